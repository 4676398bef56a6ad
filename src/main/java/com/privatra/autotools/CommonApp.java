package com.privatra.autotools;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application base: sets up what the app's parts need when the process starts (initfirst), and keeps the
 * process-wide state they read.
 */
public class CommonApp extends Application {
    /** Whether a network is connected: read at start, then kept up to date from the network changes. */
    public static volatile boolean mNetEnable;
    /** Set once the uni-app SDK has been initialised (Scripts.initUniMpsdk). */
    public static boolean mUniInit;

    @Override
    public void onCreate() {
        super.onCreate();
        initfirst();
    }

    /** Utils (its Application and activity tracking), the ARouter route tables, the network state. */
    protected void initfirst() {
        Utils.init(this);
        ARouter.init(this);
        mNetEnable = NetworkUtils.isConnected();
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                mNetEnable = false;
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                mNetEnable = true;
            }
        });
    }
}
