package com.privatra.autotools.core.web;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.mozilla.javascript.Scriptable;

public class InjectableWebView extends WebView {

    private InjectableWebClient mInjectableWebClient;

    public InjectableWebView(Context context, org.mozilla.javascript.Context rhino, Scriptable scriptable){
        super(context);
        init(rhino, scriptable);
    }

    /**
     * The client is created once per view, and both inject overloads depend on it being set here
     * during construction.
     */
    private void init(org.mozilla.javascript.Context rhino, Scriptable scriptable){
        mInjectableWebClient = new InjectableWebClient(rhino, scriptable);
        setWebViewClient(mInjectableWebClient);
    }

    public void inject(String js, ValueCallback<String> callback) {
        mInjectableWebClient.inject(js, callback);
    }

    public void inject(String js) {
        mInjectableWebClient.inject(js);
    }
}
