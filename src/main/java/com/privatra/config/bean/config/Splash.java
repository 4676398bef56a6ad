/*
 * Describes a splash setup loaded from JSON, either from a string or from an app asset, and
 * accepted only when it passes isValid. fromAsset reads the asset text and hands it to fromJson,
 * which parses it with GsonUtils and then filters the result through isValid. Both loaders
 * therefore return either an object that passed isValid or null. Fields are public, and most
 * Booleans have both a wrapper get-form and a primitive is-form.
 */
package com.privatra.config.bean.config;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.privatra.autotools.core.pio.PFiles;

import java.io.IOException;
import java.util.List;

public class Splash {
    /**
     * This is a primitive, so a JSON document without open leaves it false, and isValid then
     * rejects the whole object.
     */
    public boolean open;
    public String title;
    public Integer waittime;
    public Boolean showlogo;
    public Boolean showsplashad;
    public Boolean runscript;
    public String runningscript;
    public String img;
    public String logo;
    public String background;
    public String welcomeword;
    public String nextscript;
    public String nextactivityurl;
    public String desc;
    public List<String> permission;

    /**
     * Returns null for null input, for JSON that parses to null, and for an object that fails
     * isValid. Callers cannot tell these three cases apart.
     */
    public static Splash fromJson(String json) {
        if (json == null) return null;
        Splash splash = GsonUtils.fromJson(json, Splash.class);
        if (splash == null || !isValid(splash)) {
            return null;
        }
        return splash;
    }

    /**
     * Opens the named asset through the context's asset manager and reads it with PFiles.read. An
     * IOException, such as a missing asset, is printed and yields null; a null read result also
     * yields null.
     */
    public static Splash fromAsset(Context context, String name) {
        try {
            String json = PFiles.read(context.getAssets().open(name));
            if (json != null) return fromJson(json);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requires a non-null splash, since its fields are read directly. It passes only when open is
     * true and at least one of nextscript and nextactivityurl is non-empty. For example, open true
     * with nextscript empty and nextactivityurl null fails, while open true with nextscript set
     * passes even when nextactivityurl is null.
     */
    public static boolean isValid(Splash splash) {
        if (TextUtils.isEmpty(splash.nextscript) && TextUtils.isEmpty(splash.nextactivityurl))
            return false;
        return splash.open;
    }

    public Boolean getRunscript() {
        return runscript;
    }

    public Boolean getShowlogo() {
        return showlogo;
    }

    public Boolean getShowsplashad() {
        return showsplashad;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRunscript(Boolean runscript) {
        this.runscript = runscript;
    }

    /**
     * Unboxes runscript, so this throws NullPointerException when the value is absent, while
     * getRunscript returns the null instead. isShowlogo and isShowsplashad behave the same way
     * against their wrapper getters.
     */
    public boolean isRunscript() {
        return runscript;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }

    public void setNextactivityurl(String nextactivityurl) {
        this.nextactivityurl = nextactivityurl;
    }

    public String getNextactivityurl() {
        return nextactivityurl;
    }

    public void setPermission(List<String> permission) {
        this.permission = permission;
    }

    public List<String> getPermission() {
        return permission;
    }

    public void setNextscript(String nextscript) {
        this.nextscript = nextscript;
    }

    public String getNextscript() {
        return nextscript;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setWaittime(Integer waittime) {
        this.waittime = waittime;
    }

    public Integer getWaittime() {
        return waittime;
    }

    public void setShowlogo(Boolean showlogo) {
        this.showlogo = showlogo;
    }

    public boolean isShowlogo() {
        return showlogo;
    }

    public void setShowsplashad(Boolean showsplashad) {
        this.showsplashad = showsplashad;
    }

    public boolean isShowsplashad() {
        return showsplashad;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBackground() {
        return background;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo() {
        return logo;
    }

    public void setWelcomeword(String welcomeword) {
        this.welcomeword = welcomeword;
    }

    public String getWelcomeword() {
        return welcomeword;
    }

    public void setRunningscript(String runningscript) {
        this.runningscript = runningscript;
    }

    public String getRunningscript() {
        return runningscript;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
