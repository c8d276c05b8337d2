/*
 * Room entity for table worklog_photo. It holds one work log's photo list and description and
 * links to WorkLogEntity through workLogRequestId. Deleting the parent row also deletes its photos
 * because of the CASCADE rule, and the index on workLogRequestId supports that link. The Room
 * bookkeeping fields are left out of fastjson output, so the serialized form carries only the
 * photo list and description.
 */
package com.solviza.bean;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.database.entity.WorkLogEntity;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "worklog_photo",
        foreignKeys = {
                @ForeignKey(entity = WorkLogEntity.class,
                        parentColumns = "_id",
                        childColumns = "workLogRequestId",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = "workLogRequestId")
        })
public class LogPhoto implements Serializable {
    private List<String> photoList;

    private String description;

    // Room treats 0 as unset and assigns a new _id on insert.
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public long _id;

    // Must match an existing _id in the work log table, or the foreign key constraint makes the
    // insert fail.
    @JSONField(serialize = false)
    public long workLogRequestId;//工作日志主ID
    @JSONField(serialize = false)
    public int uploadStatusFlag;//上传状态

    public String getDescription() {
        return description;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    @Override
    public String toString() {
        return "LogPhoto{" +
                "photoList=" + photoList +
                ", description='" + description + '\'' +
                '}';
    }
}
