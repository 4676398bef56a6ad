package com.privatra.ui.scheme;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.privatra.ui.webview.BaseWebActivity;

/**
 * Opens the page given as the extra "url": an ARouter path ("/group/path"), else a web address;
 * without one, the app's launcher page. It shows nothing itself.
 */
public class SchemeFilterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ActivityUtils.startLauncherActivity();
        } else if (url.startsWith("/")) {
            ARouter.getInstance().build(url).navigation(this);
        } else {
            BaseWebActivity.browerurl(this, url, url);
        }
        finish();
    }
}
