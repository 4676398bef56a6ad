/*
 * Holds one ad network's app id and its ad id strings for splash, banner, full video, native,
 * reward video and chaping slots, readable only through getters.
 */
package com.privatra.config.bean.config;

public class Kuaishou {
    private String splash;
    private String banner;
    private String fullvideo;
    private String nativestxw;
    private String rewardvideo;
    private String chaping;
    private String appid;

    public String getRewardvideo() {
        return rewardvideo;
    }

    public String getChaping() {
        return chaping;
    }

    public String getNativestxw() {
        return nativestxw;
    }

    public String getFullvideo() {
        return fullvideo;
    }

    public String getAppid() {
        return appid;
    }

    public String getBanner() {
        return banner;
    }

    public String getSplash() {
        return splash;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * A primitive boolean, so isOpen returns false rather than throwing when the flag was never
     * set.
     */
    private boolean open;


}
