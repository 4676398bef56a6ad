package com.privatra.autotools.testing;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityService;
import org.robolectric.util.ReflectionHelpers;

/**
 * An accessibility service as the system connects it: it has its service info (Robolectric's returns
 * null without a system connection). connect() starts the app's service and connects it.
 */
@Implements(AccessibilityService.class)
public class ShadowConnectedAccessibilityService extends ShadowAccessibilityService {
    private AccessibilityServiceInfo info = new AccessibilityServiceInfo();

    @Implementation
    protected AccessibilityServiceInfo getServiceInfo() {
        return info;
    }

    @Implementation
    protected void setServiceInfo(AccessibilityServiceInfo info) {
        this.info = info;
    }

    public static com.privatra.autotools.core.accessibility.AccessibilityService connect() {
        com.privatra.autotools.core.accessibility.AccessibilityService service =
                Robolectric.setupService(com.privatra.autotools.core.accessibility.AccessibilityService.class);
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
        return service;
    }
}
