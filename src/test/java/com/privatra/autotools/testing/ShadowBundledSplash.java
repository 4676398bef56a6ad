package com.privatra.autotools.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;

import com.privatra.config.bean.config.Splash;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The bundled splash (asset project/splash.json) as a test sets it: Splash.fromAsset reads {@link #json} in place of
 * the asset when a test has set it, else the asset. Needs "com.privatra.config.bean.config" in instrumentedPackages.
 */
@Implements(Splash.class)
public class ShadowBundledSplash {
    public static String json;

    @Implementation
    protected static Splash fromAsset(Context context, String name) {
        return json != null ? Splash.fromJson(json) : reflector(SplashReflector.class).fromAsset(context, name);
    }

    @Resetter
    public static void reset() {
        json = null;
    }

    @ForType(Splash.class)
    interface SplashReflector {
        @Static
        @Direct
        Splash fromAsset(Context context, String name);
    }
}
