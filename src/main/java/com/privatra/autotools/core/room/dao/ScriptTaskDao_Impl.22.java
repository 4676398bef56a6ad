package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.privatra.autotools.core.room.entity.ScriptTask;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the ScriptTask table. Every query reads through the single RoomDatabase held in
 * __db.
 */
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  @Override
  public Observable<List<ScriptTask>> obqueryByAppFore(String appPkg) {
    // Each column is aliased to its own name so the index lookups below find it by that name. The
    // column list has to match the ScriptTask fields read in the loop. appforeopen is stored as an
    // integer, so the filter matches only rows stored as 1.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where appforeopen = 1 AND apppkg =? ";
    // The argument count of 1 must equal the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null package is bound as SQL NULL. "apppkg = NULL" is never true in SQL, so a null appPkg
    // always yields an empty list.
    if (appPkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appPkg);
    }
    // Only writes to the ScriptTask table trigger a re-query. A change in any other table does not
    // refresh this stream. The false means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<List<ScriptTask>>() {
      @Override
      public List<ScriptTask> call() throws Exception {
        // The same bound statement is run again on every re-query. That is why it is released in
        // finalize rather than after the first read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop, instead of per row. A missing
          // column throws IllegalArgumentException, so renaming a column on only one side fails at
          // query time.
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
          // The list is presized to the row count. When nothing matches, the result is an empty
          // list, never null.
          final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
          // Rows keep the order SQLite returns them in, because the SQL has no ORDER BY.
          while(_cursor.moveToNext()) {
            final ScriptTask _item;
            _item = new ScriptTask();
            final String _tmpUuid;
            // getString returns null for a NULL column, so any String field may be null.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.uuid = _tmpUuid;
            final int _tmpSort;
            // A NULL in a numeric column reads back as 0 here rather than failing.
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
            // Booleans are stored as integers. Any nonzero value reads as true, so a stored 2 or
            // -1 also counts as true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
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
            // interval, delay, runtime, createdtime, updatetime, dayflag and millis are read as
            // 64-bit longs. Reading them with getInt would truncate values above 2,147,483,647,
            // such as epoch milliseconds.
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
            // star is read as a float. A REAL like 4.5 keeps its fraction, but double precision is
            // lost.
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
            // The stored password text is copied into the entity unchanged.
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
            // Each row gets its own new ScriptTask, so emitted lists never share instances.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to Room's pool only when this Callable is
        // garbage-collected, not when a subscriber disposes. Until then it stays bound to appPkg.
        _statement.release();
      }
    });
  }
}
