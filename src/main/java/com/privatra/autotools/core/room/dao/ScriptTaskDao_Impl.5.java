package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privatra.autotools.core.room.entity.ScriptTask;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that maps ScriptTask rows into entity objects and exposes them as a
 * reactive stream.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  /**
   * The database that both runs the query and tracks the table invalidations that trigger
   * re-emission.
   */
  private final RoomDatabase __db;

  @Override
  public Flowable<List<ScriptTask>> flfindAll() {
    // Every column is aliased to the exact name looked up below. Renaming a column or field means
    // changing both the alias here and the matching getColumnIndexOrThrow call.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask";
    // The statement is taken from Room's shared pool and has zero bind arguments, since the query
    // has no WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs call() and emits a fresh full list each time the ScriptTask table is invalidated, so
    // every write to that table reaches subscribers. False means the read is not wrapped in a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<List<ScriptTask>>() {
      @Override
      public List<ScriptTask> call() throws Exception {
        // False means the cursor is used as returned rather than copied, and a null cancellation
        // signal means the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its alias is absent from the result set, before any row is read,
          // so a schema mismatch fails the whole emission rather than leaving fields at their
          // defaults.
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
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScriptTask _item;
            // A new object is built for each row, so no list element is shared between emissions.
            _item = new ScriptTask();
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.level = _cursor.getInt(_cursorIndexOfLevel);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            // Boolean fields are stored as integers and any nonzero value reads as true. For
            // example, 1 or 5 gives true and 0 gives false. The same rule applies to every _tmp
            // conversion below.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _item.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _item.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp_2 != 0;
            _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // interval, delay, runtime, createdtime, updatetime, dayflag and millis are read as
            // long, while looptime and runcount are read as int. Keep each read matching the
            // field's Java type.
            _item.interval = _cursor.getLong(_cursorIndexOfInterval);
            _item.delay = _cursor.getLong(_cursorIndexOfDelay);
            _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _item.collect = _tmp_3 != 0;
            // star is the only column read as a floating-point value.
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
            _item.action = _cursor.getString(_cursorIndexOfAction);
            _item.categiry = _cursor.getString(_cursorIndexOfCategiry);
            _item.datatype = _cursor.getString(_cursorIndexOfDatatype);
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfLocal);
            _item.local = _tmp_13 != 0;
            _item.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
            _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
            _item.millis = _cursor.getLong(_cursorIndexOfMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on every exit, including a failed column lookup or a conversion
          // error partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this callable is garbage-collected, because the
        // Flowable may run the same statement again after every table change. Releasing it inside
        // call() would break later emissions.
        _statement.release();
      }
    });
  }
}
