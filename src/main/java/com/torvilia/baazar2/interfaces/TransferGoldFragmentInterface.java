/*
 * Transfer screen callbacks: four of the five clicks pass the TransferGoldFragmentViewModel, while
 * the show-password toggle takes no argument. The interface does not extend BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

import com.torvilia.baazar2.viewModel.fragments.TransferGoldFragmentViewModel;

public interface TransferGoldFragmentInterface {
    void onShareImageBtnClicked(TransferGoldFragmentViewModel viewModel);

    void onShareTextBtnClicked(TransferGoldFragmentViewModel viewModel);

    void onConfirmBtnClicked(TransferGoldFragmentViewModel viewModel);

    void onContinueBtnClicked(TransferGoldFragmentViewModel viewModel);

    void onShowPasswordButtonClicked();
}
