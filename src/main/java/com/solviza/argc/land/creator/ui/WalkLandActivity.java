/*
 * Runs a full-screen ArgcWalkLandView for walking out a land boundary on a farm given in the
 * launch intent, optionally preloaded with that farm's existing lands from an in-memory cache.
 * onCreate reads the extras and builds the view and view model. It hooks location results to a
 * loading dialog and an optional alerter, and registers the activity with LandCreatorComponent for
 * land callbacks until onDestroy. The view reports a save through onSave(Land), which opens
 * EditLandPolygonActivity with the same farm and cache key. The activity finishes when a create
 * callback reports a land equal to the view model's land, and forwards its lifecycle calls to the
 * view.
 */
package com.solviza.argc.land.creator.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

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
import com.solviza.argc.land.creator.vm.WalkLandViewModel;

import app.land.listener.LandListenerHelper;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WalkLandActivity extends AppCompatActivity implements OnCreateLandListener, LandCallback {

    /**
     * Intent keys read by initParam and reused when starting the polygon editor.
     */
    public static final String EXTRA_FARM = "extra_farm";
    public static final String EXTRA_FARM_LANDS_MEMORY_CACHE_KEY = "extra_farm_lands_memory_cache_key";
    public static final String EXTRA_LOCATE_CUSTOM = "extra_locate_custom";

    // Join point passed to the permission aspect when the activity is destroyed
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        // Built once when the class loads; onDestroy turns this static part into a join point for
        // the current instance.
        Factory factory = new Factory("WalkLandActivity.java", WalkLandActivity.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.land.creator.ui.WalkLandActivity", "", "",
                        "", "void"), 136);
    }

    public ArgcWalkLandView mWalkView;
    public WalkLandViewModel mViewModel;
    public Dialog mLoadingDialog;

    public Farm farm;
    /**
     * Key into LandCreatorComponent's memory cache for the farm's lands; null when the intent did
     * not carry it.
     */
    public String farmLandsCacheKey;

    protected void print(String text) {
    }

    public void initParam() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (null != extras) {
            // Gives the extras bundle this class's loader so the Parcelable farm can be rebuilt
            // from the app's classes.
            extras.setClassLoader(getClass().getClassLoader());
        }

        // Either value may be null if the caller left it out; both are passed on unchanged.
        farm = intent.getParcelableExtra(EXTRA_FARM);
        farmLandsCacheKey = intent.getStringExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Order matters: the intent is read before the view is initialised with farm, and the view
        // must exist before setContentView and the view calls below.
        initParam();
        createContentView();

        createViewModel();

        setContentView(mWalkView);

        ImmersionBar.with(this).init();

        mLoadingDialog = DialogCreator.createLoadingDialog(this);

        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        LandCreatorConfig.WalkAroundConfig walkAroundConfig = config.walkAround;
        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // The loading-dialog observer is always added; the alerter is a second observer, added
        // only when the walk-around config enables it.
        locateViewModel.locateResult.observe(this, this::onLocateResult);
        if (walkAroundConfig.locateAlert.enabled) {
            LocateAlerter locateAlerter = new LocateAlerter(this);
            locateAlerter.setOnlyAlertGpsAndPermission(true);
            locateAlerter.setBiasAccuracy(walkAroundConfig.locateAlert.biasAccuracy);
            locateViewModel.locateResult.observe(this, locateAlerter);
        }

        mWalkView.setHasStatusBarInsets(true);
        mWalkView.setListener(this);

        // Stays null when no cache key was given, so the view is initialised without existing
        // lands.
        List<Land> farmLands = null;
        if (farmLandsCacheKey != null) {
            farmLands = LandCreatorComponent.getInstance().getLandsFromMemoryCache(farmLandsCacheKey);
        }

        // init runs before onCreate(savedInstanceState), so the view has the farm, lands and
        // config before it restores saved state.
        mWalkView.init(farm, farmLands, walkAroundConfig);
        mWalkView.onCreate(savedInstanceState);

        // Paired with unregisterCallback in onDestroy; the two calls bound the period in which
        // this activity receives land callbacks.
        LandCreatorComponent.getInstance().registerCallback(this);

    }

    public void createContentView() {
        mWalkView = new ArgcWalkLandView(this);
    }

    public void createViewModel() {
        mViewModel = new ViewModelProvider(this).get(WalkLandViewModel.class);
    }

    @Override
    public void onSave(Land land) {

        // Hands the saved land to the polygon editor with the create-walk-around action. This
        // activity stays open and is finished later by onLandCreate or onOfflineLandCreate once an
        // equal land is reported.
        Intent intent = new Intent(this, EditLandPolygonActivity.class);
        intent.putExtra(EXTRA_FARM, farm);
        intent.putExtra("extra_land", land);
        intent.putExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY, farmLandsCacheKey);
        intent.putExtra(Intent.EXTRA_TITLE, "绘制地块");
        intent.putExtra("com.solviza.argc.land.creator.ui.EditLandPolygonActivity.EXTRA_ACTION", "create_walk_around_land");

        startActivity(intent);
    }

    @Override
    public void onExit() {
        finish();
    }

    public void onLocateResult(LocateResult result) {
        // Status 1 shows the loading dialog and 4 or 5 dismiss it; any other status leaves the
        // dialog as it is.
        switch (result.status) {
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
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mWalkView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWalkView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWalkView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mWalkView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // The permission aspect is told first, then the framework, then the view, and last the
        // callback registration from onCreate is removed.
        JoinPoint point = Factory.makeJP(onDestroyJoinPoint, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(point);
        super.onDestroy();
        mWalkView.onDestroy();
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean future) {

        // Only successful results with data are considered; failures and null data leave the
        // activity open.
        if (resource.status == Status.SUCCESS) {

            Land land = resource.data;

            if (land == null) {
                return;
            }

            // ObjectUtils.equals is null-safe, so a null view-model land simply never matches a
            // created land.
            if (ObjectUtils.equals(mViewModel.land, land)) {
                finish();
            }
        }

    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm batchFarm, boolean future) {
        // Batch creation goes to the same dispatcher method as single creation.
        LandCallbackDispatcher.onLandCreate(this, resource, batchFarm, future);
    }

    @Override
    public void onLandUpdate(Resource resource, int landId, boolean future) {
        LandCallbackDispatcher.onLandUpdate(this, resource, landId, future);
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
    public void onLandGroupUpdate(Resource resource, int landGroupId) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, landGroupId);
    }

    @Override
    public void onSyncLandJobDone(int currentGroup, boolean success, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, currentGroup, success, e);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        // Same finishing rule as onLandCreate, but with no status check or null guard before the
        // comparison.
        if (ObjectUtils.equals(mViewModel.land, land)) {
            finish();
        }
    }

    @Override
    public void onOfflineLandUpdate(Land newLand, int currentGroup) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, newLand, currentGroup);
    }

    @Override
    public void onSave() {
        // Registers this activity with LandListenerHelper; onSave(boolean) later enables or
        // disables that registration according to the save result.
        LandListenerHelper.registerListener(this);
    }

    @Override
    public void onSave(boolean success) {
        LandListenerHelper.setListenerEnabled(this, success);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        // The dispatcher's answer is returned unchanged and decides whether creation proceeds.
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

}
