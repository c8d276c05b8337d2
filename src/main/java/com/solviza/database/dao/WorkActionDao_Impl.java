/*
 * Stores and reads WorkAction beans in the workaction table, and loads one worklog_request row
 * together with its child rows, on top of Room's SQLite helpers. The constructor builds three
 * statement adapters that share one database handle, and insert, update and delete each run one
 * adapter inside their own transaction. The read methods bind their argument to a pooled query,
 * map each cursor row to a fresh bean, then close the cursor before releasing the statement.
 * topLog reads a parent row and registers its _id as a key in eight per-type maps. Eight private
 * batch loaders then fill those maps from the child tables by workLogRequestId, and topLog builds
 * its result from them, all inside one transaction.
 */
package com.solviza.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solviza.bean.Arable;
import com.solviza.bean.CreateSeedBean;
import com.solviza.bean.CreateWorkLogParam;
import com.solviza.bean.Fertilizer;
import com.solviza.bean.Irrigate;
import com.solviza.bean.LogPhoto;
import com.solviza.bean.Machinery;
import com.solviza.bean.Pesticide;
import com.solviza.bean.Till;
import com.solviza.bean.WorkAction;
import com.solviza.database.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkActionDao_Impl extends WorkActionDao {
  // Database handle passed to the constructor. All adapters, transactions and queries in this
  // class go through it, so beginTransaction and endTransaction here act on the same transaction
  // state the adapters write under.
  private final RoomDatabase __db;

  // Insert adapter for WorkAction. Because its statement is INSERT OR REPLACE, a row that
  // conflicts on a unique key is removed and the new row written in its place, instead of the
  // insert failing.
  private final EntityInsertionAdapter<WorkAction> __insertionAdapterOfWorkAction;

  // Delete adapter that matches on _id alone. No other field of the bean passed in affects which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter<WorkAction> __deletionAdapterOfWorkAction;

  // Update adapter that rewrites all fourteen columns of the row whose _id equals the bean's _id.
  private final EntityDeletionOrUpdateAdapter<WorkAction> __updateAdapterOfWorkAction;

  // Only builds the three adapters; no SQL runs until one of their methods is called. In each
  // adapter, bind must fill placeholders in the same order as the column list in its createQuery
  // text.
  public WorkActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkAction = new EntityInsertionAdapter<WorkAction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an _id of 0 as NULL, so a bean that was never stored does not write 0
        // as its key; for an INTEGER PRIMARY KEY column SQLite then assigns a new rowid.
        // Placeholders 1 to 14 follow this column list in order, and bind below depends on that
        // order.
        return "INSERT OR REPLACE INTO `workaction` (`_id`,`processId`,`processName`,`crop`,`landNum`,`landArea`,`startTime`,`endTime`,`schedule`,`completedArea`,`delFlag`,`planName`,`planId`,`landIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 14 from the bean. Each nullable text getter is checked first and
      // sent through bindNull when it returns null, because only non-null strings go to
      // bindString. Integer and double fields are bound directly with no null step.
      @Override
      public void bind(SupportSQLiteStatement stmt, WorkAction value) {
        // _id is bound as it stands, even when it is 0; the nullif in the SQL is what turns 0 into
        // NULL.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.getProcessId());
        if (value.getProcessName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcessName());
        }
        if (value.getCrop() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrop());
        }
        stmt.bindLong(5, value.getLandNum());
        // landArea goes in through bindDouble. It and completedArea are the only floating-point
        // columns of this table.
        stmt.bindDouble(6, value.getLandArea());
        if (value.getStartTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndTime());
        }
        stmt.bindLong(9, value.getSchedule());
        stmt.bindDouble(10, value.getCompletedArea());
        stmt.bindLong(11, value.getDelFlag());
        if (value.getPlanName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanName());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanId());
        }
        // landIds is a list in the bean but one text column in the table.
        // Converters.fromStringList turns the list into that text, and a null result stores NULL.
        // Every read path in this class turns it back with Converters.toStringList, so both
        // converters must keep the same format.
        final String _tmp;
        _tmp = Converters.fromStringList(value.getLandIds());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
      }
    };
    this.__deletionAdapterOfWorkAction = new EntityDeletionOrUpdateAdapter<WorkAction>(__db) {
      @Override
      public String createQuery() {
        // Matches by primary key only. A bean whose _id has no row deletes nothing, and the
        // adapter then reports 0 rows.
        return "DELETE FROM `workaction` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkAction value) {
        stmt.bindLong(1, value._id);
      }
    };
    this.__updateAdapterOfWorkAction = new EntityDeletionOrUpdateAdapter<WorkAction>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 15 is the WHERE key and placeholder 1 sets _id again. Both get the bean's
        // _id, so the key is rewritten to its own value. OR REPLACE means that if the new values
        // clash with a unique constraint on another row, that other row is removed instead of the
        // update failing.
        return "UPDATE OR REPLACE `workaction` SET `_id` = ?,`processId` = ?,`processName` = ?,`crop` = ?,`landNum` = ?,`landArea` = ?,`startTime` = ?,`endTime` = ?,`schedule` = ?,`completedArea` = ?,`delFlag` = ?,`planName` = ?,`planId` = ?,`landIds` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkAction value) {
        // Positions 1 to 14 are bound exactly as in the insert adapter. When a column is added,
        // the two bind methods have to be changed together.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.getProcessId());
        if (value.getProcessName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProcessName());
        }
        if (value.getCrop() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCrop());
        }
        stmt.bindLong(5, value.getLandNum());
        stmt.bindDouble(6, value.getLandArea());
        if (value.getStartTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndTime());
        }
        stmt.bindLong(9, value.getSchedule());
        stmt.bindDouble(10, value.getCompletedArea());
        stmt.bindLong(11, value.getDelFlag());
        if (value.getPlanName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlanName());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPlanId());
        }
        final String _tmp;
        _tmp = Converters.fromStringList(value.getLandIds());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // Binds the WHERE key. If no row has this _id, the statement changes nothing and handle
        // returns 0.
        stmt.bindLong(15, value._id);
      }
    };
  }

  // Inserts or replaces one WorkAction and returns the id from insertAndReturnId.
  // setTransactionSuccessful runs only after the insert has returned. If the insert throws, that
  // line is skipped, and endTransaction in the finally block rolls the write back.
  @Override
  public long insert(final WorkAction action) {
    // Room's check against running this blocking call inside a coroutine-based transaction. It
    // comes before beginTransaction, so nothing has to be undone if it throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWorkAction.insertAndReturnId(action);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter once and returns how many rows it changed. The result is 0 when no row
  // has the bean's _id. The write commits only if handle returns normally.
  @Override
  public int update(final WorkAction action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The counter starts at 0 and adds the single handle result, so the return value is exactly
      // the affected-row count of this one statement.
      int _total = 0;
      _total += __updateAdapterOfWorkAction.handle(action);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by _id and returns the number of rows removed. A bean that was never stored, or was
  // already deleted, gives 0 without error.
  @Override
  public int delete(final WorkAction action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds only the bean's _id, through the delete adapter's bind, and returns the row
      // count SQLite reports for this statement.
      _total += __deletionAdapterOfWorkAction.handle(action);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one WorkAction by primary key. Only the first cursor row is read. If the query finds
  // nothing the method returns null, not an empty bean, so callers must check for null.
  @Override
  public WorkAction getWorkActionById(final long id) {
    final String _sql = "SELECT * FROM workaction WHERE _id = ?";
    // acquire takes a statement from Room's pool, sized for one argument. The finally block
    // releases it after the cursor is closed, so both happen on every path, including when mapping
    // a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // No transaction here, since a single SELECT is read directly. The false flag asks the library
    // not to copy the cursor, and the null is the absent cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // fails at once if SELECT * no longer returns one of these columns, so a schema change shows
      // up here instead of as a wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfLandNum = CursorUtil.getColumnIndexOrThrow(_cursor, "landNum");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfCompletedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "completedArea");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfLandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "landIds");
      final WorkAction _result;
      // moveToFirst returns false on an empty cursor, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new WorkAction();
        // _id is set on the public field and the rest through setters. Each text column is checked
        // with isNull so that a NULL becomes a Java null. The int and double columns are read with
        // no such check.
        _result._id = _cursor.getLong(_cursorIndexOfId);
        _result.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        _result.setProcessName(_cursor.isNull(_cursorIndexOfProcessName) ? null : _cursor.getString(_cursorIndexOfProcessName));
        _result.setCrop(_cursor.isNull(_cursorIndexOfCrop) ? null : _cursor.getString(_cursorIndexOfCrop));
        _result.setLandNum(_cursor.getInt(_cursorIndexOfLandNum));
        _result.setLandArea(_cursor.getDouble(_cursorIndexOfLandArea));
        _result.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
        _result.setSchedule(_cursor.getInt(_cursorIndexOfSchedule));
        _result.setCompletedArea(_cursor.getDouble(_cursorIndexOfCompletedArea));
        _result.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
        _result.setPlanName(_cursor.isNull(_cursorIndexOfPlanName) ? null : _cursor.getString(_cursorIndexOfPlanName));
        _result.setPlanId(_cursor.isNull(_cursorIndexOfPlanId) ? null : _cursor.getString(_cursorIndexOfPlanId));
        final String _tmp;
        // landIds comes back as the stored text, or null for a NULL column.
        // Converters.toStringList rebuilds the list that fromStringList wrote in the adapters.
        _tmp = _cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds);
        _result.setLandIds(Converters.toStringList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so the pooled statement
      // is not reused while this cursor still depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a WorkAction by processId and returns the first matching row, or null. The argument is
  // bound as text. A null processId binds NULL, and processId = NULL is never true in SQL, so that
  // call always returns null. There is no ORDER BY, so if several rows share a processId, SQLite
  // decides which one comes first.
  @Override
  public WorkAction getWorkActionByProcessId(final String processId) {
    final String _sql = "SELECT * FROM workaction WHERE processId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null check is needed because bindString is only given non-null text; a null argument is
    // sent through bindNull instead.
    if (processId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, processId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup as getWorkActionById. Both methods map a row field by field in the same
      // way, so a new column has to be added to each.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfLandNum = CursorUtil.getColumnIndexOrThrow(_cursor, "landNum");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfCompletedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "completedArea");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfLandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "landIds");
      final WorkAction _result;
      // Only the first row is turned into a bean; any further rows from the cursor are ignored.
      if(_cursor.moveToFirst()) {
        _result = new WorkAction();
        _result._id = _cursor.getLong(_cursorIndexOfId);
        _result.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        _result.setProcessName(_cursor.isNull(_cursorIndexOfProcessName) ? null : _cursor.getString(_cursorIndexOfProcessName));
        _result.setCrop(_cursor.isNull(_cursorIndexOfCrop) ? null : _cursor.getString(_cursorIndexOfCrop));
        _result.setLandNum(_cursor.getInt(_cursorIndexOfLandNum));
        _result.setLandArea(_cursor.getDouble(_cursorIndexOfLandArea));
        _result.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
        _result.setSchedule(_cursor.getInt(_cursorIndexOfSchedule));
        _result.setCompletedArea(_cursor.getDouble(_cursorIndexOfCompletedArea));
        _result.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
        _result.setPlanName(_cursor.isNull(_cursorIndexOfPlanName) ? null : _cursor.getString(_cursorIndexOfPlanName));
        _result.setPlanId(_cursor.isNull(_cursorIndexOfPlanId) ? null : _cursor.getString(_cursorIndexOfPlanId));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds);
        _result.setLandIds(Converters.toStringList(_tmp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the WorkActions of one plan, leaving out any row whose delFlag is not 0. For example,
  // rows with (planId, delFlag) of (P,0), (P,1) and (Q,0) give a one-item list for P. A null
  // planId matches nothing in SQL, so it returns an empty list, not null.
  @Override
  public List<WorkAction> getWorkActionByPlanId(final String planId) {
    final String _sql = "SELECT * FROM workaction WHERE planId = ? AND delFlag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null planId is bound as NULL. The WHERE clause then matches no row and the loop below
    // never runs.
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfLandNum = CursorUtil.getColumnIndexOrThrow(_cursor, "landNum");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfCompletedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "completedArea");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfLandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "landIds");
      // Capacity is set to the cursor's row count, so the list does not grow while it fills. The
      // cursor starts before the first row, so moveToNext visits each row exactly once.
      final List<WorkAction> _result = new ArrayList<WorkAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkAction _item;
        _item = new WorkAction();
        _item._id = _cursor.getLong(_cursorIndexOfId);
        _item.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        _item.setProcessName(_cursor.isNull(_cursorIndexOfProcessName) ? null : _cursor.getString(_cursorIndexOfProcessName));
        _item.setCrop(_cursor.isNull(_cursorIndexOfCrop) ? null : _cursor.getString(_cursorIndexOfCrop));
        _item.setLandNum(_cursor.getInt(_cursorIndexOfLandNum));
        _item.setLandArea(_cursor.getDouble(_cursorIndexOfLandArea));
        _item.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
        _item.setSchedule(_cursor.getInt(_cursorIndexOfSchedule));
        _item.setCompletedArea(_cursor.getDouble(_cursorIndexOfCompletedArea));
        _item.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
        _item.setPlanName(_cursor.isNull(_cursorIndexOfPlanName) ? null : _cursor.getString(_cursorIndexOfPlanName));
        _item.setPlanId(_cursor.isNull(_cursorIndexOfPlanId) ? null : _cursor.getString(_cursorIndexOfPlanId));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds);
        _item.setLandIds(Converters.toStringList(_tmp));
        // Rows are added in cursor order. The SQL has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of workaction with no delFlag filter, unlike getWorkActionByPlanId, so
  // flagged rows are included. An empty table gives an empty list.
  @Override
  public List<WorkAction> getWorkActionAll() {
    final String _sql = "SELECT * FROM workaction";
    // The statement has zero arguments, so nothing is bound before the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
      final int _cursorIndexOfCrop = CursorUtil.getColumnIndexOrThrow(_cursor, "crop");
      final int _cursorIndexOfLandNum = CursorUtil.getColumnIndexOrThrow(_cursor, "landNum");
      final int _cursorIndexOfLandArea = CursorUtil.getColumnIndexOrThrow(_cursor, "landArea");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _cursorIndexOfCompletedArea = CursorUtil.getColumnIndexOrThrow(_cursor, "completedArea");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfLandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "landIds");
      // Each row becomes a new WorkAction mapped the same way as in the other readers, with
      // landIds converted back from text.
      final List<WorkAction> _result = new ArrayList<WorkAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkAction _item;
        _item = new WorkAction();
        _item._id = _cursor.getLong(_cursorIndexOfId);
        _item.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        _item.setProcessName(_cursor.isNull(_cursorIndexOfProcessName) ? null : _cursor.getString(_cursorIndexOfProcessName));
        _item.setCrop(_cursor.isNull(_cursorIndexOfCrop) ? null : _cursor.getString(_cursorIndexOfCrop));
        _item.setLandNum(_cursor.getInt(_cursorIndexOfLandNum));
        _item.setLandArea(_cursor.getDouble(_cursorIndexOfLandArea));
        _item.setStartTime(_cursor.isNull(_cursorIndexOfStartTime) ? null : _cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.isNull(_cursorIndexOfEndTime) ? null : _cursor.getString(_cursorIndexOfEndTime));
        _item.setSchedule(_cursor.getInt(_cursorIndexOfSchedule));
        _item.setCompletedArea(_cursor.getDouble(_cursorIndexOfCompletedArea));
        _item.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
        _item.setPlanName(_cursor.isNull(_cursorIndexOfPlanName) ? null : _cursor.getString(_cursorIndexOfPlanName));
        _item.setPlanId(_cursor.isNull(_cursorIndexOfPlanId) ? null : _cursor.getString(_cursorIndexOfPlanId));
        final String _tmp;
        _tmp = _cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds);
        _item.setLandIds(Converters.toStringList(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the first worklog_request row whose workAction column equals the given id, together with
  // its child lists, or returns null if there is none. Everything runs in one transaction so that
  // the parent row and the eight child queries read the same database state. The transaction is
  // marked successful only after the result is built.
  @Override
  public CreateWorkLogParam topLog(final long workAction) {
    // LIMIT 1 OFFSET 0 keeps at most one parent row. There is no ORDER BY, so when several rows
    // share this workAction, the one returned is whichever SQLite gives first.
    final String _sql = "SELECT * FROM worklog_request WHERE workAction = ? LIMIT 1 OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workAction);
    __db.assertNotSuspendingTransaction();
    // The transaction begins after the guard and before the first query. The child loaders run
    // inside it because they are called before endTransaction.
    __db.beginTransaction();
    try {
      // Unlike the single-table readers, this one passes true as the copy flag. The cursor is
      // walked once to collect keys, then rewound and read again after the child queries.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The parent columns are looked up by name. The child loaders, by contrast, use fixed
        // positions taken from their own explicit column lists.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
        final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
        final int _cursorIndexOfWorkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "workAction");
        final int _cursorIndexOfLandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "landIds");
        // One map per child type, each keyed by the parent's _id. Each value is the list that
        // matching child rows will be appended to. The same key goes into all eight maps, and
        // these very list objects are later passed to the result's setters.
        final LongSparseArray<ArrayList<CreateSeedBean>> _collectionSeeds = new LongSparseArray<ArrayList<CreateSeedBean>>();
        final LongSparseArray<ArrayList<Fertilizer>> _collectionFertilizer = new LongSparseArray<ArrayList<Fertilizer>>();
        final LongSparseArray<ArrayList<Pesticide>> _collectionPesticide = new LongSparseArray<ArrayList<Pesticide>>();
        final LongSparseArray<ArrayList<Machinery>> _collectionMachinery = new LongSparseArray<ArrayList<Machinery>>();
        final LongSparseArray<ArrayList<Irrigate>> _collectionIrrigate = new LongSparseArray<ArrayList<Irrigate>>();
        final LongSparseArray<ArrayList<Arable>> _collectionArable = new LongSparseArray<ArrayList<Arable>>();
        final LongSparseArray<ArrayList<Till>> _collectionTill = new LongSparseArray<ArrayList<Till>>();
        final LongSparseArray<ArrayList<LogPhoto>> _collectionPhotos = new LongSparseArray<ArrayList<LogPhoto>>();
        // First pass over the parent rows, used only to collect keys. For each row, one empty list
        // per child type is created. A repeated _id finds its existing list and reuses it. With
        // LIMIT 1, this pass registers at most one key.
        while (_cursor.moveToNext()) {
          // Each map reads _id from the cursor again, and all eight reads give the same value for
          // the current row.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CreateSeedBean> _tmpSeedsCollection = _collectionSeeds.get(_tmpKey);
          if (_tmpSeedsCollection == null) {
            _tmpSeedsCollection = new ArrayList<CreateSeedBean>();
            _collectionSeeds.put(_tmpKey, _tmpSeedsCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Fertilizer> _tmpFertilizerCollection = _collectionFertilizer.get(_tmpKey_1);
          if (_tmpFertilizerCollection == null) {
            _tmpFertilizerCollection = new ArrayList<Fertilizer>();
            _collectionFertilizer.put(_tmpKey_1, _tmpFertilizerCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Pesticide> _tmpPesticideCollection = _collectionPesticide.get(_tmpKey_2);
          if (_tmpPesticideCollection == null) {
            _tmpPesticideCollection = new ArrayList<Pesticide>();
            _collectionPesticide.put(_tmpKey_2, _tmpPesticideCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Machinery> _tmpMachineryCollection = _collectionMachinery.get(_tmpKey_3);
          if (_tmpMachineryCollection == null) {
            _tmpMachineryCollection = new ArrayList<Machinery>();
            _collectionMachinery.put(_tmpKey_3, _tmpMachineryCollection);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Irrigate> _tmpIrrigateCollection = _collectionIrrigate.get(_tmpKey_4);
          if (_tmpIrrigateCollection == null) {
            _tmpIrrigateCollection = new ArrayList<Irrigate>();
            _collectionIrrigate.put(_tmpKey_4, _tmpIrrigateCollection);
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Arable> _tmpArableCollection = _collectionArable.get(_tmpKey_5);
          if (_tmpArableCollection == null) {
            _tmpArableCollection = new ArrayList<Arable>();
            _collectionArable.put(_tmpKey_5, _tmpArableCollection);
          }
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Till> _tmpTillCollection = _collectionTill.get(_tmpKey_6);
          if (_tmpTillCollection == null) {
            _tmpTillCollection = new ArrayList<Till>();
            _collectionTill.put(_tmpKey_6, _tmpTillCollection);
          }
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<LogPhoto> _tmpPhotosCollection = _collectionPhotos.get(_tmpKey_7);
          if (_tmpPhotosCollection == null) {
            _tmpPhotosCollection = new ArrayList<LogPhoto>();
            _collectionPhotos.put(_tmpKey_7, _tmpPhotosCollection);
          }
        }
        // Rewinds to before the first row so that moveToFirst below starts from a known position
        // after the child queries have run.
        _cursor.moveToPosition(-1);
        // Each loader runs its own IN query against one child table and appends rows to the lists
        // already in its map. Each one writes only to its own map, so changing their order does
        // not change the result.
        __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(_collectionSeeds);
        __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(_collectionFertilizer);
        __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(_collectionPesticide);
        __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(_collectionMachinery);
        __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(_collectionIrrigate);
        __fetchRelationshipworklogArableAscomSolvizaBeanArable(_collectionArable);
        __fetchRelationshipworklogTillAscomSolvizaBeanTill(_collectionTill);
        __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(_collectionPhotos);
        final CreateWorkLogParam _result;
        // The result is built only from the first parent row. An empty cursor leaves _result null,
        // and the transaction is still marked successful and the null returned.
        if(_cursor.moveToFirst()) {
          final ArrayList<CreateSeedBean> _tmpSeedsCollection_1 = _collectionSeeds.get(_cursor.getLong(_cursorIndexOfId));
          // If the key were missing from the map, the fallback would supply a fresh empty list.
          // Because of this ternary, every setter below gets a list and never null.
          final ArrayList<CreateSeedBean> _tmpSeeds = _tmpSeedsCollection_1 != null ? _tmpSeedsCollection_1 : new ArrayList<CreateSeedBean>();
          final ArrayList<Fertilizer> _tmpFertilizerCollection_1 = _collectionFertilizer.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Fertilizer> _tmpFertilizer = _tmpFertilizerCollection_1 != null ? _tmpFertilizerCollection_1 : new ArrayList<Fertilizer>();
          final ArrayList<Pesticide> _tmpPesticideCollection_1 = _collectionPesticide.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Pesticide> _tmpPesticide = _tmpPesticideCollection_1 != null ? _tmpPesticideCollection_1 : new ArrayList<Pesticide>();
          final ArrayList<Machinery> _tmpMachineryCollection_1 = _collectionMachinery.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Machinery> _tmpMachinery = _tmpMachineryCollection_1 != null ? _tmpMachineryCollection_1 : new ArrayList<Machinery>();
          final ArrayList<Irrigate> _tmpIrrigateCollection_1 = _collectionIrrigate.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Irrigate> _tmpIrrigate = _tmpIrrigateCollection_1 != null ? _tmpIrrigateCollection_1 : new ArrayList<Irrigate>();
          final ArrayList<Arable> _tmpArableCollection_1 = _collectionArable.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Arable> _tmpArable = _tmpArableCollection_1 != null ? _tmpArableCollection_1 : new ArrayList<Arable>();
          final ArrayList<Till> _tmpTillCollection_1 = _collectionTill.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Till> _tmpTill = _tmpTillCollection_1 != null ? _tmpTillCollection_1 : new ArrayList<Till>();
          final ArrayList<LogPhoto> _tmpPhotosCollection_1 = _collectionPhotos.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<LogPhoto> _tmpPhotos = _tmpPhotosCollection_1 != null ? _tmpPhotosCollection_1 : new ArrayList<LogPhoto>();
          _result = new CreateWorkLogParam();
          // _id and uid are read as longs with no null check. farmId, planId, processId and
          // processTime turn NULL into null.
          _result._id = _cursor.getLong(_cursorIndexOfId);
          _result.uid = _cursor.getLong(_cursorIndexOfUid);
          _result.farmId = _cursor.isNull(_cursorIndexOfFarmId) ? null : _cursor.getString(_cursorIndexOfFarmId);
          _result.planId = _cursor.isNull(_cursorIndexOfPlanId) ? null : _cursor.getString(_cursorIndexOfPlanId);
          _result.processId = _cursor.isNull(_cursorIndexOfProcessId) ? null : _cursor.getString(_cursorIndexOfProcessId);
          _result.processTime = _cursor.isNull(_cursorIndexOfProcessTime) ? null : _cursor.getString(_cursorIndexOfProcessTime);
          final long _tmp_workAction;
          // The workAction column holds a long. Converters.fromWorkActionId turns it into the type
          // of the workAction field.
          _tmp_workAction = _cursor.getLong(_cursorIndexOfWorkAction);
          _result.workAction = Converters.fromWorkActionId(_tmp_workAction);
          final String _tmp;
          _tmp = _cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds);
          // landIds uses the same text-to-list conversion as WorkAction.landIds in the other
          // readers.
          _result.landIds = Converters.toStringList(_tmp);
          // These are the lists the loaders filled. Each one holds every child row whose
          // workLogRequestId equals this parent's _id, in the order the child query returned them.
          _result.setSeeds(_tmpSeeds);
          _result.setFertilizers(_tmpFertilizer);
          _result.setPesticides(_tmpPesticide);
          _result.setMachineries(_tmpMachinery);
          _result.setIrrigates(_tmpIrrigate);
          _result.setArables(_tmpArable);
          _result.setTills(_tmpTill);
          _result.setPhotos(_tmpPhotos);
        } else {
          _result = null;
        }
        // Reached only after mapping finishes. An exception anywhere above skips this line, and
        // the outer finally ends the transaction without marking it successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the statement before the outer finally
        // ends the transaction, so both are freed on every path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the seed lists in _map with worklog_sow rows whose workLogRequestId is one of the map's
  // keys. Keys are read from the map and results go into the map's own lists; nothing is returned.
  // topLog calls it with one list per parent _id already in place.
  private void __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(
      final LongSparseArray<ArrayList<CreateSeedBean>> _map) {
    // With no keys there is nothing to look up, so no query runs and the map is left as it was.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and calls this method again
      // on each chunk, which then takes the single-query path. The chunk maps hold the same list
      // objects as _map, so rows loaded for a chunk land in the caller's lists. With 2,000 keys
      // and a limit of 999, the calls get 999, 999 and 2 keys.
      LongSparseArray<ArrayList<CreateSeedBean>> _tmpInnerMap = new LongSparseArray<ArrayList<CreateSeedBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and a new map is started. Resetting the counter makes the
        // next chunk count from zero.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CreateSeedBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial chunk. When the key count is an exact multiple of the limit, the
      // counter is 0 here and no extra query is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(_tmpInnerMap);
      }
      return;
    }
    // The SQL names its thirteen columns explicitly, so their positions are fixed at 0 to 12 and
    // match the index constants below. Adding or reordering a column means changing both.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`area`,`name`,`weigth`,`unit`,`method`,`drugPhoto`,`photo`,`drugName`,`lineHeight`,`spaceWidth`,`uploadStatusFlag` FROM `worklog_sow` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key, separated by commas; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and none besides, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, at positions 1 to n. LongSparseArray keeps its keys
    // sorted, so they are bound in ascending order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // A plain query with no transaction of its own. When called from topLog, it runs inside that
    // method's open transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name. If the cursor lacks it, the method returns and leaves
      // the lists empty instead of throwing; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT column list above, so no name lookup is needed for
      // them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfArea = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfWeigth = 4;
      final int _cursorIndexOfUnit = 5;
      final int _cursorIndexOfMethod = 6;
      final int _cursorIndexOfDrugPhoto = 7;
      final int _cursorIndexOfPhoto = 8;
      final int _cursorIndexOfDrugName = 9;
      final int _cursorIndexOfLineHeight = 10;
      final int _cursorIndexOfSpaceWidth = 11;
      final int _cursorIndexOfUploadStatusFlag = 12;
      // Each child row is attached, by its workLogRequestId, to its parent's list. A row whose key
      // has no list in this map is skipped. Several rows with the same key all go into one list,
      // in cursor order.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CreateSeedBean> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final CreateSeedBean _item_1;
          _item_1 = new CreateSeedBean();
          // _id, workLogRequestId and uploadStatusFlag are written to public fields with no null
          // check. The ten text columns go through setters, with NULL turned into null.
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          _item_1.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
          _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _item_1.setWeigth(_cursor.isNull(_cursorIndexOfWeigth) ? null : _cursor.getString(_cursorIndexOfWeigth));
          _item_1.setUnit(_cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit));
          _item_1.setMethod(_cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod));
          _item_1.setDrugPhoto(_cursor.isNull(_cursorIndexOfDrugPhoto) ? null : _cursor.getString(_cursorIndexOfDrugPhoto));
          _item_1.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
          _item_1.setDrugName(_cursor.isNull(_cursorIndexOfDrugName) ? null : _cursor.getString(_cursorIndexOfDrugName));
          _item_1.setLineHeight(_cursor.isNull(_cursorIndexOfLineHeight) ? null : _cursor.getString(_cursorIndexOfLineHeight));
          _item_1.setSpaceWidth(_cursor.isNull(_cursorIndexOfSpaceWidth) ? null : _cursor.getString(_cursorIndexOfSpaceWidth));
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_fertilize rows for the keys in _map into Fertilizer beans. It uses the same
  // empty check, chunking and key matching as the seed loader, but selects nine columns in its own
  // order.
  private void __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(
      final LongSparseArray<ArrayList<Fertilizer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunks share list objects with _map, so results from each recursive call end up in the
      // lists topLog reads.
      LongSparseArray<ArrayList<Fertilizer>> _tmpInnerMap = new LongSparseArray<ArrayList<Fertilizer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Fertilizer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here fixes the index constants 0 to 8 below; area and method come after
    // unit in this table's list, not at the front as in worklog_sow.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`name`,`photo`,`weigth`,`unit`,`area`,`method`,`uploadStatusFlag` FROM `worklog_fertilize` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column ends the method with no rows attached, and the finally block still
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfWeigth = 4;
      final int _cursorIndexOfUnit = 5;
      final int _cursorIndexOfArea = 6;
      final int _cursorIndexOfMethod = 7;
      final int _cursorIndexOfUploadStatusFlag = 8;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Every parent key was given a list before the loaders ran, so a null here only comes from
        // a child row whose key is not in this batch's map.
        final ArrayList<Fertilizer> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final Fertilizer _item_1;
          _item_1 = new Fertilizer();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _item_1.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
          _item_1.setWeigth(_cursor.isNull(_cursorIndexOfWeigth) ? null : _cursor.getString(_cursorIndexOfWeigth));
          _item_1.setUnit(_cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit));
          _item_1.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
          _item_1.setMethod(_cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod));
          // uploadStatusFlag is read as an int with no null check and set on the public field.
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_pesticide rows into Pesticide beans for the keys in _map. Its column list and
  // mapping match the fertilizer loader field for field, but it reads a separate table and builds
  // a separate type, so a change to one does not carry over to the other.
  private void __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(
      final LongSparseArray<ArrayList<Pesticide>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk map is created with the bind limit as its initial capacity, since a full chunk
      // holds exactly that many keys.
      LongSparseArray<ArrayList<Pesticide>> _tmpInnerMap = new LongSparseArray<ArrayList<Pesticide>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Pesticide>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns; the index constants 0 to 8 below follow this order.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`name`,`photo`,`weigth`,`unit`,`area`,`method`,`uploadStatusFlag` FROM `worklog_pesticide` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // CursorUtil.getColumnIndex returns -1 when the name is absent, which is the case tested
      // next.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfWeigth = 4;
      final int _cursorIndexOfUnit = 5;
      final int _cursorIndexOfArea = 6;
      final int _cursorIndexOfMethod = 7;
      final int _cursorIndexOfUploadStatusFlag = 8;
      // A key with no matching pesticide rows keeps the empty list topLog created, so the result
      // holds an empty list rather than null.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Pesticide> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final Pesticide _item_1;
          _item_1 = new Pesticide();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _item_1.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
          _item_1.setWeigth(_cursor.isNull(_cursorIndexOfWeigth) ? null : _cursor.getString(_cursorIndexOfWeigth));
          _item_1.setUnit(_cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit));
          _item_1.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
          _item_1.setMethod(_cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod));
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_machinery rows into Machinery beans for the keys in _map. Of the seven selected
  // columns, name, photo, num and method are text, and num is read as a string.
  private void __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(
      final LongSparseArray<ArrayList<Machinery>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the other loaders: full chunks of the bind limit, then one partial chunk
      // if any keys remain.
      LongSparseArray<ArrayList<Machinery>> _tmpInnerMap = new LongSparseArray<ArrayList<Machinery>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Machinery>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns, so the index constants below run from 0 to 6.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`name`,`photo`,`num`,`method`,`uploadStatusFlag` FROM `worklog_machinery` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name even though its position is known, so a cursor without the column ends
      // the method quietly.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfNum = 4;
      final int _cursorIndexOfMethod = 5;
      final int _cursorIndexOfUploadStatusFlag = 6;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Machinery> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final Machinery _item_1;
          _item_1 = new Machinery();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          _item_1.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
          _item_1.setPhoto(_cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto));
          // num is read as text with NULL turned into null, like the other string columns.
          _item_1.setNum(_cursor.isNull(_cursorIndexOfNum) ? null : _cursor.getString(_cursorIndexOfNum));
          _item_1.setMethod(_cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod));
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_irrigate rows into Irrigate beans for the keys in _map. Unlike the seed,
  // fertilizer, pesticide, machinery and photo loaders, it selects no uploadStatusFlag column, so
  // only _id and workLogRequestId are read as numbers.
  private void __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(
      final LongSparseArray<ArrayList<Irrigate>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking uses the same shared-list approach, so the caller's lists receive rows from every
      // chunk.
      LongSparseArray<ArrayList<Irrigate>> _tmpInnerMap = new LongSparseArray<ArrayList<Irrigate>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Irrigate>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns: the two ids, then method, timeLong, area and unit as text.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`method`,`timeLong`,`area`,`unit` FROM `worklog_irrigate` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column stops the loader with the irrigate lists still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfMethod = 2;
      final int _cursorIndexOfTimeLong = 3;
      final int _cursorIndexOfArea = 4;
      final int _cursorIndexOfUnit = 5;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Irrigate> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final Irrigate _item_1;
          _item_1 = new Irrigate();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          _item_1.setMethod(_cursor.isNull(_cursorIndexOfMethod) ? null : _cursor.getString(_cursorIndexOfMethod));
          // timeLong is stored and read as text here, not as a number.
          _item_1.setTimeLong(_cursor.isNull(_cursorIndexOfTimeLong) ? null : _cursor.getString(_cursorIndexOfTimeLong));
          _item_1.setArea(_cursor.isNull(_cursorIndexOfArea) ? null : _cursor.getString(_cursorIndexOfArea));
          _item_1.setUnit(_cursor.isNull(_cursorIndexOfUnit) ? null : _cursor.getString(_cursorIndexOfUnit));
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_arable rows into Arable beans for the keys in _map. After the two ids, it reads
  // six text columns, depth through applianceBrand, and has no uploadStatusFlag.
  private void __fetchRelationshipworklogArableAscomSolvizaBeanArable(
      final LongSparseArray<ArrayList<Arable>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys beyond the bind limit are split into chunks and loaded by recursive calls into the
      // same lists.
      LongSparseArray<ArrayList<Arable>> _tmpInnerMap = new LongSparseArray<ArrayList<Arable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogArableAscomSolvizaBeanArable(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Arable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogArableAscomSolvizaBeanArable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns, matching the index constants 0 to 7 below.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`depth`,`arableDepth`,`arableCount`,`rotateDepth`,`rotateCount`,`applianceBrand` FROM `worklog_arable` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As in the other loaders, a cursor without workLogRequestId leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfDepth = 2;
      final int _cursorIndexOfArableDepth = 3;
      final int _cursorIndexOfArableCount = 4;
      final int _cursorIndexOfRotateDepth = 5;
      final int _cursorIndexOfRotateCount = 6;
      final int _cursorIndexOfApplianceBrand = 7;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Arable> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final Arable _item_1;
          _item_1 = new Arable();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          // Each depth and count column is read as text, with NULL turned into null.
          _item_1.setDepth(_cursor.isNull(_cursorIndexOfDepth) ? null : _cursor.getString(_cursorIndexOfDepth));
          _item_1.setArableDepth(_cursor.isNull(_cursorIndexOfArableDepth) ? null : _cursor.getString(_cursorIndexOfArableDepth));
          _item_1.setArableCount(_cursor.isNull(_cursorIndexOfArableCount) ? null : _cursor.getString(_cursorIndexOfArableCount));
          _item_1.setRotateDepth(_cursor.isNull(_cursorIndexOfRotateDepth) ? null : _cursor.getString(_cursorIndexOfRotateDepth));
          _item_1.setRotateCount(_cursor.isNull(_cursorIndexOfRotateCount) ? null : _cursor.getString(_cursorIndexOfRotateCount));
          _item_1.setApplianceBrand(_cursor.isNull(_cursorIndexOfApplianceBrand) ? null : _cursor.getString(_cursorIndexOfApplianceBrand));
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_till rows into Till beans for the keys in _map. It is the smallest loader,
  // reading only _id, workLogRequestId and depth.
  private void __fetchRelationshipworklogTillAscomSolvizaBeanTill(
      final LongSparseArray<ArrayList<Till>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking mirrors the other loaders, so a very long key list still becomes several queries.
      LongSparseArray<ArrayList<Till>> _tmpInnerMap = new LongSparseArray<ArrayList<Till>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogTillAscomSolvizaBeanTill(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Till>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogTillAscomSolvizaBeanTill(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns, so positions 0 to 2 are all the index constants below need.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`depth` FROM `worklog_till` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column returns before any row is read.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfDepth = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Till> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final Till _item_1;
          _item_1 = new Till();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          // depth is text, with NULL turned into null.
          _item_1.setDepth(_cursor.isNull(_cursorIndexOfDepth) ? null : _cursor.getString(_cursorIndexOfDepth));
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads worklog_photo rows into LogPhoto beans for the keys in _map. photoList is stored as one
  // text value and turned back into a list with the same converter used for landIds.
  private void __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(
      final LongSparseArray<ArrayList<LogPhoto>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: load them in batches within the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk maps reuse _map's list objects, so photos from every chunk reach the lists
      // topLog passes to setPhotos.
      LongSparseArray<ArrayList<LogPhoto>> _tmpInnerMap = new LongSparseArray<ArrayList<LogPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LogPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns: the two ids, photoList, description and uploadStatusFlag, at positions 0 to 4.
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`photoList`,`description`,`uploadStatusFlag` FROM `worklog_photo` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent, no photos are attached and the cursor is still closed.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfPhotoList = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfUploadStatusFlag = 4;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LogPhoto> _relation = _map.get(_tmpKey);
        if (_relation != null) {
          final LogPhoto _item_1;
          _item_1 = new LogPhoto();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          final String _tmp;
          // A NULL photoList is passed on as null, and the list setter receives whatever
          // Converters.toStringList returns for it.
          _tmp = _cursor.isNull(_cursorIndexOfPhotoList) ? null : _cursor.getString(_cursorIndexOfPhotoList);
          _item_1.setPhotoList(Converters.toStringList(_tmp));
          _item_1.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _relation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports no converter classes for the library to supply at runtime. The Converters methods used
  // in this class are called statically and need no instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
