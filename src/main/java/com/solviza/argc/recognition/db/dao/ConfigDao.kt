/*
 * Room DAO for the recognition_config table. Inserts replace any row with the same primary key,
 * and a read by id comes back either once or as a Flow.
 */
package com.solviza.argc.recognition.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solviza.argc.recognition.data.entity.Config
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(config: Config)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(configs: List<Config>)

    @Update(entity = Config::class)
    fun updateData(vararg configs: Config)

    @Delete
    fun delete(config: Config)

    @Query("delete from recognition_config")
    fun deleteAll()

    /**
     * Emits again each time the table changes. By contrast, queryData below reads once and returns
     * null when no row matches.
     */
    @Query("select * from recognition_config where id = :id")
    fun queryDataFlow(id: Int): Flow<Config>

    @Query("select * from recognition_config where id = :id")
    fun queryData(id: Int): Config?
}
