/*
 * Holds one entry of Obj's items list: a type code, a package name, three description strings and
 * a nested AppDetail that may be null, all kept as set with no checks across fields.
 */
package com.privatra.autotools.core.widget.data.appinfo;

public class ItemsItem {

    /**
     * pkgNameList and appList are typed Object, so their contents have no compile-time shape and
     * need a runtime type check before any cast.
     */
    private Object pkgNameList;
    private AppDetail appDetail;
    private Object appList;
    private String pkgName;
    /**
     * This is a boxed Integer, so a switch on it unboxes and throws NullPointerException when it
     * was never set; test for null first.
     */
    private Integer type;
    private String topDesc;
    private String bottomDesc;
    private String downloadRateDesc;

    public void setPkgNameList(Object pkgNameList) {
        this.pkgNameList = pkgNameList;
    }

    public Object getPkgNameList() {
        return pkgNameList;
    }

    public void setTopDesc(String topDesc) {
        this.topDesc = topDesc;
    }

    public String getTopDesc() {
        return topDesc;
    }

    public void setBottomDesc(String bottomDesc) {
        this.bottomDesc = bottomDesc;
    }

    public String getBottomDesc() {
        return bottomDesc;
    }

    public void setDownloadRateDesc(String downloadRateDesc) {
        this.downloadRateDesc = downloadRateDesc;
    }

    public String getDownloadRateDesc() {
        return downloadRateDesc;
    }

    public void setAppDetail(AppDetail appDetail) {
        this.appDetail = appDetail;
    }

    public AppDetail getAppDetail() {
        return appDetail;
    }

    public void setAppList(Object appList) {
        this.appList = appList;
    }

    public Object getAppList() {
        return appList;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
