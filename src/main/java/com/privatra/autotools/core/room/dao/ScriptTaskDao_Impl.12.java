package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privatra.autotools.core.room.entity.ScriptTask;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;

public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  /**
   * Emits the first collected script task, or null when there is none, each time the
   * ScriptTask table changes.
   */
  @Override
  public Flowable<ScriptTask> queryAllCollectTaskAsFlowable() {
    // Each column is aliased to its own name so the lookups below can find it by name. The filter
    // matches only rows where collect is stored as exactly 1. The read below treats any nonzero
    // value as true, so a row with 2 would not be found here even though it maps to true.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where collect = 1";
    // The argument count is 0 because the SQL has no ? placeholders. It must match the number of
    // placeholders if a bound parameter is added.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever Room's invalidation tracker reports a write to the tables listed
    // here. If the SQL ever reads another table, add it to this array, or changes to that table
    // will not cause a new emission. The false means the query does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      public ScriptTask call() throws Exception {
        // The false means the cursor is not copied into memory first, and null means no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, before any row is read.
          // getColumnIndexOrThrow throws if a name is missing from the result, so these names must
          // stay in step with the aliases in the SQL.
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
          // Only the first row is mapped, even when several rows have collect = 1. The SQL has no
          // ORDER BY, so which collected task comes first is not fixed.
          if(_cursor.moveToFirst()) {
            final ScriptTask _tmp;
            _tmp = new ScriptTask();
            // getString returns null for a NULL column, so every text field on the result can be
            // null.
            _tmp.uuid = _cursor.getString(_cursorIndexOfUuid);
            _tmp.sort = _cursor.getInt(_cursorIndexOfSort);
            _tmp.level = _cursor.getInt(_cursorIndexOfLevel);
            _tmp.source = _cursor.getInt(_cursorIndexOfSource);
            _tmp.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOpen);
            // Booleans are stored as integers. Any nonzero value maps to true, and a NULL column
            // reads as 0 and maps to false.
            _tmp.open = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfScheduled);
            _tmp.scheduled = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRun);
            _tmp.run = _tmp_3 != 0;
            _tmp.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // interval and delay are read as 64-bit longs. looptime and runcount are read as ints.
            _tmp.interval = _cursor.getLong(_cursorIndexOfInterval);
            _tmp.delay = _cursor.getLong(_cursorIndexOfDelay);
            _tmp.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _tmp.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCollect);
            _tmp.collect = _tmp_4 != 0;
            // star is read as a float.
            _tmp.star = _cursor.getFloat(_cursorIndexOfStar);
            _tmp.author = _cursor.getString(_cursorIndexOfAuthor);
            _tmp.name = _cursor.getString(_cursorIndexOfName);
            _tmp.desc = _cursor.getString(_cursorIndexOfDesc);
            _tmp.password = _cursor.getString(_cursorIndexOfPassword);
            _tmp.veter = _cursor.getString(_cursorIndexOfVeter);
            _tmp.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
            _tmp.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
            _tmp.path = _cursor.getString(_cursorIndexOfPath);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTimeopen);
            _tmp.timeopen = _tmp_5 != 0;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLoopopen);
            _tmp.loopopen = _tmp_6 != 0;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBoardcastopen);
            _tmp.boardcastopen = _tmp_7 != 0;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfNotificationopen);
            _tmp.notificationopen = _tmp_8 != 0;
            _tmp.notification = _cursor.getString(_cursorIndexOfNotification);
            _tmp.notificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCommandopen);
            _tmp.commandopen = _tmp_9 != 0;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfGroupopen);
            _tmp.groupopen = _tmp_10 != 0;
            _tmp.groupname = _cursor.getString(_cursorIndexOfGroupname);
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAppforeopen);
            _tmp.appforeopen = _tmp_11 != 0;
            _tmp.apppkg = _cursor.getString(_cursorIndexOfApppkg);
            _tmp.appclass = _cursor.getString(_cursorIndexOfAppclass);
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfMessageopen);
            _tmp.messageopen = _tmp_12 != 0;
            _tmp.sms = _cursor.getString(_cursorIndexOfSms);
            _tmp.phone = _cursor.getString(_cursorIndexOfPhone);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfObservable);
            _tmp.observable = _tmp_13 != 0;
            _tmp.action = _cursor.getString(_cursorIndexOfAction);
            _tmp.categiry = _cursor.getString(_cursorIndexOfCategiry);
            _tmp.datatype = _cursor.getString(_cursorIndexOfDatatype);
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfLocal);
            _tmp.local = _tmp_14 != 0;
            _tmp.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
            _tmp.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
            _tmp.millis = _cursor.getLong(_cursorIndexOfMillis);
            _result = _tmp;
          } else {
            // RxRoom wraps the callable in a Maybe, so a null result produces no item for that
            // change rather than a null emission.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup or a read
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The one statement is reused every time the table changes and the query re-runs, so it
        // goes back to the RoomSQLiteQuery pool only when this callable is garbage collected.
        // Releasing it inside call() would let the pool hand it to another query while this
        // Flowable can still run it.
        _statement.release();
      }
    });
  }
}
