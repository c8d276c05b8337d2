/*
 * Declares the Room data access for the show-log table: an insert that replaces any row whose key
 * clashes, a read of every row, and a delete of every row.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solviza.bean.ByteDanceShowLog;

import java.util.List;

@Dao
public abstract class ByteDanceShowLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addShowLog(ByteDanceShowLog log);

    @Query("SELECT * FROM byteDanceShowLog")
    public abstract List<ByteDanceShowLog> queryAll();

    @Query("DELETE  FROM byteDanceShowLog")
    public abstract void clearAll();
}
