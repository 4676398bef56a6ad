/*
 * Edits a daily schedule made of a 24-hour time picker and a set of day-of-week check boxes. The
 * selected days live in mDayFlag, an int whose bits come from TimeUtils.getDayOfWeekTimeFlag. The
 * check boxes mirror that flag only while the view is expanded: setDayFlag stores the flag but
 * skips the boxes when collapsed, setExpanded applies the stored flag on opening, and getDayFlag
 * reads the boxes while expanded but returns the stored value otherwise.
 */
package com.privatra.autotools.core.widget.launch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.privatra.autotools.R;
import com.privatra.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LaunchDayTimedSettingView extends ExpandableRelativeLayout {
    private LinearLayout ll_day_week;
    TimePicker mDailyTaskTimePicker;
    /**
     * Filled once during inflation, in layout order. Index i stands for day i + 1 in the flag.
     */
    private List<CheckBox> mDayOfWeekCheckBoxes = new ArrayList<>();
    private int mDayFlag = 0;

    public LaunchDayTimedSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context, attrs);
    }

    public LaunchDayTimedSettingView(Context context) {
        this(context, null);
    }

    public void initview(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_launch_daytime, this);
        mDailyTaskTimePicker = (TimePicker) findViewById(R.id.task_time_picker);
        ll_day_week = (LinearLayout) findViewById(R.id.ll_day_week);
        findDayOfWeekCheckBoxes(ll_day_week);
    }

    @Override
    public void setExpanded(boolean expand) {
        super.setExpanded(expand);
        if(expand) {
            // Re-applies the stored flag, because setDayFlag leaves the boxes untouched while
            // collapsed.
            setDayFlag(mDayFlag);
        }

    }

    /**
     * Only the hour and minute of the given instant, in the default time zone, reach the picker;
     * the date part is dropped.
     */
    public void setTimeMills(long delayMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(delayMillis);
        mDailyTaskTimePicker.setIs24HourView(true);
        mDailyTaskTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        mDailyTaskTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    public void findDayOfWeekCheckBoxes(ViewGroup container) {

        // Depth-first scan. The size check after each child also stops the outer levels, so at
        // most the first seven check boxes found are collected.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof CheckBox) {
                mDayOfWeekCheckBoxes.add((CheckBox) child);
            } else if (child instanceof ViewGroup) {
                findDayOfWeekCheckBoxes((ViewGroup) child);
            }
            if (mDayOfWeekCheckBoxes.size() >= 7) {
                return;
            }
        }
    }

    public long getTimeMills() {
        return TimeUtils.getTodayMills(mDailyTaskTimePicker.getCurrentHour(), mDailyTaskTimePicker.getCurrentMinute(),0);
    }

    public void setDayFlag(long dayFlag) {
        // The cast keeps only the low 32 bits of the long.
        mDayFlag = (int) dayFlag;
        if(!isExpanded()){
            return;
        }
        // every day of the week
        if (dayFlag == 127L) {
            for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
                mDayOfWeekCheckBoxes.get(i).setChecked(true);
            }
            return;
        }
        // Zero clears every box. Any other value checks box i exactly when hasDayOfWeek(i + 1)
        // finds that day's bit in mDayFlag.
        if (dayFlag == 0L) {
            for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
                mDayOfWeekCheckBoxes.get(i).setChecked(false);
            }
            return;
        }
        for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
            mDayOfWeekCheckBoxes.get(i).setChecked(this.hasDayOfWeek(i + 1));
        }
    }

    public boolean hasDayOfWeek(int dayOfWeek) {
        return (mDayFlag & TimeUtils.getDayOfWeekTimeFlag(dayOfWeek)) != 0;
    }

    public int getDayFlag() {
        if (!isExpanded()) {
            return mDayFlag;
        }

        // While expanded, the flag is rebuilt from the checkboxes, replacing whatever setDayFlag stored.
        mDayFlag = 0;
        // Example: with only the first and third boxes checked, the result is the OR of the flags
        // for days 1 and 3.
        for (int i = 0; i < mDayOfWeekCheckBoxes.size(); i++) {
            if (mDayOfWeekCheckBoxes.get(i).isChecked()) {
                mDayFlag |= TimeUtils.getDayOfWeekTimeFlag(i + 1);
            }
        }
        return mDayFlag;
    }

}
