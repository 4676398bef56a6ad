/*
 * Holds one entry of the appDetails list in Obj, with the same field names and types as AppDetail
 * but no shared supertype, so neither can be passed where the other is expected. Each field has a
 * plain getter and setter that store and return the value unchanged, with no validation. Nested
 * data comes through getAppRatingInfo() and getSnapshotsUrl(), which lead to AppRatingInfo,
 * RatingDistribution and SnapshotsUrlItem.
 */
package com.privatra.autotools.core.widget.data.appinfo;

import java.util.List;

public class AppDetailsItem {

    /**
     * Boxed Integers such as this one are null until set, so check for null or compare them with
     * equals. The == operator on two Integer objects compares references, which by default only
     * matches by value inside the cached range of -128 to 127.
     */
    private Integer appDownCount;
    private List<String> images;
    private Integer flag;
    private String newFeature;
    private Integer apkPublishTime;
    private String appName;
    private String editorIntro;
    private String description;
    private Integer authorId;
    private String versionName;
    private String categoryName;
    /**
     * This is kept apart from versionName with no check that the two agree, and ordering two
     * entries by it needs a null check before unboxing.
     */
    private Integer versionCode;
    private String apkUrl;
    private Integer fileSize;
    private String authorName;
    private AppRatingInfo appRatingInfo;
    private Integer appId;
    private String pkgName;
    /**
     * This primitive double defaults to 0.0, so an entry whose rating was never set sorts and
     * displays as 0.0 rather than as missing.
     */
    private double averageRating;
    /**
     * Typed Object, so the getter gives no compile-time shape, and a caller must inspect the
     * runtime type before using it.
     */
    private Object appTags;
    private String iconUrl;
    private Integer categoryId;
    /**
     * Null until set. The setter accepts any list, so elements may be null too; iterate with a
     * null guard on both the list and each SnapshotsUrlItem.
     */
    private List<SnapshotsUrlItem> snapshotsUrl;
    /**
     * This is stored as a plain String with no check on length or characters. String.equals is
     * case-sensitive, so a comparison must use the same letter case on both sides.
     */
    private String apkMd5;

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public void setAppDownCount(Integer appDownCount) {
        this.appDownCount = appDownCount;
    }

    public Integer getAppDownCount() {
        return appDownCount;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setNewFeature(String newFeature) {
        this.newFeature = newFeature;
    }

    public String getNewFeature() {
        return newFeature;
    }

    public void setApkPublishTime(Integer apkPublishTime) {
        this.apkPublishTime = apkPublishTime;
    }

    public Integer getApkPublishTime() {
        return apkPublishTime;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setEditorIntro(String editorIntro) {
        this.editorIntro = editorIntro;
    }

    public String getEditorIntro() {
        return editorIntro;
    }

    public void setSnapshotsUrl(List<SnapshotsUrlItem> snapshotsUrl) {
        this.snapshotsUrl = snapshotsUrl;
    }

    public List<SnapshotsUrlItem> getSnapshotsUrl() {
        return snapshotsUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public Integer getAuthorId() {
        return authorId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAppRatingInfo(AppRatingInfo appRatingInfo) {
        this.appRatingInfo = appRatingInfo;
    }

    public AppRatingInfo getAppRatingInfo() {
        return appRatingInfo;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public Integer getAppId() {
        return appId;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public void setAppTags(Object appTags) {
        this.appTags = appTags;
    }

    public Object getAppTags() {
        return appTags;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }
}
