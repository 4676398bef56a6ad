/*
 * Base for calendar screens built on the haibin CalendarView: subclasses supply the view and
 * layout through the two abstract getters, and the shared helpers scroll that view to the current
 * date, build a marked day carrying a scheme color and label, and format a day's solar and lunar
 * details as text.
 */
package com.privatra.ui.calendar;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.privatra.ui.base.BaseActivity;

public abstract class CalendarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Reads the year, month and day of the current time and scrolls the subclass's view there;
     * java.util.Calendar months are zero-based, so one is added, e.g. March reads as 2 and is
     * passed as 3.
     */
    protected void backtoday() {
        // 回到今天
        getCalendarView().scrollToCalendar(
                TimeUtils.getValueByCalendarField(System.currentTimeMillis(), java.util.Calendar.YEAR),
                TimeUtils.getValueByCalendarField(System.currentTimeMillis(), java.util.Calendar.MONTH) + 1,
                TimeUtils.getValueByCalendarField(System.currentTimeMillis(), java.util.Calendar.DAY_OF_MONTH)
        );
    }
    /**
     * Returns a new Calendar for one date that carries the given color and text as its scheme,
     * ready to hand to the view as a marked day.
     */
    protected com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);

        return calendar;
    }
    /**
     * Builds six lines: solar month and day, lunar month and day, both festivals, the solar term
     * and the leap month; empty festival or term text is replaced by 无, and leap month 0 prints 否
     * while, for example, 4 prints 闰4月.
     */
    protected static String getCalendarText(Calendar calendar) {
        return String.format("新历%s \n 农历%s \n 公历节日：%s \n 农历节日：%s \n 节气：%s \n 是否闰月：%s",
                calendar.getMonth() + "月" + calendar.getDay() + "日",
                calendar.getLunarCalendar().getMonth() + "月" + calendar.getLunarCalendar().getDay() + "日",
                TextUtils.isEmpty(calendar.getGregorianFestival()) ? "无" : calendar.getGregorianFestival(),
                TextUtils.isEmpty(calendar.getTraditionFestival()) ? "无" : calendar.getTraditionFestival(),
                !TextUtils.isEmpty(calendar.getSolarTerm()) ? calendar.getSolarTerm() : "无",
                calendar.getLeapMonth() == 0 ? "否" : String.format("闰%s月", calendar.getLeapMonth())
        );
    }
    public abstract CalendarView getCalendarView();
    public abstract CalendarLayout getCalendarLayout();
}
