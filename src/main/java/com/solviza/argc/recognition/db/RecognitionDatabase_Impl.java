/*
 * Opens a SQLite database through Room with two tables: one for recognition configuration and one
 * for navigation entries. On first creation it runs the CREATE statements. On every open it stores
 * the handle, starts invalidation tracking and checks the tables against the expected columns,
 * reporting any mismatch as a failed ValidationResult. The DAOs are built lazily, once per
 * database instance, with double-checked locking on the database object. clearAllTables deletes
 * every row in a transaction and then compacts the file.
 */
package com.solviza.argc.recognition.db;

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

import com.solviza.argc.recognition.db.dao.ConfigDao;
import com.solviza.argc.recognition.db.dao.ConfigDao_Impl;
import com.solviza.argc.recognition.db.dao.NavigationDao;
import com.solviza.argc.recognition.db.dao.NavigationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of RecognitionDatabase. The CREATE statements, the schema check and the
 * identity hash must all agree with Config and Navigation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecognitionDatabase_Impl extends RecognitionDatabase {
  // Volatile so that a DAO set under the lock is visible to threads that read it on the
  // unsynchronized fast path.
  private volatile ConfigDao _configDao;

  private volatile NavigationDao _navigationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to Delegate must equal the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table without failing. id is
        // the only NOT NULL column here and the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recognition_config` (`id` INTEGER NOT NULL, `name` TEXT, `clientFlag` TEXT, `manualImage` TEXT, `prompts` TEXT, `typeCode` TEXT, `typeName` TEXT, `icon` TEXT, `cropName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recognition_navigation` (`id` INTEGER NOT NULL, `name` TEXT, `center` INTEGER NOT NULL, `navigationNumber` TEXT, `function` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this id, so creating the tables again
        // overwrites the stored hash rather than adding a second row. The hash literal is the same
        // string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7544c7c22f25d7a45251a37d9c7d6b4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; every registered callback is then told that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `recognition_config`");
        _db.execSQL("DROP TABLE IF EXISTS `recognition_navigation`");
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
        // The handle is stored before the invalidation tracker starts, so the tracker and any
        // onOpen callbacks find an open database.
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
        // Called before a migration so that FTS sync triggers do not fire while tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 9 matches the nine columns of recognition_config. Column arguments are
        // name, type, NOT NULL, primary key position (1 for id, 0 for the rest), default and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsRecognitionConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsRecognitionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("clientFlag", new TableInfo.Column("clientFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("manualImage", new TableInfo.Column("manualImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("prompts", new TableInfo.Column("prompts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionConfig.put("cropName", new TableInfo.Column("cropName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecognitionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecognitionConfig = new TableInfo("recognition_config", _columnsRecognitionConfig, _foreignKeysRecognitionConfig, _indicesRecognitionConfig);
        final TableInfo _existingRecognitionConfig = TableInfo.read(_db, "recognition_config");
        // The comparison covers columns, foreign keys and indices; both of these sets are empty. A
        // mismatch returns at once, so the navigation table is only checked when this one passes.
        if (! _infoRecognitionConfig.equals(_existingRecognitionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "recognition_config(com.solviza.argc.recognition.data.entity.Config).\n"
                  + " Expected:\n" + _infoRecognitionConfig + "\n"
                  + " Found:\n" + _existingRecognitionConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsRecognitionNavigation = new HashMap<String, TableInfo.Column>(5);
        _columnsRecognitionNavigation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionNavigation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // center is NOT NULL like id but is not part of the key, so its primary key position is 0.
        _columnsRecognitionNavigation.put("center", new TableInfo.Column("center", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionNavigation.put("navigationNumber", new TableInfo.Column("navigationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecognitionNavigation.put("function", new TableInfo.Column("function", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitionNavigation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecognitionNavigation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecognitionNavigation = new TableInfo("recognition_navigation", _columnsRecognitionNavigation, _foreignKeysRecognitionNavigation, _indicesRecognitionNavigation);
        final TableInfo _existingRecognitionNavigation = TableInfo.read(_db, "recognition_navigation");
        if (! _infoRecognitionNavigation.equals(_existingRecognitionNavigation)) {
          // The message names the table and entity and prints the expected and found schemas.
          return new RoomOpenHelper.ValidationResult(false, "recognition_navigation(com.solviza.argc.recognition.data.entity.Navigation).\n"
                  + " Expected:\n" + _infoRecognitionNavigation + "\n"
                  + " Found:\n" + _existingRecognitionNavigation);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7544c7c22f25d7a45251a37d9c7d6b4", "3ef3619e1f8e6ef7faef4f58e3e75388");
    // The file name comes from the configuration; the callback above handles create, open,
    // migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps stay empty and only the two named tables are
    // observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recognition_config", "recognition_navigation");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the delete and the VACUUM block while they
    // write.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recognition_config`");
      _db.execSQL("DELETE FROM `recognition_navigation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint is attempted even when a delete threw. The cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to the converter classes its implementation declares it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NavigationDao.class, NavigationDao_Impl.getRequiredConverters());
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
    // No automatic migrations are declared, which matches the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public ConfigDao configDao() {
    // Fast path: once a DAO exists it is returned without taking the lock.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from each creating
        // a DAO; the later one finds the first one's instance.
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public NavigationDao navigationDao() {
    // Same double-checked pattern as configDao, sharing the database object as its lock.
    if (_navigationDao != null) {
      return _navigationDao;
    } else {
      synchronized(this) {
        if(_navigationDao == null) {
          _navigationDao = new NavigationDao_Impl(this);
        }
        return _navigationDao;
      }
    }
  }
}
