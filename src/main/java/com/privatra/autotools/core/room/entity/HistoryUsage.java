package com.privatra.autotools.core.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One run of a script (table historyUsages): its name, when it ran and what it takes to run it
 * again (source kind, path, password and key of an encrypted script).
 */
@Entity(tableName = "historyUsages")
public class HistoryUsage {
    @PrimaryKey(autoGenerate = true)
    public int uId;
    @ColumnInfo(name = "fileName")
    public String name;
    @ColumnInfo(name = "exClickTime")
    public long time;
    public int source;
    public String path;
    public String desc;
    public String password;
    public String key;

    public HistoryUsage setName(String name) {
        this.name = name;
        return this;
    }

    public HistoryUsage setTime(long time) {
        this.time = time;
        return this;
    }

    public HistoryUsage setSource(int source) {
        this.source = source;
        return this;
    }

    public HistoryUsage setPath(String path) {
        this.path = path;
        return this;
    }

    public HistoryUsage setPassword(String password) {
        this.password = password;
        return this;
    }

    public HistoryUsage setKey(String key) {
        this.key = key;
        return this;
    }
}
