/*
 * Room access to the irrigation_control_farm table, where both inserts replace rows on key
 * conflict, getFarms reads every row and deleteAll empties it.
 */
package com.solviza.fertilizer.control.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solviza.fertilizer.control.bean.FarmBean

@Dao
interface FarmDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(farms: List<FarmBean>)

    /**
     * Same insert as insertAll, but blocking instead of suspend.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllFarm(farms: List<FarmBean>)

    //取得农场信息
    @Query("SELECT * FROM irrigation_control_farm")
    fun getFarms(): List<FarmBean>

    //清空表
    @Query("DELETE FROM irrigation_control_farm")
    fun deleteAll()
}
