/*
 * Root configuration bean for an app. It holds scalar settings (urls, keys, names, version data),
 * feature flags, nested objects for ads, bars, splash and action buttons, and lists of pages,
 * tags, permissions, keys, levels, activities, shortcuts, fragments and reward events. The
 * accessors only store or return fields, so no validation or defaults apply beyond Java's own:
 * null for references, false for flags and 0 for versioni. Each flag has two readers, a boxed getX
 * and a primitive isX, and both read the same field.
 */
package com.privatra.config.bean.config;

import java.util.List;

public class AppConfig {

    private String notificationsurl;
    private String runurl;
    private String downloadurl;
    /**
     * The flags are primitive booleans, so an unconfigured flag reads as false, never null.
     */
    private boolean userlogin;
    private String shareword;
    /**
     * getAdvice returns null until setAdvice has been called with a value.
     */
    private Advice advice;
    private boolean bugly;
    private boolean showad;
    private boolean showaccessibilityalter;
    private String inviteactions;
    private String messagesurl;
    private boolean jpush;
    private boolean reward;
    private boolean cardexchange;
    private String channel;
    private String channeladvice;
    private String pkg;
    /**
     * Lists are kept as the exact objects passed in, without copying. A null list stays null and
     * an empty one stays empty.
     */
    private List<PagesItem> pages;
    private boolean cardcharge;
    private String privacy;
    private String baseurl;
    private String jpushkey;
    private String name;
    private String announce;
    private String bmobappid;
    private String umengappkey;
    private String umengappsecretkey;
    /**
     * Nested objects are shared by reference, so edits made through getBarbuttons, getSplash or
     * getActionbuttons change this configuration.
     */
    private Barbuttons barbuttons;
    private Splash splash;
    private Actionbuttons actionbuttons;
    /**
     * A list of tag items; like every list here, it is returned as the stored object, so adding to
     * the returned list changes this configuration.
     */
    private List<TagItem> tag;
    private String userloginpath;
    private List<AppPermission> permission;
    private List<KeysItem> keys;
    private List<LevelItem> level;
    private List<ActivityItem> activity;
    private List<ShortcutsItem> shortcuts;
    private List<FragmentItem> fragment;
    /**
     * version is free text while versioni is an int, so only versioni supports numeric ordering.
     */
    private String version;
    /**
     * A primitive int: it reads as 0 when never set.
     */
    private int versioni;
    private String historys;
    private String rewardcoinscript;
    private String rewardconfigurl;
    private List<RewardeventItem> rewardevent;

    public String getInviteactions() {
        return inviteactions;
    }

    public void setInviteactions(String inviteactions) {
        this.inviteactions = inviteactions;
    }

    public List<FragmentItem> getFragment() {
        return fragment;
    }

    public void setFragment(List<FragmentItem> fragment) {
        this.fragment = fragment;
    }

    public List<ShortcutsItem> getShortcuts() {
        return shortcuts;
    }

    public void setShortcuts(List<ShortcutsItem> shortcuts) {
        this.shortcuts = shortcuts;
    }

    /**
     * Boxed readers for the primitive flags. They never return null because the fields cannot be
     * null, and each one agrees with the matching isX method.
     */
    public Boolean getShowad() {
        return showad;
    }

    public Boolean getJpush() {
        return jpush;
    }

    public Boolean getUserlogin() {
        return userlogin;
    }

    public Boolean getCardexchange() {
        return cardexchange;
    }

    public Boolean getBugly() {
        return bugly;
    }

    public Boolean getShowaccessibilityalter() {
        return showaccessibilityalter;
    }

    public Boolean getReward() {
        return reward;
    }

    public Boolean getCardcharge() {
        return cardcharge;
    }


    public Actionbuttons getActionbuttons() {
        return actionbuttons;
    }

    public void setActionbuttons(Actionbuttons actionbuttons) {
        this.actionbuttons = actionbuttons;
    }


