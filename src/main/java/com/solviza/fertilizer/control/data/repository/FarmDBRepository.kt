/*
 * Keeps a local copy of the farm list through the app database's farm DAO and replaces it
 * wholesale on each save.
 */
package com.solviza.fertilizer.control.data.repository

import com.solviza.fertilizer.control.bean.FarmBean
import com.solviza.fertilizer.control.db.AppDatabase

class FarmDBRepository {

    private val farmDao = AppDatabase.getInstance().farmDao()

    fun insertAllFarm(farms: MutableList<FarmBean>) {
        // Clearing first makes the stored rows match farms exactly rather than merging them with
        // older ones.
        deleteAll()
        farmDao.insertAllFarm(farms)
    }

    fun deleteAll() {
        farmDao.deleteAll()
    }

    fun getFarms(): MutableList<FarmBean> {
        return farmDao.getFarms().toMutableList()
    }

}
