// Stand-in for the old Shizuku API (moe.shizuku.api), a privileged host service that isn't here: pingBinder() says
// the service is absent; newProcess runs the command as an ordinary local process.
package moe.shizuku.api;

import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

public class ShizukuService {
    public static boolean pingBinder() {
        return false;
    }

    /** env and dir may be null (inherit). */
    public static RemoteProcess newProcess(String[] cmd, String[] env, String dir) throws RemoteException {
        try {
            return new RemoteProcess(Runtime.getRuntime().exec(cmd, env, dir == null ? null : new File(dir)));
        } catch (IOException e) {
            throw new RemoteException(e.getMessage());
        }
    }
}
