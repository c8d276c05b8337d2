/*
 * Shows ArgcLandIdentificationtLandView for AI land identification on a farm and closes when a
 * matching land, or a batch of lands, is created. onCreate reads the farm, an optional camera
 * position and a lands cache key. It wires location results to a loading dialog and an optional
 * LocateAlerter, and registers this activity as a LandCreatorComponent callback until onDestroy.
 * When a land is saved from the view, onSave(Land) opens EditLandPolygonActivity in the AI action
 * so the polygon can be drawn. Creation callbacks finish this screen once that land comes back.
 */
package com.solviza.argc.land.creator.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;
import com.solviza.map.core.IMapFunctions;

import java.util.List;

public class LandIdentifiCationActivity extends AppCompatActivity implements OnCreateLandListener, LandCallback {

    public static final String EXTRA_FARM = "extra_farm";

    /**
     * 支持跨界面传递数据
     */
    public static final String EXTRA_FARM_LANDS_MEMORY_CACHE_KEY = "extra_farm_lands_memory_cache_key";
    /**
     * Starting camera from the "extra_map_camera_pos" extra; may be null, and may be replaced with
     * a copy at a higher zoom.
     */
    public  CameraPosition  mCameraPosition;
    protected ArgcLandIdentificationtLandView mArgcLandIdentificationtLandView;
    protected AutoSelectLandViewModel mViewModel;
    protected Dialog mLoadingDialog;
    protected Farm farm;
    protected String farmLandsCacheKey;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            // Sets the class loader so the Parcelable extras read below, including the camera
            // position, are unmarshalled with the app's classes.
            bundle.setClassLoader(getClass().getClassLoader());
        }
        mCameraPosition = intent.getParcelableExtra("extra_map_camera_pos");
        // createContentView and createViewModel run before setContentView and before any use of
        // the view field.
        createContentView ();
        createViewModel();
        setContentView(mArgcLandIdentificationtLandView);
        ImmersionBar.with(this).init();
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // Every location result drives the loading dialog through onLocateResult.
        locateViewModel.locateResult.observe(this, this::onLocateResult);
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        LandCreatorConfig.AutoSelectConfig autoSelectConfig = config.autoSelect;
        // The alerter is a second observer on the same LiveData; it is added only when the
        // auto-select locateAlert config enables it.
        if (autoSelectConfig.locateAlert.enabled) {
            LocateAlerter alerter = new LocateAlerter(this);
            alerter.setOnlyAlertGpsAndPermission(true);
            alerter.setBiasAccuracy(autoSelectConfig.locateAlert.biasAccuracy);
            locateViewModel.locateResult.observe(this, alerter);
        }
        mArgcLandIdentificationtLandView.setHasStatusBarInsets(true);
        mArgcLandIdentificationtLandView.setListener(this);

        //接收传值
        farm = intent.getParcelableExtra(EXTRA_FARM);
        farmLandsCacheKey = intent.getStringExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY);
        List<Land> farmLands = null;
        if (farmLandsCacheKey != null) {
            farmLands = LandCreatorComponent.getInstance().getLandsFromMemoryCache(farmLandsCacheKey);
        }
        //地块列表
        mArgcLandIdentificationtLandView .init(farm, farmLands, autoSelectConfig);
        mArgcLandIdentificationtLandView .onCreate(savedInstanceState);
        // Registers for land events such as onLandCreate and onBatchLandCreate; onDestroy
        // unregisters it.
        LandCreatorComponent.getInstance().registerCallback(this);
        // 传入的缩放级别低于加载地块的阈值时提升到阈值
        if (mCameraPosition != null) {
            // Posted to the view's queue so the camera move runs after onCreate returns.
            mArgcLandIdentificationtLandView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        float zoom = mCameraPosition.zoom;
                        IMapFunctions mapFunctions = mArgcLandIdentificationtLandView.getView().mapView.getMapManager().getMapFunctions();
                        // For example, with a threshold of 15, a passed zoom of 12 becomes 15,
                        // while 16 stays 16.
                        if (zoom < mArgcLandIdentificationtLandView.mapZoomLevelThresholdForLoadPolygon) {
                            mCameraPosition = new CameraPosition.Builder(mCameraPosition)
                                    .zoom(mArgcLandIdentificationtLandView.mapZoomLevelThresholdForLoadPolygon)
                                    .build();
                        }
                        mapFunctions.moveCamera(CameraUpdateFactory.newCameraPosition(mCameraPosition));
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    protected void createContentView (){
        mArgcLandIdentificationtLandView = new ArgcLandIdentificationtLandView(this);
    }

    protected void createViewModel() {
        mViewModel = new ViewModelProvider(this).get(AutoSelectLandViewModel.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view first and then stops receiving component callbacks.
        mArgcLandIdentificationtLandView.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mArgcLandIdentificationtLandView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mArgcLandIdentificationtLandView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mArgcLandIdentificationtLandView.onResume();
    }

    @Override
    public void onSave(boolean saveSuccess) {
        OnCreateLandListener.super.onSave(saveSuccess);
    }
    @Override
    public void onExit() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mArgcLandIdentificationtLandView.onSaveInstanceState(outState);
    }

    /**
     * Status 1 shows the loading dialog, status 4 or 5 dismisses it, and any other status leaves
     * it as it is.
     */
    protected void onLocateResult(LocateResult locateResult) {
        switch (locateResult.status) {
            case 1:
                mLoadingDialog.show();
                break;
            case 4:
            case 5:
                mLoadingDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onOfflineLandUpdate(Land land, int requestCode) {
        LandCallback.super.onOfflineLandUpdate(land, requestCode);
    }

    @Override
    public void onLandUpdate(Resource<Land> landResource, int requestCode, boolean fromRemote) {
        LandCallback.super.onLandUpdate(landResource, requestCode, fromRemote);
    }

    @Override
    public void onLandDelete(Resource<Land> landResource) {
        LandCallback.super.onLandDelete(landResource);
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean isUserSelected) {
        // Finishes only when four things hold: success, non-null data, the land belongs to the
        // ViewModel's farm, and it equals the ViewModel's land (ObjectUtils.equals tolerates
        // nulls).
        if (resource.status == Status.SUCCESS) {
            Land land = resource.data;
            if (land == null) {
                return;
            }
            if (!land.isInFarm(mViewModel.farm)) {
                return;
            }
            if (ObjectUtils.equals(mViewModel.land, land)) {
                finish();
            }
        }
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        // Same farm and equality checks as onLandCreate, but with no status or null check on land.
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        if (ObjectUtils.equals(mViewModel.land, land)) {
            finish();
        }
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallback.super.onLandCreateBeforeSubmit(farm);
    }

    @Override
    public void onSave(Land land) {
        // Does not finish this screen; the drawing screen is opened on top with the same farm and
        // cache key plus the saved land.
        Intent intent = new Intent(this, EditLandPolygonActivity.class);
        intent.putExtra(EditLandPolygonActivity.EXTRA_FARM,  farm);
        intent.putExtra(EditLandPolygonActivity.EXTRA_LAND,  land);
        intent.putExtra(EditLandPolygonActivity.EXTRA_FARM_LANDS_MEMORY_CACHE_KEY,  farmLandsCacheKey);
        intent.putExtra(EditLandPolygonActivity.EXTRA_TITLE, "绘制地块");
        // The AI action makes EditLandPolygonActivity use the auto-select config with both batch
        // and AI flags set.
        intent.putExtra(EditLandPolygonActivity.EXTRA_ACTION, EditLandPolygonActivity.ACTION_AI_LAND);
        startActivity(intent);
    }

    @Override
    public void onSave() {
        OnCreateLandListener.super.onSave();
    }

    @Override
    public void onSyncLandJobDone(int stage, boolean isSucceed, Exception exception) {
        LandCallback.super.onSyncLandJobDone(stage, isSucceed, exception);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallback.super.onLandGroupCreate(resource);
    }

    @Override
    public void onLandGroupUpdate(Resource<LandGroup> resource, int requestCode) {
        LandCallback.super.onLandGroupUpdate(resource, requestCode);
    }
    //AI流程回调
    @Override
    public void onBatchLandCreate(Resource<List<Land>> resource,Farm farm, boolean isUserSelected) {
        // The default handling runs first, and then a successful batch finishes this screen; other
        // statuses keep it open.
        LandCallback.super.onBatchLandCreate(resource, farm, isUserSelected);
        switch (resource.status){
            case SUCCESS:
                finish();
            default:
                break;

        }
    }

}
