/*
 * Keeps land observation data in a local SQLite database opened through DBLandHelper, using the
 * tables watchland, watchland_conver, mapland and observe_info_new; queryPreUploadLand instead
 * reads lands through the LandDao of LandCreatorComponent. New watchland and mapland rows get a
 * millisecond timestamp as nativeRecordId and the marker UNUPLOAD ("1001") as recordId. A
 * watchland_conver row stores whatever nativeRecordId the caller passes, and that value ties it to
 * a watchland row. The pre-upload queries select rows whose recordId is still "1001", and the
 * recordId update methods replace it so those rows drop out. getInstance lazily creates one shared
 * instance.
 */
package com.solviza.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.common.utils.DateUtil;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.data.db.LandDao;
import com.solviza.bean.ObserveInfoDetail;
import com.solviza.bean.WatchLandConverBean;
import com.solviza.bean.WatchLandConverGroup;
import com.solviza.bean.WatchLandListBean;
import com.solviza.bean.WatchLandRecordBean;
import com.solviza.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class DBLandManager {
    /**
     * Held in a static field, so the shared instance and its helper last as long as the class
     * stays loaded.
     */
    private static  DBLandManager dbLandManager;
    private DBLandHelper dbHelper;
    /**
     * Marker written into recordId for rows not yet uploaded; the queries below match the literal
     * "1001", so the two must change together.
     */
    public static final String UNUPLOAD = "1001";//未上传的记录
    /**
     * Passed as farmId to queryPreUploadWatchLandConverGroupList to drop the nativeRecordId
     * condition and return every unuploaded conversation row.
     */
    public static final String ALL_UNUPLOAD = "all";
    /**
     * Passed as farmId to queryPreUploadWatchLandListForWatchLandRecordBean to skip the farm
     * condition.
     */
    public static final String ALL_FARM = "-100";//查询所有农场Id
    /**
     * Length argument given to NumberUtil.getRandom when addMapLand makes a landId.
     */
    public static final int GROWLOG_NATIVE_ID_LENGTH = 9;//随机生成的id位数
    /**
     * Holds the nativeRecordId written by the latest addWatchLand or addMapLand call; it is
     * static, so every instance shares it and each such call overwrites it.
     */
    public static long LAST_NATIVE_RECORD_ID = 0;

    /**
     * The helper keeps the application context rather than the context passed in.
     */
    public DBLandManager(Context context) {
        dbHelper = new DBLandHelper(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot both see null and build two instances; once one exists,
     * the context argument is ignored.
     */
    public static synchronized DBLandManager getInstance(Context context) {
        if (dbLandManager == null) {
            dbLandManager = new DBLandManager(context);
        }
        return dbLandManager;
    }


    /**
     * 插入watchland表数据
     */
    public long addWatchLand(String farmId, int userId, String userName, double lat, double lng, String typeCode,String typeName){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        // The static is set first and then written as nativeRecordId, so after the call both hold
        // the same value: if currentTimeMillis returns 1234567, the row and LAST_NATIVE_RECORD_ID
        // both hold 1234567.
        DBLandManager.LAST_NATIVE_RECORD_ID = System.currentTimeMillis();
        // Text timestamp formatted by DateUtil with the pattern yyyy-MM-dd HH:mm:ss.
        String createTime = DateUtil.getStringDate("yyyy-MM-dd HH:mm:ss");
        contentValues.put("nativeRecordId",DBLandManager.LAST_NATIVE_RECORD_ID);
        contentValues.put("recordId", DBLandManager.UNUPLOAD);
        contentValues.put("farmId",farmId);
        contentValues.put("userId",userId);
        contentValues.put("userName",userName);
        contentValues.put("lat",lat);
        contentValues.put("lng",lng);
        contentValues.put("typeCode",typeCode);
        contentValues.put("typeName",typeName);
        contentValues.put("createTime",createTime);
        // New rows start with state "0", which the watchland queries copy into setStatus.
        contentValues.put("state", "0");
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        long id = db.insert("watchland", null, contentValues);
        return id;
    }

    /**
     * 插入watchland_conver表 标记
     */
    public long addWatchLandConver(String nativeRecordId,String avatar,String farmId, int userId, String userName, String content ,String img,String video, String sound,String voiceDruing){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        String replyTime = DateUtil.getStringDate("yyyy-MM-dd HH:mm:ss");
        // Starts as unuploaded; updateWatchLandUploadConverById later replaces recordId, finding
        // the row by _id.
        contentValues.put("recordId", DBLandManager.UNUPLOAD);
        // This caller-supplied value is what queryPreUploadWatchLandConverGroupList filters on and
        // what updateWatchLandConver rewrites.
        contentValues.put("nativeRecordId",nativeRecordId);
        contentValues.put("avatar",avatar);
        contentValues.put("userId",userId);
        contentValues.put("name",userName);
        contentValues.put("farmId", farmId);
        contentValues.put("content", content);
        contentValues.put("img",img);
        contentValues.put("video",video);
        contentValues.put("sound",sound);
        // Stored under soundDuring, which the conversation query reads back with getDouble.
        contentValues.put("soundDuring",voiceDruing);
        contentValues.put("replyTime", replyTime);
        // Returns the new row id, or -1 when the insert fails.
        return db.insert("watchland_conver", null, contentValues);
    }

    /**
     * 往mapland插入一条数据
     */
    public long addMapLand(String farmId, String landName, String landArea, double lat, double lng, String mapGroupId, String geometry, String field) {
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        // Same timestamp scheme as addWatchLand, again overwriting LAST_NATIVE_RECORD_ID.
        DBLandManager.LAST_NATIVE_RECORD_ID = System.currentTimeMillis();
        String createTime = DateUtil.getStringDate("yyyy-MM-dd HH:mm:ss");
        contentValues.put("nativeRecordId",DBLandManager.LAST_NATIVE_RECORD_ID);
        contentValues.put("recordId", DBLandManager.UNUPLOAD);
        contentValues.put("farmId", farmId);
        // landId comes from NumberUtil.getRandom and has no link to nativeRecordId.
        String landId = NumberUtil.getRandom(GROWLOG_NATIVE_ID_LENGTH);
        contentValues.put("landId", landId);
        contentValues.put("landName",landName);
        contentValues.put("landArea",landArea);
        contentValues.put("lat", lat);
        contentValues.put("lng", lng);
        contentValues.put("landGroupId",mapGroupId);
        // Every new land gets this fixed group name, whatever mapGroupId is passed.
        contentValues.put("landGroupName","默认组");
        contentValues.put("geometry", geometry);
        contentValues.put("field", field);
        contentValues.put("createTime",createTime);
        return db.insert("mapland", null, contentValues);
    }

    /**
     * 更新WatchLandUploadFinished
     * @return 更新的行数
     */
    public int updateWatchLandUploadFinished(String tableName,String changeRecord,String primaryKey){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("recordId",changeRecord);
        // Matches on nativeRecordId, so every row in tableName with that value gets the new
        // recordId; once it is no longer "1001" the row leaves the pre-upload queries. Returns the
        // number of rows changed, 0 if none matched.
        int updateNum = db.update(tableName,contentValues,"nativeRecordId=?",new String[]{primaryKey+""});
        return updateNum;
    }

    /**
     * 更新watchlandConver
     */
    public int updateWatchLandConver(String tableName,String changeNativeRecord,String primaryKey){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        // Rewrites the linking key itself: every row whose nativeRecordId equals primaryKey gets
        // changeNativeRecord instead.
        contentValues.put("nativeRecordId",changeNativeRecord);
        return db.update(tableName,contentValues,"nativeRecordId=?",new String[]{primaryKey+""});
    }

    /**
     * 更新watchlandConver
     */
    public int updateWatchLandUploadConverById(String tableName,String changeRecord,String primaryKey){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("recordId",changeRecord);
        // Targets a single row by _id, the value the conversation query puts into setId.
        int updateNum = db.update(tableName,contentValues,"_id=?",new String[]{primaryKey+""});
        return updateNum;
    }

    /**
     * 刪除watchland
     */
    public void deleteWatchLandUploadFinished(String tableName,String primaryKey){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        // Deletes every row with that nativeRecordId; the row count is not returned.
        db.delete(tableName,"nativeRecordId = ?",new String[]{primaryKey});
    }

    /**
     * 刪除watchlandConver
     */
    public int deleteWatchLandConverUploadFinishedById(String tableName, String primaryKey){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        // Deletes by _id and returns 0 when no row matched.
        return db.delete(tableName,"_id = ?",new String[]{primaryKey});
    }

    /**
     *按音频路径删除记录
     */
    public int deleteWatchLandConverUploadAudioMsgByPath(String tableName, String audioPath){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        // Removes every row whose sound column equals the path exactly and returns how many were
        // removed.
        int num  = db.delete(tableName,"sound = ?",new String[]{audioPath});
        return num;
    }

    /**
     * 查询未上传的对话记录
     */
    public List<WatchLandConverGroup> queryPreUploadWatchLandConverGroupList(String farmId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String order = "_id desc";

        Cursor cursor;
        // "all" drops the second condition; any other value is compared with the nativeRecordId
        // column, not with a farm column.
        if(ALL_UNUPLOAD.equals(farmId)){
            cursor = db.query("watchland_conver",
                    new String[]{"_id", "recordId", "nativeRecordId", "name", "userId", "replyTime", "content", "img","video", "sound","soundDuring","field1","field2","isDel","avatar"},
                    "recordId = ? ",
                    new String[]{"1001"},
                    null, null, order);
        }else {
            cursor = db.query("watchland_conver",
                    new String[]{"_id", "recordId", "nativeRecordId", "name", "userId", "replyTime", "content", "img","video", "sound","soundDuring","field1","field2","isDel","avatar"},
                    "recordId = ? and nativeRecordId =?",
                    new String[]{"1001",""+farmId},
                    null, null, order);
        }
        List<WatchLandConverGroup> watchLandConverGroupList = new ArrayList<WatchLandConverGroup>();
        // With no match the result is an empty list; otherwise every matched row goes into one
        // WatchLandConverGroup, so the list holds at most one group.
        if(cursor.getCount()>0){
            List<WatchLandConverBean> watchLandRecordBeans = new ArrayList<WatchLandConverBean>();
            while (cursor.moveToNext()) {//判断游标下一个
                WatchLandConverBean watchLandRecordBean = new WatchLandConverBean();
                String recordId = cursor.getString(1);
                // The bean id is _id (column 0), and the bean recordId is nativeRecordId (column
                // 2), not the recordId column.
                watchLandRecordBean.setId(cursor.getString(0));
                watchLandRecordBean.setRecordId(cursor.getString(2));
                watchLandRecordBean.setName(cursor.getString(3));
                // userId is parsed from text, so a null or non-numeric value throws
                // NumberFormatException.
                watchLandRecordBean.setUserId(Integer.parseInt(cursor.getString(4)));
                watchLandRecordBean.setReplyTime(cursor.getString(5));
                watchLandRecordBean.setContent(cursor.getString(6));
                watchLandRecordBean.setImg(cursor.getString(7));
                watchLandRecordBean.setVideo(cursor.getString(8));
                watchLandRecordBean.setVoice(cursor.getString(9));
                // soundDuring is read as a double.
                watchLandRecordBean.setVoiceDruing(cursor.getDouble(10));
                watchLandRecordBean.setAvatar(cursor.getString(14));
                watchLandRecordBeans.add(watchLandRecordBean);
            }
            WatchLandConverGroup watchLandConverGroup =new WatchLandConverGroup();
            watchLandConverGroup.setWatchLandRecordChildList(watchLandRecordBeans);
            watchLandConverGroupList.add(watchLandConverGroup);
        }
        cursor.close();
        return watchLandConverGroupList;
    }


    /**
     * 查询未上传的数据
     */
    public List<WatchLandRecordBean> queryPreUploadWatchLandListForWatchLandRecordBean(String farmId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String order = "_id desc";
        Cursor cursor ;
        // "-100" drops the farm condition and returns unuploaded rows from every farm.
        if(ALL_FARM.equals(farmId)){
            cursor = db.query("watchland",
                    new String[]{"_id", "recordId", "nativeRecordId", "farmId", "userId", "userName", "lat", "lng", "createTime","typeCode","typeName","state","addExperts","defaultImg"},
                    "recordId = ?",
                    new String[]{"1001"},
                    null, null, order);
        }else {
            cursor = db.query("watchland",
                    new String[]{"_id", "recordId", "nativeRecordId", "farmId", "userId", "userName", "lat", "lng", "createTime","typeCode","typeName","state","addExperts","defaultImg"},
                    "recordId = ? and farmId =? ",
                    new String[]{"1001", "" + farmId},
                    null, null, order);
        }
        List<WatchLandRecordBean> watchLandRecordBeans = new ArrayList<WatchLandRecordBean>();
        if(cursor.getCount()>0){
            while (cursor.moveToNext()) {//判断游标下一个
                WatchLandRecordBean watchLandRecordBean = new WatchLandRecordBean();
                String recordId = cursor.getString(1);
                // The bean id is nativeRecordId (column 2), the key that
                // updateWatchLandUploadFinished and deleteWatchLandUploadFinished match on.
                watchLandRecordBean.setId(cursor.getString(2));
                watchLandRecordBean.setFarmId(cursor.getString(3));
                watchLandRecordBean.setUserId(Integer.parseInt(cursor.getString(4)));
                watchLandRecordBean.setName(cursor.getString(5));
                // lat and lng are read as text and parsed, so a null value makes
                // Double.parseDouble throw.
                watchLandRecordBean.setLat(Double.parseDouble(cursor.getString(6)));
                watchLandRecordBean.setLng(Double.parseDouble(cursor.getString(7)));
                watchLandRecordBean.setCreateTime(cursor.getString(8));
                watchLandRecordBean.setTypeCode(cursor.getString(9));
                watchLandRecordBean.setType(cursor.getString(10));
                watchLandRecordBean.setStatus(cursor.getString(11));
                watchLandRecordBean.setAddExperts(cursor.getString(12));
                watchLandRecordBean.setImg(cursor.getString(13));
                watchLandRecordBeans.add(watchLandRecordBean);
            }
        }
        cursor.close();
        return watchLandRecordBeans;
    }

    /**
     * 查询未上传的数据
     */
    public List<WatchLandListBean> queryPreUploadWatchLandListForWatchLandListBean(String farmId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String order = "_id desc";
        // This method has no ALL_FARM branch: "-100" is compared literally with farmId.
        Cursor cursor = db.query("watchland",
                new String[]{"_id", "recordId", "nativeRecordId", "farmId", "userId", "userName", "lat", "lng", "createTime","typeCode","typeName","state","addExperts","defaultImg"},
                "recordId = ? and farmId =?",
                new String[]{"1001", "" + farmId},
                null, null, order);
        List<WatchLandListBean> watchLandListBeans = new ArrayList<WatchLandListBean>();
        if(cursor.getCount()>0){
            while (cursor.moveToNext()) {//判断游标下一个
                WatchLandListBean watchLandListBean = new WatchLandListBean();
                String recordId = cursor.getString(1);
                // Uses the same column mapping as
                // queryPreUploadWatchLandListForWatchLandRecordBean, with nativeRecordId as the
                // id.
                watchLandListBean.setId(cursor.getString(2));
                watchLandListBean.setFarmId(cursor.getString(3));
                watchLandListBean.setUserId(Integer.parseInt(cursor.getString(4)));
                watchLandListBean.setName(cursor.getString(5));
                watchLandListBean.setLat(Double.parseDouble(cursor.getString(6)));
                watchLandListBean.setLng(Double.parseDouble(cursor.getString(7)));
                watchLandListBean.setCreateTime(cursor.getString(8));
                watchLandListBean.setTypeCode(cursor.getString(9));
                watchLandListBean.setType(cursor.getString(10));
                watchLandListBean.setStatus(cursor.getString(11));
                watchLandListBean.setAddExperts(cursor.getString(12));
                watchLandListBean.setImg(cursor.getString(13));
                watchLandListBeans.add(watchLandListBean);
            }
        }
        cursor.close();
        return watchLandListBeans;
    }

    /**
     * 查询未上传的地块数据
     */
    public List<Land> queryPreUploadLand(String farmId, String landId) {
        // Lands come from the Room database of LandCreatorComponent, not from dbHelper.
        LandDao dao = LandCreatorComponent.getInstance().getDatabase().landDao();
        // A positive landId takes priority over farmId, and the result is that one land or an
        // empty list. A non-numeric id throws NumberFormatException. Example: landId "0" and
        // farmId "12" give dao.getAll("12"), while landId null and farmId "-100" give
        // dao.getAll().
        if(!TextUtils.isEmpty(landId)&&Integer.parseInt(landId)>0){
            Land land = dao.get(landId);
            List<Land> lands = new ArrayList<>();
            if(land!=null){
                lands.add(land);
            }
            return lands;
        }
        else {
            if (!TextUtils.isEmpty(farmId) && Integer.parseInt(farmId) > 0) {
                return dao.getAll(farmId);
            }
            return dao.getAll();
        }
    }

    /**
     * 按物候期查询观测信息
     */
    public List<ObserveInfoDetail> queryObserveInfos(String phenophaseId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Rows with the highest showorder come first.
        String order = "showorder desc";
        Cursor cursor = db.query("observe_info_new",
                new String[]{"id", "phenophase_id", "name", "showorder"},
                "phenophase_id = ?",
                new String[]{phenophaseId},
                null, null, order);
        List<ObserveInfoDetail> observeInfoDetails = new ArrayList<ObserveInfoDetail>();
        if(cursor.getCount()>0){
            while (cursor.moveToNext()) {//判断游标下一个
                String id = cursor.getString(0);
                String pid = cursor.getString(1);
                String name = cursor.getString(2);
                String showorder = cursor.getString(3);
                // The third constructor argument is always the empty string.
                ObserveInfoDetail observeInfoDetail =new ObserveInfoDetail(id,name,"");
                // showorder is stored as text and parsed, so a non-numeric value throws
                // NumberFormatException.
                observeInfoDetail.setShoworder(Integer.parseInt(showorder));
                observeInfoDetails.add(observeInfoDetail);
            }
        }
        cursor.close();
        return observeInfoDetails;
    }

    /**
     *检测某个表是否达到某个值
     * @return true 表示 大于 false 表示小于
     */
    public boolean tabIslimit(String tabName,int maxnum) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        boolean b=false;
        // A null name returns false before any query runs.
        if(tabName == null)
            return false;
        try {
            // The table name is joined into the SQL text rather than bound.
            String sql = "select count(*) from  "  + tabName;
            cursor = db.rawQuery(sql, null);
            // Only a count strictly greater than maxnum gives true: with maxnum 100, a table of
            // 100 rows returns false and one of 101 rows returns true.
            if (cursor.moveToNext() && cursor.getInt(0) > maxnum) {
                b = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // cursor stays null when rawQuery throws, hence the check.
            if (cursor != null) {
                cursor.close();
            }
        }
        return b;
    }
    /**
     * 根据id删除表中的某条数据
     * @return 删除的行数
     */
    public int deleteTableById(String tabName,String colum,String primaryKey){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        // The column name is joined into the clause while the value is bound; every matching row
        // is deleted, not only the first.
        int num  = db.delete(tabName,colum + " = ?",new String[]{primaryKey});
        return num;
    }

    /**
     * 修改表中某个字段的值
     */
    public int updateTable(String tableName,String fieldWhereColumn,String oldPrimaryKey,String fileName,String value){
        SQLiteDatabase db =dbHelper.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put(fileName,value);
        // Sets column fileName to value in every row where fieldWhereColumn equals oldPrimaryKey
        // and returns the number of rows changed.
        return db.update(tableName,contentValues,fieldWhereColumn+"=?",new String[]{oldPrimaryKey});
    }
}
