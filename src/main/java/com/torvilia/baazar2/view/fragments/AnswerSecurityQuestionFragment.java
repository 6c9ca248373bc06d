/*
 * A step of the password-reset flow in which the user answers a security question fetched for the
 * mobile number and key passed as fragment arguments. loadData fetches the question. save, reached
 * from the OK button or from an editor action on the re-password field, posts the answer. A
 * correct answer leads to getStrategy, whose server result decides between an error message,
 * moving on to ResetPasswordFragment, or loading a further question. Each request registers its
 * Disposable with addDisposable and sets the view model's busy flag. Errors go to onResponseCode
 * with a Runnable that repeats the same call.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.DialogType;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentAnswerSecurityQuestionBinding;
import com.torvilia.baazar2.interfaces.AnswerSecurityQuestionFragmentInterface;
import com.torvilia.baazar2.interfaces.DataPreparerInterface;
import com.torvilia.baazar2.model.DataPreparer;
import com.torvilia.baazar2.view.dialogs.MessageDialog;
import com.torvilia.baazar2.viewModel.fragments.AnswerSecurityQuestionFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.valbeno.common.enums.ResetPasswordStrategy;
import com.valbeno.common.network.request.AnswerSecurityQuestionDTO;
import com.valbeno.common.network.service.ServiceResponse;

import io.reactivex.disposables.Disposable;

import ir.metrix.sdk.Metrix;

public class AnswerSecurityQuestionFragment extends BaseFragment implements AnswerSecurityQuestionFragmentInterface {
    private static final String MOBILE_KEY = "mobile_number";
    private static final String KEY_KEY = "key";
    private FragmentAnswerSecurityQuestionBinding dataBinding;

    /**
     * Every request reads these two arguments, so the fragment must be created here rather than
     * with a bare constructor.
     */
    public static AnswerSecurityQuestionFragment newInstance(String mobile, String key) {

        Bundle args = new Bundle();
        AnswerSecurityQuestionFragment fragment = new AnswerSecurityQuestionFragment();
        args.putString(MOBILE_KEY, mobile);
        args.putString(KEY_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        dataBinding.setViewModel(new AnswerSecurityQuestionFragmentViewModel());
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        return dataBinding.getViewModel();
    }

    /**
     * The given view model must be an AnswerSecurityQuestionFragmentViewModel, or the cast throws
     * ClassCastException.
     */
    @Override
    protected void setViewModel(BaseFragmentViewModel baseFragmentViewModel) {
        dataBinding.setViewModel((AnswerSecurityQuestionFragmentViewModel) baseFragmentViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init runs, since the view-model and event hooks read
        // dataBinding.
        dataBinding = FragmentAnswerSecurityQuestionBinding.inflate(inflater, container, false);
        View view = dataBinding.getRoot();
        init(this.getClass().getSimpleName());
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.enter_new_password));

        // Any editor action on this field submits the answer; returning false leaves the event
        // unconsumed, so the default IME handling still runs.
        dataBinding.txtRePassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                save();
                return false;
            }
        });
        return view;
    }

    @Override
    public boolean loadData() {
        loadQuestion();
        return super.loadData();
    }

    /**
     * Clears the previous answer and shows a placeholder question while the request is in flight;
     * this also resets the screen when another question follows.
     */
    private void loadQuestion() {
        dataBinding.getViewModel().setBusy(true);
        dataBinding.getViewModel().setAnswer("");
        dataBinding.getViewModel().setQuestion("...");
        DataPreparer.getInstance().getSecurityQuestion(getArguments().getString(MOBILE_KEY), getArguments().getString(KEY_KEY), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                // Raw cast; the response data is taken to be the question text.
                ServiceResponse<String> res = (ServiceResponse) data;
                dataBinding.getViewModel().setQuestion(res.getData());
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable throwable) {
                // After reporting the error (with a retry that reloads the question), busy is
                // cleared and this fragment is removed from the stack.
                onResponseCode(throwable, null, new Runnable() {
                    @Override
                    public void run() {
                        loadQuestion();

                    }
                }, false);
                dataBinding.getViewModel().setBusy(false);
                popMe();
            }
        });
    }

    private void save() {
        AnswerSecurityQuestionDTO dto = new AnswerSecurityQuestionDTO();
        dto.setAnswer(dataBinding.getViewModel().getAnswer());
        dto.setKey(getArguments().getString(KEY_KEY));
        dto.setMobile(getArguments().getString(MOBILE_KEY));
        dataBinding.getViewModel().setBusy(true);

        DataPreparer.getInstance().answerSecurityQuestion(dto, new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                Metrix.getInstance().newEvent("owtdg");
                dataBinding.getViewModel().setBusy(false);
                // The Boolean is unboxed; true means the answer was accepted.
                ServiceResponse<Boolean> res = (ServiceResponse<Boolean>) data;
                if (res.getData()) {
                    getStrategy();
                } else {
                    // Busy was already cleared above, so the user can edit the answer and try
                    // again.
                    MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON)
                            .setMessage(getString(R.string.incorrect_answer))
                            .setOkButtonTitle(getString(R.string.ok2))
                            .show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dataBinding.getViewModel().setBusy(false);
                onResponseCode(throwable, null, new Runnable() {
                    @Override
                    public void run() {
                        save();

                    }
                }, false);
            }
        });
    }

    /**
     * Asked only after a correct answer, to learn which step of the reset comes next.
     */
    private void getStrategy() {
        dataBinding.getViewModel().setBusy(true);
        DataPreparer.getInstance().getResetPasswordStrategy(getArguments().getString(MOBILE_KEY), getArguments().getString(KEY_KEY), new DataPreparerInterface.OnDataLoaded() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(Object data) {
                ServiceResponse<ResetPasswordStrategy> res = (ServiceResponse) data;
                switch (res.getData()) {
                    case WRONG_CODE:
                        MessageDialog.newInstance(getActivity(), DialogType.OK_BUTTON).setOkButtonTitle(getString(R.string.ok2)).setMessage(getString(R.string.wrong_code)).show();
                        break;
                    case RESET_PASS_PHASE:
                        // Popped before the push so the reset screen replaces this one instead of
                        // stacking on it.
                        popMe();
                        pushFragment(ResetPasswordFragment.newInstance(getArguments().getString(MOBILE_KEY), getArguments().getString(KEY_KEY)));
                        break;
                    case ANSWER_QUESTION_PHASE:
                        // The server wants another question answered, and the new question
                        // replaces the current one. Its load clears the busy flag itself.
                        loadQuestion();
                        return;
                }
                // Reached by WRONG_CODE, RESET_PASS_PHASE and any value without a case;
                // ANSWER_QUESTION_PHASE returns before this.
                dataBinding.getViewModel().setBusy(false);
            }

            @Override
            public void onError(Throwable throwable) {
                dataBinding.getViewModel().setBusy(false);
                onResponseCode(throwable, null, new Runnable() {
                    @Override
                    public void run() {
                        getStrategy();

                    }
                }, false);
            }
        });
    }

    /**
     * The OK button shares the same submit path as the keyboard action.
     */
    @Override
    public void onOkButtonClicked() {
        save();
    }

    /**
     * No behaviour is attached to message-button clicks, window focus changes or permission
     * changes on this screen.
     */
    @Override
    public void onMessageButtonClicked(Object data) {

    }

    @Override
    public void onWindowFocusChanged(boolean b) {

    }

    @Override
    public void onPermissionStateChanged(String s, boolean b) {

    }
}
