package com.privatra.autotools.core.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.auto.DeveloperAutoJs;
import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.autotools.execution.ScriptExecution;
import com.privatra.autotools.execution.ScriptExecutionListener;
import com.privatra.config.bean.config.Script;
import com.privatra.event.ScriptEvent;
import com.privatra.utils.AdvancedEncryptionStandard;
import com.privatra.utils.FastSPUtils;
import com.privatra.event.EventMessage;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import fi.iki.elonen.NanoHTTPD;
import io.dcloud.feature.sdk.DCUniMPSDK;

/** Scripts run the ways the app hands them to Scripts: strings, files, projects, zips, URLs, commands, events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the parts under test, without the app's start-up
public class ScriptsRunTest {

    /** Records how an execution ended. */
    public static class Run implements ScriptExecutionListener {
        final CountDownLatch done = new CountDownLatch(1);
        volatile Object result;
        volatile Throwable error;

        @Override
        public void onSuccess(ScriptExecution execution, Object result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onException(ScriptExecution execution, Throwable e) {
            error = e;
            done.countDown();
        }

        public Object await() throws InterruptedException {
            assertTrue("script did not end", done.await(10, TimeUnit.SECONDS));
            ShadowLooper.idleMainLooper();
            if (error != null) throw new AssertionError(error);
            return result;
        }
    }

    /** Waits until the engine runs nothing, then lets the main looper show what the scripts posted. */
    public static void awaitEngineIdle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize() > 0) {
            assertTrue("scripts still running", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static File write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private Application app;
    private File dir;
    private NanoHTTPD server;
    private final Map<String, byte[]> served = new HashMap<>();

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        DeveloperAutoJs.initInstance(app);
        dir = new File(app.getFilesDir(), "scripts");
        server = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                byte[] body = served.get(session.getUri());
                if (body == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "");
                return newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                        new ByteArrayInputStream(body), body.length);
            }
        };
        server.start(5000, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String url(String path, byte[] body) {
        served.put(path, body);
        return "http://127.0.0.1:" + server.getListeningPort() + path;
    }

    @Test
    public void runstringTakesCodeFilePathScriptJsonAndAlternatives() throws Exception {
        Run plain = new Run();
        Scripts.runstring("var a = 1;\n a + 2", null, plain);
        assertEquals(3.0, plain.await());

        Run file = new Run();
        Scripts.runstring(write(new File(dir, "a.js"), "'file'").getPath(), null, file);
        assertEquals("file", file.await());

        // a Script JSON (here a string script whose code holds "||") is not split as alternatives
        Run json = new Run();
        Scripts.runstring("{\"name\":\"j\",\"type\":1,\"path\":\"null || 'json'\"}", null, json);
        assertEquals("json", json.await());

        // alternatives (here two files) run one at random; plain code holding "||" runs whole
        Run either = new Run();
        Scripts.runstring(write(new File(dir, "l.js"), "'left'").getPath() + "|" + write(new File(dir, "r.js"), "'right'").getPath(), null, either);
        assertTrue(Arrays.asList("left", "right").contains(either.await()));
        Run whole = new Run();
        Scripts.runstring("'who' + (null || 'le')", null, whole);
        assertEquals("whole", whole.await());
    }

    @Test
    public void projectFolderRunsTheMainScriptOfItsProjectJson() throws Exception {
        File project = new File(dir, "proj");
        write(new File(project, "project.json"), "{\"main\":\"start.js\",\"useFeatures\":[\"continuation\"]}");
        write(new File(project, "start.js"), "'project main'");
        write(new File(project, "main.js"), "'not the main'");
        ExecutionConfig config = new ExecutionConfig(project.getPath());
        Run run = new Run();
        Scripts.INSTANCE.runProjectFile(project.getPath(), config, run);
        assertEquals("project main", run.await());
        assertEquals(Arrays.asList("continuation"), config.getScriptConfig().getFeatures());
    }

    @Test
    public void zipProjectRunsPlainAndWithItsPassword() throws Exception {
        File src = new File(dir, "zipsrc");
        File json = write(new File(src, "project.json"), "{\"main\":\"main.js\"}");
        File main = write(new File(src, "main.js"), "'zipped'");

        File plainZip = new File(dir, "plainproj.zip");
        new ZipFile(plainZip).addFiles(Arrays.asList(json, main));
        Run plain = new Run();
        Scripts.INSTANCE.runfileScript(plainZip.getPath(), null, plain);
        assertEquals("zipped", plain.await());

        File lockedZip = new File(dir, "lockedproj.zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        new ZipFile(lockedZip, "secret".toCharArray()).addFiles(Arrays.asList(json, main), parameters);
        assertNull(Scripts.INSTANCE.runZipFileScript("lockedproj", lockedZip.getPath(), null, "wrong", null, new Run()));
        Run locked = new Run();
        Scripts.INSTANCE.runZipFileScript("lockedproj", lockedZip.getPath(), null, "secret", null, locked);
        assertEquals("zipped", locked.await());
    }

    @Test
    public void urlScriptIsFetchedAndRun() throws Exception {
        Run run = new Run();
        Scripts.runstring(url("/remote.js", "'from ' + 'url'".getBytes(StandardCharsets.UTF_8)), null, run);
        assertEquals("from url", run.await());
    }

    @Test
    public void passwordScriptIsDownloadedAndDecrypted() throws Exception {
        byte[] sealed = new AdvancedEncryptionStandard("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "fedcba9876543210")
                .encrypt("'opened'".getBytes(StandardCharsets.UTF_8));
        Script script = new Script();
        script.setName("locked");
        script.setType(7);
        script.setPath(url("/locked.js", sealed));
        script.setPassword("0123456789abcdef");
        script.setKey("fedcba9876543210");
        Run run = new Run();
        Scripts.runScript(script, null, run);
        assertEquals("opened", run.await());
    }

    @Test
    public void textCommandsRunStopOrAreRefused() throws Exception {
        assertTrue(Scripts.handlerMessage("run: toast('by run')"));
        awaitEngineIdle();
        assertEquals("by run", ShadowToast.getTextOfLatestToast());

        assertTrue(Scripts.handlerMessage("runurl:" + url("/cmd.js", "toast('by url')".getBytes(StandardCharsets.UTF_8))));
        awaitEngineIdle();
        assertEquals("by url", ShadowToast.getTextOfLatestToast());

        assertTrue(Scripts.handlerMessage("runlocal:" + write(new File(dir, "local.js"), "toast('by file')").getPath()));
        awaitEngineIdle();
        assertEquals("by file", ShadowToast.getTextOfLatestToast());

        Scripts.handlerMessage("run: while (true) {}");
        assertTrue(Scripts.handlerMessage("stopall:"));
        awaitEngineIdle();
        assertEquals("已停止 1 个脚本", ShadowToast.getTextOfLatestToast());

        assertFalse(Scripts.handlerMessage("hello: toast('no')"));
        assertEquals(0, DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize());
    }

    @Test
    public void aZipUrlThatCannotBeDownloadedRunsNothing() throws Exception {
        assertTrue(Scripts.handlerMessage("runurl:http://127.0.0.1:" + server.getListeningPort() + "/gone.zip"));
        assertEquals(0, DeveloperAutoJs.getInstance().getScriptEngineService().getScriptExecutionSize());
    }

    @Test
    public void aZipUrlThatFailsWhenDueForRefreshRunsTheZipDownloadedBefore() throws Exception {
        File zip = new File(dir, "cached.zip");
        new ZipFile(zip).addFile(write(new File(dir, "cachedsrc/main.js"), "'cached'"));
        Script script = new Script();
        script.setName("cachedzip");
        script.setType(9);
        script.setPath(url("/cached.zip", Files.readAllBytes(zip.toPath())));
        Run first = new Run();
        Scripts.runScript(script, null, first);
        assertEquals("cached", first.await());

        served.clear(); // the URL now answers 404
        FastSPUtils.getInstance("timerecord").getSharedPreferences().edit().remove("script_zip_cachedzip").commit();
        Run again = new Run();
        CompletableFuture.runAsync(() -> Scripts.runScript(script, null, again)).get(10, TimeUnit.SECONDS);
        assertEquals("cached", again.await());
    }

    @Test
    public void scriptEvent400RunsItsScript() throws Exception {
        EventBus.getDefault().post(new ScriptEvent(EventMessage.ACTION_SCRIPT_RUN, "toast('from event')"));
        awaitEngineIdle();
        assertEquals("from event", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uniAppWgtIsReleasedAndOpenedFromAFileAndFromAUrl() throws Exception {
        File wgt = new File(app.getCacheDir(), "__UNI__A1.wgt");
        Files.write(wgt.toPath(), new byte[]{1, 2});
        Scripts.INSTANCE.runFileUniApp(wgt.getPath());
        assertTrue(DCUniMPSDK.OPENED_APPS.contains("__UNI__A1"));
        Script script = new Script();
        script.setType(3);
        script.setPath(url("/__UNI__B2.wgt", new byte[]{3}));
        Scripts.runScript(script, null, null);
        for (int i = 0; i < 200 && !DCUniMPSDK.OPENED_APPS.contains("__UNI__B2"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(DCUniMPSDK.OPENED_APPS.contains("__UNI__B2"));
        assertEquals(1, new File(app.getFilesDir(), "unimp/__UNI__B2/__UNI__B2.wgt").length());
    }
}
