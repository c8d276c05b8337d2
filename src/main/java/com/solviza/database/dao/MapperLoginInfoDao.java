/*
 * Room access interface for mapper_login_info: insert replaces any clashing row and returns its
 * row id, delete removes a given entity, top fetches one row with no ordering, and getById looks
 * up a single id.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solviza.database.entity.MapperLoginInfo;

@Dao
public interface MapperLoginInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MapperLoginInfo mapperLoginInfo);

    @Delete
    void delete(MapperLoginInfo mapperLoginInfo);

    @Query("SELECT * FROM mapper_login_info LIMIT 1 OFFSET 0")
    MapperLoginInfo top();

    @Query("SELECT * FROM mapper_login_info WHERE id = :id")
    MapperLoginInfo getById(long id);
}
