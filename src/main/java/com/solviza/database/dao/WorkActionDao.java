/*
 * Declares Room queries on the workaction table, plus an upsert keyed on process id.
 * insertOrUpdate looks up the stored action first. If there is none, it inserts and keeps the new
 * row id; otherwise it copies the stored row id onto the argument and updates that row. topLog
 * reads one linked worklog_request entry for an action.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.solviza.bean.CreateWorkLogParam;
import com.solviza.bean.WorkAction;

import java.util.List;

@Dao
public abstract class WorkActionDao {

    @Query("SELECT * FROM workaction")
    public abstract List<WorkAction> getWorkActionAll();

    @Query("SELECT * FROM workaction WHERE _id = :id")
    public abstract WorkAction getWorkActionById(long id);

    /**
     * Only rows with delFlag 0 are returned, so rows whose delFlag is nonzero are left out.
     */
    @Query("SELECT * FROM workaction WHERE planId = :planId AND delFlag = 0")
    public abstract List<WorkAction> getWorkActionByPlanId(String planId);

    @Query("SELECT * FROM workaction WHERE processId = :processId")
    public abstract WorkAction getWorkActionByProcessId(String processId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(WorkAction workAction);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract int update(WorkAction workAction);

    public void insertOrUpdate(WorkAction processAction) {
        // The process id is turned into text by string concatenation to match the String parameter
        // of the lookup.
        WorkAction action = getWorkActionByProcessId(processAction.getProcessId() + "");
        if (action == null) {
            processAction._id = insert(processAction);
        } else {
            // The stored row id must be copied before update, because update matches rows by the
            // entity's key.
            processAction._id = action._id;
            update(processAction);
        }
    }

    /**
     * LIMIT 1 returns at most one row and null when none exist. Without an ORDER BY, which row
     * comes first is not fixed.
     */
    @Query("SELECT * FROM worklog_request WHERE workAction = :workActionId LIMIT 1 OFFSET 0")
    @Transaction
    public abstract CreateWorkLogParam topLog(long workActionId);

    @Delete
    public abstract int delete(WorkAction workAction);
}
