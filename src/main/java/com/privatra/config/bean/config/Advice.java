/*
 * Groups advertising settings: three int counters, one nested settings object each for Kuaishou,
 * Gdt, Toutiao, Q360 and Baidu, and per-format ratio strings plus a sign string. The accessors
 * only store and return values. The nested objects stay null until their setters run, and each
 * ratio is kept as unparsed text.
 */
package com.privatra.config.bean.config;

public class Advice {

    /**
     * jgchaping, jgbanner and jgnative are primitive ints behind Integer accessors. Unset, they
     * read as 0; passing null to their setters throws NullPointerException on unboxing.
     */
    private int jgchaping;
    private int jgbanner;
    private int jgnative;
    /**
     * The nested settings objects are stored and returned by reference, so changing a getter's
     * result changes the object this Advice holds.
     */
    private Kuaishou kuaishou;

    private Gdt gdt;
    private Toutiao toutiao;
    private Q360 q360;
    private Baidu baidu;

    /**
     * No parsing or range check happens on these strings, so any text, including null, is accepted
     * and returned unchanged.
     */
    private String ratiobanner;
    private String ratiofullvideo;
    private String rationative;
    private String ratiochaping;
    private String ratio;
    private String ratiorewardvideo;
    private String sign;
    private String ratiosplash;

    public Kuaishou getKuaishou() {
        return this.kuaishou;
    }

    public void setKuaishou(Kuaishou kuaishou) {
        this.kuaishou = kuaishou;
    }

    public Q360 getQ360() {
        return this.q360;
    }

    public void setQ360(Q360 q360) {
        this.q360 = q360;
    }


    public void setRatiosplash(String ratiosplash) {
        this.ratiosplash = ratiosplash;
    }

    public String getRatiosplash() {
        return ratiosplash;
    }


    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setRatiorewardvideo(String ratiorewardvideo) {
        this.ratiorewardvideo = ratiorewardvideo;
    }

    public String getRatiorewardvideo() {
        return ratiorewardvideo;
    }

    public void setRatiochaping(String ratiochaping) {
        this.ratiochaping = ratiochaping;
    }

    public String getRatiochaping() {
        return ratiochaping;
    }

    public void setBaidu(Baidu baidu) {
        this.baidu = baidu;
    }

    public Baidu getBaidu() {
        return baidu;
    }

    public void setJgchaping(Integer jgchaping) {
        this.jgchaping = jgchaping;
    }

    public Integer getJgchaping() {
        return jgchaping;
    }

    public void setJgbanner(Integer jgbanner) {
        this.jgbanner = jgbanner;
    }

    public Integer getJgbanner() {
        return jgbanner;
    }

    public void setJgnative(Integer jgnative) {
        this.jgnative = jgnative;
    }

    public Integer getJgnative() {
        return jgnative;
    }

    public void setRatiobanner(String ratiobanner) {
        this.ratiobanner = ratiobanner;
    }

    public String getRatiobanner() {
        return ratiobanner;
    }


    public void setRatiofullvideo(String ratiofullvideo) {
        this.ratiofullvideo = ratiofullvideo;
    }

    public String getRatiofullvideo() {
        return ratiofullvideo;
    }


    public void setGdt(Gdt gdt) {
        this.gdt = gdt;
    }

    public Gdt getGdt() {
        return gdt;
    }

    public void setRationative(String rationative) {
        this.rationative = rationative;
    }

    public String getRationative() {
        return rationative;
    }

    public void setToutiao(Toutiao toutiao) {
        this.toutiao = toutiao;
    }

    public Toutiao getToutiao() {
        return toutiao;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRatio() {
        return ratio;
    }


}
