/*
 * Describes one app release: name, channel, download and icon locations, a back value, a force
 * flag, package, version label, update description and a numeric versioni. The accessors only
 * store and return fields, and toString prints every field in a fixed order.
 */
package com.privatra.config.bean.config;

public class AppInfo {

    private String name;
    private String channel;
    private String downloadurl;
    private String icon;
    private String back;
    /**
     * A primitive field, so it reads false when unset. Its reader is isIsforce, which JavaBeans
     * introspection maps to a property named isforce.
     */
    private boolean isforce;
    private String pkg;
    private String version;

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

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getBack() {
        return back;
    }

    public void setIsforce(boolean isforce) {
        this.isforce = isforce;
    }

    public boolean isIsforce() {
        return isforce;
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

    public void setUpdatedescription(String updatedescription) {
        this.updatedescription = updatedescription;
    }

    public String getUpdatedescription() {
        return updatedescription;
    }


    public void setVersioni(int versioni) {
        this.versioni = versioni;
    }

    public int getVersioni() {
        return versioni;
    }

    /**
     * Declared after the methods; in Java, field position does not change behavior. versioni reads
     * 0 when never set.
     */
    private String updatedescription;
    private int versioni;

    @Override
    public String toString() {
        // Wraps every value in single quotes, even the boolean and the int, so isforce prints as
        // ",isforce = 'true'" and a null name as "name = 'null'".
        return "AppInfo{" +
                "name = '" + name + '\'' +
                ",channel = '" + channel + '\'' +
                ",downloadurl = '" + downloadurl + '\'' +
                ",icon = '" + icon + '\'' +
                ",back = '" + back + '\'' +
                ",isforce = '" + isforce + '\'' +
                ",pkg = '" + pkg + '\'' +
                ",version = '" + version + '\'' +
                ",updatedescription = '" + updatedescription + '\'' +
                ",versioni = '" + versioni + '\'' +
                "}";
    }
}
