package com.privatra.utils;

import static org.junit.Assert.assertEquals;

import com.privatra.constant.Constants;

import org.junit.Test;

import java.util.Calendar;

public class TimeUtilsTest {

    @Test
    public void weekdaysMapToTheConstantsFlags() {
        assertEquals(Constants.FLAG_SUNDAY, TimeUtils.getDayOfWeekTimeFlag(Calendar.SUNDAY));
        assertEquals(Constants.FLAG_WEDNESDAY, TimeUtils.getDayOfWeekTimeFlag(Calendar.WEDNESDAY));
        assertEquals(Constants.FLAG_SATURDAY, TimeUtils.getDayOfWeekTimeFlag(Calendar.SATURDAY));
        long all = 0;
        for (int day = 1; day <= 7; day++) {
            all |= TimeUtils.getDayOfWeekTimeFlag(day);
        }
        assertEquals(Constants.FLAG_EVERYDAY, all);
        // no weekday: no bit, so a weekly task without days is refused
        assertEquals(0, TimeUtils.getDayOfWeekTimeFlag(0));
    }

    @Test
    public void todayMillsIsTodayAtTheGivenTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(TimeUtils.getTodayMills(7, 30, 15));
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_YEAR), c.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, c.get(Calendar.MINUTE));
        assertEquals(15, c.get(Calendar.SECOND));
        assertEquals(0, c.get(Calendar.MILLISECOND));
    }
}
