/*
 * Writes and reads work actions, process logs and work-log requests with their child records
 * through Room. insertOrUpdate takes a mixed list and routes each WorkAction or ProcessLog to its
 * own upsert. Other element types are skipped. insert(CreateWorkLogParam) stores the parent
 * request first and stamps its new row id onto every child list before inserting the children, all
 * in one transaction. Queries filter local process logs by ids that begin with "##".
 */
package com.solviza.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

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
import com.solviza.database.entity.WorkLogEntity;

import java.util.List;

@Dao
public abstract class WorkLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract long insert(WorkAction action);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void update(WorkAction action);

    /**
     * Unlike WorkActionDao, this lookup takes the process id as an int, not as text.
     */
    @Query("SELECT * FROM workaction WHERE processId = :processId")
    abstract WorkAction getWorkAction(int processId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(WorkLogEntity log);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(WorkLogEntity request);

    /**
     * Counts the worklog_request rows linked to one work action; a work action id that matches
     * nothing gives 0.
     */
    @Query("SELECT count(_id) FROM worklog_request WHERE workAction = :workActionId")
    public abstract int countLog(long workActionId);

    public void insertOrUpdate(List<?> requests) {
        // Elements are handled in list order, and each one is tested against the two types. For
        // example, a list holding a WorkAction, a String and a ProcessLog upserts the first and
        // last and ignores the String.
        for (Object request : requests) {
            if (request instanceof WorkAction) {
                insertOrUpdate((WorkAction) request);
            } else if (request instanceof ProcessLog) {
                insertOrUpdate((ProcessLog) request);
            }
        }
    }

    /**
     * Passing 0 for landId or planId turns that filter off. For example, landId 0 and planId 5
     * returns logs for plan 5 on any land. Only rows whose id starts with the two characters "##"
     * are included.
     */
    @Query("SELECT * FROM worklog WHERE (landId = :landId OR :landId = 0) AND (planId = :planId OR :planId = 0) AND substr(id,1,2) = '##'")
    public abstract LiveData<List<ProcessLog>> listLocalProcessLog(int landId, int planId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertSowLog(List<CreateSeedBean> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(CreateSeedBean data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertFertilizeLog(List<Fertilizer> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(Fertilizer fertilize);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertPesticideLog(List<Pesticide> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(Pesticide pesticide);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertMachineryLog(List<Machinery> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(Machinery machinery);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertIrrigateLog(List<Irrigate> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertArableLog(List<Arable> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertTillLog(List<Till> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertPhotoLog(List<LogPhoto> photos);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(LogPhoto photo);

    @Delete
    public abstract void delete(WorkLogEntity request);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long _insert(ProcessLog log);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insert(LandVo land);

    public void insert(ProcessLog log) {
        // The land is written before the log, with REPLACE, so an existing land row with the same
        // key is overwritten.
        _insert(log.getLandVo());
        // The returned row id is stored on the log so callers can link to it after the insert.
        log._id = _insert(log);
    }

    private void insertOrUpdate(ProcessLog processLog) {
        ProcessLog log = getProcessLog(processLog.getId());
        // When the log already exists, its fields are not written back; only the stored row id is
        // copied onto the argument.
        if (log == null) {
            insert(processLog);
        } else {
            processLog._id = log._id;
        }
    }

    private void insertOrUpdate(WorkAction processAction) {
        WorkAction action = getWorkAction(processAction.getProcessId());
        if (action == null) {
            processAction._id = insert(processAction);
        } else {
            processAction._id = action._id;
            // The stored row id was copied first so this update targets the row that already
            // exists.
            update(processAction);
        }
    }

    @Query("SELECT * FROM worklog WHERE id = :id")
    public abstract ProcessLog getProcessLog(String id);

    @Query("SELECT * FROM worklog_request WHERE _id = :workLogId")
    @Transaction
    public abstract CreateWorkLogParam getWorkLogRequest(long workLogId);

    /**
     * The parent insert and all child inserts share one transaction, so if any child insert
     * throws, the parent row is rolled back too.
     */
    @Transaction
    public void insert(CreateWorkLogParam param) {
        // The cast selects the WorkLogEntity insert overload. The parent must be inserted first
        // because its new row id is the foreign value every child list receives.
        param._id = insert((WorkLogEntity) param);
        // A null list is skipped, and an empty list inserts nothing; the same pattern repeats for
        // each of the eight child kinds.
        if (param.getSeeds() != null) {
            for (CreateSeedBean seed : param.getSeeds()) {
                seed.workLogRequestId = param._id;
            }
            insertSowLog(param.getSeeds());
        }
        if (param.getFertilizers() != null) {
            for (Fertilizer fertilize : param.getFertilizers()) {
                fertilize.workLogRequestId = param._id;
            }
            insertFertilizeLog(param.getFertilizers());
        }
        if (param.getPesticides() != null) {
            for (Pesticide pesticide : param.getPesticides()) {
                pesticide.workLogRequestId = param._id;
            }
            insertPesticideLog(param.getPesticides());
        }
        if (param.getMachineries() != null) {
            for (Machinery m : param.getMachineries()) {
                m.workLogRequestId = param._id;
            }
            insertMachineryLog(param.getMachineries());
        }
        if (param.getIrrigates() != null) {
            for (Irrigate i : param.getIrrigates()) {
                i.workLogRequestId = param._id;
            }
            insertIrrigateLog(param.getIrrigates());
        }
        if (param.getArables() != null) {
            for (Arable a : param.getArables()) {
                a.workLogRequestId = param._id;
            }
            insertArableLog(param.getArables());
        }
        if (param.getTills() != null) {
            for (Till t : param.getTills()) {
                t.workLogRequestId = param._id;
            }
            insertTillLog(param.getTills());
        }
        if (param.getPhotos() != null) {
            for (LogPhoto photo : param.getPhotos()) {
                photo.workLogRequestId = param._id;
            }
            insertPhotoLog(param.getPhotos());
        }
    }

    /**
     * A single result is expected. If several local logs share the request id, only one is
     * returned, and null is returned when none match.
     */
    @Query("SELECT * FROM worklog WHERE workLogRequestId = :workLogRequestId AND substr(id,1,2) = '##'")
    public abstract ProcessLog getLocalProcessLog(long workLogRequestId);
}
