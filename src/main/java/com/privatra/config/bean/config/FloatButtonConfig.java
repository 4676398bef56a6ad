/*
 * Describes a floating button's look and placement: screen position, inner and outer circle radius
 * and colour, a zoom factor and three behaviour flags. Some getters derive a value instead of
 * returning the field: an unset inner colour falls back to the theme's primary colour, an unset
 * outer colour is built from the inner one, and the inner radius is held to at least 20. The
 * fields are public, so code that reads them directly skips these fallbacks.
 */
package com.privatra.config.bean.config;

import com.blankj.utilcode.util.ColorUtils;
import com.privatra.theme.ThemeColorManager;

public class FloatButtonConfig {
    public Integer innercolor;
    public Integer outercircler;
    public Integer outercolor;
    public Float innerzooin = 1.2f;
    public Integer id;
    public String tag;
    public Integer innercircler = 20;
    public Integer px;
    public Integer py;
    public boolean longpress = false;
    public boolean notificationshow = false;
    public boolean actionautoset = false;

    {
        px = 100;
        py = 700;
    }


    /**
     * Unboxes px to a float, so a px set to null through setPx throws NullPointerException here;
     * the same holds for getPy.
     */
    public float getPx() {
        return (float) px;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public float getPy() {
        return (float) py;
    }

    public void setPy(Integer py) {
        this.py = py;
    }

    public boolean isLongpress() {
        if (longpress)
            return true;
        return false;
    }

    public void setLongpress(boolean longpress) {
        this.longpress = longpress;
    }

    public boolean isNotificationshow() {
        if (notificationshow)
            return notificationshow;
        return notificationshow;
    }

    public void setNotificationshow(boolean notificationshow) {
        this.notificationshow = notificationshow;
    }

    public boolean isActionautoset() {
        if (actionautoset)
            return true;
        return false;
    }

    public void setActionautoset(boolean actionautoset) {
        this.actionautoset = actionautoset;
    }

    public void setInnercolor(Integer innercolor) {
        this.innercolor = innercolor;
    }

    public Integer getInnercolor() {
        if (innercolor != null)
            return innercolor;
        return ThemeColorManager.getColorPrimary();
    }

    public void setOutercircler(Integer outercircler) {
        this.outercircler = outercircler;
    }

    public Integer getOutercircler() {
        return outercircler;
    }

    public void setOutercolor(Integer outercolor) {
        this.outercolor = outercolor;
    }

    public Integer getOutercolor() {
        if (outercolor != null)
            return outercolor;
        // With no outer colour set, this takes the inner colour, which may itself be the theme
        // fallback, and sets its alpha component to 30.
        return ColorUtils.setAlphaComponent(getInnercolor(), 30);
    }

    public void setInnerzooin(Float innerzooin) {
        this.innerzooin = innerzooin;
    }

    public Float getInnerzooin() {
        return innerzooin;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setInnercircler(Integer innercircler) {
        this.innercircler = innercircler;
    }

    public Integer getInnercircler() {
        // Clamps the radius to a minimum of 20: a stored 15 gives 20 and a stored 28 gives 28. A
        // null stored value throws NullPointerException at the comparison.
        if (innercircler > 20)
            return innercircler;
        else
            return 20;
    }


    public static FloatButtonConfig DefualtFloatButtonConfig(String tag) {
        FloatButtonConfig floatButtonConfig = new FloatButtonConfig();
        floatButtonConfig.setInnerzooin(1.2f);
        // The inner colour is set first because the outer colour is derived from getInnercolor;
        // the factory uses alpha 20, while the getter fallback uses 30.
        floatButtonConfig.setInnercolor(ThemeColorManager.getColorPrimary());
        floatButtonConfig.setOutercolor(ColorUtils.setAlphaComponent(floatButtonConfig.getInnercolor(), 20));
        floatButtonConfig.setInnercircler(28);
        // Must follow setInnercircler and setInnerzooin: with 28 and 1.2 the outer radius is (int)
        // 33.6, which truncates to 33.
        floatButtonConfig.setOutercircler((int) (floatButtonConfig.getInnercircler() * floatButtonConfig.getInnerzooin()));
        floatButtonConfig.setLongpress(false);
        floatButtonConfig.setTag(tag);
        floatButtonConfig.setActionautoset(false);
        floatButtonConfig.setNotificationshow(false);
        return floatButtonConfig;
    }
}
