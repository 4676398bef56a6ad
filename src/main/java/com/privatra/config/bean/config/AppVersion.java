/*
 * Describes an app version entry with a config url, name, channel, icon, download url, package,
 * version label and a numeric versioni, each behind a plain getter and setter. toString prints all
 * eight fields.
 */
package com.privatra.config.bean.config;

public class AppVersion {

    private String configurl;
    private String name;
    private String channel;
    private String icon;
    private String downloadurl;
    private String pkg;
    private String version;

    public void setConfigurl(String configurl) {
        this.configurl = configurl;
    }

    public String getConfigurl() {
        return configurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getPkg() {
        return pkg;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersioni(int versioni) {
        this.versioni = versioni;
    }

    public int getVersioni() {
        return versioni;
    }

    /**
     * A primitive int declared after its accessors; it reads 0 when never set.
     */
    private int versioni;

    @Override
    public String toString() {
        // Quotes every value, including the int versioni, so an unset instance prints ",versioni =
        // '0'" and null strings print as 'null'.
        return "AppConfig{" +
                "configurl = '" + configurl + '\'' +
                ",name = '" + name + '\'' +
                ",channel = '" + channel + '\'' +
                ",icon = '" + icon + '\'' +
                ",downloadurl = '" + downloadurl + '\'' +
                ",pkg = '" + pkg + '\'' +
                ",version = '" + version + '\'' +
                ",versioni = '" + versioni + '\'' +
                "}";
    }
}
