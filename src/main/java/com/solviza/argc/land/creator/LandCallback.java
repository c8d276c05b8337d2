package com.solviza.argc.land.creator;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;

import java.util.List;

/**
 * 地块增删改回调: registered with LandCreatorComponent's LandObservable, which calls it when lands
 * or land groups are created, updated or deleted (online or offline) and when a sync job ends.
 * Every callback has a default (LandCallbackDispatcher), so implementers override only what they
 * need.
 */
public interface LandCallback {

    default void onLandCreate(Resource<Land> res, Farm farm, boolean isSync) {
        LandCallbackDispatcher.onLandCreate(this, res, farm, isSync);
    }

    default void onBatchLandCreate(Resource<List<Land>> res, Farm farm, boolean isSync) {
        LandCallbackDispatcher.onBatchLandCreate(this, res, farm, isSync);
    }

    /**
     * Asked before a new land is submitted; true stops the submission.
     */
    default boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    default void onLandUpdate(Resource<Land> res, int updateType, boolean isUpdateName) {
        LandCallbackDispatcher.onLandUpdate(this, res, updateType, isUpdateName);
    }

    default void onLandDelete(Resource<Land> res) {
        LandCallbackDispatcher.onLandDelete(this, res);
    }

    default void onLandGroupCreate(Resource<LandGroup> res) {
        LandCallbackDispatcher.onLandGroupCreate(this, res);
    }

    default void onLandGroupUpdate(Resource<LandGroup> res, int updateType) {
        LandCallbackDispatcher.onLandGroupUpdate(this, res, updateType);
    }

    default void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    default void onOfflineLandUpdate(Land land, int type) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, type);
    }

    default void onSyncLandJobDone(int type, boolean success, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, type, success, e);
    }
}
