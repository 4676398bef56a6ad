/*
 * Full-screen page that hosts a content video feed view. Its app id comes from an Intent extra or,
 * failing that, from the app config. The start helpers put the id and a toolbar flag into the
 * Intent. onCreate reads them and builds the feed view into the layout container. The lifecycle
 * and back-key methods pass events on to that view.
 */
package com.privatra.advice.baidu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.baidu.mobads.CpuAdView;
import com.privatra.autotools.R;
import com.privatra.config.AppConfigManager;
import com.privatra.theme.widget.ThemeColorToolbar;

/**
 * The route path lets the page be opened through ARouter as well as through the start helpers.
 */
@Route(path = "/common/baiducpuvideo")
public class CpuVideoActivity extends AppCompatActivity {
    private CpuAdView mCpuView = null;
    private RelativeLayout mVideoContainer;
    /**
     * Static, so the id read by the latest onCreate is shared by every instance of this page.
     */
    private static String APP_ID = null;

    private Boolean showToolbar = true;
    private static final int CHANNEL_ID = 1085;

    /**
     * Takes the app id from the config and always shows the toolbar.
     */
    public static void start(Context context) {
        String appid = AppConfigManager.INSTANCE.getAdvice().getBaidu().getAppid();
        context.startActivity(new Intent(context, CpuVideoActivity.class)
                .putExtra("baiduappid", appid)
                .putExtra("showtoolbar", true));
    }

    public static void start(Context context, String appID) {
        context.startActivity(new Intent(context, CpuVideoActivity.class)
                .putExtra("baiduappid", appID)
                .putExtra("showtoolbar", true));
    }
    /**
     * b is stored as "showtoolbar"; false hides the toolbar in onCreate.
     */
    public static void start(Context context, String appID, boolean b) {
        context.startActivity(new Intent(context, CpuVideoActivity.class)
                .putExtra("baiduappid", appID)
                .putExtra("showtoolbar", b));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        APP_ID =getIntent().getStringExtra("baiduappid");
        // Falls back to the config when no id was passed. If neither has one, the page finishes,
        // and the return stops the rest of onCreate from running without an id.
        if(APP_ID==null){
            APP_ID=AppConfigManager.INSTANCE.getAppConfig().getAdvice().getBaidu().getAppid();
            if(APP_ID==null){
                this.finish();
                return;
            }
        }
        showToolbar=getIntent().getBooleanExtra("showtoolbar",true);
        setContentView(R.layout.cpu_video_main);

        // The toolbar is set as the action bar before the visibility check, so the up button is
        // configured even when the toolbar is then hidden.
        ThemeColorToolbar toolbar = (ThemeColorToolbar) findViewById(com.luck.picture.lib.R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!showToolbar) {
            toolbar.setVisibility(View.GONE);
        }
        mVideoContainer=(RelativeLayout)findViewById(R.id.cpu_video_container);

        mCpuView = new CpuAdView(this, APP_ID,
                CHANNEL_ID);
        RelativeLayout.LayoutParams layoutRL = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutRL.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoContainer.addView(mCpuView, layoutRL);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mCpuView stays null when onCreate finished early for lack of an app id, so the lifecycle
        // calls check for null.
        if (mCpuView != null) {
            mCpuView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCpuView != null) {
            mCpuView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCpuView != null) {
            mCpuView.onDestroy();
        }
    }

    // 捕捉返回键动作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The feed view gets the key first; if it reports the key as handled, the activity's
        // default key handling is skipped.
        if (mCpuView.onKeyBackDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the page. Every item returns true, so no menu item reaches the
        // superclass handler.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;}
}
