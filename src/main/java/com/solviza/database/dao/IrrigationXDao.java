/*
 * Writes and reads valve rows in all_irrigation, and inserts replace any row whose key clashes.
 * searchAllIrrigations passes its argument straight to LIKE, so the caller supplies any % or _
 * wildcards; for example, '%12%' matches any valveNo that contains 12.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solviza.bean.Valve;

import java.util.List;

@Dao
public abstract class IrrigationXDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Valve> valves);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Valve valve);

    @Query("SELECT all_irrigation.* FROM all_irrigation WHERE all_irrigation.valveNo LIKE :query")
    public abstract List<Valve> searchAllIrrigations(String query);

    @Query("SELECT * FROM all_irrigation WHERE valveGroupId = :groupId")
    public abstract List<Valve> getValveByGroupId(String groupId);

    @Query("SELECT * FROM all_irrigation WHERE landId = :landId")
    public abstract List<Valve> getValveByLandId(String landId);
}
