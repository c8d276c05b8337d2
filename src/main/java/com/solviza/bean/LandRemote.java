/*
 * Holds a land record fetched from the cloud together with its diagnosis: map coordinates,
 * descriptive strings and a nested Diagnose. Both classes implement Serializable, so the whole
 * object can go through Java serialization. Diagnose is a non-static inner class, so each instance
 * carries a reference to an enclosing LandRemote.
 */
package com.solviza.bean;

import java.io.Serializable;

/**
 * 地块信息与诊断
 * <p>
 * 云端的诊断信息
 */
public class LandRemote implements Serializable {

    /**
     * Both coordinates start at 0.0 and keep that value when nothing assigns them.
     */
    public double lon=0.0;//地图点 经度
    public double lat=0.0;//地图点 纬度

    public String createTime;
    public String serviceId;
    public String name;
    public String url;
    public String title;
    public String topic;
    public Diagnose landDiagnose;

    /**
     * Non-static, so a Diagnose can only be created through an existing LandRemote instance, and
     * it is serialized along with that outer object.
     */
    public class Diagnose implements Serializable{
        public String createTime;
        public String crop;
        public String diagnose;
        public String id;
        public String landId;
        public String period;
        public String status;
        public String suggest;
        public String topic;
        public String updateTime;

        /**
         * Prints every field, quoting each one, and shows null fields as null.
         */
        @Override
        public String toString() {
            return "Diagnose{" +
                    "createTime='" + createTime + '\'' +
                    ", crop='" + crop + '\'' +
                    ", diagnose='" + diagnose + '\'' +
                    ", id='" + id + '\'' +
                    ", landId='" + landId + '\'' +
                    ", period='" + period + '\'' +
                    ", status='" + status + '\'' +
                    ", suggest='" + suggest + '\'' +
                    ", topic='" + topic + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }
}
