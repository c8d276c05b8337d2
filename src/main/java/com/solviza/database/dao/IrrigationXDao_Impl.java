/*
 * Stores Valve records in the all_irrigation table and reads them back. All writes go through one
 * insertion adapter, which binds the fifteen Valve fields to an INSERT OR REPLACE statement. Each
 * of the three queries binds a single string argument and runs against the shared RoomDatabase.
 * Each query then maps every cursor row back into a new Valve, using the same column set and null
 * rules as the writer. Both insert methods wrap the adapter in a transaction, and every query
 * closes its cursor and releases its pooled statement in a finally block, even when mapping
 * throws.
 */
package com.solviza.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.bean.Valve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete implementation of IrrigationXDao over a RoomDatabase. Its only state is the database
 * and the adapter built from it, and neither changes after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IrrigationXDao_Impl extends IrrigationXDao {
  // Database that every method runs against; it also owns the transactions opened by both insert
  // methods.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods to bind each Valve onto the
  // insert statement.
  private final EntityInsertionAdapter<Valve> __insertionAdapterOfValve;

  // Ties the insertion adapter to the same database the queries read from, so writes and reads
  // share one store.
  public IrrigationXDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValve = new EntityInsertionAdapter<Valve>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing key or unique constraint is deleted
        // and the new one written. Inserting a Valve whose key already exists therefore overwrites
        // it instead of failing. The fifteen placeholders are filled by position in bind, so the
        // column list and the bind indices must change together.
        return "INSERT OR REPLACE INTO `all_irrigation` (`id`,`farmId`,`cropName`,`farmName`,`landId`,`landName`,`lat`,`lon`,`valveGroupId`,`valveGroupName`,`valveNo`,`valveType`,`isSelect`,`isFirst`,`switchStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Valve value) {
        // Placeholder 1 matches the first column in the list, id; every later index follows the
        // same order.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.farmId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.farmId);
        }
        if (value.cropName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cropName);
        }
        if (value.farmName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.farmName);
        }
        // landId is a primitive, so it is bound with no null check and always written as a number.
        stmt.bindLong(5, value.landId);
        if (value.landName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.landName);
        }
        // lat and lon are boxed doubles, so a missing coordinate is stored as NULL rather than
        // 0.0.
        if (value.lat == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.lat);
        }
        if (value.lon == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.lon);
        }
        if (value.valveGroupId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.valveGroupId);
        }
        if (value.valveGroupName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.valveGroupName);
        }
        if (value.valveNo == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.valveNo);
        }
        if (value.valveType == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.valveType);
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as integers: an isSelect of true binds 1
        // and false binds 0.
        _tmp = value.isSelect ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFirst ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // switchStatus is written as an integer unchanged.
        stmt.bindLong(15, value.switchStatus);
      }
    };
  }

  @Override
  public void insert(Valve entity) {
    // Fails fast if called from inside a suspending transaction, where this blocking database work
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfValve.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Valve> searchAllIrrigations(String kw) {
    final String _sql = "SELECT all_irrigation.* FROM all_irrigation WHERE all_irrigation.valveNo LIKE ?";
    // Takes a one-argument statement from Room's pool; it must be handed back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null check is needed because bindString does not accept null; the null case binds SQL
    // NULL instead.
    if (kw == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kw);
    }
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so every row is read by
      // index. A missing column throws here instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfValveGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "valveGroupId");
      final int _cursorIndexOfValveGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "valveGroupName");
      final int _cursorIndexOfValveNo = CursorUtil.getColumnIndexOrThrow(_cursor, "valveNo");
      final int _cursorIndexOfValveType = CursorUtil.getColumnIndexOrThrow(_cursor, "valveType");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
      final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switchStatus");
      // Presized to the row count; a query with no matching rows returns an empty list, never
      // null.
      final List<Valve> _result = new ArrayList<Valve>(_cursor.getCount());
      // Each row builds a fresh Valve, so the returned objects share no state with each other.
      while(_cursor.moveToNext()) {
        final Valve _item;
        _item = new Valve();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _item.farmId = null;
        } else {
          _item.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _item.farmName = null;
        } else {
          _item.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        // landId is read with no null check, matching the way bind always writes it as a number.
        _item.landId = _cursor.getInt(_cursorIndexOfLandId);
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _item.landName = null;
        } else {
          _item.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getDouble(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfValveGroupId)) {
          _item.valveGroupId = null;
        } else {
          _item.valveGroupId = _cursor.getString(_cursorIndexOfValveGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfValveGroupName)) {
          _item.valveGroupName = null;
        } else {
          _item.valveGroupName = _cursor.getString(_cursorIndexOfValveGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfValveNo)) {
          _item.valveNo = null;
        } else {
          _item.valveNo = _cursor.getString(_cursorIndexOfValveNo);
        }
        if (_cursor.isNull(_cursorIndexOfValveType)) {
          _item.valveType = null;
        } else {
          _item.valveType = _cursor.getString(_cursorIndexOfValveType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        // Any nonzero value reads as true, so a stored 1 becomes true and 0 becomes false,
        // reversing the encoding in bind.
        _item.isSelect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirst);
        _item.isFirst = _tmp_1 != 0;
        _item.switchStatus = _cursor.getInt(_cursorIndexOfSwitchStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when a column lookup or a
      // row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Valve> getValveByGroupId(String id) {
    final String _sql = "SELECT * FROM all_irrigation WHERE valveGroupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs after binding but before the query executes, so a misuse fails without
    // opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfValveGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "valveGroupId");
      final int _cursorIndexOfValveGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "valveGroupName");
      final int _cursorIndexOfValveNo = CursorUtil.getColumnIndexOrThrow(_cursor, "valveNo");
      final int _cursorIndexOfValveType = CursorUtil.getColumnIndexOrThrow(_cursor, "valveType");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
      final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switchStatus");
      final List<Valve> _result = new ArrayList<Valve>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Valve _item;
        _item = new Valve();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _item.farmId = null;
        } else {
          _item.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _item.farmName = null;
        } else {
          _item.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        _item.landId = _cursor.getInt(_cursorIndexOfLandId);
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _item.landName = null;
        } else {
          _item.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getDouble(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfValveGroupId)) {
          _item.valveGroupId = null;
        } else {
          _item.valveGroupId = _cursor.getString(_cursorIndexOfValveGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfValveGroupName)) {
          _item.valveGroupName = null;
        } else {
          _item.valveGroupName = _cursor.getString(_cursorIndexOfValveGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfValveNo)) {
          _item.valveNo = null;
        } else {
          _item.valveNo = _cursor.getString(_cursorIndexOfValveNo);
        }
        if (_cursor.isNull(_cursorIndexOfValveType)) {
          _item.valveType = null;
        } else {
          _item.valveType = _cursor.getString(_cursorIndexOfValveType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        _item.isSelect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirst);
        _item.isFirst = _tmp_1 != 0;
        _item.switchStatus = _cursor.getInt(_cursorIndexOfSwitchStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Valve> getValveByLandId(String id) {
    final String _sql = "SELECT * FROM all_irrigation WHERE landId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfCropName = CursorUtil.getColumnIndexOrThrow(_cursor, "cropName");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfValveGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "valveGroupId");
      final int _cursorIndexOfValveGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "valveGroupName");
      final int _cursorIndexOfValveNo = CursorUtil.getColumnIndexOrThrow(_cursor, "valveNo");
      final int _cursorIndexOfValveType = CursorUtil.getColumnIndexOrThrow(_cursor, "valveType");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
      final int _cursorIndexOfSwitchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "switchStatus");
      final List<Valve> _result = new ArrayList<Valve>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Valve _item;
        _item = new Valve();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _item.farmId = null;
        } else {
          _item.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfCropName)) {
          _item.cropName = null;
        } else {
          _item.cropName = _cursor.getString(_cursorIndexOfCropName);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _item.farmName = null;
        } else {
          _item.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        _item.landId = _cursor.getInt(_cursorIndexOfLandId);
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _item.landName = null;
        } else {
          _item.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _item.lat = null;
        } else {
          _item.lat = _cursor.getDouble(_cursorIndexOfLat);
        }
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _item.lon = null;
        } else {
          _item.lon = _cursor.getDouble(_cursorIndexOfLon);
        }
        if (_cursor.isNull(_cursorIndexOfValveGroupId)) {
          _item.valveGroupId = null;
        } else {
          _item.valveGroupId = _cursor.getString(_cursorIndexOfValveGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfValveGroupName)) {
          _item.valveGroupName = null;
        } else {
          _item.valveGroupName = _cursor.getString(_cursorIndexOfValveGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfValveNo)) {
          _item.valveNo = null;
        } else {
          _item.valveNo = _cursor.getString(_cursorIndexOfValveNo);
        }
        if (_cursor.isNull(_cursorIndexOfValveType)) {
          _item.valveType = null;
        } else {
          _item.valveType = _cursor.getString(_cursorIndexOfValveType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        _item.isSelect = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFirst);
        _item.isFirst = _tmp_1 != 0;
        _item.switchStatus = _cursor.getInt(_cursorIndexOfSwitchStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<Valve> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfValve.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists the type converters this object needs. The list is empty because every Valve field binds
  // to a plain SQLite type through the adapter above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
