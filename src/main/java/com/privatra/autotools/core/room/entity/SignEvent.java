package com.privatra.autotools.core.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sign-in event (table SignEvent): its time as a time stamp and split into its date and time
 * fields, and whether it is enabled (1) or not (0).
 */
@Entity(tableName = "SignEvent")
public class SignEvent {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int isEnabled;
    public long loadDatetime;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
}
