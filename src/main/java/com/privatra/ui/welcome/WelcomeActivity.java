/*
 * Startup screen that decides how the app leaves its launch screen. It starts a remote config
 * fetch. If the bundled splash config is enabled, it jumps straight to the splash route. Otherwise
 * it polls the config manager once a second on an IO thread and pushes status text to the log view
 * on the main thread. Once the config state turns positive, the user must accept the privacy and
 * service terms once, remembered in the "agree" preference, before the splash route opens with the
 * fetched splash. Every navigation path records that first launch is over and finishes this
 * activity.
 */
package com.privatra.ui.welcome;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.privatra.autotools.App;
import com.privatra.autotools.R;
import com.privatra.config.AppConfigManager;
import com.privatra.config.bean.config.AppConfig;
import com.privatra.config.bean.config.Splash;
import com.privatra.constant.Pref;
import com.privatra.event.AppActionRunner;
import com.privatra.utils.DialogUtils;
import com.privatra.widget.privacyancement.PrivacyAnnouncementPopup;
import com.scwang.wave.MultiWaveHeader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WelcomeActivity extends Activity {
    /**
     * Status line that each poll message overwrites, so only the latest message is visible.
     */
    TextView log;
    MultiWaveHeader waveHeader;
    Splash projectsplash;
    AppConfigManager configManager;
    /**
     * Format string for the per-tick status text, filled in with the current tick count.
     */
    String logword;//检测名称(动态)
    /**
     * Count of poll ticks so far, one per second; past 10 it switches the status to the timeout
     * text, and past 30 while offline it raises the alert.
     */
    int checktime = 0;
    /**
     * Handle to the poll subscription, kept so onDestroy can dispose it.
     */
    Disposable pollDisposable;
    /**
     * Guards the offline alert so it appears at most once for this activity.
     */
    boolean alterShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        log = findViewById(R.id.tv_log);

        waveHeader = findViewById(R.id.multiWaveHeader);
        waveHeader.start();
        logword=getString(R.string.text_check_app_config);
        //载入本地启动图 配置
        projectsplash = Splash.fromAsset(this, "project/splash.json");
        configManager = AppConfigManager.INSTANCE;
        // Starts the remote fetch; the listener ignores its callbacks because progress is read by
        // polling configState below.
        configManager.updataAppConfig("https://app-config.example/http/api", new AppConfigManager.StateListener() {
            @Override
            public void err(String throwable) {

            }

            @Override
            public void onReceiveAppConfig(AppConfig conf) {

            }

            @Override
            public void onReceiveSplash(Splash config) {

            }
        });
        //校验本地启动图配置
        if (projectsplash != null && projectsplash.open) {
            //直接进入
            nextActivitywithSplash(projectsplash);
        } else {
            // The poll runs off the main thread because it sleeps between ticks; it leaves its
            // loop only when configState turns positive or an exception is thrown.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    try {
                        //检测状态(同步)
                        while (true) {
                            checktime++;
                            // For example, tick 5 shows the formatted check text, while tick 11
                            // and every later tick show the timeout text, yet polling still
                            // continues.
                            if (checktime > 10) {
                                emitter.onNext("检测配置超时,请检测网络是否通畅");
                            } else {
                                emitter.onNext(String.format(logword,checktime));
                            }
                            // Completion is checked after the tick message, so the last text shown
                            // is the completion message right before onComplete hands over.
                            if (configManager.configState > 0) {
                                emitter.onNext("配置完成");
                                emitter.onComplete();
                                break;
                            }
                            //检测联网状态
                            if (!App.mNetEnable) {
                                // While offline, the alert dialog is raised once after the 30th
                                // tick.
                                if(checktime>30 && !alterShown){
                                    alterShown = true;
                                    // This runs on the IO thread, which is why showAlterDialog
                                    // posts its work to the UI thread.
                                    showAlterDialog();
                                }
                                emitter.onNext("网络中断,请检测网络:"+checktime);
                            }
                            // The one-second pause sets the tick rate that the 10 and 30
                            // thresholds count in.
                            Thread.sleep(1000);
                        }
                    } catch (Exception e) {
                    }
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            pollDisposable = d;
                        }

                        @Override
                        public void onNext(String s) {
                            // Runs on the main thread because of observeOn, so touching the view
                            // here is allowed.
                            log.setText(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null) {
                                // Error dialog offers either a full app relaunch (positive) or
                                // just closing this screen (negative).
                                new MaterialDialog.Builder(WelcomeActivity.this)
                                        .title("配置超时错误")
                                        .content("当前因为：" + e.getMessage() + "出错")
                                        .positiveText("重新启动")
                                        .negativeText(R.string.R_string_text_exit)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                dialog.dismiss();
                                                WelcomeActivity.this.finish();
                                                AppUtils.relaunchApp(true);
                                            }
                                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.dismiss();
                                        WelcomeActivity.this.finish();
                                    }
                                }).show();

                            }
                        }

                        @Override
                        public void onComplete() {
                            // The terms check runs only after the config is ready, so nextActivity
                            // can read the fetched splash.
                            stepPrivacyAnnouncement();
                        }
                    });
        }
    }

    // 通过arouter 对path 进行跳转
    private void nextActivitywithSplash(Splash splash) {
        // The bundled splash route skips both the config wait and the terms check.
        startAroutUrlwithexit("/common/splash", splash);
    }

    //有关 隐私协议和申明
    private void stepPrivacyAnnouncement() {
        // Consent lives in the app version preferences under "agree"; a missing or false value
        // shows the dialog.
        boolean mAgree = Pref.getAppVersionSp().getBoolean("agree", false);
        if (!mAgree) {
            DialogUtils.showPrivacyAndAnnouncementDialog(this, null, null, null, null,
                    new PrivacyAnnouncementPopup.PrivacyAndAnnouncementShowResultListener() {
                        @Override
                        public void onPrivacy() {
                            AppActionRunner.browerprivacypolicy(WelcomeActivity.this);
                        }

                        @Override
                        public void onUserService() {
                            AppActionRunner.broweruseragreement(WelcomeActivity.this);
                        }

                        @Override
                        public void onNoAgreed() {
                            // Declining stores false, so the dialog appears again on the next
                            // launch, and then exits the app.
                            Pref.getAppVersionSp().put("agree", false);
                            AppUtils.exitApp();
                        }

                        @Override
                        public void onAgreed() {
                            // Storing true before navigating lets later launches skip the dialog.
                            Pref.getAppVersionSp().put("agree", true);
                            nextActivity();
                        }
                    });
        } else {
            nextActivity();
        }
    }

    /**
     * Posted to the UI thread because the poll loop calls this from an IO thread; confirm
     * relaunches the app and exit closes it.
     */
    private void showAlterDialog() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(WelcomeActivity.this).title(R.string.R_string_text_alter)
                        .content(R.string.R_string_text_net_err_check_restart_app)
                        .positiveText(R.string.text_confirm).positiveColor(0xffff0000)
                        .negativeText(R.string.R_string_text_exit).negativeColor(0xffffff00)
                        .neutralText(R.string.R_string_text_checkupdate).neutralColor(0xff0000FF)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                AppUtils.relaunchApp(true);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                AppUtils.exitApp();
                            }
                        })
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        })
                        .showListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                            }
                        }).show();

            }
        });
    }

    private void nextActivity() {
        String url = "/common/splash";
        // Passes the splash held by the remote config manager, not the bundled one.
        startAroutUrlwithexit(url, configManager.getSplash());
    }

    /**
     * Shared exit path that navigates to url with splash as the "splash" extra, clears the
     * first-launch flag, applies the slide animation and finishes this screen.
     */
    private void startAroutUrlwithexit(String url, Splash splash) {
        ARouter.getInstance().build(url)
                .withObject("splash", splash)
                .navigation(this, new NavigationCallback() {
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

        //不是第一次启动了
        Pref.getAppVersionSp().put("isfirstlaunch", false);
        //进入后退出动画
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishing removes the welcome screen, so pressing back from the next screen does not
        // return here.
        finish();
    }


    @Override
    protected void onDestroy() {
        // The null check covers the bundled-splash path, where the poll is never subscribed.
        if (pollDisposable != null) {
            // Stops poll messages from reaching the log view after the activity is gone.
            pollDisposable.dispose();
        }
        super.onDestroy();
    }
}
