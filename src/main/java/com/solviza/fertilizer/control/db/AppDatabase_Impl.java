/*
 * Builds the Room database for its single table, irrigation_control_farm. createOpenHelper wraps a
 * RoomOpenHelper delegate (create, drop, open and schema check) in the configured SQLite helper
 * factory. On first open the delegate creates the table and writes the identity hash to
 * room_master_table; on later opens Room compares the stored and expected hashes and runs
 * onValidateSchema. The invalidation tracker watches the same table, clearAllTables empties it,
 * and farmDao lazily builds one FarmDao_Impl that all callers share.
 */
package com.solviza.fertilizer.control.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase. The CREATE statement, the schema check and the identity
 * hash must all agree with FarmBean.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so the lazily built DAO is seen fully constructed by other threads in farmDao.
  private volatile FarmDao _farmDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to Delegate must equal the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // extFarmId is the primary key and may not be NULL, so there is one row per farm id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `irrigation_control_farm` (`extFarmId` TEXT NOT NULL, `farmType` TEXT, `farmName` TEXT, `businessType` INTEGER, PRIMARY KEY(`extFarmId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed key of Room's master row. INSERT OR REPLACE keeps a single row,
        // holding the hash that must match the one given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afd233de186bd21b82cf6748fb6185b4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration recreates the schema; registered callbacks are told
        // after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `irrigation_control_farm`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised on it and before the
        // callbacks run, so any code they trigger can use the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before a migration; this schema declares no FTS table, so none
        // exist to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsIrrigationControlFarm = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, SQL type, NOT NULL, primary-key position (1 for the only key
        // column, 0 for the others) and default value, and they mirror the CREATE statement
        // exactly.
        _columnsIrrigationControlFarm.put("extFarmId", new TableInfo.Column("extFarmId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationControlFarm.put("farmType", new TableInfo.Column("farmType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationControlFarm.put("farmName", new TableInfo.Column("farmName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIrrigationControlFarm.put("businessType", new TableInfo.Column("businessType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIrrigationControlFarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIrrigationControlFarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIrrigationControlFarm = new TableInfo("irrigation_control_farm", _columnsIrrigationControlFarm, _foreignKeysIrrigationControlFarm, _indicesIrrigationControlFarm);
        final TableInfo _existingIrrigationControlFarm = TableInfo.read(_db, "irrigation_control_farm");
        // TableInfo equality covers columns, foreign keys and indices. A column whose type or
        // nullability differs, for example farmName created NOT NULL, fails validation, and Room
        // reports both the expected and the found descriptions.
        if (! _infoIrrigationControlFarm.equals(_existingIrrigationControlFarm)) {
          return new RoomOpenHelper.ValidationResult(false, "irrigation_control_farm(com.solviza.fertilizer.control.bean.FarmBean).\n"
                  + " Expected:\n" + _infoIrrigationControlFarm + "\n"
                  + " Found:\n" + _existingIrrigationControlFarm);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "afd233de186bd21b82cf6748fb6185b4", "e620450d96d624dc2f40dd8b02e6dfb5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the same delegate runs on whichever
    // SQLite helper the app configured; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only irrigation_control_farm is observed, so queries that watch it are notified after writes
    // to this table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "irrigation_control_farm");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `irrigation_control_farm`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run even if the delete failed. VACUUM is skipped while an outer
      // transaction is still open, because SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FarmDao.class, FarmDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public FarmDao farmDao() {
    // This is double-checked locking: the volatile read skips the lock once the DAO exists, and
    // the second check inside the lock stops two threads from each creating one.
    if (_farmDao != null) {
      return _farmDao;
    } else {
      synchronized(this) {
        if(_farmDao == null) {
          _farmDao = new FarmDao_Impl(this);
        }
        return _farmDao;
      }
    }
  }
}
