/*
 * Extends the land list screen with preloading of selected lands and a result path through
 * preferences. init reads the farm, select action, flags, request identifier and cache key from
 * the intent and configures the list view. When a "selectedLands" extra is present, init parses
 * the stored selection on an IO thread before filling the list. onConfirm writes the chosen lands
 * as JSON to preferences under "selectedLands", then returns only that key as the activity result,
 * posts a LandSelectedEvent and finishes. The activity is registered with LandCreatorComponent
 * from onCreate to onDestroy, so newly created lands in this farm raise a tip.
 */
package com.solviza.activity.land;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.solviza.Debug;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.event.LandSelectedEvent;
import com.solviza.argc.land.creator.ui.LandListActivity;
import com.solviza.dialog.FarmLandTip;
import com.solviza.umeng.UMEvent;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 地块列表扩展
 */
public class LandListExActivity extends LandListActivity implements LandCallback {

    /**
     * Shared by both background tasks: it is created lazily in init or onConfirm and dismissed in
     * each task's onDone.
     */
    public Dialog mLoading;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Lets the Parcelable extras, such as the farm, be unparcelled with the app's class
            // loader.
            extras.setClassLoader(this.getClass().getClassLoader());
        }
        farm = intent.getParcelableExtra("extra_farm");
        // Select action defaults to 4 when the caller gives none.
        int action = intent.getIntExtra("extra_select_action", 4);
        boolean enableCreateLand = intent.getBooleanExtra("extra_enable_create_land", false);
        requestIdentifier = intent.getStringExtra("extra_request_identifier");
        farmLandsCacheKey = intent.getStringExtra("extra_farm_lands_memory_cache_key");
        boolean showOfflineLands = intent.getBooleanExtra("extra_show_offline_lands", false);

        monitorEnable = intent.getBooleanExtra("extra_monitor", false);
        monitorSource = intent.getStringExtra("extra_monitor_source");

        // INVISIBLE rather than GONE, so the add button keeps its layout space when land creation
        // is disabled.
        mView.btnAdd.setVisibility(enableCreateLand ? View.VISIBLE : View.INVISIBLE);
        mView.setOnClickListener(this);
        mView.viewLandList.setListener(this);
        mView.viewLandList.setHasStatusBarInsets(true);

        mView.viewLandList.setMonitorEnable(monitorEnable);
        mView.viewLandList.setMonitorSource(monitorSource);

        // The list view gets the saved state before either branch below calls its init.
        mView.viewLandList.onCreate(savedInstanceState);
        String selectedLandsJson = intent.getStringExtra("selectedLands");
        if (ObjectUtils.isNotEmpty(selectedLandsJson)) {
            if (mLoading == null) {
                mLoading = DialogCreator.createLoadingDialog(this);
            }

            mLoading.show();
            mSimpleTask = new ThreadUtils.SimpleTask<ArrayList<Land>>() {
                @Override
                protected void onDone() {
                    super.onDone();
                    if (mLoading != null) mLoading.dismiss();
                }

                @Override
                public ArrayList<Land> doInBackground() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The extra is only the fallback. A value already stored under
                    // "selectedLands", such as the one onConfirm writes, takes precedence; the
                    // extra string is parsed only when nothing is stored.
                    String jsonStr = SPUtils.getInstance().getString("selectedLands", selectedLandsJson);
                    ArrayList<Land> lands = JSON.parseObject(jsonStr, new TypeReference<ArrayList<Land>>() {
                    });
                    if (Debug.debug()) {
                        Log.e("耗时", "JSON.parseObject==>程序运行时间：" + (System.currentTimeMillis() - currentTimeMillis) + "毫秒");
                    }
                    return lands;
                }

                @Override
                public void onSuccess(ArrayList<Land> mLands) {
                    // A null or empty parse result still initialises the list, with an empty
                    // selection.
                    if (ObjectUtils.isNotEmpty(mLands)) {
                        // Each Land is wrapped through LandVo.createFrom before being handed to
                        // the list view.
                        List<LandVo> list = Stream.ofNullable(mLands).map(s -> LandVo.createFrom(s)).toList();
                        mView.viewLandList.init(farm, action, list, showOfflineLands);
                    } else {
                        ArrayList<LandVo> emptyList = new ArrayList<>();
                        mView.viewLandList.init(farm, action, emptyList, showOfflineLands);
                    }
                }
            };
            ThreadUtils.executeByIo(mSimpleTask);
        } else {
            // With no extra the list is filled at once with an empty selection, and no dialog or
            // background task is used.
            ArrayList<LandVo> emptyList = new ArrayList<>();
            mView.viewLandList.init(farm, action, emptyList, showOfflineLands);
        }
    }


    @Override
    public void onClick(View v) {
        // The add button opens the plotting screen with this farm and cache key; every other click
        // goes to the base class.
        if (v.getId() == R.id.btn_add) {
            UMEvent.evButtonClick("btn_fieldcreate");
            Intent intent = new Intent(this, ArgcPlotLandActivity.class);
            intent.putExtra("extra_farm", farm);
            intent.putExtra("extra_farm_lands_memory_cache_key", farmLandsCacheKey);
            ActivityUtils.startActivity(intent);
        } else {
            super.onClick(v);
        }
    }

    /**
     * 回传地块列表
     */
    @Override
    public void onConfirm(List<LandVo> list) {
        // Each LandVo is cast straight to Land, so the list items must be Land instances.
        final List<Land> lands = Stream.ofNullable(list).map(s -> (Land) s).toList();
        if (mLoading == null) {
            mLoading = DialogCreator.createLoadingDialog(this);
        }
        mLoading.show();
        mSimpleTask = new ThreadUtils.SimpleTask<String>() {
            @Override
            protected void onDone() {
                super.onDone();
                if (mLoading != null) mLoading.dismiss();
            }

            @Override
            public String doInBackground() throws Throwable {
                long currentTimeMillis = System.currentTimeMillis();
                // An empty or null selection stores an empty string, overwriting any earlier
                // selection.
                if (ObjectUtils.isNotEmpty(lands)) {
                    String jsonStr = JSON.toJSONString(lands);
                    SPUtils.getInstance().put("selectedLands", jsonStr);
                } else {
                    SPUtils.getInstance().put("selectedLands", "");
                }
                if (Debug.debug()) {
                    Log.e("耗时", "SPUtils put ==>程序运行时间：" + (System.currentTimeMillis() - currentTimeMillis) + "毫秒");
                }
                // Returns the preference key rather than the JSON, so the result intent carries
                // only "selectedLands" and the data stays in preferences.
                return "selectedLands";
            }

            @Override
            public void onSuccess(String key) {
                Intent intent = new Intent();
                intent.putExtra("selectedLands", key);
                // The request identifier from the starting intent goes into both the result and
                // the event, so each carries the same tag as the request.
                intent.putExtra("extra_request_identifier", requestIdentifier);
                setResult(RESULT_OK, intent);
                LandSelectedEvent event = new LandSelectedEvent();
                event.requestIdentifier = requestIdentifier;
                // The event carries the in-memory list, not the stored JSON.
                event.lands = lands;
                EventBus.getDefault().post(event);
                finish();
            }
        };
        ThreadUtils.executeByIo(mSimpleTask);
    }

    /**
     * Holds only the most recent task; starting another in init or onConfirm replaces the
     * reference, and onDestroy cancels whichever is held.
     */
    ThreadUtils.SimpleTask mSimpleTask;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterCallback in onDestroy; while registered, onLandCreate and
        // onOfflineLandCreate receive new lands.
        LandCreatorComponent.getInstance().registerCallback(this);
    }

    @Override
    protected void onDestroy() {
        // notify the permission aspect that this activity is being destroyed
        JoinPoint joinPoint = Factory.makeJP(onDestroyStaticPart, this, this);
        // The permission aspect is notified by hand, with a join point built from the static part
        // prepared in the class initializer.
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        if (mSimpleTask != null) {
            // A pending save or load is cancelled so that its success callback is not delivered to
            // a destroyed activity.
            ThreadUtils.cancel(mSimpleTask);
            mSimpleTask = null;
        }
        super.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean noTip) {
        // Only a successful resource with non-null data can lead to a tip.
        if (resource.status != Status.SUCCESS) {
            return;
        }

        Land land = resource.data;
        if (land == null) {
            return;
        }

        // The tip is shown when the land lies in this screen's farm and the caller did not set
        // noTip; it is given the callback's farm but this screen's farm id.
        if (land.isInFarm(this.farm) && !noTip) {
            FarmLandTip.show(this, farm, resource.data, this.farm.id);
        }
    }

    @Override
    public void onOfflineLandCreate(Land resource) {
        // Offline lands have no noTip flag, so any offline land inside this farm shows the tip.
        if (resource.isInFarm(this.farm)) {
            FarmLandTip.show(this, farm, resource, this.farm.id);
        }
    }

    private static JoinPoint.StaticPart onDestroyStaticPart;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LandListExActivity.java", LandListExActivity.class);
        // Describes onDestroy as a method-execution join point; onDestroy passes it to
        // Factory.makeJP.
        onDestroyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.land.LandListExActivity", "", "", "",
                        "void"), 214);
    }

}
