package com.privatra.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.privatra.constant.MyPermissionConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilsTest {

    @Test
    public void splashGroupsMapToTheirPermissionsAndAreCheckedOnTheDevice() {
        Utils.init(RuntimeEnvironment.getApplication());
        assertArrayEquals(MyPermissionConstants.GROUP_STORAGE, MyPermissionConstants.getPermissions("STORAGE"));
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, MyPermissionConstants.getPermissions("camera"));
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                MyPermissionConstants.getPermissions(Manifest.permission.READ_CONTACTS));

        // the splash screen's default group is a name, checked as its permissions
        assertFalse(PermissionUtils.isGranted("STORAGE"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertFalse(PermissionUtils.isGranted("STORAGE"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(PermissionUtils.isGranted("STORAGE"));
        assertFalse(PermissionUtils.isGranted(MyPermissionConstants.GROUP_CAMERA));
    }
}
