/*
 * Empty view model; all state and behavior come from BaseFragmentViewModel.
 */
package com.torvilia.baazar2.viewModel.fragments;

public class BaazarCreditFragmentViewModel extends BaseFragmentViewModel {
}
