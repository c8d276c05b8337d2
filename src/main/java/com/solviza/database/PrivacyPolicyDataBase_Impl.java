/*
 * Implements PrivacyPolicyDataBase on Room's runtime classes. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the privacy_policy_info table,
 * and hands the result to the configured SQLite helper factory. On open, the delegate stores the
 * database in mDatabase, starts the invalidation tracker and runs the registered callbacks.
 * clearAllTables empties the table inside a transaction and then compacts the file. The DAO is
 * built lazily once per database instance and reused after that.
 */
package com.solviza.database;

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

import com.solviza.database.dao.PrivacyPolicyInfoDao;
import com.solviza.database.dao.PrivacyPolicyInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacyPolicyDataBase_Impl extends PrivacyPolicyDataBase {
    // volatile so the double-checked lazy creation in privacyPolicyInfoDao publishes a fully built
    // DAO to other threads.
    private volatile PrivacyPolicyInfoDao _privacyPolicyInfoDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 1 must match the version in the @Database annotation. The two
        // hash strings after the delegate are the identity hash and the legacy hash that
        // RoomOpenHelper checks against room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types and NOT NULL flags here must agree with the TableInfo built in
                // onValidateSchema, or validation fails on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_policy_info` (`mobile` INTEGER NOT NULL, `version` TEXT, `isAgree` INTEGER NOT NULL, PRIMARY KEY(`mobile`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the same id, so re-running creation
                // never adds a duplicate hash row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29398e1028a0fce059d0533441ebe402')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the table and then tells each registered callback that a destructive
                // migration happened.
                _db.execSQL("DROP TABLE IF EXISTS `privacy_policy_info`");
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
                // The opened database is stored before the invalidation tracker is initialised on
                // it, and only after that are the callbacks run.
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
                // Removes FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsPrivacyPolicyInfo = new HashMap<String, TableInfo.Column>(3);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin; mobile is key position 1 and the other columns are 0.
                _columnsPrivacyPolicyInfo.put("mobile", new TableInfo.Column("mobile", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrivacyPolicyInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrivacyPolicyInfo.put("isAgree", new TableInfo.Column("isAgree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyPolicyInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrivacyPolicyInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrivacyPolicyInfo = new TableInfo("privacy_policy_info", _columnsPrivacyPolicyInfo, _foreignKeysPrivacyPolicyInfo, _indicesPrivacyPolicyInfo);
                final TableInfo _existingPrivacyPolicyInfo = TableInfo.read(_db, "privacy_policy_info");
                // The expected table is compared with the one read from disk; any difference fails
                // the open with a message showing both.
                if (! _infoPrivacyPolicyInfo.equals(_existingPrivacyPolicyInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "privacy_policy_info(com.solviza.bean.PrivacyPolicyInfo).\n"
                            + " Expected:\n" + _infoPrivacyPolicyInfo + "\n"
                            + " Found:\n" + _existingPrivacyPolicyInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "29398e1028a0fce059d0533441ebe402", "f1676a61fc109de0f740a5b8705b703f");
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
        // The tracker watches only privacy_policy_info and has no shadow or view tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "privacy_policy_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `privacy_policy_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint runs after the transaction ends so the deletion reaches the main
            // file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction, so it runs only when none is open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PrivacyPolicyInfoDao.class, PrivacyPolicyInfoDao_Impl.getRequiredConverters());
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
        // No automatic migrations are defined, so the list is empty.
        return Arrays.asList();
    }

    @Override
    public PrivacyPolicyInfoDao privacyPolicyInfoDao() {
        // Fast path without locking; the synchronized block checks again so two threads cannot
        // each create a DAO.
        if (_privacyPolicyInfoDao != null) {
            return _privacyPolicyInfoDao;
        } else {
            synchronized(this) {
                if(_privacyPolicyInfoDao == null) {
                    _privacyPolicyInfoDao = new PrivacyPolicyInfoDao_Impl(this);
                }
                return _privacyPolicyInfoDao;
            }
        }
    }
}
