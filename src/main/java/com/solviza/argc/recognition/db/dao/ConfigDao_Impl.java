/*
 * Maps Config objects to rows of the recognition_config table and back. The constructor compiles
 * an insert adapter, an update adapter, a delete-by-id adapter and a shared delete-all statement
 * once. Each write method runs its adapter or statement inside its own transaction on the calling
 * thread. Both reads bind the id into a pooled query, copy the first row column by column into a
 * new Config, and give null when no row matches. queryData runs that read once and blocks, while
 * queryDataFlow runs it again each time the table changes.
 */
package com.solviza.argc.recognition.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.argc.recognition.data.entity.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ConfigDao, in the form of NavigationDao_Impl. The column lists must
 * match the recognition_config table that RecognitionDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // Every statement here is compiled against this database, and every transaction is opened on it.
  private final RoomDatabase __db;

  // Writes all nine columns, and a conflicting row is replaced rather than the insert failing, so
  // inserting a Config that collides overwrites the stored row.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  // Matches on id alone, so the other fields of the passed Config play no part in what gets
  // deleted.
  private final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;

  // Rewrites every column of the row whose id matches; when no row matches, nothing changes and no
  // error is raised.
  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  // One compiled statement reused across deleteAll calls; each acquire must be paired with a
  // release so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All adapters are built here against the same database, so they share its connection and the
  // transactions the methods below open.
  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n takes the n-th listed column, so bind must follow this order: 1 id, 2
        // name, 3 clientFlag, 4 manualImage, 5 prompts, 6 typeCode, 7 typeName, 8 icon, 9
        // cropName.
        return "INSERT OR REPLACE INTO `recognition_config` (`id`,`name`,`clientFlag`,`manualImage`,`prompts`,`typeCode`,`typeName`,`icon`,`cropName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // The id is always bound as a long. Each String field below binds SQL NULL when it is
        // null, so a null field clears the stored value when an existing row is replaced.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getClientFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientFlag());
        }
        if (value.getManualImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManualImage());
        }
        if (value.getPrompts() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrompts());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeCode());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropName());
        }
      }
    };
    this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recognition_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT a constraint violation throws, so setTransactionSuccessful in updateData
        // is skipped and the whole batch is rolled back.
        return "UPDATE OR ABORT `recognition_config` SET `id` = ?,`name` = ?,`clientFlag` = ?,`manualImage` = ?,`prompts` = ?,`typeCode` = ?,`typeName` = ?,`icon` = ?,`cropName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getClientFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClientFlag());
        }
        if (value.getManualImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManualImage());
        }
        if (value.getPrompts() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrompts());
        }
        if (value.getTypeCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTypeCode());
        }
        if (value.getTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIcon());
        }
        if (value.getCropName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropName());
        }
        // The id fills both SET id (placeholder 1) and the WHERE clause (placeholder 10), so an
        // update never moves a row to another id; a Config with id 5 binds 5 at both places.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed, and an open queryDataFlow collector then
        // re-queries and receives null.
        final String _query = "delete from recognition_config";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Config config) {
    // Throws when called from inside a suspending transaction, because this blocking transaction
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      // Commits only if the insert returned normally; if it throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final List<? extends Config> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so if any row throws, none of the list is kept; an
      // empty list commits with no change.
      __insertionAdapterOfConfig.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final Config... configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each element and the count it returns is ignored;
      // an empty varargs call commits with no change.
      __updateAdapterOfConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Config config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Config whose id has no row deletes nothing and the transaction still commits.
      __deletionAdapterOfConfig.handle(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<Config> queryDataFlow(final int id) {
    // The query is the same as in queryData, but here the bound statement stays acquired for as
    // long as the Flow lives, because each emission reuses it.
    final String _sql = "select * from recognition_config where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // inTransaction is false and only recognition_config is watched. The Callable runs when
    // collection starts and again after any write to that table, even one touching other ids, so a
    // collector can receive an unchanged Config again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recognition_config"}, new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        // Each run opens a fresh cursor on the already bound statement and closes it in finally,
        // whether the read succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name rather than assumed from the select * order,
          // and a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfClientFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFlag");
          final int _cursorIndexOfManualImage = CursorUtil.getColumnIndexOrThrow(_cursor, "manualImage");
          final int _cursorIndexOfPrompts = CursorUtil.getColumnIndexOrThrow(_cursor, "prompts");
          final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
          final Config _result;
          // Only the first row is read; any further rows matching the id are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Config();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfClientFlag)) {
              _result.setClientFlag(null);
            } else {
              _result.setClientFlag(_cursor.getString(_cursorIndexOfClientFlag));
            }
            if (_cursor.isNull(_cursorIndexOfManualImage)) {
              _result.setManualImage(null);
            } else {
              _result.setManualImage(_cursor.getString(_cursorIndexOfManualImage));
            }
            if (_cursor.isNull(_cursorIndexOfPrompts)) {
              _result.setPrompts(null);
            } else {
              _result.setPrompts(_cursor.getString(_cursorIndexOfPrompts));
            }
            if (_cursor.isNull(_cursorIndexOfTypeCode)) {
              _result.setTypeCode(null);
            } else {
              _result.setTypeCode(_cursor.getString(_cursorIndexOfTypeCode));
            }
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _result.setTypeName(null);
            } else {
              _result.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _result.setIcon(null);
            } else {
              _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
            }
            if (_cursor.isNull(_cursorIndexOfCropName)) {
              _result.setCropName(null);
            } else {
              _result.setCropName(_cursor.getString(_cursorIndexOfCropName));
            }
          } else {
            // A missing row gives null, so after delete or deleteAll a collector sees null rather
            // than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this Callable is finalized, not when a
        // collector stops.
        _statement.release();
      }
    });
  }

  @Override
  public Config queryData(final int id) {
    final String _sql = "select * from recognition_config where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checked after binding but before the database is touched, so a call from inside a suspending
    // transaction throws without reading.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfClientFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "clientFlag");
      final int _cursorIndexOfManualImage = CursorUtil.getColumnIndexOrThrow(_cursor, "manualImage");
      final int _cursorIndexOfPrompts = CursorUtil.getColumnIndexOrThrow(_cursor, "prompts");
      final int _cursorIndexOfTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final Config _result;
      // For example, queryData(7) with no row 7 skips this branch and returns null; when the row
      // exists, columns stored as NULL come back as null fields.
      if(_cursor.moveToFirst()) {
        _result = new Config();
        // The stored id is read as a long, but the int parameter means only ids within int range
        // can be looked up through this method.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfClientFlag)) {
          _result.setClientFlag(null);
        } else {
          _result.setClientFlag(_cursor.getString(_cursorIndexOfClientFlag));
        }
        if (_cursor.isNull(_cursorIndexOfManualImage)) {
          _result.setManualImage(null);
        } else {
          _result.setManualImage(_cursor.getString(_cursorIndexOfManualImage));
        }
        if (_cursor.isNull(_cursorIndexOfPrompts)) {
          _result.setPrompts(null);
        } else {
          _result.setPrompts(_cursor.getString(_cursorIndexOfPrompts));
        }
        if (_cursor.isNull(_cursorIndexOfTypeCode)) {
          _result.setTypeCode(null);
        } else {
          _result.setTypeCode(_cursor.getString(_cursorIndexOfTypeCode));
        }
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _result.setTypeName(null);
        } else {
          _result.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
        }
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _result.setIcon(null);
        } else {
          _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _result.setCropName(null);
        } else {
          _result.setCropName(_cursor.getString(_cursorIndexOfCropName));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled statement are both released however the read ends, unlike the
      // Flow variant, which keeps its statement.
      _statement.release();
    }
  }

  // Empty because every column is a long or a String that SQLite stores directly, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
