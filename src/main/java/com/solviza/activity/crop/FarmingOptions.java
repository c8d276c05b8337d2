/*
 * Steps a farming screen provides: setup, base-info query, submit, loading, query, echo, delete,
 * update, post-setup and location handling. FarmingController implements each one.
 */
package com.solviza.activity.crop;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.interfaces.Task;

public interface FarmingOptions {

    void onQueryBaseInfo ();

    void onSetupVmAndUI ();

    void onSubmit ();

    void isLocationSucess (AMapLocation locate);

    void setupLoading ();

    void onQuery ();

    void onEcho ();

    void onDelete ();

    void onUpdate ();

    void onSetupAfter ();

    /**
     * 请求定位
     */
    void requestLocation();
    /**
     * @param task {@link Task}
     * @param locate 定位结果
     */
    void requestLocation(Task task, int type, Object locate);
}
