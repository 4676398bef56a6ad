/*
 * Immutable holder that pairs an app with an order value and a listener. AppManagerCommand's
 * handler reads the app and the order from it.
 */
package com.privatra.autotools.core.widget.appmanager;

import com.privatra.utils.AppUtils;

class AppManagerTarget {

    private AppUtils.AppInfo appInfo;
    private int order;
    private AppManagerTargetListener appManagerTargetListener;


    public AppManagerTarget(AppUtils.AppInfo appInfo, int order, AppManagerTargetListener appManagerTargetListener) {
        this.appInfo = appInfo;
        this.order = order;
        this.appManagerTargetListener = appManagerTargetListener;
    }

    public AppUtils.AppInfo getAppInfo() {
        return appInfo;
    }

    public int getOrder() {
        return order;
    }

    public AppManagerTargetListener getAppManagerTargetListener() {
        return appManagerTargetListener;
    }

    /**
     * The listener receives run results that carry a progress percentage, a success flag and an
     * int target value.
     */
    public interface AppManagerTargetListener {
        void targetstate(AppManagerTargetRunResult appManagerTargetRunResult);
    }
}
