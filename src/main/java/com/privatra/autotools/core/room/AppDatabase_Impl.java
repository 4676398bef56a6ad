package com.privatra.autotools.core.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.privatra.autotools.core.room.dao.HistoryUsageDao;
import com.privatra.autotools.core.room.dao.HistoryUsageDao_Impl;
import com.privatra.autotools.core.room.dao.ScriptTaskDao;
import com.privatra.autotools.core.room.dao.ScriptTaskDao_Impl;
import com.privatra.autotools.core.room.dao.SignEventDao;
import com.privatra.autotools.core.room.dao.SignEventDao_Impl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation in the form Room generates (the createOpenHelper / RoomOpenHelper path),
 * written by hand because Room's annotation processor does not run. The scripttask columns are the
 * 46 that ScriptTaskDao_Impl binds and reads, in its order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "5c1b0e3d8a7f4e2b9d6a1c0f3e8b7a25";

  /**
   * Table name, then for each column: name, SQLite type, "1" when NOT NULL, its position in the
   * primary key ("0" when not in it).
   */
  private static final String[][] TABLES = {
      {"scripttask", "uuid", "TEXT", "1", "1", "sort", "INTEGER", "1", "0", "level", "INTEGER", "1", "0",
          "source", "INTEGER", "1", "0", "awaketype", "INTEGER", "1", "0", "open", "INTEGER", "1", "0",
          "scheduled", "INTEGER", "1", "0", "run", "INTEGER", "1", "0", "runcount", "INTEGER", "1", "0",
          "interval", "INTEGER", "1", "0", "delay", "INTEGER", "1", "0", "looptime", "INTEGER", "1", "0",
          "runtime", "INTEGER", "1", "0", "collect", "INTEGER", "1", "0", "star", "REAL", "1", "0",
          "author", "TEXT", "0", "0", "name", "TEXT", "0", "0", "desc", "TEXT", "0", "0",
          "password", "TEXT", "0", "0", "veter", "TEXT", "0", "0", "createdtime", "INTEGER", "1", "0",
          "updatetime", "INTEGER", "1", "0", "path", "TEXT", "0", "0", "timeopen", "INTEGER", "1", "0",
          "loopopen", "INTEGER", "1", "0", "boardcastopen", "INTEGER", "1", "0",
          "notificationopen", "INTEGER", "1", "0", "notification", "TEXT", "0", "0",
          "notificationapp", "TEXT", "0", "0", "commandopen", "INTEGER", "1", "0",
          "groupopen", "INTEGER", "1", "0", "groupname", "TEXT", "0", "0", "appforeopen", "INTEGER", "1", "0",
          "apppkg", "TEXT", "0", "0", "appclass", "TEXT", "0", "0", "messageopen", "INTEGER", "1", "0",
          "sms", "TEXT", "0", "0", "phone", "TEXT", "0", "0", "observable", "INTEGER", "1", "0",
          "action", "TEXT", "0", "0", "categiry", "TEXT", "0", "0", "datatype", "TEXT", "0", "0",
          "local", "INTEGER", "1", "0", "wakeupword", "TEXT", "0", "0", "dayflag", "INTEGER", "1", "0",
          "millis", "INTEGER", "1", "0"},
      {"historyUsages", "uId", "INTEGER", "1", "1", "fileName", "TEXT", "0", "0", "exClickTime", "INTEGER", "1", "0",
          "source", "INTEGER", "1", "0", "path", "TEXT", "0", "0", "desc", "TEXT", "0", "0",
          "password", "TEXT", "0", "0", "key", "TEXT", "0", "0"},
      {"SignEvent", "id", "INTEGER", "1", "1", "isEnabled", "INTEGER", "1", "0", "loadDatetime", "INTEGER", "1", "0",
          "year", "INTEGER", "1", "0", "month", "INTEGER", "1", "0", "day", "INTEGER", "1", "0",
          "hour", "INTEGER", "1", "0", "minute", "INTEGER", "1", "0", "second", "INTEGER", "1", "0"},
      {"ChatContent", "id", "INTEGER", "1", "1", "word", "TEXT", "0", "0"}};

  private volatile ScriptTaskDao _scriptTaskDao;

  private volatile HistoryUsageDao _historyUsageDao;

  private volatile SignEventDao _signEventDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `scripttask` (`uuid` TEXT NOT NULL, `sort` INTEGER NOT NULL, `level` INTEGER NOT NULL, `source` INTEGER NOT NULL, `awaketype` INTEGER NOT NULL, `open` INTEGER NOT NULL, `scheduled` INTEGER NOT NULL, `run` INTEGER NOT NULL, `runcount` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `looptime` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `collect` INTEGER NOT NULL, `star` REAL NOT NULL, `author` TEXT, `name` TEXT, `desc` TEXT, `password` TEXT, `veter` TEXT, `createdtime` INTEGER NOT NULL, `updatetime` INTEGER NOT NULL, `path` TEXT, `timeopen` INTEGER NOT NULL, `loopopen` INTEGER NOT NULL, `boardcastopen` INTEGER NOT NULL, `notificationopen` INTEGER NOT NULL, `notification` TEXT, `notificationapp` TEXT, `commandopen` INTEGER NOT NULL, `groupopen` INTEGER NOT NULL, `groupname` TEXT, `appforeopen` INTEGER NOT NULL, `apppkg` TEXT, `appclass` TEXT, `messageopen` INTEGER NOT NULL, `sms` TEXT, `phone` TEXT, `observable` INTEGER NOT NULL, `action` TEXT, `categiry` TEXT, `datatype` TEXT, `local` INTEGER NOT NULL, `wakeupword` TEXT, `dayflag` INTEGER NOT NULL, `millis` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `historyUsages` (`uId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `exClickTime` INTEGER NOT NULL, `source` INTEGER NOT NULL, `path` TEXT, `desc` TEXT, `password` TEXT, `key` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SignEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isEnabled` INTEGER NOT NULL, `loadDatetime` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `second` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String[] _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table[0] + "`");
        }
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        for (String[] _table : TABLES) {
          final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
          for (int _i = 1; _i < _table.length; _i += 4) {
            _columns.put(_table[_i], new TableInfo.Column(_table[_i], _table[_i + 1], "1".equals(_table[_i + 2]),
                Integer.parseInt(_table[_i + 3]), null, TableInfo.CREATED_FROM_ENTITY));
          }
          final TableInfo _info = new TableInfo(_table[0], _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(db, _table[0]);
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _table[0] + ".\n"
                + " Expected:\n" + _info + "\n"
                + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scripttask", "historyUsages", "SignEvent", "ChatContent");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String[] _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ScriptTaskDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryUsageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SignEventDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @NonNull
  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ScriptTaskDao scriptTaskDao() {
    if (_scriptTaskDao != null) {
      return _scriptTaskDao;
    }
    synchronized (this) {
      if (_scriptTaskDao == null) {
        _scriptTaskDao = new ScriptTaskDao_Impl(this);
      }
      return _scriptTaskDao;
    }
  }

  @Override
  public HistoryUsageDao historyUsageDao() {
    if (_historyUsageDao != null) {
      return _historyUsageDao;
    }
    synchronized (this) {
      if (_historyUsageDao == null) {
        _historyUsageDao = new HistoryUsageDao_Impl(this);
      }
      return _historyUsageDao;
    }
  }

  @Override
  public SignEventDao signEventDao() {
    if (_signEventDao != null) {
      return _signEventDao;
    }
    synchronized (this) {
      if (_signEventDao == null) {
        _signEventDao = new SignEventDao_Impl(this);
      }
      return _signEventDao;
    }
  }
}
