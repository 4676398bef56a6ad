package com.privatra.autotools.core.webservice;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.webservice.provider.FileWeb;
import com.privatra.autotools.core.webservice.server.HttpServer;
import com.privatra.autotools.core.webservice.server.WebSocketServer;
import com.privatra.constant.Pref;

import java.io.IOException;

public class WebService extends Service {
    public static final String ACTIONSTARTWEBSERVICE = "webservice_start";
    public static final String ACTIONSTOPWEBSERVICE = "webservice_stop";

    private HttpServer httpServer;
    private WebSocketServer webSocketServer;

    /**
     * Static, so any caller in the process can see it. It means both servers started, not merely
     * that the service exists.
     */
    private static boolean sIsRunning = false;

    /**
     * Returns false without sending anything when the servers are already up. A true result only
     * means the start intent was sent; the servers may still fail to start.
     */
    public static boolean startThis(Context context) {
        if (sIsRunning) return false;
        Intent intent = new Intent(context, WebService.class);
        intent.setAction(ACTIONSTARTWEBSERVICE);
        context.startService(intent);
        return true;
    }

    /**
     * Acts only while running, and resends the start action so that upServer restarts both
     * servers, for example on a newly configured port.
     */
    public static void upHttpServer(Activity context) {
        if (sIsRunning) {
            Intent intent = new Intent(context, WebService.class);
            intent.setAction(ACTIONSTARTWEBSERVICE);
            context.startService(intent);
        }
    }

    public static void stopHttpServer(Context context) {
        if (sIsRunning) {
            Intent intent = new Intent(context, WebService.class);
            intent.setAction(ACTIONSTOPWEBSERVICE);
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground is reached here with the starting text, before any server work happens.
        updateNotification(getString(R.string.web_service_starting_hint_short));
        // Posted to the main looper so the toast is shown on the UI thread.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(WebService.this, R.string.web_service_starting_hint_long, Toast.LENGTH_SHORT).show()
        );
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTIONSTARTWEBSERVICE:
                    upServer();
                    break;
                case ACTIONSTOPWEBSERVICE:
                    stopSelf();

                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Any live servers are stopped first so their ports are released before new servers bind to
     * them.
     */
    private void upServer() {
        if (httpServer != null) {
            if (httpServer.isAlive())
                httpServer.stop();
        }
        if (webSocketServer != null) {
            if (webSocketServer.isAlive())
                webSocketServer.stop();
        }
        int port = getPort();
        // With the default port, HTTP uses 1122 and WebSocket uses 1123.
        httpServer = new HttpServer(port);
        httpServer.addWebs(new FileWeb(Pref.getScriptDirPath()));
        webSocketServer = new WebSocketServer(port + 1);
        // When no Wi-Fi address is returned, the servers are never started and the service stops
        // itself.
        String host = NetworkUtils.getIpAddressByWifi();
        if (host != null) {
            try {
                httpServer.start();
                // Passes 30 000 ms as the start timeout.
                webSocketServer.start(30 * 1000);
                sIsRunning = true;
                updateNotification(getString(R.string.http_ip, host, port));
            } catch (IOException ignored) {
                // If the WebSocket server fails after the HTTP server has started, onDestroy still
                // stops the live HTTP server.
                stopSelf();
            }
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the servers are stopped, so the static helpers treat the service as down
        // from this point.
        sIsRunning = false;
        if (httpServer != null) {
            if (httpServer.isAlive())
                httpServer.stop();
        }
        if (webSocketServer != null) {
            if (webSocketServer.isAlive())
                webSocketServer.stop();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by intents.
        return null;
    }

    /**
     * Backs the notification's cancel button by sending the stop action to this service.
     * FLAG_UPDATE_CURRENT refreshes the existing intent, and FLAG_IMMUTABLE satisfies the
     * mutability requirement of newer Android versions.
     */
    private PendingIntent getThisServicePendingIntent() {
        Intent intent = new Intent(this, getClass());
        intent.setAction(ACTIONSTOPWEBSERVICE);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private int getPort() {
        int port = Pref.def().getInt("webPort", 1122);
        // Values outside 1024 to 65530 fall back to the default, for example 80 or 70000 both
        // become 1122. The upper bound leaves room for the WebSocket port at port + 1.
        if (port > 65530 || port < 1024) {
            port = 1122;
        }
        return port;
    }

    private void updateNotification(String content) {
        // Notification channels exist only on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("channel_web",
                    getString(R.string.web_service_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "channel_web")
                .setSmallIcon(R.drawable.ic_web_service_noti)
                .setOngoing(true)
                .setContentTitle(getString(R.string.web_service))
                .setContentText(content);
        notification.addAction(R.drawable.ic_stop, getString(R.string.cancel), getThisServicePendingIntent());
        notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Reusing id 1122 on every call replaces the starting text with the address instead of
        // adding a second notification.
        startForeground(1122, notification.build());
    }
}
