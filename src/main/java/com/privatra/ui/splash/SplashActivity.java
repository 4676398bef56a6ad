/*
 * Runs the app's launch screen. onCreate takes the Splash config from the Intent or from
 * AppConfigManager, fills the logo, title, version and image views, then starts steppermission.
 * That step may show a permission dialog. stepadvice then either waits a configured number of
 * seconds or hands the container to AdviceManager for a splash ad. The dialog's grant, cancel and
 * deny results, the timer and the ad callbacks all lead to nextActivity, which the nextrun flag
 * lets run once; it closes the screen, runs a configured script, or navigates through ARouter.
 */
package com.privatra.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.advice.AdviceManager;
import com.privatra.advice.base.SplashListener;
import com.privatra.autotools.R;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.Splash;
import com.privatra.constant.MyPermissionConstants;
import com.privatra.constant.Pref;
import com.privatra.event.RewardEvent;
import com.privatra.utils.DialogUtils;
import com.privatra.utils.GlideUtils;
import com.privatra.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页面，通过自定义权限请求框申请权限，然后展示开屏广告并进入下一页面
 */
@Route(path = "/common/splash")
public class SplashActivity extends Activity {

    // 由 ARouter 注入
    Splash splash;
    /**
     * Filled with whole seconds left; a tick of 2600 ms gives Math.round(2.6f) = 3, shown as "点击跳过
     * 3".
     */
    private static final String SKIP_TEXT = "点击跳过 %d";
    private static String TAG = "splash";

    private ViewGroup container;
    AppConfigManager configManager;
    AdviceManager adviceManager;

    private TextView skipView;
    private ImageView imageView;
    private ConstraintLayout rlbottom;
    private TextView tvlogo, tvversion, tvsmalllogo;
    /**
     * Seconds to wait without an ad, used in stepadvice only when splash is null.
     */
    private int minSplashTimeWhenNoAD = 5;
    /**
     * Bound to the main looper so delayed callbacks run on the UI thread; onDestroy clears them
     * all.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set true only when the permission dialog reports a grant, false on cancel or deny.
     */
    boolean isallallow = false;

