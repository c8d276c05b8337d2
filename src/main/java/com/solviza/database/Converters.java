/*
 * Room type converters that store objects either as JSON text via fastjson or as ids that point at
 * rows in other tables. The id-based pairs call the database returned by
 * ArgcApplicationDelegate.getDatabase() during conversion. Writing a row may therefore also insert
 * a user row, and reading one runs extra queries.
 */
package com.solviza.database;

import androidx.room.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.GeoJsonPoint;
import com.solviza.bean.LandVo;
import com.solviza.bean.PlanInfo;
import com.solviza.bean.SmartUser;
import com.solviza.bean.WorkAction;

import java.util.ArrayList;
import java.util.List;

public class Converters {

    @TypeConverter
    public static long toWorkActionId(WorkAction value){
        // 0 stands for no action and fromWorkActionId turns it back into null, so a stored
        // WorkAction with id 0 reads back as null.
        return value == null? 0: value._id;
    }

    @TypeConverter
    public static WorkAction fromWorkActionId(long _id){
        if(_id == 0) return null;
        return ArgcApplicationDelegate.getDatabase().workActionDao().getWorkActionById(_id);
    }

    @TypeConverter
    public static List<FarmerShow.ShowUser> fromUserIds(String json_users) {
        if(json_users == null) return null;
        List<Long> userIds = JSON.parseArray(json_users, Long.class);
        // Parses the id array written by toUserIds back into ids, so "[3,7]" gives 3 and 7, then
        // loads the matching users through the DAO.
        return ArgcApplicationDelegate.getDatabase().farmerShowDao().getShowUser(userIds);
    }

    @TypeConverter
    public static String toUserIds(List<FarmerShow.ShowUser> users) {
        if(users == null) return null;
        List<Long> userIds = new ArrayList<>();
        for (FarmerShow.ShowUser user : users) {
            // Only ids are kept: users with ids 3 and 7 become "[3,7]", and no other user field is
            // written here.
            userIds.add((long) user.id);
        }
        return JSON.toJSONString(userIds);
    }

    @TypeConverter
    public static long toShowUserId(FarmerShow.ShowUser value) {
        // The user is saved through the DAO before its id is returned, so that fromShowUserId can
        // find it later.
        ArgcApplicationDelegate.getDatabase().farmerShowDao().insert(value);
        return value.id;
    }

    @TypeConverter
    public static FarmerShow.ShowUser fromShowUserId(long id) {
        return ArgcApplicationDelegate.getDatabase().farmerShowDao().getShowUser(id);
    }

    @TypeConverter
    public static ArrayList<String> toStringList(String jsonObj) {
        List<String> list = JSON.parseArray(jsonObj, String.class);
        // Copied into an ArrayList to match the declared return type; a null parse result stays
        // null.
        return list == null ? null : new ArrayList<>(list);
    }

    @TypeConverter
    public static String fromStringList(List<String> list) {
        return JSON.toJSONString(list);
    }
    @TypeConverter
    public static LandVo toLandVo(String jsonObj) {
        return JSON.parseObject(jsonObj, LandVo.class);
    }

    @TypeConverter
    public static String fromLandVo(LandVo list) {
        return JSON.toJSONString(list);
    }

    @TypeConverter
    public static String fromIntegerList(List<Integer> list) {
        return JSON.toJSONString(list);
    }

    @TypeConverter
    public static String fromBooleanList(List<Boolean> list) {
        return JSON.toJSONString(list);
    }

    @TypeConverter
    public List<Boolean> toBooleanList(String jsonObj) {
        return JSON.parseArray(jsonObj, Boolean.class);
    }

    @TypeConverter
    public  static ArrayList<Integer> toIntegerList(String jsonObj) {
        List<Integer> list = JSON.parseArray(jsonObj, Integer.class);
        return list == null ? null : new ArrayList<>(list);
    }

    @TypeConverter
    public static MultiPolygon toMultiPolygon(String jsonObj) {
        return JSON.parseObject(jsonObj, MultiPolygon.class);
    }

    @TypeConverter
    public static String fromMultiPolygon(MultiPolygon list) {
        return JSON.toJSONString(list);
    }

    @TypeConverter
    public static List<PlanInfo> toPlanInfoList(String jsonObj) {
        return JSON.parseArray(jsonObj, PlanInfo.class);
    }

    @TypeConverter
    public static String fromPlanInfoList(List<PlanInfo> list) {
        return JSON.toJSONString(list);
    }

    @TypeConverter
    public static GeoJsonPoint toGeoJsonPoint(String jsonObj) {
        return JSON.parseObject(jsonObj, GeoJsonPoint.class);
    }

    @TypeConverter
    public static String fromGeoJsonPoint(GeoJsonPoint list) {
        return JSON.toJSONString(list);
    }

    @TypeConverter
    public static long toSmartUserId(SmartUser value) {
        // Null maps to 0, which fromSmartUserId reads back as null; any other user is saved before
        // its userId is returned.
        if(value == null){
            return 0;
        }
        ArgcApplicationDelegate.getDatabase().farmerShowDao().insert(value);
        return value.userId;
    }

    @TypeConverter
    public static SmartUser fromSmartUserId(long id) {
        if(id == 0){
            return null;
        }
        return ArgcApplicationDelegate.getDatabase().farmerShowDao().getSmartUser(id);
    }
}
