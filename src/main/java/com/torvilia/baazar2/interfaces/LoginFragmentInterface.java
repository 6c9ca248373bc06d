/*
 * The login click passes the LoginFragmentViewModel along with it; does not extend
 * BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

import com.torvilia.baazar2.viewModel.fragments.LoginFragmentViewModel;

public interface LoginFragmentInterface {
    void OnLoginClicked(LoginFragmentViewModel viewModel);
}
