package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privatra.autotools.core.room.entity.ScriptTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads ScriptTask rows from the Room database held in __db and maps each column onto the matching
 * public field of a new ScriptTask.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {

    /**
     * Database that every query in this class runs against.
     */
    private final RoomDatabase __db;

    /**
     * Returns every ScriptTask row on the calling thread. There is no ORDER BY, so the order of
     * the list is whatever SQLite returns.
     */
    @Override
    public List<ScriptTask> findAll() {
        // Each column is aliased to its bare name so the lookups below can find it by name. The
        // order of the select list therefore does not matter, but every alias must match a lookup
        // string exactly.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask";
        // The query has no bind arguments, hence a count of 0. The statement comes from a pool and
        // must be released when the read is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast if the calling thread is inside a suspending transaction, because this query
        // blocks the thread it runs on.
        __db.assertNotSuspendingTransaction();
        // Passing false leaves the cursor uncopied, and the null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is resolved once, before any row is read. A missing or renamed
            // column throws IllegalArgumentException here instead of yielding wrong data partway
            // through the list.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfAwakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "awaketype");
            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            final int _cursorIndexOfScheduled = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled");
            final int _cursorIndexOfRun = CursorUtil.getColumnIndexOrThrow(_cursor, "run");
            final int _cursorIndexOfRunCount = CursorUtil.getColumnIndexOrThrow(_cursor, "runcount");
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
            // The list is sized to the row count up front. An empty table gives an empty list,
            // never null.
            final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
            // Each row becomes a new ScriptTask, and rows are added in cursor order.
            while (_cursor.moveToNext()) {
                final ScriptTask _item;
                _item = new ScriptTask();
                // String fields take null whenever the stored column is NULL, so callers must
                // allow for a null uuid, name, path and so on.
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.sort = _cursor.getInt(_cursorIndexOfSort);
                _item.level = _cursor.getInt(_cursorIndexOfLevel);
                _item.source = _cursor.getInt(_cursorIndexOfSource);
                _item.awaketype = _cursor.getInt(_cursorIndexOfAwakeType);
                // Boolean flags are stored as integers and any non-zero value reads as true. For
                // example, a stored 2 gives true and a stored 0 gives false. The same rule applies
                // to every flag below.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                _item.open = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                _item.scheduled = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                _item.run = _tmp_2 != 0;
                _item.runcount = _cursor.getInt(_cursorIndexOfRunCount);
                // The interval, delay, runtime, createdtime, updatetime, dayflag and millis
                // columns are read as long. The sort, level, source, awaketype, runcount and
                // looptime columns are read as int.
                _item.interval = _cursor.getLong(_cursorIndexOfInterval);
                _item.delay = _cursor.getLong(_cursorIndexOfDelay);
                _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                _item.collect = _tmp_3 != 0;
                // This is the only floating-point column, and it is read as float.
                _item.star = _cursor.getFloat(_cursorIndexOfStar);
                _item.author = _cursor.getString(_cursorIndexOfAuthor);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                _item.password = _cursor.getString(_cursorIndexOfPassword);
                _item.veter = _cursor.getString(_cursorIndexOfVeter);
                _item.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _item.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
                _item.path = _cursor.getString(_cursorIndexOfPath);
                final boolean _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTimeopen) != 0;
                _item.timeopen = _tmp_4;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfLoopopen);
                _item.loopopen = _tmp_5 != 0;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfBoardcastopen);
                _item.boardcastopen = _tmp_6 != 0;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationopen);
                _item.notificationopen = _tmp_7 != 0;
                _item.notification = _cursor.getString(_cursorIndexOfNotification);
                _item.notificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfCommandopen);
                _item.commandopen = _tmp_8 != 0;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfGroupopen);
                _item.groupopen = _tmp_9 != 0;
                _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
                final boolean _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAppforeopen) != 0;
                _item.appforeopen = _tmp_10;
                _item.apppkg = _cursor.getString(_cursorIndexOfApppkg);
                _item.appclass = _cursor.getString(_cursorIndexOfAppclass);
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfMessageopen);
                _item.messageopen = _tmp_11 != 0;
                _item.sms = _cursor.getString(_cursorIndexOfSms);
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfObservable);
                _item.observable = _tmp_12 != 0;
                _item.action = _cursor.getString(_cursorIndexOfAction);
                _item.categiry = _cursor.getString(_cursorIndexOfCategiry);
                _item.datatype = _cursor.getString(_cursorIndexOfDatatype);
                final boolean _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfLocal) != 0;
                _item.local = _tmp_13;
                _item.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
                _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
                _item.millis = _cursor.getLong(_cursorIndexOfMillis);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing hands the statement back to a shared pool, so it must not be touched after
            // this point.
            _statement.release();
        }
    }
}
