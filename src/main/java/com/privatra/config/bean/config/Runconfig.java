/*
 * Holds a flat set of run settings as plain fields with accessors and no logic beyond storing and
 * returning values. Most fields are private behind getters and setters, but runtime, onlyscript,
 * group and level are public, so callers can read or write them directly as well as through their
 * accessors. Boolean settings have two getters each: an is-form that unboxes to a primitive and a
 * get-form that returns the wrapper. The difference matters whenever a Boolean was never set.
 */
package com.privatra.config.bean.config;

import java.util.List;

public class Runconfig {
    private Boolean accessibility;
    /**
     * Primitive doubles start at 0.0 when never set, unlike the wrapper fields, which start as
     * null. So getDaycashcondition and getBigmoney never return null, and a missing value reads
     * the same as an explicit zero.
     */
    private double daycashcondition;
    private Boolean sign;
    private String starttime;
    /**
     * Integer wrappers such as this one stay null until set, and their getters pass that null
     * straight through. Callers doing arithmetic or comparisons must check for null first, or
     * auto-unboxing throws NullPointerException.
     */
    private Integer seevideo;
    private Integer seeshortvideo;
    private String scriptchannel;
    private Boolean systemsetting;
    private String tomoney;
    private double bigmoney;
    private Integer daycoincondition;
    private String endtime;
    private Integer seenews;
    private Integer checkbattery;
    private Integer maxtime;
    private Boolean devicemanager;
    private String logintype;
    private Integer time;
    private Boolean notificationmanager;
    private Integer bigmoneytomoneyday;
    private Boolean showfloaty;
    private Integer onetime;
    private String floatyposition;
    private String tomoneyaccount;
    /**
     * These four fields are public, so writes can bypass the setters; the accessors below add
     * nothing beyond direct field access.
     */
    public Long runtime;
    public Boolean onlyscript;
    /**
     * The setter stores the caller's list reference as given and the getter returns that same
     * reference. A change made through either side is therefore visible to both.
     */
    public List<String> group;
    public Integer level;


    public void setOnlyscript(Boolean onlyscript) {
        this.onlyscript = onlyscript;
    }

    /**
     * Returns a primitive, so the Boolean is unboxed: if onlyscript is null, this throws
     * NullPointerException, while getOnlyscript further down returns the null unchanged.
     */
    public boolean isOnlyscript() {
        return onlyscript;
    }

    public void setFloatyposition(String floatyposition) {
        this.floatyposition = floatyposition;
    }

    public String getFloatyposition() {
        return floatyposition;
    }

    public void setTomoneyaccount(String tomoneyaccount) {
        this.tomoneyaccount = tomoneyaccount;
    }

    public String getTomoneyaccount() {
        return tomoneyaccount;
    }

    public void setAccessibility(Boolean accessibility) {
        this.accessibility = accessibility;
    }

    /**
     * Same unboxing rule as isOnlyscript: a null accessibility throws here, while getAccessibility
     * returns it as is. The same holds for isSign, isSystemsetting, isDevicemanager,
     * isNotificationmanager and isShowfloaty.
     */
    public boolean isAccessibility() {
        return accessibility;
    }

    public void setDaycashcondition(double daycashcondition) {
        this.daycashcondition = daycashcondition;
    }

    public double getDaycashcondition() {
        return daycashcondition;
    }

    public void setSign(Boolean sign) {
        this.sign = sign;
    }

    public boolean isSign() {
        return sign;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setSeevideo(Integer seevideo) {
        this.seevideo = seevideo;
    }

    public Integer getSeevideo() {
        return seevideo;
    }

    public void setSeeshortvideo(Integer seeshortvideo) {
        this.seeshortvideo = seeshortvideo;
    }

    public Integer getSeeshortvideo() {
        return seeshortvideo;
    }

    public void setScriptchannel(String scriptchannel) {
        this.scriptchannel = scriptchannel;
    }

    public String getScriptchannel() {
        return scriptchannel;
    }

    public void setSystemsetting(Boolean systemsetting) {
        this.systemsetting = systemsetting;
    }

    public boolean isSystemsetting() {
        return systemsetting;
    }

    public void setTomoney(String tomoney) {
        this.tomoney = tomoney;
    }

    public String getTomoney() {
        return tomoney;
    }

    public void setBigmoney(double bigmoney) {
        this.bigmoney = bigmoney;
    }

    public double getBigmoney() {
        return bigmoney;
    }

    public void setDaycoincondition(Integer daycoincondition) {
        this.daycoincondition = daycoincondition;
    }

    public Integer getDaycoincondition() {
        return daycoincondition;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setSeenews(Integer seenews) {
        this.seenews = seenews;
    }

    public Integer getSeenews() {
        return seenews;
    }

    public void setCheckbattery(Integer checkbattery) {
        this.checkbattery = checkbattery;
    }

    public Integer getCheckbattery() {
        return checkbattery;
    }

    public void setMaxtime(Integer maxtime) {
        this.maxtime = maxtime;
    }

    public Integer getMaxtime() {
        return maxtime;
    }

    public void setDevicemanager(Boolean devicemanager) {
        this.devicemanager = devicemanager;
    }

    public boolean isDevicemanager() {
        return devicemanager;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getTime() {
        return time;
    }

    public void setNotificationmanager(Boolean notificationmanager) {
        this.notificationmanager = notificationmanager;
    }

    public boolean isNotificationmanager() {
        return notificationmanager;
    }

    public void setBigmoneytomoneyday(Integer bigmoneytomoneyday) {
        this.bigmoneytomoneyday = bigmoneytomoneyday;
    }

    public Integer getBigmoneytomoneyday() {
        return bigmoneytomoneyday;
    }

    public void setShowfloaty(Boolean showfloaty) {
        this.showfloaty = showfloaty;
    }

    public boolean isShowfloaty() {
        return showfloaty;
    }

    public void setOnetime(Integer onetime) {
        this.onetime = onetime;
    }

    public Integer getOnetime() {
        return onetime;
    }

    /**
     * runtime is a Long wrapper, so this returns null until setRuntime has been called or the
     * public field has been written directly.
     */
    public Long getRuntime() {
        return runtime;
    }

    public void setRuntime(Long runtime) {
        this.runtime = runtime;
    }

    public Boolean getOnlyscript() {
        return onlyscript;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<String> getGroup() {
        return group;
    }

    public void setGroup(List<String> group) {
        this.group = group;
    }

    /**
     * Wrapper getters for the Boolean settings, paired with the is-methods above. Use these when
     * an unset value must be told apart from false, for example null versus false after only some
     * fields were filled in.
     */
    public Boolean getAccessibility() {
        return accessibility;
    }

    public Boolean getSign() {
        return sign;
    }

    public Boolean getSystemsetting() {
        return systemsetting;
    }

    public Boolean getDevicemanager() {
        return devicemanager;
    }

    public Boolean getNotificationmanager() {
        return notificationmanager;
    }

    public Boolean getShowfloaty() {
        return showfloaty;
    }
}
