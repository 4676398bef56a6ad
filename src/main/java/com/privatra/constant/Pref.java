package com.privatra.constant;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.privatra.config.bean.config.TagItem;
import com.privatra.event.CoinChangeEvent;
import com.privatra.utils.FastSPUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's settings. Paths: {@link #scriptpath} and {@link #tmpscriptpath} end with a separator
 * (callers append a file name); {@link #getTmpScriptDirPath()} has none (callers append "/" + name).
 * Switch flags (foreground service, volume control, floating menus, server address) live in the
 * default store {@link #def()}, the one the settings switches write; time records, coins, tags and
 * the rest in named {@link FastSPUtils} stores.
 */
public class Pref {
    public static String scriptpath = Constants.scriptpath;
    public static String tmpscriptpath = Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "tmpscript" + File.separator;

    private static final String KEY_LOCAL_TAGS = "localselftags";
    private static final String KEY_SERVER_ADDRESS = "key_server_address";
    private static final String KEY_FLOATING_DEVELOPER_MENU = "key_floating_developer_menu_shown";
    private static final String KEY_FLOATING_SHORTCUT_MENU = "key_floating_shortcut_menu_shown";
    private static final int DEFAULT_DEBUG_SERVER_PORT = 9317;

    public static SharedPreferences def() {
        return FastSPUtils.getInstance().getSharedPreferences();
    }

    public static FastSPUtils getAppSp() {
        return FastSPUtils.getInstance("app");
    }

    /** A store of its own per app version code: consent and first-launch flags are asked again after an update. */
    public static FastSPUtils getAppVersionSp() {
        return FastSPUtils.getInstance("app" + AppUtils.getAppVersionCode());
    }

    private static FastSPUtils timeSp() {
        return FastSPUtils.getInstance("timerecord");
    }

    /**
     * True when at least interval ms have passed since the time recorded under key (never recorded
     * counts as long ago); with record, a true answer also records now, so the gate shuts again.
     */
    public static boolean isSuperTime(String key, long interval, boolean record) {
        long now = System.currentTimeMillis();
        if (now - timeSp().getLong(key, 0L) < interval) {
            return false;
        }
        if (record) {
            timeSp().put(key, now);
        }
        return true;
    }

    public static void recordTime(String key) {
        timeSp().put(key, System.currentTimeMillis());
    }

    /** At most one update check a day. */
    public static boolean canCheckAppUpdata() {
        return isSuperTime(Constants.key_config_app_update_time, TimeUnit.DAYS.toMillis(1), true);
    }

    public static String getScriptDirPath() {
        return scriptpath;
    }

    public static String getTmpScriptDirPath() {
        return tmpscriptpath.substring(0, tmpscriptpath.length() - 1);
    }

    public static int getLocalUserCoin() {
        return FastSPUtils.getInstance().getInt(Constants.key_local_user_coin, 0);
    }

    /** Adds coin (negative spends) to the saved balance and posts the new balance as a CoinChangeEvent. */
    public static synchronized void addLocalUserCoin(int coin) {
        int total = getLocalUserCoin() + coin;
        FastSPUtils.getInstance().put(Constants.key_local_user_coin, total);
        EventBus.getDefault().post(new CoinChangeEvent(total));
    }

    public static String getChannel() {
        return FastSPUtils.getInstance().getString(Constants.key_app_channel, Constants.value_default_channel);
    }

    /** The route of the main page, or null when none is set. */
    public static String getAppMainPath() {
        return FastSPUtils.getInstance().getString(Constants.key_app_path_main, null);
    }

    public static String getServerAddressOrDefault(String defaultAddress) {
        return def().getString(KEY_SERVER_ADDRESS, defaultAddress);
    }

    public static void saveServerAddress(String address) {
        def().edit().putString(KEY_SERVER_ADDRESS, address).apply();
    }

    public static int getDefualtBebugServerPort() {
        return DEFAULT_DEBUG_SERVER_PORT;
    }

    public static boolean isForegroundServiceEnabled() {
        return def().getBoolean(Constants.key_foreground_service, false);
    }

    public static void setForgrounServiceEnable(boolean enable) {
        def().edit().putBoolean(Constants.key_foreground_service, enable).apply();
    }

    public static boolean isRunningVolumeControlEnabled() {
        return def().getBoolean(Constants.key_running_volume_control, false);
    }

    public static void setFloatingDeveloperMenuShown(boolean shown) {
        def().edit().putBoolean(KEY_FLOATING_DEVELOPER_MENU, shown).apply();
    }

    public static void setFloatingShortCutMenuShown(boolean shown) {
        def().edit().putBoolean(KEY_FLOATING_SHORTCUT_MENU, shown).apply();
    }

    /** One of ScriptProvideManager.DATA_SOURCE_*; the URL source (2) by default. */
    public static int getScriptSource() {
        return FastSPUtils.getInstance().getInt(Constants.key_script_source, 2);
    }

    /** The tags the user added (scanned or imported), kept as a JSON array in the "scriptags" store. */
    public static List<TagItem> getLocalSelfTags() {
        String json = FastSPUtils.getInstance("scriptags").getString(KEY_LOCAL_TAGS);
        List<TagItem> tags = json == null ? null : JSON.parseArray(json, TagItem.class);
        return tags == null ? new ArrayList<>() : tags;
    }

    /**
     * Adds the tags in content: a TagItem JSON object or array, or else a plain tag name. A tag whose
     * name is already there replaces the old one. Posts a TagItemEvent so that tag lists reload.
     */
    public static synchronized void addLocalTags(String content) {
        if (content == null || content.trim().isEmpty()) {
            return;
        }
        content = content.trim();
        List<TagItem> added;
        if (content.startsWith("[")) {
            added = JSON.parseArray(content, TagItem.class);
        } else {
            added = new ArrayList<>();
            added.add(content.startsWith("{") ? JSON.parseObject(content, TagItem.class)
                    : TagItem.newTagItem(content, null, 0, 2, null));
        }
        List<TagItem> tags = getLocalSelfTags();
        for (TagItem tag : added) {
            for (int i = tags.size() - 1; i >= 0; i--) {
                if (tags.get(i).getName() != null && tags.get(i).getName().equals(tag.getName())) {
                    tags.remove(i);
                }
            }
            tags.add(tag);
        }
        FastSPUtils.getInstance("scriptags").put(KEY_LOCAL_TAGS, JSON.toJSONString(tags));
        EventBus.getDefault().post(new TagItemEvent(added));
    }
}
