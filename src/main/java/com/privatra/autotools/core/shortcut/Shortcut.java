package com.privatra.autotools.core.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A home-screen shortcut that opens targetClass with the given extras, asked of the launcher
 * with send().
 */
public class Shortcut {

    private final Context mContext;
    private String mName;
    private Class<?> mTargetClass;
    private int mIconRes;
    private Intent mExtras;

    public Shortcut(Context context) {
        mContext = context;
    }

    public Shortcut name(String name) {
        mName = name;
        return this;
    }

    public Shortcut targetClass(Class<?> targetClass) {
        mTargetClass = targetClass;
        return this;
    }

    public Shortcut iconRes(int iconRes) {
        mIconRes = iconRes;
        return this;
    }

    public Shortcut extras(Intent extras) {
        mExtras = extras;
        return this;
    }

    private Intent getIntent() {
        Intent intent = new Intent(mContext, mTargetClass).setAction(Intent.ACTION_MAIN);
        if (mExtras != null && mExtras.getExtras() != null) {
            intent.putExtras(mExtras.getExtras());
        }
        return intent;
    }

    /**
     * Asks the launcher to pin the shortcut; false when the launcher does not take shortcuts.
     */
    public boolean send() {
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(mContext, mName)
                .setShortLabel(mName)
                .setIcon(IconCompat.createWithResource(mContext, mIconRes))
                .setIntent(getIntent())
                .build();
        return ShortcutManagerCompat.requestPinShortcut(mContext, info, null);
    }
}
