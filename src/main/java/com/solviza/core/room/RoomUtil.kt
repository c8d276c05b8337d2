/*
 * Builds each Room database once per class and returns the cached instance afterwards; the lock
 * keeps concurrent callers from building two.
 */
package com.solviza.core.room

import android.util.ArrayMap
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.blankj.utilcode.util.Utils

/**
 * 数据库工具类
 */
object RoomUtil {

    private val mDBEntityMap = ArrayMap<String, RoomDatabase>()

    @JvmStatic
    @Synchronized
    fun <T : RoomDatabase> getDB(
            cls: Class<T>,
            dbName: String = "default.db",
            callback: RoomDatabase.Callback? = null,
            migrations: Array<out Migration>? = null
    ): T {
        // Keyed only by class name, so later calls with another dbName, callback or migrations
        // still get the first-built database.
        val key = cls.name
        var db = mDBEntityMap[key]
        if (db == null) {
            val builder = Room.databaseBuilder(Utils.getApp(), cls, dbName)
            migrations?.forEach { builder.addMigrations(it) }
            callback?.let { builder.addCallback(it) }
            builder.allowMainThreadQueries()
            // With no matching migration, Room drops and recreates the tables, losing stored data.
            builder.fallbackToDestructiveMigration()
            db = builder.build()
            mDBEntityMap[key] = db
        }
        return db as T
    }

}
