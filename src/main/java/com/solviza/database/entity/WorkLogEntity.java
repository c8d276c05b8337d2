/*
 * Room entity queuing one work log request. When serialised by fastjson, only the farm, process,
 * time, land and plan fields are written, because _id, uid and workAction are marked serialize =
 * false and stay local.
 */
package com.solviza.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.bean.WorkAction;

import java.util.List;

@Entity(tableName = "worklog_request")
public class WorkLogEntity {
    @PrimaryKey(autoGenerate = true)
    @JSONField(serialize = false)
    public long _id;

    @JSONField(serialize = false)
    public long uid;

    @JSONField(serialize = false)
    public WorkAction workAction;

    public String farmId;
    public String processId;
    public String processTime;
    public List<String> landIds;
    public String planId;
}
