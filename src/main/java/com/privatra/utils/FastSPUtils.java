package com.privatra.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Named SharedPreferences stores, one instance per name. getInstance() is the app's default store
 * (the same file as Pref.def()). Writes are applied asynchronously; reads see them at once.
 * The SharedPreferences are looked up on each call (Android keeps them cached).
 */
public class FastSPUtils {
    private static final Map<String, FastSPUtils> STORES = new HashMap<>();
    private final String name;

    private FastSPUtils(String name) {
        this.name = name;
    }

    public static FastSPUtils getInstance() {
        return getInstance(Utils.getApp().getPackageName() + "_preferences");
    }

    public static synchronized FastSPUtils getInstance(String name) {
        FastSPUtils utils = STORES.get(name);
        if (utils == null) {
            utils = new FastSPUtils(name);
            STORES.put(name, utils);
        }
        return utils;
    }

    public SharedPreferences getSharedPreferences() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        getSharedPreferences().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        getSharedPreferences().edit().putFloat(key, value).apply();
    }

    public void put(String key, Set<String> value) {
        getSharedPreferences().edit().putStringSet(key, value).apply();
    }

    /** null when the key is absent. */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    /** -1 when the key is absent. */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public Map<String, ?> getAll() {
        return getSharedPreferences().getAll();
    }
}
