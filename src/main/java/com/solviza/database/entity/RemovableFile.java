/*
 * Room entity holding one file path per row, keyed by the path, so a path is stored at most once.
 */
package com.solviza.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 可移除的文件
 */
@Entity(tableName = "removable_file")
public class RemovableFile {

    /**
     * Room needs a non-null primary key; the initializer keeps the field from being null before a
     * path is assigned.
     */
    @NonNull
    @PrimaryKey
    public String filePath = "";
}
