package com.solviza.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * Room table all_irrigation, keyed by valveNo.
 */
@Entity(tableName = "all_irrigation")
public class Valve {
    public String id;

    /**
     * Starts as "" so the non-null primary key holds on a freshly built object.
     */
    @NonNull
    @PrimaryKey
    public String valveNo = "";//阀门编号
    public String valveGroupId;//阀门组id
    public String farmId;//基地id
    public String farmName;//基地名称
    public String valveType;    //阀门类型 in 进水阀 out 出水阀
    public int landId;//地块id
    public String landName;//地块名称
    public String valveGroupName;//阀门组名称
    public Double lat;//纬度
    public Double lon;//经度
    public String cropName;   //作物名称
    public int switchStatus;    //阀门开关状态
    public boolean isFirst = false;
    /**
     * Not stored in the table, so a Valve loaded from Room gets a new empty ValveStatus and a null
     * sensor list.
     */
    @Ignore
    public ValveStatus valveInfoJson = new ValveStatus();

    @Ignore
    public List<SensorInfo> valveSensorWaterLevelList; // 传感器信息传感器数组

    /**
     * isSelect and isFirst are not ignored, so Room stores them with the row.
     */
    public boolean isSelect;//是否被选择

    public Valve() {
    }

    /**
     * These codes are strings compared as text, while switchStatus is an int.
     */
    public static final String SENSOR_STATE_FAULT = "0";     //传感器状态 0 故障
    public static final String SENSOR_STATE_NORMAL = "1";   //传感器状态 1 正常
    public static final String TYPE_IN = "in";     //进水阀
    public static final String TYPE_OUT = "out";   //出水阀
    //阀门状态 0 正在关闭 1 已关闭 2 正在打开 3 已打开 4 初始状态
    public static final String STATE_CLOSING = "0";
    public static final String STATE_CLOSED = "1";
    public static final String STATE_OPENING = "2";
    public static final String STATE_OPENED = "3";
    public static final String STATE_INIT = "4";

    //阀门控制类型
    public static final String CONTROL_TYPE_CLOSE = "1";
    public static final String CONTROL_TYPE_OPEN = "2";

    //阀门控制模式
    public static final String CONTROL_MODE_REMOTE = "1"; //远控
    public static final String CONTROL_MODE_LOCAL = "2"; //手控阀门


    public static class SensorInfo {


        /**
         * 传感器数组
         * sensorIndex	传感器序号
         * waterLevel	水位高度
         */

        public int sensorIndex;
        public int waterLevel;

    }

    public static class ValveStatus {


        /**
         * create_date	采集时间
         * equipment_code	设备编码
         * fault	故障提醒
         * water_level	实时水位数据
         * water_level_sensor	水位传感器
         * voltage	实时电压值
         * tap_state	阀门状态
         * tap_ctrl_mode	阀门控制模式
         * call_police	报警
         * tap_open_mode	阀门开关方式
         */


        public String create_date;
        public String equipment_code;
        public String fault;
        public String water_level;
        public String water_level_sensor;
        public String voltage;
        /**
         * Defaults to "", which matches none of the STATE_ codes until set.
         */
        public String tap_state = "";
        public String tap_ctrl_mode;
        public String call_police;
        public String tap_open_mode;
    }
}
