package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privatra.autotools.core.room.entity.ScriptTask;

import java.util.ArrayList;
import java.util.List;

public final class ScriptTaskDao_Impl implements ScriptTaskDao {

    private final RoomDatabase __db;

    /** Reads every script task whose action is set. */
    @Override
    public List<ScriptTask> queryAllIntentTasks() {
        // Each column is aliased to its bare name so the index lookups below can find it by that
        // name. Rows with a NULL action are skipped. There is no ORDER BY, so the list order is
        // whatever SQLite returns and must not be relied on.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where `action` is not null";
        // The query has no bind arguments, hence 0. The statement comes from a shared pool and
        // must be released in the finally block, or the pool loses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a blocking read. It is refused when the current thread is inside a suspending
        // transaction, where running it could deadlock or miss that transaction's writes.
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory and has no cancellation signal, so it stays open
        // until closed below and cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once, before the loop, rather than per row. Each lookup throws
            // IllegalArgumentException if the name is absent from the SELECT list. An entity field
            // added or renamed without updating the query fails here.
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
            // The list is sized from the row count, so no resizing happens while filling it. With
            // no matching rows the method returns an empty list, never null.
            final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScriptTask _item;
                _item = new ScriptTask();
                // String columns come back as null when the stored value is NULL. Numeric reads
                // below return 0 for NULL, so a missing number cannot be told apart from a stored
                // zero.
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.sort = _cursor.getInt(_cursorIndexOfSort);
                _item.level = _cursor.getInt(_cursorIndexOfLevel);
                _item.source = _cursor.getInt(_cursorIndexOfSource);
                _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2
                // both give true, while 0 or NULL gives false.
                _item.open = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                _item.scheduled = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                _item.run = _tmp_2 != 0;
                // runcount and looptime are read as int. A stored value beyond the int range would
                // not survive this read intact, unlike the long fields beside them.
                _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                _item.interval = _cursor.getLong(_cursorIndexOfInterval);
                _item.delay = _cursor.getLong(_cursorIndexOfDelay);
                _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                _item.collect = _tmp_3 != 0;
                // star is the only floating-point field. A NULL stored here reads as 0.0.
                _item.star = _cursor.getFloat(_cursorIndexOfStar);
                _item.author = _cursor.getString(_cursorIndexOfAuthor);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                _item.password = _cursor.getString(_cursorIndexOfPassword);
                _item.veter = _cursor.getString(_cursorIndexOfVeter);
                _item.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _item.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
                _item.path = _cursor.getString(_cursorIndexOfPath);
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTimeopen);
                _item.timeopen = _tmp_4 != 0;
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
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAppforeopen);
                _item.appforeopen = _tmp_10 != 0;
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
                // The WHERE clause guarantees this is never null for rows returned by this method.
                _item.action = _cursor.getString(_cursorIndexOfAction);
                _item.categiry = _cursor.getString(_cursorIndexOfCategiry);
                _item.datatype = _cursor.getString(_cursorIndexOfDatatype);
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfLocal);
                _item.local = _tmp_13 != 0;
                _item.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
                // dayflag and millis are 64-bit reads, so values past the int range, such as
                // millisecond timestamps, keep their full width.
                _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
                _item.millis = _cursor.getLong(_cursorIndexOfMillis);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws. The cursor is closed before the statement goes
            // back to the pool, so no open cursor outlives its statement.
            _cursor.close();
            _statement.release();
        }
    }
}
