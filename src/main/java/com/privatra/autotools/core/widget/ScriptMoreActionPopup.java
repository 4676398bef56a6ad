/*
 * Shows one script's settings in a bottom popup. From there the user can open a download page for
 * the target app, edit timing values and three switches, save them, or run the script. onCreate
 * binds the views, works out the app name and package, wires the buttons, and then calls
 * setPrefValue to fill the fields. Each field prefers a value saved in a preference store named
 * after the app and falls back to the script's own keys. saveScriptPref writes the fields to that
 * store and also appends them to the script's key list. The install button either opens a
 * configured URL or searches an app-store service on a new thread, then acts on the result on the
 * main thread.
 */
package com.privatra.autotools.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSON;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.privatra.autotools.R;
import com.privatra.autotools.core.provide.RewardAppDataProvide;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.util.OkHttpUtils;
import com.privatra.autotools.core.widget.data.appinfo.AppSearchInfo;
import com.privatra.autotools.core.widget.data.appinfo.ItemsItem;
import com.privatra.config.bean.config.KeysItem;
import com.privatra.config.bean.config.Script;
import com.privatra.constant.Constants;
import com.privatra.utils.AppUtils;
import com.privatra.utils.ClipboardUtil;
import com.privatra.utils.FastSPUtils;
import com.privatra.utils.IntentUtils;
import com.just.agentweb.NestedScrollAgentWebView;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ScriptMoreActionPopup extends BottomPopupView {

    /**
     * Maps key name to value, built from the script's keys by setPrefValue. If a name repeats, the
     * later entry wins because put overwrites. getKey reads this map as the fallback when nothing
     * is stored for a field.
     */
    private HashMap<String, String> keyValues = new HashMap<>();
    private TextView app_desc;
    private TextView app_state;
    private SuperButton bt_save;
    private SuperButton bt_install;
    private SuperButton bt_run;

    private SuperButton bt_close;

    private SwitchCompat sw_automoney;
    private SwitchCompat sw_autoupdate;
    private SwitchCompat sw_floaty;
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it null.
     */
    private RewardAppDataProvide mRewardappdataprovide;
    private NestedScrollAgentWebView webView;
    Script mScript;
    /**
     * The target app's package, taken from the script or, when that is empty, looked up by app
     * name. Whether it is empty decides which install branch runs.
     */
    private String apppkg;
    private int position;
    TextInputEditText time_max;
    TextInputEditText time_min;
    TextInputEditText swipe_max;
    TextInputEditText swipe_min;
    TextInputEditText video_max;
    TextInputEditText video_min;
    /**
     * The target app's name. It also names the preference store, so saved settings are shared by
     * every script with the same app name.
     */
    String appname;

    public ScriptMoreActionPopup(@NonNull Context context, RewardAppDataProvide rewardappdataprovide, Script mScript, int position) {
        super(context);
        this.mRewardappdataprovide = rewardappdataprovide;
        this.mScript = mScript;
        this.position = position;
    }

    public ScriptMoreActionPopup(@NonNull Context context, Script mScript, int position) {
        super(context);

        this.mScript = mScript;
        this.position = position;


    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // One try wraps all of onCreate, and any exception is logged and shown. Views and listeners after
        // the failing step stay unbound, and setPrefValue may never run.
        try {
            bt_close = findViewById(R.id.bt_close);
            app_state = findViewById(R.id.tv_app_state);
            time_max = findViewById(R.id.time_max);
            time_min = findViewById(R.id.time_min);
            swipe_max = findViewById(R.id.time_swipe_max);
            swipe_min = findViewById(R.id.time_swipe_min);
            video_max = findViewById(R.id.time_video_max);
            video_min = findViewById(R.id.time_video_min);
            // getApp() is dereferenced without a null check, here and again in the install
            // handler.
            appname = mScript.getApp().getName();
            apppkg = mScript.getApp().getPkg();


            // Closing saves every field first, so edits survive without pressing the save button.
            bt_close.setOnClickListener(view1 -> {
                saveScriptPref();
                dismiss();


            });

            // With no app name, the script name is used instead. That value then drives both the
            // package lookup and the choice of preference store.
            if (TextUtils.isEmpty(appname)) {
                appname = mScript.getName();
            }
            // The installed/not-installed text is set only when the script gives no package;
            // otherwise app_state keeps its layout text. A null lookup result is shown as not
            // installed, and anything else as installed.
            if (TextUtils.isEmpty(apppkg)) {
                apppkg = AppUtils.getPackageName(appname);
                if (apppkg == null) {
                    app_state.setText(appname + ":当前未安装");
                } else {
                    app_state.setText(appname + "已经安装了");

                }
            }


            sw_automoney = findViewById(R.id.sw_automoney);
            sw_autoupdate = findViewById(R.id.sw_autoupdate);
            sw_floaty = findViewById(R.id.sw_showfloaty);


            app_desc = findViewById(R.id.tv_app_desc);
            // An http description is also loaded into the web view at the end of onCreate, in
            // addition to being shown here as text.
            if (mScript.getDesc() != null) {
                app_desc.setText(mScript.getDesc());
            } else {
                app_desc.setText(mScript.getName());
            }


            bt_install = findViewById(R.id.bt_install);
            bt_install.setOnClickListener(view -> {

                // The branches are checked in this order. An http download URL is copied, opened
                // in the browser and toasted, and the popup is dismissed. With no package, the app
                // store is searched by name. Otherwise the store page for the known package is
                // opened.
                if (mScript.getApp().getDownloadurl() != null && mScript.getApp().getDownloadurl().startsWith("http")) {
                    ClipboardUtil.setClip(appname + "下载地址:" + mScript.getApp().getDownloadurl());
                    IntentUtils.browse(mScript.getApp().getDownloadurl());
                    ToastUtils.make().setBgColor(Color.GREEN).show(appname + "下载地址:" + mScript.getApp().getDownloadurl());
                    dismiss();


                } else if (TextUtils.isEmpty(apppkg)) {

                    // look up the download address in the app store search results by app name
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            // The request URL is a constant base with the app name appended as-is.
                            String dataString = OkHttpUtils.getInstance().getDataString(Constants.qqappstroeappinfourl + appname);
                            if (dataString != null) {
                                // getObj() and the item list are used without null checks. In
                                // RxJava 2, an exception thrown inside subscribe is delivered to
                                // onError, which shows the red failure toast.
                                AppSearchInfo appSearchInfo = JSON.parseObject(dataString, AppSearchInfo.class);
                                List<ItemsItem> items = appSearchInfo.getObj().getItems();
                                LogUtils.d("appinfo", items.size());
                                // Only an exact app-name match emits, and the first match wins. If
                                // nothing matches, an error is signalled and the user gets a
                                // message.
                                for (ItemsItem i : items) {
                                    if (appname.equals(i.getAppDetail().getAppName())) {
                                        String url = i.getAppDetail().getApkUrl();
                                        emitter.onNext(url);
                                        return;
                                    } else {
                                        LogUtils.d("appinfo", "不相等找到目标APP" + appname);
                                    }

                                }
                                emitter.onError(new Exception("未能从应用宝找到应用下载地址"));
                            } else {
                                emitter.onNext(null);
                                emitter.onComplete();
                            }
                        }
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {


                                }

                                @Override
                                public void onNext(String s) {
                                    // A found URL is handled the same way as a configured one:
                                    // toast, clipboard, browser, then dismiss.
                                    if (s != null) {

                                        ToastUtils.make().setBgColor(Color.GREEN).show(appname + "下载地址:" + s);
                                        ClipboardUtil.setClip(appname + "下载地址:" + s);

                                        IntentUtils.browse(s);

                                        dismiss();
                                    } else {
                                        ToastUtils.make().setBgColor(Color.RED).show("未能从应用宝找到应用下载地址");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e(e);
                                    ToastUtils.make().setBgColor(Color.RED).show("未能从应用宝找到应用下载地址");
                                }

                                @Override
                                public void onComplete() {

                                }
                            });


                } else {

                    // The package is known, so the store's page for it opens and the popup stays
                    // open.
                    IntentUtils.browse("https://a.app.qq.com/o/simple.jsp?pkgname=" + apppkg);
                }

            });
            bt_save = findViewById(R.id.bt_save);
            // Unlike close, saving leaves the popup open.
            bt_save.setOnClickListener(view -> {
                saveScriptPref();


            });

            // Needs the text fields and switches bound above. It runs before the run button and
            // web view are set up.
            setPrefValue();


            bt_run = findViewById(R.id.bt_run);
            bt_run.setOnClickListener(view -> {
                // runScript executes on an IO thread. The popup is dismissed only on success, and
                // a failure shows a message.
                ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // The script is run with both extra arguments null. Its return value is
                        // ignored, and reaching onSuccess is what counts.
                        return Scripts.runScript(mScript, null, null);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.make().setBgColor(Color.GREEN).show("运行成功");
                        dismiss();

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(Throwable t) {
                        LogUtils.e(t);
                        ToastUtils.make().setBgColor(Color.RED).show("运行失败");
                    }
                });

            });

            // A description starting with http is treated as a page address: the web view is made
            // visible and loads it.
            if (mScript.getDesc() != null && mScript.getDesc().startsWith("http")) {
                webView = findViewById(R.id.script_webview);
                webView.setVisibility(VISIBLE);
                webView.loadUrl(mScript.getDesc());
            }


        } catch (
                Exception e) {
            LogUtils.e(e);
            ToastUtils.make().setBgColor(Color.RED).show("脚本设置加载失败");
        }


    }

    /**
     * Fills each text field from the preference store when it holds a non-null string, otherwise
     * from the script key, otherwise with null, which shows as empty. Switches work differently:
     * getBoolean defaults to true, so only a stored false falls through to the script key. There a
     * switch is on only for the exact string "true". Example: an app never saved shows all
     * switches on, whatever the script keys say. An app saved with automoney false and a script
     * key "true" shows it on.
     */
    private void setPrefValue() {
        // getKeys() must not be null. Entries appended by saveScriptKey on earlier saves are read
        // here too, and because they come later in the list they override the original values.
        for (int i = 0; i < mScript.getKeys().size(); i++) {
            KeysItem keysItem = mScript.getKeys().get(i);
            keyValues.put(keysItem.getName(), keysItem.getValue());
        }

        if (FastSPUtils.getInstance(appname).getString("timemin") != null) {
            time_min.setText(FastSPUtils.getInstance(appname).getString("timemin"));

        } else {
            time_min.setText(getKey("timemin"));
        }if (FastSPUtils.getInstance(appname).getString("timemax") != null) {
            time_max.setText(FastSPUtils.getInstance(appname).getString("timemax"));

        } else {
            time_max.setText(getKey("timemax"));
        }
        if (FastSPUtils.getInstance(appname).getString("swipemax") != null) {
            swipe_max.setText(FastSPUtils.getInstance(appname).getString("swipemax"));

        } else {
            swipe_max.setText(getKey("swipemax"));
        }
        if (FastSPUtils.getInstance(appname).getString("swipemin") != null) {
            swipe_min.setText(FastSPUtils.getInstance(appname).getString("swipemin"));

        } else {
            swipe_min.setText(getKey("swipemin"));
        }
        if (FastSPUtils.getInstance(appname).getString("videomin") != null) {
            video_min.setText(FastSPUtils.getInstance(appname).getString("videomin"));

        } else {
            video_min.setText(getKey("videomin"));
        }
        if (FastSPUtils.getInstance(appname).getString("videomax") != null) {
            video_max.setText(FastSPUtils.getInstance(appname).getString("videomax"));

        } else {
            video_max.setText(getKey("videomax"));
        }
        if (FastSPUtils.getInstance(appname).getBoolean("automoney", true)) {
            sw_automoney.setChecked(FastSPUtils.getInstance(appname).getBoolean("automoney", true));
        } else {
            sw_automoney.setChecked("true".equals(getKey("automoney")));
        }

        if (FastSPUtils.getInstance(appname).getBoolean("automoney", true)) {
            sw_automoney.setChecked(FastSPUtils.getInstance(appname).getBoolean("automoney", true));
        } else {
            sw_automoney.setChecked("true".equals(getKey("automoney")));
        }
        if (FastSPUtils.getInstance(appname).getBoolean("autoupdate", true)) {
            sw_autoupdate.setChecked(FastSPUtils.getInstance(appname).getBoolean("autoupdate", true));
        } else {
            sw_autoupdate.setChecked("true".equals(getKey("autoupdate")));
        }
        if (FastSPUtils.getInstance(appname).getBoolean("showfloaty", true)) {
            sw_floaty.setChecked(FastSPUtils.getInstance(appname).getBoolean("showfloaty", true));
        } else {
            sw_floaty.setChecked("true".equals(getKey("showfloaty")));
        }


    }


    /**
     * Returns null when the map is empty or holds no such name. setText(null) on a TextView shows
     * an empty field.
     */
    public String getKey(String keyname) {
        if (keyValues.isEmpty()) {
            return null;
        }
        return keyValues.get(keyname);
    }

    /**
     * Saves nine keys, each under the same name that setPrefValue reads back. If onCreate failed
     * before a view was bound, that field is null, matches no branch in saveScriptKey, and is
     * skipped.
     */
    private void saveScriptPref() {
        saveScriptKey(appname, "timemin", time_min);
        saveScriptKey(appname, "timemax", time_max);
        saveScriptKey(appname, "swipemin", swipe_min);
        saveScriptKey(appname, "swipemax", swipe_max);
        saveScriptKey(appname, "videomin", video_min);
        saveScriptKey(appname, "videomax", video_max);
        saveScriptKey(appname, "automoney", sw_automoney);
        saveScriptKey(appname, "autoupdate", sw_autoupdate);
        saveScriptKey(appname, "showfloaty", sw_floaty);
    }

    /**
     * Each call appends a new KeysItem rather than replacing the old one, so the key list grows
     * with every save and the newest entry wins in setPrefValue. Text is stored as a string in
     * both places. A switch is stored as a boolean in preferences but as "true" or "false" in the
     * key list. A null view, or any other view type, saves nothing.
     */
    private void saveScriptKey(String appname, String key, View inputTextView) {
        if (inputTextView instanceof TextInputEditText) {
            mScript.getKeys().add(KeysItem.newStringKeysItem(key, ((TextInputEditText) inputTextView).getText().toString()));
            FastSPUtils.getInstance(appname).put(key, ((TextInputEditText) inputTextView).getText().toString());
        } else if (inputTextView instanceof SwitchCompat) {
            mScript.getKeys().add(KeysItem.newStringKeysItem(key, ((SwitchCompat) inputTextView).isChecked() ? "true" : "false"));
            FastSPUtils.getInstance(appname).put(key, ((SwitchCompat) inputTextView).isChecked());


        }


    }

    @Override
    protected int getImplLayoutId() {

        // The popup base class inflates this layout before onCreate runs.
        return R.layout.popup_bottom_script_more;
    }

}
