/*
 * Room database holding the FarmBean table, handed out by getInstance and queried through farmDao.
 */
package com.solviza.fertilizer.control.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solviza.core.room.RoomUtil
import com.solviza.fertilizer.control.bean.FarmBean

@Database(entities = [FarmBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun farmDao(): FarmDao

    companion object {
        private val dbName = "irrigation_control_db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(): AppDatabase {
            // Every call overwrites the field with what RoomUtil.getDB returns, and the result is
            // then cast back.
            instance = RoomUtil.getDB(AppDatabase::class.java, dbName)

            return instance as AppDatabase
        }
    }
}
