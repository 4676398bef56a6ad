package com.privatra.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.privatra.autotools.R;
import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.ShadowBundledSplash;
import com.privatra.autotools.testing.ShadowExitApp;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.user.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Splash's permission step and its wait (the config's splash: storage, 1 s, no ad, then /script/usermain). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowExitApp.class, ShadowBundledSplash.class},
        instrumentedPackages = {"com.blankj.utilcode.util", "com.privatra.config.bean.config"})
public class StartSplashTest {
    private AppServer server;

    @Before
    public void config() throws Exception {
        server = AppServers.start();
        AppServers.fetchConfig();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void grantedPermissionsWaitThenGoToTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(View.VISIBLE, splash.get().findViewById(R.id.skip_view).getVisibility());
            ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
            assertNull(shadowOf(splash.get()).getNextStartedActivity());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertMain(shadowOf(splash.get()).getNextStartedActivity());
            assertTrue(splash.get().isFinishing());
        }
    }

    @Test
    public void deniedPermissionsGoOnAtOnceAndAreNotAskedAgainTheSameDay() {
        Dialog asked;
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            asked = ShadowDialog.getLatestDialog();
            ((MaterialDialog) asked).getActionButton(DialogAction.NEGATIVE).performClick();
            assertMain(shadowOf(splash.get()).getNextStartedActivity());
        }
        try (ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup()) {
            assertSame(asked, ShadowDialog.getLatestDialog());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertMain(shadowOf(again.get()).getNextStartedActivity());
        }
    }

    @Test
    public void allowAsksThroughTheLibrarysScreenThenGoesToTheMainScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // the system's permission screen, which the library's screen opens
        ComponentName system = new ComponentName("org.robolectric.permissioncontroller", "GrantPermissionsActivity");
        IntentFilter filter = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(system);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(system, filter);
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            UtilsTransActivity asking = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertMain(shadowOf(splash.get()).getNextStartedActivity());
        }
    }

    private static void assertMain(Intent started) {
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
