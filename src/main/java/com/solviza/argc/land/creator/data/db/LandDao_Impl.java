/*
 * Stores, looks up and removes Land records in the SQLite table land through the Room library,
 * mapping each Land field to a column of the same name. Writes go through one INSERT OR REPLACE
 * adapter and two reusable DELETE statements, each run inside a transaction on the shared
 * RoomDatabase. Reads take a pooled query, walk the returned cursor and copy each column into a
 * new Land. Every read filters on syncFailed = 0, so rows with any other syncFailed value stay
 * stored and deletable but are never returned. Geometry and landPoint pass through one Converters
 * instance in both directions, and booleans travel as 1 or 0.
 */
package com.solviza.argc.land.creator.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.argc.land.creator.bean.Land;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete subclass of LandDao that backs its data-access methods with explicit SQL against the
 * land table. insertSafely keeps the parent's own logic and only wraps it in a transaction, so
 * what that method does is defined in LandDao rather than here.
 */
public final class LandDao_Impl extends LandDao {
  /**
   * Database that every statement and query here runs against. It also supplies the transaction
   * calls, so all methods of this class share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes one whole Land row per call, using the INSERT OR REPLACE text and the bind order set up
   * in the constructor. insert() is its only user in this class.
   */
  private final EntityInsertionAdapter<Land> __insertionAdapterOfLand;