    // 防止重复进入下一页面
    private volatile boolean nextrun = false;
    /**
     * Set true by the background script task after the script has run; onPause checks it to
     * schedule finish.
     */
    private boolean isdestroyed;
    /**
     * Read from the "showone" extra; when true nextActivity only closes this screen instead of
     * navigating onward.
     */
    private boolean showone = false;
    /**
     * Reopens the splash with showone set, so after the ad it just finishes and returns to the
     * caller.
     */
    public static void startOne(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("showone", true);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check below so an injected Splash from the "splash" extra takes
        // priority over the stored config.
        ARouter.getInstance().inject(this);
        showone = getIntent().getBooleanExtra("showone", false);
        configManager = AppConfigManager.INSTANCE;
        adviceManager = AdviceManager.getInstance();
        if (splash == null) {
            splash = configManager.getSplash();
        }
        setContentView(R.layout.activity_splash);
        isdestroyed = false;

        container = findViewById(R.id.splash_container);

        rlbottom = findViewById(R.id.rl_bottom);
        skipView = findViewById(R.id.skip_view);
        imageView = findViewById(R.id.im_splash);

        tvlogo = findViewById(R.id.bigtitle);
        tvversion = findViewById(R.id.tv_version);
        tvsmalllogo = findViewById(R.id.smalltitle);

        // The bottom bar is hidden when splash is null, its showlogo flag is false, or the
        // "splashshowlogo" pref (default true) is false.
        if ((splash == null ? true : !splash.isShowlogo()) || !Pref.getAppVersionSp().getBoolean("splashshowlogo", true)) {
            rlbottom.setVisibility(View.GONE);
        }
        tvlogo.setText(splash.getTitle());
        tvsmalllogo.setText(splash.getWelcomeword());
        // The R.string.version format receives the app's version name.
        tvversion.setText(String.format(getString(R.string.version), AppUtils.getAppVersionName()));
        if (!TextUtils.isEmpty(splash.img)) {
            GlideUtils.setImage(this, splash.img, imageView);
        }
        // 跳过点击，立即进入下一页面
        this.skipView.setOnClickListener((v) -> {
            nextActivity();
        });
        // Starts the chain: permissions, then ad or timer, then nextActivity.
        steppermission();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // isdestroyed is true only after a configured script has run, so the splash finishes 5000
        // ms after something else covers it.
        if (isdestroyed) {
            LogUtils.d("splash", "启动关闭");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 5000);
        }
    }

    private void steppermission() {

        // Only permissions not yet granted are offered in the dialog.
        String[] splashPermission = getSplashPermission(splash);
        List<String> permssion = new ArrayList<>();

        for (String per : splashPermission) {
            if (!PermissionUtils.isGranted(per)) {
                permssion.add(per);
            }
        }
        // The dialog is skipped and the ad step starts when nothing is missing or when
        // Pref.isSuperTime for the "splashpermission" key with a one-day span returns false.
        if (permssion.size() == 0 || !Pref.isSuperTime("splashpermission", TimeUnit.DAYS.toMillis(1), true)) {
            stepadvice();
            return;
        }
        // The dialog body text comes from the "splashpermission" config key.
        DialogUtils.showPermissionDialog(this, null, getString(R.string.permissionallowtitle), configManager.getKeyValue("splashpermission"), permssion, new DialogUtils.PermissionRequsetResultListener() {
            @Override
            public void onGrand(List<String> grantedBhPermissions) {
                isallallow = true;
                LogUtils.d(TAG, "splash step permission ok");
                stepadvice();
            }

            @Override
            public void onCancel() {
                // Cancel and deny both skip the ad and go straight to the next page.
                isallallow = false;
                LogUtils.d(TAG, "splash step permission cancel");
                nextActivity();
            }

            @Override
            public void onDenied(List<String> deniedPermissions, List<String> deniedBhPermissions) {
                isallallow = false;
                LogUtils.d(TAG, "splash step permission  denied");
                nextActivity();
            }

            // Dismissal does nothing here; the flow continues only through the other three
            // callbacks.
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * A null or empty configured list yields {"STORAGE"}; otherwise each configured name is
     * expanded by MyPermissionConstants.getPermissions and the arrays are joined in order, keeping
     * duplicates; names ["A","B"] mapping to [a1] and [a2,a3] give [a1,a2,a3].
     */
    private String[] getSplashPermission(Splash splash) {
        List<String> permission = splash.getPermission();
        if (permission == null || permission.size() == 0) {
            return new String[]{"STORAGE"
            };
        }
        List<String> temppermission = new ArrayList<>();
        for (String per : permission) {
            temppermission.addAll(Arrays.asList(MyPermissionConstants.getPermissions(per)));

        }
        return temppermission.toArray(new String[temppermission.size()]);
    }


    private void stepadvice() {
        // Without a splash ad the skip button is shown at once and a timer moves on; a waittime of
        // 3 gives a 3000 ms delay.
        if (!splash.isShowsplashad()) {
            skipView.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextActivity();
                }
            }, splash != null ? splash.getWaittime() * 1000 : minSplashTimeWhenNoAD * 1000);
            return;
        }
        showSplashAdvice();
    }


    private void showSplashAdvice() {
        // Hidden until onAdTick reports an ad with time left.
        this.skipView.setVisibility(View.GONE);
        // A false result means AdviceManager did not start a splash, so the page moves on at once.
        boolean showlocal = AdviceManager.getInstance().showSplash(this, container, new SplashListener() {
            @Override
            public void next() {
                nextActivity();
            }

            @Override
            public void showlogo(Boolean showlogo) {
                if (showlogo) {
                    rlbottom.setVisibility(View.VISIBLE);
                } else {
                    rlbottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNoAd() {
                nextActivity();
            }

            // Each tick with an ad shows the countdown; a tick without one hides the skip button.
            @Override
            public void onAdTick(long tick, boolean hasAd) {
                if (hasAd) {
                    if (skipView != null) {
                        skipView.setVisibility(View.VISIBLE);
                        skipView.setText(String.format(SKIP_TEXT, Math.round(tick / 1000f)));
                    }
                } else {
                    if (skipView != null) {
                        skipView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onDismissed() {
                nextActivity();
            }

            @Override
            public void startShow() {
                // Show and click post separate RewardEvents, with 10 for a show and 20 for a click
                // in the third argument.
                EventBus.getDefault().post(new RewardEvent("splashshow", "0", 10, 0.0f, 0));
            }

            @Override
            public void onClicked() {
                EventBus.getDefault().post(new RewardEvent("splashclick", "0", 20, 0.0f, 0));
            }

            @Override
            public void onAdType(String adsource) {

            }

            @Override
            public void onAdType(String type, Object object) {

            }

        });
        if (!showlocal) {
            nextActivity();
        }
    }


    /**
     * Requests phone state, storage and fine location directly from the system under request code
     * 1024; the answer arrives in onRequestPermissionsResult.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (lackedPermission.size() == 0) {
            // 权限都已经有了，展示开屏广告
            showSplashAdvice();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    /**
     * An empty result array counts as all granted, since no entry is DENIED.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The ad is shown only for code 1024 with every result granted; any other code or any
        // denial moves on.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            showSplashAdvice();
        } else {
            nextActivity();
        }
    }


    /**
     * 进入下一页面：运行配置的脚本，或跳转到配置的页面，未配置时进入开发者界面
     */

    private synchronized void nextActivity() {

        // The ad callbacks, the timer and the skip button can all fire; synchronized plus this
        // flag keeps only the first call.
        if (nextrun) {
            return;
        }
        nextrun = true;
        // Opened by startOne: close with the slide transition and return to the caller.
        if (showone) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
            return;
        }
        // The script runs on a single background thread and this branch does not finish the
        // activity; it closes on failure, or via onPause once isdestroyed is set.
        if (splash.isRunscript() && !TextUtils.isEmpty(splash.getNextscript())) {
            ThreadUtils.executeBySingle(new ThreadUtils.Task<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    Scripts.runstring(splash.getNextscript().trim(), null, null);
                    isdestroyed = true;
                    return true;
                }

                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFail(Throwable t) {
                    LogUtils.e(TAG, t);
                    SplashActivity.this.finish();
                }
            });
            return;
        }
        if (!TextUtils.isEmpty(splash.getNextactivityurl())) {
            String activityUrl = splash.getNextactivityurl();
            // A stored main path in Pref overrides the configured URL whenever it is not null.
            String activityPath = Pref.getAppMainPath() != null ? Pref.getAppMainPath() : activityUrl;

            ARouter.getInstance().build(activityPath).navigation(this, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {

                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }
            });
        } else {
            // With no configured URL the developer page at "/script/develop" opens.
            ARouter.getInstance().build("/script/develop").navigation(this, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {

                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }
            });
        }
        // Applied after navigation starts so the new page slides in as the splash finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        SplashActivity.this.finish();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runnables such as the stepadvice timer and onPause's delayed finish so
        // they never run after destruction.
        handler.removeCallbacksAndMessages(null);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are consumed by returning true, so the user cannot leave the splash with
        // them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // do nothing.
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }
}
