package com.privatra.ui.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * The script path of each home-screen widget, by widget id, kept in a preferences file.
 */
public class ScriptWidgets {

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("script_widgets", Context.MODE_PRIVATE);
    }

    public static String getPathForAppWidgetId(int appWidgetId) {
        return prefs().getString(String.valueOf(appWidgetId), null);
    }

    public static void setPathForAppWidgetId(int appWidgetId, String path) {
        prefs().edit().putString(String.valueOf(appWidgetId), path).apply();
    }

    /**
     * The request code of the widget's PendingIntent: the widget id itself, unique among widgets.
     */
    public static int getRequestCodeForAppWidgetId(int appWidgetId) {
        return appWidgetId;
    }

    public static void removeAllNotIn(Set<Integer> appWidgetIds) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : new HashSet<>(prefs().getAll().keySet())) {
            if (!appWidgetIds.contains(Integer.valueOf(key))) {
                editor.remove(key);
            }
        }
        editor.apply();
    }
}
