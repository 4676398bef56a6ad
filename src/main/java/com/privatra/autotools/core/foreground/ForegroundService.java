/*
 * Keeps the app running in the foreground behind a persistent notification whose custom buttons
 * send Intents back to this same service. The static helpers start it (as a foreground service
 * from Android O on) or stop it. onCreate promotes it at once with the notification from
 * buildNotification, which also creates the channel. Each button's PendingIntent carries one of
 * the action constants to onStartCommand. That method maps the action to an accessibility global
 * action run on a worker thread, opens SchemeFilterActivity with a route, or stops all scripts.
 * onDestroy takes the notification down again.
 */
package com.privatra.autotools.core.foreground;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.automator.accessibility.AccessibilityService;
import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.script.ResultListener;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.core.script.SimpleScriptItemListener;
import com.privatra.autotools.core.widget.ScriptMarketView;
import com.privatra.constant.Constants;
import com.privatra.constant.Pref;
import com.privatra.theme.ThemeColorMaterialDialogBuilder;
import com.privatra.ui.scheme.SchemeFilterActivity;
import com.privatra.utils.DialogUtils;

public class ForegroundService extends Service {
    /**
     * These action strings are matched in onStartCommand. buildNotification binds six of them
     * (OPEN, SCRIPT, HOME, BACK, MENUS, STOP) to notification buttons; the others take effect
     * whenever a start Intent with that action reaches this service.
     */
    public static final String NOTIFICATION_CLICK_HOME = "HOME";
    public static final String NOTIFICATION_CLICK_NOTIFICATIONS = "NOTIFICATIONS";
    public static final String NOTIFICATION_CLICK_BACK = "BACK";
    public static final String NOTIFICATION_CLICK_OPEN = "OPEN";
    public static final String NOTIFICATION_CLICK_MENUS = "MENUS";
    public static final String NOTIFICATION_CLICK_STOP = "STOP";
    public static final String NOTIFICATION_CLICK_SCRIPT = "SCRIPT";
    public static final String NOTIFICATION_CLICK_LOCK_SCREEN = "LOCK_SCREEN";
    public static final String NOTIFICATION_CLICK_POWER = "POWER";
    public static final String NOTIFICATION_CLICK_TOGGLE_SPLIT_SCREEN = "TOGGLE_SPLIT_SCREEN";
    public static final String NOTIFICATION_CLICK_TASK_SCREENSHOT = "TASK_SCREENSHOT";


    /**
     * Resolves to the fully qualified class name plus ".foreground", for example
     * "com.privatra.autotools.core.foreground.ForegroundService.foreground".
     */
    private static final String CHANEL_ID = ForegroundService.class.getName() + ".foreground";
    /**
     * Must be nonzero, because startForeground does not accept an id of 0.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * globalstart skips starting only when this flag is true and ServiceUtils also reports the
     * service as running.
     */
    public static boolean isrunning=false;

