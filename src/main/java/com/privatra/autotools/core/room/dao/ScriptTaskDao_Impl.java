package com.privatra.autotools.core.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privatra.autotools.core.room.entity.ScriptTask;
import java.util.List;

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
}
