// Stand-in for EasyProtector (com.lahm.library), which no registry serves: tells whether the app is debuggable or a
// debugger is attached.
package com.lahm.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

public class EasyProtectorLib {
    public static boolean checkIsDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 || Debug.isDebuggerConnected();
    }
}
