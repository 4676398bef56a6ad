package com.privatra.autotools.core.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.core.debug.client.DebugClientService;
import com.privatra.autotools.core.debug.server.DebugServer;
import com.privatra.autotools.core.debug.server.DebugServerManager;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.ui.groupcontrol.GroupControlActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceGroupControlTest {

    private int port;
    private final List<String> hostLog = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onHostLog(DebugServer.DebugServerMessage message) {
        hostLog.add(message.message);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // A fresh bus: an earlier test's looper reset may have dropped the message its main-thread poster waits on.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        DeveloperAutoJs.initInstance(app);
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
    }

    @After
    public void tearDown() {
        DebugClientService.getInstance().disconnectIfNeeded();
        DebugServerManager.getInstance().stop(port);
        EventBus.getDefault().unregister(this);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean listening(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void connectClient() throws Exception {
        waitFor(() -> listening(port));
        DebugClientService.getInstance().connectToServer("127.0.0.1:" + port).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(DebugClientService.getInstance().isConnected());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View findText(ViewGroup group, String prefix) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().startsWith(prefix)) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findText((ViewGroup) child, prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void hostListsTheDeviceRunsAScriptOnItAndStopsIt() throws Exception {
        GroupControlActivity activity = Robolectric.buildActivity(GroupControlActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_port)).setText(String.valueOf(port));
        activity.findViewById(R.id.sw_debug_server).performClick();
        connectClient();
        DebugServer server = DebugServerManager.getInstance().getDebugServer(port);
        waitFor(() -> server.getDebugDeivceSize() == 1);
        assertEquals(2, server.getDebugDevice(0).getState());

        // The port chip of the header row selects this server's devices.
        RecyclerView list = activity.findViewById(R.id.device_list);
        layout(list);
        findText((ViewGroup) list.getChildAt(0), "端口" + port).performClick();
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("账号未登录", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) row.findViewById(R.id.tv_ip)).getText().toString());

        // Selected, the device runs the file the host picks, until the host stops all.
        row.findViewById(R.id.cb_select).performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "loop.js");
        FileIOUtils.writeFileFromString(file, "toast('started'); while (true) { java.lang.Thread.sleep(20); }");
        Scripts.INSTANCE.selectDeviceRunFile(activity, file);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        waitFor(() -> "started".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Scripts.INSTANCE.getScriptEngineServer().getScriptExecutionSize());

        row.findViewById(R.id.tv_debug).performClick();
        findText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "停止所有").performClick();
        waitFor(() -> Scripts.INSTANCE.getScriptEngineServer().getScriptExecutionSize() == 0);

        DebugClientService.getInstance().disconnectIfNeeded();
        waitFor(() -> server.getDebugDevice(0).getState() == 0);

        // Offline, the row still offers its actions; "stop all" sends nothing.
        layout(list);
        list.getChildAt(1).findViewById(R.id.tv_debug).performClick();
        findText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "停止所有").performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void debugTextGoesToTheHostWhileConnected() throws Exception {
        EventBus.getDefault().register(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugInputDialogUtils.showinputDebugUploadDialog(activity);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("before");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        DebugServerManager.getInstance().start(port);
        connectClient();
        dialog.getInputEditText().setText("after");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> !hostLog.isEmpty());
        assertEquals("[after]", hostLog.toString());
        assertTrue(dialog.isShowing());
    }
}
