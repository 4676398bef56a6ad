package com.privatra.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.debug.client.DebugClientService;
import com.privatra.autotools.core.debug.server.DebugServer;
import com.privatra.autotools.core.debug.server.DebugServerManager;
import com.privatra.autotools.core.zxing.camera.CameraManager;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.bean.config.TagItem;
import com.privatra.constant.Pref;
import com.privatra.event.AppActionRunner;
import com.privatra.ui.webview.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceScanTest {

    private Application app;
    private Activity host;

    /** The host screen asks for a scan; the camera sees the code. */
    private void scan(String code) {
        AppActionRunner.scan(host, 7);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), intent.getComponent().getClassName());
        CustomCaptureActivity capture = Robolectric.buildActivity(CustomCaptureActivity.class, intent).setup().get();
        CameraManager.aimAt(code);
        ShadowLooper.idleMainLooper();
        assertTrue(capture.isFinishing());
    }

    @Test
    public void eachKindOfScannedCode() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(Activity.class).setup().get();

        // A script runs.
        scan("js:run:toast('scanned')");
        AppServers.waitFor(() -> "scanned".equals(ShadowToast.getTextOfLatestToast()));

        // A web address is offered, then opened in the app's web page.
        scan("https://example.com/page");
        MaterialDialog urlDialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("https://example.com/page", urlDialog.getContentView().getText().toString());
        urlDialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page", web.getStringExtra(BaseWebActivity.EXTRA_URL));

        // A tag is added to the user's tags.
        scan("importscripttag:扫码标签");
        List<TagItem> tags = Pref.getLocalSelfTags();
        assertEquals("扫码标签", tags.get(tags.size() - 1).getName());

        // A group-control host is joined.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        DebugServerManager.getInstance().start(port);
        final int hostPort = port;
        AppServers.waitFor(() -> {
            try (Socket ignored = new Socket("127.0.0.1", hostPort)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        scan("debugip:127.0.0.1:" + port);
        DebugServer server = DebugServerManager.getInstance().getDebugServer(port);
        AppServers.waitFor(() -> DebugClientService.getInstance().isConnected() && server.getDebugDeivceSize() == 1);
        DebugClientService.getInstance().disconnectIfNeeded();
        DebugServerManager.getInstance().stop(port);

        // Anything else is shown on the screen that asked.
        scan("plain words");
        MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("plain words", shown.getContentView().getText().toString());
    }

    @Test
    public void aWebCodeAndAScanCodeOpenWhatTheyName() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(Activity.class).setup().get();

        scan("openweb:https://example.com/page");
        assertEquals(Uri.parse("https://example.com/page"), shadowOf(app).getNextStartedActivity().getData());

        // a code that asks for another scan opens the capture screen again, from the application
        scan("scan");
        assertEquals(CustomCaptureActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
