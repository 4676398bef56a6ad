package com.privatra.utils;

import com.privatra.constant.Constants;

import java.util.Calendar;

public class TimeUtils {

    /**
     * The weekday bit of a Calendar day (Calendar.SUNDAY = 1 … Calendar.SATURDAY = 7) as the
     * Constants.FLAG_* values; 0 for any other number.
     */
    public static long getDayOfWeekTimeFlag(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return Constants.FLAG_SUNDAY;
            case Calendar.MONDAY:
                return Constants.FLAG_MONDAY;
            case Calendar.TUESDAY:
                return Constants.FLAG_TUESDAY;
            case Calendar.WEDNESDAY:
                return Constants.FLAG_WEDNESDAY;
            case Calendar.THURSDAY:
                return Constants.FLAG_THURSDAY;
            case Calendar.FRIDAY:
                return Constants.FLAG_FRIDAY;
            case Calendar.SATURDAY:
                return Constants.FLAG_SATURDAY;
            default:
                return 0;
        }
    }

    /** Today's time stamp at hour:minute:second (local time). */
    public static long getTodayMills(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
