package com.privatra.autotools.core.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privatra.autotools.core.room.entity.ScriptTask;
import java.util.concurrent.Callable;

/**
 * Read-side implementation of ScriptTaskDao that builds every ScriptTask by hand from cursor
 * columns, so each entity field has to be mapped here explicitly.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
    /**
     * All queries and change tracking in this class go through this database handle.
     */
    private final RoomDatabase __db;

    /**
     * Builds a live query that loads the first script task whose action is set,
     * and maps its columns onto a ScriptTask entity.
     */
    @Override
    public LiveData<ScriptTask> getIntentTaskLiveData() {
        // There is no ORDER BY and no LIMIT, so when several rows have a non-null action, which
        // one is "first" is up to SQLite. Each column is aliased to the exact name looked up
        // below, and renaming one without the other breaks the lookup.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where `action` is not null";
        // The query takes no bind arguments, hence 0. The statement is acquired once and reused on
        // every re-run of the callable, so it is not released after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData is tied to the ScriptTask table only. A write to that table re-runs the
        // callable, and writes to other tables never do. The false means the query is not wrapped
        // in a transaction.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"ScriptTask"}, false, new Callable<ScriptTask>() {
                    // This may run many times over the LiveData's life, so it rebuilds everything
                    // from a fresh cursor on each run and keeps no state between runs.
                    @Override
                    public ScriptTask call() throws Exception {
                        // No cancellation signal is passed, so a running query cannot be cancelled
                        // from here.
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            // Each lookup throws if the column is absent from the result, so a
                            // name mismatch fails here, before any row is read.
                            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                            final int _cursorIndexOfAwaketype = CursorUtil.getColumnIndexOrThrow(_cursor, "awaketype");
                            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
                            final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
                            final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
                            final int _cursorIndexOfRuncount = CursorUtil.getColumnIndexOrThrow(_cursor, "runcount");
                            final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
                            final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                            final int _cursorIndexOfLooptime = CursorUtil.getColumnIndexOrThrow(_cursor, "looptime");
                            final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
                            final int _cursorIndexOfCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "collect");
                            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
                            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                            final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
                            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                            final int _cursorIndexOfVeter = CursorUtil.getColumnIndexOrThrow(_cursor, "veter");
                            final int _cursorIndexOfCreatedtime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdtime");
                            final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
                            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                            final int _cursorIndexOfTimeopen = CursorUtil.getColumnIndexOrThrow(_cursor, "timeopen");
                            final int _cursorIndexOfLoopopen = CursorUtil.getColumnIndexOrThrow(_cursor, "loopopen");
                            final int _cursorIndexOfBoardcastopen = CursorUtil.getColumnIndexOrThrow(_cursor, "boardcastopen");
                            final int _cursorIndexOfNotificationopen = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationopen");
                            final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
                            final int _cursorIndexOfNotificationapp = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationapp");
                            final int _cursorIndexOfCommandopen = CursorUtil.getColumnIndexOrThrow(_cursor, "commandopen");
                            final int _cursorIndexOfGroupopen = CursorUtil.getColumnIndexOrThrow(_cursor, "groupopen");
                            final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
                            final int _cursorIndexOfAppforeopen = CursorUtil.getColumnIndexOrThrow(_cursor, "appforeopen");
                            final int _cursorIndexOfApppkg = CursorUtil.getColumnIndexOrThrow(_cursor, "apppkg");
                            final int _cursorIndexOfAppclass = CursorUtil.getColumnIndexOrThrow(_cursor, "appclass");
                            final int _cursorIndexOfMessageopen = CursorUtil.getColumnIndexOrThrow(_cursor, "messageopen");
                            final int _cursorIndexOfSms = CursorUtil.getColumnIndexOrThrow(_cursor, "sms");
                            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                            final int _cursorIndexOfObservable = CursorUtil.getColumnIndexOrThrow(_cursor, "observable");
                            final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                            final int _cursorIndexOfCategiry = CursorUtil.getColumnIndexOrThrow(_cursor, "categiry");
                            final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
                            final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
                            final int _cursorIndexOfWakeupword = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupword");
                            final int _cursorIndexOfDayflag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayflag");
                            final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
                            final ScriptTask _result;
                            // Only the first row is mapped and any further matches are ignored.
                            if (_cursor.moveToFirst()) {
                                _result = new ScriptTask();
                                _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                                _result.sort = _cursor.getInt(_cursorIndexOfSort);
                                _result.level = _cursor.getInt(_cursorIndexOfLevel);
                                _result.source = _cursor.getInt(_cursorIndexOfSource);
                                _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                                final int _tmp;
                                // Flags are stored as integers. Any non-zero value reads as true
                                // and only 0 reads as false, for example 2 gives true.
                                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                                _result.open = _tmp != 0;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                                _result.scheduled = _tmp_1 != 0;
                                final int _tmp_2;
                                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                                _result.run = _tmp_2 != 0;
                                _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                                // Interval, delay, runtime and the timestamps are read as long.
                                // Looptime and runcount are read as int, so values beyond the int
                                // range do not survive here.
                                _result.interval = _cursor.getLong(_cursorIndexOfInterval);
                                _result.delay = _cursor.getLong(_cursorIndexOfDelay);
                                _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                                _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                                _result.collect = _tmp_3 != 0;
                                // Star is the only floating-point column read.
                                _result.star = _cursor.getFloat(_cursorIndexOfStar);
                                _result.author = _cursor.getString(_cursorIndexOfAuthor);
                                _result.name = _cursor.getString(_cursorIndexOfName);
                                _result.desc = _cursor.getString(_cursorIndexOfDesc);
                                _result.password = _cursor.getString(_cursorIndexOfPassword);
                                _result.veter = _cursor.getString(_cursorIndexOfVeter);
                                _result.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                                _result.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
                                _result.path = _cursor.getString(_cursorIndexOfPath);
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfTimeopen);
                                _result.timeopen = _tmp_4 != 0;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfLoopopen);
                                _result.loopopen = _tmp_5 != 0;
                                final int _tmp_6;
                                _tmp_6 = _cursor.getInt(_cursorIndexOfBoardcastopen);
                                _result.boardcastopen = _tmp_6 != 0;
                                final int _tmp_7;
                                _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationopen);
                                _result.notificationopen = _tmp_7 != 0;
                                _result.notification = _cursor.getString(_cursorIndexOfNotification);
                                _result.notificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
                                final int _tmp_8;
                                _tmp_8 = _cursor.getInt(_cursorIndexOfCommandopen);
                                _result.commandopen = _tmp_8 != 0;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfGroupopen);
                                _result.groupopen = _tmp_9 != 0;
                                _result.groupname = _cursor.getString(_cursorIndexOfGroupname);
                                final int _tmp_10;
                                _tmp_10 = _cursor.getInt(_cursorIndexOfAppforeopen);
                                _result.appforeopen = _tmp_10 != 0;
                                _result.apppkg = _cursor.getString(_cursorIndexOfApppkg);
                                _result.appclass = _cursor.getString(_cursorIndexOfAppclass);
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfMessageopen);
                                _result.messageopen = _tmp_11 != 0;
                                _result.sms = _cursor.getString(_cursorIndexOfSms);
                                _result.phone = _cursor.getString(_cursorIndexOfPhone);
                                final int _tmp_12;
                                _tmp_12 = _cursor.getInt(_cursorIndexOfObservable);
                                _result.observable = _tmp_12 != 0;
                                // The WHERE clause ensures action is non-null for any row reaching
                                // this point.
                                _result.action = _cursor.getString(_cursorIndexOfAction);
                                _result.categiry = _cursor.getString(_cursorIndexOfCategiry);
                                _result.datatype = _cursor.getString(_cursorIndexOfDatatype);
                                final int _tmp_13;
                                _tmp_13 = _cursor.getInt(_cursorIndexOfLocal);
                                _result.local = _tmp_13 != 0;
                                _result.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
                                _result.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
                                _result.millis = _cursor.getLong(_cursorIndexOfMillis);
                            } else {
                                // When no row has a non-null action, observers receive null rather
                                // than an empty ScriptTask, so callers must handle null.
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Closing in finally releases the cursor even if a column lookup or a
                            // getter throws partway through mapping.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The pooled statement is returned only when this callable is
                        // garbage-collected, because the LiveData may keep re-running the same
                        // statement until then.
                        _statement.release();
                    }
                });
    }
}
