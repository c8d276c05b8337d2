/*
 * Room entity for the worklog_till table, one row per till depth tied to a WorkLogEntity row
 * through workLogRequestId; the foreign key cascades, so deleting the parent log row also deletes
 * its till rows, and the index on workLogRequestId backs that key.
 */
package com.solviza.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.database.entity.WorkLogEntity;

import java.io.Serializable;

@Entity(
        tableName = "worklog_till",
        indices = @Index("workLogRequestId"),
        foreignKeys = {
                @ForeignKey(
                        entity = WorkLogEntity.class,
                        parentColumns = "_id",
                        childColumns = "workLogRequestId",
                        onDelete = ForeignKey.CASCADE)}
)
public class Till implements Serializable {

    private static final long serialVersionUID = 3240198272827449285L;
    private String depth;// 深度
    @PrimaryKey(autoGenerate = true)
    @JSONField(serialize = false)
    public long _id;
    @JSONField(serialize = false)
    public long workLogRequestId;

    public String getDepth() {
        // Null or empty depth reads as "0", while toString shows the raw value.
        return TextUtils.isEmpty(depth) ? "0" : depth;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    @Override
    public String toString() {
        return "Till{" +
                "depth='" + depth + '\'' +
                '}';
    }
}
