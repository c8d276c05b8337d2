/*
 * Base activity for creating or editing a farming record: it reads the "bean", "land" and "farm"
 * extras, enters edit mode when the record carries a non-empty farmingId, and forwards most
 * FarmingOptions steps to FarmingOptionHelper. onCreate runs setup, then the base-info query, then
 * onSetupAfter. It registers on EventBus in onCreate and unregisters in onDestroy. Location goes
 * through LocationAspect: the no-argument requestLocation cancels any pending task and calls the
 * three-argument form. That form passes a closure to the aspect, and the closure stores the task
 * and forwards a type-5 result to isLocationSucess.
 */
package com.solviza.activity.crop;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.aop.aspect.LocationAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.event.LandSelectedEvent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.MapUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmingController extends BaseActivity implements FarmingOptions {

    /**
     * getSimpleName is taken from the FarmingController class literal, so the value is
     * "FarmingController" even in subclasses.
     */
    public final String mQequestLandIdentifier = FarmingController.class.getSimpleName();

    public LoadingIndicator mLoadingIndicator;

    public boolean isEditMode;

    public FarmCropInfo mFarmCropInfo;

    public Land mLand;
    public Farm mFarm;


    public String mFarmingId;

    public String mFarmingCreatorId;

    /**
     * Set once when the activity is constructed, not refreshed later.
     */
    public long mCurrTimeToLong = System.currentTimeMillis();

    public Task mLocateTask;

    public Boolean isHasPermission;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty onLandSelectedEvent gives the class a @Subscribe method, which EventBus
        // requires of any registered subscriber.
        EventBus.getDefault().register(this);
        mLoadingIndicator = new LoadingIndicator(this);
        mFarmCropInfo = (FarmCropInfo) getIntent().getSerializableExtra("bean");
        mLand = getIntent().getParcelableExtra("land");
        mFarm = getIntent().getParcelableExtra("farm");
        // Without a "bean" extra, mFarmingId stays null and isEditMode stays false.
        if (mFarmCropInfo != null) {
            mFarmingId = mFarmCropInfo.farmingId;
            isEditMode = ObjectUtils.isNotEmpty(mFarmingId);
        }
        onSetupVmAndUI();
        onQueryBaseInfo();
        onSetupAfter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLandSelectedEvent(LandSelectedEvent event) {
    }

    @Override
    public void onQueryBaseInfo() {
        FarmingOptionHelper.queryBaseInfo(this);
    }

    @Override
    public void onSetupVmAndUI() {
        FarmingOptionHelper.setupVmAndUi(this);
    }

    @Override
    public void onSubmit() {
        FarmingOptionHelper.submit(this);
    }

    @Override
    public void isLocationSucess(AMapLocation aMapLocation) {
    }

    @Override
    public void setupLoading() {
        FarmingOptionHelper.setupLoading(this);
    }

    @Override
    public void onQuery() {
        FarmingOptionHelper.query(this);
    }

    @Override
    public void onDelete() {
        FarmingOptionHelper.delete(this);
    }

    @Override
    public void onUpdate() {
        FarmingOptionHelper.update(this);
    }

    @Override
    public void onSetupAfter() {
    }

    @Override
    public void onEcho() {
        FarmingOptionHelper.echo(this);
    }

    @Override
    @CheckPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void requestLocation() {
        // Only one locate task is kept: the previous one is cancelled before a new request.
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        // The placeholder arguments give the aspect a call to run; the closure later receives the
        // task, type and result from the aspect's arguments.
        requestLocation(null, 0, null);

    }

    @Override
    @RequestLocation(accuracy = 1500.0F, action = 2, retryTimes = 0)
    public void requestLocation(Task task, int type, Object locate) {
        // Handed to LocationAspect as ajc weaves it: the aspect runs the body below with each locate result.
        Object[] state = {this, task, type, locate, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{task, type, locate})};
        try {
            // The closure reads args[1] to args[3] because state holds this at index 0 and the
            // join point at index 4. The RequestLocation annotation is looked up by reflection on
            // each call, and a missing method is rethrown as IllegalStateException.
            LocationAspect.aspectOf().request(new AroundClosure(state) {
                @Override
                public Object run(Object[] args) {
                    requestLocation_aroundBody2((Task) args[1], (int) args[2], args[3]);
                    return null;
                }
            }.linkClosureAndJoinPoint(69648), FarmingController.class.getDeclaredMethod("requestLocation", Task.class, int.class,
                    Object.class).getAnnotation(RequestLocation.class));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_1 = new Factory("FarmingController.java", FarmingController.class).makeSJP(
            "method-execution", "1", "requestLocation", "com.solviza.activity.crop.FarmingController",
            "com.solviza.map.locate.interfaces.Task:int:java.lang.Object", "task:type:locate", "", "void", 148);

    /**
     * Stores the task so onDestroy and the next request can cancel it; only type 5 is treated as
     * carrying an AMapLocation, and other types just update the task.
     */
    private void requestLocation_aroundBody2(Task task, int type, Object locate) {
        mLocateTask = task;
        if (type == 5) {
            isLocationSucess((AMapLocation) locate);
        }

    }

    @Override
    protected void onDestroy() {
        // Shared farming map data is cleared only when an existing record was being edited.
        if (isEditMode) {
            MapUtils.clearFarmingDatas();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Any pending locate task is cancelled after super.onDestroy, so no result is delivered to
        // the destroyed screen.
        if (mLocateTask != null)
            mLocateTask.cancel();
    }
}
