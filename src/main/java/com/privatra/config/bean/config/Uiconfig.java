/*
 * Holds a set of named String entries as private fields, each with one getter and setter and
 * nothing else. Every field starts as null, and each setter replaces the value as given, including
 * null and empty strings, so callers reading any entry must be ready for null. No method touches
 * another field, so the accessors can be called in any order and their results are independent.
 */
package com.privatra.config.bean.config;

public class Uiconfig {
    /**
     * Field order differs from accessor order, and the pairs match by name, not by position.
     * Adding an entry therefore means adding the field and both of its accessors together.
     */
    private String content;
    private String settings;
    private String task;
    private String welcome;
    private String charge;
    private String userservice;
    private String userinfo;
    private String help;
    private String login;
    private String exchange;
    private String cash;
    private String register;
    private String coin;
    private String privacy;
    private String splash;
    private String main;
    private String invite;
    private String guide;

    /**
     * Getters return the stored String with no default, so an unset entry reads back as null
     * rather than an empty string.
     */
    public void setSettings(String settings) {
        this.settings = settings;
    }

    public String getSettings() {
        return settings;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getCharge() {
        return charge;
    }

    public void setUserservice(String userservice) {
        this.userservice = userservice;
    }

    public String getUserservice() {
        return userservice;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getMain() {
        return main;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getHelp() {
        return help;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getTask() {
        return task;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchange() {
        return exchange;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getInvite() {
        return invite;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public String getSplash() {
        return splash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCash() {
        return cash;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getGuide() {
        return guide;
    }

    public void setUserinfo(String userinfo) {
        this.userinfo = userinfo;
    }

    public String getUserinfo() {
        return userinfo;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getRegister() {
        return register;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin() {
        return coin;
    }
}
