/*
 * Room database holding the Config and Navigation tables, stored as recognition.db. It is opened
 * through RoomUtil and shared through one lazily created instance.
 */
package com.solviza.argc.recognition.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.solviza.argc.recognition.data.entity.Config
import com.solviza.argc.recognition.data.entity.Navigation
import com.solviza.argc.recognition.db.dao.ConfigDao
import com.solviza.argc.recognition.db.dao.NavigationDao
import com.solviza.core.room.RoomUtil

@Database(
    entities = [Config::class, Navigation::class],
    version = 2,
    exportSchema = false
)
abstract class RecognitionDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao

    abstract fun navigationDao():NavigationDao

    companion object {

        @Volatile
        private var instance: RecognitionDatabase? = null

        @JvmStatic
        fun getInstance(): RecognitionDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // opening the database twice.
                instance ?: RoomUtil.getDB(
                    RecognitionDatabase::class.java, "recognition.db"
                ).also { instance = it }
            }
    }
}
