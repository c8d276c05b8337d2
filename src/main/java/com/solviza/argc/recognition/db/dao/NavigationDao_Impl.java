/*
 * Maps Navigation objects to and from rows of the recognition_navigation table through Room. The
 * constructor prepares three entity adapters (insert-or-replace, delete by id, update by id) and a
 * shared delete-all statement, all tied to the same database, and every write method runs one of
 * them inside a transaction. Read methods bind their argument into a pooled query, walk the cursor
 * and rebuild each Navigation column by column. The center flag is converted between boolean and
 * 0/1, and the function field goes through one FunctionConverters instance shared by all reads and
 * writes. Two reads return Flows that run their query again whenever the table changes.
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

import com.solviza.argc.recognition.data.entity.Navigation;
import com.solviza.argc.recognition.db.FunctionConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class NavigationDao_Impl implements NavigationDao {
  /**
   * Database that every adapter, statement and query here runs against; the transactions in the
   * write methods are opened on it as well.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Navigation> __insertionAdapterOfNavigation;

  private final EntityDeletionOrUpdateAdapter<Navigation> __deletionAdapterOfNavigation;

  private final EntityDeletionOrUpdateAdapter<Navigation> __updateAdapterOfNavigation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both binding on insert/update and parsing on read, so the string
   * form written is the form later parsed back.
   */
  private final FunctionConverters __functionConverters = new FunctionConverters();

  public NavigationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigation = new EntityInsertionAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is replaced instead of failing, so
        // insertData also acts as an upsert. The five placeholders must keep the same order as the
        // bind calls below.
        return "INSERT OR REPLACE INTO `recognition_navigation` (`id`,`name`,`center`,`navigationNumber`,`function`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        // Bind indices are 1-based and follow the column order in the query text: id, name,
        // center, navigationNumber, function.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // SQLite has no boolean column type, so center is stored as 1 for true and 0 for false;
        // reads treat any non-zero value as true.
        _tmp = value.isCenter() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getNavigationNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNavigationNumber());
        }
        // The function field is stored as the converter's string; when the converter returns null
        // the column gets SQL NULL.
        final String _tmp_1 = __functionConverters.functionToString(value.getFunction());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfNavigation = new EntityDeletionOrUpdateAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // Only the id locates the row to delete; every other field of the passed object is
        // ignored.
        return "DELETE FROM `recognition_navigation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNavigation = new EntityDeletionOrUpdateAdapter<Navigation>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation. The same id is bound to
        // placeholders 1 and 6, so the row is found by the object's id and its id stays unchanged.
        return "UPDATE OR ABORT `recognition_navigation` SET `id` = ?,`name` = ?,`center` = ?,`navigationNumber` = ?,`function` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Navigation value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        _tmp = value.isCenter() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getNavigationNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNavigationNumber());
        }
        final String _tmp_1 = __functionConverters.functionToString(value.getFunction());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Sixth placeholder is the WHERE id; if no row has this id the update changes nothing and
        // raises no error.
        stmt.bindLong(6, value.getId());
      }
    };
    // Compiled once and handed out through acquire/release, so repeated deleteAll calls reuse one
    // statement object.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recognition_navigation";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final Navigation navigation) {
    // These methods block; the assert throws if the caller is inside a suspending (coroutine) Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNavigation.insert(navigation);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Navigation navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the single row matching this object's id; when no such row exists nothing is
      // removed.
      __deletionAdapterOfNavigation.handle(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The SQL has no WHERE clause, so every row in recognition_navigation is removed in one
      // step.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Navigation queryData(final String navigationNumber) {
    // Matching uses SQL equality; a null argument binds NULL, and NULL = NULL is never true, so a
    // null navigationNumber finds no row and the method returns null.
    final String _sql = "select * from recognition_navigation where navigationNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (navigationNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, navigationNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
      // schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final int _cursorIndexOfNavigationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationNumber");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final Navigation _result;
      // Only the first matching row is read; extra matches are ignored and no match yields null.
      if(_cursor.moveToFirst()) {
        _result = new Navigation();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        final boolean _tmpCenter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCenter);
        // For example, a stored 1 becomes true, 0 becomes false, and any other non-zero value such
        // as 2 also becomes true.
        _tmpCenter = _tmp != 0;
        _result.setCenter(_tmpCenter);
        if (_cursor.isNull(_cursorIndexOfNavigationNumber)) {
          _result.setNavigationNumber(null);
        } else {
          _result.setNavigationNumber(_cursor.getString(_cursorIndexOfNavigationNumber));
        }
        final String _tmpFunction;
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _tmpFunction = null;
        } else {
          _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
        }
        // A NULL column passes null into stringToFunction; what that yields is decided by the
        // converter.
        _result.setFunction(__functionConverters.stringToFunction(_tmpFunction));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are freed on every path, including when mapping throws, so the
      // query object can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Navigation> queryDataFlow(final int navigationId) {
    final String _sql = "select * from recognition_navigation where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once, when the Flow is built, and every re-run of the query reuses
    // that same bound value.
    _statement.bindLong(_argIndex, navigationId);
    // The Flow watches recognition_navigation; each change to that table reruns call() and emits
    // the new result, including null once the row is gone.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recognition_navigation"}, new Callable<Navigation>() {
      @Override
      public Navigation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
          final int _cursorIndexOfNavigationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationNumber");
          final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
          final Navigation _result;
          if(_cursor.moveToFirst()) {
            _result = new Navigation();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            final boolean _tmpCenter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCenter);
            _tmpCenter = _tmp != 0;
            _result.setCenter(_tmpCenter);
            if (_cursor.isNull(_cursorIndexOfNavigationNumber)) {
              _result.setNavigationNumber(null);
            } else {
              _result.setNavigationNumber(_cursor.getString(_cursorIndexOfNavigationNumber));
            }
            final String _tmpFunction;
            if (_cursor.isNull(_cursorIndexOfFunction)) {
              _tmpFunction = null;
            } else {
              _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
            }
            _result.setFunction(__functionConverters.stringToFunction(_tmpFunction));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must stay usable for the next
          // time the table changes.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, since the Flow may
      // run the query any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Navigation queryFirstData() {
    // With LIMIT 1 and no ORDER BY, SQL does not fix which row comes back; an empty table gives
    // null.
    final String _sql = "select * from recognition_navigation limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final int _cursorIndexOfNavigationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationNumber");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      final Navigation _result;
      if(_cursor.moveToFirst()) {
        _result = new Navigation();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        final boolean _tmpCenter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCenter);
        _tmpCenter = _tmp != 0;
        _result.setCenter(_tmpCenter);
        if (_cursor.isNull(_cursorIndexOfNavigationNumber)) {
          _result.setNavigationNumber(null);
        } else {
          _result.setNavigationNumber(_cursor.getString(_cursorIndexOfNavigationNumber));
        }
        final String _tmpFunction;
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _tmpFunction = null;
        } else {
          _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
        }
        _result.setFunction(__functionConverters.stringToFunction(_tmpFunction));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<Navigation> queryFirstDataFlow() {
    // Same query as queryFirstData, but observed: an insert into an empty table makes the Flow
    // emit a row where it had emitted null.
    final String _sql = "select * from recognition_navigation limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recognition_navigation"}, new Callable<Navigation>() {
      @Override
      public Navigation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
          final int _cursorIndexOfNavigationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationNumber");
          final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
          final Navigation _result;
          if(_cursor.moveToFirst()) {
            _result = new Navigation();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            final boolean _tmpCenter;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCenter);
            _tmpCenter = _tmp != 0;
            _result.setCenter(_tmpCenter);
            if (_cursor.isNull(_cursorIndexOfNavigationNumber)) {
              _result.setNavigationNumber(null);
            } else {
              _result.setNavigationNumber(_cursor.getString(_cursorIndexOfNavigationNumber));
            }
            final String _tmpFunction;
            if (_cursor.isNull(_cursorIndexOfFunction)) {
              _tmpFunction = null;
            } else {
              _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
            }
            _result.setFunction(__functionConverters.stringToFunction(_tmpFunction));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Statement stays open for later emissions; it is freed in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Navigation> selectAll(final int id) {
    // Despite the list return type, the filter is equality on id; when nothing matches the result
    // is an empty list, never null.
    final String _sql = "select * from recognition_navigation where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "center");
      final int _cursorIndexOfNavigationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationNumber");
      final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
      // getCount presizes the list to the number of rows so adding them needs no regrowth.
      final List<Navigation> _result = new ArrayList<Navigation>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final Navigation _item;
        _item = new Navigation();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.setName(null);
        } else {
          _item.setName(_cursor.getString(_cursorIndexOfName));
        }
        final boolean _tmpCenter;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCenter);
        _tmpCenter = _tmp != 0;
        _item.setCenter(_tmpCenter);
        if (_cursor.isNull(_cursorIndexOfNavigationNumber)) {
          _item.setNavigationNumber(null);
        } else {
          _item.setNavigationNumber(_cursor.getString(_cursorIndexOfNavigationNumber));
        }
        final String _tmpFunction;
        if (_cursor.isNull(_cursorIndexOfFunction)) {
          _tmpFunction = null;
        } else {
          _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
        }
        _item.setFunction(__functionConverters.stringToFunction(_tmpFunction));
        // Each row gets its own Navigation instance; items are added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateData(final Navigation... navigation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNavigation.handleMultiple(navigation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertData(final List<? extends Navigation> navigations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each list item runs through the same compiled insert-or-replace statement, and the whole
      // batch commits or rolls back together.
      __insertionAdapterOfNavigation.insert(navigations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, so no converter has to be supplied from outside; the FunctionConverters
   * used here is created by this class itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
