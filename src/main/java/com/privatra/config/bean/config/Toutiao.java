/*
 * Holds a set of String identifiers plus one open flag as private fields, each with one getter and
 * one setter and no other logic. Every identifier starts as null and is returned exactly as
 * stored. Nothing checks for empty or malformed values, so callers must handle null for any key
 * that was never set. open is the only non-String field, and it is read only through a primitive
 * getter.
 */
package com.privatra.config.bean.config;

public class Toutiao {
    /**
     * Each field is read and written only through its own accessor pair. The accessor names repeat
     * the field names exactly, digits included.
     */
    private String chaping23;
    private String rewardvideoh;
    private String banner690388;
    private String rewardvideov;
    private String nativevideo;
    private String fullvideoh;
    private String banner640100;
    private String banner600400;
    private String chaping32;
    private String banner60090;
    private String fullvideov;
    private String chaping11;
    private String banner600150;
    private String nativeid;
    private String appid;
    private String drawvideo;
    private String banner600300;
    private String splash;
    private String banner600500;
    private String banner600260;
    /**
     * The only Boolean here. It stays null until setOpen is called, and the only getter for it is
     * the primitive isOpen.
     */
    private Boolean open;

    /**
     * Accessors are declared in a different order from the fields. Each setter simply replaces the
     * stored value, including with null or an empty string, and keeps no record of the previous
     * one.
     */
    public void setFullvideoh(String fullvideoh) {
        this.fullvideoh = fullvideoh;
    }

    public String getFullvideoh() {
        return fullvideoh;
    }

    public void setRewardvideov(String rewardvideov) {
        this.rewardvideov = rewardvideov;
    }

    public String getRewardvideov() {
        return rewardvideov;
    }

    public void setChaping23(String chaping23) {
        this.chaping23 = chaping23;
    }

    public String getChaping23() {
        return chaping23;
    }

    public void setBanner690388(String banner690388) {
        this.banner690388 = banner690388;
    }

    public String getBanner690388() {
        return banner690388;
    }

    public void setChaping11(String chaping11) {
        this.chaping11 = chaping11;
    }

    public String getChaping11() {
        return chaping11;
    }

    public void setDrawvideo(String drawvideo) {
        this.drawvideo = drawvideo;
    }

    public String getDrawvideo() {
        return drawvideo;
    }

    public void setChaping32(String chaping32) {
        this.chaping32 = chaping32;
    }

    public String getChaping32() {
        return chaping32;
    }

    public void setRewardvideoh(String rewardvideoh) {
        this.rewardvideoh = rewardvideoh;
    }

    public String getRewardvideoh() {
        return rewardvideoh;
    }

    public void setBanner600300(String banner600300) {
        this.banner600300 = banner600300;
    }

    public String getBanner600300() {
        return banner600300;
    }

    public void setBanner600500(String banner600500) {
        this.banner600500 = banner600500;
    }

    public String getBanner600500() {
        return banner600500;
    }

    public void setFullvideov(String fullvideov) {
        this.fullvideov = fullvideov;
    }

    public String getFullvideov() {
        return fullvideov;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Returned as stored, with no default. An unset appid comes back as null rather than an empty
     * string, as every other getter in this class does.
     */
    public String getAppid() {
        return appid;
    }

    public void setBanner600400(String banner600400) {
        this.banner600400 = banner600400;
    }

    public String getBanner600400() {
        return banner600400;
    }

    public void setBanner60090(String banner60090) {
        this.banner60090 = banner60090;
    }

    public String getBanner60090() {
        return banner60090;
    }

    public void setNativevideo(String nativevideo) {
        this.nativevideo = nativevideo;
    }

    public String getNativevideo() {
        return nativevideo;
    }

    public void setNativeid(String nativeid) {
        this.nativeid = nativeid;
    }

    public String getNativeid() {
        return nativeid;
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
     * Unboxes open, so this throws NullPointerException if setOpen was never called or was passed
     * null. There is no wrapper getter that would return the null instead.
     */
    public boolean isOpen() {
        return open;
    }

    public void setBanner640100(String banner640100) {
        this.banner640100 = banner640100;
    }

    public String getBanner640100() {
        return banner640100;
    }

    public void setBanner600260(String banner600260) {
        this.banner600260 = banner600260;
    }

    public String getBanner600260() {
        return banner600260;
    }

    public void setBanner600150(String banner600150) {
        this.banner600150 = banner600150;
    }

    public String getBanner600150() {
        return banner600150;
    }
}
