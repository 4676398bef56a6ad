/*
 * Holds one ad network's settings: an open flag, an app id, and string settings for splash,
 * chaping, banner21, banner32, banner73, banner203, reward, pre and full video, and two cpu url
 * fields. The accessors only store and return fields, and nothing here checks the strings.
 */
package com.privatra.config.bean.config;

public class Baidu {

    /**
     * A boxed Boolean, so it starts as null. isOpen unboxes it and therefore throws
     * NullPointerException until setOpen has been given a non-null value.
     */
    private Boolean open;
    private String chaping;
    private String rewardvideo;
    /**
     * rewardvideo2 is a separate value; nothing in this class links it to rewardvideo.
     */
    private String rewardvideo2;
    private String cpuurl;


    private String cpuallurl;
    private String appid;
    private String splash;
    private String banner21;
    private String banner32;
    private String banner73;
    private String banner203;
    private String prevideo;
    private String fullvideo;


    public void setRewardvideo(String rewardvideo) {
        this.rewardvideo = rewardvideo;
    }

    public String getRewardvideo() {
        return rewardvideo;
    }


    public void setChaping(String chaping) {
        this.chaping = chaping;
    }

    public String getChaping() {
        return chaping;
    }

    public void setBanner203(String banner203) {
        this.banner203 = banner203;
    }

    public String getBanner203() {
        return banner203;
    }

    public String getFullvideo() {
        return this.fullvideo;
    }

    public void setFullvideo(String fullvideo) {
        this.fullvideo = fullvideo;
    }

    public void setCpuallurl(String cpuallurl) {
        this.cpuallurl = cpuallurl;
    }

    public String getCpuallurl() {
        return cpuallurl;
    }


    public void setBanner32(String banner32) {
        this.banner32 = banner32;
    }

    public String getBanner32() {
        return banner32;
    }


    public void setBanner21(String banner21) {
        this.banner21 = banner21;
    }

    public String getBanner21() {
        return banner21;
    }

    public void setRewardvideo2(String rewardvideo2) {
        this.rewardvideo2 = rewardvideo2;
    }

    public String getRewardvideo2() {
        return rewardvideo2;
    }

    public void setBanner73(String banner73) {
        this.banner73 = banner73;
    }

    public String getBanner73() {
        return banner73;
    }

    public void setPrevideo(String prevideo) {
        this.prevideo = prevideo;
    }

    public String getPrevideo() {
        return prevideo;
    }

    public void setCpuurl(String cpuurl) {
        this.cpuurl = cpuurl;
    }

    public String getCpuurl() {
        return cpuurl;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public String getSplash() {
        return splash;
    }

    /**
     * Accepts null, which puts the flag back in the state where isOpen throws.
     */
    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * Returns a primitive boolean taken from the Boolean field, so it never yields null; it fails
     * instead when the field is null.
     */
    public boolean isOpen() {
        return open;
    }
}
