/*
 * Implements TileDao against a RoomDatabase with hand-bound SQL. insert runs an INSERT OR REPLACE
 * through an insertion adapter. deleteAll uses a shared prepared statement that is acquired, bound
 * and released around each call. get binds three arguments to a pooled query and maps at most one
 * cursor row into a new entity. Both writes run in a transaction that commits only when the
 * statement completes, and get releases its cursor and query in a finally block.
 */
package com.solviza.argc.map.tile;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TileDao_Impl extends TileDao{
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SqliteTileCache> __insertionAdapterOfSqliteTileCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 4 must follow the column order in the INSERT text. A null string or
    // array binds SQL NULL.
    this.__insertionAdapterOfSqliteTileCache = new EntityInsertionAdapter<SqliteTileCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SqliteTileCache` (`tileUrl`,`cacheName`,`data`,`expireTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SqliteTileCache value) {
        if (value.tileUrl == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tileUrl);
        }
        if (value.cacheName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cacheName);
        }
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.data);
        }
        // expireTime is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(4, value.expireTime);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sqlitetilecache where cacheName = ?";
        return _query;
      }
    };
  }

  @Override
  void insert(final SqliteTileCache tileCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls the insert back.
    try {
      __insertionAdapterOfSqliteTileCache.insert(tileCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteAll(final String cacheName) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. release in finally hands it back even when the
    // delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null cacheName binds NULL, and "cacheName = NULL" matches no rows in SQL, so nothing is
    // deleted.
    if (cacheName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cacheName);
    }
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
  SqliteTileCache get(final String tileUrl, final String cacheName, final long currentTime) {
    final String _sql = "select * from sqlitetilecache where tileUrl = ? and cacheName = ? and expireTime > ?";
    // Acquires a pooled query sized for three arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tileUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tileUrl);
    }
    _argIndex = 2;
    if (cacheName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheName);
    }
    _argIndex = 3;
    // Bound against "expireTime > ?", so a row expiring at exactly this time is excluded.
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfTileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tileUrl");
      final int _cursorIndexOfCacheName = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheName");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final SqliteTileCache _result;
      // Only the first row is read, and no row yields null. Because tileUrl is the primary key, at
      // most one row can match.
      if (_cursor.moveToFirst()) {
        _result = new SqliteTileCache();
        if (_cursor.isNull(_cursorIndexOfTileUrl)) {
          _result.tileUrl = null;
        } else {
          _result.tileUrl = _cursor.getString(_cursorIndexOfTileUrl);
        }
        if (_cursor.isNull(_cursorIndexOfCacheName)) {
          _result.cacheName = null;
        } else {
          _result.cacheName = _cursor.getString(_cursorIndexOfCacheName);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.expireTime = _cursor.getLong(_cursorIndexOfExpireTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every field is a string, byte array or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
