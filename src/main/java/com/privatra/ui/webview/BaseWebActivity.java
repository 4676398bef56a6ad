package com.privatra.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privatra.autotools.R;
import com.privatra.ui.base.BaseActivity;

/**
 * A web page in the app: the URL of the intent under the given title.
 */
public class BaseWebActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    /** Whether the toolbar follows the loaded page's own title. */
    public static final String EXTRA_PAGE_TITLE = "pagetitle";
    public static final String EXTRA_JAVASCRIPT = "javascript";
    private static final String HOME_URL = "https://www.baidu.com";

    private WebView mWebView;

    /** The browser, on its start page. */
    public static void start(Context context) {
        browerurl(context, context.getString(R.string.text_browser), HOME_URL);
    }

    public static void browerurl(Context context, String title, String url) {
        browerurl(context, title, url, true);
    }

    public static void browerurl(Context context, String title, String url, boolean pageTitle) {
        browerurl(context, title, url, pageTitle, true);
    }

    public static void browerurl(Context context, String title, String url, boolean pageTitle, boolean javascript) {
        Intent intent = new Intent(context, BaseWebActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_PAGE_TITLE, pageTitle)
                .putExtra(EXTRA_JAVASCRIPT, javascript);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra(EXTRA_JAVASCRIPT, true));
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra(EXTRA_PAGE_TITLE, true)) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (!TextUtils.isEmpty(title)) {
                        setToolbarTitle(title);
                    }
                }
            });
        }
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
