// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: Android's own month calendar view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarView extends android.widget.CalendarView {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** month is 1 to 12. */
    public void scrollToCalendar(int year, int month, int day) {
        setDate(new java.util.GregorianCalendar(year, month - 1, day).getTimeInMillis(), true, true);
    }
}
