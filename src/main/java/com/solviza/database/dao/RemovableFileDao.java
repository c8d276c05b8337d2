/*
 * Declares Room access to removable_file: listing every row, inserting with replace on conflict,
 * and deleting a given row.
 */
package com.solviza.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solviza.database.entity.RemovableFile;

import java.util.List;

@Dao
public abstract class RemovableFileDao {

    @Query("SELECT * FROM removable_file")
    public abstract List<RemovableFile> listRemovableFiles();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(RemovableFile removableFile);

    /**
     * The delete removes the row whose filePath equals that of the passed object.
     */
    @Delete
    public abstract void delete(RemovableFile removableFile);
}
