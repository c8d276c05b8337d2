/*
 * Shows a guide dialog after a land has been drawn, but only once that land's detail has loaded
 * successfully and its sensing type is not REALTIME_SENSING. showX builds the cache key and calls
 * check. check takes RemoteVM from the context, observes its land-detail LiveData, and requests
 * the detail. The observer shows the dialog on success and removes itself as soon as a non-loading
 * value arrives. While attached to a window, each instance listens on EventBus, so dismissing one
 * cancels every other attached tip. The host's ON_DESTROY also dismisses it.
 */
package com.solviza.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.land.ArgcPlotLandActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FarmLandTipBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.event.LandLookSoilEvent;
import com.solviza.event.ValveEvent;
import com.solviza.main.MainActivity;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.dict.DictLiveDataFactory;
import com.solviza.vm.remote.RemoteVM;

import farwolf.com.amap.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 作田之后的引导弹出层
 */
public class FarmLandTip extends AlertDialog implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener, LifecycleObserver {


    /**
     * Compared with Land.sensingType: a land of this type gets a page-view event instead of the
     * dialog.
     */
    public final static String REALTIME_SENSING="1";

    private FarmLandTipBinding mView;
    public Context mContext;
    private Farm mFarm;
    private Land mLand;
    /**
     * Built by showX as a prefix plus the caller's id and handed on unchanged to the land-detail
     * screen from the soil-state button.
     */
    private String mFarmLandCacheKey;
    RemoteVM mRemoteVM;

    public static void show(Context context, Farm farm, Land land, String id) {
        showX(context, farm, land, id);
    }

    public static void showX(Context context, Farm farm, Land land, String id) {
        String cacheKey = "key_farm_lands_cache@" + id;
        new FarmLandTip(context, farm, land, cacheKey).check();
    }

    public FarmLandTip(Context context, Farm farm, Land land, String farmLandCacheKey) {
        super(context, R.style.Theme_dialog);
        mFarm = farm;
        mContext = context;
        mLand = land;
        mFarmLandCacheKey = farmLandCacheKey;
    }

