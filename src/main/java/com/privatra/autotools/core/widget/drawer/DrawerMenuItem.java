package com.privatra.autotools.core.widget.drawer;

import com.blankj.utilcode.util.Utils;
import com.privatra.constant.Pref;

/**
 * One row of a drawer menu: icon, title and summary; with a switch when made with a pref key (0 for
 * a switch whose state is not kept, else it starts from the state kept under that key). Its action
 * runs on each click or toggle.
 */
public class DrawerMenuItem {

    public interface Action {
        void onClick(DrawerMenuItemViewHolder holder);
    }

    private final int mId;
    private final int mIcon;
    private final int mTitle;
    private final int mSummary;
    private final int mPrefKey;
    private final boolean mSwitch;
    private final Action mAction;
    private boolean mChecked;
    private boolean mProgress;

    public DrawerMenuItem(int id, int icon, int title, int summary, Action action) {
        this(id, icon, title, summary, 0, false, action);
    }

    public DrawerMenuItem(int id, int icon, int title, int summary, int prefKey, Action action) {
        this(id, icon, title, summary, prefKey, true, action);
    }

    private DrawerMenuItem(int id, int icon, int title, int summary, int prefKey, boolean hasSwitch, Action action) {
        mId = id;
        mIcon = icon;
        mTitle = title;
        mSummary = summary;
        mPrefKey = prefKey;
        mSwitch = hasSwitch;
        mAction = action;
        if (prefKey != 0) {
            mChecked = Pref.def().getBoolean(Utils.getApp().getString(prefKey), false);
        }
    }

    public int getId() {
        return mId;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getTitle() {
        return mTitle;
    }

    public int getSummary() {
        return mSummary;
    }

    /** The string resource whose text is the key of the switch's state in the default preferences; 0 for none. */
    public int getPrefKey() {
        return mPrefKey;
    }

    public boolean hasSwitch() {
        return mSwitch;
    }

    public Action getAction() {
        return mAction;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    /** While true the row shows a spinner in place of its switch. */
    public boolean isProgress() {
        return mProgress;
    }

    public void setProgress(boolean progress) {
        mProgress = progress;
    }
}
