/*
 * Implements the WorkLogDao contract on a Room database. It stores work-log requests, their
 * per-activity detail rows, photos, work actions, land records and process logs in SQLite tables,
 * and reads them back as bean objects. Each write goes through an adapter built once in the
 * constructor; the adapter pairs an INSERT OR REPLACE, UPDATE OR REPLACE or DELETE statement with
 * a bind method, and every write method wraps its adapter call in a transaction. getWorkLogRequest
 * reads one worklog_request row and then fills eight child lists through per-table helpers that
 * query by workLogRequestId. The process-log readers map worklog rows back to ProcessLog objects,
 * and listLocalProcessLog returns LiveData that re-runs its query whenever the worklog table
 * changes.
 */
package com.solviza.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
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
import com.solviza.bean.LandVo;
import com.solviza.bean.LogPhoto;
import com.solviza.bean.Machinery;
import com.solviza.bean.Pesticide;
import com.solviza.bean.ProcessLog;
import com.solviza.bean.Till;
import com.solviza.bean.WorkAction;
import com.solviza.database.Converters;
import com.solviza.database.entity.WorkLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WorkLogDao that answers each abstract query, insert, update and delete with hand-bound
 * SQLite statements. Column order in every SQL string must match the bind indexes in the matching
 * bind method, because binding is positional.
 */
public final class WorkLogDao_Impl extends WorkLogDao {
  /**
   * The single database handle shared by every adapter and query here. All transactions begin and
   * end on it, so nested calls made on the same thread join the outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes WorkLogEntity rows into worklog_request. Within this class it is used only by
   * insert(WorkLogEntity), which returns the row id SQLite reports.
   */
  private final EntityInsertionAdapter<WorkLogEntity> __insertionAdapterOfWorkLogEntity;

  /**
   * Writes WorkAction rows into workaction. Within this class it is used only by
   * insert(WorkAction); getWorkAction reads the same table back by processId.
   */
  private final EntityInsertionAdapter<WorkAction> __insertionAdapterOfWorkAction;

  /**
   * Batch writer for worklog_sow rows, used only by insertSowLog.
   * __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean reads these rows back by
   * workLogRequestId.
   */
  private final EntityInsertionAdapter<CreateSeedBean> __insertionAdapterOfCreateSeedBean;

  /**
   * Batch writer for worklog_fertilize, used only by insertFertilizeLog. The fertilizer fetch
   * helper reads the same columns back for getWorkLogRequest.
   */
  private final EntityInsertionAdapter<Fertilizer> __insertionAdapterOfFertilizer;

  /**
   * Batch writer for worklog_pesticide, used only by insertPesticideLog. The table has the same
   * column set as worklog_fertilize but is kept separate.
   */
  private final EntityInsertionAdapter<Pesticide> __insertionAdapterOfPesticide;

  /**
   * Batch writer for worklog_machinery, used only by insertMachineryLog; the machinery fetch
   * helper reads it back by workLogRequestId.
   */
  private final EntityInsertionAdapter<Machinery> __insertionAdapterOfMachinery;

  /**
   * Batch writer for worklog_irrigate, used only by insertIrrigateLog. Irrigate rows have no
   * update adapter in this class, so a changed row can only be rewritten through this insert's OR
   * REPLACE.
   */
  private final EntityInsertionAdapter<Irrigate> __insertionAdapterOfIrrigate;

  /**
   * Batch writer for worklog_arable, used only by insertArableLog. As with Irrigate and Till,
   * there is no update adapter for this type here.
   */
  private final EntityInsertionAdapter<Arable> __insertionAdapterOfArable;

  /**
   * Batch writer for worklog_till, used only by insertTillLog. Only the depth value is stored
   * beyond the two keys.
   */
  private final EntityInsertionAdapter<Till> __insertionAdapterOfTill;

  /**
   * Batch writer for worklog_photo, used only by insertPhotoLog. The photo list is flattened to
   * one string column through Converters.
   */
  private final EntityInsertionAdapter<LogPhoto> __insertionAdapterOfLogPhoto;

  /**
   * Writes ProcessLog rows into the worklog table. It is used only by _insert(ProcessLog);
   * getLocalProcessLog, getProcessLog and listLocalProcessLog read the table back.
   */
  private final EntityInsertionAdapter<ProcessLog> __insertionAdapterOfProcessLog;

  /**
   * Writes LandVo rows into land_vo, keyed by the bean's own id rather than an assigned _id. Used
   * only by _insert(LandVo); nothing in this class reads land_vo.
   */
  private final EntityInsertionAdapter<LandVo> __insertionAdapterOfLandVo;

  /**
   * Deletes a worklog_request row by its _id alone. All other fields of the passed entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WorkLogEntity> __deletionAdapterOfWorkLogEntity;

  /**
   * Rewrites an existing worklog_photo row matched by _id, used only by update(LogPhoto).
   */
  private final EntityDeletionOrUpdateAdapter<LogPhoto> __updateAdapterOfLogPhoto;

  /**
   * Rewrites an existing worklog_sow row matched by _id, used only by update(CreateSeedBean).
   */
  private final EntityDeletionOrUpdateAdapter<CreateSeedBean> __updateAdapterOfCreateSeedBean;

  /**
   * Rewrites an existing worklog_fertilize row matched by _id, used only by update(Fertilizer).
   */
  private final EntityDeletionOrUpdateAdapter<Fertilizer> __updateAdapterOfFertilizer;

  /**
   * Rewrites an existing worklog_machinery row matched by _id, used only by update(Machinery).
   */
  private final EntityDeletionOrUpdateAdapter<Machinery> __updateAdapterOfMachinery;

  /**
   * Rewrites an existing worklog_pesticide row matched by _id, used only by update(Pesticide).
   */
  private final EntityDeletionOrUpdateAdapter<Pesticide> __updateAdapterOfPesticide;

  /**
   * Rewrites an existing workaction row matched by _id, used only by update(WorkAction).
   */
  private final EntityDeletionOrUpdateAdapter<WorkAction> __updateAdapterOfWorkAction;

  /**
   * Rewrites an existing worklog_request row matched by _id, used only by update(WorkLogEntity).
   */
  private final EntityDeletionOrUpdateAdapter<WorkLogEntity> __updateAdapterOfWorkLogEntity;

