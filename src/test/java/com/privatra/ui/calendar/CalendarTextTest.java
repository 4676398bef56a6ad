package com.privatra.ui.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarTextTest {

    /** The example subclass: a calendar page that marks a day and describes it. */
    public static class DayPage extends CalendarActivity {
        CalendarLayout layout;
        CalendarView view;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            layout = new CalendarLayout(this, null);
            view = new CalendarView(this);
            layout.addView(view);
            setContentView(layout);
        }

        String describe(int year, int month, int day) {
            return getCalendarText(getSchemeCalendar(year, month, day, Color.RED, "记"));
        }

        @Override
        public CalendarView getCalendarView() {
            return view;
        }

        @Override
        public CalendarLayout getCalendarLayout() {
            return layout;
        }
    }

    @Test
    public void daysDescribeTheirLunarDateFestivalsTermAndLeapMonth() {
        DayPage page = Robolectric.buildActivity(DayPage.class).setup().get();
        assertEquals("新历2月10日 \n 农历1月1日 \n 公历节日：无 \n 农历节日：春节 \n 节气：无 \n 是否闰月：否",
                page.describe(2024, 2, 10));
        assertEquals("新历10月1日 \n 农历8月29日 \n 公历节日：国庆节 \n 农历节日：无 \n 节气：无 \n 是否闰月：否",
                page.describe(2024, 10, 1));
        // 2023's second lunar month is doubled; Qingming falls in the leap one
        assertEquals("新历4月5日 \n 农历2月15日 \n 公历节日：无 \n 农历节日：无 \n 节气：清明 \n 是否闰月：闰2月",
                page.describe(2023, 4, 5));

        page.getCalendarView().setDate(new java.util.GregorianCalendar(2020, 0, 1).getTimeInMillis());
        page.backtoday();
        java.util.Calendar shown = java.util.Calendar.getInstance();
        shown.setTimeInMillis(page.getCalendarView().getDate());
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR), shown.get(java.util.Calendar.DAY_OF_YEAR));
    }
}
