package com.privatra.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.R;
import com.privatra.autotools.core.script.ScriptFile;
import com.privatra.autotools.core.script.Scripts;
import com.privatra.autotools.testing.AppServers;
import com.privatra.config.UserManager;
import com.privatra.config.bean.user.User;
import com.privatra.constant.Pref;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.scripts.LocalScriptFilesListFragment;
import com.privatra.ui.scripts.ScriptUploadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Local scripts: the script folder's list, the editor (save, format) and sharing a script on the market. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Application app;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        dir = new File(Pref.getScriptDirPath());
        dir.mkdirs();
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private File write(String name, String text) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private EditActivity edit(File file) {
        Scripts.INSTANCE.edit(app, file.getPath());
        return Robolectric.buildActivity(EditActivity.class, nextStarted()).setup().get();
    }

    private static EditText text(EditActivity editor) {
        return editor.findViewById(android.R.id.edit);
    }

    @Test
    public void editAScriptAndSaveIt() throws Exception {
        File file = write("edit.js", "toast('a');");
        EditActivity editor = edit(file);
        assertEquals("toast('a');", text(editor).getText().toString());
        text(editor).setText("toast('b');");
        editor.findViewById(R.id.save).performClick();
        assertEquals("toast('b');", read(file));
    }

    @Test
    public void formatAScriptWithJsBeautify() throws Exception {
        EditActivity editor = edit(write("format.js", "function a(){if(x){return 1}}"));
        editor.findViewById(R.id.format).performClick();
        until(() -> text(editor).getText().toString().contains("\n"));
        assertEquals("function a() {\n    if (x) {\n        return 1\n    }\n}", text(editor).getText().toString());
    }

    @Test
    public void theScriptFolderListsRunsAndEditsAScript() throws Exception {
        File script = write("list.js", "toast('from the list');");
        write("notes.txt", "not a script");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LocalScriptFilesListFragment()).commitNow();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
        View js = null, txt = null;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            String name = ((android.widget.TextView) row.itemView.findViewById(R.id.name)).getText().toString();
            if (name.equals("list.js")) js = row.itemView;
            if (name.equals("notes.txt")) txt = row.itemView;
        }
        assertEquals(View.GONE, txt.findViewById(R.id.actions).getVisibility());
        assertEquals(View.VISIBLE, js.findViewById(R.id.actions).getVisibility());

        js.findViewById(R.id.run).performClick();
        until(() -> "from the list".equals(ShadowToast.getTextOfLatestToast()));

        js.findViewById(R.id.edit).performClick();
        Intent intent = nextStarted();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(script.getPath(), intent.getStringExtra("path"));
    }

    @Test
    public void uploadAScript() throws Exception {
        AppServer server = AppServers.start();
        try {
            AppServers.fetchConfig();
            User user = new User();
            user.token = "token-u1";
            UserManager.getInstance().setUser(user);
            File file = write("分享.js", "toast('shared')");
            Scripts.INSTANCE.startuploadScriptFile(app, new ScriptFile(file));
            ScriptUploadActivity upload = Robolectric.buildActivity(ScriptUploadActivity.class, nextStarted()).setup().get();
            ((EditText) upload.findViewById(R.id.et_desc)).setText("分享一个脚本");
            upload.findViewById(R.id.bt_upload).performClick();
            assertTrue(upload.isFinishing());
            String list = server.apiUrl().replace("/http/api", "/http/script") + "?action=getscripts&tag=" + URLEncoder.encode("共享", "UTF-8");
            until(() -> {
                try (InputStream in = new URL(list).openStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("分享一个脚本");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            UserManager.getInstance().setUser(null);
            server.stop();
        }
    }
}