  /**
   * Builds every adapter once against the given database so later calls can reuse their compiled
   * statements instead of rebuilding SQL. No database work happens here; statements are only run
   * when the DAO methods call the adapters.
   */
  public WorkLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for the parent work-log request. Its row _id is the key that every child table
    // stores in workLogRequestId.
    this.__insertionAdapterOfWorkLogEntity = new EntityInsertionAdapter<WorkLogEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a zero _id into NULL, so an object that was never saved lets the
        // database pick the key instead of storing 0. A nonzero _id targets that exact row, and OR
        // REPLACE then overwrites it.
        return "INSERT OR REPLACE INTO `worklog_request` (`_id`,`uid`,`farmId`,`planId`,`processId`,`processTime`,`workAction`,`landIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogEntity value) {
        // The raw _id goes to parameter 1, where the SQL's nullif maps 0 to NULL; for example, _id
        // 0 inserts a new row, while _id 12 replaces row 12.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.uid);
        // Nullable text columns bind an explicit NULL, because Android's bindString rejects a null
        // argument. The same pattern repeats for every nullable string below.
        if (value.farmId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.farmId);
        }
        if (value.planId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.planId);
        }
        if (value.processId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.processId);
        }
        if (value.processTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.processTime);
        }
        // The workAction value is stored as a number produced by Converters.toWorkActionId.
        // Readers turn it back with Converters.fromWorkActionId, so both directions must agree.
        stmt.bindLong(7, Converters.toWorkActionId(value.workAction));
        // The landIds list is flattened into a single text value. A null result from the converter
        // is stored as SQL NULL and comes back through Converters.toStringList.
        final String _tmp = Converters.fromStringList(value.landIds);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    // Adapter for work actions. Its bind method sets the same fourteen columns, in the same order,
    // that getWorkAction reads back.
    this.__insertionAdapterOfWorkAction = new EntityInsertionAdapter<WorkAction>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns; the _id again goes through nullif, so 0 means "assign a new key".
        return "INSERT OR REPLACE INTO `workaction` (`_id`,`processId`,`processName`,`crop`,`landNum`,`landArea`,`startTime`,`endTime`,`schedule`,`completedArea`,`delFlag`,`planName`,`planId`,`landIds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkAction value) {
        stmt.bindLong(1, value._id);
        // processId is bound as an integer here, while WorkLogEntity binds its processId as text.
        // getWorkAction matches on this integer column.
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
        // Areas are bound as doubles, and getWorkAction reads them back with getDouble.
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
        // schedule and delFlag are stored as integers and read back with getInt.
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
        // Same list-to-string conversion as the request adapter, so landIds round-trips through
        // toStringList in getWorkAction.
        final String _tmp = Converters.fromStringList(value.getLandIds());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
      }
    };
    // Adapter for seed rows in worklog_sow. workLogRequestId ties each row to its parent request.
    this.__insertionAdapterOfCreateSeedBean = new EntityInsertionAdapter<CreateSeedBean>(__db) {
      @Override
      public String createQuery() {
        // Thirteen columns; only _id goes through nullif, so a workLogRequestId of 0 is stored as
        // 0.
        return "INSERT OR REPLACE INTO `worklog_sow` (`_id`,`workLogRequestId`,`area`,`name`,`weigth`,`unit`,`method`,`drugPhoto`,`photo`,`drugName`,`lineHeight`,`spaceWidth`,`uploadStatusFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateSeedBean value) {
        stmt.bindLong(1, value._id);
        // This is the value the fetch helper groups by. It must equal the parent worklog_request
        // _id, for example the id insert(WorkLogEntity) returned, or getWorkLogRequest will not
        // attach the row.
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getWeigth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeigth());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethod());
        }
        if (value.getDrugPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDrugPhoto());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        if (value.getDrugName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDrugName());
        }
        if (value.getLineHeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLineHeight());
        }
        if (value.getSpaceWidth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpaceWidth());
        }
        // uploadStatusFlag is an int bound as a long. The fetch helper and the update adapter both
        // carry it, so an update can change it in place.
        stmt.bindLong(13, value.uploadStatusFlag);
      }
    };
    // Adapter for fertilizer rows. It shares its column layout with the pesticide adapter but
    // targets worklog_fertilize.
    this.__insertionAdapterOfFertilizer = new EntityInsertionAdapter<Fertilizer>(__db) {
      @Override
      public String createQuery() {
        // Column order here (name, photo, weigth, unit, area, method) differs from the seed
        // table's, so bind indexes must follow this string, not the seed adapter.
        return "INSERT OR REPLACE INTO `worklog_fertilize` (`_id`,`workLogRequestId`,`name`,`photo`,`weigth`,`unit`,`area`,`method`,`uploadStatusFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fertilizer value) {
        stmt.bindLong(1, value._id);
        // Parent key for grouping in getWorkLogRequest; it is bound as-is without nullif.
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getWeigth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeigth());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        // The last parameter carries the int flag; no conversion is applied.
        stmt.bindLong(9, value.uploadStatusFlag);
      }
    };
    // Adapter for pesticide rows in worklog_pesticide, laid out exactly like the fertilizer table.
    this.__insertionAdapterOfPesticide = new EntityInsertionAdapter<Pesticide>(__db) {
      @Override
      public String createQuery() {
        // Nine columns with the same order as worklog_fertilize; a change to one table's layout
        // does not change the other's.
        return "INSERT OR REPLACE INTO `worklog_pesticide` (`_id`,`workLogRequestId`,`name`,`photo`,`weigth`,`unit`,`area`,`method`,`uploadStatusFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pesticide value) {
        stmt.bindLong(1, value._id);
        // Links the pesticide row to its worklog_request parent.
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getWeigth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeigth());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        // Stores the pesticide row's int flag as a long.
        stmt.bindLong(9, value.uploadStatusFlag);
      }
    };
    // Adapter for machinery rows in worklog_machinery, with seven columns.
    this.__insertionAdapterOfMachinery = new EntityInsertionAdapter<Machinery>(__db) {
      @Override
      public String createQuery() {
        // num is a text column here, bound with bindString, not a numeric value.
        return "INSERT OR REPLACE INTO `worklog_machinery` (`_id`,`workLogRequestId`,`name`,`photo`,`num`,`method`,`uploadStatusFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Machinery value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        // A null num is stored as NULL and read back as null by the machinery fetch helper.
        if (value.getNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNum());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        // Seventh parameter: the int upload flag.
        stmt.bindLong(7, value.uploadStatusFlag);
      }
    };
    // Adapter for irrigation rows. It has no uploadStatusFlag column, so the bind method stops at
    // the unit column.
    this.__insertionAdapterOfIrrigate = new EntityInsertionAdapter<Irrigate>(__db) {
      @Override
      public String createQuery() {
        // Six columns; timeLong is text, not a number.
        return "INSERT OR REPLACE INTO `worklog_irrigate` (`_id`,`workLogRequestId`,`method`,`timeLong`,`area`,`unit`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Irrigate value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMethod());
        }
        // timeLong goes in as a string, and the irrigate fetch helper reads it back with
        // getString.
        if (value.getTimeLong() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeLong());
        }
        if (value.getArea() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArea());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
      }
    };
    // Adapter for arable rows in worklog_arable. All six detail values are text.
    this.__insertionAdapterOfArable = new EntityInsertionAdapter<Arable>(__db) {
      @Override
      public String createQuery() {
        // Eight columns: both keys plus depth, arableDepth, arableCount, rotateDepth, rotateCount
        // and applianceBrand.
        return "INSERT OR REPLACE INTO `worklog_arable` (`_id`,`workLogRequestId`,`depth`,`arableDepth`,`arableCount`,`rotateDepth`,`rotateCount`,`applianceBrand`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Arable value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getDepth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepth());
        }
        if (value.getArableDepth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArableDepth());
        }
        if (value.getArableCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArableCount());
        }
        if (value.getRotateDepth() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRotateDepth());
        }
        if (value.getRotateCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRotateCount());
        }
        if (value.getApplianceBrand() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApplianceBrand());
        }
      }
    };
    // Adapter for till rows. Each row holds only depth besides the two keys.
    this.__insertionAdapterOfTill = new EntityInsertionAdapter<Till>(__db) {
      @Override
      public String createQuery() {
        // Three columns; _id goes through nullif, as in the other child tables.
        return "INSERT OR REPLACE INTO `worklog_till` (`_id`,`workLogRequestId`,`depth`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Till value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getDepth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepth());
        }
      }
    };
    // Adapter for photo rows in worklog_photo.
    this.__insertionAdapterOfLogPhoto = new EntityInsertionAdapter<LogPhoto>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `worklog_photo` (`_id`,`workLogRequestId`,`photoList`,`description`,`uploadStatusFlag`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogPhoto value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        // The photo list becomes one string via Converters.fromStringList. A null result is stored
        // as NULL and later read back by toStringList.
        final String _tmp = Converters.fromStringList(value.getPhotoList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The upload flag is stored alongside the photos so update(LogPhoto) can change it.
        stmt.bindLong(5, value.uploadStatusFlag);
      }
    };
    // Adapter for process-log rows in the worklog table. It stores both the assigned _id and a
    // separate text id.
    this.__insertionAdapterOfProcessLog = new EntityInsertionAdapter<ProcessLog>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns. id is a text column distinct from the numeric _id key, and the
        // local-log queries filter on its first two characters.
        return "INSERT OR REPLACE INTO `worklog` (`_id`,`workLogRequestId`,`id`,`planId`,`processId`,`landId`,`landName`,`processName`,`cropNmae`,`creator`,`processTime`,`logTypes`,`processDate`,`date`,`workAction`,`landVo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProcessLog value) {
        // _id goes through nullif, while workLogRequestId is stored as-is.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        // The text id is what getProcessLog matches. Values beginning with "##", for example
        // "##17", are the rows getLocalProcessLog and listLocalProcessLog select.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
        // planId, processId and landId are numeric columns; listLocalProcessLog filters on landId
        // and planId.
        stmt.bindLong(4, value.getPlanId());
        stmt.bindLong(5, value.getProcessId());
        stmt.bindLong(6, value.getLandId());
        if (value.getLandName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLandName());
        }
        if (value.getProcessName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProcessName());
        }
        if (value.getCropNmae() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCropNmae());
        }
        if (value.getCreator() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreator());
        }
        if (value.getProcessTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProcessTime());
        }
        // logTypes, a list of integers, is flattened into one string by
        // Converters.fromIntegerList, and the readers reverse it with toIntegerList.
        final String _tmp = Converters.fromIntegerList(value.logTypes);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getProcessDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProcessDate());
        }
        if (value.getDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDate());
        }
        // Stored as the same numeric id that worklog_request uses for workAction.
        stmt.bindLong(15, Converters.toWorkActionId(value.workAction));
        // The LandVo is serialised into a text column of this row by Converters.fromLandVo. This
        // is independent of the land_vo table written by _insert(LandVo).
        final String _tmp_1 = Converters.fromLandVo(value.getLandVo());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
      }
    };
    // Adapter for land records. Unlike the others, its key is the bean's own id, with no nullif.
    this.__insertionAdapterOfLandVo = new EntityInsertionAdapter<LandVo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound verbatim, so 0 is stored as 0, and a second LandVo with the same id
        // replaces the first through OR REPLACE.
        return "INSERT OR REPLACE INTO `land_vo` (`id`,`landGroupId`,`name`,`area`,`created`,`creator`,`sketch`,`creatorId`,`plantDate`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LandVo value) {
        // The id supplied by the bean is the row key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLandGroupId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // area is stored as a double; created and creatorId as longs.
        stmt.bindDouble(4, value.getArea());
        // created is bound as a long with no conversion.
        stmt.bindLong(5, value.getCreated());
        if (value.getCreator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreator());
        }
        if (value.getSketch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSketch());
        }
        stmt.bindLong(8, value.getCreatorId());
        if (value.getPlantDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlantDate());
        }
      }
    };
    // Delete adapter; its statement only touches worklog_request.
    this.__deletionAdapterOfWorkLogEntity = new EntityDeletionOrUpdateAdapter<WorkLogEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes from worklog_request only. Child rows in the other worklog_ tables are not named
        // by this statement.
        return "DELETE FROM `worklog_request` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogEntity value) {
        // Only the key is bound; every other field of the entity is irrelevant to the delete.
        stmt.bindLong(1, value._id);
      }
    };
    // Update adapter for photo rows.
    this.__updateAdapterOfLogPhoto = new EntityDeletionOrUpdateAdapter<LogPhoto>(__db) {
      @Override
      public String createQuery() {
        // The SET clause also assigns _id, and the WHERE clause matches on _id; the same value is
        // bound to both, so the key is unchanged. OR REPLACE resolves any uniqueness conflict by
        // deleting the other row.
        return "UPDATE OR REPLACE `worklog_photo` SET `_id` = ?,`workLogRequestId` = ?,`photoList` = ?,`description` = ?,`uploadStatusFlag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogPhoto value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        final String _tmp = Converters.fromStringList(value.getPhotoList());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.uploadStatusFlag);
        // Parameter 6 is the WHERE key. If no row has this _id, the update changes nothing and no
        // row is created.
        stmt.bindLong(6, value._id);
      }
    };
    // Update adapter for seed rows; every column is rewritten from the object.
    this.__updateAdapterOfCreateSeedBean = new EntityDeletionOrUpdateAdapter<CreateSeedBean>(__db) {
      @Override
      public String createQuery() {
        // Fourteen parameters: thirteen SET values followed by the WHERE _id.
        return "UPDATE OR REPLACE `worklog_sow` SET `_id` = ?,`workLogRequestId` = ?,`area` = ?,`name` = ?,`weigth` = ?,`unit` = ?,`method` = ?,`drugPhoto` = ?,`photo` = ?,`drugName` = ?,`lineHeight` = ?,`spaceWidth` = ?,`uploadStatusFlag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateSeedBean value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getWeigth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeigth());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMethod());
        }
        if (value.getDrugPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDrugPhoto());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        if (value.getDrugName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDrugName());
        }
        if (value.getLineHeight() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLineHeight());
        }
        if (value.getSpaceWidth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpaceWidth());
        }
        stmt.bindLong(13, value.uploadStatusFlag);
        // The final parameter is the key the row is located by.
        stmt.bindLong(14, value._id);
      }
    };
    // Update adapter for fertilizer rows.
    this.__updateAdapterOfFertilizer = new EntityDeletionOrUpdateAdapter<Fertilizer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `worklog_fertilize` SET `_id` = ?,`workLogRequestId` = ?,`name` = ?,`photo` = ?,`weigth` = ?,`unit` = ?,`area` = ?,`method` = ?,`uploadStatusFlag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fertilizer value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getWeigth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeigth());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        stmt.bindLong(9, value.uploadStatusFlag);
        // Tenth parameter: the WHERE _id. A missing row leaves the table unchanged.
        stmt.bindLong(10, value._id);
      }
    };
    // Update adapter for machinery rows.
    this.__updateAdapterOfMachinery = new EntityDeletionOrUpdateAdapter<Machinery>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `worklog_machinery` SET `_id` = ?,`workLogRequestId` = ?,`name` = ?,`photo` = ?,`num` = ?,`method` = ?,`uploadStatusFlag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Machinery value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNum());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMethod());
        }
        stmt.bindLong(7, value.uploadStatusFlag);
        // Eighth parameter: the WHERE _id.
        stmt.bindLong(8, value._id);
      }
    };
    // Update adapter for pesticide rows, with the same layout as the fertilizer one.
    this.__updateAdapterOfPesticide = new EntityDeletionOrUpdateAdapter<Pesticide>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `worklog_pesticide` SET `_id` = ?,`workLogRequestId` = ?,`name` = ?,`photo` = ?,`weigth` = ?,`unit` = ?,`area` = ?,`method` = ?,`uploadStatusFlag` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pesticide value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.workLogRequestId);
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoto());
        }
        if (value.getWeigth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeigth());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnit());
        }
        if (value.getArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArea());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        stmt.bindLong(9, value.uploadStatusFlag);
        // Tenth parameter: the WHERE _id for the pesticide row.
        stmt.bindLong(10, value._id);
      }
    };
    // Update adapter for work actions. Every column, including landIds, is rewritten.
    this.__updateAdapterOfWorkAction = new EntityDeletionOrUpdateAdapter<WorkAction>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `workaction` SET `_id` = ?,`processId` = ?,`processName` = ?,`crop` = ?,`landNum` = ?,`landArea` = ?,`startTime` = ?,`endTime` = ?,`schedule` = ?,`completedArea` = ?,`delFlag` = ?,`planName` = ?,`planId` = ?,`landIds` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkAction value) {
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
        final String _tmp = Converters.fromStringList(value.getLandIds());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // Fifteenth parameter: the WHERE _id. The row is located by _id, not by processId.
        stmt.bindLong(15, value._id);
      }
    };
    // Update adapter for worklog_request rows.
    this.__updateAdapterOfWorkLogEntity = new EntityDeletionOrUpdateAdapter<WorkLogEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `worklog_request` SET `_id` = ?,`uid` = ?,`farmId` = ?,`planId` = ?,`processId` = ?,`processTime` = ?,`workAction` = ?,`landIds` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkLogEntity value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.uid);
        if (value.farmId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.farmId);
        }
        if (value.planId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.planId);
        }
        if (value.processId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.processId);
        }
        if (value.processTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.processTime);
        }
        stmt.bindLong(7, Converters.toWorkActionId(value.workAction));
        final String _tmp = Converters.fromStringList(value.landIds);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Ninth parameter: the WHERE _id of the request row.
        stmt.bindLong(9, value._id);
      }
    };
  }

  /**
   * Inserts or replaces one request row and returns the row id SQLite reports. That id is the
   * value child rows must carry as workLogRequestId.
   */
  @Override
  long insert(final WorkLogEntity workLogEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    try {
      // For _id 0 the id is newly assigned; for a nonzero _id it is the replaced row's id.
      long _result = __insertionAdapterOfWorkLogEntity.insertAndReturnId(workLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the request row with the same _id; nothing happens if no such row exists.
   */
  @Override
  public void update(final WorkLogEntity workLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count, which is discarded here.
      __updateAdapterOfWorkLogEntity.handle(workLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the worklog_request row whose _id matches the entity.
   */
  @Override
  public void delete(final WorkLogEntity workLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero rows deleted is not an error; the transaction still commits.
      __deletionAdapterOfWorkLogEntity.handle(workLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads one request with all its child lists, or returns null when no worklog_request row has
   * this _id. The read runs inside a transaction so the parent row and all eight child queries see
   * the same database state.
   */
  @Override
  public CreateWorkLogParam getWorkLogRequest(final long workLogId) {
    final String _sql = "SELECT * FROM worklog_request WHERE _id = ?";
    // The query object comes from Room's pool and must be released, which the inner finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workLogId);
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the first query keeps concurrent writes from landing between
    // the parent read and the child reads.
    __db.beginTransaction();
    try {
      // The cursor is walked twice: once to collect keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if the table lacks a mapped column, instead of reading
        // a wrong index.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfFarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "farmId");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
        final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
        final int _cursorIndexOfWorkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "workAction");
        final int _cursorIndexOfLandIds = CursorUtil.getColumnIndexOrThrow(_cursor, "landIds");
        // One map per child table, keyed by the parent _id. Each value is the list the fetch
        // helper will append matching child rows to.
        final LongSparseArray<ArrayList<CreateSeedBean>> _collectionSeed = new LongSparseArray<ArrayList<CreateSeedBean>>();
        final LongSparseArray<ArrayList<Fertilizer>> _collectionFertilize = new LongSparseArray<ArrayList<Fertilizer>>();
        final LongSparseArray<ArrayList<Pesticide>> _collectionPesticides = new LongSparseArray<ArrayList<Pesticide>>();
        final LongSparseArray<ArrayList<Machinery>> _collectionMachinery = new LongSparseArray<ArrayList<Machinery>>();
        final LongSparseArray<ArrayList<Irrigate>> _collectionIrrigate = new LongSparseArray<ArrayList<Irrigate>>();
        final LongSparseArray<ArrayList<Arable>> _collectionArable = new LongSparseArray<ArrayList<Arable>>();
        final LongSparseArray<ArrayList<Till>> _collectionTill = new LongSparseArray<ArrayList<Till>>();
        final LongSparseArray<ArrayList<LogPhoto>> _collectionPhotos = new LongSparseArray<ArrayList<LogPhoto>>();
        // First pass: register an empty list under each parent _id in every map. The keys become
        // the IN arguments for the fetch helpers.
        while (_cursor.moveToNext()) {
          // The same _id is read again for each map. A key already present keeps its existing list
          // rather than getting a second one.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<CreateSeedBean> _tmpSeedsCollection = _collectionSeed.get(_tmpKey);
          if (_tmpSeedsCollection == null) {
            _tmpSeedsCollection = new ArrayList<CreateSeedBean>();
            _collectionSeed.put(_tmpKey, _tmpSeedsCollection);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Fertilizer> _tmpFertilizesCollection = _collectionFertilize.get(_tmpKey_1);
          if (_tmpFertilizesCollection == null) {
            _tmpFertilizesCollection = new ArrayList<Fertilizer>();
            _collectionFertilize.put(_tmpKey_1, _tmpFertilizesCollection);
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Pesticide> _tmpPesticidesCollection = _collectionPesticides.get(_tmpKey_2);
          if (_tmpPesticidesCollection == null) {
            _tmpPesticidesCollection = new ArrayList<Pesticide>();
            _collectionPesticides.put(_tmpKey_2, _tmpPesticidesCollection);
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Machinery> _tmpMachineriesCollection = _collectionMachinery.get(_tmpKey_3);
          if (_tmpMachineriesCollection == null) {
            _tmpMachineriesCollection = new ArrayList<Machinery>();
            _collectionMachinery.put(_tmpKey_3, _tmpMachineriesCollection);
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Irrigate> _tmpIrrigatesCollection = _collectionIrrigate.get(_tmpKey_4);
          if (_tmpIrrigatesCollection == null) {
            _tmpIrrigatesCollection = new ArrayList<Irrigate>();
            _collectionIrrigate.put(_tmpKey_4, _tmpIrrigatesCollection);
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Arable> _tmpArablesCollection = _collectionArable.get(_tmpKey_5);
          if (_tmpArablesCollection == null) {
            _tmpArablesCollection = new ArrayList<Arable>();
            _collectionArable.put(_tmpKey_5, _tmpArablesCollection);
          }
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<Till> _tmpTillsCollection = _collectionTill.get(_tmpKey_6);
          if (_tmpTillsCollection == null) {
            _tmpTillsCollection = new ArrayList<Till>();
            _collectionTill.put(_tmpKey_6, _tmpTillsCollection);
          }
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<LogPhoto> _tmpPhotosCollection = _collectionPhotos.get(_tmpKey_7);
          if (_tmpPhotosCollection == null) {
            _tmpPhotosCollection = new ArrayList<LogPhoto>();
            _collectionPhotos.put(_tmpKey_7, _tmpPhotosCollection);
          }
        }
        // Rewind to before the first row so the later moveToFirst starts from the beginning after
        // the first pass.
        _cursor.moveToPosition(-1);
        // Each helper queries its table once per batch of keys and appends rows to the lists
        // already held in the maps.
        __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(_collectionSeed);
        __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(_collectionFertilize);
        __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(_collectionPesticides);
        __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(_collectionMachinery);
        __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(_collectionIrrigate);
        __fetchRelationshipworklogArableAscomSolvizaBeanArable(_collectionArable);
        __fetchRelationshipworklogTillAscomSolvizaBeanTill(_collectionTill);
        __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(_collectionPhotos);
        final CreateWorkLogParam _result;
        // Only the first row is turned into a result; an empty cursor gives null.
        if (_cursor.moveToFirst()) {
          // Looking up by the row's _id finds the list filled above. The null check falls back to
          // a fresh empty list, so the result never holds a null child list.
          final ArrayList<CreateSeedBean> _tmpSeedsCollection_1 = _collectionSeed.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<CreateSeedBean> _tmpSeeds;
          if (_tmpSeedsCollection_1 == null) {
            _tmpSeeds = new ArrayList<CreateSeedBean>();
          } else {
            _tmpSeeds = _tmpSeedsCollection_1;
          }
          final ArrayList<Fertilizer> _tmpFertilizesCollection_1 = _collectionFertilize.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Fertilizer> _tmpFertilizes;
          if (_tmpFertilizesCollection_1 == null) {
            _tmpFertilizes = new ArrayList<Fertilizer>();
          } else {
            _tmpFertilizes = _tmpFertilizesCollection_1;
          }
          final ArrayList<Pesticide> _tmpPesticidesCollection_1 = _collectionPesticides.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Pesticide> _tmpPesticides;
          if (_tmpPesticidesCollection_1 == null) {
            _tmpPesticides = new ArrayList<Pesticide>();
          } else {
            _tmpPesticides = _tmpPesticidesCollection_1;
          }
          final ArrayList<Machinery> _tmpMachineriesCollection_1 = _collectionMachinery.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Machinery> _tmpMachineries;
          if (_tmpMachineriesCollection_1 == null) {
            _tmpMachineries = new ArrayList<Machinery>();
          } else {
            _tmpMachineries = _tmpMachineriesCollection_1;
          }
          final ArrayList<Irrigate> _tmpIrrigatesCollection_1 = _collectionIrrigate.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Irrigate> _tmpIrrigates;
          if (_tmpIrrigatesCollection_1 == null) {
            _tmpIrrigates = new ArrayList<Irrigate>();
          } else {
            _tmpIrrigates = _tmpIrrigatesCollection_1;
          }
          final ArrayList<Arable> _tmpArablesCollection_1 = _collectionArable.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Arable> _tmpArables;
          if (_tmpArablesCollection_1 == null) {
            _tmpArables = new ArrayList<Arable>();
          } else {
            _tmpArables = _tmpArablesCollection_1;
          }
          final ArrayList<Till> _tmpTillsCollection_1 = _collectionTill.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<Till> _tmpTills;
          if (_tmpTillsCollection_1 == null) {
            _tmpTills = new ArrayList<Till>();
          } else {
            _tmpTills = _tmpTillsCollection_1;
          }
          final ArrayList<LogPhoto> _tmpPhotosCollection_1 = _collectionPhotos.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<LogPhoto> _tmpPhotos;
          if (_tmpPhotosCollection_1 == null) {
            _tmpPhotos = new ArrayList<LogPhoto>();
          } else {
            _tmpPhotos = _tmpPhotosCollection_1;
          }
          // The request's own columns are copied from the first row after all child lists are
          // ready.
          _result = new CreateWorkLogParam();
          _result._id = _cursor.getLong(_cursorIndexOfId);
          _result.uid = _cursor.getLong(_cursorIndexOfUid);
          if (_cursor.isNull(_cursorIndexOfFarmId)) {
            _result.farmId = null;
          } else {
            _result.farmId = _cursor.getString(_cursorIndexOfFarmId);
          }
          if (_cursor.isNull(_cursorIndexOfPlanId)) {
            _result.planId = null;
          } else {
            _result.planId = _cursor.getString(_cursorIndexOfPlanId);
          }
          if (_cursor.isNull(_cursorIndexOfProcessId)) {
            _result.processId = null;
          } else {
            _result.processId = _cursor.getString(_cursorIndexOfProcessId);
          }
          if (_cursor.isNull(_cursorIndexOfProcessTime)) {
            _result.processTime = null;
          } else {
            _result.processTime = _cursor.getString(_cursorIndexOfProcessTime);
          }
          // The stored number goes back through Converters.fromWorkActionId, the inverse of the
          // adapter's toWorkActionId.
          _result.workAction = Converters.fromWorkActionId(_cursor.getLong(_cursorIndexOfWorkAction));
          // A NULL column is passed to the converter as null, not as an empty string.
          final ArrayList<String> _tmpLandIds = Converters.toStringList(_cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds));
          _result.landIds = _tmpLandIds;
          // Each setter receives the list the matching helper filled. For example, two worklog_sow
          // rows with workLogRequestId 5 and none in worklog_fertilize give request 5 two seeds
          // and an empty fertilizer list.
          _result.setSeeds(_tmpSeeds);
          _result.setFertilizers(_tmpFertilizes);
          _result.setPesticides(_tmpPesticides);
          _result.setMachineries(_tmpMachineries);
          _result.setIrrigates(_tmpIrrigates);
          _result.setArables(_tmpArables);
          _result.setTills(_tmpTills);
          _result.setPhotos(_tmpPhotos);
        } else {
          // No matching request: every map stayed empty, so each helper returned at once without
          // querying.
          _result = null;
        }
        // Marking success commits the read-only transaction. Returning inside the try is safe
        // because the finally blocks still close the cursor and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the pooled statement is released back to Room.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first worklog row for this request whose text id starts with "##", or null if
   * none.
   */
  @Override
  public ProcessLog getLocalProcessLog(final long localId) {
    // substr(id,1,2) takes the first two characters. For example, "##17" matches, "17" does not,
    // and a NULL id yields NULL, which the comparison rejects.
    final String _sql = "SELECT * FROM worklog WHERE workLogRequestId = ? AND substr(id,1,2) = '##'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    // A single query with no transaction; the false flag asks DBUtil for the plain cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkLogRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "workLogRequestId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
      final int _cursorIndexOfCropNmae = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNmae");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
      final int _cursorIndexOfLogTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "logTypes");
      final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWorkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "workAction");
      final int _cursorIndexOfLandVo = CursorUtil.getColumnIndexOrThrow(_cursor, "landVo");
      final ProcessLog _result;
      // If several rows match, only the first one the cursor returns is used, because the SQL has
      // no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new ProcessLog();
        _result._id = _cursor.getLong(_cursorIndexOfId);
        _result.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId_1));
        }
        // planId, processId and landId are read with getInt.
        _result.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
        _result.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        _result.setLandId(_cursor.getInt(_cursorIndexOfLandId));
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _result.setLandName(null);
        } else {
          _result.setLandName(_cursor.getString(_cursorIndexOfLandName));
        }
        if (_cursor.isNull(_cursorIndexOfProcessName)) {
          _result.setProcessName(null);
        } else {
          _result.setProcessName(_cursor.getString(_cursorIndexOfProcessName));
        }
        if (_cursor.isNull(_cursorIndexOfCropNmae)) {
          _result.setCropNmae(null);
        } else {
          _result.setCropNmae(_cursor.getString(_cursorIndexOfCropNmae));
        }
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _result.setCreator(null);
        } else {
          _result.setCreator(_cursor.getString(_cursorIndexOfCreator));
        }
        if (_cursor.isNull(_cursorIndexOfProcessTime)) {
          _result.setProcessTime(null);
        } else {
          _result.setProcessTime(_cursor.getString(_cursorIndexOfProcessTime));
        }
        final ArrayList<Integer> _tmpLogTypes;
        // logTypes is rebuilt from its stored string by Converters.toIntegerList; a NULL column
        // passes null to the converter.
        _tmpLogTypes = Converters.toIntegerList(_cursor.isNull(_cursorIndexOfLogTypes) ? null : _cursor.getString(_cursorIndexOfLogTypes));
        _result.logTypes = _tmpLogTypes;
        if (_cursor.isNull(_cursorIndexOfProcessDate)) {
          _result.setProcessDate(null);
        } else {
          _result.setProcessDate(_cursor.getString(_cursorIndexOfProcessDate));
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.setDate(null);
        } else {
          _result.setDate(_cursor.getString(_cursorIndexOfDate));
        }
        // Turns the stored id back into the workAction value.
        _result.workAction = Converters.fromWorkActionId(_cursor.getLong(_cursorIndexOfWorkAction));
        final LandVo _tmpLandVo;
        // The embedded LandVo is rebuilt from this row's text column, not looked up in land_vo.
        _tmpLandVo = Converters.toLandVo(_cursor.isNull(_cursorIndexOfLandVo) ? null : _cursor.getString(_cursorIndexOfLandVo));
        _result.setLandVo(_tmpLandVo);
      } else {
        // No matching row yields null rather than an empty ProcessLog.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a process log by its text id; the mapping is identical to getLocalProcessLog.
   */
  @Override
  public ProcessLog getProcessLog(final String id) {
    // Matches the text id exactly, with no prefix filter, so both "##" ids and other ids can be
    // found.
    final String _sql = "SELECT * FROM worklog WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" is never true, so a null argument always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWorkLogRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "workLogRequestId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
      final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
      final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
      final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
      final int _cursorIndexOfCropNmae = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNmae");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
      final int _cursorIndexOfLogTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "logTypes");
      final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfWorkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "workAction");
      final int _cursorIndexOfLandVo = CursorUtil.getColumnIndexOrThrow(_cursor, "landVo");
      final ProcessLog _result;
      // Only the first matching row is mapped; further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ProcessLog();
        _result._id = _cursor.getLong(_cursorIndexOfId);
        _result.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId_1));
        }
        _result.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
        _result.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        _result.setLandId(_cursor.getInt(_cursorIndexOfLandId));
        if (_cursor.isNull(_cursorIndexOfLandName)) {
          _result.setLandName(null);
        } else {
          _result.setLandName(_cursor.getString(_cursorIndexOfLandName));
        }
        if (_cursor.isNull(_cursorIndexOfProcessName)) {
          _result.setProcessName(null);
        } else {
          _result.setProcessName(_cursor.getString(_cursorIndexOfProcessName));
        }
        if (_cursor.isNull(_cursorIndexOfCropNmae)) {
          _result.setCropNmae(null);
        } else {
          _result.setCropNmae(_cursor.getString(_cursorIndexOfCropNmae));
        }
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _result.setCreator(null);
        } else {
          _result.setCreator(_cursor.getString(_cursorIndexOfCreator));
        }
        if (_cursor.isNull(_cursorIndexOfProcessTime)) {
          _result.setProcessTime(null);
        } else {
          _result.setProcessTime(_cursor.getString(_cursorIndexOfProcessTime));
        }
        final ArrayList<Integer> _tmpLogTypes;
        _tmpLogTypes = Converters.toIntegerList(_cursor.isNull(_cursorIndexOfLogTypes) ? null : _cursor.getString(_cursorIndexOfLogTypes));
        _result.logTypes = _tmpLogTypes;
        if (_cursor.isNull(_cursorIndexOfProcessDate)) {
          _result.setProcessDate(null);
        } else {
          _result.setProcessDate(_cursor.getString(_cursorIndexOfProcessDate));
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _result.setDate(null);
        } else {
          _result.setDate(_cursor.getString(_cursorIndexOfDate));
        }
        _result.workAction = Converters.fromWorkActionId(_cursor.getLong(_cursorIndexOfWorkAction));
        final LandVo _tmpLandVo;
        _tmpLandVo = Converters.toLandVo(_cursor.isNull(_cursorIndexOfLandVo) ? null : _cursor.getString(_cursorIndexOfLandVo));
        _result.setLandVo(_tmpLandVo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts request rows whose stored workAction equals the argument. The argument is compared with
   * the stored number, so it must be the id Converters.toWorkActionId would produce.
   */
  @Override
  public int countLog(final long workAction) {
    // count(_id) skips rows whose _id is NULL and otherwise counts every matching row.
    final String _sql = "SELECT count(_id) FROM worklog_request WHERE workAction = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workAction);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches; for example, no matches
      // gives a count of 0 in column 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Defensive fallback for a cursor with no rows.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the seed lists in _map with worklog_sow rows whose workLogRequestId is a key of the map.
   * The lists are mutated in place, so the caller sees the results through its own map.
   */
  private void __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(
      final LongSparseArray<ArrayList<CreateSeedBean>> _map) {
    // Nothing to look up: skip the query entirely.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters per statement, and Room's MAX_BIND_PARAMETER_CNT is 999. For
    // example, 2100 keys are split into chunks of 999, 999 and 102, each run as its own query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<CreateSeedBean>> _tmpInnerMap = new LongSparseArray<ArrayList<CreateSeedBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as _map, so rows added during the chunk's
        // query land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once. Its size equals the limit rather than exceeding it, so
        // the recursive call goes straight to the query.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Then a new chunk map is started and the counter reset.
          __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CreateSeedBean>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partial chunk, for example the 102 remaining keys, is fetched only if it is
      // non-empty.
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogSowAscomSolvizaBeanCreateSeedBean(_tmpInnerMap);
      }
      return;
    }
    // Builds "... IN (?,?,...)" with one placeholder per key, so the SQL text depends on the map
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`workLogRequestId`,`area`,`name`,`weigth`,`unit`,`method`,`drugPhoto`,`photo`,`drugName`,`lineHeight`,`spaceWidth`,`uploadStatusFlag` FROM `worklog_sow` WHERE `workLogRequestId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes _inputSize comma-separated question marks.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order, which for LongSparseArray is ascending key order; each
    // placeholder gets one parent _id.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This helper opens no transaction of its own, so from getWorkLogRequest it runs inside that
    // method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks the grouping column, rows cannot be matched to parents, so the helper
      // returns leaving the lists empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The column indexes are fixed because the SELECT names its columns explicitly in this
      // order; reordering the SELECT requires changing these numbers.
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
      // Rows come back in whatever order SQLite produces, since the query has no ORDER BY, and are
      // appended in that order.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A row whose key is not in this map is skipped.
        final ArrayList<CreateSeedBean> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CreateSeedBean _item_1;
          _item_1 = new CreateSeedBean();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfArea)) {
            _item_1.setArea(null);
          } else {
            _item_1.setArea(_cursor.getString(_cursorIndexOfArea));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfWeigth)) {
            _item_1.setWeigth(null);
          } else {
            _item_1.setWeigth(_cursor.getString(_cursorIndexOfWeigth));
          }
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _item_1.setUnit(null);
          } else {
            _item_1.setUnit(_cursor.getString(_cursorIndexOfUnit));
          }
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _item_1.setMethod(null);
          } else {
            _item_1.setMethod(_cursor.getString(_cursorIndexOfMethod));
          }
          if (_cursor.isNull(_cursorIndexOfDrugPhoto)) {
            _item_1.setDrugPhoto(null);
          } else {
            _item_1.setDrugPhoto(_cursor.getString(_cursorIndexOfDrugPhoto));
          }
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _item_1.setPhoto(null);
          } else {
            _item_1.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
          }
          if (_cursor.isNull(_cursorIndexOfDrugName)) {
            _item_1.setDrugName(null);
          } else {
            _item_1.setDrugName(_cursor.getString(_cursorIndexOfDrugName));
          }
          if (_cursor.isNull(_cursorIndexOfLineHeight)) {
            _item_1.setLineHeight(null);
          } else {
            _item_1.setLineHeight(_cursor.getString(_cursorIndexOfLineHeight));
          }
          if (_cursor.isNull(_cursorIndexOfSpaceWidth)) {
            _item_1.setSpaceWidth(null);
          } else {
            _item_1.setSpaceWidth(_cursor.getString(_cursorIndexOfSpaceWidth));
          }
          // The flag is read with getInt, matching the int it was bound from.
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          // Each row becomes a new bean appended to its parent's list; a parent can receive any
          // number of rows, including none.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Only the cursor is closed in this finally.
      _cursor.close();
    }
  }

  /**
   * Fills the fertilizer lists in _map from worklog_fertilize by workLogRequestId, with the same
   * empty, chunking and in-place rules as the seed helper.
   */
  private void __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(
      final LongSparseArray<ArrayList<Fertilizer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // More than MAX_BIND_PARAMETER_CNT keys: query in chunks of that size, then the remainder.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Fertilizer>> _tmpInnerMap = new LongSparseArray<ArrayList<Fertilizer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map shares list references with _map, so chunked results reach the caller.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Fertilizer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogFertilizeAscomSolvizaBeanFertilizer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine explicit columns whose positions become the fixed indexes below.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing grouping column ends the helper with the lists left empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positional indexes tied to the SELECT list above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfWeigth = 4;
      final int _cursorIndexOfUnit = 5;
      final int _cursorIndexOfArea = 6;
      final int _cursorIndexOfMethod = 7;
      final int _cursorIndexOfUploadStatusFlag = 8;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside the map are ignored.
        final ArrayList<Fertilizer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Fertilizer _item_1;
          _item_1 = new Fertilizer();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _item_1.setPhoto(null);
          } else {
            _item_1.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
          }
          if (_cursor.isNull(_cursorIndexOfWeigth)) {
            _item_1.setWeigth(null);
          } else {
            _item_1.setWeigth(_cursor.getString(_cursorIndexOfWeigth));
          }
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _item_1.setUnit(null);
          } else {
            _item_1.setUnit(_cursor.getString(_cursorIndexOfUnit));
          }
          if (_cursor.isNull(_cursorIndexOfArea)) {
            _item_1.setArea(null);
          } else {
            _item_1.setArea(_cursor.getString(_cursorIndexOfArea));
          }
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _item_1.setMethod(null);
          } else {
            _item_1.setMethod(_cursor.getString(_cursorIndexOfMethod));
          }
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          // Appended in cursor order, since the query has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the pesticide lists in _map from worklog_pesticide by workLogRequestId, following the
   * same chunking and in-place pattern.
   */
  private void __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(
      final LongSparseArray<ArrayList<Pesticide>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into chunks that fit the bind limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Pesticide>> _tmpInnerMap = new LongSparseArray<ArrayList<Pesticide>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Pesticide>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogPesticideAscomSolvizaBeanPesticide(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column order as the fertilizer query but read from worklog_pesticide.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns without filling if workLogRequestId is absent from the result.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose key is in the map are materialised.
        final ArrayList<Pesticide> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Pesticide _item_1;
          _item_1 = new Pesticide();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _item_1.setPhoto(null);
          } else {
            _item_1.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
          }
          if (_cursor.isNull(_cursorIndexOfWeigth)) {
            _item_1.setWeigth(null);
          } else {
            _item_1.setWeigth(_cursor.getString(_cursorIndexOfWeigth));
          }
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _item_1.setUnit(null);
          } else {
            _item_1.setUnit(_cursor.getString(_cursorIndexOfUnit));
          }
          if (_cursor.isNull(_cursorIndexOfArea)) {
            _item_1.setArea(null);
          } else {
            _item_1.setArea(_cursor.getString(_cursorIndexOfArea));
          }
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _item_1.setMethod(null);
          } else {
            _item_1.setMethod(_cursor.getString(_cursorIndexOfMethod));
          }
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the machinery lists in _map from worklog_machinery by workLogRequestId.
   */
  private void __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(
      final LongSparseArray<ArrayList<Machinery>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks keys above the bind-parameter limit, recursing once per chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Machinery>> _tmpInnerMap = new LongSparseArray<ArrayList<Machinery>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Machinery>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogMachineryAscomSolvizaBeanMachinery(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns; num is read back as text.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early when the grouping column is absent.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Machinery> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Machinery _item_1;
          _item_1 = new Machinery();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _item_1.setPhoto(null);
          } else {
            _item_1.setPhoto(_cursor.getString(_cursorIndexOfPhoto));
          }
          // A NULL num becomes a null field rather than an empty string.
          if (_cursor.isNull(_cursorIndexOfNum)) {
            _item_1.setNum(null);
          } else {
            _item_1.setNum(_cursor.getString(_cursorIndexOfNum));
          }
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _item_1.setMethod(null);
          } else {
            _item_1.setMethod(_cursor.getString(_cursorIndexOfMethod));
          }
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the irrigation lists in _map from worklog_irrigate by workLogRequestId.
   */
  private void __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(
      final LongSparseArray<ArrayList<Irrigate>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks keys above the bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Irrigate>> _tmpInnerMap = new LongSparseArray<ArrayList<Irrigate>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Irrigate>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogIrrigateAscomSolvizaBeanIrrigate(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns; there is no uploadStatusFlag to read for irrigation rows.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early when the grouping column is absent.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Irrigate> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Irrigate _item_1;
          _item_1 = new Irrigate();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _item_1.setMethod(null);
          } else {
            _item_1.setMethod(_cursor.getString(_cursorIndexOfMethod));
          }
          if (_cursor.isNull(_cursorIndexOfTimeLong)) {
            _item_1.setTimeLong(null);
          } else {
            _item_1.setTimeLong(_cursor.getString(_cursorIndexOfTimeLong));
          }
          if (_cursor.isNull(_cursorIndexOfArea)) {
            _item_1.setArea(null);
          } else {
            _item_1.setArea(_cursor.getString(_cursorIndexOfArea));
          }
          if (_cursor.isNull(_cursorIndexOfUnit)) {
            _item_1.setUnit(null);
          } else {
            _item_1.setUnit(_cursor.getString(_cursorIndexOfUnit));
          }
          // Each irrigation row is appended to its parent's list with no flag field set.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the arable lists in _map from worklog_arable by workLogRequestId.
   */
  private void __fetchRelationshipworklogArableAscomSolvizaBeanArable(
      final LongSparseArray<ArrayList<Arable>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks keys above the bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Arable>> _tmpInnerMap = new LongSparseArray<ArrayList<Arable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogArableAscomSolvizaBeanArable(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Arable>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogArableAscomSolvizaBeanArable(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns, all detail values read as text.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early when the grouping column is absent.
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
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Arable> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Arable _item_1;
          _item_1 = new Arable();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfDepth)) {
            _item_1.setDepth(null);
          } else {
            _item_1.setDepth(_cursor.getString(_cursorIndexOfDepth));
          }
          if (_cursor.isNull(_cursorIndexOfArableDepth)) {
            _item_1.setArableDepth(null);
          } else {
            _item_1.setArableDepth(_cursor.getString(_cursorIndexOfArableDepth));
          }
          if (_cursor.isNull(_cursorIndexOfArableCount)) {
            _item_1.setArableCount(null);
          } else {
            _item_1.setArableCount(_cursor.getString(_cursorIndexOfArableCount));
          }
          if (_cursor.isNull(_cursorIndexOfRotateDepth)) {
            _item_1.setRotateDepth(null);
          } else {
            _item_1.setRotateDepth(_cursor.getString(_cursorIndexOfRotateDepth));
          }
          if (_cursor.isNull(_cursorIndexOfRotateCount)) {
            _item_1.setRotateCount(null);
          } else {
            _item_1.setRotateCount(_cursor.getString(_cursorIndexOfRotateCount));
          }
          if (_cursor.isNull(_cursorIndexOfApplianceBrand)) {
            _item_1.setApplianceBrand(null);
          } else {
            _item_1.setApplianceBrand(_cursor.getString(_cursorIndexOfApplianceBrand));
          }
          // Appended in the order the cursor returns the rows.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the till lists in _map from worklog_till by workLogRequestId.
   */
  private void __fetchRelationshipworklogTillAscomSolvizaBeanTill(
      final LongSparseArray<ArrayList<Till>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks keys above the bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<Till>> _tmpInnerMap = new LongSparseArray<ArrayList<Till>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogTillAscomSolvizaBeanTill(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Till>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogTillAscomSolvizaBeanTill(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the two keys and depth are selected.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early when the grouping column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfDepth = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Till> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Till _item_1;
          _item_1 = new Till();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          if (_cursor.isNull(_cursorIndexOfDepth)) {
            _item_1.setDepth(null);
          } else {
            _item_1.setDepth(_cursor.getString(_cursorIndexOfDepth));
          }
          // Each till row is appended to its parent's list.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the photo lists in _map from worklog_photo by workLogRequestId.
   */
  private void __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(
      final LongSparseArray<ArrayList<LogPhoto>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks keys above the bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // fetch in chunks that stay within SQLite's bind parameter limit
      LongSparseArray<ArrayList<LogPhoto>> _tmpInnerMap = new LongSparseArray<ArrayList<LogPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LogPhoto>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipworklogPhotoAscomSolvizaBeanLogPhoto(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns, including the flattened photoList string.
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early when the grouping column is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "workLogRequestId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWorkLogRequestId = 1;
      final int _cursorIndexOfPhotoList = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfUploadStatusFlag = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<LogPhoto> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LogPhoto _item_1;
          _item_1 = new LogPhoto();
          _item_1._id = _cursor.getLong(_cursorIndexOfId);
          _item_1.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
          final ArrayList<String> _tmpPhotoList;
          // The stored string is turned back into a list by Converters.toStringList; a NULL column
          // passes null.
          _tmpPhotoList = Converters.toStringList(_cursor.isNull(_cursorIndexOfPhotoList) ? null : _cursor.getString(_cursorIndexOfPhotoList));
          _item_1.setPhotoList(_tmpPhotoList);
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item_1.setDescription(null);
          } else {
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          _item_1.uploadStatusFlag = _cursor.getInt(_cursorIndexOfUploadStatusFlag);
          // Appended with its upload flag, so update(LogPhoto) can later rewrite the same row by
          // _id.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the inherited insert for a whole CreateWorkLogParam inside one transaction. Any DAO
   * writes it makes on this object open nested transactions that commit only when this one does.
   */
  @Override
  public void insert(final CreateWorkLogParam createWorkLogParam) {
    __db.beginTransaction();
    try {
      // If the inherited insert throws, setTransactionSuccessful is skipped and endTransaction
      // rolls back every write made within it.
      WorkLogDao_Impl.super.insert(createWorkLogParam);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces all seed rows in one transaction, so either every row is written or, on an
   * exception, none is.
   */
  @Override
  void insertSowLog(final List<CreateSeedBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same statement in list order; an empty list writes nothing
      // and the transaction simply commits.
      __insertionAdapterOfCreateSeedBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all fertilizer rows as one transaction; each row's workLogRequestId must already hold
   * the parent _id.
   */
  @Override
  void insertFertilizeLog(final List<Fertilizer> fertilizers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows whose _id is 0 get new keys, and nonzero ids replace the existing rows.
      __insertionAdapterOfFertilizer.insert(fertilizers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all pesticide rows as one transaction.
   */
  @Override
  void insertPesticideLog(final List<Pesticide> pesticides) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each pesticide row is bound and executed in turn.
      __insertionAdapterOfPesticide.insert(pesticides);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all machinery rows as one transaction.
   */
  @Override
  void insertMachineryLog(final List<Machinery> machineries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each machinery row is bound and executed in turn.
      __insertionAdapterOfMachinery.insert(machineries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all irrigation rows as one transaction.
   */
  @Override
  void insertIrrigateLog(final List<Irrigate> irrigates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each irrigation row is bound and executed in turn.
      __insertionAdapterOfIrrigate.insert(irrigates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all arable rows as one transaction.
   */
  @Override
  void insertArableLog(final List<Arable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each arable row is bound and executed in turn.
      __insertionAdapterOfArable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all till rows as one transaction.
   */
  @Override
  void insertTillLog(final List<Till> tills) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each till row is bound and executed in turn.
      __insertionAdapterOfTill.insert(tills);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all photo rows as one transaction.
   */
  @Override
  void insertPhotoLog(final List<LogPhoto> photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each photo list is flattened by the adapter before execution.
      __insertionAdapterOfLogPhoto.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the photo row with the same _id; an unmatched _id changes nothing.
   */
  @Override
  public void update(final LogPhoto logPhoto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned to callers.
      __updateAdapterOfLogPhoto.handle(logPhoto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the seed row with the same _id.
   */
  @Override
  public void update(final CreateSeedBean createSeedBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every column is overwritten from the bean, including workLogRequestId.
      __updateAdapterOfCreateSeedBean.handle(createSeedBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the fertilizer row with the same _id.
   */
  @Override
  public void update(final Fertilizer fertilizer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is silently left absent; no insert happens.
      __updateAdapterOfFertilizer.handle(fertilizer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the machinery row with the same _id.
   */
  @Override
  public void update(final Machinery machinery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All machinery columns, including the flag, are rewritten.
      __updateAdapterOfMachinery.handle(machinery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the pesticide row with the same _id.
   */
  @Override
  public void update(final Pesticide pesticide) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All pesticide columns, including the flag, are rewritten.
      __updateAdapterOfPesticide.handle(pesticide);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one work action and returns the row id SQLite reports.
   */
  @Override
  protected long insert(final WorkAction action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With _id 0 a new key is assigned; otherwise the row with that _id is replaced.
      long _result = __insertionAdapterOfWorkAction.insertAndReturnId(action);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the work action with the same _id, not the same processId.
   */
  @Override
  protected void update(final WorkAction action) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An unmatched _id leaves the table unchanged.
      __updateAdapterOfWorkAction.handle(action);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first work action whose numeric processId matches, or null if none does.
   */
  @Override
  WorkAction getWorkAction(final int processId) {
    // No ORDER BY: if several rows share a processId, which one comes first depends on SQLite.
    final String _sql = "SELECT * FROM workaction WHERE processId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, processId);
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
      final WorkAction _result;
      // Only the first row is mapped; an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new WorkAction();
        _result._id = _cursor.getLong(_cursorIndexOfId);
        _result.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
        if (_cursor.isNull(_cursorIndexOfProcessName)) {
          _result.setProcessName(null);
        } else {
          _result.setProcessName(_cursor.getString(_cursorIndexOfProcessName));
        }
        if (_cursor.isNull(_cursorIndexOfCrop)) {
          _result.setCrop(null);
        } else {
          _result.setCrop(_cursor.getString(_cursorIndexOfCrop));
        }
        _result.setLandNum(_cursor.getInt(_cursorIndexOfLandNum));
        // Areas come back as doubles, as they were bound.
        _result.setLandArea(_cursor.getDouble(_cursorIndexOfLandArea));
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _result.setStartTime(null);
        } else {
          _result.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        }
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _result.setEndTime(null);
        } else {
          _result.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        }
        _result.setSchedule(_cursor.getInt(_cursorIndexOfSchedule));
        _result.setCompletedArea(_cursor.getDouble(_cursorIndexOfCompletedArea));
        _result.setDelFlag(_cursor.getInt(_cursorIndexOfDelFlag));
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _result.setPlanName(null);
        } else {
          _result.setPlanName(_cursor.getString(_cursorIndexOfPlanName));
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _result.setPlanId(null);
        } else {
          _result.setPlanId(_cursor.getString(_cursorIndexOfPlanId));
        }
        final ArrayList<String> _tmpLandIds;
        // landIds is rebuilt by Converters.toStringList; a NULL column passes null to the
        // converter.
        _tmpLandIds = Converters.toStringList(_cursor.isNull(_cursorIndexOfLandIds) ? null : _cursor.getString(_cursorIndexOfLandIds));
        _result.setLandIds(_tmpLandIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts or replaces a land record keyed by its own id.
   */
  @Override
  void _insert(final LandVo landVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same id as an existing row: OR REPLACE deletes the old row and writes this one.
      __insertionAdapterOfLandVo.insert(landVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a process log and returns the row id SQLite reports.
   */
  @Override
  long _insert(final ProcessLog worklog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A ProcessLog with _id 0 gets a new key, and the returned id is that key.
      long _result = __insertionAdapterOfProcessLog.insertAndReturnId(worklog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData over the worklog rows whose text id starts with "##", filtered by land and
   * plan. Passing 0 for either argument turns that filter off.
   */
  @Override
  public LiveData<List<ProcessLog>> listLocalProcessLog(final int landId, final int planId) {
    // Each "(col = ? OR ? = 0)" pair disables its test when the argument is 0. For example, landId
    // 3 and planId 0 give "(landId = 3 OR 3 = 0) AND (planId = 0 OR 0 = 0)", which keeps every
    // "##" row on land 3.
    final String _sql = "SELECT * FROM worklog WHERE (landId = ? OR ? = 0) AND (planId = ? OR ? = 0) AND substr(id,1,2) = '##'";
    // Four placeholders, since each argument appears twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // landId fills both the equality test and the zero test; planId does the same at parameters 3
    // and 4.
    _statement.bindLong(_argIndex, landId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, landId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, planId);
    // The invalidation tracker re-runs the callable whenever the worklog table changes while the
    // LiveData is observed. The false flag means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"worklog"}, false, new Callable<List<ProcessLog>>() {
      @Override
      public List<ProcessLog> call() throws Exception {
        // The same bound statement is reused on every re-run, so it stays acquired for the
        // LiveData's lifetime.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfWorkLogRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "workLogRequestId");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfProcessId = CursorUtil.getColumnIndexOrThrow(_cursor, "processId");
          final int _cursorIndexOfLandId = CursorUtil.getColumnIndexOrThrow(_cursor, "landId");
          final int _cursorIndexOfLandName = CursorUtil.getColumnIndexOrThrow(_cursor, "landName");
          final int _cursorIndexOfProcessName = CursorUtil.getColumnIndexOrThrow(_cursor, "processName");
          final int _cursorIndexOfCropNmae = CursorUtil.getColumnIndexOrThrow(_cursor, "cropNmae");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfProcessTime = CursorUtil.getColumnIndexOrThrow(_cursor, "processTime");
          final int _cursorIndexOfLogTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "logTypes");
          final int _cursorIndexOfProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "processDate");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfWorkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "workAction");
          final int _cursorIndexOfLandVo = CursorUtil.getColumnIndexOrThrow(_cursor, "landVo");
          // Presized to the row count; an empty result yields an empty list, not null.
          final List<ProcessLog> _result = new ArrayList<ProcessLog>(_cursor.getCount());
          // Every matching row is mapped with the same rules as getProcessLog.
          while (_cursor.moveToNext()) {
            final ProcessLog _item;
            _item = new ProcessLog();
            _item._id = _cursor.getLong(_cursorIndexOfId);
            _item.workLogRequestId = _cursor.getLong(_cursorIndexOfWorkLogRequestId);
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId_1));
            }
            _item.setPlanId(_cursor.getInt(_cursorIndexOfPlanId));
            _item.setProcessId(_cursor.getInt(_cursorIndexOfProcessId));
            _item.setLandId(_cursor.getInt(_cursorIndexOfLandId));
            if (_cursor.isNull(_cursorIndexOfLandName)) {
              _item.setLandName(null);
            } else {
              _item.setLandName(_cursor.getString(_cursorIndexOfLandName));
            }
            if (_cursor.isNull(_cursorIndexOfProcessName)) {
              _item.setProcessName(null);
            } else {
              _item.setProcessName(_cursor.getString(_cursorIndexOfProcessName));
            }
            if (_cursor.isNull(_cursorIndexOfCropNmae)) {
              _item.setCropNmae(null);
            } else {
              _item.setCropNmae(_cursor.getString(_cursorIndexOfCropNmae));
            }
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _item.setCreator(null);
            } else {
              _item.setCreator(_cursor.getString(_cursorIndexOfCreator));
            }
            if (_cursor.isNull(_cursorIndexOfProcessTime)) {
              _item.setProcessTime(null);
            } else {
              _item.setProcessTime(_cursor.getString(_cursorIndexOfProcessTime));
            }
            final ArrayList<Integer> _tmpLogTypes;
            _tmpLogTypes = Converters.toIntegerList(_cursor.isNull(_cursorIndexOfLogTypes) ? null : _cursor.getString(_cursorIndexOfLogTypes));
            _item.logTypes = _tmpLogTypes;
            if (_cursor.isNull(_cursorIndexOfProcessDate)) {
              _item.setProcessDate(null);
            } else {
              _item.setProcessDate(_cursor.getString(_cursorIndexOfProcessDate));
            }
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _item.setDate(null);
            } else {
              _item.setDate(_cursor.getString(_cursorIndexOfDate));
            }
            _item.workAction = Converters.fromWorkActionId(_cursor.getLong(_cursorIndexOfWorkAction));
            final LandVo _tmpLandVo;
            _tmpLandVo = Converters.toLandVo(_cursor.isNull(_cursorIndexOfLandVo) ? null : _cursor.getString(_cursorIndexOfLandVo));
            _item.setLandVo(_tmpLandVo);
            _result.add(_item);
          }
          // Each run returns a new list, and LiveData delivers it to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this callable object is finalised,
      // because every re-run needs the bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter instances need to be supplied to the database: the Converters methods used above
   * are called statically through the class name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
