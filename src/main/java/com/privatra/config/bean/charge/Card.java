/*
 * Represents a top-up card as a plain record whose public fields can also be reached through
 * getters and setters, plus helpers that need no instance. getStateStr turns a numeric state into
 * a Chinese status label, and addDate shifts a date by whole days. The instance method
 * getChannelState checks the card's channel list against an app channel and returns a usability
 * message.
 */
package com.privatra.config.bean.charge;

import com.privatra.bmob.data.usermake.CardActionResultListener;

import java.util.Date;
import java.util.List;

/**
 * 代表充值卡
 * coin 金币数量
 * code 卡号，字符串
 */
public class Card {

    public String code;
    public String _id;
    /**
     * Boxed, so it may be null; the values that have a meaning are the ones getStateStr matches.
     */
    public Integer state;
    public Integer coin;
    public Integer day;
    public Float money;
    public String user;
    public String desc;
    public String usedtime;
    public String creater;
    public String extra;
    public List<String> channels;

    /**
     * Maps -1 to used, 0 to existing but not delivered, 1 to normal but not rechargeable, 2 to
     * normal and unused, and 3 to normal. Any other value, such as 4, gets the abnormal-card
     * label. A null argument throws NullPointerException when the switch unboxes it.
     */
    public static String getStateStr(Integer s) {

        switch (s) {
            case -1:
                return "被使用";
            case 0:
                return "存在该卡 当前未交付";
            case 1:
                return "正常,不可充值";
            case 2:
                return "正常未使用";
            case 3:
                return "正常";
            default:
                return "异常充值卡，不可使用";
        }
    }


    public static Boolean isExist(final String cardcode, CardActionResultListener resultListener) {
        return true;
    }


    public static Boolean chargeCard(final String code, String user_id, String summary, final String extra, CardActionResultListener resultListener) {
        return true;
    }


    /**
     * A null date means the current time. Each day adds a fixed 86,400,000 ms, so day 2 adds
     * 172,800,000 ms and a negative day moves the date back; calendar rules play no part.
     */
    public static Date addDate(Date date, long day) {
        if (date == null) {
            date = new Date();
        }
        long time = date.getTime(); // 得到指定日期的毫秒数
        day = day * 24 * 60 * 60 * 1000; // 要加上的天数转换成毫秒数
        time += day; // 相加得到新的毫秒数
        return new Date(time); // 将毫秒数转换成日期

    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Float getMoney() {
        return money;
    }

    public void setMoney(Float money) {
        this.money = money;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * A null channel list accepts every app. Otherwise the card is accepted when the list holds
     * the given channel or the literal "all": ["all"] matches any channel, while ["a"] rejects
     * channel "b" with the contact-support message.
     */
    public String getChannelState(String channel) {
        if (getChannels() == null) {
            return "该卡密可以被该版本App正常充值";
        } else {
            if (getChannels().contains(channel) || getChannels().contains("all")) {
                return "该卡密可以被该版本App正常充值";
            } else {
                return "该卡密不能被该App 使用， 请先联系 客服 更换App 版本";
            }
        }
    }


}
