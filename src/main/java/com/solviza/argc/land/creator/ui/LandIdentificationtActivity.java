/*
 * Hosts a map screen for identifying a land parcel within a farm. onCreate reads the farm, an
 * optional camera position and a memory-cache key from the intent, builds
 * ArgcLandIdentificationtLandView, and hands it the farm, the cached lands and the auto-select
 * config. Locate results from LocateViewModel drive a loading dialog and, when enabled, a
 * LocateAlerter. Saving a picked land opens EditLandPolygonActivity. The activity is registered as
 * a LandCallback with LandCreatorComponent and finishes once a created land equals the view
 * model's current land, while several other callbacks are forwarded to LandCallbackDispatcher and
 * lifecycle calls are relayed to the view.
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
import com.solviza.argc.common.aop.aspect.PermissionAspect;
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
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;

import java.util.List;

import app.land.listener.LandListenerHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LandIdentificationtActivity extends AppCompatActivity implements OnCreateLandListener, LandCallback {

    /**
     * Intent keys; the cache key extra names a list of lands held in LandCreatorComponent's memory
     * cache rather than carrying the lands, and both values are passed on unchanged to
     * EditLandPolygonActivity in onSave.
     */
    public static final String EXTRA_FARM             = "extra_farm";
    public static final String EXTRA_FARM_LANDS_MEMORY_CACHE_KEY = "extra_farm_lands_memory_cache_key";

    /**
     * Static join-point description filled once by ajc$preClinit from the static block and handed
     * to PermissionAspect in onDestroy.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    protected ArgcLandIdentificationtLandView mArgcLandIdentificationtLandView;
    protected AutoSelectLandViewModel         mViewModel;
    protected Dialog                          mLoadingDialog;
    protected Farm farm;
    protected String farmLandsCacheKey;
    /**
     * Optional starting camera read from the extra_map_camera_pos extra; when it is null the map
     * is not moved in onCreate.
     */
    public CameraPosition mCameraPosition;

    static {
        ajc$preClinit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The extras hold Parcelables of this module's classes, so the bundle gets this
            // class's loader before any getParcelableExtra call unparcels them.
            bundle.setClassLoader(this.getClass().getClassLoader());
        }

        mCameraPosition = intent.getParcelableExtra("extra_map_camera_pos");

        // createContentView and createViewModel are protected hooks; both must run before
        // setContentView and before mArgcLandIdentificationtLandView or mViewModel are used below.
        createContentView();
        createViewModel();
        setContentView(mArgcLandIdentificationtLandView);
        ImmersionBar.with(this)
                .init();
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // Shows or hides the loading dialog per locate status; the optional LocateAlerter below
        // observes the same LiveData independently.
        locateViewModel.locateResult.observe(this, this::onLocateResult);

        LandCreatorConfig.AutoSelectConfig config = LandCreatorComponent.getInstance()
                .getConfig().autoSelect;
        // When locate alerts are enabled, the alerter only warns about GPS and permission state,
        // using the configured bias accuracy.
        if (config.locateAlert.enabled) {
            LocateAlerter locateAlerter = new LocateAlerter(this);
            locateAlerter.setOnlyAlertGpsAndPermission(true);
            locateAlerter.setBiasAccuracy(config.locateAlert.biasAccuracy);

            locateViewModel.locateResult.observe(this, locateAlerter);
        }
        mArgcLandIdentificationtLandView.setHasStatusBarInsets(true);
        mArgcLandIdentificationtLandView.setListener(this);
        farm = intent.getParcelableExtra(EXTRA_FARM);
        farmLandsCacheKey = intent.getStringExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY);
        // Without a cache key no lands are looked up and the view is initialised with null.
        List<Land> allLands = farmLandsCacheKey == null
                ? null
                : LandCreatorComponent.getInstance().getLandsFromMemoryCache(farmLandsCacheKey);
        mArgcLandIdentificationtLandView.init(farm, allLands, config);
        mArgcLandIdentificationtLandView.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so land events reach onLandCreate and the
        // other callbacks only while the activity exists.
        LandCreatorComponent.getInstance().registerCallback(this);

        // Moves the map to the passed camera position after the view has been initialised; skipped
        // when no position was sent.
        if (mCameraPosition!=null){
            mArgcLandIdentificationtLandView.getView().mapView.getMapManager().getMapFunctions().moveCamera(
                    CameraUpdateFactory.newCameraPosition(mCameraPosition));
        }

    }

    @Override
    protected void onDestroy() {
        // PermissionAspect is notified first, using the join point prepared in the static
        // initialiser.
        PermissionAspect.aspectOf()
                .onActivityDestroy(Factory.makeJP(ajc$tjp_0, this, this));
        // The dialog may still be showing from a locate in progress, so it is closed before the
        // activity is torn down.
        mLoadingDialog.dismiss();
        super.onDestroy();
        mArgcLandIdentificationtLandView.onDestroy();
        // Pairs with registerCallback in onCreate.
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm,boolean isNew) {
        // Only a successful result with non-null data that belongs to the view model's farm is
        // checked; the screen closes only when that land equals the view model's current land,
        // otherwise the event is ignored.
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

    /**
     * Status 1 shows the loading dialog and statuses 4 and 5 hide it; every other status leaves it
     * as it is.
     */
    protected void onLocateResult(@NonNull LocateResult locateResult) {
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
    public void onLowMemory() {
        super.onLowMemory();
        mArgcLandIdentificationtLandView.onLowMemory();
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        // Same farm and equality check as the success path of onLandCreate, applied to lands
        // created offline.
        if (!land.isInFarm(mViewModel.farm)) {
            return;
        }
        if (ObjectUtils.equals(mViewModel.land, land)) {
            finish();
        }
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
    public void onSave(Land land) {
        // Opens the polygon editor for the picked land with the same farm and cache key and an
        // automatic-pick action; this activity stays open and finishes only when a matching create
        // event arrives.
        Intent intent = new Intent(this, EditLandPolygonActivity.class);
        intent.putExtra(EXTRA_FARM, farm);
        intent.putExtra("extra_land", land);
        intent.putExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY, farmLandsCacheKey);
        intent.putExtra(Intent.EXTRA_TITLE, "绘制地块");
        intent.putExtra(
                "com.solviza.argc.land.creator.ui.EditLandPolygonActivity.EXTRA_ACTION",
                "create_auto_pick_land"
        );
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mArgcLandIdentificationtLandView.onSaveInstanceState(outState);
    }

    /**
     * Runs once from the static block to fill ajc$tjp_0 with a description of onDestroy.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("LandIdentificationtActivity.java", LandIdentificationtActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.land.creator.ui.LandIdentificationtActivity",
                        "", "", "", "void"), 141);
    }

    /**
     * Overridable hook; an override must still assign mArgcLandIdentificationtLandView, since
     * onCreate uses it right after.
     */
    protected void createContentView() {
        mArgcLandIdentificationtLandView = new ArgcLandIdentificationtLandView(this);
    }
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance survives
     * configuration changes.
     */
    protected void createViewModel() {
        mViewModel = new ViewModelProvider(this).get(AutoSelectLandViewModel.class);
    }

    @Override
    public void onSyncLandJobDone(int what, boolean success, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, what, success, e);
    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean isWriteOff) {
        LandCallbackDispatcher.onBatchLandCreate(this, resource, farm, isWriteOff);
    }

    @Override
    public void onExit() {
        finish();
    }

    @Override
    public void onOfflineLandUpdate(Land land, int what) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, what);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandUpdate(Resource resource, int from, boolean success) {
        LandCallbackDispatcher.onLandUpdate(this, resource, from, success);
    }

    @Override
    public void onSave() {
        // Registers this activity with LandListenerHelper; onSave(boolean) later enables or
        // disables it according to the success flag.
        LandListenerHelper.registerListener(this);
    }

    @Override
    public void onSave(boolean success) {
        LandListenerHelper.setListenerEnabled(this, success);
    }

    @Override
    public void onLandDelete(Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int from) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, from);
    }
}
