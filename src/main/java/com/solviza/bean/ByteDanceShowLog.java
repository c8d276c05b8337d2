/*
 * Video play log that Room stores. convertShowLogWithStart builds a log from a FarmerShow and
 * stamps startTime. calculateDuration later sets duration to the elapsed milliseconds. isValid
 * accepts only logs with ids, a category and a non-zero duration. startTime is @Ignore, so it is
 * neither stored nor serialized; a log read back from the table has startTime 0, and
 * calculateDuration leaves it unchanged. Identity depends on videoId alone.
 */
package com.solviza.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 视频播放打点信息
 */
@Entity(tableName = "byteDanceShowLog")
public class ByteDanceShowLog {

    @PrimaryKey(autoGenerate = true)
    @JSONField(serialize = false)
    public long id;
    /**
     * video id
     */
    public String videoId;
    /**
     * 分类
     */
    public String category;
    /**
     * video id 供第三方平台 展示/统计 用的 groupId
     */
    public String groupId;
    /**
     * 播放时长
     */
    public long duration = 0;
    /**
     * 最大播放时长
     */
    public long maxDuration;
    /**
     * 标题
     */
    public String title;
    /**
     * 播放开始时间
     */
    @Ignore
    @JSONField(serialize = false)
    public long startTime;

    /**
     * 由 FarmerShow 生成播放日志并记录开始时间，信息不全时返回 null
     */
    public static ByteDanceShowLog convertShowLogWithStart(FarmerShow farmerShow) {
        // Returns null for a missing show, or when any of id, category or groupId is empty. title
        // may be empty.
        if (farmerShow == null) {
            return null;
        }
        if (TextUtils.isEmpty(farmerShow.id) || TextUtils.isEmpty(farmerShow.category) || TextUtils
                .isEmpty(farmerShow.groupId)) {
            return null;
        }

        ByteDanceShowLog showLog = new ByteDanceShowLog();
        showLog.category = farmerShow.category;
        showLog.videoId = farmerShow.id;
        showLog.groupId = farmerShow.groupId;
        showLog.title = farmerShow.title;
        // Wall-clock start in milliseconds, the base that calculateDuration subtracts from.
        showLog.startTime = System.currentTimeMillis();
        return showLog;
    }

    /**
     * 计算一下时间
     */
    public void calculateDuration() {
        // With no recorded start, or with a required id missing, duration keeps its previous
        // value.
        if (startTime == 0 || TextUtils.isEmpty(videoId) || TextUtils.isEmpty(groupId) || TextUtils.isEmpty(category)) {
            return;
        }
        // Example: a start of 1000 and a current time of 46000 give 45000. A repeat call
        // overwrites duration with a longer value measured from the same start.
        duration = System.currentTimeMillis() - startTime;
    }


    /**
     * 标准 / 合法的 播放日志
     */
    @JSONField(serialize = false)
    public boolean isValid() {
        return !TextUtils.isEmpty(videoId)
                && !TextUtils.isEmpty(groupId)
                && !TextUtils.isEmpty(category)
                && duration != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ByteDanceShowLog that = (ByteDanceShowLog) o;
        // Only videoId counts, so in a HashSet two logs of the same video collapse into one
        // whatever their durations.
        return Objects.equals(videoId, that.videoId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoId);
    }

    @NotNull
    @Override
    public String toString() {
        return "ByteDanceShowLog{" +
                "id=" + id +
                ", videoId='" + videoId + '\'' +
                ", category='" + category + '\'' +
                ", groupId='" + groupId + '\'' +
                ", duration=" + duration +
                ", title='" + title + '\'' +
                '}';
    }
}
