/*
 * Turns each home-screen widget into a one-tap launcher for a script file. On update, it looks up
 * the script path stored for each widget id and rebuilds the widget's view so that a click starts
 * the script execution service with that path. It then saves the path again. When more than one id
 * is updated, stored entries for ids outside that batch are removed.
 */
package com.privatra.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.privatra.autotools.R;
import com.privatra.autotools.core.pio.PFiles;
import com.privatra.autotools.execution.ScriptExecutionIntentService;

import java.util.HashSet;
import java.util.Set;

public class ScriptWidget extends AppWidgetProvider {

    private static final String LOG_TAG = "ScriptWidget";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Set<Integer> widgets = new HashSet<>();
        for (int appWidgetId : appWidgetIds) {
            String path = ScriptWidgets.getPathForAppWidgetId(appWidgetId);
            updateWidget(context, appWidgetId, path);
            widgets.add(appWidgetId);
        }
        if (widgets.size() > 1) {
            ScriptWidgets.removeAllNotIn(widgets);
        }
    }

    static boolean updateWidget(Context context, int appWidgetId, String path) {
        // An empty path or widget id 0 leaves the widget untouched and returns false.
        if (TextUtils.isEmpty(path) || appWidgetId == 0)
            return false;
        // For example, a path ending in demo.js gives the label demo.
        String name = PFiles.getNameWithoutExtension(path);
        // The request code comes from the widget id; because the intents differ only in extras,
        // equal codes would share one PendingIntent and FLAG_UPDATE_CURRENT would overwrite its
        // path.
        int requestCode = ScriptWidgets.getRequestCodeForAppWidgetId(appWidgetId);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_script_shortcut);
        remoteViews.setOnClickPendingIntent(R.id.widget, PendingIntent.getService(context, requestCode, new Intent(context, ScriptExecutionIntentService.class).putExtra("path", path), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        remoteViews.setTextViewText(com.taobao.weex.R.id.name, name);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        ScriptWidgets.setPathForAppWidgetId(appWidgetId, path);
        return true;
    }

}
