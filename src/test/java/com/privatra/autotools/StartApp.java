package com.privatra.autotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privatra.autotools.testing.AppServers;
import com.privatra.autotools.testing.Screens;
import com.privatra.config.AppConfigManager;
import com.privatra.stubserver.AppServer;
import com.privatra.ui.splash.SplashActivity;
import com.privatra.ui.user.MainActivity;
import com.privatra.ui.welcome.WelcomeActivity;
import com.privatra.widget.bottom.BottomNavigationViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (mvn -B test -Dtest=StartApp): the app started under Robolectric the way a user starts it —
 * the app-server stand-in started and the config API setting pointed at it, WelcomeActivity launched, the consent
 * accepted, Splash passed (storage already granted), the main screen reached with the config's pages. Prints what
 * each screen shows and saves the main screen as target/start-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppServer server = AppServers.start();
        System.out.println("[server] config API " + server.apiUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Intent toSplash;
            try (ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
                show("Welcome", welcome.get());
                AppServers.waitFor(() -> Screens.consent() != null);
                show("Welcome", welcome.get());
                System.out.println("[Consent] " + Screens.texts(Screens.consent()));
                Screens.consent().findViewById(R.id.tv_agree).performClick();
                System.out.println("[Consent] accepted");
                toSplash = shadowOf(welcome.get()).getNextStartedActivity();
            }
            assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());

            Intent toMain;
            try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup()) {
                show("Splash", splash.get());
                ShadowLooper.idleMainLooper(AppConfigManager.INSTANCE.getSplash().getWaittime(), TimeUnit.SECONDS);
                toMain = shadowOf(splash.get()).getNextStartedActivity();
            }
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

            try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup()) {
                Menu menu = ((BottomNavigationViewEx) main.get().findViewById(R.id.bnve)).getMenu();
                StringBuilder pages = new StringBuilder();
                for (int i = 0; i < menu.size(); i++) pages.append(i > 0 ? " | " : "").append(menu.getItem(i).getTitle());
                System.out.println("[Main] pages: " + pages);
                ViewPager vp = main.get().findViewById(R.id.vp);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                System.out.println("[Main] page " + menu.getItem(vp.getCurrentItem()).getTitle() + ": "
                        + Screens.texts(((Fragment) ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem())).getView()));
                assertTrue(menu.size() > 0);
                File png = screenshot(main.get(), new File("target/start-main.png"));
                System.out.println("[Main] screenshot " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    private static void show(String screen, Activity activity) {
        System.out.println("[" + screen + "] " + Screens.texts(activity.getWindow().getDecorView()));
    }

    private static File screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
