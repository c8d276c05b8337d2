/*
 * Implements PrivacyPolicyInfoDao on top of Room, using an insert-or-replace adapter and an update
 * adapter keyed on mobile, both built in the constructor. Each write runs in its own transaction.
 * Reads map cursor rows to PrivacyPolicyInfo and turn the stored integer isAgree back into a
 * boolean. queryPrivacyPolicyList returns every row, or an empty list for an empty table.
 * getPrivacyPolicyStatus returns the first row whose mobile matches, or null.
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

import com.solviza.bean.PrivacyPolicyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrivacyPolicyInfoDao_Impl implements PrivacyPolicyInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrivacyPolicyInfo> __insertionAdapterOfPrivacyPolicyInfo;

  private final EntityDeletionOrUpdateAdapter<PrivacyPolicyInfo> __updateAdapterOfPrivacyPolicyInfo;

  public PrivacyPolicyInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrivacyPolicyInfo = new EntityInsertionAdapter<PrivacyPolicyInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any conflicting row before inserting, so a conflict never makes
        // insert fail.
        return "INSERT OR REPLACE INTO `privacy_policy_info` (`mobile`,`version`,`isAgree`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacyPolicyInfo value) {
        // mobile is bound as a long, so the column is written as a number, not text.
        stmt.bindLong(1, value.mobile);
        if (value.version == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.version);
        }
        final int _tmp;
        // SQLite has no boolean type, so isAgree is stored as 1 for true and 0 for false.
        _tmp = value.isAgree ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__updateAdapterOfPrivacyPolicyInfo = new EntityDeletionOrUpdateAdapter<PrivacyPolicyInfo>(__db) {
      @Override
      public String createQuery() {
        // mobile is bound twice: position 1 sets the new value and position 4 picks the row. Both
        // come from the same object, so the key value stays the same.
        return "UPDATE OR REPLACE `privacy_policy_info` SET `mobile` = ?,`version` = ?,`isAgree` = ? WHERE `mobile` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivacyPolicyInfo value) {
        stmt.bindLong(1, value.mobile);
        if (value.version == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.version);
        }
        final int _tmp;
        _tmp = value.isAgree ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Binds the WHERE clause's mobile, so the row updated is the one matching the object's own
        // mobile.
        stmt.bindLong(4, value.mobile);
      }
    };
  }

  @Override
  public long insert(PrivacyPolicyInfo privacyPolicyInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the written row.
      long _result = __insertionAdapterOfPrivacyPolicyInfo.insertAndReturnId(privacyPolicyInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PrivacyPolicyInfo privacyPolicyInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this object. If no row has its mobile, nothing changes and no
      // row is added.
      __updateAdapterOfPrivacyPolicyInfo.handle(privacyPolicyInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrivacyPolicyInfo> queryPrivacyPolicyList() {
    final String _sql = "SELECT * FROM privacy_policy_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgree");
      // The list is sized from getCount, so it does not need to grow while rows are added.
      final List<PrivacyPolicyInfo> _result = new ArrayList<PrivacyPolicyInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrivacyPolicyInfo _item;
        _item = new PrivacyPolicyInfo();
        _item.mobile = _cursor.getLong(_cursorIndexOfMobile);
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAgree);
        // Any nonzero value reads as true: a stored 1 gives true and 0 gives false.
        _item.isAgree = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PrivacyPolicyInfo getPrivacyPolicyStatus(String moblie) {
    final String _sql = "SELECT * FROM privacy_policy_info WHERE mobile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null moblie binds NULL, and in SQL mobile = NULL is never true, so the method then returns
    // null.
    if (moblie == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moblie);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfIsAgree = CursorUtil.getColumnIndexOrThrow(_cursor, "isAgree");
      final PrivacyPolicyInfo _result;
      // Only the first matching row is mapped, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new PrivacyPolicyInfo();
        _result.mobile = _cursor.getLong(_cursorIndexOfMobile);
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAgree);
        _result.isAgree = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // finally closes the cursor and returns the statement to Room's pool even if mapping fails.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
