/*
 * Implements MapperLoginInfoDao on top of Room. The constructor builds two reusable statement
 * adapters against the given RoomDatabase: one inserts or replaces a mapper_login_info row, and
 * one deletes a row by id. insert and delete each wrap their adapter call in a transaction. top
 * and getById run a read query, map the first cursor row onto a new MapperLoginInfo, and return
 * null when no row comes back. Every method first asserts that it is not inside a suspending
 * transaction.
 */
package com.solviza.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.database.entity.MapperLoginInfo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MapperLoginInfoDao_Impl implements MapperLoginInfoDao {
  // The one database that all adapters and queries run against, fixed at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapperLoginInfo> __insertionAdapterOfMapperLoginInfo;

  private final EntityDeletionOrUpdateAdapter<MapperLoginInfo> __deletionAdapterOfMapperLoginInfo;

  public MapperLoginInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapperLoginInfo = new EntityInsertionAdapter<MapperLoginInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the id itself. For example, a
        // new entity with id 0 gets a generated id, while a nonzero id is written as given and,
        // under OR REPLACE, overwrites a conflicting row.
        return "INSERT OR REPLACE INTO `mapper_login_info` (`id`,`zfUserId`,`orgId`,`parentId`,`loginTime`,`logoutTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapperLoginInfo value) {
        // Bind positions 1 to 6 follow the column order in the INSERT text, so reordering either
        // side would store values in the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.zfUserId);
        stmt.bindLong(3, value.orgId);
        stmt.bindLong(4, value.parentId);
        // Null strings go through bindNull because bindString does not accept null.
        if (value.loginTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.loginTime);
        }
        if (value.logoutTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.logoutTime);
        }
      }
    };
    this.__deletionAdapterOfMapperLoginInfo = new EntityDeletionOrUpdateAdapter<MapperLoginInfo>(__db) {
      @Override
      public String createQuery() {
        // Only id is matched, so the other fields of the passed object play no part in choosing
        // the row to remove.
        return "DELETE FROM `mapper_login_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapperLoginInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public long insert(MapperLoginInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the written row, so a caller that passed id 0
      // learns the generated id from this value.
      long _result = __insertionAdapterOfMapperLoginInfo.insertAndReturnId(info);
      // Without this call, the endTransaction in finally rolls the write back; an exception from
      // the insert skips it, which undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MapperLoginInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. An id that has no row is not an error; nothing is
      // removed.
      __deletionAdapterOfMapperLoginInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MapperLoginInfo top() {
    // There is no ORDER BY, so which row counts as the first is left to SQLite.
    final String _sql = "SELECT * FROM mapper_login_info LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before any row is read; getColumnIndexOrThrow
      // throws if the result lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zfUserId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfLogoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logoutTime");
      final MapperLoginInfo _result;
      // Only the first row is mapped, and an empty result leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new MapperLoginInfo();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.zfUserId = _cursor.getInt(_cursorIndexOfZfUserId);
        _result.orgId = _cursor.getInt(_cursorIndexOfOrgId);
        _result.parentId = _cursor.getInt(_cursorIndexOfParentId);
        if (_cursor.isNull(_cursorIndexOfLoginTime)) {
          _result.loginTime = null;
        } else {
          _result.loginTime = _cursor.getString(_cursorIndexOfLoginTime);
        }
        if (_cursor.isNull(_cursorIndexOfLogoutTime)) {
          _result.logoutTime = null;
        } else {
          _result.logoutTime = _cursor.getString(_cursorIndexOfLogoutTime);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled RoomSQLiteQuery released in finally, so both happen
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MapperLoginInfo getById(long id) {
    final String _sql = "SELECT * FROM mapper_login_info WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite argument positions start at 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfZfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "zfUserId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      final int _cursorIndexOfLogoutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "logoutTime");
      final MapperLoginInfo _result;
      // Only the first matching row is mapped, and an id with no row returns null.
      if(_cursor.moveToFirst()) {
        _result = new MapperLoginInfo();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.zfUserId = _cursor.getInt(_cursorIndexOfZfUserId);
        _result.orgId = _cursor.getInt(_cursorIndexOfOrgId);
        _result.parentId = _cursor.getInt(_cursorIndexOfParentId);
        if (_cursor.isNull(_cursorIndexOfLoginTime)) {
          _result.loginTime = null;
        } else {
          _result.loginTime = _cursor.getString(_cursorIndexOfLoginTime);
        }
        if (_cursor.isNull(_cursorIndexOfLogoutTime)) {
          _result.logoutTime = null;
        } else {
          _result.logoutTime = _cursor.getString(_cursorIndexOfLogoutTime);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because these columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
