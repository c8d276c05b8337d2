/*
 * Room database implementation at schema version 1 holding three tables: land, SqliteTileCache and
 * ImageCache. createOpenHelper builds the SQLite open helper, whose callback creates, drops, opens
 * and validates the schema, checking each table's columns and indices against the expected layout.
 * The three DAOs are created lazily on first request and then shared. The InvalidationTracker
 * watches the same three tables, so observers hear of writes made through any DAO. clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package com.solviza.argc.land.creator.data.db;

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

import com.solviza.argc.map.tile.TileDao;
import com.solviza.argc.map.tile.TileDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LandDatabase_Impl extends LandDatabase {
  // Volatile so the double-checked locking in the DAO getters publishes a fully built DAO to other
  // threads; each field stays null until first requested.
  private volatile LandDao _landDao;

  private volatile TileDao _tileDao;

  private volatile ImageCacheDao _imageCacheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash string after the delegate is compared
    // with the one stored in room_master_table, and createAllTables stores that same string.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // localId uses AUTOINCREMENT, so SQLite does not reuse the ids of deleted rows;
        // canModifyCrop, polygonChanged, syncFailed and the other NOT NULL INTEGER columns must
        // always receive a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `land` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `landId` TEXT, `originId` TEXT, `fieldId` TEXT, `farmId` TEXT, `landName` TEXT, `landArea` TEXT, `landGroupId` INTEGER, `landGroupName` TEXT, `planId` INTEGER, `sketch` TEXT, `crop` TEXT, `cropCode` TEXT, `cropColor` TEXT, `cropIcon` TEXT, `varietyCode` TEXT, `varietyName` TEXT, `age` TEXT, `plantNum` TEXT, `seedMethod` TEXT, `seedMethodName` TEXT, `seedDate` TEXT, `cropType` TEXT, `canModifyCrop` INTEGER NOT NULL, `geometry` TEXT, `landPoint` TEXT, `createTime` TEXT, `userName` TEXT, `mobile` TEXT, `farmName` TEXT, `landColor` TEXT, `token` TEXT, `serviceHost` TEXT, `polygonChanged` INTEGER NOT NULL, `syncFailed` INTEGER NOT NULL, `perimeter` TEXT, `soilFertilitySecond` INTEGER NOT NULL, `sensingType` TEXT, `showSoilFertility` INTEGER NOT NULL, `applicationEvaluation` INTEGER NOT NULL, `highPrecisionRemoteSensingStatus` TEXT, `landThumbnailUrl` TEXT)");
        // Index backing the LandDao lookups and deletes by landId.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_land_landId` ON `land` (`landId`)");
        // Tile rows are keyed by tileUrl; the cacheName index speeds queries that filter on that
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SqliteTileCache` (`tileUrl` TEXT NOT NULL, `cacheName` TEXT NOT NULL, `data` BLOB, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`tileUrl`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SqliteTileCache_cacheName` ON `SqliteTileCache` (`cacheName`)");
        // ImageCacheDao_Impl writes exactly these three columns, and url is the primary key that
        // INSERT OR REPLACE conflicts on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageCache` (`url` TEXT NOT NULL, `data` BLOB, `cacheTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Single-row table, with id 42, that records the schema identity hash; on later opens the
        // helper reads it back and compares it with the hash passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '337ef83452b09b85c8b0a3d2bfa644ad')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table before callbacks are told of a destructive migration, after which Room
        // calls createAllTables again.
        _db.execSQL("DROP TABLE IF EXISTS `land`");
        _db.execSQL("DROP TABLE IF EXISTS `SqliteTileCache`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageCache`");
        // mCallbacks holds the RoomDatabase.Callback instances added through the builder and is
        // null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, when the database file is first created and the tables already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised before user onOpen
        // callbacks run, so a callback that queries the database finds a tracker ready to record
        // changes.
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
        // Removes full-text-search sync triggers before a migration; no FTS tables are declared
        // here, so none are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of land: 42 columns, matching this capacity, each given by name, SQL
        // type, NOT NULL flag and primary-key position, where 0 means the column is not in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsLand = new HashMap<String, TableInfo.Column>(42);
        // localId is the only land column with a nonzero primary-key position, 1.
        _columnsLand.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landId", new TableInfo.Column("landId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("originId", new TableInfo.Column("originId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("fieldId", new TableInfo.Column("fieldId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("farmId", new TableInfo.Column("farmId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landName", new TableInfo.Column("landName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landArea", new TableInfo.Column("landArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landGroupId", new TableInfo.Column("landGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landGroupName", new TableInfo.Column("landGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("sketch", new TableInfo.Column("sketch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("crop", new TableInfo.Column("crop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("cropCode", new TableInfo.Column("cropCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("cropColor", new TableInfo.Column("cropColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("cropIcon", new TableInfo.Column("cropIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("varietyCode", new TableInfo.Column("varietyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("varietyName", new TableInfo.Column("varietyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("plantNum", new TableInfo.Column("plantNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("seedMethod", new TableInfo.Column("seedMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("seedMethodName", new TableInfo.Column("seedMethodName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("seedDate", new TableInfo.Column("seedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("cropType", new TableInfo.Column("cropType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primitive fields appear as NOT NULL INTEGER, matching the CREATE TABLE text; any drift
        // between the two makes validation fail on open.
        _columnsLand.put("canModifyCrop", new TableInfo.Column("canModifyCrop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landPoint", new TableInfo.Column("landPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("farmName", new TableInfo.Column("farmName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landColor", new TableInfo.Column("landColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("serviceHost", new TableInfo.Column("serviceHost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("polygonChanged", new TableInfo.Column("polygonChanged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("syncFailed", new TableInfo.Column("syncFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("perimeter", new TableInfo.Column("perimeter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("soilFertilitySecond", new TableInfo.Column("soilFertilitySecond", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("sensingType", new TableInfo.Column("sensingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("showSoilFertility", new TableInfo.Column("showSoilFertility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("applicationEvaluation", new TableInfo.Column("applicationEvaluation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("highPrecisionRemoteSensingStatus", new TableInfo.Column("highPrecisionRemoteSensingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLand.put("landThumbnailUrl", new TableInfo.Column("landThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLand = new HashSet<TableInfo.Index>(1);
        // Non-unique index over landId ascending, matching the CREATE INDEX statement.
        _indicesLand.add(new TableInfo.Index("index_land_landId", false, Arrays.asList("landId"), Arrays.asList("ASC")));
        final TableInfo _infoLand = new TableInfo("land", _columnsLand, _foreignKeysLand, _indicesLand);
        // Reads the live table's columns, foreign keys and indices from SQLite for comparison with
        // the expected TableInfo.
        final TableInfo _existingLand = TableInfo.read(_db, "land");
        // Any difference, even one column's type or nullability, ends validation here with a
        // message showing both layouts, and the later tables are not checked.
        if (! _infoLand.equals(_existingLand)) {
          return new RoomOpenHelper.ValidationResult(false, "land(com.solviza.argc.land.creator.bean.Land).\n"
                  + " Expected:\n" + _infoLand + "\n"
                  + " Found:\n" + _existingLand);
        }
        // Same check for the tile cache: four columns keyed by tileUrl, plus the cacheName index.
        final HashMap<String, TableInfo.Column> _columnsSqliteTileCache = new HashMap<String, TableInfo.Column>(4);
        _columnsSqliteTileCache.put("tileUrl", new TableInfo.Column("tileUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSqliteTileCache.put("cacheName", new TableInfo.Column("cacheName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSqliteTileCache.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSqliteTileCache.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSqliteTileCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSqliteTileCache = new HashSet<TableInfo.Index>(1);
        _indicesSqliteTileCache.add(new TableInfo.Index("index_SqliteTileCache_cacheName", false, Arrays.asList("cacheName"), Arrays.asList("ASC")));
        final TableInfo _infoSqliteTileCache = new TableInfo("SqliteTileCache", _columnsSqliteTileCache, _foreignKeysSqliteTileCache, _indicesSqliteTileCache);
        final TableInfo _existingSqliteTileCache = TableInfo.read(_db, "SqliteTileCache");
        if (! _infoSqliteTileCache.equals(_existingSqliteTileCache)) {
          return new RoomOpenHelper.ValidationResult(false, "SqliteTileCache(com.solviza.argc.map.tile.SqliteTileCache).\n"
                  + " Expected:\n" + _infoSqliteTileCache + "\n"
                  + " Found:\n" + _existingSqliteTileCache);
        }
        final HashMap<String, TableInfo.Column> _columnsImageCache = new HashMap<String, TableInfo.Column>(3);
        _columnsImageCache.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // data is the only nullable ImageCache column, so a row may hold a url with no bytes.
        _columnsImageCache.put("data", new TableInfo.Column("data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageCache.put("cacheTime", new TableInfo.Column("cacheTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageCache = new HashSet<TableInfo.ForeignKey>(0);
        // No index beyond the url primary key, so the expected index set is empty.
        final HashSet<TableInfo.Index> _indicesImageCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageCache = new TableInfo("ImageCache", _columnsImageCache, _foreignKeysImageCache, _indicesImageCache);
        final TableInfo _existingImageCache = TableInfo.read(_db, "ImageCache");
        if (! _infoImageCache.equals(_existingImageCache)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageCache(com.solviza.argc.land.creator.bean.ImageCache).\n"
                  + " Expected:\n" + _infoImageCache + "\n"
                  + " Found:\n" + _existingImageCache);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "337ef83452b09b85c8b0a3d2bfa644ad", "ee65e254f216771c58dce932d07a7f6f");
    // The file name from the builder and the callback above go into the configuration, and the
    // configured factory builds the helper from it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper opens the file lazily; the callback methods above run the first time a readable
    // or writable database is requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the three named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "land","SqliteTileCache","ImageCache");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, running the create, migrate and
    // validate callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `land`");
      _db.execSQL("DELETE FROM `SqliteTileCache`");
      _db.execSQL("DELETE FROM `ImageCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file so that the following VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it declares; ImageCacheDao_Impl returns an empty
    // list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LandDao.class, LandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TileDao.class, TileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageCacheDao.class, ImageCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both results are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ImageCacheDao imageCacheDao() {
    // The unsynchronised read serves the common case, and the second check inside the lock stops
    // two threads from each building a DAO.
    if (_imageCacheDao != null) {
      return _imageCacheDao;
    } else {
      synchronized(this) {
        if(_imageCacheDao == null) {
          _imageCacheDao = new ImageCacheDao_Impl(this);
        }
        return _imageCacheDao;
      }
    }
  }

  @Override
  public LandDao landDao() {
    // Same lazy, locked creation as imageCacheDao, passing this database to LandDao_Impl.
    if (_landDao != null) {
      return _landDao;
    } else {
      synchronized(this) {
        if(_landDao == null) {
          _landDao = new LandDao_Impl(this);
        }
        return _landDao;
      }
    }
  }

  @Override
  public TileDao tileDao() {
    // Same pattern for TileDao_Impl.
    if (_tileDao != null) {
      return _tileDao;
    } else {
      synchronized(this) {
        if(_tileDao == null) {
          _tileDao = new TileDao_Impl(this);
        }
        return _tileDao;
      }
    }
  }
}
