/*
 * Declares Room access to watchlandconverbean rows: reading all rows for one recordId, inserting
 * one row or many with replace on conflict, and deleting one row.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solviza.bean.WatchLandConverBean;

import java.util.List;

@Dao
public abstract class WatchLandConverBeanDao {

   @Query("SELECT * FROM  watchlandconverbean where recordId = :recordId")
   public abstract List<WatchLandConverBean> getWatchLandConverMsgAll(String recordId);

    /**
     * Room writes the whole list in a single transaction and replaces any rows that conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<WatchLandConverBean> watchLandConverBeans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(WatchLandConverBean watchLandConverBeans);

    @Delete
    public abstract void delete(WatchLandConverBean watchLandConverBean);

}
