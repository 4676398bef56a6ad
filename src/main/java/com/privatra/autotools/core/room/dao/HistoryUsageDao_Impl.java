package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.privatra.autotools.core.room.entity.HistoryUsage;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access implementation for the run history, written in the form Room generates: the
 * statements are the interface's queries with each :name turned into a bound "?".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryUsageDao_Impl implements HistoryUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryUsage> __insertionAdapterOfHistoryUsage;

  private final EntityDeletionOrUpdateAdapter<HistoryUsage> __deletionAdapterOfHistoryUsage;

  private final EntityDeletionOrUpdateAdapter<HistoryUsage> __updateAdapterOfHistoryUsage;

  private final SharedSQLiteStatement __preparedStmtOfDelectId;

  public HistoryUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryUsage = new EntityInsertionAdapter<HistoryUsage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an unset uId (0) into NULL, so SQLite assigns the next row id.
        return "INSERT OR ABORT INTO `historyUsages` (`uId`,`fileName`,`exClickTime`,`source`,`path`,`desc`,`password`,`key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUsage value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfHistoryUsage = new EntityDeletionOrUpdateAdapter<HistoryUsage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `historyUsages` WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUsage value) {
        stmt.bindLong(1, value.uId);
      }
    };
    this.__updateAdapterOfHistoryUsage = new EntityDeletionOrUpdateAdapter<HistoryUsage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `historyUsages` SET `uId` = ?,`fileName` = ?,`exClickTime` = ?,`source` = ?,`path` = ?,`desc` = ?,`password` = ?,`key` = ? WHERE `uId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryUsage value) {
        __bind(stmt, value);
        stmt.bindLong(9, value.uId);
      }
    };
    this.__preparedStmtOfDelectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM historyUsages WHERE uId = ?";
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, HistoryUsage value) {
    stmt.bindLong(1, value.uId);
    __bindString(stmt, 2, value.name);
    stmt.bindLong(3, value.time);
    stmt.bindLong(4, value.source);
    __bindString(stmt, 5, value.path);
    __bindString(stmt, 6, value.desc);
    __bindString(stmt, 7, value.password);
    __bindString(stmt, 8, value.key);
  }

  private static void __bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final HistoryUsage... historyUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryUsage.insert(historyUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HistoryUsage... historyUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHistoryUsage.handleMultiple(historyUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delect(final HistoryUsage... historyUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistoryUsage.handleMultiple(historyUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delectId(final int Id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelectId.acquire();
    _stmt.bindLong(1, Id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelectId.release(_stmt);
    }
  }

  @Override
  public Observable<List<HistoryUsage>> loadAllHistoryUsages() {
    return __observeList(RoomSQLiteQuery.acquire("SELECT * FROM historyUsages", 0));
  }

  @Override
  public Observable<List<HistoryUsage>> loadHistoryUsagesPage(final int page, final int size) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyUsages ORDER BY uId DESC LIMIT ?,?", 2);
    _statement.bindLong(1, page);
    _statement.bindLong(2, size);
    return __observeList(_statement);
  }

  @Override
  public Observable<List<HistoryUsage>> loadHistoryUsagesPageBetween(final long startTime, final long endTime) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyUsages where exClickTime>? and exClickTime< ?", 2);
    _statement.bindLong(1, startTime);
    _statement.bindLong(2, endTime);
    return __observeList(_statement);
  }

  @Override
  public Observable<List<HistoryUsage>> loadUserAllHistoryUsages(final Long uid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyUsages WHERE uId = ?", 1);
    if (uid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, uid);
    }
    return __observeList(_statement);
  }

  @Override
  public Flowable<List<HistoryUsage>> flloadAllHistoryUsages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyUsages ", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"historyUsages"}, new Callable<List<HistoryUsage>>() {
      @Override
      public List<HistoryUsage> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<HistoryUsage>> findSourceHistoryUsage(final Integer source) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyUsages WHERE source = ?", 1);
    if (source == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, source);
    }
    return __observeList(_statement);
  }

  @Override
  public HistoryUsage findHistoryUsage(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM historyUsages WHERE fileName = ?  ORDER BY uId DESC LIMIT 1", 1);
    __bindString(_statement, 1, name);
    __db.assertNotSuspendingTransaction();
    try {
      final List<HistoryUsage> _result = __queryList(_statement);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _statement.release();
    }
  }

  @Override
  public Observable<List<HistoryUsage>> search(final String keyword) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from   historyUsages where  fileName like '%' || ? || '%'", 1);
    __bindString(_statement, 1, keyword);
    return __observeList(_statement);
  }

  /**
   * Emits the rows now and again after each change of the table; the statement is released when
   * the callable is collected, as in ScriptTaskDao_Impl.
   */
  private Observable<List<HistoryUsage>> __observeList(final RoomSQLiteQuery _statement) {
    return RxRoom.createObservable(__db, false, new String[]{"historyUsages"}, new Callable<List<HistoryUsage>>() {
      @Override
      public List<HistoryUsage> call() throws Exception {
        return __queryList(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<HistoryUsage> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exClickTime");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final List<HistoryUsage> _result = new ArrayList<HistoryUsage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryUsage _item = new HistoryUsage();
        _item.uId = _cursor.getInt(_cursorIndexOfUId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.source = _cursor.getInt(_cursorIndexOfSource);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        _item.desc = _cursor.getString(_cursorIndexOfDesc);
        _item.password = _cursor.getString(_cursorIndexOfPassword);
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
