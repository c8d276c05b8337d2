/*
 * Concrete ImageCacheDao that runs both operations on the RoomDatabase given to the constructor.
 * insert binds an ImageCache into an INSERT OR REPLACE statement inside a transaction. get binds
 * the url into a one-argument query, copies the first cursor row into a new ImageCache, and always
 * closes the cursor and releases the query.
 */
package com.solviza.argc.land.creator.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.argc.land.creator.bean.ImageCache;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageCacheDao_Impl extends ImageCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageCache> __insertionAdapterOfImageCache;

  public ImageCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for every insert; bind fills the placeholders in the order url, data,
    // cacheTime, which must match the createQuery column list.
    this.__insertionAdapterOfImageCache = new EntityInsertionAdapter<ImageCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ImageCache` (`url`,`data`,`cacheTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageCache value) {
        // Null fields are bound as SQL NULL. The url column is NOT NULL in the table, so SQLite
        // rejects a row with a null url.
        if (value.url == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.url);
        }
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.data);
        }
        stmt.bindLong(3, value.cacheTime);
      }
    };
  }

  @Override
  public void insert(final ImageCache imageCache) {
    // Refuses to run while a suspending transaction holds the database; the write commits only if
    // the adapter's insert does not throw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageCache.insert(imageCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ImageCache get(final String url) {
    final String _sql = "select * from imagecache where url = ?";
    // Borrows a pooled query object sized for one argument; the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTime");
      final ImageCache _result;
      // Only the first row is read. url is the primary key, so at most one row matches, and an
      // empty cursor gives null.
      if(_cursor.moveToFirst()) {
        _result = new ImageCache();
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfData)) {
          _result.data = null;
        } else {
          _result.data = _cursor.getBlob(_cursorIndexOfData);
        }
        _result.cacheTime = _cursor.getLong(_cursorIndexOfCacheTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
