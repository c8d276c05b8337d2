/*
 * Opens the SQLite file land.db through SQLiteOpenHelper. On first creation, onCreate runs initDb,
 * which creates the watch, reply, growth-log and land tables. It then loads the phenophase and
 * observe-info tables from SQL scripts in the assets dbfile folder when those tables are absent.
 * tabIsExist looks a table name up in sqlite_master, and executeAssetsSQL feeds a script to the
 * database one statement at a time. onUpgrade only logs the versions, so raising the version
 * leaves existing tables unchanged.
 */
package com.solviza.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DBLandHelper extends SQLiteOpenHelper{
    /**
     * SQLiteOpenHelper compares this with the stored version, and a higher value calls onUpgrade,
     * which changes nothing. Schema edits below therefore reach only freshly created databases.
     */
    private static final int DATABASE_VERSION = 2;
    public static final String DATABASE_NAME = "land.db";
    public static final String TABLE_LAND = "mapland";	//地块表
    public static final String TABLE_GROWLOG = "growlog";	//生长记录表名
    public static final String TABLE_WATCHLAND = "watchland";	//观苗表名
    public static final String TABLE_WATCHLAND_CONVER = "watchland_conver";	//观苗记录回复表
    public static final String TABLE_GROWLOG_PHENOPHASE = "phenophase_new";	//生长日志生长期
    public static final String TABLE_GROWLOG_OBSERVE_INFO = "observe_info_new";	//生长日志观察信息
    /**
     * Scripts are read from assets as dbfile/<table name>.sql, for example
     * dbfile/phenophase_new.sql.
     */
    public static final String APP_DB_PATH = "dbfile";//sql文件存放目录  在assets目录下

    public static final int TABLE_RECORD_COUNT_LIMIT = 100;

    /*创建地块表*/
    private final static String CREATE_TABLE_LAND = "CREATE TABLE IF NOT EXISTS " + TABLE_LAND
            + "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "recordId VARCHAR," +
            "nativeRecordId VARCHAR," +
            "farmId INTEGER," +
            "landId VARCHAR," +
            "landName VARCHAR, " +
            "landArea VARCHAR, " +
            "lat VARCHAR," +
            "lng VARCHAR," +
            "landGroupId VARCHAR," +
            "landGroupName VARCHAR," +
            "crop VARCHAR," +
            "cropCode VARCHAR," +
            "geometry VARCHAR," +
            "sketch VARCHAR," +
            "landPoint VARCHAR," +
            "createTime VARCHAR," +
            "field VARCHAR)";
    private Context mContext;

    /*观苗*/
    private final static String CREATE_TABLE_WATCHLAND = "CREATE TABLE IF NOT EXISTS " + TABLE_WATCHLAND
            + "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "recordId VARCHAR," +
            "nativeRecordId VARCHAR," +		//local sqlite record id
            "farmId INTEGER," +
            "userId INTEGER, " +
            "userName VARCHAR, " +
            "lat VARCHAR," +
            "lng VARCHAR," +
            "createTime VARCHAR," +
            "typeCode VARCHAR," +
            "typeName VARCHAR," +
            "state VARCHAR," +
            "addExperts VARCHAR," +
            "defaultImg VARCHAR" +
            ")";

    /*观苗 新*/
    private final static String CREATE_TABLE_WATCHLAND_CONVER = "CREATE TABLE IF NOT EXISTS " + TABLE_WATCHLAND_CONVER
            + "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "recordId VARCHAR," +
            "nativeRecordId VARCHAR,"+
            "avatar VARCHAR," +
            "farmId INTEGER," +
            "name VARCHAR," +
            "userId INTEGER, " +
            "replyTime VARCHAR," +
            "content NVARCHAR," +
            "img VARCHAR," +
            "video VARCHAR," +
            "sound VARCHAR," +
            "soundDuring VARCHAR," +
            "field1 VARCHAR," +
            "field2 VARCHAR," +
            "isDel VARCHAR)";

    /*生长日志（记录）*/
    private final static String CREATE_TABLE_GROWLOG = "CREATE TABLE IF NOT EXISTS " + TABLE_GROWLOG
            + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "recordId VARCHAR," +
            "nativeRecordId VARCHAR,"+
            "farmId INTEGER,"+
            "planId INTEGER," +
            "landId INTEGER," +
            "creatorId INTEGER," +
            "crop VARCHAR," +
            "cropCode VARCHAR," +
            "phenophaseId VARCHAR," +
            "phenophaseName VARCHAR, " +
            "recordTime VARCHAR, " +
            "createTime VARCHAR," +
            "creator VARCHAR," +
            "updateTime VARCHAR," +
            "growLogObserves VARCHAR," +
            "photos VARCHAR," +
            "isUpload VARCHAR," +
            "description TEXT," +
            "field1 VARCHAR," +
            "field2 VARCHAR)";

    public DBLandHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Kept for asset access. SQLiteOpenHelper opens the database lazily, so onCreate may run
        // much later, on the first getWritableDatabase or getReadableDatabase call.
        this.mContext = context;
    }

    /**
     * 创建表
     * @param db
     */
    private void initDb(SQLiteDatabase db) {
        // IF NOT EXISTS on every CREATE statement makes these calls repeatable on a database that
        // already has the tables.
        db.execSQL(CREATE_TABLE_WATCHLAND);
        db.execSQL(CREATE_TABLE_WATCHLAND_CONVER);
        db.execSQL(CREATE_TABLE_GROWLOG);
        db.execSQL(CREATE_TABLE_LAND);
        // 判读"生长日志观察信息"是否已保存，没有，则保存到数据库
        if(!tabIsExist(TABLE_GROWLOG_PHENOPHASE,db))
            executeAssetsSQL(db, TABLE_GROWLOG_PHENOPHASE+".sql");
        if(!tabIsExist(TABLE_GROWLOG_OBSERVE_INFO,db))
            executeAssetsSQL(db, TABLE_GROWLOG_OBSERVE_INFO+".sql");
    }

    /**
     * 执行资产文件的sql
     */
    private void executeAssetsSQL(SQLiteDatabase db, String sqlFile) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(mContext.getAssets()
                    .open(APP_DB_PATH+"/" + sqlFile)));
            String line;
            String buffer = "";
            System.out.println("sql file path:"+APP_DB_PATH+"/" + sqlFile);
            while ((line = in.readLine()) != null) {
                // Lines are joined with no separator, so a statement split over lines needs its
                // own spaces: "SELECT a" followed by "FROM t" becomes "SELECT aFROM t".
                buffer += line;
                if (line.trim().endsWith(";")) {
                    // A statement runs once a line ends with ';'. replace then strips every ';' in
                    // the buffer, including any inside quoted values, and text after the last
                    // terminator is never run.
                    db.execSQL(buffer.replace(";", ""));
                    buffer = "";
                }
            }
        } catch (IOException e) {
            // Only IOException is caught here; an SQL error from execSQL is unchecked and
            // propagates out of the method.
            Log.e("db-error", e.toString());
        }finally{
            if(in!=null){
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("db-error", e.toString());

                }
            }
        }
    }

    /**
     * 判断数据库中是否存在表
     * @param tableName 表名
     * @param db 数据库
     * @return
     */
    public boolean tabIsExist(String tableName,SQLiteDatabase db){
        boolean result = false;
        if(tableName == null){
            return false;
        }
        Cursor cursor = null;
        try {
            //查询sqlite_master表中，名字为tableName的表名个数
            String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
            // The name is trimmed before matching, and any count above 0 means the table exists.
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if(cursor.moveToNext()){
                int count = cursor.getInt(0);
                if(count>0){
                    result = true;
                }
            }

        } catch (Exception e) {
            // Query errors are printed and reported as false, so a failed check leads initDb to
            // run the script.
            e.printStackTrace();
        }finally{
            if(cursor!=null){
                cursor.close();
            }
        }

        return result;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        initDb(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades neither alter nor drop tables; only the two version numbers are logged.
        Log.d("sssssss", "rrrrrrr onUpgrade: oldVersion="+oldVersion+",newVersion:"+newVersion);

    }
}
