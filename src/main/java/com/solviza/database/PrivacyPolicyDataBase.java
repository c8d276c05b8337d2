/*
 * Declares the Room database that holds the PrivacyPolicyInfo entity at schema version 1 and hands
 * out its DAO through privacyPolicyInfoDao().
 */
package com.solviza.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.solviza.bean.PrivacyPolicyInfo;
import com.solviza.database.dao.PrivacyPolicyInfoDao;

@Database(entities = {PrivacyPolicyInfo.class}, version = 1, exportSchema = true)
public abstract class PrivacyPolicyDataBase extends RoomDatabase {
    public abstract PrivacyPolicyInfoDao privacyPolicyInfoDao();
}
