/*
 * Holds the static behaviour behind IHttpTask's default methods, each taking the task as its first
 * argument. Only resetAndFetch, logLocateBegin and dispatchLocateResult do any work; accept always
 * returns true, initialized and initializing return null, and the rest are empty.
 */
package com.solviza.widget.home;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.solviza.Debug;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.base.manager.AppManager;

final public class HttpTaskHelper<T extends IHttpTask> {
    /**
     * The flag is cleared before onFetch so an implementation that checks initialized() fetches as
     * on first use.
     */
    static public void resetAndFetch(IHttpTask t) {
        t.setupInitialized(false);
        t.onFetch();
    }

    static public void logLocateBegin(IHttpTask t, AMapLocation location) {
        if (Debug.debug()) {
            Log.i("定位", "===================>>[" + t.getClass().getSimpleName() + "]定位完成发起请求");
        }
    }

    static public void dispatchLocateResult(IHttpTask t, LocateResult dp) {
        // Results with no task are ignored; status 5 passes the fix in dp.obj to the task, status
        // 4 falls back to AppManager's stored location, and any other status does nothing.
        boolean isLocateDelegate = dp.task != null ? true : false;
        boolean isLocateSuccess = dp.status == 5 ? true : false;
        boolean isLocateFail = dp.status == 4 ? true : false;
        if (!isLocateDelegate) {
            return;
        }
        //定位
        if (isLocateSuccess) {//定位成功
            t.onLocateDone((AMapLocation) dp.obj);
        } else if (isLocateFail) {//定位失败
            t.onLocateDone(AppManager.getInstance().getLocation());
        }
    }

    static public boolean accept(IHttpTask t) {
        return true;
    }

    static public void connect(IHttpTask t, IHttpTask dependency) {
    }

    static public Boolean initialized(IHttpTask t) {
        return null;
    }

    static public void setupInitialized(IHttpTask t, Boolean init) {
    }

    static public Boolean initializing(IHttpTask t) {
        return null;
    }

    static public void updateUI(IHttpTask t) {
    }

    static public void executeFetch(IHttpTask t) {
    }

    static public void onFinish(IHttpTask t) {
    }
}
