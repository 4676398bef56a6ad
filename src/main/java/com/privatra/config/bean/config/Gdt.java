/*
 * Holds one ad network's settings: an app id, an open flag, an id string for each ad slot, and two
 * ratio strings that steer which native ad id is chosen. The three selector methods pass a ratio
 * string to RandomUtils.getRandomType and map the returned type code to an id through
 * getNativeBytype. When no code comes back, or the code is unknown, they return the stxw id
 * instead, so nativestxw serves as the default native id.
 */
package com.privatra.config.bean.config;

import android.text.TextUtils;

import com.privatra.utils.RandomUtils;

public class Gdt {
    private String splash;
    private String chaping;
    private String fullvideo;
    private String banner;
    private String nativestxw;
    private String nativestsw;
    private String nativect10801920;
    private String rewardvideo;
    private String appid;
    private String nativeswxt;
    private String nativect1280720;
    private String nativeztyw;
    private String nativewdt;
    private String nativezwyt;
    private String nativect8001200;
    private String nativewswxt;

    private String nativewstxw;
    private String nativeradio;
    private String nativevideoradio;
    private String nativesxt;
    private Boolean open;

    public Boolean getOpen() {
        return open;
    }

    public String getNativevideoradio() {
        return nativevideoradio;
    }

    public void setNativevideoradio(String nativevideoradio) {
        this.nativevideoradio = nativevideoradio;
    }

    public String getNativeradio() {
        return nativeradio;
    }

    public void setNativeradio(String nativeradio) {
        this.nativeradio = nativeradio;
    }

    public void setNativect8001200(String nativect8001200) {
        this.nativect8001200 = nativect8001200;
    }

    public String getNativect8001200() {
        return nativect8001200;
    }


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

    public void setNativestxw(String nativestxw) {
        this.nativestxw = nativestxw;
    }

    public String getNativestxw() {
        return nativestxw;
    }

    public void setNativeswxt(String nativeswxt) {
        this.nativeswxt = nativeswxt;
    }

    public String getNativeswxt() {
        return nativeswxt;
    }

    public void setFullvideo(String fullvideo) {
        this.fullvideo = fullvideo;
    }

    public String getFullvideo() {
        return fullvideo;
    }

    public void setNativect10801920(String nativect10801920) {
        this.nativect10801920 = nativect10801920;
    }

    public String getNativect10801920() {
        return nativect10801920;
    }

    public void setNativestsw(String nativestsw) {
        this.nativestsw = nativestsw;
    }

    public String getNativestsw() {
        return nativestsw;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner() {
        return banner;
    }

    public void setNativect1280720(String nativect1280720) {
        this.nativect1280720 = nativect1280720;
    }

    public String getNativect1280720() {
        return nativect1280720;
    }

    public void setNativewswxt(String nativewswxt) {
        this.nativewswxt = nativewswxt;
    }

    public String getNativewswxt() {
        return nativewswxt;
    }

    public void setNativewstxw(String nativewstxw) {
        this.nativewstxw = nativewstxw;
    }

    public String getNativewstxw() {
        return nativewstxw;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setNativewdt(String nativewdt) {
        this.nativewdt = nativewdt;
    }

    public String getNativewdt() {
        return nativewdt;
    }

    public void setNativeztyw(String nativeztyw) {
        this.nativeztyw = nativeztyw;
    }

    public String getNativeztyw() {
        return nativeztyw;
    }

    public void setNativezwyt(String nativezwyt) {
        this.nativezwyt = nativezwyt;
    }

    public String getNativezwyt() {
        return nativezwyt;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public String getSplash() {
        return splash;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * Unboxes open, so it throws NullPointerException while open is null; getOpen returns the
     * boxed value unchanged.
     */
    public boolean isOpen() {
        return open;
    }

    public void setNativesxt(String nativesxt) {
        this.nativesxt = nativesxt;
    }

    public String getNativesxt() {
        return nativesxt;
    }


    /**
     * Draws the type code from nativeradio alone, so the choice comes only from the non-video
     * ratio string.
     */
    public String getNativeNoVideoAdid() {
        String rd = RandomUtils.getRandomType(nativeradio);
        if (rd != null) {
            return getNativeBytype(rd);
        }
        return getNativestxw();
    }

    /**
     * Passes the video and non-video ratio strings together, so the code returned can come from
     * either set; how the two strings are combined is left to RandomUtils.getRandomType.
     */
    public String getNativeAdid() {
        String rd = RandomUtils.getRandomType(nativevideoradio,nativeradio);
        if (rd != null) {
            return getNativeBytype(rd);
        }
        return getNativestxw();
    }

    public String getNativeVideoAdid() {
        // TextUtils.isEmpty is true for null or a zero-length string, so with no video ratio
        // configured the stxw id is returned without calling RandomUtils.
        if (TextUtils.isEmpty(nativevideoradio)) {
            return getNativestxw();
        }
        String rd = RandomUtils.getRandomType(nativevideoradio);
        if (rd != null) {
            return getNativeBytype(rd);
        }
        return getNativestxw();
    }

    // Maps a native ad type code to its configured ad id, falling back to stxw
    public String getNativeBytype(String type) {
        // Switching on a null String throws NullPointerException, and the selectors above pass
        // only non-null codes. Several codes do not spell their field name: "cth" returns
        // nativect1280720, "ctv" returns nativect8001200 and "dtdww" returns nativewdt. A new slot
        // therefore needs both a field and a case here, or it falls through to stxw.
        switch (type) {
            case "stxw":
                return getNativestxw();
            case "stsw":
                return getNativestsw();
            case "zwyt":
                return getNativezwyt();
            case "ztyw":
                return getNativeztyw();
            case "cth":
                return getNativect1280720();
            case "ctv":
                return getNativect8001200();
            case "swxt":
                return getNativeswxt();
            case "stxww":
                return getNativewstxw();
            case "swxtw":
                return getNativewswxt();
            case "dtdww":
                return getNativewdt();
            case "sxtsw":
                return getNativesxt();
            default:
                return getNativestxw();
        }
    }

}
