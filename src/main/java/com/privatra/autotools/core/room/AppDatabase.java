package com.privatra.autotools.core.room;

import androidx.room.Database;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.privatra.autotools.core.room.dao.HistoryUsageDao;
import com.privatra.autotools.core.room.dao.ScriptTaskDao;
import com.privatra.autotools.core.room.dao.SignEventDao;
import com.privatra.autotools.core.room.entity.ChatContent;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import com.privatra.autotools.core.room.entity.ScriptTask;
import com.privatra.autotools.core.room.entity.SignEvent;
import com.privatra.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;

/**
 * The app's database (AppDatabase_Impl is written by hand; Room's annotation processor does not
 * run). It keeps the task list in memory for the task views: every change of the task table reloads
 * it and posts ScriptTaskDataChange.
 */
@Database(entities = {ScriptTask.class, HistoryUsage.class, SignEvent.class, ChatContent.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase sInstance;

    private volatile List<ScriptTask> mScriptTasks = Collections.emptyList();

    /**
     * Opened on the application context the first time it is asked for.
     */
    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    AppDatabase db = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "autotools.db").build();
                    // Adding an observer opens the database, so it is done off the caller's thread; the list
                    // is loaded once it is in place, so a change made before is not missed.
                    db.getQueryExecutor().execute(() -> {
                        db.getInvalidationTracker().addObserver(
                            new InvalidationTracker.Observer(new String[]{"scripttask"}) {
                                @Override
                                public void onInvalidated(Set<String> tables) {
                                    db.refreshScriptTaskData();
                                }
                            });
                        db.refreshScriptTaskData();
                    });
                    sInstance = db;
                }
            }
        }
        return sInstance;
    }

    public abstract ScriptTaskDao scriptTaskDao();

    public abstract HistoryUsageDao historyUsageDao();

    public abstract SignEventDao signEventDao();

    public void insertScriptTask(ScriptTask task) {
        scriptTaskDao().insert(task);
    }

    public void updateScriptTask(ScriptTask task) {
        scriptTaskDao().update(task);
    }

    /**
     * Reloads the in-memory task list off the caller's thread, then posts ScriptTaskDataChange.
     */
    public void refreshScriptTaskData() {
        getQueryExecutor().execute(() -> {
            mScriptTasks = scriptTaskDao().findAll();
            EventBus.getDefault().post(new ScriptTaskDataChange(-1));
        });
    }

    public int getScriptTaskSize() {
        return mScriptTasks.size();
    }

    public ScriptTask getScriptTaskByIndex(int index) {
        return mScriptTasks.get(index);
    }

    /**
     * The whole run history, once (the query runs on the database's executor).
     */
    public Observable<List<HistoryUsage>> loadHistroyUsageDatas() {
        return historyUsageDao().loadAllHistoryUsages().take(1);
    }

    /**
     * The runs of one day, once: day 0 is today, 1 yesterday, and so on.
     */
    public Observable<List<HistoryUsage>> loadHistroyUsageDatasDay(long day) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(TimeUtils.getTodayMills(0, 0, 0));
        start.add(Calendar.DAY_OF_MONTH, (int) -day);
        long from = start.getTimeInMillis();
        start.add(Calendar.DAY_OF_MONTH, 1);
        // Both bounds of the query are exclusive.
        return historyUsageDao().loadHistoryUsagesPageBetween(from - 1, start.getTimeInMillis()).take(1);
    }

    public void removeHistoryUsage(HistoryUsage historyUsage) {
        historyUsageDao().delect(historyUsage);
    }
}
