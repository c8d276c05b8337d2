/*
 * Implements the show-log DAO on top of a RoomDatabase. The constructor builds one insertion
 * adapter and one shared delete statement, which addShowLog and clearAll reuse, each inside its
 * own transaction. queryAll instead runs a fresh query and maps every cursor row to a new
 * ByteDanceShowLog. Every method first asserts that no suspending transaction is active. Writes
 * and reads cover the same seven columns, so a column added on one side must be added on the
 * other.
 */
package com.solviza.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.bean.ByteDanceShowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ByteDanceShowLogDao_Impl extends ByteDanceShowLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ByteDanceShowLog> __insertionAdapterOfByteDanceShowLog;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ByteDanceShowLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert SQL takes seven parameters by position, so bind must fill slots 1 to 7 in the
    // order of the column list; changing only one of them misaligns the values.
    this.__insertionAdapterOfByteDanceShowLog = new EntityInsertionAdapter<ByteDanceShowLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity does not write the literal
        // key 0; any nonzero id is written as is, and OR REPLACE then overwrites the row holding
        // that key.
        return "INSERT OR REPLACE INTO `byteDanceShowLog` (`id`,`videoId`,`category`,`groupId`,`duration`,`title`,`maxDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ByteDanceShowLog value) {
        stmt.bindLong(1, value.id);
        // Null string fields are bound as SQL NULL, because bindString does not accept null.
        if (value.videoId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoId);
        }
        if (value.category == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category);
        }
        if (value.groupId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.groupId);
        }
        // duration and maxDuration are bound with bindLong and no null check.
        stmt.bindLong(5, value.duration);
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        stmt.bindLong(7, value.maxDuration);
      }
    };
    // Compiled once and shared; acquire and release hand it out, so repeated clearAll calls reuse
    // the same statement.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM byteDanceShowLog";
        return _query;
      }
    };
  }

  @Override
  public void addShowLog(final ByteDanceShowLog log) {
    // The insert is committed only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfByteDanceShowLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<ByteDanceShowLog> queryAll() {
    final String _sql = "SELECT * FROM byteDanceShowLog";
    // The query has no bind arguments, so it is acquired with zero slots; it is released in
    // finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs without an explicit transaction and with no cancellation signal; the false
    // flag means the cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, and the lookup throws if a column is
      // missing, so a schema without any of these seven columns fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<ByteDanceShowLog> _result = new ArrayList<ByteDanceShowLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ByteDanceShowLog _item;
        _item = new ByteDanceShowLog();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpVideoId;
        // SQL NULL maps back to null, so a null field stored by bind reads back unchanged.
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideoId = null;
        } else {
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        _item.videoId = _tmpVideoId;
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.category = _tmpCategory;
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item.groupId = _tmpGroupId;
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        _item.duration = _tmpDuration;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.title = _tmpTitle;
        final long _tmpMaxDuration;
        _tmpMaxDuration = _cursor.getLong(_cursorIndexOfMaxDuration);
        _item.maxDuration = _tmpMaxDuration;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
