/*
 * Collects app-wide constants: byte-size units, storage paths, string keys, URLs and weekday bit
 * flags. Many fields are computed from the running app when the class first loads: its name, debug
 * flag, package, version, and the external storage and cache paths. Their values therefore reflect
 * that moment, and the application context behind Utils must be available before Constants is
 * first touched. Fields without final, such as appversion and most key_ strings, can be reassigned
 * at runtime.
 */
package com.privatra.constant;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class Constants {
  /**
   * Size units: KB is 1024, MB is 1,048,576 and GB is 1,073,741,824, which still fits in an int;
   * any product past GB, such as 2 * GB, overflows int.
   */
  public static final int BYTE = 0x1;
  public static final int KB = BYTE * 1024;
  public static final int MB = KB * 1024;
  public static final int GB = MB * 1024;
  public static final String SDCARD_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
  public static final String appname = AppUtils.getAppName();
  public static final boolean isdebug = AppUtils.isAppDebug();
  public static final String pkg = Utils.getApp().getPackageName();
  public static int appversion = AppUtils.getAppVersionCode();
  /**
   * Built from the package name: for example, package a.b gives "/data/user/0/a.b/files/", the
   * files directory of Android user 0.
   */
  public static final String appdatafilepth = "/data/user/0/"+pkg+"/files/";
  public static String qqappstroeappinfourl = "https://sj.qq.com/myapp/searchAjax.htm?kw=";
  public static final String inviteword = "下载【"+AppUtils.getAppName()+"】填我邀请码【";
  public static final String DEFAULT_WEB_DAV_URL = "https://dav.jianguoyun.com/dav/";

  public static final String channelIdWeb = "channel_web";
  public static final String key_rewardappurl = "rewardapplisturl";
  public static final String key_privacy = "privacyurl";
  public static final String key_user_service = "userserviceurl";
  public static final String key_config_app_state = "appconfigsaved";
  public static String value_default_rewardapplisturl = "https://rewards.example/sample/raw/v2/config/newrewardapplist.json";
  public static String value_default_channel = "androidjs";
  public static final String key_app_channel = "channel";
  public static String key_push_tags  = "pushtags";
  public static final String key_bmob_push_tags = "bmobpushtags";//bmob推送标签
  public static String key_app_first_app_operator  = "firstappoperator";
  public static String key_app_path_main  = "appmainpath";
  public static String key_shouldenable_accessibilityservice_byroot  = "key_enable_accessibility_service_by_root";
  public static final String scriptpath = Environment.getExternalStorageDirectory() + File.separator + "脚本" + File.separator;
  public static final String selfpath = Environment.getExternalStorageDirectory() + File.separator + "privatra" + File.separator;
  public static final String appfilepath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "privatra"+ File.separator+"app"+File.separator;
  /**
   * appfilepath already ends with a separator, so with version code 12 this becomes
   * ".../privatra/app//template_12.apk", with a doubled slash.
   */
  public static final String templateapk = appfilepath+"/template"+"_"+AppUtils.getAppVersionCode()+".apk";
  public static final String cachedir = Utils.getApp().getExternalCacheDir().getPath();
  public static final String backupspath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "privatra" + File.separator + "backups";
  public static final String sharepath = Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Screeshoot";
  /**
   * Plain key strings; because they are not final, reassigning one at runtime changes the key that
   * every later reader uses.
   */
  public static String key_app_api_url = "key_app_api_url";
  public static String key_app_config = "key_app_all_config";
  public static String key_app_activity_config = "key_app_activity_config";
  public static String key_app_advice_config = "key_app_advice_config";
  public static String key_app_tag_config = "key_app_tag_config";
  public static String key_rewardapp_config = "key_rewardapp_config";
  public static String key_level_config = "key_level_config";
  public static String key_ui_config = "key_ui_config";
  public static String key_script_source = "key_script_source";
  public static String key_app_all_config_state = "key_app_all_config_state";
  public static final String key_config_app = "appconfig";
  public static final String key_config_app_update_time = "appconfigupdatetime";//检查app更新时间
  public static final String key_config_app_report_device_time = "reporttime";
  public static String key_switch_push = "key_switch_push";
    public static String key_running_volume_control = "key_use_volume_control_running";//use key for control running
  public static String key_foreground_service = "key_foreground_servie";
  public static String key_app_shareword = "key_app_shareword";
  public static String key_app_bugly_enable = "key_app_bugly_enable";//bugly
  public static String key_app_advice_enable = "key_app_advice_enable";
  public static String key_app_user_reward = "key_user_reward";
  public static String key_app_user_login_must = "key_user_login_must";
  public static String key_app_gps_state = "key_app_gps_state";
  public static String key_local_user_coin = "key_local_user_coin";
  public static String key_local_user_money = "key_local_user_money";
  public static String key_app_base_url = "key_app_baseurl";//base url
  public static final String Defualt_KEY = "defualtkey";
  public static final String Defualt_Float = "floatbutton";
  public static final String Defulat_SystemAction = "defualtsystemaction";
  public static final String url360 = "https://hao.360.cn/?src=lm&ls=YOUR_CHANNEL_ID";
  /**
   * Includes the version name: for example, version name 2.1 gives "appconfig2.1", so each app
   * version uses a different key.
   */
  public static final String key_app_config_name = "appconfig"+AppUtils.getAppVersionName();
  /**
   * One bit per weekday in java.util.Calendar order, where SUNDAY is 1, so a Calendar day d maps
   * to 1 << (d - 1); a day is set in a mask when (mask & flag) != 0.
   */
  public static final int FLAG_SUNDAY    = 1;
  public static final int FLAG_MONDAY    = 1 << 1;
  public static final int FLAG_TUESDAY   = 1 << 2;
  public static final int FLAG_WEDNESDAY = 1 << 3;
  public static final int FLAG_THURSDAY  = 1 << 4;
  public static final int FLAG_FRIDAY    = 1 << 5;
  public static final int FLAG_SATURDAY  = 1 << 6;
  /**
   * All seven bits set: 0b1111111, or 127.
   */
  public static final int FLAG_EVERYDAY  = FLAG_SUNDAY | FLAG_MONDAY | FLAG_TUESDAY | FLAG_WEDNESDAY | FLAG_THURSDAY | FLAG_FRIDAY | FLAG_SATURDAY;
  public static final String AUTHORITY = "info.hongdong.autotools.fileprovider";
}
