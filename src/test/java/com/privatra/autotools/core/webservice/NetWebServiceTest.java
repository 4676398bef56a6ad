package com.privatra.autotools.core.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.constant.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetWebServiceTest {

    private static String get(int port, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void servesTheWebPageAndTheScriptFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Pref.def().edit().putInt("webPort", port).commit();
        DhcpInfo wifi = new DhcpInfo();
        wifi.ipAddress = 0x0100007f;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(wifi);
        FileIOUtils.writeFileFromString(new File(Pref.getScriptDirPath(), "hello.js"), "toast('hi')");

        assertTrue(WebService.startThis(app));
        Intent intent = shadowOf(app).getNextStartedService();
        ServiceController<WebService> service = Robolectric.buildService(WebService.class, intent).create().startCommand(0, 1);
        try {
            assertFalse(WebService.startThis(app));
            Notification notification = shadowOf(service.get()).getLastForegroundNotification();
            assertEquals(app.getString(R.string.http_ip, "127.0.0.1", port),
                    notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

            // "/" is the index page of assets/web; other paths fall through to the script folder.
            assertTrue(get(port, "/").contains("<h1>Wi-Fi 传输</h1>"));
            assertEquals("toast('hi')", get(port, "/hello.js"));
            assertEquals("null", get(port, "/missing.js"));
        } finally {
            service.destroy();
        }
        assertTrue(WebService.startThis(app));
    }
}
