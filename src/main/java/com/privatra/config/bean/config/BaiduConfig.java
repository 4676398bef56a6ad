/*
 * A read-only configuration record with string fields (name, apikey, pkg, channel, secretkey,
 * appid) and int fields (concurrency, type, level, number). Nothing in the class assigns them, so
 * an instance made with the default constructor reports null for each string and 0 for each int.
 */
package com.privatra.config.bean.config;

public class BaiduConfig {

    private String name;
    private int concurrency;
    private String apikey;
    private int type;
    private String pkg;
    private int level;
    private int number;
    private String channel;
    private String secretkey;
    private String appid;

    public int getNumber() {
        return number;
    }

    public String getApikey() {
        return apikey;
    }

    public String getSecretkey() {
        return secretkey;
    }

    public int getLevel() {
        return level;
    }

    public String getAppid() {
        return appid;
    }

    public String getName() {
        return name;
    }

    public String getChannel() {
        return channel;
    }

    public int getType() {
        return type;
    }

    public String getPkg() {
        return pkg;
    }

    public int getConcurrency() {
        return concurrency;
    }

}
