package com.privatra.constant;

import android.Manifest;

import java.util.Locale;

/**
 * Permission groups by name, as the config names them (splash.permission: "STORAGE", "PHONE", …),
 * each with the Android permissions it stands for.
 */
public class MyPermissionConstants {
    public static final String[] GROUP_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] GROUP_PHONE = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
    public static final String[] GROUP_SMS = {
            Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    public static final String[] GROUP_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] GROUP_CAMERA = {Manifest.permission.CAMERA};
    public static final String[] GROUP_MICROPHONE = {Manifest.permission.RECORD_AUDIO};

    /**
     * The permissions of the named group (any case); a name that is no group is taken as a
     * permission itself.
     */
    public static String[] getPermissions(String group) {
        switch (group.toUpperCase(Locale.ROOT)) {
            case "STORAGE":
                return GROUP_STORAGE;
            case "PHONE":
                return GROUP_PHONE;
            case "SMS":
                return GROUP_SMS;
            case "LOCATION":
                return GROUP_LOCATION;
            case "CAMERA":
                return GROUP_CAMERA;
            case "MICROPHONE":
                return GROUP_MICROPHONE;
            default:
                return new String[]{group};
        }
    }
}
