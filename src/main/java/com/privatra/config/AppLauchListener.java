package com.privatra.config;

/**
 * Told when an app comes to the foreground (its package and activity class).
 */
public interface AppLauchListener {
    void onAppOpen(String packageName, String appClass);

    void close();
}
