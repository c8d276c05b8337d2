/*
 * Room DAO for the recognition_navigation table, read by id, by navigationNumber or as the first
 * row. Inserts replace conflicting rows, so saving a list again overwrites stored entries with the
 * same key.
 */
package com.solviza.argc.recognition.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.solviza.argc.recognition.data.entity.Navigation
import kotlinx.coroutines.flow.Flow

@Dao
interface NavigationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(config: Navigation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(navigationList: List<Navigation>)

    @Update(entity = Navigation::class)
    fun updateData(vararg navigation: Navigation)

    @Delete
    fun delete(config: Navigation)

    @Query("delete from recognition_navigation")
    fun deleteAll()

    @Query("select * from recognition_navigation where id = :id")
    fun queryDataFlow(id: Int): Flow<Navigation>

    /**
     * Returns only the rows whose id equals the argument, as a list, not the whole table.
     */
    @Query("select * from recognition_navigation where id = :id")
    fun selectAll(id: Int): List<Navigation>

    /**
     * In SQL, comparing with = against a null navigationId matches no row, so a null argument
     * gives a null result.
     */
    @Query("select * from recognition_navigation where navigationNumber = :navigationId")
    fun queryData(navigationId: String?): Navigation?

    @Query("select * from recognition_navigation limit 1")
    fun queryFirstDataFlow(): Flow<Navigation?>

    /**
     * There is no ORDER BY, so SQLite decides which row limit 1 returns. The result is null when
     * the table is empty.
     */
    @Query("select * from recognition_navigation limit 1")
    fun queryFirstData(): Navigation?
}
