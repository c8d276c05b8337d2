/*
 * Gives the default handling for each LandCallback event as static methods that take the callback
 * as their first argument. Only the sync-done handler acts: it writes a debug log line when
 * ApiCenter.debug is set. The other handlers do nothing, and the pre-submit check returns false.
 */
package com.solviza.argc.land.creator;

import android.util.Log;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;

/**
 * {@link LandCallback} 各回调的默认处理
 */
public final class LandCallbackDispatcher {

    /**
     * The isSync argument is printed under the iOffline label, and a null exception logs fixed
     * text instead of calling getMessage, so a missing exception does not throw here.
     */
    public static void logSyncLandJobDone(LandCallback landCallback, int updateType, boolean isSync, Exception exception) {
        if (ApiCenter.debug) {
            Log.e("地块回调", "[" + landCallback.getClass().getSimpleName() + "]地块回调-->updateType[" + updateType + "]iOffline[" + isSync + "]信息[" + (exception != null ? exception.getMessage() : "unknow!!") + "]");
        }
    }

    // 下面的回调默认不做处理
    public static void onLandCreate(LandCallback landCallback, Resource res, Farm data, boolean isSync) {
    }

    public static void onBatchLandCreate(LandCallback landCallback, Resource res, Farm data, boolean isSync) {
    }

    /**
     * Returning false leaves the decision to other callbacks, because LandObservable stops at the
     * first callback that answers true.
     */
    public static boolean onLandCreateBeforeSubmit(LandCallback landCallback, Farm data) {
        return false;
    }

    public static void onLandUpdate(LandCallback landCallback, Resource res, int updateType, boolean isUpdateName) {
    }

    public static void onLandDelete(LandCallback landCallback, Resource res) {
    }

    public static void onLandGroupCreate(LandCallback landCallback, Resource res) {

    }

    public static void onLandGroupUpdate(LandCallback landCallback, Resource res, int updateType) {

    }

    public static void onOfflineLandCreate(LandCallback landCallback, Land land) {

    }

    public static void onOfflineLandUpdate(LandCallback landCallback, Land land, int type) {

    }
}
