package com.torvilia.baazar2.view.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvilia.baazar2.R;
import com.torvilia.baazar2.viewModel.activities.WebViewActivityViewModel;

/**
 * Shows the page whose address comes in the "URL" extra (user agreement, help, about, rules).
 * Back steps through the pages opened inside the view, then closes the screen.
 */
public class WebViewActivity extends BaseActivity {

    public static final String URL = "URL";

    private WebViewActivityViewModel viewModel;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        makeStatusBarLight();
        webView = findViewById(R.id.web_view);
        init(getClass().getSimpleName());

        // Links followed inside the page open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(URL);
        if (url != null && !url.isEmpty())
            webView.loadUrl(url);
    }

    @Override
    protected void setViewModel() {
        viewModel = new WebViewActivityViewModel();
    }

    @Override
    protected void setEvent() {

    }

    @Override
    public void onBackPressed() {
        // This screen has no fragment stack, so BaseActivity's back handling would do nothing.
        if (!isBackPressHandledInternally())
            finish();
    }

    @Override
    public boolean isBackPressHandledInternally() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onFragmentChanged() {
    }

    @Override
    public void onRetryClicked() {
    }
}
