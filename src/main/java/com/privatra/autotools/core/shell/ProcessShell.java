package com.privatra.autotools.core.shell;

import android.text.TextUtils;

import com.privatra.autotools.runtime.api.AbstractShell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * A local shell process, "su" when root is asked for, else "sh". The first exec starts it when init
 * has not; each output line goes to the callback.
 */
public class ProcessShell extends AbstractShell {

    private Process mProcess;
    private OutputStream mCommandInput;

    public ProcessShell(boolean root) {
        super(root);
    }

    @Override
    public synchronized void init(String initialCommand) {
        if (mProcess == null) {
            try {
                mProcess = new ProcessBuilder(mRoot ? "su" : "sh").redirectErrorStream(true).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            mCommandInput = mProcess.getOutputStream();
            Process process = mProcess;
            Thread reader = new Thread(() -> readOutput(process), "ProcessShell");
            reader.setDaemon(true);
            reader.start();
            if (mCallback != null) {
                mCallback.onInitialized();
            }
        }
        if (!TextUtils.isEmpty(initialCommand)) {
            exec(initialCommand);
        }
    }

    private void readOutput(Process process) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Callback callback = mCallback;
                if (callback != null) {
                    callback.onNewLine(line);
                    callback.onOutput(line + "\n");
                }
            }
        } catch (IOException ignored) {
            // The process was destroyed.
        }
    }

    @Override
    public synchronized void exec(String command) {
        init(null);
        try {
            mCommandInput.write((command + "\n").getBytes());
            mCommandInput.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized void exit() {
        if (mProcess != null) {
            mProcess.destroy();
            mProcess = null;
        }
    }

    @Override
    public void exitAndWaitFor() {
        Process process;
        synchronized (this) {
            process = mProcess;
            if (process == null) return;
            exec("exit");
            mProcess = null;
        }
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            if (mCallback != null) {
                mCallback.onInterrupted(e);
            }
        }
    }

    public static Result execCommand(String command, boolean root) {
        return execCommand(command.split("\n"), root);
    }

    /** Runs the lines one after another in a fresh shell and waits for it to end. */
    public static Result execCommand(String[] commands, boolean root) {
        Result result = new Result();
        Process process = null;
        try {
            process = new ProcessBuilder(root ? "su" : "sh").start();
            try (OutputStream in = process.getOutputStream()) {
                for (String command : commands) {
                    if (command == null) continue;
                    in.write((command + "\n").getBytes());
                }
                in.write("exit\n".getBytes());
            }
            readResult(process, result);
        } catch (IOException e) {
            result.error = e.getMessage();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.error = e.toString();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }
}