    /**
     * If the context is not both a ViewModelStoreOwner and a LifecycleOwner, nothing is observed
     * or requested, so the dialog is never shown; the method always returns this.
     */
    public FarmLandTip check(){

        Context context = mContext;
         if(context instanceof ViewModelStoreOwner){
             mRemoteVM = new ViewModelProvider((ViewModelStoreOwner)context).get(RemoteVM.class);
             context = mContext;
             if(context instanceof LifecycleOwner){
                 // Captured before observing because LiveData delivers its current value to a new
                 // active observer at once. The identity check below filters out only that exact
                 // object.
                 final Resource<Land> previous = mRemoteVM.mLandDetailLiveData.getValue();
                 mRemoteVM.mLandDetailLiveData.observe((LifecycleOwner)context, new Observer<Resource<Land>>() {
                     @Override
                     public void onChanged(Resource<Land> landResource) {

                         // A value held before this request belongs to an earlier land.
                         if(previous != null && landResource == previous){
                             return;
                         }

                         // ERROR values skip this block but still reach the removal below, so a
                         // failed request ends the check silently.
                         if(landResource.status == Status.SUCCESS){

                             Land land = landResource.data;

                             if(ObjectUtils.isNotEmpty(land)) {
                                 // A null sensingType also counts as "not realtime", so such lands
                                 // show the dialog.
                                 if(!REALTIME_SENSING.equals(land.sensingType)){

                                     show();
                                 }else {
                                     UMEvent.evPageView("page_realtime_remote_sensing","");
                                 }

                                 if(Debug.debug()){
                                     Log.e("[实时遥感]","实时遥感不展示该窗口-->"+land.sensingType);
                                 }
                             }

                         }

                         // Removing on any settled status makes the observer one-shot: a later
                         // reload of the same LiveData, for another land, cannot pop this dialog
                         // again.
                         if(landResource.status != Status.LOADING){

                             mRemoteVM.mLandDetailLiveData.removeObserver(this);

                             if(Debug.debug()){
                                 Log.e("[实时遥感]","====移除=====");
                             }
                         }

                     }
                 });

                 // With a missing farm or land no request is made here, and the observer waits for
                 // whatever the view model next posts.
                 if (ObjectUtils.isNotEmpty(mFarm) && ObjectUtils.isNotEmpty(mLand))
                     mRemoteVM.obatinLandDetail(mFarm.isSample(), mLand.landId);

                 if(Debug.debug()){
                     Log.e("[实时遥感]","mFarm 实时遥感状态获取:"+ JSON.toJSONString(mFarm));
                     Log.e("[实时遥感]","mLand 实时遥感状态获取:"+ JSON.toJSONString(mLand));
                 }
             }
         }



        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with onDetachedFromWindow, so only tips currently on screen
        // receive FarmLandTipDissmiss.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        mView = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.farm_land_tip, null, false);
        setContentView(mView.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT width and WRAP_CONTENT height.
        params.width = -1;
        params.height = -2;
        window.setAttributes(params);
        // Back and outside touches are disabled, so the dialog leaves only through a button, the
        // dismiss-all event or the host's destruction.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mView.landTipClose.setOnClickListener(this);
        mView.landTipAgain.setOnClickListener(this);
        mView.landTipRemote.setOnClickListener(this);
        mView.landSoilState.setOnClickListener(this);
        setOnShowListener(this);
        setOnDismissListener(this);
        mView.landTipPlayer.setLooping(true);


        // The soil-state button exists only when the dictionary manager enables soil state.
        mView.landSoilState.setVisibility(DictLiveDataFactory.getDictManager().isEnableSoilState() ? View.VISIBLE : View.GONE);

        // Lets onDestory dismiss the dialog when the hosting activity is destroyed.
        if(getContext() instanceof LifecycleOwner){
            ((LifecycleOwner)getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close button broadcasts a close ValveEvent before dismissing, for whoever
            // listens.
            case R.id.land_tip_close:
                ValveEvent event = new ValveEvent();
                event.eventType = ValveEvent.TYPE_CLOSE;
                EventBus.getDefault().post(event);
                dismiss();
                break;
            case R.id.land_tip_again:
                Intent intent = new Intent(getContext(), ArgcPlotLandActivity.class);
                // Uses the current user farm from UserManager, not mFarm, so drawing again targets
                // the active farm.
                intent.putExtra("extra_farm", UserManager.getInstance().getFarm(getContext()));
                getContext().startActivity(intent);
                dismiss();
                UMFuncTracker.getInstance().onCreateField("再画一块");
                break;
            case com.solviza.argc.R.id.land_tip_remote:
                // If the map screen is already on top, an event switches it to the remote page
                // instead of starting a second copy.
                if (LeakHelper.getTopActivity() instanceof ArgcMapActivity) {
                    ValveEvent valveEvent = new ValveEvent();
                    valveEvent.eventType = ValveEvent.TYPE_REMOTE;
                    EventBus.getDefault().post(valveEvent);
                } else {
                    final Farm farm = UserManager.getInstance().getFarm(getContext());
                    final Intent remote = new Intent(getContext(), ArgcMapActivity.class);
                    remote.putExtra("extra_farm", farm);
                    remote.putExtra("extra_farm_remote_date", "--");
                    remote.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                    // CLEAR_TOP reuses an existing map activity below in the stack. The activity
                    // behind the dialog is then finished unless it is MainActivity.
                    remote.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActivityUtils.startActivity(remote);
                    final Activity activity = ActivityUtils.getActivityByContext(getContext());
                    if (activity != null && !(activity instanceof MainActivity)) {
                        ActivityUtils.finishActivity(activity);
                    }
                }
                dismiss();
                UMFuncTracker.getInstance().onCreateField("查看遥感");

                break;
            case com.solviza.argc.R.id.land_soil_state:

                // Sticky, so the land-detail screen opened next receives it when it registers,
                // even though it is posted before that screen exists.
                EventBus.getDefault().postSticky(new LandLookSoilEvent());
                IntentManager.goLandDetailNew(LeakHelper.getTopActivity(), mFarm, mLand, mFarmLandCacheKey);
                dismiss();
                UMFuncTracker.getInstance().onCreateField("土壤状态");
                break;
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestory(){
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal, from any path, broadcasts this event so that all other attached tips
        // cancel too.
        EventBus.getDefault().post(new FarmLandTipDissmiss());
    }

    @Subscribe
    public void onDismissAll(FarmLandTipDissmiss dissmiss) {
        cancel();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Posted to the player's view so the load runs after the shown dialog has been laid out.
        // Looping was already enabled in onCreate.
        mView.landTipPlayer.post(() -> mView.landTipPlayer.load(
                "https://c-oss.mapfarm.com/oss/aliyun/pull/sf/beginnersguide/screenpopup-1.mp4"
        ));

    }


    /**
     * Private marker event type, so only FarmLandTip instances post or receive it.
     */
    private static class FarmLandTipDissmiss {
    }
}
