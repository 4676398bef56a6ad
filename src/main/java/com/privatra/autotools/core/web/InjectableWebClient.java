package com.privatra.autotools.core.web;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.mozilla.javascript.Scriptable;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a script's JavaScript in the page of its web view: at once when the page has loaded,
 * else as soon as it has. The results go to the callbacks within the script's Rhino context.
 */
public class InjectableWebClient extends WebViewClient {

    private final org.mozilla.javascript.Context mRhino;
    private final List<Object[]> mPending = new ArrayList<>();
    private WebView mWebView;
    private boolean mPageFinished;

    public InjectableWebClient(org.mozilla.javascript.Context rhino, Scriptable scope) {
        mRhino = rhino;
    }

    public void inject(String js) {
        inject(js, null);
    }

    public synchronized void inject(String js, ValueCallback<String> callback) {
        if (mPageFinished && mWebView != null) {
            WebView view = mWebView;
            view.post(() -> evaluate(view, js, callback));
        } else {
            mPending.add(new Object[]{js, callback});
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        synchronized (this) {
            mPageFinished = false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mWebView = view;
        mPageFinished = true;
        for (Object[] injection : mPending) {
            evaluate(view, (String) injection[0], (ValueCallback<String>) injection[1]);
        }
        mPending.clear();
    }

    private void evaluate(WebView view, String js, ValueCallback<String> callback) {
        view.evaluateJavascript(js, callback == null ? null : value ->
                mRhino.getFactory().call(cx -> {
                    callback.onReceiveValue(value);
                    return null;
                }));
    }
}
