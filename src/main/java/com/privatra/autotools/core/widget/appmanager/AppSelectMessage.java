/*
 * Holds an app's info together with a selected flag and an order code, where order is expected to
 * be one of the ORDER constants declared here. Each setter returns the same object, so calls can
 * be chained.
 */
package com.privatra.autotools.core.widget.appmanager;

import com.privatra.utils.AppUtils;

public class AppSelectMessage {
    /**
     * Distinct int codes from 0 to 11 for the order field; nothing in this class checks that order
     * stays among them.
     */
    public static final int ORDERNULL = 0;
    public static final int ORDERSTOP = 1;
    public static final int ORDERUNINSTALL = 2;
    public static final int ORDERCLEARCACHE = 3;
    public static final int ORDERCLEARDATE = 4;
    public static final int ORDERBACKUPS = 5;
    public static final int ORDEREXPORTINFO = 6;
    public static final int ORDERHOOK = 7;
    public static final int ORDERFROZEN = 8;
    public static final int ORDERUNFROZEN = 9;
    public static final int ORDERSET = 10;
    public static final int ORDERRUN = 11;


    public AppUtils.AppInfo appInfo;
    public boolean isselected;
    public int order;

    /**
     * isselected is a boxed Boolean unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public AppSelectMessage(AppUtils.AppInfo appInfo, Boolean isselected, int order) {
        this.appInfo = appInfo;
        this.isselected = isselected;
        this.order = order;
    }

    public AppUtils.AppInfo getAppInfo() {
        return appInfo;
    }

    public AppSelectMessage setAppInfo(AppUtils.AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public AppSelectMessage setIsselected(boolean isselected) {
        this.isselected = isselected;
        return this;
    }

    public int getOrder() {
        return order;
    }

    public AppSelectMessage setOrder(int order) {
        this.order = order;
        return this;
    }
}
