package com.privatra.autotools.core.room.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.privatra.autotools.core.room.entity.SignEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access implementation for sign-in events, written in the form Room generates: each query is
 * the interface's, its :name placeholders bound in the order they appear in the statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SignEventDao_Impl implements SignEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SignEvent> __insertionAdapterOfSignEvent;

  private final EntityDeletionOrUpdateAdapter<SignEvent> __deletionAdapterOfSignEvent;

  private final EntityDeletionOrUpdateAdapter<SignEvent> __updateAdapterOfSignEvent;

  private final SharedSQLiteStatement __preparedStmtOfDelectId;

  public SignEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignEvent = new EntityInsertionAdapter<SignEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SignEvent` (`id`,`isEnabled`,`loadDatetime`,`year`,`month`,`day`,`hour`,`minute`,`second`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEvent value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfSignEvent = new EntityDeletionOrUpdateAdapter<SignEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SignEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEvent value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfSignEvent = new EntityDeletionOrUpdateAdapter<SignEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SignEvent` SET `id` = ?,`isEnabled` = ?,`loadDatetime` = ?,`year` = ?,`month` = ?,`day` = ?,`hour` = ?,`minute` = ?,`second` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SignEvent value) {
        __bind(stmt, value);
        stmt.bindLong(10, value.id);
      }
    };
    this.__preparedStmtOfDelectId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM SignEvent WHERE id = ?";
      }
    };
  }

  private static void __bind(SupportSQLiteStatement stmt, SignEvent value) {
    stmt.bindLong(1, value.id);
    stmt.bindLong(2, value.isEnabled);
    stmt.bindLong(3, value.loadDatetime);
    stmt.bindLong(4, value.year);
    stmt.bindLong(5, value.month);
    stmt.bindLong(6, value.day);
    stmt.bindLong(7, value.hour);
    stmt.bindLong(8, value.minute);
    stmt.bindLong(9, value.second);
  }

  @Override
  public List<SignEvent> findAllSignEvents(final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ?  ORDER by  loadDatetime", isLoad);
  }

  @Override
  public List<SignEvent> findy(final int year, final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND year = ?  ORDER by  loadDatetime ASC", isLoad, year);
  }

  @Override
  public List<SignEvent> findym(final int year, final int month, final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND year = ? AND month=?  ORDER by  loadDatetime ", isLoad, year, month);
  }

  @Override
  public List<SignEvent> findymd(final int year, final int month, final int day, final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND year = ? AND month=? AND day =? ORDER by  loadDatetime ASC  ", isLoad, year, month, day);
  }

  @Override
  public List<SignEvent> findtt(final int isLoad, final long tartTime, final long endTime) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND  loadDatetime BETWEEN  ? AND ? ORDER by  loadDatetime ASC  ", isLoad, tartTime, endTime);
  }

  @Override
  public List<SignEvent> findymdd(final int year, final int month, final int day, final int hour, final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND year = ? AND month=? AND day =? AND hour =? ORDER by  loadDatetime ASC  ", isLoad, year, month, day, hour);
  }

  @Override
  public List<SignEvent> findymmdd(final int year, final int month, final int day, final int hour, final int minute, final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND year = ? AND month=? AND day =? AND hour =? AND minute =? ORDER by  loadDatetime ASC  ", isLoad, year, month, day, hour, minute);
  }

  @Override
  public List<SignEvent> findyymmdd(final int year, final int month, final int day, final int hour, final int minute, final int second, final int isLoad) {
    return __query("SELECT * FROM SignEvent where isEnabled=   ? AND year = ? AND month=? AND day =? AND hour =? AND minute =? AND second =? ORDER by  loadDatetime ASC  ", isLoad, year, month, day, hour, minute, second);
  }

  @Override
  public List<SignEvent> delectall() {
    return __query("SELECT * FROM SignEvent  ORDER by  loadDatetime ASC  ");
  }

  @Override
  public void insert(final SignEvent... signEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSignEvent.insert(signEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SignEvent... signEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSignEvent.handleMultiple(signEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delect(final SignEvent... signEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSignEvent.handleMultiple(signEvents);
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

  /**
   * Runs the query on the calling thread with args bound to the "?" in order.
   */
  private List<SignEvent> __query(final String _sql, final long... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindLong(i + 1, args[i]);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
      final int _cursorIndexOfLoadDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "loadDatetime");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "second");
      final List<SignEvent> _result = new ArrayList<SignEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SignEvent _item = new SignEvent();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.isEnabled = _cursor.getInt(_cursorIndexOfIsEnabled);
        _item.loadDatetime = _cursor.getLong(_cursorIndexOfLoadDatetime);
        _item.year = _cursor.getInt(_cursorIndexOfYear);
        _item.month = _cursor.getInt(_cursorIndexOfMonth);
        _item.day = _cursor.getInt(_cursorIndexOfDay);
        _item.hour = _cursor.getInt(_cursorIndexOfHour);
        _item.minute = _cursor.getInt(_cursorIndexOfMinute);
        _item.second = _cursor.getInt(_cursorIndexOfSecond);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
