// Stand-in for DCloud's uni-app mini-program SDK (io.dcloud), a host program that can't be had: no mini program
// runs; releasing a .wgt copies it to <files>/unimp/<appid>/<appid>.wgt, and startApp records (OPENED_APPS) and
// logs the app it was asked to open.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

import io.dcloud.common.DHInterface.ICallBack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    /** Ids of the apps startApp was asked to open, oldest first. */
    public static final List<String> OPENED_APPS = new CopyOnWriteArrayList<>();

    private Context context;
    private DCSDKInitConfig config;
    private IMenuButtonClickCallBack menuCallBack;
    private String currentApp;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUNIMPPreInitCallback callback) {
        this.context = context.getApplicationContext();
        this.config = config;
        callback.onInitFinished(true);
    }

    public void setDefMenuButtonClickCallBack(IMenuButtonClickCallBack callBack) {
        menuCallBack = callBack;
    }

    private static File getAppRunPath(Context context, String appid) {
        return new File(context.getFilesDir(), "unimp/" + appid + "/" + appid + ".wgt");
    }

    /** Copies the .wgt to the app's run path, then calls back with 1 (done) or -1 and the error text. */
    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        if (context == null) {
            callBack.onCallBack(-1, "not initialized");
            return;
        }
        File target = getAppRunPath(context, appid);
        try {
            target.getParentFile().mkdirs();
            Files.copy(new File(wgtPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            callBack.onCallBack(-1, e.toString());
            return;
        }
        callBack.onCallBack(1, target.getPath());
    }

    public void startApp(Context context, String appid) {
        OPENED_APPS.add(appid);
        currentApp = appid;
        Log.i(TAG, "startApp " + appid);
    }

    public void closeCurrentApp() {
        Log.i(TAG, "closeCurrentApp " + currentApp);
        currentApp = null;
    }

    public void sendUniMPEvent(String event, Object data) {
        Log.i(TAG, "sendUniMPEvent to " + currentApp + ": " + event + " " + data);
    }

    public interface IMenuButtonClickCallBack {
        void onClick(String appid, String id);
    }

    public interface IDCUNIMPPreInitCallback {
        void onInitFinished(boolean isSuccess);
    }
}
