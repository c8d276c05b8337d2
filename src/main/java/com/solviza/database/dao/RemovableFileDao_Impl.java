/*
 * Implements RemovableFileDao on top of Room, where each row holds only a filePath. The
 * constructor prepares an insert-or-replace adapter and a delete adapter that matches on filePath.
 * insert and delete each run inside their own transaction, and listRemovableFiles reads every row
 * into a new list.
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

import com.solviza.database.entity.RemovableFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemovableFileDao_Impl extends RemovableFileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemovableFile> __insertionAdapterOfRemovableFile;

  private final EntityDeletionOrUpdateAdapter<RemovableFile> __deletionAdapterOfRemovableFile;

  public RemovableFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemovableFile = new EntityInsertionAdapter<RemovableFile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a path that conflicts with an existing row replaces it rather than
        // throwing, so inserting the same path again does not fail.
        return "INSERT OR REPLACE INTO `removable_file` (`filePath`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovableFile value) {
        // A null filePath is bound as NULL because bindString rejects null.
        if (value.filePath == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.filePath);
        }
      }
    };
    this.__deletionAdapterOfRemovableFile = new EntityDeletionOrUpdateAdapter<RemovableFile>(__db) {
      @Override
      public String createQuery() {
        // If filePath is null, NULL is bound, and filePath = NULL matches no row, so deleting such
        // an object removes nothing.
        return "DELETE FROM `removable_file` WHERE `filePath` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemovableFile value) {
        if (value.filePath == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.filePath);
        }
      }
    };
  }

  @Override
  public void insert(final RemovableFile removableFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert is used instead of insertAndReturnId because the abstract method returns void.
      __insertionAdapterOfRemovableFile.insert(removableFile);
      // Marking success before endTransaction commits the write; if insert throws, this line is
      // skipped and the write rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RemovableFile removableFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemovableFile.handle(removableFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RemovableFile> listRemovableFiles() {
    final String _sql = "SELECT * FROM removable_file";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      // The capacity comes from the row count, and an empty table gives an empty list, never null.
      final List<RemovableFile> _result = new ArrayList<RemovableFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RemovableFile _item;
        _item = new RemovableFile();
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally, even on error.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
