/*
 * Acts as the land-creator component: a singleton that reports its name and config, owns the
 * observable through which land events reach registered callbacks, wraps a string-keyed memory
 * cache of land lists, and opens the local Room database on first use. A config update whose OSS
 * path differs from the one held by AppConfigHolder clears the cached beginner guide video under
 * the held path.
 */
package com.solviza.argc.land.creator;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.MutableConfig;
import com.solviza.argc.common.component.BaseConfig;
import com.solviza.argc.common.component.IArgcComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.data.db.LandDatabase;
import com.solviza.argc.common.component.ComponentConfigLoader;

import java.util.List;

public class LandCreatorComponent implements IArgcComponent {
    public static final String CMP_NAME = "land";

    private LandDatabase mDatabase;
    /**
     * Because the component is a singleton, every caller registers on and is notified through this
     * one observable.
     */
    private final LandObservable landObservable = new LandObservable();

    private LandCreatorComponent() {
    }

    /**
     * Uses the holder-class idiom: INSTANCE is created when InstanceHolder is first touched, and
     * JVM class initialisation makes that creation happen once without explicit locking.
     */
    public static LandCreatorComponent getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onInitialize(Context context) {

    }

    @Override
    public void onConfigUpdate(MutableConfig config) {
        // Acts only when the incoming path differs from the held one (ObjectUtils.equals also
        // handles nulls) and is not the fixed no-oss-path URL. For example, held "a/" and incoming
        // "b/" clears "a/sf/beginnersguide/dk.mp4".
        if (!ObjectUtils.equals(AppConfigHolder.getInstance().getConfig().ossPath, config.ossPath)
                && !"http://no-oss-path.example/".equals(config.ossPath)) {
            String ossPath = AppConfigHolder.getInstance().getConfig().ossPath;
            GSYVideoManager.instance().clearCache(Utils.getApp(), null,
                    ossPath + "sf/beginnersguide/dk.mp4");
        }
    }

    @Override
    public void onEnvironmentChanged(String mode) {

    }

    @NonNull
    @Override
    public String getCmpName() {
        return CMP_NAME;
    }

    @NonNull
    @Override
    public LandCreatorConfig getDefConfig() {
        return LandCreatorConfig.createDefault();
    }

    @Override
    public LandCreatorConfig getConfig() {
        // The cast assumes the loader returns a LandCreatorConfig for this component; any other
        // type fails with ClassCastException.
        return (LandCreatorConfig) ComponentConfigLoader.loadConfig(this);
    }

    public LandObservable getLandObservable() {
        return landObservable;
    }

    /**
     * Returns a read-only view over the live list, so callbacks registered later also appear in a
     * view obtained earlier.
     */
    public List<LandCallback> getCallbacks() {
        return landObservable.getObservers();
    }

    public void registerCallback(LandCallback cb) {
        landObservable.registerObserver(cb);
    }

    public void unregisterCallback(LandCallback cb) {
        landObservable.unregisterObserver(cb);
    }

    public void putLandsInMemoryCache(String key, List<Land> landDatas) {
        // A null key is ignored here and in the remove method, and the get method returns null for
        // it, so none of them reach the cache with a null key.
        if (key == null) {
            return;
        }
        CacheMemoryUtils.getInstance().put(key, landDatas);
    }

    public List<Land> getLandsFromMemoryCache(String key) {
        if (key == null) {
            return null;
        }
        return CacheMemoryUtils.getInstance().get(key);
    }

    public void removeLandsMemoryCache(String key) {
        if (key == null) {
            return;
        }
        CacheMemoryUtils.getInstance().remove(key);
    }

    public List<Land> getLocalLands(String orgId) {
        // Goes through getDatabase, so the first call here also opens the database; the query may
        // run on the main thread.
        return getDatabase().landDao().getAll(orgId);
    }

    public LandDatabase getDatabase() {
        // Built once on first use. After a schema version change, tables are dropped and recreated
        // instead of migrated, so locally stored lands do not survive it; main-thread queries are
        // permitted.
        if (mDatabase == null) {
            mDatabase = Room
                    .databaseBuilder(
                            Utils.getApp(),
                            LandDatabase.class,
                            "com.solviza.argcx.land.creator.app.soft.databases")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return mDatabase;
    }

    private static class InstanceHolder {
        private static final LandCreatorComponent INSTANCE = new LandCreatorComponent();
    }
}
