/*
 * Handles actions on a script item chosen in the UI: running, downloading, collecting, scheduling
 * and a further-actions menu, most of them gated behind a rewarded video ad. Running, scheduling
 * and the menu go through showAdviceWithRun, which either runs the given action at once or shows a
 * rewarded ad and runs the action from the ad callbacks. Downloading has its own ad flow under a
 * separate preference key and ends in showScriptDownLoadDialog. The ad flows share the
 * isrewardsucceed flag and the progressDialog field across calls on the same instance. Outcomes go
 * to the optional ResultListener, and script runs are requested by posting a ScriptEvent on the
 * default EventBus.
 */
package com.privatra.autotools.core.script;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.advice.AdviceManager;
import com.privatra.advice.base.RewardListener;
import com.privatra.autotools.R;
import com.privatra.autotools.core.dialog.ProgressDialog;
import com.privatra.autotools.core.dialog.RxDialogs;
import com.privatra.autotools.core.permission.PermissionManage;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.task.TaskManager;
import com.privatra.autotools.core.widget.PermissionRecyclerView;
import com.privatra.autotools.core.widget.filechooser.FileChooserDialogBuilder;
import com.privatra.config.AndroidJsApiService;
import com.privatra.config.bean.config.AppPermission;
import com.privatra.config.bean.config.Script;
import com.privatra.constant.Pref;
import com.privatra.event.EventMessage;
import com.privatra.event.ScriptEvent;
import com.privatra.network.download.DownloadManager;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;
import com.privatra.ui.task.TaskWakupSettingActivity;
import com.privatra.utils.DialogUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The context is held weakly, and each use calls mContext.get() again, so a listener kept by a
 * list or adapter does not keep its activity reachable; once the activity is collected those calls
 * return null.
 */
public class SimpleScriptItemListener implements ScriptItemListener{

    private WeakReference<Context> mContext;
    private ResultListener resultListener;
    private int userlevel;
    /**
     * Set true by onReward and set false only by onRewardFail in the run flow; onRewardClose reads
     * it to decide whether the gated action proceeds. As an instance field its value carries over
     * from one ad flow to the next on the same listener.
     */
    boolean isrewardsucceed =false;
    /**
     * Loading notice shown while a rewarded ad loads; it is created only when isDialog is false,
     * and every dismiss call in the callbacks sits behind the same check.
     */
    ProgressDialog progressDialog;
    /**
     * When true, no progress dialog is created or dismissed, and the download flow shows a toast
     * instead of the save dialog once the ad closes.
     */
    boolean isDialog =false;
    /**
     * Without a result listener, every resultListener call below is skipped by its null check.
     */
    public SimpleScriptItemListener(Context context){
        mContext = new WeakReference<>(context);
        this.userlevel =0;
        this.resultListener =null;
    }

    /**
     * Keeps a user level and a listener that receives each action's outcome as a flag plus a
     * message.
     */
    public SimpleScriptItemListener(Context context, int userlevel,ResultListener resultListener){
        mContext = new WeakReference<>(context);
        this.userlevel =userlevel;
        this.resultListener =resultListener;
    }
    public SimpleScriptItemListener(Context context,  ResultListener resultListener){
        mContext = new WeakReference<>(context);
        this.userlevel =0;
        this.resultListener =resultListener;
    }

    /**
     * Leaves userlevel at its default of 0 and lets the caller set isDialog.
     */
    public SimpleScriptItemListener(Context context,  ResultListener resultListener,boolean isDialog){
        mContext = new WeakReference<>(context);
        this.resultListener =resultListener;
        this.isDialog = isDialog;
    }


    /**
     * Both ad slots delegate to AdviceManager with the container's own context and no callback
     * listener.
     */
    @Override
    public void showBanner(ViewGroup bannerContainer) {
        AdviceManager.getInstance().showBanner(bannerContainer.getContext(),bannerContainer,null);
    }

    @Override
    public void showNative(ViewGroup nativeContainer) {
        AdviceManager.getInstance().showNative(nativeContainer.getContext(),nativeContainer,null);
    }