    public void setActivity(List<ActivityItem> activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored activity list itself, so edits to the returned list change this
     * configuration.
     */
    public List<ActivityItem> getActivity() {
        return activity;
    }

    public void setKeys(List<KeysItem> keys) {
        this.keys = keys;
    }

    public List<KeysItem> getKeys() {
        return keys;
    }


    /**
     * Replaces the whole nested ad object; passing null is accepted and makes getAdvice return
     * null.
     */
    public void setAdvice(Advice advice) {
        this.advice = advice;
    }

    public Advice getAdvice() {
        return advice;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacy() {
        return privacy;
    }

    /**
     * The key strings are stored and returned as given, with no transformation or check.
     */
    public void setUmengappsecretkey(String umengappsecretkey) {
        this.umengappsecretkey = umengappsecretkey;
    }

    public String getUmengappsecretkey() {
        return umengappsecretkey;
    }


    /**
     * setShowad and isShowad are the primitive pair for the same field that getShowad reads.
     */
    public void setShowad(boolean showad) {
        this.showad = showad;
    }

    public boolean isShowad() {
        return showad;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getPkg() {
        return pkg;
    }

    public void setJpush(boolean jpush) {
        this.jpush = jpush;
    }

    public boolean isJpush() {
        return jpush;
    }

    public void setUserlogin(boolean userlogin) {
        this.userlogin = userlogin;
    }

    public boolean isUserlogin() {
        return userlogin;
    }


    public void setCardexchange(boolean cardexchange) {
        this.cardexchange = cardexchange;
    }

    public boolean isCardexchange() {
        return cardexchange;
    }


    public void setChanneladvice(String channeladvice) {
        this.channeladvice = channeladvice;
    }

    public String getChanneladvice() {
        return channeladvice;
    }


    /**
     * Keeps the caller's list itself, so later edits the caller makes to that list appear here as
     * well.
     */
    public void setPages(List<PagesItem> pages) {
        this.pages = pages;
    }

    public List<PagesItem> getPages() {
        return pages;
    }


    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public String getBaseurl() {
        return baseurl;
    }


    public void setUserloginpath(String userloginpath) {
        this.userloginpath = userloginpath;
    }

    public String getUserloginpath() {
        return userloginpath;
    }


    public void setBugly(boolean bugly) {
        this.bugly = bugly;
    }

    public boolean isBugly() {
        return bugly;
    }


    /**
     * Unlike the other flag setters, this one takes a Boolean, so passing null throws
     * NullPointerException when it is unboxed into the boolean field.
     */
    public void setShowaccessibilityalter(Boolean showaccessibilityalter) {
        this.showaccessibilityalter = showaccessibilityalter;
    }

    public boolean isShowaccessibilityalter() {
        return showaccessibilityalter;
    }


    public void setNotificationsurl(String notificationsurl) {
        this.notificationsurl = notificationsurl;
    }

    public String getNotificationsurl() {
        return notificationsurl;
    }


    public void setTag(List<TagItem> tag) {
        this.tag = tag;
    }

    public List<TagItem> getTag() {
        return tag;
    }


    public void setRewardconfigurl(String rewardconfigurl) {
        this.rewardconfigurl = rewardconfigurl;
    }

    public String getRewardconfigurl() {
        return rewardconfigurl;
    }


    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }


    public void setMessagesurl(String messagesurl) {
        this.messagesurl = messagesurl;
    }

    public String getMessagesurl() {
        return messagesurl;
    }


    public void setHistorys(String historys) {
        this.historys = historys;
    }

    public String getHistorys() {
        return historys;
    }


    public void setCardcharge(boolean cardcharge) {
        this.cardcharge = cardcharge;
    }

    public boolean isCardcharge() {
        return cardcharge;
    }


    public void setLevel(List<LevelItem> level) {
        this.level = level;
    }

    public List<LevelItem> getLevel() {
        return level;
    }


    public void setRunurl(String runurl) {
        this.runurl = runurl;
    }

    public String getRunurl() {
        return runurl;
    }


    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getDownloadurl() {
        return downloadurl;
    }


    /**
     * The permission list is stored without copying or null checks, the same as the other list
     * setters.
     */
    public void setPermission(List<AppPermission> permission) {
        this.permission = permission;
    }

    public List<AppPermission> getPermission() {
        return permission;
    }


    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }


    public void setShareword(String shareword) {
        this.shareword = shareword;
    }

    public String getShareword() {
        return shareword;
    }


    public void setAnnounce(String announce) {
        this.announce = announce;
    }

    public String getAnnounce() {
        return announce;
    }


    /**
     * Reward events are held as a list of items; an empty list and null stay distinct.
     */
    public void setRewardevent(List<RewardeventItem> rewardevent) {
        this.rewardevent = rewardevent;
    }

    public List<RewardeventItem> getRewardevent() {
        return rewardevent;
    }


    public void setBmobappid(String bmobappid) {
        this.bmobappid = bmobappid;
    }

    public String getBmobappid() {
        return bmobappid;
    }


    public void setUmengappkey(String umengappkey) {
        this.umengappkey = umengappkey;
    }

    public String getUmengappkey() {
        return umengappkey;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setJpushkey(String jpushkey) {
        this.jpushkey = jpushkey;
    }

    public String getJpushkey() {
        return jpushkey;
    }


    /**
     * Nested bar button settings; null until this setter is called with a value.
     */
    public void setBarbuttons(Barbuttons barbuttons) {
        this.barbuttons = barbuttons;
    }

    public Barbuttons getBarbuttons() {
        return barbuttons;
    }


    public void setRewardcoinscript(String rewardcoinscript) {
        this.rewardcoinscript = rewardcoinscript;
    }

    public String getRewardcoinscript() {
        return rewardcoinscript;
    }


    public void setSplash(Splash splash) {
        this.splash = splash;
    }

    public Splash getSplash() {
        return splash;
    }


    public void setVersioni(int versioni) {
        this.versioni = versioni;
    }

    /**
     * Boxes the primitive versioni, so it reads 0 rather than null when unset.
     */
    public Integer getVersioni() {
        return versioni;
    }


}
