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
 * Room-backed implementation of ScriptTaskDao. It runs its SQL on the held database and maps each
 * result row field by field into a new ScriptTask.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
    private final RoomDatabase __db;

    @Override
    public List<ScriptTask> queryAllCollectTask() {
        // Only rows whose collect column equals exactly 1 are returned, although the read below
        // treats any nonzero collect as true. Each column is aliased to its bare name so the
        // by-name index lookups below find it. Adding a column here needs a matching lookup and
        // assignment, or the field keeps its default.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where collect = 1";
        // Takes a pooled statement with zero bind arguments, since the SQL has no placeholders. It
        // must be released exactly once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if a suspending transaction is in progress, because this blocking read would not
        // take part in it.
        __db.assertNotSuspendingTransaction();
        // Blocking query with no cancellation signal and no cursor copy. Room rejects it on the
        // main thread unless the database allows main-thread queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every index is resolved once before iterating. A renamed or missing column throws
            // IllegalArgumentException here, before any row is read.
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
            // Presized to the row count so adding items never grows the list.
            final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
            // The cursor starts before the first row, so each moveToNext advances one row. With no
            // matching rows the loop never runs and an empty list is returned, never null.
            while (_cursor.moveToNext()) {
                final ScriptTask _item;
                // A fresh ScriptTask per row. Items share no state with the cursor once filled.
                _item = new ScriptTask();
                final String _tmpUuid;
                // getString yields null for SQL NULL, so every String field on the item may be
                // null.
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.uuid = _tmpUuid;
                final int _tmpSort;
                // Android cursors return 0 for SQL NULL on numeric getters. A NULL number is
                // indistinguishable from a stored 0.
                _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                _item.sort = _tmpSort;
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.level = _tmpLevel;
                final int _tmpSource;
                _tmpSource = _cursor.getInt(_cursorIndexOfSource);
                _item.source = _tmpSource;
                final int _tmpAwaketype;
                _tmpAwaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                _item.awaketype = _tmpAwaketype;
                final boolean _tmpOpen;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                // Booleans are stored as integers. Any nonzero value reads as true, and SQL NULL
                // reads as 0 and so as false.
                _tmpOpen = _tmp != 0;
                _item.open = _tmpOpen;
                final boolean _tmpScheduled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                _tmpScheduled = _tmp_1 != 0;
                _item.scheduled = _tmpScheduled;
                final boolean _tmpRun;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                _tmpRun = _tmp_2 != 0;
                _item.run = _tmpRun;
                final int _tmpRuncount;
                _tmpRuncount = _cursor.getInt(_cursorIndexOfRuncount);
                _item.runcount = _tmpRuncount;
                final long _tmpInterval;
                // Read as long because the field is long. Reading it with getInt would truncate
                // values beyond the int range.
                _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
                _item.interval = _tmpInterval;
                final long _tmpDelay;
                _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
                _item.delay = _tmpDelay;
                final int _tmpLooptime;
                _tmpLooptime = _cursor.getInt(_cursorIndexOfLooptime);
                _item.looptime = _tmpLooptime;
                final long _tmpRuntime;
                _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
                _item.runtime = _tmpRuntime;
                final boolean _tmpCollect;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                _tmpCollect = _tmp_3 != 0;
                _item.collect = _tmpCollect;
                final float _tmpStar;
                // star is stored and read as a floating value. NULL becomes 0.0.
                _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
                _item.star = _tmpStar;
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.author = _tmpAuthor;
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.name = _tmpName;
                final String _tmpDesc;
                _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                _item.desc = _tmpDesc;
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                _item.password = _tmpPassword;
                final String _tmpVeter;
                _tmpVeter = _cursor.getString(_cursorIndexOfVeter);
                _item.veter = _tmpVeter;
                final long _tmpCreatedtime;
                _tmpCreatedtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                _item.createdtime = _tmpCreatedtime;
                final long _tmpUpdatetime;
                _tmpUpdatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
                _item.updatetime = _tmpUpdatetime;
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _item.path = _tmpPath;
                final boolean _tmpTimeopen;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfTimeopen);
                _tmpTimeopen = _tmp_4 != 0;
                _item.timeopen = _tmpTimeopen;
                final boolean _tmpLoopopen;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfLoopopen);
                _tmpLoopopen = _tmp_5 != 0;
                _item.loopopen = _tmpLoopopen;
                final boolean _tmpBoardcastopen;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfBoardcastopen);
                _tmpBoardcastopen = _tmp_6 != 0;
                _item.boardcastopen = _tmpBoardcastopen;
                final boolean _tmpNotificationopen;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfNotificationopen);
                _tmpNotificationopen = _tmp_7 != 0;
                _item.notificationopen = _tmpNotificationopen;
                final String _tmpNotification;
                _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
                _item.notification = _tmpNotification;
                final String _tmpNotificationapp;
                _tmpNotificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
                _item.notificationapp = _tmpNotificationapp;
                final boolean _tmpCommandopen;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfCommandopen);
                _tmpCommandopen = _tmp_8 != 0;
                _item.commandopen = _tmpCommandopen;
                final boolean _tmpGroupopen;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfGroupopen);
                _tmpGroupopen = _tmp_9 != 0;
                _item.groupopen = _tmpGroupopen;
                final String _tmpGroupname;
                _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
                _item.groupname = _tmpGroupname;
                final boolean _tmpAppforeopen;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfAppforeopen);
                _tmpAppforeopen = _tmp_10 != 0;
                _item.appforeopen = _tmpAppforeopen;
                final String _tmpApppkg;
                _tmpApppkg = _cursor.getString(_cursorIndexOfApppkg);
                _item.apppkg = _tmpApppkg;
                final String _tmpAppclass;
                _tmpAppclass = _cursor.getString(_cursorIndexOfAppclass);
                _item.appclass = _tmpAppclass;
                final boolean _tmpMessageopen;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfMessageopen);
                _tmpMessageopen = _tmp_11 != 0;
                _item.messageopen = _tmpMessageopen;
                final String _tmpSms;
                _tmpSms = _cursor.getString(_cursorIndexOfSms);
                _item.sms = _tmpSms;
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.phone = _tmpPhone;
                final boolean _tmpObservable;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfObservable);
                _tmpObservable = _tmp_12 != 0;
                _item.observable = _tmpObservable;
                final String _tmpAction;
                _tmpAction = _cursor.getString(_cursorIndexOfAction);
                _item.action = _tmpAction;
                final String _tmpCategiry;
                _tmpCategiry = _cursor.getString(_cursorIndexOfCategiry);
                _item.categiry = _tmpCategiry;
                final String _tmpDatatype;
                _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
                _item.datatype = _tmpDatatype;
                final boolean _tmpLocal;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfLocal);
                _tmpLocal = _tmp_13 != 0;
                _item.local = _tmpLocal;
                final String _tmpWakeupword;
                _tmpWakeupword = _cursor.getString(_cursorIndexOfWakeupword);
                _item.wakeupword = _tmpWakeupword;
                final long _tmpDayflag;
                _tmpDayflag = _cursor.getLong(_cursorIndexOfDayflag);
                _item.dayflag = _tmpDayflag;
                final long _tmpMillis;
                _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
                _item.millis = _tmpMillis;
                _result.add(_item);
            }
            // The list is built completely before the cursor is closed, so callers never see a
            // partially read result.
            return _result;
        } finally {
            _cursor.close();
            // Returns the statement to Room's shared pool. It must not be touched after this.
            _statement.release();
        }
    }
}