    /**
     * The target must be a Script, or the cast throws ClassCastException. When every permission
     * the script lists is granted, the run goes straight to the 30-minute ad gate (1800000 ms = 30
     * × 60 × 1000). Otherwise a dialog lists the required permissions, and its run button enters
     * the same gate without checking them again.
     */
    @Override
    public void payScriptWithRun(Object target) {
        Script script =((Script)target);
        if (checkScriptPermission(script)){

            showAdviceWithRun(1800000L,new Runnable() {
                @Override
                public void run() {
                    runScript(target);
                }
            });
        }else {
            // autoDismiss(false) keeps the dialog open after a button press, so each button
            // handler has to call dismiss itself.
            DialogUtils.show(new ThemeColorMaterialDialogBuilder(mContext.get())
                    .title(R.string.title_script_run_permission)
                    .customView(new PermissionRecyclerView(mContext.get(),script.getPermission()), false)
                    .negativeText(R.string.text_cancel)
                    .positiveText(R.string.text_run)
                    .autoDismiss(false)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The gate is entered before the dialog closes; if the gate runs the
                            // action at once, runScript is called while this dialog is still
                            // showing.
                            showAdviceWithRun(1800000L,new Runnable() {
                                @Override
                                public void run() {
                                    runScript(target);
                                }
                            });
                            dialog.dismiss();
                        }
                    })
                    .build());

        }
    }

    /**
     * Returns true when the script lists no permissions (null or empty), or when
     * PermissionManage.isAllow accepts every listed name. The loop stops at the first name that is
     * not allowed. Example: for the list [A, B] with A allowed and B refused, two checks run and
     * the result is false.
     */
    private boolean checkScriptPermission(Script script){
        if (script.getPermission() ==null ||script.getPermission().size()==0){
            return true;
        }else {
            List<AppPermission> permission = script.getPermission();
            for (int i = 0 ;i < permission.size() ;i++){
               AppPermission permission1 =permission.get(i);
               if (!PermissionManage.isAllow(mContext.get(),permission1.getName())){
                   return false;
               }
            }
            return true;
        }
    }
    /**
     * Gates an action behind a rewarded ad keyed by "lastrewardadvice". Run, timer and showMore
     * share this key even though they pass 30 or 10 minutes, so a reward earned through one of
     * them frees the others. When Pref.isSuperTime reports that the interval has passed, an ad is
     * requested, and the runnable runs from its callbacks: on load failure, or on close after a
     * reward. Otherwise the runnable runs on the calling thread before this method returns. The
     * result is true on every path.
     */
    private boolean showAdviceWithRun(long timelong, final Runnable runnable){

        if (Pref.isSuperTime("lastrewardadvice",timelong,false)){
            if (!isDialog){
                // The notice is created before the ad request so that the load callbacks have a
                // dialog to dismiss.
                progressDialog = new ProgressDialog(this.mContext.get(), "运行提醒", "获取激励广告视频奖励之后即可获取30分钟免广告运行权限,激励视频广告加载中......", true);
            }

            // The runnable is invoked inside these callbacks, on whatever thread AdviceManager
            // delivers them on; that is why timer and showMore post their UI work to the main
            // thread themselves.
            if (AdviceManager.getInstance().showRewardVideoAd(mContext.get(), new RewardListener() {
                @Override
                public void onAdType(String type) {

                }

                @Override
                public void onAdType(String type, Object adCallBack) {

                }

                @Override
                public void onLoadFail(Object adCallBack) {
                    // A failed load does not block the user: after the listener is told, the
                    // action runs anyway.
                    if (!isDialog){
                        progressDialog.dismiss();
                    }
                    if (resultListener !=null) {resultListener.onAction(true,"广告加载失败");}
                    runnable.run();
                }

                @Override
                public void onLoadSuccee(Object adCallBack) {
                    if (!isDialog){
                        progressDialog.dismiss();
                    }
                    // A successful load only closes the notice; the action waits for
                    // onRewardClose.
                    if (resultListener !=null) {resultListener.onAction(true,"广告加载成功");}
                }

                @Override
                public void onShow(String type) {

                }

                @Override
                public void onRewardFail(Object adCallBack) {
                    isrewardsucceed =false;
                }

                @Override
                public void onReward(int rewardnum) {
                    // Recording the time starts a new free interval, so the next gated call within
                    // it skips the ad entirely.
                    isrewardsucceed =true;
                    Pref.recordTime("lastrewardadvice");
                }

                @Override
                public void onExposure() {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onRewardClose() {
                    // The action runs only when a reward was seen before the ad closed; otherwise
                    // a notice dialog is shown and the action is dropped.
                    if (!isDialog){
                        progressDialog.dismiss();
                    }
                    if (resultListener !=null) {resultListener.onAction(true,"激励视频关闭");}
                    if (!isrewardsucceed){
                        new MaterialDialog.Builder(mContext.get())
                                .title("运行提醒")
                                .content("获取激励视频广告奖励之后即可获取30分钟免广告权利")
                                .build().show();
                    }else {
                        runnable.run();
                    }
                }



            })){
                return true;
            };
        }else {
            // Still inside the free interval, so no ad is shown.
            runnable.run();
        }
        return true;
    }

    /**
     * Requests a run by posting ACTION_SCRIPT_RUN with a JSON string. A Script with an empty code
     * is serialized with fastjson and posted at once. A Script with a code first asks for a
     * password and posts only when the entered text equals the code exactly. A String target is
     * posted unchanged, and any other target type does nothing.
     */
    private void runScript(Object target){
        Boolean success =true;
        if (target instanceof  Script){
            Script script = (Script) target;
            if (TextUtils.isEmpty(script.getCode())){
                // In the no-code case the listener is told before the event is posted; in the
                // password case it is told after.
                if (resultListener !=null) {resultListener.onAction(success,"runsuccee");}
                EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, JSON.toJSONString(script)));
            }else {
                // The input callback is empty because the text is read from the input field when
                // the positive button is pressed. A wrong password posts nothing and shows no
                // message.
                new MaterialDialog.Builder(mContext.get()).input("请输入运行密码", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {

                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        if (script.getCode().equals(dialog.getInputEditText().getText().toString())) {
                            ToastUtils.getDefaultMaker();
                            ToastUtils.showLong("运行密码正确");
                            EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, JSON.toJSONString(script)));
                            if (resultListener !=null) {resultListener.onAction(true,"runsuccee");}
                        }
                    }
                }).show();
            }
        }else if (target instanceof  String){
            if (resultListener !=null) {resultListener.onAction(success,"runsuccee");}
            EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, (String) target));
        }
    }

    @Override
    public void payScript(Object target) {

    }

    /**
     * The target must be a Script. A script with a password only gets a notice dialog. Otherwise,
     * once 10 minutes (600000 ms) have passed under the download key, a rewarded ad gates the save
     * dialog. Within that interval the save dialog opens at once if the app is in the foreground;
     * if not, the app first navigates to the /script/usermain route.
     */
    @Override
    public void dowonload(Object target) {
        Script mscript =(Script) target;

        if (TextUtils.isEmpty(mscript.getPassword())){
            // The download key is separate from the run key, so a run reward does not unlock
            // downloads and the reverse also holds.
            if (Pref.isSuperTime("lastrewarddownload",600000L,false)) {

                if (!isDialog){
                    progressDialog = new ProgressDialog(mContext.get(), "运行提醒", "获取激励广告视频奖励之后即可获取10分钟免广告下载权限,激励视频广告加载中......", true);
                }

                AdviceManager.getInstance().showRewardVideoAd(mContext.get(), new RewardListener() {
                    @Override
                    public void onAdType(String type) {

                    }

                    @Override
                    public void onAdType(String type, Object adCallBack) {

                    }

                    @Override
                    public void onLoadFail(Object adCallBack) {
                        if (!isDialog){
                            progressDialog.dismiss();
                        }
                        // Unlike the run gate, a failed load here only reports to the listener; no
                        // download follows.
                        if (resultListener !=null) {resultListener.onAction(true,"加载失败");}


                    }

                    @Override
                    public void onLoadSuccee(Object adCallBack) {
                        if (!isDialog){
                            progressDialog.dismiss();
                        }
                        if (resultListener !=null) {resultListener.onAction(true,"加载成功");}
                    }

                    @Override
                    public void onShow(String type) {

                    }

                    @Override
                    public void onRewardFail(Object adCallBack) {

                    }

                    @Override
                    public void onReward(int rewardnum) {
                        isrewardsucceed =true;
                        // Starts the 10-minute free download interval.
                        Pref.recordTime("lastrewarddownload");
                    }

                    @Override
                    public void onExposure() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onRewardClose() {
                        // With isDialog set, the save dialog is never opened from here; a toast
                        // asks the user to download from the main screen instead.
                        if (!isDialog){
                            if (isrewardsucceed){
                                showScriptDownLoadDialog(mscript);
                            }else {
                                DialogUtils.show(new MaterialDialog.Builder(mContext.get())
                                        .title("下载提醒")
                                        .content("完整看完激励视频广告之后获取该工具下载权益")
                                        .autoDismiss(true)
                                        .build());
                            }

                        }else {
                            ToastUtils.make().show("请在应用主页面使用下载功能");
                        }

                    }



                });
            }else {
                // The file chooser needs an activity on top, so when the app is in the background
                // its user page is opened first.
                if (AppUtils.isAppForeground()) {
                    showScriptDownLoadDialog(mscript);
                }else {
                    ARouter.getInstance().build("/script/usermain").navigation(mContext.get(), new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // The 300 ms delay gives the arriving page time to become the top
                            // activity that showScriptDownLoadDialog looks up.
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showScriptDownLoadDialog(mscript);
                                }
                            },300);

                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
                    //我的脚本界面
                }

            }
        }else {
            // Password-protected scripts cannot be downloaded here; the negative handler adds
            // nothing to the builder's default dismiss.
            new MaterialDialog.Builder(mContext.get()).title(R.string.alter_download).content(R.string.script_encode_line_authore).negativeText(R.string.lineauthor).positiveText(R.string.confirm).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                }
            }).show();
        }

    }

    /**
     * Derives the file name from the script URL, asks for a target directory, asks for
     * confirmation before overwriting an existing file, downloads with progress and shows the
     * saved path in a toast. The chain runs on the current top activity. If there is none, it
     * routes to /script/usermain and builds the same chain 300 ms after arrival.
     */
    private void showScriptDownLoadDialog(Script mscript1) {
        String url = mscript1.getPath();
        String fileName = DownloadManager.parseFileNameLocally(url);
        Context activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            new FileChooserDialogBuilder(activity)
                    .title(R.string.text_select_save_path)
                    .dir(Environment.getExternalStorageDirectory().getPath(), Pref.getScriptDirPath())
                    .chooseDir()
                    .singleChoice()
                    .map(pFile -> new File(pFile, fileName).getPath())
                    .flatMap(p -> {
                        if (!new File(p).exists()) {
                            return Observable.just(p);
                        } else {
                            // An existing file is deleted only after the user confirms. Declining
                            // yields an empty Observable, so the chain completes with no download
                            // and neither toast.
                            return RxDialogs.confirm(activity, R.string.confirm_overwrite_file)
                                    .flatMap(ok -> {
                                        if (ok) {
                                            new File(p).delete();
                                            return Observable.just(p);
                                        } else {
                                            return Observable.empty();
                                        }
                                    });
                        }
                    }).flatMap(p -> DownloadManager.getInstance().downloadWithProgress(activity, url, p))
                    .map(ScriptFile::new)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> {
                        ToastUtils.make().setBgColor(Color.GREEN)
                                .show(String.format("文件已保存到 %s", file.getPath()));
                        // After a successful save the script is passed to
                        // AndroidJsApiService.downloadok.
                        AndroidJsApiService.getInstance().downloadok(mscript1);
                    }, err -> {
                        ToastUtils.make().setBgColor(Color.RED)
                                .show(R.string.text_download_failed);
                    });
        }else {
            ARouter.getInstance().build("/script/usermain").navigation(mContext.get(), new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {

                }

                @Override
                public void onArrival(Postcard postcard) {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same chain as the foreground branch, built on whatever activity is
                            // on top once navigation has arrived.
                            Context activity = ActivityUtils.getTopActivity();
                            new FileChooserDialogBuilder(activity)
                                    .title(R.string.text_select_save_path)
                                    .dir(Environment.getExternalStorageDirectory().getPath(), Pref.getScriptDirPath())
                                    .chooseDir()
                                    .singleChoice()
                                    .map(pFile -> new File(pFile, fileName).getPath())
                                    .flatMap(p -> {
                                        if (!new File(p).exists()) {
                                            return Observable.just(p);
                                        } else {
                                            return RxDialogs.confirm(activity, R.string.confirm_overwrite_file)
                                                    .flatMap(ok -> {
                                                        if (ok) {
                                                            new File(p).delete();
                                                            return Observable.just(p);
                                                        } else {
                                                            return Observable.empty();
                                                        }
                                                    });
                                        }
                                    }).flatMap(p -> DownloadManager.getInstance().downloadWithProgress(activity, url, p))
                                    .map(ScriptFile::new)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(file -> {
                                        ToastUtils.make().setBgColor(Color.GREEN)
                                                .show(String.format("文件已保存到 %s", file.getPath()));
                                        AndroidJsApiService.getInstance().downloadok(mscript1);
                                    }, err -> {
                                        ToastUtils.make().setBgColor(Color.RED)
                                                .show(R.string.text_download_failed);
                                    });
                        }
                    },300);
                    //我的脚本界面
                }

                @Override
                public void onInterrupt(Postcard postcard) {

                }
            });
        }
    }

    /**
     * The target must be a Script. On a CPU background thread it is added to the collected tasks
     * unless a matching task is already there. The listener is called from that background thread:
     * with false and the star_ok text when the script is added, and with true and the stared text
     * when it was already present.
     */
    @Override
    public void star(Object target) {
        Script script = (Script) target;
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground()throws Throwable {
                Boolean success =true;
                boolean issave =false;
                List<ScriptTask> collectTaskList = TaskManager.getInstance().getAllCollectTasksAsList();
                if (collectTaskList !=null && collectTaskList.size() >0){
                    for (int i=0;i<collectTaskList.size();i++){
                        ScriptTask scriptTask = collectTaskList.get(i);
                        // A match needs the same name, a source equal to the script's type and the
                        // same stored path. Type 7 scripts store their whole JSON as the path, and
                        // others store their file path. Example: a type 7 script whose JSON has
                        // changed since it was collected no longer matches, so it is added again.
                        if (scriptTask.getName().equals(script.getName()) && (scriptTask.getSource() == (script.getType())) && scriptTask.getPath().equals(script.getType() == 7 ? JSON.toJSONString(script) : script.getPath())){
                            issave = true;
                            break;
                        }
                    }
                    if (!issave){ //未收藏
                        if (script.getType() == 7){
                            TaskManager.getInstance().addTask(ScriptTask.CollectTask(script.getName(), script.getDesc(), script.getType(), JSON.toJSONString(script)));
                        }else {
                            TaskManager.getInstance().addTask(ScriptTask.CollectTask(script.getName(), script.getDesc(), script.getType(), script.getPath()));
                        }
                        if (resultListener !=null) {resultListener.onAction(false,Utils.getApp().getString(R.string.star_ok));}
                    }else {
                        if (resultListener !=null) {resultListener.onAction(success,Utils.getApp().getString(R.string.stared));}
                    }
                }else {
                    // With a null or empty list nothing can match, so the script is added without
                    // a search.
                    if (script.getType() == 7){
                        TaskManager.getInstance().addTask(ScriptTask.CollectTask(script.getName(), script.getDesc(), script.getType(), JSON.toJSONString(script)));
                    }else {
                        TaskManager.getInstance().addTask(ScriptTask.CollectTask(script.getName(), script.getDesc(), script.getType(), script.getPath()));
                    }

                    if (resultListener !=null) {resultListener.onAction(false,Utils.getApp().getString(R.string.star_ok));}
                }
                return success;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * After the 10-minute gate, opens TaskWakupSettingActivity with the script's name,
     * description, type and path. The start is posted to the UI thread because the gate may run
     * the runnable from an ad callback. FLAG_ACTIVITY_NEW_TASK is required because the activity is
     * started from the application context, not from an activity.
     */
    @Override
    public void timer(Object target) {
        Script script = (Script) target;
        this.showAdviceWithRun(600000L, new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent =new Intent(Utils.getApp(), TaskWakupSettingActivity.class);
                        intent.putExtra("task_name",script.getName());
                        intent.putExtra("task_desc",script.getDesc());
                        intent.putExtra("task_source",script.getType());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The path is built the same way star builds it, so type 7 scripts carry
                        // their JSON and others their file path.
                        if (script.getType() ==7){
                            intent.putExtra("path",JSON.toJSONString(script));
                        }else {
                            intent.putExtra("path",script.getPath());
                        }

                        Utils.getApp().startActivity(intent);
                        if (resultListener !=null) {resultListener.onAction(true,"前往任务定时设置页面");}
                    }
                });
            }
        });
    }


    /**
     * After the same 10-minute gate, shows a bottom list with one entry on the UI thread; choosing
     * it passes the script to Scripts.selectDeviceRunScript.
     */
    @Override
    public void showMore(Object target, View view) {
        Script script = (Script) target;
        showAdviceWithRun(600000L,new Runnable() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String contrloitem[]  =  {"运行在群控机"};
                         new XPopup.Builder(mContext.get())
                                .asBottomList("更多操作", contrloitem,
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                // The selection is matched by the entry's text, so
                                                // this literal must stay identical to the one in
                                                // contrloitem.
                                                if (text.equals("运行在群控机")){
                                                    Scripts.selectDeviceRunScript(mContext.get(),script);
                                                }

                                            }
                                        })
                                .show();
                    }
                });
            }
        });

    }


}
