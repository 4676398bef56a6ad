/*
 * Holds lists of all, system and user apps along with a sort setting. SortConfig saves the chosen
 * sort type to SharedPreferences and reads it back under the key app_sort_type. All three lists
 * start empty.
 */
package com.privatra.autotools.core.widget.appmanager;

import android.content.SharedPreferences;

import com.privatra.utils.AppUtils;

import java.util.ArrayList;

public class AppInfoList {

    /**
     * The sort type codes are spaced 0x10 apart, and SortConfig stores the chosen code as a plain
     * int without checking it against these values.
     */
    public static final int SORT_TYPE_NAME = 0x10;
    public static final int SORT_TYPE_TYPE = 0x20;
    public static final int SORT_TYPE_SIZE = 0x30;
    public static final int SORT_TYPE_DATE = 0x40;

    private SortConfig mSortConfig = new SortConfig();

    private ArrayList<AppUtils.AppInfo> mAllItems = new ArrayList<>();
    private ArrayList<AppUtils.AppInfo> mSystemItems = new ArrayList<>();
    private ArrayList<AppUtils.AppInfo> mUserItems = new ArrayList<>();

    public AppInfoList() {
    }

    public static class SortConfig {

        private int mAppSortType = SORT_TYPE_NAME;

        public int getmAppSortType() {
            return mAppSortType;
        }

        public void setmAppSortType(int mAppSortType) {
            this.mAppSortType = mAppSortType;
        }

        public void saveInto(SharedPreferences preferences) {
            preferences.edit()
                    .putInt("app_sort_type", mAppSortType)
                    .apply();
        }

        public static SortConfig from(SharedPreferences preferences) {
            SortConfig sortConfig = new SortConfig();
            // If the preference is missing, sorting falls back to name, which matches the field's
            // default.
            sortConfig.setmAppSortType(preferences.getInt("app_sort_type", SORT_TYPE_NAME));
            return sortConfig;
        }
    }
}
