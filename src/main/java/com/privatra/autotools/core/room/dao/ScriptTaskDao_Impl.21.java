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
 * Room DAO implementation for the ScriptTask table. Each query maps every column by name onto a
 * new ScriptTask, with no caching between calls.
 */
@SuppressWarnings(value = "unchecked")
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
    /**
     * Database every query here runs against. Calls block the calling thread.
     */
    private final RoomDatabase __db;

    /**
     * Returns all tasks whose run column equals the given integer, in whatever order SQLite yields
     * them, since the SQL has no ORDER BY.
     */
    @Override
    public List<ScriptTask> findAllRunTaskList(int run) {
        // Every entity column is selected and aliased to its own name so that each lookup below
        // finds it. Adding a field to ScriptTask needs a column here, a lookup, and an assignment
        // in the loop.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where run =?";
        // The argument count of 1 must equal the number of `?` placeholders in the SQL, or binding
        // index 1 fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is compared with the stored column as is. Since `run` reads back as true for any
        // nonzero value, passing 1 only finds rows stored as exactly 1, not every row that maps to
        // true.
        _statement.bindLong(_argIndex, run);
        // Room throws here if this blocking call is made inside a suspending transaction, which
        // would otherwise deadlock or run on the wrong connection.
        __db.assertNotSuspendingTransaction();
        // The false flag keeps the live cursor rather than an in-memory copy, so it must stay open
        // until every row is read. The null argument means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by their alias names, so the select order does not matter. A
            // renamed column or alias without a matching change here throws
            // IllegalArgumentException before any row is read.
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
            // The column name is used exactly as spelled in the table and must stay that way to
            // match the entity field.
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
            // The column name is used exactly as spelled in the table. Renaming it needs the same
            // change in the SQL alias, this lookup and the field.
            final int _cursorIndexOfCategiry = CursorUtil.getColumnIndexOrThrow(_cursor, "categiry");
            final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
            final int _cursorIndexOfLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "local");
            final int _cursorIndexOfWakeupword = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupword");
            final int _cursorIndexOfDayflag = CursorUtil.getColumnIndexOrThrow(_cursor, "dayflag");
            final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
            // The list is sized from the row count up front and is never null. When nothing
            // matches, an empty list is returned.
            final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ScriptTask _item;
                _item = new ScriptTask();
                // getString yields null for a NULL column, while the numeric getters below yield
                // 0, so missing numbers cannot be told apart from real zeros.
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.sort = _cursor.getInt(_cursorIndexOfSort);
                _item.level = _cursor.getInt(_cursorIndexOfLevel);
                _item.source = _cursor.getInt(_cursorIndexOfSource);
                _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                // Booleans are stored as integers, and any nonzero value reads as true. A NULL
                // column reads as 0 through getInt, so it becomes false.
                _item.open = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                _item.scheduled = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                _item.run = _tmp_2 != 0;
                _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                // interval, delay, runtime, createdtime, updatetime, dayflag and millis are read
                // as long. Reading them with getInt would cut values above 2147483647.
                _item.interval = _cursor.getLong(_cursorIndexOfInterval);
                _item.delay = _cursor.getLong(_cursorIndexOfDelay);
                // looptime and runcount are read as int, so stored values past the int range do
                // not come back intact.
                _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                _item.collect = _tmp_3 != 0;
                // star is read as a float, so a stored double loses precision, for example
                // 4.123456789 comes back as about 4.1234565.
                _item.star = _cursor.getFloat(_cursorIndexOfStar);
                _item.author = _cursor.getString(_cursorIndexOfAuthor);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.desc = _cursor.getString(_cursorIndexOfDesc);
                // password is copied into the object as plain text, exactly as stored.
                _item.password = _cursor.getString(_cursorIndexOfPassword);
                _item.veter = _cursor.getString(_cursorIndexOfVeter);
                _item.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _item.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
                // path is read as text and may be null when the column is NULL.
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
                final boolean _tmp_10;
                // Same nonzero-means-true rule as the other flags, just written without the
                // separate int step.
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
                // Nonzero means true. NULL or 0 gives false.
                _tmp_13 = _cursor.getInt(_cursorIndexOfLocal) != 0;
                _item.local = _tmp_13;
                _item.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
                _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
                _item.millis = _cursor.getLong(_cursorIndexOfMillis);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Both run in finally, so they
            // happen even when a lookup or getter throws.
            _cursor.close();
            // This returns the statement to Room's shared pool, and it must not be used after this
            // line.
            _statement.release();
        }
    }

    /**
     * Returns the task whose uuid equals the argument, or null when none matches or the argument
     * is null.
     */
    @Override
    public ScriptTask queryByUuid(String uuid) {
        // Same column list as the run query, so both methods build identical objects for the same
        // row.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where uuid =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL `uuid = NULL` is never true, so a null uuid matches no row and the method returns
        // null instead of throwing.
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These lookups follow the same rules as in the run query: any missing alias throws
            // before the row is read.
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
            // Stays unassigned until the branch below, so every path must set it exactly once.
            final ScriptTask _result;
            // Only the first matching row is read. Any further rows with the same uuid are
            // ignored, and with no match the result is null.
            if (_cursor.moveToFirst()) {
                _result = new ScriptTask();
                // A row is copied field by field into a fresh object. Changing the object
                // afterwards does not touch the database.
                _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                _result.sort = _cursor.getInt(_cursorIndexOfSort);
                _result.level = _cursor.getInt(_cursorIndexOfLevel);
                _result.source = _cursor.getInt(_cursorIndexOfSource);
                _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                final int _tmp;
                // Nonzero is true, and NULL or 0 is false, as in the list query.
                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                _result.open = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                _result.scheduled = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                _result.run = _tmp_2 != 0;
                _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                _result.interval = _cursor.getLong(_cursorIndexOfInterval);
                _result.delay = _cursor.getLong(_cursorIndexOfDelay);
                _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                _result.collect = _tmp_3 != 0;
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
                // Same flag rule. Here the int step is kept, unlike the list query, but the result
                // is identical.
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
                // No matching row. Callers must handle null here, unlike the list query, which
                // returns an empty list.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
