package com.privatra.autotools.core.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privatra.autotools.core.shizuku.ShizukuProvider;
import com.privatra.autotools.runtime.api.AbstractShell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneShellTest {

    @Test
    public void shellRunsLocalProcessAndFindsNoShizuku() throws Exception {
        // Shizuku absent (the stand-in's binder does not answer) and no root asked for: no backend.
        assertFalse(ShizukuProvider.shizukuactive);
        assertFalse(new Shell(false).isInitialized());
        assertEquals("Shizuku没有激活", ShizukuShell.execCommand("id", false).error);

        // The local process shell: commands written to one sh, output line by line to the callback.
        List<String> lines = new CopyOnWriteArrayList<>();
        AbstractShell shell = new ProcessShell(false);
        shell.setCallback(new SimpleCallback() {
            @Override
            public void onNewLine(String line) {
                lines.add(line);
            }
        });
        shell.exec("x=6");
        shell.exec("echo $((x*7))");
        shell.exitAndWaitFor();
        long end = System.currentTimeMillis() + 5000;
        while (lines.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10);
        assertEquals("[42]", lines.toString());

        AbstractShell.Result result = ProcessShell.execCommand("echo out\necho err >&2\nexit 3", false);
        assertEquals(3, result.code);
        assertEquals("out\n", result.result);
        assertTrue(result.error, result.error.contains("err"));
    }
}
