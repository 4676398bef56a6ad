// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: a calendar day (month 1 to 12) with its
// lunar date (Android's ChineseCalendar), festivals and solar term (from the sun's longitude).
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Calendar {
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final String GREGORIAN_FESTIVALS = "0101元旦 0214情人节 0308妇女节 0312植树节 0401愚人节 0501劳动节 0504青年节 "
            + "0601儿童节 0701建党节 0801建军节 0910教师节 1001国庆节 1224平安夜 1225圣诞节";
    private static final String TRADITION_FESTIVALS = "0101春节 0115元宵节 0202龙抬头 0505端午节 0707七夕 0715中元节 0815中秋节 "
            + "0909重阳节 1208腊八节 1223小年";
    private int year, month, day, schemeColor, leapMonth;
    private String scheme;
    private boolean lunar;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Calendar getLunarCalendar() {
        if (lunar) return this;
        ChineseCalendar cc = new ChineseCalendar(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        Calendar l = new Calendar();
        l.lunar = true;
        l.year = cc.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        l.month = cc.get(ChineseCalendar.MONTH) + 1;
        l.day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        l.leapMonth = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? l.month : 0;
        return l;
    }

    /** The month's number when this day lies in a lunar leap month, else 0. */
    public int getLeapMonth() {
        return getLunarCalendar().leapMonth;
    }

    private static String festival(String table, int month, int day) {
        int i = table.indexOf(String.format("%02d%02d", month, day));
        return i < 0 ? "" : table.substring(i + 4, table.indexOf(' ', i) < 0 ? table.length() : table.indexOf(' ', i));
    }

    public String getGregorianFestival() {
        return festival(GREGORIAN_FESTIVALS, month, day);
    }

    public String getTraditionFestival() {
        Calendar l = getLunarCalendar();
        if (l.leapMonth != 0) return "";
        Calendar next = new Calendar();
        GregorianCalendar g = new GregorianCalendar(year, month - 1, day + 1);
        next.year = g.get(GregorianCalendar.YEAR);
        next.month = g.get(GregorianCalendar.MONTH) + 1;
        next.day = g.get(GregorianCalendar.DAY_OF_MONTH);
        Calendar n = next.getLunarCalendar();
        return n.month == 1 && n.day == 1 && n.leapMonth == 0 ? "除夕" : festival(TRADITION_FESTIVALS, l.month, l.day);
    }

    /** The term whose longitude (a multiple of 15°) the sun reaches during this day, China time; else "". */
    public String getSolarTerm() {
        GregorianCalendar g = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        g.clear();
        g.set(year, month - 1, day);
        double jd = g.getTimeInMillis() / 86400000.0 + 2440587.5 - 8 / 24.0;
        double a = sunLongitude(jd), b = sunLongitude(jd + 1);
        if (b < a) b += 360;
        int k = (int) Math.floor(b / 15);
        return k != (int) Math.floor(a / 15) ? TERMS[k % 24] : "";
    }

    /** Apparent ecliptic longitude of the sun in degrees, low-precision solar formula. */
    private static double sunLongitude(double jd) {
        double t = (jd - 2451545.0) / 36525, m = Math.toRadians(357.52911 + 35999.05029 * t);
        double l = 280.46646 + 36000.76983 * t + (1.914602 - 0.004817 * t) * Math.sin(m) + 0.019993 * Math.sin(2 * m)
                + 0.000289 * Math.sin(3 * m) - 0.00569 - 0.00478 * Math.sin(Math.toRadians(125.04 - 1934.136 * t));
        return (l % 360 + 360) % 360;
    }
}
