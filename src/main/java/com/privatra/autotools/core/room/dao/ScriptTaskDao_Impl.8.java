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
 * Room-backed query that returns the script tasks whose timed trigger is enabled, as a
 * Flowable, and the mapping of each result row onto a ScriptTask entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;


  // Streams every ScriptTask whose timed trigger is on, as a Flowable that keeps emitting fresh
  // lists rather than completing after one read.
  @Override
  public  Flowable<List<ScriptTask>> flqueryAllTimeTaskList(){
    // Only rows with timeopen = 1 are returned. Each selected column is aliased to its bare name
    // so the index lookups below can find it by that name. Adding a field to ScriptTask means
    // extending both this list and the mapping loop.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where timeopen = 1 ";
    // The query has no bind parameters, so the acquired statement needs no arguments bound.
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The table list makes the Flowable run call() again whenever ScriptTask is invalidated by a
    // write. The false flag means each read is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<List<ScriptTask>>() {
      // One statement is shared by every re-run of call(), so it is released only when this
      // Callable is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Runs once per emission and builds a new list each time. Lists from earlier emissions are
      // never modified.
      @Override
      public List<ScriptTask> call() throws Exception {
        // No cancellation signal is passed, so a running read cannot be interrupted from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query rather than once per row. A missing
          // column throws here, before any row is read.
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
          // The row count is used only as the starting capacity. With no matching rows, an empty
          // list is returned, never null.
          final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScriptTask _item;
            _item = new ScriptTask();
            final String _tmpUuid;
            // Text columns are copied as read, so a NULL uuid, name, path or other text value
            // arrives as a null field.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.uuid = _tmpUuid;
            // Numeric reads do not check for NULL, so a NULL sort, level or similar value is not
            // told apart from a stored number. What getInt yields for NULL depends on the Cursor
            // implementation.
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.level = _cursor.getInt(_cursorIndexOfLevel);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            // Flags are stored as integers, and any nonzero value maps to true. For example, a
            // stored 2 also reads as true.
            _item.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _item.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp_2 != 0;
            _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // interval, delay, runtime, dayflag and millis are read as long, while looptime and
            // runcount are read as int. A looptime stored above Integer.MAX_VALUE would not
            // survive this read.
            _item.interval = _cursor.getLong(_cursorIndexOfInterval);
            _item.delay = _cursor.getLong(_cursorIndexOfDelay);
            _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _item.collect = _tmp_3 != 0;
            // star is read as a float, so a REAL value with more precision than float can hold is
            // rounded.
            _item.star = _cursor.getFloat(_cursorIndexOfStar);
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
            _item.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
            _item.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.path = _tmpPath;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTimeopen);
            // Because of the WHERE clause, timeopen is true on every item this query returns.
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
            final String _tmpNotification;
            _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
            _item.notification = _tmpNotification;
            final String _tmpNotificationapp;
            _tmpNotificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
            _item.notificationapp = _tmpNotificationapp;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCommandopen);
            _item.commandopen = _tmp_8 != 0;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfGroupopen);
            _item.groupopen = _tmp_9 != 0;
            final String _tmpGroupname;
            _tmpGroupname = _cursor.getString(_cursorIndexOfGroupname);
            _item.groupname = _tmpGroupname;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAppforeopen);
            _item.appforeopen = _tmp_10 != 0;
            final String _tmpApppkg;
            _tmpApppkg = _cursor.getString(_cursorIndexOfApppkg);
            _item.apppkg = _tmpApppkg;
            final String _tmpAppclass;
            _tmpAppclass = _cursor.getString(_cursorIndexOfAppclass);
            _item.appclass = _tmpAppclass;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfMessageopen);
            _item.messageopen = _tmp_11 != 0;
            final String _tmpSms;
            _tmpSms = _cursor.getString(_cursorIndexOfSms);
            _item.sms = _tmpSms;
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.phone = _tmpPhone;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfObservable);
            _item.observable = _tmp_12 != 0;
            final String _tmpAction;
            _tmpAction = _cursor.getString(_cursorIndexOfAction);
            _item.action = _tmpAction;
            final String _tmpCategiry;
            _tmpCategiry = _cursor.getString(_cursorIndexOfCategiry);
            _item.categiry = _tmpCategiry;
            final String _tmpDatatype;
            _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
            _item.datatype = _tmpDatatype;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfLocal);
            _item.local = _tmp_13 != 0;
            final String _tmpWakeupword;
            _tmpWakeupword = _cursor.getString(_cursorIndexOfWakeupword);
            _item.wakeupword = _tmpWakeupword;
            _item.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
            _item.millis = _cursor.getLong(_cursorIndexOfMillis);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row read throws,
          // and that exception still reaches the Flowable as an error.
          _cursor.close();
        }
      }
    });
  }


}
