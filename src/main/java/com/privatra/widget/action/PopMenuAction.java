package com.privatra.widget.action;

import android.graphics.Bitmap;

/** An entry of a pop menu or pop dialog: its name and its icon (a bitmap, else a drawable id, else none). */
public class PopMenuAction {
    private String actionName;
    private Bitmap icon;
    private int iconResId;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
}
