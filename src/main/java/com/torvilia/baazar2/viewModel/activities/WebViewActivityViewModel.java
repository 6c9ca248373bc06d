/*
 * Activity view model that adds nothing to BaseActivityViewModel; everything is inherited.
 */
package com.torvilia.baazar2.viewModel.activities;

public class WebViewActivityViewModel extends BaseActivityViewModel {
}
