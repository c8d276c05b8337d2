/*
 * Keeps an ordered, duplicate-free list of LandCallback observers and fans each land event out to
 * them in registration order. Every method is synchronized on the observable, so a registration or
 * unregistration from another thread waits until a running notification has finished. The
 * pre-submit check is the only event whose result flows back to the caller.
 */
package com.solviza.argc.land.creator;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LandObservable {
    /**
     * The insertion order of this list is the order in which callbacks are notified.
     */
    private final List<LandCallback> mCallbacks = new ArrayList<>();

    /**
     * 通知订阅方：地块创建
     */
    public synchronized void notifyLandCreate(Resource<Land> res, Farm farm, boolean isSync) {
        for (LandCallback cb : mCallbacks) {
            cb.onLandCreate(res, farm, isSync);
        }
    }


    /**
     * 通知订阅方：批量地块创建
     */
    public synchronized void onBatchLandCreate(Resource<List<Land>> res, Farm farm, boolean isSync) {
        for (LandCallback cb : mCallbacks) {
            cb.onBatchLandCreate(res, farm, isSync);
        }
    }

    /**
     * 提交前通知订阅方，任一订阅方返回 true 则返回 true
     */
    public synchronized boolean onLandCreateBeforeSubmit(Farm land) {
        // Short-circuits: callbacks after the first one that returns true are not asked. With no
        // callbacks registered, the result is false.
        for (LandCallback cb : mCallbacks) {
            if (cb.onLandCreateBeforeSubmit(land))
                return true;
        }
        return false;
    }

    /**
     * 通知订阅方：地块更新
     */
    public synchronized void notifyLandUpdate(Resource<Land> res, int updateType, boolean isUpdateName) {
        for (LandCallback cb : mCallbacks) {
            cb.onLandUpdate(res, updateType, isUpdateName);
        }
    }


    /**
     * 通知订阅方：离线地块创建
     */
    public synchronized void notifyOfflineLandCreate(Land syncedLand) {
        for (LandCallback cb : mCallbacks) {
            cb.onOfflineLandCreate(syncedLand);
        }
    }


    public synchronized void notifyOfflineLandUpdate(Land syncedLand, int type) {
        for (LandCallback cb : mCallbacks) {
            cb.onOfflineLandUpdate(syncedLand, type);
        }
    }


    /**
     * 通知订阅方：地块删除
     */
    public synchronized void notifyLandDelete(Resource<Land> res) {
        for (LandCallback cb : mCallbacks) {
            cb.onLandDelete(res);
        }
    }

    /**
     * 通知订阅方: 地块群创建
     */
    public synchronized void notifyLandGroupCreate(Resource<LandGroup> res) {
        for (LandCallback cb : mCallbacks) {
            cb.onLandGroupCreate(res);
        }
    }

    /**
     * 通知订阅方: 地块群更新
     */
    public synchronized void notifyLandGroupUpdate(Resource<LandGroup> res, int updateType) {
        for (LandCallback cb : mCallbacks) {
            cb.onLandGroupUpdate(res, updateType);
        }
    }

    /**
     * 通知订阅者，地块相关的同步工作完成
     */
    public synchronized void notifySyncLandJobDone(int type, boolean success, Exception e) {
        // Forwards the type, the success flag and the exception to every callback unchanged; the
        // exception may be null.
        for (LandCallback cb : mCallbacks) {
            cb.onSyncLandJobDone(type, success, e);
        }
    }

    public synchronized void registerObserver(LandCallback cb) {
        // contains compares with equals, so registering an equal callback again is ignored and
        // each callback is notified at most once per event.
        if (!mCallbacks.contains(cb)) {
            mCallbacks.add(cb);
        }
    }

    public synchronized void unregisterObserver(LandCallback cb) {
        // Removing a callback that was never registered leaves the list unchanged.
        mCallbacks.remove(cb);
    }

    public synchronized List<LandCallback> getObservers() {
        // The returned view is read-only but tracks the live list; the lock is held only for this
        // call, not for later reads through the view.
        return Collections.unmodifiableList(mCallbacks);
    }

}
