/*
 * Room entity for table worklog_machinery, linked to WorkLogEntity through workLogRequestId.
 * Deleting the parent row also deletes these rows because of the CASCADE rule. The getters for
 * name, num and method substitute fallback text for null or empty values. The Room bookkeeping
 * fields are left out of fastjson output.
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

@Entity(tableName = "worklog_machinery",
        foreignKeys = {
                @ForeignKey(entity = WorkLogEntity.class,
                        parentColumns = "_id",
                        childColumns = "workLogRequestId",
                        onDelete = ForeignKey.CASCADE)
        },
        indices = {
                @Index(value = "workLogRequestId")
        })
public class Machinery implements Serializable {
    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 5839241484130678865L;

    private String name;// 农机名称
    private String photo;// 农机照片
    private String num;// 农机数量
    private String method;// 备注 作业方式

    // Room treats 0 as unset and assigns a new _id on insert.
    @JSONField(serialize = false)
    @PrimaryKey(autoGenerate = true)
    public long _id;

    // Must match an existing work log _id, or the foreign key constraint makes the insert fail.
    @JSONField(serialize = false)
    public long workLogRequestId;//工作日志主ID
    @JSONField(serialize = false)
    public int uploadStatusFlag;//上传状态

    // Returns 暂无备注 for null or empty input. Room and fastjson read this private field through its
    // getter, so the fallback text is what gets stored or serialized instead of null.
    public String getMethod() {
        return TextUtils.isEmpty(method) ? "暂无备注" : method;
    }

    // Returns 暂无名称 for null or empty input, with the same effect on what is stored or serialized.
    public String getName() {
        return TextUtils.isEmpty(name) ? "暂无名称" : name;
    }

    // The count is kept as text, and null or empty reads as "0".
    public String getNum() {
        return TextUtils.isEmpty(num) ? "0" : num;
    }

    // Has no fallback, so it may return null.
    public String getPhoto() {
        return photo;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        return "Machinery{" +
                "name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", num='" + num + '\'' +
                ", method='" + method + '\'' +
                '}';
    }
}
