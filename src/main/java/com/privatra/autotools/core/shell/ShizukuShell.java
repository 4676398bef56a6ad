/*
 * Runs shell commands through Shizuku in two ways. The static execCommand starts a fresh sh for
 * each call, writes every line followed by exit, reads the result, then closes and destroys the
 * process. init instead keeps a long-lived process in mProcess, which exitAndWaitFor later shuts
 * down. The instance exec does not write to mProcess; it goes through the static execCommand and
 * discards the Result.
 */
package com.privatra.autotools.core.shell;

import android.content.pm.PackageManager;
import android.os.RemoteException;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.shizuku.ShizukuProvider;
import com.privatra.autotools.runtime.api.AbstractShell;
import com.privatra.utils.PermissionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import moe.shizuku.api.RemoteProcess;
import moe.shizuku.api.ShizukuService;

/**
 * 使用Shizuku服务创建特权进程执行命令。
 */
public class ShizukuShell extends AbstractShell {

    /**
     * When true, execCommand skips the permission check and request entirely.
     */
    private static volatile boolean shizukupermission;
    private static ShizukuShell sInstance;
    /**
     * Set only by a successful init; it stays null before then, and the stream getters return
     * null.
     */
    public RemoteProcess mProcess;
    private static final String TAG = "shizukushell";

    public static ShizukuShell getInstance() {

        synchronized (ShizukuShell.class) {
            if (sInstance == null) {
                sInstance = new ShizukuShell();
            }
            return sInstance;
        }
    }

    public static boolean checkShizukuPermission() {
        return Utils.getApp().checkSelfPermission("moe.shizuku.manager.permission.API_V23") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts a request and
     * returns false, so the current execCommand call does nothing.
     */
    public static boolean requestPermission() {
        if (checkShizukuPermission()) return true;
        PermissionUtils.permission("moe.shizuku.manager.permission.API_V23").request();
        return false;
    }

    /**
     * Checks three things in order: the manager package is installed, the binder answers, and the
     * permission is granted.
     */
    public boolean checkPermission() {
        if (!AppUtils.isAppInstalled("moe.shizuku.privileged.api")) return false;
        if (!ShizukuService.pingBinder()) return false;
        return checkShizukuPermission();
    }

    public ShizukuShell() {
        super(false);

    }

    @Override
    public void init(String command) {
        try {
            // When Shizuku is inactive or the binder is dead, mProcess keeps its previous value.
            if (ShizukuProvider.shizukuactive&&ShizukuService.pingBinder()) {
                if (TextUtils.isEmpty(command)) {
                    mProcess = ShizukuService.newProcess(new String[]{"sh"}, null, null);
                } else {
                    // The whole string becomes a single argument array element and is not split on
                    // spaces.
                    mProcess = ShizukuService.newProcess(new String[]{command}, null, null);
                }
            }
        } catch (RemoteException e) {
            // The failure is only printed, so mProcess keeps its earlier value.
            e.printStackTrace();
        }
    }

    public void exec(String command) {
        execCommand(command, false);
    }

    /**
     * 全局静态方法执行，不需要初始化
     *
     * @param command 命令
     * @param isRoot  未使用
     * @return {@link Result}
     */
    public static Result execCommand(String command, boolean isRoot) {
        // Splitting on newlines turns "cd /sdcard\nls" into two lines, which are written to one sh
        // in order.
        return execCommand(command.split("\n"), isRoot);
    }

    public static Result execCommand(String[] commands, boolean isRoot) {
        Result commandResult = new Result();
        RemoteProcess process = null;
        OutputStream outputStream = null;
        // Checks run in this order: an empty array throws, while an inactive Shizuku or a dead
        // binder returns a Result carrying only an error string.
        if (commands == null || commands.length == 0) {
            throw new IllegalArgumentException("shizuku command is empty");
        }

        if (!ShizukuProvider.shizukuactive) {
            commandResult.error = "Shizuku没有激活";
            return commandResult;
        }

        if (!ShizukuService.pingBinder()) {
            commandResult.error = "Shizuku binder null";
            return commandResult;
        }

        // When permission is missing, the Result is returned with no output and no error set.
        if (shizukupermission || requestPermission()) {
            try {
                // Each call gets its own sh, so the working directory and variables do not carry
                // over between calls.
                process = ShizukuService.newProcess(new String[]{"sh"}, null, null);
                if (process != null) {
                    outputStream = process.getOutputStream();
                    for (String command : commands) {
                        if (command == null) continue;
                        outputStream.write((command + "\n").getBytes());
                        outputStream.flush();
                    }
                    // The trailing exit ends the shell after the last command, before its output
                    // is read.
                    outputStream.write("exit\n".getBytes());
                    outputStream.flush();
                    readResult(process, commandResult);
                }
            } catch (IOException e) {
                // IOException is rethrown unchecked, while interruption and remote errors are only
                // printed and the partly filled Result is returned.
                throw new RuntimeException(e);
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                    if (process != null) {
                        process.getInputStream().close();
                        process.getOutputStream().close();
                        process.getErrorStream().close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // destroy sits outside the inner try, so it still runs when closing a stream
                // fails.
                if (process != null)
                    process.destroy();
            }
        }
        return commandResult;
    }

    public void exit() {
        exitAndWaitFor();
    }

    @Override
    public void exitAndWaitFor() {
        // exec goes through execCommand, so these exit lines run in their own short-lived sh.
        // mProcess is ended by closing its stdin, then waited for and destroyed.
        exec("exit\n");
        if (mProcess != null) {
            try {
                exec("exit\n");
                mProcess.getOutputStream().close();
                mProcess.waitFor();
                mProcess.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public OutputStream getOutputStream() {
        return mProcess != null ? mProcess.getOutputStream() : null;
    }

    public InputStream getInputStream() {
        return mProcess != null ? mProcess.getInputStream() : null;
    }

    public InputStream getErrStream() {
        return mProcess != null ? mProcess.getErrorStream() : null;
    }

}
