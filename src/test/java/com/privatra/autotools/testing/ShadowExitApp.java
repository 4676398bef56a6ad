package com.privatra.autotools.testing;

import com.blankj.utilcode.util.ActivityUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * utilcode's AppUtils.exitApp finishes every activity and then calls System.exit, which would end the test JVM:
 * this shadow finishes the activities and counts the exit instead. Needs "com.blankj.utilcode.util" in the test's
 * instrumentedPackages.
 */
@Implements(com.blankj.utilcode.util.AppUtils.class)
public class ShadowExitApp {
    public static int exits;

    @Implementation
    protected static void exitApp() {
        ActivityUtils.finishAllActivities();
        exits++;
    }

    @Resetter
    public static void reset() {
        exits = 0;
    }
}
