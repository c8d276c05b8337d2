/*
 * Room database definition. It lists the entity classes that become tables, the schema version,
 * the Converters class for column types Room cannot store directly, and the DAOs that give access
 * to the tables. Room generates the implementation of this abstract class and of each DAO method.
 */
package com.solviza.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.solviza.bean.Arable;
import com.solviza.bean.ByteDanceShowLog;
import com.solviza.bean.CreateSeedBean;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.FarmerShowCommentItem;
import com.solviza.bean.Fertilizer;
import com.solviza.bean.Irrigate;
import com.solviza.bean.LandVo;
import com.solviza.bean.LogPhoto;
import com.solviza.bean.Machinery;
import com.solviza.bean.Pesticide;
import com.solviza.bean.ProcessLog;
import com.solviza.bean.SmartUser;
import com.solviza.bean.Till;
import com.solviza.bean.Valve;
import com.solviza.bean.WatchLandConverBean;
import com.solviza.bean.WorkAction;
import com.solviza.database.dao.ByteDanceShowLogDao;
import com.solviza.database.dao.FarmerShowDao;
import com.solviza.database.dao.IrrigationXDao;
import com.solviza.database.dao.MapperLoginInfoDao;
import com.solviza.database.dao.RemovableFileDao;
import com.solviza.database.dao.WatchLandConverBeanDao;
import com.solviza.database.dao.WorkActionDao;
import com.solviza.database.dao.WorkLogDao;
import com.solviza.database.entity.FarmerShowOperation;
import com.solviza.database.entity.MapperLoginInfo;
import com.solviza.database.entity.RemovableFile;
import com.solviza.database.entity.WorkLogEntity;

/**
 * Room requires the version to rise whenever the schema of any listed entity changes; otherwise
 * opening an existing database fails. FarmerShow.ShowUser is a nested entity and gets its own
 * table.
 */
@Database(entities = {FarmerShow.class, FarmerShow.ShowUser.class, FarmerShowOperation.class, FarmerShowCommentItem.class, RemovableFile.class, WorkLogEntity.class,
        CreateSeedBean.class, Fertilizer.class, Pesticide.class,
        Machinery.class, Irrigate.class, Arable.class, Till.class, LogPhoto.class, WorkAction.class,
        LandVo.class, ProcessLog.class, Valve.class, MapperLoginInfo.class,
        SmartUser.class, WatchLandConverBean.class,ByteDanceShowLog.class}, version = 36)
@TypeConverters({Converters.class})
public abstract class ArgcDatabase extends RoomDatabase {
    public abstract IrrigationXDao irrigationXDao();

    public abstract FarmerShowDao farmerShowDao();

    public abstract ByteDanceShowLogDao byteDanceShowLogDao();

    public abstract RemovableFileDao removableFileDao();

    public abstract MapperLoginInfoDao mapperLoginInfoDao();

    public abstract WatchLandConverBeanDao watchLandConverBeanDao();

    public abstract WorkLogDao workLogDao();

    /**
     * 农事活动
     * @return
     */
    public abstract WorkActionDao workActionDao();
}