    /**
     * Uses the application context, so callers need no context of their own. From Android O the
     * service has to be started with startForegroundService, which obliges it to call
     * startForeground promptly; onCreate does that.
     */
    public static void globalstart() {
        if(isrunning&&ServiceUtils.isServiceRunning(ForegroundService.class))
            return;
        Context context= Utils.getApp().getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context. startForegroundService(new Intent(context, ForegroundService.class));
        } else {
            context.startService(new Intent(context, ForegroundService.class));
        }
    }
    /**
     * Stopping the service leads to onDestroy, which removes the notification.
     */
    public static void globalstop() {
        Context context= Utils.getApp().getApplicationContext();
        context.stopService(new Intent(context, ForegroundService.class));
    }

    /**
     * Same start logic as globalstart, but with the caller's context and no running check.
     * Starting a running service again just delivers another onStartCommand; an Intent without an
     * action does nothing there.
     */
    public static void start(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, ForegroundService.class));
        } else {
            context.startService(new Intent(context, ForegroundService.class));
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, ForegroundService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Promoting the service here, before any onStartCommand, meets the deadline that
        // startForegroundService sets. onCreate runs once per service instance, so the
        // notification and channel are built once per instance.
        startForeground();
    }


    private void startForeground() {
        startForeground(NOTIFICATION_ID, buildNotification());
    }

    /**
     * Dispatches on the Intent action by exact string equality. A null Intent, a null action or an
     * unrecognised action produces no side effects and only returns the base result.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();

            if(action!=null){
                if(action.equals(NOTIFICATION_CLICK_HOME)){
                    performaction(AccessibilityService.GLOBAL_ACTION_HOME);
                }else if(action.equals(NOTIFICATION_CLICK_OPEN)){
                    // OPEN and SCRIPT both send a global back and then launch SchemeFilterActivity
                    // with a route in the "url" extra. FLAG_ACTIVITY_NEW_TASK is needed because
                    // the launch comes from a service context rather than from an activity.
                    performaction(AccessibilityService.GLOBAL_ACTION_BACK);
                    startActivity(new Intent(this, SchemeFilterActivity.class).putExtra("url", Pref.getAppMainPath()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else if(action.equals(NOTIFICATION_CLICK_BACK)){
                    performaction(AccessibilityService.GLOBAL_ACTION_BACK);
                }else if(action.equals(NOTIFICATION_CLICK_MENUS)){
                    performaction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                }else if(action.equals(NOTIFICATION_CLICK_STOP)){
                    // Stops running scripts directly, without going through the accessibility
                    // service.
                    Scripts.stopAllandToast(100);
                }else if(action.equals(NOTIFICATION_CLICK_SCRIPT)){
                    performaction(AccessibilityService.GLOBAL_ACTION_BACK);
                    startActivity(new Intent(this, SchemeFilterActivity.class).putExtra("url", "/script/scriptmarket").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }else if(action.equals(NOTIFICATION_CLICK_NOTIFICATIONS)){
                    performaction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
                }else if(action.equals(NOTIFICATION_CLICK_TASK_SCREENSHOT)){
                    performaction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
                }else if(action.equals(NOTIFICATION_CLICK_LOCK_SCREEN)){
                    performaction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                }else if(action.equals(NOTIFICATION_CLICK_POWER)){
                    performaction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
                }else if(action.equals(NOTIFICATION_CLICK_TOGGLE_SPLIT_SCREEN)){
                    performaction(AccessibilityService.GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN);
                }

            }
        }
        // Returns the base Service result, so restart behaviour is the platform default for
        // started services.
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * Builds a script-market dialog around a ScriptMarketView with its toolbar hidden. The
     * positive button only closes the dialog. The item listener toasts each result message and,
     * after a successful action, dismisses the dialog if it is still showing.
     */
    private void showScriptMarket() {
        final ScriptMarketView scriptList = new ScriptMarketView(Utils.getApp());
        scriptList.hideToolBar();

        final MaterialDialog dialog = new ThemeColorMaterialDialogBuilder(Utils.getApp())
                .title(R.string.text_script_market)
                .customView(scriptList, false)
                .positiveText(R.string.cancel)
                .build();
        scriptList.setScriptItemListener(new SimpleScriptItemListener(Utils.getApp(), new ResultListener() {
            @Override
            public void onAction(Boolean success, String msg) {
                ToastUtils.showLong(msg);
                if (success) {
                    if (dialog.isShowing()) {
                        ToastUtils.showLong(R.string.hidedialog);
                        dialog.dismiss();
                    }
                }

            }
        }));
        DialogUtils.showDialog(dialog);

    }
    /**
     * The global action runs on a new thread because the call first waits for the accessibility
     * service to be enabled. Doing that here keeps onStartCommand, which runs on the main thread,
     * from blocking. Each call starts its own thread, so two quick taps start two independent
     * waits.
     */
    private void performaction(final int action){
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeveloperAutoJs.getInstance().waitForAccessibilityServiceEnabled();
                // action is one of the AccessibilityService GLOBAL_ACTION_* constants chosen in
                // onStartCommand, and the final parameter carries it into the Runnable.
                AccessibilityService.Companion.getAccessibilityService().performGlobalAction(action);
            }
        }).start();
    }

    private Notification buildNotification() {

        // From Android O a notification is only shown on an existing channel, so the channel is
        // created before the notification is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        // Create the PendingIntent for launch activity
        Intent launchIntent = new Intent(this, SchemeFilterActivity.class);
        // Tapping the notification body opens SchemeFilterActivity with no "url" extra, unlike the
        // OPEN button, which passes the main path. FLAG_IMMUTABLE is the mutability flag that
        // Android 12 and later require on every PendingIntent.
        PendingIntent launchPendingIntent = PendingIntent.getActivity(this, 0,
                launchIntent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stopPendingIntent;

        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.remote_notification_tools);
        // Create the PendingIntents for the notification's tool buttons
        Intent showIntent = new Intent(this, ForegroundService.class);
        showIntent.setAction(NOTIFICATION_CLICK_OPEN);
        // Every button uses request code 0, yet the PendingIntents stay distinct because their
        // Intents differ by action, and PendingIntent matching compares actions. The
        // stopPendingIntent variable is simply reused for each button.
        stopPendingIntent = PendingIntent.getService(this, 0, showIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_launch, stopPendingIntent);

        Intent scriptIntent = new Intent(this, ForegroundService.class);
        scriptIntent.setAction(NOTIFICATION_CLICK_SCRIPT);
        stopPendingIntent = PendingIntent.getService(this, 0, scriptIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_script, stopPendingIntent);

        Intent homeIntent = new Intent(this, ForegroundService.class);
        homeIntent.setAction(NOTIFICATION_CLICK_HOME);
        stopPendingIntent = PendingIntent.getService(this, 0, homeIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_home, stopPendingIntent);

        Intent backIntent = new Intent(this, ForegroundService.class);
        backIntent.setAction(NOTIFICATION_CLICK_BACK);
        stopPendingIntent = PendingIntent.getService(this, 0, backIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_back, stopPendingIntent);

        Intent menuIntent = new Intent(this, ForegroundService.class);
        menuIntent.setAction(NOTIFICATION_CLICK_MENUS);
        stopPendingIntent = PendingIntent.getService(this, 0, menuIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_menu, stopPendingIntent);

        Intent stopIntent = new Intent(this, ForegroundService.class);
        stopIntent.setAction(NOTIFICATION_CLICK_STOP);
        stopPendingIntent = PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.tv_stop, stopPendingIntent);

        // setContent applies the RemoteViews button layout. The title prefixes the app name
        // constant, and setChannelId repeats the id given to the builder, which matches the id
        // used in createNotificationChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANEL_ID)
                .setContentTitle(Constants.appname+getString(R.string.foreground_notification_title))
                .setContentText(getString(R.string.foreground_notification_text))
                .setSmallIcon(R.mipmap.app_icon_blue)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(launchPendingIntent)
                .setContent(remoteViews)
                .setChannelId(CHANEL_ID)
                .setVibrate(new long[0]);  // Disable vibration
        return builder.build();
    }

    private void createNotificationChannel() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String name = getString(R.string.foreground_notification_channel_name);
        // Name and description use the same string resource.
        String description = getString(R.string.foreground_notification_channel_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        NotificationChannel mChannel = new NotificationChannel(CHANEL_ID, name, importance);
        mChannel.setDescription(description);

        // Disable notification lights
        mChannel.enableLights(false);
        // Creating a channel with an id that already exists makes no duplicate, because the
        // platform keeps one channel per id.
        mNotificationManager.createNotificationChannel(mChannel);
    }

    @Override
    public void onDestroy() {
        // Passing true removes the notification posted under NOTIFICATION_ID as the service leaves
        // the foreground.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service; it is driven through start and
        // stop Intents instead.
        return null;
    }
}
