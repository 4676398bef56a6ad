package com.privatra.autotools.core.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privatra.autotools.execution.ExecutionConfig;
import com.privatra.constant.Constants;
import com.privatra.utils.TimeUtils;

import java.util.Calendar;
import java.util.UUID;

/**
 * A stored script task (table scripttask, read and written by ScriptTaskDao_Impl in the order of
 * the fields below) with its triggers: a time (timeopen: the time of day of millis on the weekdays
 * of dayflag, or once when dayflag is 0), a broadcast action (boardcastopen), an app coming to the
 * foreground and the loop settings the run uses. A new task gets its own uuid.
 */
@Entity(tableName = "scripttask")
public class ScriptTask {
    @PrimaryKey
    @NonNull
    public String uuid;
    public int sort;
    public int level = 100;
    public int source;
    public int awaketype;
    public boolean open;
    public boolean scheduled;
    public boolean run;
    public int runcount;
    public long interval;
    public long delay;
    public int looptime;
    public long runtime;
    public boolean collect;
    public float star;
    public String author;
    public String name;
    public String desc;
    public String password;
    public String veter;
    public long createdtime;
    public long updatetime;
    public String path;
    public boolean timeopen;
    public boolean loopopen;
    public boolean boardcastopen;
    public boolean notificationopen;
    public String notification;
    public String notificationapp;
    public boolean commandopen;
    public boolean groupopen;
    public String groupname;
    public boolean appforeopen;
    public String apppkg;
    public String appclass;
    public boolean messageopen;
    public String sms;
    public String phone;
    public boolean observable;
    public String action;
    public String categiry;
    public String datatype;
    public boolean local;
    public String wakeupword;
    public long dayflag;
    public long millis;

    public ScriptTask() {
        newUUid();
        createdtime = updatetime = System.currentTimeMillis();
    }

    public void newUUid() {
        uuid = UUID.randomUUID().toString();
    }

    /**
     * Runs first at firstTime; the run repeats as the config's loop settings say.
     */
    public static ScriptTask loopTask(String name, long firstTime, int source, String path, ExecutionConfig config) {
        ScriptTask task = timedTask(name, firstTime, 0, source, path);
        task.loopopen = true;
        task.looptime = config.getLoopTimes();
        task.delay = config.getDelay();
        task.interval = config.getInterval();
        return task;
    }

    /**
     * The working directory of config has no column: a task runs in the script folder
     * (ExecutionConfig.fromScriptTask); the same holds for disposableTask and weeklyTask.
     */
    public static ScriptTask dailyTask(String name, int hour, int minute, int second, int source, String path, ExecutionConfig config) {
        return timedTask(name, TimeUtils.getTodayMills(hour, minute, second), Constants.FLAG_EVERYDAY, source, path);
    }

    /**
     * Runs once, at the next hour:minute:second to come.
     */
    public static ScriptTask disposableTask(String name, int hour, int minute, int second, int source, String path, ExecutionConfig config) {
        return timedTask(name, TimeUtils.getTodayMills(hour, minute, second), 0, source, path);
    }

    public static ScriptTask weeklyTask(String name, int hour, int minute, int second, long weekFlag, int source, String path, ExecutionConfig config) {
        return timedTask(name, TimeUtils.getTodayMills(hour, minute, second), weekFlag, source, path);
    }

    /**
     * A collected (starred) script: no trigger is on.
     */
    public static ScriptTask CollectTask(String name, String desc, int type, String path) {
        ScriptTask task = new ScriptTask();
        task.name = name;
        task.desc = desc;
        task.source = type;
        task.path = path;
        task.collect = true;
        return task;
    }

    private static ScriptTask timedTask(String name, long millis, long dayflag, int source, String path) {
        ScriptTask task = new ScriptTask();
        task.name = name;
        task.source = source;
        task.path = path;
        task.open = true;
        task.timeopen = true;
        task.millis = millis;
        task.dayflag = dayflag;
        return task;
    }

    /**
     * The next run of the time trigger after now: millis itself while it lies ahead and no weekday
     * is set; otherwise the time of day of millis on the next day (today included) whose weekday
     * is in dayflag, or on the next day at all when dayflag is 0. 0 when dayflag holds no weekday.
     */
    public long getNextTime() {
        long now = System.currentTimeMillis();
        if (dayflag == 0 && millis > now) {
            return millis;
        }
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(TimeUtils.getTodayMills(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND)));
        for (int i = 0; i < 8; i++, next.add(Calendar.DAY_OF_MONTH, 1)) {
            if (next.getTimeInMillis() > now
                    && (dayflag == 0 || (dayflag & TimeUtils.getDayOfWeekTimeFlag(next.get(Calendar.DAY_OF_WEEK))) != 0)) {
                return next.getTimeInMillis();
            }
        }
        return 0;
    }

    /**
     * A time trigger without weekdays fires once.
     */
    public boolean isDisposable() {
        return timeopen && dayflag == 0;
    }

    public String getUuid() {
        return uuid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getLooptime() {
        return looptime;
    }

    public void setLooptime(int looptime) {
        this.looptime = looptime;
    }

    public long getRuntime() {
        return runtime;
    }

    public void setRuntime(long runtime) {
        this.runtime = runtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isTimeopen() {
        return timeopen;
    }

    public void setTimeopen(boolean timeopen) {
        this.timeopen = timeopen;
    }

    public boolean isLoopopen() {
        return loopopen;
    }

    public void setLoopopen(boolean loopopen) {
        this.loopopen = loopopen;
    }

    public boolean isBoardcastopen() {
        return boardcastopen;
    }

    public void setBoardcastopen(boolean boardcastopen) {
        this.boardcastopen = boardcastopen;
    }

    public boolean isNotificationopen() {
        return notificationopen;
    }

    public void setNotificationopen(boolean notificationopen) {
        this.notificationopen = notificationopen;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public boolean isCommandopen() {
        return commandopen;
    }

    public void setCommandopen(boolean commandopen) {
        this.commandopen = commandopen;
    }

    public boolean isGroupopen() {
        return groupopen;
    }

    public void setGroupopen(boolean groupopen) {
        this.groupopen = groupopen;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public boolean isObservable() {
        return observable;
    }

    public void setObservable(boolean observable) {
        this.observable = observable;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isLocal() {
        return local;
    }

    public String getWakeupword() {
        return wakeupword;
    }

    public void setWakeupword(String wakeupword) {
        this.wakeupword = wakeupword;
    }

    public long getDayflag() {
        return dayflag;
    }

    public void setDayflag(long dayflag) {
        this.dayflag = dayflag;
    }

    public long getMillis() {
        return millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }
}