  /**
   * Turns the geometry and landPoint values into strings for storage and back into objects when
   * rows are read. The same instance serves the insertion adapter and every read method, so both
   * directions go through one object.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable compiled DELETE keyed on localId, used only by delete(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable compiled DELETE keyed on landId, used only by delete(String); the _1 suffix just
   * tells it apart from the localId variant.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  /**
   * Builds the three write helpers once against the given database. The SQL text each returns must
   * stay in step with the land table's columns, and the insert text must stay in step with the
   * bind order below it.
   */
  public LandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLand = new EntityInsertionAdapter<Land>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n fills the n-th listed column, so bind() must use the same 42 positions in
        // the same order. nullif(?, 0) stores NULL instead of a localId of 0: a new Land with
        // localId 0 reaches the table with NULL in that column for the database to fill in, while
        // localId 42 is written as 42. OR REPLACE means a row that collides on a unique or primary
        // key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `land` (`localId`,`landId`,`originId`,`fieldId`,`farmId`,`landName`,`landArea`,`landGroupId`,`landGroupName`,`planId`,`sketch`,`crop`,`cropCode`,`cropColor`,`cropIcon`,`varietyCode`,`varietyName`,`age`,`plantNum`,`seedMethod`,`seedMethodName`,`seedDate`,`cropType`,`canModifyCrop`,`geometry`,`landPoint`,`createTime`,`userName`,`mobile`,`farmName`,`landColor`,`token`,`serviceHost`,`polygonChanged`,`syncFailed`,`perimeter`,`soilFertilitySecond`,`sensingType`,`showSoilFertility`,`applicationEvaluation`,`highPrecisionRemoteSensingStatus`,`landThumbnailUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Land value) {
        // localId is a primitive, so it is always bound as a number; the nullif in the SQL, not
        // this call, is what turns 0 into NULL.
        stmt.bindLong(1, value.localId);
        // Nullable text fields all follow this pattern: a Java null becomes SQL NULL through
        // bindNull, anything else is bound as text. An empty string therefore stays an empty
        // string in the table rather than becoming NULL.
        if (value.landId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.landId);
        }
        // originId, fieldId and farmId are stored as text. farmId is the value getAll(farmId)
        // filters on, so a Land saved with a null farmId is stored but never comes back from
        // either getAll that takes a farm.
        if (value.originId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.originId);
        }
        if (value.fieldId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fieldId);
        }
        if (value.farmId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.farmId);
        }
        if (value.landName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.landName);
        }
        // landArea is bound as text rather than a number; the column keeps the exact string the
        // caller set, and no numeric conversion happens in either direction.
        if (value.landArea == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.landArea);
        }
        // landGroupId is a boxed integer: null becomes NULL, otherwise it is unboxed, widened and
        // bound as a long. The read methods take it back with getInt after an isNull check.
        if (value.landGroupId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.landGroupId);
        }
        // landGroupName is the second filter of getAll(farmId, landGroupName), so matching there
        // compares the stored text with the argument as given.
        if (value.landGroupName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.landGroupName);
        }
        // planId follows the same nullable-integer path as landGroupId; for example planId 7 is
        // bound as 7L and read back as Integer 7, while null stays null both ways.
        if (value.planId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.planId);
        }
        if (value.sketch == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sketch);
        }
        if (value.crop == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.crop);
        }
        if (value.cropCode == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.cropCode);
        }
        if (value.cropColor == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.cropColor);
        }
        if (value.cropIcon == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.cropIcon);
        }
        if (value.varietyCode == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.varietyCode);
        }
        if (value.varietyName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.varietyName);
        }
        if (value.age == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.age);
        }
        if (value.plantNum == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.plantNum);
        }
        if (value.seedMethod == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.seedMethod);
        }
        if (value.seedMethodName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.seedMethodName);
        }
        if (value.seedDate == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.seedDate);
        }
        if (value.cropType == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.cropType);
        }
        // Booleans have no SQL type of their own here, so true is written as 1 and false as 0. The
        // read methods turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.canModifyCrop ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final String _tmp_1;
        // The geometry is converted to text before binding; if the converter returns null the
        // column gets NULL, otherwise the string is stored. Reads rely on fromMultiPolygonString
        // understanding whatever text toMultiPolygonString produces.
        _tmp_1 = __converters.toMultiPolygonString(value.geometry);
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.fromDoubleArray(value.landPoint);
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_2);
        }
        if (value.createTime == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.createTime);
        }
        if (value.userName == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.userName);
        }
        if (value.mobile == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.mobile);
        }
        if (value.farmName == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.farmName);
        }
        if (value.landColor == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.landColor);
        }
        if (value.token == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.token);
        }
        if (value.serviceHost == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.serviceHost);
        }
        // polygonChanged uses the same 1/0 encoding as canModifyCrop, at parameter 34.
        final int _tmp_3;
        _tmp_3 = value.polygonChanged ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        // syncFailed is a primitive bound as is, never NULL. Its value decides visibility: every
        // read in this class asks for syncFailed = 0, so a Land saved with syncFailed 1 stays in
        // the table but is hidden from get and getAll.
        stmt.bindLong(35, value.syncFailed);
        if (value.perimeter == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.perimeter);
        }
        // soilFertilitySecond is a primitive long bound directly, so this path can never leave
        // that column NULL.
        stmt.bindLong(37, value.soilFertilitySecond);
        if (value.sensingType == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.sensingType);
        }
        // showSoilFertility and applicationEvaluation use the same 1/0 encoding, at parameters 39
        // and 40.
        final int _tmp_4;
        _tmp_4 = value.showSoilFertility ? 1 : 0;
        stmt.bindLong(39, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.applicationEvaluation ? 1 : 0;
        stmt.bindLong(40, _tmp_5);
        if (value.highPrecisionRemoteSensingStatus == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.highPrecisionRemoteSensingStatus);
        }
        // landThumbnailUrl is the 42nd and last placeholder. Adding a column means extending the
        // column list, the placeholder count, this bind sequence and the explicit select list in
        // getAll() together.
        if (value.landThumbnailUrl == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.landThumbnailUrl);
        }
      }
    };
    // Deletes by localId; the value is bound on each call, so one compiled statement serves every
    // delete(long).
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from land where localId = ?";
        return _query;
      }
    };
    // Deletes by landId, the text key; every row whose landId equals the argument is removed,
    // since the WHERE clause has no other condition.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from land where landId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one Land through the insertion adapter and returns the row id that insertAndReturnId
   * reports for it. It is package-private, so only code in this package can call it directly.
   */
  @Override
  long insert(final Land land) {
    // Fails fast if the calling thread is inside a coroutine-based (suspending) transaction, which
    // blocking calls like this one are not meant to run in.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if the write throws, setTransactionSuccessful is
    // skipped and endTransaction rolls it back. When an outer transaction is already open, this
    // one nests inside it and the outer one decides the final commit.
    __db.beginTransaction();
    try {
      // The adapter binds the Land through bind() above, runs the INSERT OR REPLACE and hands back
      // the row id of the written row.
      long _result = __insertionAdapterOfLand.insertAndReturnId(land);
      // Success must be marked before the return, because the finally block runs endTransaction
      // right after; without the flag the insert would be rolled back even though it ran.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, so the transaction is never left open, whether the write succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  /**
   * Runs LandDao's own insertSafely inside one transaction, so all the reads and writes it makes
   * commit together, or are rolled back together if it throws. Its return value is passed through
   * unchanged.
   */
  @Override
  public long insertSafely(final Land land) {
    __db.beginTransaction();
    try {
      // The super call reaches the parent's body; calling insertSafely without it would re-enter
      // this override without end.
      long _result = LandDao_Impl.super.insertSafely(land);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the given localId, if any. The row count from executeUpdateDelete is
   * dropped, so a missing id passes silently. Unlike the reads it ignores syncFailed, so rows
   * hidden from get and getAll can still be deleted here.
   */
  @Override
  public void delete(final long localId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must go back through release, which the finally
    // block does even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // SQL parameters count from 1, so the only placeholder is index 1.
    _stmt.bindLong(_argIndex, localId);
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // Runs the DELETE; with no matching row it simply affects zero rows and does not throw.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back only once this call has
      // fully finished with it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every row whose landId matches. A null argument is bound as NULL, and since landId =
   * NULL is never true in SQL, delete(null) removes nothing.
   */
  @Override
  public void delete(final String landId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    if (landId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, landId);
    }
    __db.beginTransaction();
    try {
      // Same transaction pattern as delete(long): success is marked only after the statement runs,
      // and the finally ends the transaction and hands back the statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  /**
   * Returns the visible row for a localId, or null when no row has that id or its syncFailed is
   * not 0. For example, a row stored with localId 5 and syncFailed 1 makes get(5) return null,
   * although delete(5) would still remove it.
   */
  @Override
  public Land get(final long localId) {
    // select * leaves column order to the table, which is why the code below looks each column up
    // by name instead of by position.
    final String _sql = "select * from land where localId = ?  and syncFailed = 0";
    // Takes a query object with room for one argument from Room's pool; release in the finally
    // hands it back, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    // Same guard as in insert: blocking reads are refused inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once before any row is read. getColumnIndexOrThrow throws if a
      // column is missing, so a table without one of these columns fails here instead of returning
      // a partly filled Land.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfLandGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupId");
      final int _cursorIndexOfLandGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfSketch = CursorUtil.getColumnIndexOrThrow(_cursor, "sketch");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cropCode");
      final int _cursorIndexOfCropColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cropColor");
      final int _cursorIndexOfCropIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cropIcon");
      final int _cursorIndexOfVarietyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyCode");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfPlantNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plantNum");
      final int _cursorIndexOfSeedMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethod");
      final int _cursorIndexOfSeedMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethodName");
      final int _cursorIndexOfSeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDate");
      final int _cursorIndexOfCropType = CursorUtil.getColumnIndexOrThrow(_cursor, "cropType");
      final int _cursorIndexOfCanModifyCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "canModifyCrop");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfLandPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "landPoint");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "landColor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfServiceHost = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceHost");
      final int _cursorIndexOfPolygonChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonChanged");
      final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailed");
      final int _cursorIndexOfPerimeter = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
      final int _cursorIndexOfSoilFertilitySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "soilFertilitySecond");
      final int _cursorIndexOfSensingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensingType");
      final int _cursorIndexOfShowSoilFertility = CursorUtil.getColumnIndexOrThrow(_cursor, "showSoilFertility");
      final int _cursorIndexOfApplicationEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEvaluation");
      final int _cursorIndexOfHighPrecisionRemoteSensingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highPrecisionRemoteSensingStatus");
      final int _cursorIndexOfLandThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landThumbnailUrl");
      // Declared final but assigned in both branches below, so every path sets it exactly once.
      final Land _result;
      // Only the first row is used; if several rows matched, the rest are ignored. An empty cursor
      // yields null rather than an empty Land.
      if(_cursor.moveToFirst()) {
        _result = new Land();
        // localId is read without a null check because the field is a primitive.
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _result.landId = null;
        } else {
          _result.landId = _cursor.getString(_cursorIndexOfLandId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _result.originId = null;
        } else {
          _result.originId = _cursor.getString(_cursorIndexOfOriginId);
        }
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _result.fieldId = null;
        } else {
          _result.fieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _result.farmId = null;
        } else {
          _result.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _result.landName = null;
        } else {
          _result.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLandArea)) {
          _result.landArea = null;
        } else {
          _result.landArea = _cursor.getString(_cursorIndexOfLandArea);
        }
        // getInt cannot return null, so the isNull check is what keeps a NULL column as a null
        // Integer instead of a number.
        if (_cursor.isNull(_cursorIndexOfLandGroupId)) {
          _result.landGroupId = null;
        } else {
          _result.landGroupId = _cursor.getInt(_cursorIndexOfLandGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupName)) {
          _result.landGroupName = null;
        } else {
          _result.landGroupName = _cursor.getString(_cursorIndexOfLandGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _result.planId = null;
        } else {
          _result.planId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        if (_cursor.isNull(_cursorIndexOfSketch)) {
          _result.sketch = null;
        } else {
          _result.sketch = _cursor.getString(_cursorIndexOfSketch);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _result.crop = null;
        } else {
          _result.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropCode)) {
          _result.cropCode = null;
        } else {
          _result.cropCode = _cursor.getString(_cursorIndexOfCropCode);
        }
        if (_cursor.isNull(_cursorIndexOfCropColor)) {
          _result.cropColor = null;
        } else {
          _result.cropColor = _cursor.getString(_cursorIndexOfCropColor);
        }
        if (_cursor.isNull(_cursorIndexOfCropIcon)) {
          _result.cropIcon = null;
        } else {
          _result.cropIcon = _cursor.getString(_cursorIndexOfCropIcon);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyCode)) {
          _result.varietyCode = null;
        } else {
          _result.varietyCode = _cursor.getString(_cursorIndexOfVarietyCode);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyName)) {
          _result.varietyName = null;
        } else {
          _result.varietyName = _cursor.getString(_cursorIndexOfVarietyName);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _result.age = null;
        } else {
          _result.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfPlantNum)) {
          _result.plantNum = null;
        } else {
          _result.plantNum = _cursor.getString(_cursorIndexOfPlantNum);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethod)) {
          _result.seedMethod = null;
        } else {
          _result.seedMethod = _cursor.getString(_cursorIndexOfSeedMethod);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethodName)) {
          _result.seedMethodName = null;
        } else {
          _result.seedMethodName = _cursor.getString(_cursorIndexOfSeedMethodName);
        }
        if (_cursor.isNull(_cursorIndexOfSeedDate)) {
          _result.seedDate = null;
        } else {
          _result.seedDate = _cursor.getString(_cursorIndexOfSeedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCropType)) {
          _result.cropType = null;
        } else {
          _result.cropType = _cursor.getString(_cursorIndexOfCropType);
        }
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and a stray 2 would
        // also give true.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanModifyCrop);
        _result.canModifyCrop = _tmp != 0;
        final String _tmp_1;
        // The raw geometry text, or null when the column is NULL, goes to fromMultiPolygonString;
        // whatever that method returns for it is what the Land receives.
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGeometry);
        }
        _result.geometry = __converters.fromMultiPolygonString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLandPoint)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLandPoint);
        }
        _result.landPoint = __converters.toDoubleArray(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _result.farmName = null;
        } else {
          _result.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        if (_cursor.isNull(_cursorIndexOfLandColor)) {
          _result.landColor = null;
        } else {
          _result.landColor = _cursor.getString(_cursorIndexOfLandColor);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfServiceHost)) {
          _result.serviceHost = null;
        } else {
          _result.serviceHost = _cursor.getString(_cursorIndexOfServiceHost);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPolygonChanged);
        _result.polygonChanged = _tmp_3 != 0;
        // Because the WHERE clause requires syncFailed = 0, this always reads 0 in get; it is
        // still copied so the returned Land is complete.
        _result.syncFailed = _cursor.getInt(_cursorIndexOfSyncFailed);
        if (_cursor.isNull(_cursorIndexOfPerimeter)) {
          _result.perimeter = null;
        } else {
          _result.perimeter = _cursor.getString(_cursorIndexOfPerimeter);
        }
        // soilFertilitySecond is read with getLong and no null check, since it comes back into a
        // primitive field.
        _result.soilFertilitySecond = _cursor.getLong(_cursorIndexOfSoilFertilitySecond);
        if (_cursor.isNull(_cursorIndexOfSensingType)) {
          _result.sensingType = null;
        } else {
          _result.sensingType = _cursor.getString(_cursorIndexOfSensingType);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowSoilFertility);
        _result.showSoilFertility = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApplicationEvaluation);
        _result.applicationEvaluation = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfHighPrecisionRemoteSensingStatus)) {
          _result.highPrecisionRemoteSensingStatus = null;
        } else {
          _result.highPrecisionRemoteSensingStatus = _cursor.getString(_cursorIndexOfHighPrecisionRemoteSensingStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLandThumbnailUrl)) {
          _result.landThumbnailUrl = null;
        } else {
          _result.landThumbnailUrl = _cursor.getString(_cursorIndexOfLandThumbnailUrl);
        }
      } else {
        // No matching visible row: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every path, including when a
      // column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the visible row by landId with the same row-to-Land copy as get(long). A null landId
   * is bound as NULL, and landId = NULL matches nothing, so get(null) returns null.
   */
  @Override
  public Land get(final String landId) {
    final String _sql = "select * from land where landId = ? and syncFailed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (landId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landId);
    }
    __db.assertNotSuspendingTransaction();
    // Same query call as in get(long): no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfLandGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupId");
      final int _cursorIndexOfLandGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfSketch = CursorUtil.getColumnIndexOrThrow(_cursor, "sketch");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cropCode");
      final int _cursorIndexOfCropColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cropColor");
      final int _cursorIndexOfCropIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cropIcon");
      final int _cursorIndexOfVarietyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyCode");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfPlantNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plantNum");
      final int _cursorIndexOfSeedMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethod");
      final int _cursorIndexOfSeedMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethodName");
      final int _cursorIndexOfSeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDate");
      final int _cursorIndexOfCropType = CursorUtil.getColumnIndexOrThrow(_cursor, "cropType");
      final int _cursorIndexOfCanModifyCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "canModifyCrop");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfLandPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "landPoint");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "landColor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfServiceHost = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceHost");
      final int _cursorIndexOfPolygonChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonChanged");
      final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailed");
      final int _cursorIndexOfPerimeter = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
      final int _cursorIndexOfSoilFertilitySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "soilFertilitySecond");
      final int _cursorIndexOfSensingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensingType");
      final int _cursorIndexOfShowSoilFertility = CursorUtil.getColumnIndexOrThrow(_cursor, "showSoilFertility");
      final int _cursorIndexOfApplicationEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEvaluation");
      final int _cursorIndexOfHighPrecisionRemoteSensingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highPrecisionRemoteSensingStatus");
      final int _cursorIndexOfLandThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landThumbnailUrl");
      final Land _result;
      // If more than one visible row shares the landId, which one comes first is up to SQLite,
      // since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new Land();
        _result.localId = _cursor.getLong(_cursorIndexOfLocalId);
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _result.landId = null;
        } else {
          _result.landId = _cursor.getString(_cursorIndexOfLandId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _result.originId = null;
        } else {
          _result.originId = _cursor.getString(_cursorIndexOfOriginId);
        }
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _result.fieldId = null;
        } else {
          _result.fieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _result.farmId = null;
        } else {
          _result.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _result.landName = null;
        } else {
          _result.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLandArea)) {
          _result.landArea = null;
        } else {
          _result.landArea = _cursor.getString(_cursorIndexOfLandArea);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupId)) {
          _result.landGroupId = null;
        } else {
          _result.landGroupId = _cursor.getInt(_cursorIndexOfLandGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupName)) {
          _result.landGroupName = null;
        } else {
          _result.landGroupName = _cursor.getString(_cursorIndexOfLandGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _result.planId = null;
        } else {
          _result.planId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        if (_cursor.isNull(_cursorIndexOfSketch)) {
          _result.sketch = null;
        } else {
          _result.sketch = _cursor.getString(_cursorIndexOfSketch);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _result.crop = null;
        } else {
          _result.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropCode)) {
          _result.cropCode = null;
        } else {
          _result.cropCode = _cursor.getString(_cursorIndexOfCropCode);
        }
        if (_cursor.isNull(_cursorIndexOfCropColor)) {
          _result.cropColor = null;
        } else {
          _result.cropColor = _cursor.getString(_cursorIndexOfCropColor);
        }
        if (_cursor.isNull(_cursorIndexOfCropIcon)) {
          _result.cropIcon = null;
        } else {
          _result.cropIcon = _cursor.getString(_cursorIndexOfCropIcon);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyCode)) {
          _result.varietyCode = null;
        } else {
          _result.varietyCode = _cursor.getString(_cursorIndexOfVarietyCode);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyName)) {
          _result.varietyName = null;
        } else {
          _result.varietyName = _cursor.getString(_cursorIndexOfVarietyName);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _result.age = null;
        } else {
          _result.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfPlantNum)) {
          _result.plantNum = null;
        } else {
          _result.plantNum = _cursor.getString(_cursorIndexOfPlantNum);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethod)) {
          _result.seedMethod = null;
        } else {
          _result.seedMethod = _cursor.getString(_cursorIndexOfSeedMethod);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethodName)) {
          _result.seedMethodName = null;
        } else {
          _result.seedMethodName = _cursor.getString(_cursorIndexOfSeedMethodName);
        }
        if (_cursor.isNull(_cursorIndexOfSeedDate)) {
          _result.seedDate = null;
        } else {
          _result.seedDate = _cursor.getString(_cursorIndexOfSeedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCropType)) {
          _result.cropType = null;
        } else {
          _result.cropType = _cursor.getString(_cursorIndexOfCropType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanModifyCrop);
        _result.canModifyCrop = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGeometry);
        }
        // geometry is decoded through the shared Converters instance exactly as in get(long), so
        // both lookups yield the same values for the same row.
        _result.geometry = __converters.fromMultiPolygonString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLandPoint)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLandPoint);
        }
        _result.landPoint = __converters.toDoubleArray(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.createTime = null;
        } else {
          _result.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _result.userName = null;
        } else {
          _result.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.mobile = null;
        } else {
          _result.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _result.farmName = null;
        } else {
          _result.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        if (_cursor.isNull(_cursorIndexOfLandColor)) {
          _result.landColor = null;
        } else {
          _result.landColor = _cursor.getString(_cursorIndexOfLandColor);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _result.token = null;
        } else {
          _result.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfServiceHost)) {
          _result.serviceHost = null;
        } else {
          _result.serviceHost = _cursor.getString(_cursorIndexOfServiceHost);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPolygonChanged);
        _result.polygonChanged = _tmp_3 != 0;
        _result.syncFailed = _cursor.getInt(_cursorIndexOfSyncFailed);
        if (_cursor.isNull(_cursorIndexOfPerimeter)) {
          _result.perimeter = null;
        } else {
          _result.perimeter = _cursor.getString(_cursorIndexOfPerimeter);
        }
        _result.soilFertilitySecond = _cursor.getLong(_cursorIndexOfSoilFertilitySecond);
        if (_cursor.isNull(_cursorIndexOfSensingType)) {
          _result.sensingType = null;
        } else {
          _result.sensingType = _cursor.getString(_cursorIndexOfSensingType);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowSoilFertility);
        _result.showSoilFertility = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApplicationEvaluation);
        _result.applicationEvaluation = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfHighPrecisionRemoteSensingStatus)) {
          _result.highPrecisionRemoteSensingStatus = null;
        } else {
          _result.highPrecisionRemoteSensingStatus = _cursor.getString(_cursorIndexOfHighPrecisionRemoteSensingStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLandThumbnailUrl)) {
          _result.landThumbnailUrl = null;
        } else {
          _result.landThumbnailUrl = _cursor.getString(_cursorIndexOfLandThumbnailUrl);
        }
      } else {
        // No visible row with that landId: null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every visible Land of one farm, in whatever order SQLite returns the rows, since there
   * is no ORDER BY. No matches, or a null farmId, gives an empty list, never null.
   */
  @Override
  public List<Land> getAll(final String farmId) {
    final String _sql = "select * from land where farmId = ? and syncFailed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (farmId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfLandGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupId");
      final int _cursorIndexOfLandGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfSketch = CursorUtil.getColumnIndexOrThrow(_cursor, "sketch");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cropCode");
      final int _cursorIndexOfCropColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cropColor");
      final int _cursorIndexOfCropIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cropIcon");
      final int _cursorIndexOfVarietyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyCode");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfPlantNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plantNum");
      final int _cursorIndexOfSeedMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethod");
      final int _cursorIndexOfSeedMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethodName");
      final int _cursorIndexOfSeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDate");
      final int _cursorIndexOfCropType = CursorUtil.getColumnIndexOrThrow(_cursor, "cropType");
      final int _cursorIndexOfCanModifyCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "canModifyCrop");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfLandPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "landPoint");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "landColor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfServiceHost = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceHost");
      final int _cursorIndexOfPolygonChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonChanged");
      final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailed");
      final int _cursorIndexOfPerimeter = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
      final int _cursorIndexOfSoilFertilitySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "soilFertilitySecond");
      final int _cursorIndexOfSensingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensingType");
      final int _cursorIndexOfShowSoilFertility = CursorUtil.getColumnIndexOrThrow(_cursor, "showSoilFertility");
      final int _cursorIndexOfApplicationEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEvaluation");
      final int _cursorIndexOfHighPrecisionRemoteSensingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highPrecisionRemoteSensingStatus");
      final int _cursorIndexOfLandThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landThumbnailUrl");
      // The list is sized from the cursor's row count up front; the loop then adds exactly one
      // Land per row.
      final List<Land> _result = new ArrayList<Land>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last; an empty cursor never enters the body.
      while(_cursor.moveToNext()) {
        final Land _item;
        // A fresh Land per row keeps the list entries independent; reusing one object would leave
        // every entry holding the last row's values.
        _item = new Land();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _item.landId = null;
        } else {
          _item.landId = _cursor.getString(_cursorIndexOfLandId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _item.originId = null;
        } else {
          _item.originId = _cursor.getString(_cursorIndexOfOriginId);
        }
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _item.fieldId = null;
        } else {
          _item.fieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _item.farmId = null;
        } else {
          _item.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _item.landName = null;
        } else {
          _item.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLandArea)) {
          _item.landArea = null;
        } else {
          _item.landArea = _cursor.getString(_cursorIndexOfLandArea);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupId)) {
          _item.landGroupId = null;
        } else {
          _item.landGroupId = _cursor.getInt(_cursorIndexOfLandGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupName)) {
          _item.landGroupName = null;
        } else {
          _item.landGroupName = _cursor.getString(_cursorIndexOfLandGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        if (_cursor.isNull(_cursorIndexOfSketch)) {
          _item.sketch = null;
        } else {
          _item.sketch = _cursor.getString(_cursorIndexOfSketch);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _item.crop = null;
        } else {
          _item.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropCode)) {
          _item.cropCode = null;
        } else {
          _item.cropCode = _cursor.getString(_cursorIndexOfCropCode);
        }
        if (_cursor.isNull(_cursorIndexOfCropColor)) {
          _item.cropColor = null;
        } else {
          _item.cropColor = _cursor.getString(_cursorIndexOfCropColor);
        }
        if (_cursor.isNull(_cursorIndexOfCropIcon)) {
          _item.cropIcon = null;
        } else {
          _item.cropIcon = _cursor.getString(_cursorIndexOfCropIcon);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyCode)) {
          _item.varietyCode = null;
        } else {
          _item.varietyCode = _cursor.getString(_cursorIndexOfVarietyCode);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyName)) {
          _item.varietyName = null;
        } else {
          _item.varietyName = _cursor.getString(_cursorIndexOfVarietyName);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfPlantNum)) {
          _item.plantNum = null;
        } else {
          _item.plantNum = _cursor.getString(_cursorIndexOfPlantNum);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethod)) {
          _item.seedMethod = null;
        } else {
          _item.seedMethod = _cursor.getString(_cursorIndexOfSeedMethod);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethodName)) {
          _item.seedMethodName = null;
        } else {
          _item.seedMethodName = _cursor.getString(_cursorIndexOfSeedMethodName);
        }
        if (_cursor.isNull(_cursorIndexOfSeedDate)) {
          _item.seedDate = null;
        } else {
          _item.seedDate = _cursor.getString(_cursorIndexOfSeedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCropType)) {
          _item.cropType = null;
        } else {
          _item.cropType = _cursor.getString(_cursorIndexOfCropType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanModifyCrop);
        _item.canModifyCrop = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGeometry);
        }
        _item.geometry = __converters.fromMultiPolygonString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLandPoint)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLandPoint);
        }
        _item.landPoint = __converters.toDoubleArray(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.mobile = null;
        } else {
          _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _item.farmName = null;
        } else {
          _item.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        if (_cursor.isNull(_cursorIndexOfLandColor)) {
          _item.landColor = null;
        } else {
          _item.landColor = _cursor.getString(_cursorIndexOfLandColor);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfServiceHost)) {
          _item.serviceHost = null;
        } else {
          _item.serviceHost = _cursor.getString(_cursorIndexOfServiceHost);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPolygonChanged);
        _item.polygonChanged = _tmp_3 != 0;
        _item.syncFailed = _cursor.getInt(_cursorIndexOfSyncFailed);
        if (_cursor.isNull(_cursorIndexOfPerimeter)) {
          _item.perimeter = null;
        } else {
          _item.perimeter = _cursor.getString(_cursorIndexOfPerimeter);
        }
        _item.soilFertilitySecond = _cursor.getLong(_cursorIndexOfSoilFertilitySecond);
        if (_cursor.isNull(_cursorIndexOfSensingType)) {
          _item.sensingType = null;
        } else {
          _item.sensingType = _cursor.getString(_cursorIndexOfSensingType);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowSoilFertility);
        _item.showSoilFertility = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApplicationEvaluation);
        _item.applicationEvaluation = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfHighPrecisionRemoteSensingStatus)) {
          _item.highPrecisionRemoteSensingStatus = null;
        } else {
          _item.highPrecisionRemoteSensingStatus = _cursor.getString(_cursorIndexOfHighPrecisionRemoteSensingStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLandThumbnailUrl)) {
          _item.landThumbnailUrl = null;
        } else {
          _item.landThumbnailUrl = _cursor.getString(_cursorIndexOfLandThumbnailUrl);
        }
        // Added only after all fields are set, so list order follows cursor order.
        _result.add(_item);
      }
      // With no matching rows this is the empty list created above.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows getAll(farmId) to one land group by its name. Both values must match exactly; a null
   * for either binds NULL, which matches no row, so rows whose landGroupName is NULL cannot be
   * fetched this way.
   */
  @Override
  public List<Land> getAll(final String farmId, final String landGroupName) {
    final String _sql = "select * from land where farmId = ? and landGroupName = ? and syncFailed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (farmId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, farmId);
    }
    // The second placeholder takes landGroupName; the index order must match the order of the ?
    // marks in the SQL.
    _argIndex = 2;
    if (landGroupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, landGroupName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfOriginId = CursorUtil.getColumnIndexOrThrow(_cursor, "originId");
      final int _cursorIndexOfFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldId");
      final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfLandGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupId");
      final int _cursorIndexOfLandGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "landGroupName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfSketch = CursorUtil.getColumnIndexOrThrow(_cursor, "sketch");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfCropCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cropCode");
      final int _cursorIndexOfCropColor = CursorUtil.getColumnIndexOrThrow(_cursor, "cropColor");
      final int _cursorIndexOfCropIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cropIcon");
      final int _cursorIndexOfVarietyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyCode");
      final int _cursorIndexOfVarietyName = CursorUtil.getColumnIndexOrThrow(_cursor, "varietyName");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfPlantNum = CursorUtil.getColumnIndexOrThrow(_cursor, "plantNum");
      final int _cursorIndexOfSeedMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethod");
      final int _cursorIndexOfSeedMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "seedMethodName");
      final int _cursorIndexOfSeedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "seedDate");
      final int _cursorIndexOfCropType = CursorUtil.getColumnIndexOrThrow(_cursor, "cropType");
      final int _cursorIndexOfCanModifyCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "canModifyCrop");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfLandPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "landPoint");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfFarmName = CursorUtil.getColumnIndexOrThrow(_cursor, "farmName");
      final int _cursorIndexOfLandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "landColor");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfServiceHost = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceHost");
      final int _cursorIndexOfPolygonChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonChanged");
      final int _cursorIndexOfSyncFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailed");
      final int _cursorIndexOfPerimeter = CursorUtil.getColumnIndexOrThrow(_cursor, "perimeter");
      final int _cursorIndexOfSoilFertilitySecond = CursorUtil.getColumnIndexOrThrow(_cursor, "soilFertilitySecond");
      final int _cursorIndexOfSensingType = CursorUtil.getColumnIndexOrThrow(_cursor, "sensingType");
      final int _cursorIndexOfShowSoilFertility = CursorUtil.getColumnIndexOrThrow(_cursor, "showSoilFertility");
      final int _cursorIndexOfApplicationEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationEvaluation");
      final int _cursorIndexOfHighPrecisionRemoteSensingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "highPrecisionRemoteSensingStatus");
      final int _cursorIndexOfLandThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "landThumbnailUrl");
      final List<Land> _result = new ArrayList<Land>(_cursor.getCount());
      // Rows are mapped exactly as in getAll(farmId); only the filter differs.
      while(_cursor.moveToNext()) {
        final Land _item;
        _item = new Land();
        _item.localId = _cursor.getLong(_cursorIndexOfLocalId);
        if (_cursor.isNull(_cursorIndexOfLandId)) {
          _item.landId = null;
        } else {
          _item.landId = _cursor.getString(_cursorIndexOfLandId);
        }
        if (_cursor.isNull(_cursorIndexOfOriginId)) {
          _item.originId = null;
        } else {
          _item.originId = _cursor.getString(_cursorIndexOfOriginId);
        }
        if (_cursor.isNull(_cursorIndexOfFieldId)) {
          _item.fieldId = null;
        } else {
          _item.fieldId = _cursor.getString(_cursorIndexOfFieldId);
        }
        if (_cursor.isNull(_cursorIndexOfFarmId)) {
          _item.farmId = null;
        } else {
          _item.farmId = _cursor.getString(_cursorIndexOfFarmId);
        }
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _item.landName = null;
        } else {
          _item.landName = _cursor.getString(_cursorIndexOfLandName);
        }
        if (_cursor.isNull(_cursorIndexOfLandArea)) {
          _item.landArea = null;
        } else {
          _item.landArea = _cursor.getString(_cursorIndexOfLandArea);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupId)) {
          _item.landGroupId = null;
        } else {
          _item.landGroupId = _cursor.getInt(_cursorIndexOfLandGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfLandGroupName)) {
          _item.landGroupName = null;
        } else {
          _item.landGroupName = _cursor.getString(_cursorIndexOfLandGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        if (_cursor.isNull(_cursorIndexOfSketch)) {
          _item.sketch = null;
        } else {
          _item.sketch = _cursor.getString(_cursorIndexOfSketch);
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _item.crop = null;
        } else {
          _item.crop = _cursor.getString(_cursorIndexOfCrop);
        }
        if (_cursor.isNull(_cursorIndexOfCropCode)) {
          _item.cropCode = null;
        } else {
          _item.cropCode = _cursor.getString(_cursorIndexOfCropCode);
        }
        if (_cursor.isNull(_cursorIndexOfCropColor)) {
          _item.cropColor = null;
        } else {
          _item.cropColor = _cursor.getString(_cursorIndexOfCropColor);
        }
        if (_cursor.isNull(_cursorIndexOfCropIcon)) {
          _item.cropIcon = null;
        } else {
          _item.cropIcon = _cursor.getString(_cursorIndexOfCropIcon);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyCode)) {
          _item.varietyCode = null;
        } else {
          _item.varietyCode = _cursor.getString(_cursorIndexOfVarietyCode);
        }
        if (_cursor.isNull(_cursorIndexOfVarietyName)) {
          _item.varietyName = null;
        } else {
          _item.varietyName = _cursor.getString(_cursorIndexOfVarietyName);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfPlantNum)) {
          _item.plantNum = null;
        } else {
          _item.plantNum = _cursor.getString(_cursorIndexOfPlantNum);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethod)) {
          _item.seedMethod = null;
        } else {
          _item.seedMethod = _cursor.getString(_cursorIndexOfSeedMethod);
        }
        if (_cursor.isNull(_cursorIndexOfSeedMethodName)) {
          _item.seedMethodName = null;
        } else {
          _item.seedMethodName = _cursor.getString(_cursorIndexOfSeedMethodName);
        }
        if (_cursor.isNull(_cursorIndexOfSeedDate)) {
          _item.seedDate = null;
        } else {
          _item.seedDate = _cursor.getString(_cursorIndexOfSeedDate);
        }
        if (_cursor.isNull(_cursorIndexOfCropType)) {
          _item.cropType = null;
        } else {
          _item.cropType = _cursor.getString(_cursorIndexOfCropType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanModifyCrop);
        _item.canModifyCrop = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGeometry);
        }
        _item.geometry = __converters.fromMultiPolygonString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLandPoint)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLandPoint);
        }
        _item.landPoint = __converters.toDoubleArray(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(_cursorIndexOfUserName);
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _item.mobile = null;
        } else {
          _item.mobile = _cursor.getString(_cursorIndexOfMobile);
        }
        if (_cursor.isNull(_cursorIndexOfFarmName)) {
          _item.farmName = null;
        } else {
          _item.farmName = _cursor.getString(_cursorIndexOfFarmName);
        }
        if (_cursor.isNull(_cursorIndexOfLandColor)) {
          _item.landColor = null;
        } else {
          _item.landColor = _cursor.getString(_cursorIndexOfLandColor);
        }
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(_cursorIndexOfToken);
        }
        if (_cursor.isNull(_cursorIndexOfServiceHost)) {
          _item.serviceHost = null;
        } else {
          _item.serviceHost = _cursor.getString(_cursorIndexOfServiceHost);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPolygonChanged);
        _item.polygonChanged = _tmp_3 != 0;
        _item.syncFailed = _cursor.getInt(_cursorIndexOfSyncFailed);
        if (_cursor.isNull(_cursorIndexOfPerimeter)) {
          _item.perimeter = null;
        } else {
          _item.perimeter = _cursor.getString(_cursorIndexOfPerimeter);
        }
        _item.soilFertilitySecond = _cursor.getLong(_cursorIndexOfSoilFertilitySecond);
        if (_cursor.isNull(_cursorIndexOfSensingType)) {
          _item.sensingType = null;
        } else {
          _item.sensingType = _cursor.getString(_cursorIndexOfSensingType);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowSoilFertility);
        _item.showSoilFertility = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfApplicationEvaluation);
        _item.applicationEvaluation = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfHighPrecisionRemoteSensingStatus)) {
          _item.highPrecisionRemoteSensingStatus = null;
        } else {
          _item.highPrecisionRemoteSensingStatus = _cursor.getString(_cursorIndexOfHighPrecisionRemoteSensingStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLandThumbnailUrl)) {
          _item.landThumbnailUrl = null;
        } else {
          _item.landThumbnailUrl = _cursor.getString(_cursorIndexOfLandThumbnailUrl);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Same cleanup as the other reads: the cursor is closed and the pooled query released,
      // whatever happened in the loop.
      _statement.release();
    }
  }

  /**
   * Returns every visible Land across all farms. Unlike the other reads, it names each column
   * explicitly, so the cursor's column order is fixed and values are read by position.
   */
  @Override
  public List<Land> getAll() {
    // The AS aliases and their order define positions 0 to 41, matching the insert's column list.
    // A column added to the table but not to this list would not be read.
    final String _sql = "select `land`.`localId` AS `localId`, `land`.`landId` AS `landId`, `land`.`originId` AS `originId`, `land`.`fieldId` AS `fieldId`, `land`.`farmId` AS `farmId`, `land`.`landName` AS `landName`, `land`.`landArea` AS `landArea`, `land`.`landGroupId` AS `landGroupId`, `land`.`landGroupName` AS `landGroupName`, `land`.`planId` AS `planId`, `land`.`sketch` AS `sketch`, `land`.`crop` AS `crop`, `land`.`cropCode` AS `cropCode`, `land`.`cropColor` AS `cropColor`, `land`.`cropIcon` AS `cropIcon`, `land`.`varietyCode` AS `varietyCode`, `land`.`varietyName` AS `varietyName`, `land`.`age` AS `age`, `land`.`plantNum` AS `plantNum`, `land`.`seedMethod` AS `seedMethod`, `land`.`seedMethodName` AS `seedMethodName`, `land`.`seedDate` AS `seedDate`, `land`.`cropType` AS `cropType`, `land`.`canModifyCrop` AS `canModifyCrop`, `land`.`geometry` AS `geometry`, `land`.`landPoint` AS `landPoint`, `land`.`createTime` AS `createTime`, `land`.`userName` AS `userName`, `land`.`mobile` AS `mobile`, `land`.`farmName` AS `farmName`, `land`.`landColor` AS `landColor`, `land`.`token` AS `token`, `land`.`serviceHost` AS `serviceHost`, `land`.`polygonChanged` AS `polygonChanged`, `land`.`syncFailed` AS `syncFailed`, `land`.`perimeter` AS `perimeter`, `land`.`soilFertilitySecond` AS `soilFertilitySecond`, `land`.`sensingType` AS `sensingType`, `land`.`showSoilFertility` AS `showSoilFertility`, `land`.`applicationEvaluation` AS `applicationEvaluation`, `land`.`highPrecisionRemoteSensingStatus` AS `highPrecisionRemoteSensingStatus`, `land`.`landThumbnailUrl` AS `landThumbnailUrl` from land where syncFailed = 0";
    // Zero arguments, since the only condition is the literal syncFailed = 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No column-name lookups are made here, because the select list above fixes every position.
      final List<Land> _result = new ArrayList<Land>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Land _item;
        _item = new Land();
        // Cursor columns count from 0 while insert parameters count from 1, so each value sits one
        // lower here: localId is parameter 1 but column 0, canModifyCrop parameter 24 but column
        // 23.
        _item.localId = _cursor.getLong(0);
        if (_cursor.isNull(1)) {
          _item.landId = null;
        } else {
          _item.landId = _cursor.getString(1);
        }
        if (_cursor.isNull(2)) {
          _item.originId = null;
        } else {
          _item.originId = _cursor.getString(2);
        }
        if (_cursor.isNull(3)) {
          _item.fieldId = null;
        } else {
          _item.fieldId = _cursor.getString(3);
        }
        if (_cursor.isNull(4)) {
          _item.farmId = null;
        } else {
          _item.farmId = _cursor.getString(4);
        }
        if (_cursor.isNull(5)) {
          _item.landName = null;
        } else {
          _item.landName = _cursor.getString(5);
        }
        if (_cursor.isNull(6)) {
          _item.landArea = null;
        } else {
          _item.landArea = _cursor.getString(6);
        }
        // Position 7 is landGroupId; as in the by-name reads, NULL stays a null Integer.
        if (_cursor.isNull(7)) {
          _item.landGroupId = null;
        } else {
          _item.landGroupId = _cursor.getInt(7);
        }
        if (_cursor.isNull(8)) {
          _item.landGroupName = null;
        } else {
          _item.landGroupName = _cursor.getString(8);
        }
        if (_cursor.isNull(9)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getInt(9);
        }
        if (_cursor.isNull(10)) {
          _item.sketch = null;
        } else {
          _item.sketch = _cursor.getString(10);
        }
        if (_cursor.isNull(11)) {
          _item.crop = null;
        } else {
          _item.crop = _cursor.getString(11);
        }
        if (_cursor.isNull(12)) {
          _item.cropCode = null;
        } else {
          _item.cropCode = _cursor.getString(12);
        }
        if (_cursor.isNull(13)) {
          _item.cropColor = null;
        } else {
          _item.cropColor = _cursor.getString(13);
        }
        if (_cursor.isNull(14)) {
          _item.cropIcon = null;
        } else {
          _item.cropIcon = _cursor.getString(14);
        }
        if (_cursor.isNull(15)) {
          _item.varietyCode = null;
        } else {
          _item.varietyCode = _cursor.getString(15);
        }
        if (_cursor.isNull(16)) {
          _item.varietyName = null;
        } else {
          _item.varietyName = _cursor.getString(16);
        }
        if (_cursor.isNull(17)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(17);
        }
        if (_cursor.isNull(18)) {
          _item.plantNum = null;
        } else {
          _item.plantNum = _cursor.getString(18);
        }
        if (_cursor.isNull(19)) {
          _item.seedMethod = null;
        } else {
          _item.seedMethod = _cursor.getString(19);
        }
        if (_cursor.isNull(20)) {
          _item.seedMethodName = null;
        } else {
          _item.seedMethodName = _cursor.getString(20);
        }
        if (_cursor.isNull(21)) {
          _item.seedDate = null;
        } else {
          _item.seedDate = _cursor.getString(21);
        }
        if (_cursor.isNull(22)) {
          _item.cropType = null;
        } else {
          _item.cropType = _cursor.getString(22);
        }
        // Column 23 is canModifyCrop, decoded as true for any nonzero value.
        final int _tmp;
        _tmp = _cursor.getInt(23);
        _item.canModifyCrop = _tmp != 0;
        final String _tmp_1;
        if (_cursor.isNull(24)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(24);
        }
        // Column 24 holds the geometry text for the converter, and column 25 below holds the
        // landPoint text.
        _item.geometry = __converters.fromMultiPolygonString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(25)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(25);
        }
        _item.landPoint = __converters.toDoubleArray(_tmp_2);
        if (_cursor.isNull(26)) {
          _item.createTime = null;
        } else {
          _item.createTime = _cursor.getString(26);
        }
        if (_cursor.isNull(27)) {
          _item.userName = null;
        } else {
          _item.userName = _cursor.getString(27);
        }
        if (_cursor.isNull(28)) {
          _item.mobile = null;
        } else {
          _item.mobile = _cursor.getString(28);
        }
        if (_cursor.isNull(29)) {
          _item.farmName = null;
        } else {
          _item.farmName = _cursor.getString(29);
        }
        if (_cursor.isNull(30)) {
          _item.landColor = null;
        } else {
          _item.landColor = _cursor.getString(30);
        }
        if (_cursor.isNull(31)) {
          _item.token = null;
        } else {
          _item.token = _cursor.getString(31);
        }
        if (_cursor.isNull(32)) {
          _item.serviceHost = null;
        } else {
          _item.serviceHost = _cursor.getString(32);
        }
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(33);
        _item.polygonChanged = _tmp_3 != 0;
        // Column 34, syncFailed, is 0 for every row here because of the WHERE clause.
        _item.syncFailed = _cursor.getInt(34);
        if (_cursor.isNull(35)) {
          _item.perimeter = null;
        } else {
          _item.perimeter = _cursor.getString(35);
        }
        // Column 36 is soilFertilitySecond, read as a long with no null check.
        _item.soilFertilitySecond = _cursor.getLong(36);
        if (_cursor.isNull(37)) {
          _item.sensingType = null;
        } else {
          _item.sensingType = _cursor.getString(37);
        }
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(38);
        _item.showSoilFertility = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(39);
        _item.applicationEvaluation = _tmp_5 != 0;
        if (_cursor.isNull(40)) {
          _item.highPrecisionRemoteSensingStatus = null;
        } else {
          _item.highPrecisionRemoteSensingStatus = _cursor.getString(40);
        }
        // Column 41 is the last one selected; there is no column 42 in this cursor.
        if (_cursor.isNull(41)) {
          _item.landThumbnailUrl = null;
        } else {
          _item.landThumbnailUrl = _cursor.getString(41);
        }
        _result.add(_item);
      }
      // The returned list may be empty but is never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists converter classes that must be supplied from outside; it is empty because the Converters
   * used here is created directly in the field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
