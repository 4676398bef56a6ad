package com.privatra.autotools.core.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.notification.ScriptNotification;
import com.privatra.autotools.core.script.Scripts;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetScriptModulesTest {

    @Test
    public void scriptPostsANotificationAndTalksOverAWebSocket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        List<String> received = new CopyOnWriteArrayList<>();
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer echo = new WebSocketServer(new InetSocketAddress("127.0.0.1", port)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            public void onMessage(WebSocket conn, String message) {
                received.add(message);
                conn.send("echo:" + message);
            }
            public void onMessage(WebSocket conn, ByteBuffer message) { }
            public void onError(WebSocket conn, Exception ex) { }
            public void onStart() { started.countDown(); }
        };
        echo.start();
        started.await(10, TimeUnit.SECONDS);
        try {
            Scripts.INSTANCE.runStringScript("modules",
                    "var app = Packages.com.blankj.utilcode.util.Utils.getApp();\n"
                            + "var Modules = Packages.com.privatra.autotools.core;\n"
                            + "var n = new Packages.androidx.core.app.NotificationCompat.Builder(app, Modules.notification.ScriptNotification.CHANEL_ID)"
                            + ".setSmallIcon(app.getApplicationInfo().icon).setContentTitle('脚本通知').build();\n"
                            + "new Modules.notification.ScriptNotification(app, n, runtime).show();\n"
                            + "var ws = new Modules.web.JsWebSocket(new Packages.okhttp3.OkHttpClient(), 'ws://127.0.0.1:" + port + "', runtime, false);\n"
                            + "ws.on('text', function (text, socket) { toast(text); socket.close(1000, 'done'); });\n"
                            // sent once the socket opens: an 'open' listener added after the
                            // constructor could miss an open that comes first
                            + "ws.send('ping');\n",
                    null, null, null);
            long end = System.currentTimeMillis() + 10000;
            while (!"echo:ping".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("echo:ping", ShadowToast.getTextOfLatestToast());
            assertEquals("[ping]", received.toString());

            NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
            ShadowNotificationManager notifications = shadowOf(manager);
            assertEquals(1, notifications.size());
            Notification shown = notifications.getAllNotifications().get(0);
            assertEquals(ScriptNotification.CHANEL_ID, shown.getChannelId());
            assertEquals("脚本通知", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(ScriptNotification.CHANEL_ID, manager.getNotificationChannel(ScriptNotification.CHANEL_ID).getId());
        } finally {
            echo.stop(1000);
        }
    }
}
