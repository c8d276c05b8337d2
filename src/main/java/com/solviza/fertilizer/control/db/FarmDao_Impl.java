/*
 * Implements FarmDao over the irrigation_control_farm table with Room, sharing one RoomDatabase
 * among three parts. The first is an insertion adapter that writes a FarmBean's four columns, the
 * second a reusable DELETE statement, and the third a query that maps each row back into a
 * FarmBean. deleteAll, insertAllFarm and getFarms are blocking calls that assert they are not
 * running inside a suspending transaction. insertAll performs the same insert as insertAllFarm,
 * but as a Kotlin suspend call through CoroutinesRoom.execute, inside a transaction.
 */
package com.solviza.fertilizer.control.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.fertilizer.control.bean.FarmBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FarmDao_Impl implements FarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FarmBean> __insertionAdapterOfFarmBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarmBean = new EntityInsertionAdapter<FarmBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an inserted row that clashes on a unique or primary key replaces the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `irrigation_control_farm` (`extFarmId`,`farmType`,`farmName`,`businessType`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarmBean value) {
        // The 1-based indices follow the column order in the INSERT. Each null property is bound
        // as SQL NULL, and businessType is written as an integer.
        if (value.getExtFarmId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExtFarmId());
        }
        if (value.getFarmType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFarmType());
        }
        if (value.getFarmName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFarmName());
        }
        if (value.getBusinessType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBusinessType());
        }
      }
    };
    // This statement is acquired and released on each call, so one compiled DELETE can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM irrigation_control_farm";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Prevents this blocking call from running while a coroutine-based transaction is in progress.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back. The statement is released either way so it can be reused.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FarmBean> getFarms() {
    // The columns are aliased in a fixed order, which lets the loop below read them by index 0 to
    // 3.
    final String _sql = "SELECT `irrigation_control_farm`.`extFarmId` AS `extFarmId`, `irrigation_control_farm`.`farmType` AS `farmType`, `irrigation_control_farm`.`farmName` AS `farmName`, `irrigation_control_farm`.`businessType` AS `businessType` FROM irrigation_control_farm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count. An empty table gives an empty list, not null.
      final List<FarmBean> _result = new ArrayList<FarmBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FarmBean _item;
        final String _tmpExtFarmId;
        if (_cursor.isNull(0)) {
          _tmpExtFarmId = null;
        } else {
          _tmpExtFarmId = _cursor.getString(0);
        }
        final String _tmpFarmType;
        if (_cursor.isNull(1)) {
          _tmpFarmType = null;
        } else {
          _tmpFarmType = _cursor.getString(1);
        }
        final String _tmpFarmName;
        if (_cursor.isNull(2)) {
          _tmpFarmName = null;
        } else {
          _tmpFarmName = _cursor.getString(2);
        }
        final Integer _tmpBusinessType;
        if (_cursor.isNull(3)) {
          _tmpBusinessType = null;
        } else {
          // businessType is boxed, so a NULL column stays null instead of becoming 0.
          _tmpBusinessType = _cursor.getInt(3);
        }
        _item = new FarmBean();
        _item.setExtFarmId(_tmpExtFarmId);
        _item.setFarmType(_tmpFarmType);
        _item.setFarmName(_tmpFarmName);
        _item.setBusinessType(_tmpBusinessType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAllFarm(List<FarmBean> farms) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any element rolls back every
      // earlier insert in this call.
      __insertionAdapterOfFarmBean.insert(farms);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The DAO needs no type converters, because every column maps straight to String or Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<FarmBean> farms, Continuation<? super Unit> continuation) {
    // The argument true runs the callable inside a transaction. The Unit result only signals
    // completion to the suspending caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFarmBean.insert(farms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
