package com.privatra.autotools.runtime.api;

import com.privatra.autotools.core.shell.Callback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A command shell the scripts drive: init starts it (with an optional first command), exec feeds
 * it a command, exit and exitAndWaitFor end it. Output goes to the callback.
 */
public abstract class AbstractShell {

    /** What one finished command left: its exit code, its standard output and its error output. */
    public static class Result {
        public int code = -1;
        public String result;
        public String error;

        @Override
        public String toString() {
            return "Result{code=" + code + ", result='" + result + "', error='" + error + "'}";
        }
    }

    protected final boolean mRoot;
    protected Callback mCallback;

    public AbstractShell() {
        this(false);
    }

    public AbstractShell(boolean root) {
        mRoot = root;
    }

    public abstract void init(String initialCommand);

    public abstract void exec(String command);

    public abstract void exit();

    public abstract void exitAndWaitFor();

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Fills the result from a process whose input is closed or ends with exit: error is read on its
     * own thread while output is read here, so neither pipe fills and blocks the process, then the
     * exit code.
     */
    protected static void readResult(Process process, Result result) throws IOException, InterruptedException {
        String[] error = new String[1];
        Thread errorReader = new Thread(() -> {
            try {
                error[0] = readAll(process.getErrorStream());
            } catch (IOException ignored) {
            }
        });
        errorReader.start();
        result.result = readAll(process.getInputStream());
        errorReader.join();
        result.error = error[0];
        result.code = process.waitFor();
    }

    /** Reads the stream to its end as UTF-8 text. */
    protected static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
