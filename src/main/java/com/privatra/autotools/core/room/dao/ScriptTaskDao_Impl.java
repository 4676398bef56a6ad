package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.privatra.autotools.core.room.entity.ScriptTask;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access implementation for script tasks.
 * Holds the statement adapters and the insert, delete and update operations that run inside transactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScriptTaskDao_Impl implements ScriptTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScriptTask> __insertionAdapterOfScriptTask;

  private final EntityDeletionOrUpdateAdapter<ScriptTask> __deletionAdapterOfScriptTask;

  private final EntityDeletionOrUpdateAdapter<ScriptTask> __updateAdapterOfScriptTask;

  public ScriptTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScriptTask = new EntityInsertionAdapter<ScriptTask>(__db) {
      @Override
      public String createQuery() {
        // The column list and placeholder order fix every bind index below: 46 columns, 46
        // placeholders, and index n fills the nth column. Adding or moving a column means changing
        // this string and both bind methods together. OR ABORT makes a constraint violation throw;
        // the enclosing transaction in insert then rolls back the whole batch.
        return "INSERT OR ABORT INTO `scripttask` (`uuid`,`sort`,`level`,`source`,`awaketype`,`open`,`scheduled`,`run`,`runcount`,`interval`,`delay`,`looptime`,`runtime`,`collect`,`star`,`author`,`name`,`desc`,`password`,`veter`,`createdtime`,`updatetime`,`path`,`timeopen`,`loopopen`,`boardcastopen`,`notificationopen`,`notification`,`notificationapp`,`commandopen`,`groupopen`,`groupname`,`appforeopen`,`apppkg`,`appclass`,`messageopen`,`sms`,`phone`,`observable`,`action`,`categiry`,`datatype`,`local`,`wakeupword`,`dayflag`,`millis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptTask value) {
        // Each nullable String column binds NULL instead of skipping its index, so the following
        // positions stay aligned.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        stmt.bindLong(2, value.sort);
        stmt.bindLong(3, value.level);
        stmt.bindLong(4, value.source);
        stmt.bindLong(5, value.awaketype);
        // Booleans are stored as INTEGER, 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.open ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.scheduled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.run ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.runcount);
        stmt.bindLong(10, value.interval);
        stmt.bindLong(11, value.delay);
        stmt.bindLong(12, value.looptime);
        stmt.bindLong(13, value.runtime);
        final int _tmp_3;
        _tmp_3 = value.collect ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // star is the only column bound as a floating-point value; the other numbers go through
        // bindLong.
        stmt.bindDouble(15, value.star);
        if (value.author == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.author);
        }
        if (value.name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.desc);
        }
        if (value.password == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.password);
        }
        if (value.veter == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.veter);
        }
        stmt.bindLong(21, value.createdtime);
        stmt.bindLong(22, value.updatetime);
        if (value.path == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.path);
        }
        final int _tmp_4;
        _tmp_4 = value.timeopen ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.loopopen ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.boardcastopen ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationopen ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        if (value.notification == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.notification);
        }
        if (value.notificationapp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.notificationapp);
        }
        final int _tmp_8;
        _tmp_8 = value.commandopen ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.groupopen ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        if (value.groupname == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.groupname);
        }
        final int _tmp_10;
        _tmp_10 = value.appforeopen ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.apppkg == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.apppkg);
        }
        if (value.appclass == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.appclass);
        }
        final int _tmp_11;
        _tmp_11 = value.messageopen ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        if (value.sms == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.sms);
        }
        if (value.phone == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.phone);
        }
        final int _tmp_12;
        _tmp_12 = value.observable ? 1 : 0;
        stmt.bindLong(39, _tmp_12);
        if (value.action == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.action);
        }
        if (value.categiry == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.categiry);
        }
        if (value.datatype == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.datatype);
        }
        final int _tmp_13;
        _tmp_13 = value.local ? 1 : 0;
        stmt.bindLong(43, _tmp_13);
        if (value.wakeupword == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.wakeupword);
        }
        stmt.bindLong(45, value.dayflag);
        stmt.bindLong(46, value.millis);
      }
    };
    this.__deletionAdapterOfScriptTask = new EntityDeletionOrUpdateAdapter<ScriptTask>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by uuid alone, and the other fields of the passed task are ignored. A
        // null uuid binds NULL, and `uuid = NULL` is never true in SQL, so such a task deletes
        // nothing.
        return "DELETE FROM `scripttask` WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptTask value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
      }
    };
    this.__updateAdapterOfScriptTask = new EntityDeletionOrUpdateAdapter<ScriptTask>(__db) {
      @Override
      public String createQuery() {
        // uuid appears twice. Index 1 sets it and index 47 selects the row, and both come from the
        // same field, so an update can never change a row's uuid. A task whose uuid matches no
        // row, or is null, updates nothing and raises no error.
        return "UPDATE OR ABORT `scripttask` SET `uuid` = ?,`sort` = ?,`level` = ?,`source` = ?,`awaketype` = ?,`open` = ?,`scheduled` = ?,`run` = ?,`runcount` = ?,`interval` = ?,`delay` = ?,`looptime` = ?,`runtime` = ?,`collect` = ?,`star` = ?,`author` = ?,`name` = ?,`desc` = ?,`password` = ?,`veter` = ?,`createdtime` = ?,`updatetime` = ?,`path` = ?,`timeopen` = ?,`loopopen` = ?,`boardcastopen` = ?,`notificationopen` = ?,`notification` = ?,`notificationapp` = ?,`commandopen` = ?,`groupopen` = ?,`groupname` = ?,`appforeopen` = ?,`apppkg` = ?,`appclass` = ?,`messageopen` = ?,`sms` = ?,`phone` = ?,`observable` = ?,`action` = ?,`categiry` = ?,`datatype` = ?,`local` = ?,`wakeupword` = ?,`dayflag` = ?,`millis` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScriptTask value) {
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        stmt.bindLong(2, value.sort);
        stmt.bindLong(3, value.level);
        stmt.bindLong(4, value.source);
        stmt.bindLong(5, value.awaketype);
        final int _tmp;
        _tmp = value.open ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.scheduled ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.run ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.runcount);
        stmt.bindLong(10, value.interval);
        stmt.bindLong(11, value.delay);
        stmt.bindLong(12, value.looptime);
        stmt.bindLong(13, value.runtime);
        final int _tmp_3;
        _tmp_3 = value.collect ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        stmt.bindDouble(15, value.star);
        if (value.author == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.author);
        }
        if (value.name == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.name);
        }
        if (value.desc == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.desc);
        }
        if (value.password == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.password);
        }
        if (value.veter == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.veter);
        }
        stmt.bindLong(21, value.createdtime);
        stmt.bindLong(22, value.updatetime);
        if (value.path == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.path);
        }
        final int _tmp_4;
        _tmp_4 = value.timeopen ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.loopopen ? 1 : 0;
        stmt.bindLong(25, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.boardcastopen ? 1 : 0;
        stmt.bindLong(26, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.notificationopen ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        if (value.notification == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.notification);
        }
        if (value.notificationapp == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.notificationapp);
        }
        final int _tmp_8;
        _tmp_8 = value.commandopen ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.groupopen ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        if (value.groupname == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.groupname);
        }
        final int _tmp_10;
        _tmp_10 = value.appforeopen ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.apppkg == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.apppkg);
        }
        if (value.appclass == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.appclass);
        }
        final int _tmp_11;
        _tmp_11 = value.messageopen ? 1 : 0;
        stmt.bindLong(36, _tmp_11);
        if (value.sms == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.sms);
        }
        if (value.phone == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.phone);
        }
        final int _tmp_12;
        _tmp_12 = value.observable ? 1 : 0;
        stmt.bindLong(39, _tmp_12);
        if (value.action == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.action);
        }
        if (value.categiry == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.categiry);
        }
        if (value.datatype == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.datatype);
        }
        final int _tmp_13;
        _tmp_13 = value.local ? 1 : 0;
        stmt.bindLong(43, _tmp_13);
        if (value.wakeupword == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.wakeupword);
        }
        stmt.bindLong(45, value.dayflag);
        stmt.bindLong(46, value.millis);
        // Index 47 is the WHERE key and must stay after the 46 SET values.
        if (value.uuid == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.uuid);
        }
      }
    };
  }

  @Override
  public void insert(final ScriptTask... tasks) {
    // Room throws here if this thread is inside a suspending transaction, because this method
    // opens its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted one after another. If any row fails, the exception skips
      // setTransactionSuccessful, and endTransaction rolls back the earlier rows of this call. An
      // empty array commits nothing.
      __insertionAdapterOfScriptTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ScriptTask> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list form follows the same all-or-nothing rule as the array form.
      __insertionAdapterOfScriptTask.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delect(final ScriptTask... tasks) {
    // handleMultiple adds up the changed-row count of each task, so the result counts rows
    // actually removed. A task with no matching row adds 0, and the same uuid passed twice removes
    // only one row.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfScriptTask.handleMultiple(tasks);
      __db.setTransactionSuccessful();
      // Returning inside try still runs endTransaction, which commits because success was already
      // marked.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delect(final List<ScriptTask> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total and rollback rules are the same as for the array form: a failure on any task
      // undoes every deletion in this call.
      _total += __deletionAdapterOfScriptTask.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScriptTask... tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The per-row counts are discarded, so a caller cannot tell whether any task matched a row.
      __updateAdapterOfScriptTask.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ScriptTask> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the array form: unmatched tasks are silently skipped, and one failure rolls back
      // every update in the list.
      __updateAdapterOfScriptTask.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the task whose uuid matches, then emits again each time the ScriptTask table changes.
   * RxJava forbids null items, so a lookup that finds no row is never delivered to subscribers as
   * a null value.
   */
  @Override
  public Observable<ScriptTask> obqueryByUuid(String uuid) {
    // Every column is aliased to its own name so the index lookups below can find it by name.
    // Renaming a field means changing both the alias and the matching lookup.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where uuid =?";
    // One argument slot for the single "?". Bind indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL keeps the slot filled, but "uuid = NULL" is never true in SQL, so a null uuid
    // always yields no row.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The table name here must match the FROM clause. If it did not, writes to ScriptTask would
    // not trigger a re-query and subscribers would see stale data. Passing false runs the query
    // outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      public ScriptTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing from the result set. A mismatch between
          // the SQL and these names therefore fails on the first query instead of reading the
          // wrong column.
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
          // Only the first row is read. If several rows shared a uuid, the others would be
          // silently ignored.
          if(_cursor.moveToFirst()) {
            _result = new ScriptTask();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            // Flags are stored as INTEGER: any non-zero value reads as true. A NULL column reads
            // as 0 and so becomes false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // The getter type must match the field type. interval, delay, runtime and the
            // timestamps are read as long, while looptime is read as int, so a value above the int
            // range in looptime would not survive the read.
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_3 != 0;
            // star is the only column read as a float.
            _result.star = _cursor.getFloat(_cursorIndexOfStar);
            // getString returns null for a NULL column, so every String field of the result may be
            // null.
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
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup throws, so each
          // re-run does not leak a cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The single statement is reused by every re-run of the query while the observable lives,
        // so it cannot be released after the first call. It goes back to Room's pool only when
        // this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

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

  @Override
  public Observable<List<ScriptTask>> obfindAll() {
    // Each alias must match both an entity field and a name passed to getColumnIndexOrThrow below.
    // Adding a column to ScriptTask means extending this SELECT list, that lookup and the row
    // mapping together.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask";
    // The query takes no bind arguments. This one statement is reused by every rerun of call(), so
    // it must stay alive as long as the Observable can emit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable and emits a fresh list each time the ScriptTask table is
    // invalidated. The names listed here are the tables it watches. The false flag means each read
    // runs outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<List<ScriptTask>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ScriptTask> call() throws Exception {
        // The false flag means the cursor is read directly rather than copied into memory first.
        // The null argument means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by alias name, so the order of the SELECT list does not
          // matter. Renaming a column or alias without changing the matching name here makes this
          // throw IllegalArgumentException on every emission.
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
          // The capacity comes from the row count. An empty table yields an empty list, never
          // null.
          final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScriptTask _item;
            _item = new ScriptTask();
            // Text columns that hold NULL come back as null, so uuid and the other string fields
            // may be null.
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            // Integer fields read with getInt. A stored value outside int range does not keep its
            // full value in these fields.
            _item.sort = _cursor.getInt(_cursorIndexOfSort);
            _item.level = _cursor.getInt(_cursorIndexOfLevel);
            _item.source = _cursor.getInt(_cursorIndexOfSource);
            _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            // Booleans are stored as integers, and any non-zero value maps to true. A NULL column
            // reads as 0 and so becomes false.
            _item.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _item.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _item.run = _tmp_2 != 0;
            _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // interval, delay, runtime and the time columns are read as long and are not narrowed
            // to int.
            _item.interval = _cursor.getLong(_cursorIndexOfInterval);
            _item.delay = _cursor.getLong(_cursorIndexOfDelay);
            _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _item.collect = _tmp_3 != 0;
            // star is the only column mapped to a float.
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
          // The cursor closes even if mapping a row throws. Such an exception reaches subscribers
          // as an Observable error rather than an empty list.
          _cursor.close();
        }
      }
    });
  }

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

  // Returns every task whose timeopen column is 1, in whatever order the database yields them.
  // Each row becomes a fresh ScriptTask with all columns copied in.
  @Override
  public List<ScriptTask> queryAllTimedTask() {
    // The filter matches only rows where timeopen is exactly 1. The loop below maps any non-zero
    // value to true, so a row storing 2 would read back as timed but is never selected here.
    // `ScriptTask` and `scripttask` name the same table because SQLite table names ignore case.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where timeopen = 1 ";
    // There are no placeholders in this SQL, so no arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This fails fast if a blocking query is attempted inside a suspending transaction, before any
    // cursor is opened. The query itself runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once, before reading any row. getColumnIndexOrThrow fails at this
      // point if a column named here is missing from the SELECT list, so the SQL text and these
      // names must be kept in step.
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
      // The list is sized to the row count up front. When nothing matches, the method returns an
      // empty list, never null.
      final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScriptTask _item;
        _item = new ScriptTask();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
        // Boolean fields are stored as integers. Any non-zero value becomes true and only 0
        // becomes false. The same rule applies to every `_tmp_n` pair below.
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
        // interval, delay, runtime, createdtime, updatetime, dayflag and millis are read as long.
        // The other integer columns are read as int.
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        _item.delay = _cursor.getLong(_cursorIndexOfDelay);
        _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
        _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
        _item.collect = _tmp_3 != 0;
        // The star column is read as a float, so fractional values are kept.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one task by exact name match and returns it, or null if no row matches.
  @Override
  public ScriptTask queryTaskByName(String name) {
    // LIMIT 1 with no ORDER BY means that when several tasks share a name, the database picks
    // which one comes back. Callers cannot rely on getting the oldest or the newest.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM scripttask where name =?  LIMIT 1";
    // The argument count of 1 must equal the number of `?` placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null name binds SQL NULL, and `name = NULL` is never true in SQL, so a null argument
    // always yields no row and the method returns null. It does not find a task whose name column
    // is NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Arguments are bound before this check and the query run, so the statement is complete by the
    // time it executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Only the first row is read. If there is no match, the result is null rather than an empty
      // object, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new ScriptTask();
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.sort = _cursor.getInt(_cursorIndexOfSort);
        _result.level = _cursor.getInt(_cursorIndexOfLevel);
        _result.source = _cursor.getInt(_cursorIndexOfSource);
        _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
        final int _tmp;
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
        _result = null;
      }
      // The cursor is closed in the finally block after this return value is chosen. The returned
      // object holds its own copies of the values and does not depend on the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<ScriptTask> obqueryAllTimedTask() {
    // Each column is aliased to its own name so the lookups by name below find it; renaming a
    // column means changing the alias and the matching lookup together.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where timeopen = 1 ";
    // The query has no bind arguments, hence 0. The statement is acquired once and reused for
    // every re-query, so it must not be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable re-runs whenever the ScriptTask table is invalidated, and false means it runs
    // outside a transaction. RxRoom wraps the callable in a Maybe, so a null result gives no
    // emission for that change instead of an error.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      public ScriptTask call() throws Exception {
        // false asks for no in-memory copy of the cursor, and null means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All column indexes are resolved once, before any row is read. A missing column throws
          // IllegalArgumentException instead of reading the wrong field.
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
          // Only the first row is mapped. The query has no ORDER BY, so SQLite decides which
          // matching task that is. An empty result yields null.
          if(_cursor.moveToFirst()) {
            _result = new ScriptTask();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            // Booleans are stored as INTEGER, so any nonzero value is true. A NULL reads as 0
            // through getInt and so becomes false. For example, 1 gives true and 0 gives false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            // Numeric columns that are NULL read back as 0, while string columns below read back
            // as null.
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_3 != 0;
            // star is kept as a REAL column and read as a float.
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
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws. The statement stays open because the next
          // invalidation runs the query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned to the pool only when this callable is
        // garbage-collected, which is after the observable is no longer referenced.
        _statement.release();
      }
    });
  }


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

  /**
   * Emits the first task whose timed opening is enabled, or null when there is none.
   */
  @Override
  public Flowable<ScriptTask> flqueryAllTimeTask() {
    // Each column is listed and aliased to its bare name so that the getColumnIndexOrThrow lookups
    // below find it. The backticks also let keyword-like names such as desc and action pass
    // through. The filter matches rows where timeopen holds exactly 1, the integer form of true.
    final String _sql =
        "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where timeopen = 1 ";
    // The statement takes zero bind arguments because the filter value is written into the SQL
    // text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the "ScriptTask" table makes Room re-run call() whenever that table is invalidated.
    // Each change to any task row, not only timed ones, triggers a fresh query and a new result.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public ScriptTask call() throws Exception {
        // The cursor is queried on the database directly, without copying it and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is absent from the result, so every alias in
          // the SELECT must stay in step with these names.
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
          // The result is declared final and assigned exactly once, on either branch, before it is
          // returned.
          final ScriptTask _result;
          // Only the first matching row is mapped and any others are ignored. The SQL has no ORDER
          // BY, so which task comes first among several with timeopen set is not fixed by this
          // query.
          if (_cursor.moveToFirst()) {
            _result = new ScriptTask();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            // Boolean fields are stored as integers, and any non-zero value reads as true, so 1
            // and 2 both become true. Only 0 maps to false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // Interval, delay, runtime and the time fields are read as long, while looptime is
            // read as int. A column value too large for int would not fit that field.
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_3 != 0;
            // Star is the only floating-point field and is read with getFloat.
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
            // A query with no matching rows gives a null result rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ScriptTask> queryTasksByName(String name) {
    // Every column is aliased to its own bare name so the index lookups below can find it, and the
    // backticks let names such as desc that clash with SQL keywords pass as identifiers. Adding a
    // field means changing this list, the index lookups and the reads in the loop together.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where name = ?";
    // The statement is taken from a shared pool with room for one argument and must go back
    // through release(), which the finally block guarantees.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "name = NULL" never matches a row, so a null argument always
    // yields an empty list rather than the tasks with no name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Room rejects a blocking query made inside a suspending transaction, so this check must stay
    // ahead of the query.
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the live cursor instead of a copy held in memory, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once, before the loop. A column missing from the result throws here,
      // before any row is read, and the finally block still runs.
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
      // The row count is only the starting capacity. No match gives an empty list, never null.
      final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScriptTask _item;
        _item = new ScriptTask();
        // String columns keep NULL as a Java null, unlike the numeric and boolean fields.
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.sort = _cursor.getInt(_cursorIndexOfSort);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
        // Booleans are stored as integers, so any nonzero value reads as true. A NULL reads as 0
        // and so becomes false, the same way NULL numeric columns become 0.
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
        _item.interval = _cursor.getLong(_cursorIndexOfInterval);
        _item.delay = _cursor.getLong(_cursorIndexOfDelay);
        // looptime is read with getInt while interval, delay and runtime use getLong, so it holds
        // only int-sized values.
        _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
        _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
        _item.collect = _tmp_3 != 0;
        // The rating is read as a float, so a stored double loses precision, for example
        // 4.123456789 comes back as about 4.1234565.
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
      _cursor.close();
      _statement.release();
    }
  }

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

    /**
     * Observes the first script task that has an action set, mapping its row onto a ScriptTask,
     * or emits null when no such row exists.
     */
    @Override
    public Observable<ScriptTask> obqueryAllIntentTasks() {
        // Every column is aliased to its bare name so the lookups by name below can find it. There
        // is no ORDER BY, so which row counts as "first" is whatever order SQLite returns the
        // matching rows in.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where  `action` is not null ";
        // The query has no bind arguments, hence zero. The statement is re-run on every re-query,
        // so it is not released after each call but only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list is what the observable watches: any write to ScriptTask makes it run the
        // callable again and emit the fresh result. The false flag means the query does not run
        // inside a transaction.
        return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
            @Override
            public ScriptTask call() throws Exception {
                // The cursor must be closed whatever happens in the mapping, which is why the rest
                // of the body sits in try/finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up once by column name instead of by position. A name
                    // missing from the result set throws here, so renaming a column or alias in
                    // the SQL without changing these strings breaks every query.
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
                    // Only the first matching row is read. Any further rows with a non-null action
                    // are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new ScriptTask();
                        // Text columns come back as null when the stored value is SQL NULL.
                        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                        _result.sort = _cursor.getInt(_cursorIndexOfSort);
                        _result.level = _cursor.getInt(_cursorIndexOfLevel);
                        _result.source = _cursor.getInt(_cursorIndexOfSource);
                        _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                        // Booleans are stored as integers, and any non-zero value counts as true.
                        // For example, 1 and 2 both give true, and 0 gives false.
                        _result.open = _cursor.getInt(_cursorIndexOfOpen) != 0;
                        _result.scheduled = _cursor.getInt(_cursorIndexOfScheduled) != 0;
                        _result.run = _cursor.getInt(_cursorIndexOfRun) != 0;
                        _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                        // Interval, delay, runtime, timestamps, dayflag and millis are read as
                        // 64-bit longs. Sort, level, source, awaketype, runcount and looptime are
                        // read as 32-bit ints.
                        _result.interval = _cursor.getLong(_cursorIndexOfInterval);
                        _result.delay = _cursor.getLong(_cursorIndexOfDelay);
                        _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                        _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                        _result.collect = _cursor.getInt(_cursorIndexOfCollect) != 0;
                        // Star is the only column read as a floating-point value.
                        _result.star = _cursor.getFloat(_cursorIndexOfStar);
                        _result.author = _cursor.getString(_cursorIndexOfAuthor);
                        _result.name = _cursor.getString(_cursorIndexOfName);
                        _result.desc = _cursor.getString(_cursorIndexOfDesc);
                        _result.password = _cursor.getString(_cursorIndexOfPassword);
                        _result.veter = _cursor.getString(_cursorIndexOfVeter);
                        _result.createdtime = _cursor.getLong(_cursorIndexOfCreatedtime);
                        _result.updatetime = _cursor.getLong(_cursorIndexOfUpdatetime);
                        _result.path = _cursor.getString(_cursorIndexOfPath);
                        _result.timeopen = _cursor.getInt(_cursorIndexOfTimeopen) != 0;
                        _result.loopopen = _cursor.getInt(_cursorIndexOfLoopopen) != 0;
                        _result.boardcastopen = _cursor.getInt(_cursorIndexOfBoardcastopen) != 0;
                        _result.notificationopen = _cursor.getInt(_cursorIndexOfNotificationopen) != 0;
                        _result.notification = _cursor.getString(_cursorIndexOfNotification);
                        _result.notificationapp = _cursor.getString(_cursorIndexOfNotificationapp);
                        _result.commandopen = _cursor.getInt(_cursorIndexOfCommandopen) != 0;
                        _result.groupopen = _cursor.getInt(_cursorIndexOfGroupopen) != 0;
                        _result.groupname = _cursor.getString(_cursorIndexOfGroupname);
                        _result.appforeopen = _cursor.getInt(_cursorIndexOfAppforeopen) != 0;
                        _result.apppkg = _cursor.getString(_cursorIndexOfApppkg);
                        _result.appclass = _cursor.getString(_cursorIndexOfAppclass);
                        _result.messageopen = _cursor.getInt(_cursorIndexOfMessageopen) != 0;
                        _result.sms = _cursor.getString(_cursorIndexOfSms);
                        _result.phone = _cursor.getString(_cursorIndexOfPhone);
                        _result.observable = _cursor.getInt(_cursorIndexOfObservable) != 0;
                        // The WHERE clause only selects rows whose action is not null, so this
                        // field is always non-null.
                        _result.action = _cursor.getString(_cursorIndexOfAction);
                        _result.categiry = _cursor.getString(_cursorIndexOfCategiry);
                        _result.datatype = _cursor.getString(_cursorIndexOfDatatype);
                        _result.local = _cursor.getInt(_cursorIndexOfLocal) != 0;
                        _result.wakeupword = _cursor.getString(_cursorIndexOfWakeupword);
                        _result.dayflag = _cursor.getLong(_cursorIndexOfDayflag);
                        _result.millis = _cursor.getLong(_cursorIndexOfMillis);
                    } else {
                        // No row matched. The observable still completes this query run instead of
                        // failing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing here also covers the case where a column lookup or a getter throws
                    // part way through the mapping.
                    _cursor.close();
                }
            }

            // The statement is tied to the lifetime of this callable, because the observable may
            // invoke it many times.
            @Override
            protected void finalize() {
                // The pooled statement is handed back only once the callable is finalized.
                _statement.release();
            }
        });
    }

  /**
   * Emits the first open, broadcast-enabled script task that has an action,
   * re-querying whenever the ScriptTask table changes.
   */
  @Override
  public Observable<ScriptTask> obqueryAllOpenedIntentTasks() {
    // The WHERE clause keeps rows whose stored integers for open and boardcastopen are exactly 1
    // and whose action is not null. Names such as `action` and `desc` are SQLite keywords, hence
    // the backticks on every column.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where open = 1 And boardcastopen = 1 and `action` is not null ";
    // The 0 is the number of bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query does not run in a transaction. The table list decides which writes
    // trigger a re-query, so any table later joined into the SQL must be added here.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      protected void finalize() {
        // The statement is reused on every re-query, so it can only go back to Room's pool once
        // this callable is garbage-collected, not after each call.
        _statement.release();
      }

      @Override
      public ScriptTask call() throws Exception {
        // The false asks Room not to copy the cursor into memory, so rows are read straight from
        // the live cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by alias once per query. A rename on either side makes this
          // throw instead of reading the wrong column, so aliases in the SQL must match these
          // names.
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
          // Only the first row is read, and the query has no ORDER BY, so which task comes back
          // when several match is up to SQLite. With no row the result is null, and RxRoom then
          // emits nothing for that table change instead of passing null downstream.
          if (_cursor.moveToFirst()) {
            _result = new ScriptTask();
            // String columns keep SQL NULL as a Java null, so every string field may be null.
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            final int _tmp;
            // Booleans are stored as integers and any nonzero value maps to true. A NULL read
            // through getInt comes back as 0 and so becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // The getter must match each field's Java type: interval, delay and runtime are long
            // while looptime is int. Changing a field type in the entity without changing the
            // getter would narrow or fail.
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_3 != 0;
            // Star is read as a float, so a value stored with more precision is rounded.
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
            // This is never null here, because the WHERE clause excludes rows with a null action.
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
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when reading throws, but the statement is not released here
          // because later re-queries need it.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Observes the first script task whose action matches the given one, mapped onto a ScriptTask.
   */
  @Override
  public Observable<ScriptTask> obqueryIntentTasks(final String action) {
    // Every column is aliased to its bare name so the index lookups below can find it by that
    // name. Adding a column to ScriptTask means extending this list, the lookups and the field
    // copies together.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where `action` = ?";
    // The 1 is the number of ? placeholders in the SQL. It has to match the bindings made below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // A null action binds SQL NULL. In SQL, `action = NULL` is never true, so a null action
    // matches no row, not even rows whose action column is NULL.
    if (action == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, action);
    }
    // The callable runs again each time Room reports a change to the ScriptTask table. Every
    // subscriber therefore sees the current first match after each write, not just a single
    // snapshot. The false argument means these reads are not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      @Override
      public ScriptTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if an alias is renamed or dropped, instead of
          // reading the wrong column. The indexes are looked up once per query, not once per row.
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
          // Only the first row is read, and the rest are ignored. The query has no ORDER BY, so
          // when several tasks share an action, SQLite decides which one comes first.
          if(_cursor.moveToFirst()) {
            _result = new ScriptTask();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            // SQLite has no boolean type, so flags are stored as integers. Any nonzero value reads
            // as true; for example, both 1 and 2 give true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            // interval, delay, runtime, the two timestamps, dayflag and millis are read as long.
            // Reading them with getInt would cut off values above 2^31 - 1.
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_3 != 0;
            // star is the only floating-point column and is read as a float.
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
            // When nothing matches, null is returned. RxRoom wraps this callable in a Maybe, so a
            // null result emits nothing for that change instead of pushing a null item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is acquired once but reused by every re-run of the callable. It can only go
      // back to Room's pool when this callable is finalized. Releasing it after the first query
      // would break every later re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

    @Override
    public Flowable<ScriptTask> flqueryIntentTasks(final String action) {
        // Each column is aliased to the exact name looked up in the cursor below, so adding,
        // renaming or dropping a column here must be matched in the index lookups and field
        // assignments, or the lookup throws.
        final String _sql = "SELECT " +
                "`scripttask`.`uuid` AS `uuid`," +
                " `scripttask`.`sort` AS `sort`," +
                " `scripttask`.`level` AS `level`," +
                " `scripttask`.`source` AS `source`," +
                " `scripttask`.`awaketype` AS `awaketype`," +
                " `scripttask`.`open` AS `open`," +
                " `scripttask`.`scheduled` AS `scheduled`," +
                " `scripttask`.`run` AS `run`," +
                " `scripttask`.`runcount` AS `runcount`," +
                " `scripttask`.`interval` AS `interval`," +
                " `scripttask`.`delay` AS `delay`," +
                " `scripttask`.`looptime` AS `looptime`," +
                " `scripttask`.`runtime` AS `runtime`," +
                " `scripttask`.`collect` AS `collect`," +
                " `scripttask`.`star` AS `star`," +
                " `scripttask`.`author` AS `author`," +
                " `scripttask`.`name` AS `name`," +
                " `scripttask`.`desc` AS `desc`," +
                " `scripttask`.`password` AS `password`," +
                " `scripttask`.`veter` AS `veter`," +
                " `scripttask`.`createdtime` AS `createdtime`," +
                " `scripttask`.`updatetime` AS `updatetime`," +
                " `scripttask`.`path` AS `path`," +
                " `scripttask`.`timeopen` AS `timeopen`," +
                " `scripttask`.`loopopen` AS `loopopen`," +
                " `scripttask`.`boardcastopen` AS `boardcastopen`," +
                " `scripttask`.`notificationopen` AS `notificationopen`," +
                " `scripttask`.`notification` AS `notification`," +
                " `scripttask`.`notificationapp` AS `notificationapp`," +
                " `scripttask`.`commandopen` AS `commandopen`," +
                " `scripttask`.`groupopen` AS `groupopen`," +
                " `scripttask`.`groupname` AS `groupname`," +
                " `scripttask`.`appforeopen` AS `appforeopen`," +
                " `scripttask`.`apppkg` AS `apppkg`," +
                " `scripttask`.`appclass` AS `appclass`," +
                " `scripttask`.`messageopen` AS `messageopen`," +
                " `scripttask`.`sms` AS `sms`," +
                " `scripttask`.`phone` AS `phone`," +
                " `scripttask`.`observable` AS `observable`," +
                " `scripttask`.`action` AS `action`," +
                " `scripttask`.`categiry` AS `categiry`," +
                " `scripttask`.`datatype` AS `datatype`," +
                " `scripttask`.`local` AS `local`," +
                " `scripttask`.`wakeupword` AS `wakeupword`," +
                " `scripttask`.`dayflag` AS `dayflag`," +
                " `scripttask`.`millis` AS `millis`" +
                " FROM ScriptTask where `action` = ?";
        // The statement comes from Room's shared pool with one bind slot. It is not released after
        // a query, because the Flowable re-runs the same statement on every table change. It is
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null action binds SQL NULL, and "`action` = NULL" is never true, so a null action
        // matches no row and the result is null.
        if (action == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, action);
        }
        // The query is re-run whenever the ScriptTask table is written. The false flag means it
        // does not run inside a transaction. When the callable returns null, Room emits nothing
        // for that run, so subscribers see no item rather than a null.
        return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
            @Override
            public ScriptTask call() throws Exception {
                // Each run opens a fresh cursor from the same bound statement. The cursor is
                // closed in the finally block even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name once per run. A column missing from the result
                    // set throws here, before any row is read.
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
                    // Only the first matching row is mapped. With several rows sharing one action,
                    // the others are ignored, and with no ORDER BY, which row comes first is not
                    // fixed.
                    if(_cursor.moveToFirst()) {
                        _result = new ScriptTask();
                        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
                        _result.sort = _cursor.getInt(_cursorIndexOfSort);
                        _result.level = _cursor.getInt(_cursorIndexOfLevel);
                        _result.source = _cursor.getInt(_cursorIndexOfSource);
                        _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                        // Booleans are stored as integers. Any nonzero value reads as true, and
                        // only 0 reads as false.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfOpen);
                        _result.open = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                        _result.scheduled = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                        _result.run = _tmp_2 != 0;
                        _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                        // The getter must match the field type. interval, delay, runtime,
                        // createdtime, updatetime, dayflag and millis are read as long. runcount
                        // and looptime are read as int, so a stored value above the int range
                        // would be truncated.
                        _result.interval = _cursor.getLong(_cursorIndexOfInterval);
                        _result.delay = _cursor.getLong(_cursorIndexOfDelay);
                        _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                        _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                        _result.collect = _tmp_3 != 0;
                        // star is the only column read as a float.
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
                        // No matching row gives null, which the Flowable then skips.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this callable is collected, since
                // every emission reuses it. Releasing it inside call() would break the next
                // re-query.
                _statement.release();
            }
        });
    }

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

  /**
   * Builds a stream that runs the query once on subscription and again each time Room reports a
   * write to the ScriptTask table. Each run reads only the first row whose action is not null.
   */
  @Override
  public Flowable<ScriptTask> queryAllIntentTaskAsFlowable() {
    // The SQL has no ORDER BY, so which matching row comes first is whatever SQLite returns. Every
    // column is aliased to its bare name so that the index lookups below find it by that name.
    final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where `action` is not null";
    // The query has no bind arguments, hence a count of 0. This one statement object is reused by
    // every re-run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means the query does not run inside a transaction. The table name array decides
    // which writes trigger a re-query, so it must list every table the SQL reads.
    return RxRoom.createFlowable(__db, false, new String[]{"ScriptTask"}, new Callable<ScriptTask>() {
      // The shared statement goes back to Room's pool only when this callable is garbage
      // collected, not after each run, because later table changes still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // When no row matches, this returns null. Room's RxJava helper then emits nothing for that
      // run instead of pushing a null item, so subscribers see no event when the last matching
      // task disappears.
      @Override
      public ScriptTask call() throws Exception {
        // The false asks Room not to copy the cursor into memory, and null means the read cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the SELECT does not matter. A missing
          // or renamed alias makes this throw before any row is read.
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
          // Only the first row is mapped, and any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ScriptTask();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.sort = _cursor.getInt(_cursorIndexOfSort);
            _result.level = _cursor.getInt(_cursorIndexOfLevel);
            _result.source = _cursor.getInt(_cursorIndexOfSource);
            _result.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
            // Boolean fields are stored as integers and any non-zero value reads as true. A NULL
            // column comes back from getInt as 0, so it maps to false.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOpen);
            _result.open = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
            _result.scheduled = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
            _result.run = _tmp_2 != 0;
            // Numeric getters return 0 for a NULL column, so a missing count or time cannot be
            // told apart from a stored 0.
            _result.runcount = _cursor.getInt(_cursorIndexOfRuncount);
            _result.interval = _cursor.getLong(_cursorIndexOfInterval);
            _result.delay = _cursor.getLong(_cursorIndexOfDelay);
            _result.looptime = _cursor.getInt(_cursorIndexOfLooptime);
            _result.runtime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
            _result.collect = _tmp_3 != 0;
            _result.star = _cursor.getFloat(_cursorIndexOfStar);
            // getString returns null for a NULL column, so text fields may be null on the entity.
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
            // Although the WHERE clause excludes NULL, action can still be an empty string.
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
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, while the statement
          // itself stays open for re-use.
          _cursor.close();
        }
      }
    });
  }

    /**
     * Loads every script task whose run flag is set, mapping each result row
     * onto a ScriptTask entity.
     */
    @Override
    public List<ScriptTask> findAllRunningTaskList() {
        // Every column is aliased to its bare name so that the lookups below can find it by name.
        // Renaming or dropping a column here without changing the matching lookup makes that
        // lookup throw. The filter keeps only rows whose run column equals exactly 1.
        final String _sql = "SELECT `scripttask`.`uuid` AS `uuid`, `scripttask`.`sort` AS `sort`, `scripttask`.`level` AS `level`, `scripttask`.`source` AS `source`, `scripttask`.`awaketype` AS `awaketype`, `scripttask`.`open` AS `open`, `scripttask`.`scheduled` AS `scheduled`, `scripttask`.`run` AS `run`, `scripttask`.`runcount` AS `runcount`, `scripttask`.`interval` AS `interval`, `scripttask`.`delay` AS `delay`, `scripttask`.`looptime` AS `looptime`, `scripttask`.`runtime` AS `runtime`, `scripttask`.`collect` AS `collect`, `scripttask`.`star` AS `star`, `scripttask`.`author` AS `author`, `scripttask`.`name` AS `name`, `scripttask`.`desc` AS `desc`, `scripttask`.`password` AS `password`, `scripttask`.`veter` AS `veter`, `scripttask`.`createdtime` AS `createdtime`, `scripttask`.`updatetime` AS `updatetime`, `scripttask`.`path` AS `path`, `scripttask`.`timeopen` AS `timeopen`, `scripttask`.`loopopen` AS `loopopen`, `scripttask`.`boardcastopen` AS `boardcastopen`, `scripttask`.`notificationopen` AS `notificationopen`, `scripttask`.`notification` AS `notification`, `scripttask`.`notificationapp` AS `notificationapp`, `scripttask`.`commandopen` AS `commandopen`, `scripttask`.`groupopen` AS `groupopen`, `scripttask`.`groupname` AS `groupname`, `scripttask`.`appforeopen` AS `appforeopen`, `scripttask`.`apppkg` AS `apppkg`, `scripttask`.`appclass` AS `appclass`, `scripttask`.`messageopen` AS `messageopen`, `scripttask`.`sms` AS `sms`, `scripttask`.`phone` AS `phone`, `scripttask`.`observable` AS `observable`, `scripttask`.`action` AS `action`, `scripttask`.`categiry` AS `categiry`, `scripttask`.`datatype` AS `datatype`, `scripttask`.`local` AS `local`, `scripttask`.`wakeupword` AS `wakeupword`, `scripttask`.`dayflag` AS `dayflag`, `scripttask`.`millis` AS `millis` FROM ScriptTask where run =1";
        // There are no placeholders, so the statement is acquired with zero bind arguments. It
        // must be released after use, which the finally block always does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This throws if the call is made on a blocking path while a suspending transaction is
        // open.
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is passed. Rows are read straight
        // from the cursor returned here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is looked up once, before the loop, and then reused for every row. A
            // column missing from the result makes this throw before any row is read.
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
            // The list is sized to the row count up front. When no task has run set, the method
            // returns an empty list, never null.
            final List<ScriptTask> _result = new ArrayList<ScriptTask>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScriptTask _item;
                _item = new ScriptTask();
                // String columns that hold NULL come back as null fields. The primitive fields
                // below cannot hold NULL, so nullness is lost for numeric and flag columns.
                _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                _item.sort = _cursor.getInt(_cursorIndexOfSort);
                _item.level = _cursor.getInt(_cursorIndexOfLevel);
                _item.source = _cursor.getInt(_cursorIndexOfSource);
                _item.awaketype = _cursor.getInt(_cursorIndexOfAwaketype);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOpen);
                // Booleans are stored as integers, and any non-zero value counts as true. For
                // example, 1 and 2 both give true, while 0 gives false. The same rule applies to
                // every flag read below.
                _item.open = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfScheduled);
                _item.scheduled = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRun);
                // Because the query only returns rows where run = 1, this field is always true for
                // every item in the result.
                _item.run = _tmp_2 != 0;
                _item.runcount = _cursor.getInt(_cursorIndexOfRuncount);
                // The columns interval, delay, runtime, createdtime, updatetime, dayflag and
                // millis are read as long. In contrast, runcount and looptime are read as int, so
                // changing any of these field types requires changing the getter here too.
                _item.interval = _cursor.getLong(_cursorIndexOfInterval);
                _item.delay = _cursor.getLong(_cursorIndexOfDelay);
                _item.looptime = _cursor.getInt(_cursorIndexOfLooptime);
                _item.runtime = _cursor.getLong(_cursorIndexOfRuntime);
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCollect);
                _item.collect = _tmp_3 != 0;
                // The star column is the only one read as a floating-point value.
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
            // The finally block closes the cursor and then returns the statement to its pool. It
            // runs even when a column lookup or a row read throws, so neither resource is left
            // open.
            _cursor.close();
            _statement.release();
        }
    }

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
