/*
 * Hosts the login screen, whose only root fragment is the SMS request screen, chosen in its normal
 * or expired-session form from the starting intent. Fragments drive the screen by posting NYBus
 * messages on the "LoginActivity" channel, which onEvent turns into title changes and fragment
 * push or pop calls. Titles go into the bound view model rather than the window title, so the
 * binding and its view model must exist before any title is set. The activity result is cancelled
 * unless later code replaces it.
 */
package com.torvilia.baazar2.view.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.entities.TabEntity;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.ActivityLoginBinding;
import com.torvilia.baazar2.interfaces.LoginActivirtInterface;
import com.torvilia.baazar2.view.fragments.BaseFragment;
import com.torvilia.baazar2.view.fragments.RequestSMSFragment;
import com.torvilia.baazar2.viewModel.activities.LoginActivityViewModel;
import com.mindorks.nybus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginActivirtInterface {

    /**
     * Intent extra key; only a boolean true under this key makes the SMS fragment open in its
     * expired-session form.
     */
    public static final String SESSION_EXPIRED_ERROR = "session_expired_error";

    /**
     * Subscription channel for onEvent; publishers must post to this exact string or the message
     * is not received here.
     */
    private static final String CHANNEL_NAME = "LoginActivity";
    private ActivityLoginBinding dataBinding;

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Subscribe(channelId = CHANNEL_NAME)
    public void onEvent(HashMap<EventBusCommands, Object> dataHashMap) {
        // Every key in the map is handled in turn, so one message can set the title and push a
        // fragment together; keys with no case below are ignored.
        for (EventBusCommands eventCommandType : dataHashMap.keySet()) {
            switch (eventCommandType) {
                case SET_ACTIVITY_TITLE:
                    setTitle(((String) dataHashMap.get(eventCommandType)));
                    break;
                case PUSH_FRAGMENT:
                    // The value must be a BaseFragment, otherwise the cast throws
                    // ClassCastException.
                    pushFragment(null, ((BaseFragment) dataHashMap.get(eventCommandType)));
                    break;
                case POP_FRAGMENT:
                    popFragment();
                    break;
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        makeStatusBarDark();
        init(getClass().getSimpleName());

        //Tabs List
        List<TabEntity> tabsList = new ArrayList<>();
        // Login uses a single tab, which is both the list passed to setTabs and the tab it starts
        // on.
        tabsList.add(new TabEntity("ThisApplication", -1, "Hidden ThisApplication Tab"));


        RequestSMSFragment requestSMSFragment;
        // A missing extra and a false extra both give the normal variant; only an explicit true
        // picks the expired-session one.
        if (getIntent().hasExtra(SESSION_EXPIRED_ERROR) && getIntent().getBooleanExtra(SESSION_EXPIRED_ERROR, false)) {
            requestSMSFragment = RequestSMSFragment.newInstance(true);
        } else {
            requestSMSFragment = RequestSMSFragment.newInstance(false);
        }
        setResult(RESULT_CANCELED);
        setTabs(tabsList, tabsList.get(0), requestSMSFragment, null, null);
        setTitle(getString(R.string.log_in_title));
    }

    @Override
    protected View getBackBtnView() {
        return dataBinding.btnBack;
    }


    @Override
    protected void updateBackBtnVisibility() {
        super.updateBackBtnVisibility();
        // The title view copies the back button's visibility, so the title shows only while back
        // navigation is offered.
        dataBinding.title.setVisibility(getBackBtnView().getVisibility());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new LoginActivityViewModel());
    }


    @Override
    public void setTitle(CharSequence title) {
        // Title text lives in the view model; a null title would throw at toString.
        dataBinding.getViewModel().setTitle(title.toString());
    }

    @Override
    public void onBackBtnClick() {
        onBackPressed();
    }

    @Override
    public void onRetryClicked() {
    }

    @Override
    public void onFragmentChanged() {
    }

    @Override
    public boolean isBackPressHandledInternally() {
        return false;
    }

}
