/*
 * Shows the reports menu and turns each report button into navigation. Every click handler posts a
 * PUSH_FRAGMENT command that carries a new result fragment. Whatever receives that command does
 * the actual switch, so this class never touches the back stack itself. The data binding is
 * created first in onCreateView, and all view-model and event overrides read the binding it holds.
 */
package com.torvilia.baazar2.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.common.enums.EventBusCommands;
import com.torvilia.baazar2.databinding.FragmentReportsBinding;
import com.torvilia.baazar2.interfaces.ReportsFragmentInterface;
import com.torvilia.baazar2.viewModel.fragments.BaseFragmentViewModel;
import com.torvilia.baazar2.viewModel.fragments.ReportsFragmentViewModel;

public class ReportsFragment extends BaseFragment implements ReportsFragmentInterface {

    private FragmentReportsBinding dataBinding;

    public ReportsFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, because this menu needs no state from the caller.
     */
    public static ReportsFragment newInstance() {

        ReportsFragment fragment = new ReportsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before init runs, because setEvent, setViewModel and
        // getViewModel all go through dataBinding.
        dataBinding = FragmentReportsBinding.inflate(inflater, container, false);
        init(getClass().getSimpleName());

        // Sets the host activity's title through the same command channel that the click handlers
        // use.
        postVariable(EventBusCommands.SET_ACTIVITY_TITLE, getString(R.string.reports));

        return dataBinding.getRoot();
    }

    @Override
    protected void setEvent() {
        dataBinding.setEvents(this);
    }

    @Override
    protected void setViewModel() {
        ReportsFragmentViewModel viewModel = new ReportsFragmentViewModel();
        dataBinding.setViewModel(viewModel);
    }

    @Override
    protected BaseFragmentViewModel getViewModel() {
        // Returns whatever view model the binding currently holds, so it reflects the last
        // setViewModel call.
        return dataBinding.getViewModel();
    }

    @Override
    protected void setViewModel(BaseFragmentViewModel viewModel) {
        // The cast throws ClassCastException for any view model that is not a
        // ReportsFragmentViewModel.
        dataBinding.setViewModel((ReportsFragmentViewModel) viewModel);
    }

    @Override
    public void onSellGoldReportClicked() {
        postVariable(EventBusCommands.PUSH_FRAGMENT, SellGoldReportResultFragment.newInstance());
    }

    @Override
    public void onBuyGoldReportClicked() {
        // Buy and buy-by-credit share one result fragment, and only the boolean flag differs:
        // false here, true in onBuyByCreditGoldReportClicked.
        postVariable(EventBusCommands.PUSH_FRAGMENT, BuyGoldReportResultFragment.newInstance(false));
    }

    @Override
    public void onBuyByCreditGoldReportClicked() {
        postVariable(EventBusCommands.PUSH_FRAGMENT, BuyGoldReportResultFragment.newInstance(true));
    }

    @Override
    public void onTransferGoldReportClicked() {
        postVariable(EventBusCommands.PUSH_FRAGMENT, SendGoldReportResultFragment.newInstance());
    }

    @Override
    public void onRecieveGoldReportClicked() {
        postVariable(EventBusCommands.PUSH_FRAGMENT, RecieveGoldReportResultFragment.newInstance());
    }

    @Override
    public void onRequestSettlementReportClicked() {
        postVariable(EventBusCommands.PUSH_FRAGMENT, SettlementReportResultFragment.newInstance());
    }

    @Override
    public void onRialiReportClicked() {
        postVariable(EventBusCommands.PUSH_FRAGMENT, RialiReportResultFragment.newInstance());
    }

    /**
     * This screen ignores message-dialog results, permission changes and window-focus changes, so
     * these callbacks do nothing.
     */
    @Override
    public void onMessageButtonClicked(Object result) {

    }

    @Override
    public void onPermissionStateChanged(String permission, boolean result) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
