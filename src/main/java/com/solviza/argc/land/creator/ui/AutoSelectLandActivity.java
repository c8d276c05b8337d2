/*
 * Hosts a screen where a land plot is picked automatically on a map view inside a farm. It wires
 * an ArgcAutoSelectLandView to an AutoSelectLandViewModel and to the global LandCreatorComponent
 * callback registry. onCreate builds the view and view model, reads the farm and a memory-cache
 * key for its lands from the Intent, and forwards lifecycle events to the view. Land events arrive
 * through the registered LandCallback: most go to LandCallbackDispatcher, while create results for
 * the picked land finish the screen. Saving a picked land opens EditLandPolygonActivity, and land
 * identification is started through an activity-result launcher, with the lands handed over by
 * cache key.
 */
package com.solviza.argc.land.creator.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.callback.OnCreateLandListener;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;
import com.solviza.map.core.IMapFunctions;

import java.util.List;

import app.land.listener.LandListenerHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoSelectLandActivity extends AppCompatActivity implements OnCreateLandListener, LandCallback {

    /**
     * Intent extra key for the Parcelable Farm read in onCreate and passed on to the polygon
     * editor and identification screens.
     */
    public static final String EXTRA_FARM = "extra_farm";
    /**
     * Intent extra key for a String key into LandCreatorComponent's memory cache of lands, so
     * lands travel between screens by key instead of as Parcelable extras.
     */
    public static final String EXTRA_FARM_LANDS_MEMORY_CACHE_KEY = "extra_farm_lands_memory_cache_key";

    /**
     * Static join point describing onDestroy, built once by the static initializer and reused on
     * every onDestroy call to notify PermissionAspect.
     */
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    /**
     * Registered in onCreate; onLaunchLandIdentification launches nothing while this is still
     * null.
     */
    public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    protected ArgcAutoSelectLandView mAutoSelectView;
    protected AutoSelectLandViewModel mViewModel;
    protected Dialog mLoadingDialog;
    /**
     * Farm from the launch Intent, kept apart from mViewModel.farm, which onBatchLandCreate may
     * replace or change.
     */
    protected Farm farm;
    /**
     * Cache key from the launch Intent, forwarded unchanged to the polygon editor by onSave(Land);
     * null when the extra was not supplied.
     */
    protected String farmLandsCacheKey;

    /**
     * Always forwards to LandCallbackDispatcher first, then acts only on SUCCESS. If the view
     * model already holds a farm, only its id is overwritten with requestFarm.id and its other
     * fields keep their local values; otherwise requestFarm itself becomes the view model's farm.
     * After that the view model reloads the lands.
     */
    @Override
    public void onBatchLandCreate(Resource<List<Land>> resource, Farm requestFarm, boolean notifyEvent) {
        LandCallbackDispatcher.onBatchLandCreate(this, resource, requestFarm, notifyEvent);
        switch (resource.status) {
            case SUCCESS:
                // An exception during the farm update is printed and swallowed, so listLand below
                // still runs.
                try {
                    Farm farm = mViewModel.farm;
                    if (null != farm) {
                        farm.id = requestFarm.id;
                    }else {
                        mViewModel.farm = requestFarm;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != mViewModel) {
                    mViewModel.listLand();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createContentView and createViewModel are overridable hooks; the view must exist before
        // setContentView and before the calls below on mAutoSelectView.
        createContentView();
        createViewModel();

        setContentView(mAutoSelectView);

        ImmersionBar.with(this).init();

        // Loading dialog that onLocateResult shows and hides as the location status changes.
        mLoadingDialog = DialogCreator.createLoadingDialog(this);

        // LocateViewModel scoped to this activity; its results drive the loading dialog and, when
        // enabled, a LocateAlerter.
        LocateViewModel locateVm = new ViewModelProvider(this).get(LocateViewModel.class);
        locateVm.locateResult.observe(this, this::onLocateResult);

        LandCreatorConfig.AutoSelectConfig config = LandCreatorComponent.getInstance().getConfig().autoSelect;
        // When the config enables locate alerts, a second observer warns only about GPS and
        // permission state, using the configured accuracy bias.
        if (config.locateAlert.enabled) {
            LocateAlerter locateAlerter = new LocateAlerter(this);
            locateAlerter.setOnlyAlertGpsAndPermission(true);
            locateAlerter.setBiasAccuracy(config.locateAlert.biasAccuracy);
            locateVm.locateResult.observe(this, locateAlerter);
        }

        mAutoSelectView.setHasStatusBarInsets(true);
        mAutoSelectView.setListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extras hold Parcelable app types, so the bundle gets this class's class loader
        // before getParcelableExtra unparcels them.
        if (null != bundle) {
            bundle.setClassLoader(getClass().getClassLoader());
        }

        farm = intent.getParcelableExtra(EXTRA_FARM);
        List<Land> farmLands = null;
        // The assignment inside the condition also stores the key in the field for onSave(Land);
        // farmLands stays null when no key was passed.
        if (null != (farmLandsCacheKey = intent.getStringExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY))) {
            farmLands = LandCreatorComponent.getInstance().getLandsFromMemoryCache(farmLandsCacheKey);
        }
        mAutoSelectView.init(farm, farmLands, config);

        // The view receives the saved state only after init has given it the farm, the lands and
        // the config.
        mAutoSelectView.onCreate(savedInstanceState);

        // Registers for global land events; onDestroy unregisters, so this activity stops
        // receiving them once destroyed.
        LandCreatorComponent.getInstance().registerCallback(this);

        // The launcher is registered during onCreate because the Activity Result API requires
        // registration before the activity starts.
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The join point for this call goes to PermissionAspect before the superclass teardown;
        // then the map view, the callback registration and the loading dialog are released.
        JoinPoint point = Factory.makeJP(onDestroyJoinPoint, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(point);
        super.onDestroy();
        mAutoSelectView.onDestroy();

        LandCreatorComponent.getInstance().unregisterCallback(this);

        if (null != mLoadingDialog) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Finishes the screen when a successful result carries a land that lies in the view model's
     * farm and equals the land picked here. Results for other farms or other lands, failed results
     * and null data are ignored.
     */
    @Override
    public void onLandCreate(Resource<Land> resource, Farm requestFarm, boolean notifyEvent) {
        if (resource.status == Status.SUCCESS) {
            Land land = resource.data;
            if (null != land) {
                if (!land.isInFarm(mViewModel.farm)) {
                    return;
                }
                if (ObjectUtils.equals(mViewModel.land, land)) {
                    finish();
                }
            }
        }
    }

    /**
     * Packs the map camera position, a memory-cache key for the lands now on the map, and the view
     * model's farm into an Intent for LandIdentifiCationActivity. The lands are cached through the
     * view model; if caching throws, the error is printed and the launch goes ahead without that
     * key.
     */
    public void onLaunchLandIdentification(IMapFunctions mapFunctions) {
        if (null != mIntentActivityResultLauncher) {
            Intent intent = new Intent(this, LandIdentifiCationActivity.class);
            if (null != mapFunctions) {
                intent.putExtra("extra_map_camera_pos", mapFunctions.getCameraPosition());
            }
            try {
                final List<Land> lands = mAutoSelectView.mFarmLandFun.getLands();
                intent.putExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY, mViewModel.cacheFarmLands(lands));
                if (ApiCenter.debug) {
                    Log.i("地块识别", "缓存地块个数[" + lands.size() + "]");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra(EXTRA_FARM, mViewModel.farm);

            mIntentActivityResultLauncher.launch(intent);
        }
    }

    /**
     * Maps LocateResult status codes to the loading dialog: 1 shows it, 4 and 5 dismiss it, and
     * any other code leaves it as it is.
     */
    protected void onLocateResult(LocateResult result) {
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
    public void onLowMemory() {
        super.onLowMemory();

        mAutoSelectView.onLowMemory();
    }

    /**
     * Same finish rule as onLandCreate, for land created offline and delivered without a Resource
     * wrapper.
     */
    @Override
    public void onOfflineLandCreate(Land land) {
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

        mAutoSelectView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mAutoSelectView.onResume();
    }

    /**
     * Opens EditLandPolygonActivity with the create_auto_pick_land action, the picked land, the
     * launch farm and the original cache key. It is started without a result, so this screen stays
     * open until a matching land-created callback finishes it.
     */
    @Override
    public void onSave(Land land) {
        Intent intent = new Intent(this, EditLandPolygonActivity.class);
        intent.putExtra(EXTRA_FARM, farm);
        intent.putExtra("extra_land", land);
        intent.putExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY, farmLandsCacheKey);
        intent.putExtra(Intent.EXTRA_TITLE, "绘制地块");
        intent.putExtra("com.solviza.argc.land.creator.ui.EditLandPolygonActivity.EXTRA_ACTION", "create_auto_pick_land");
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        mAutoSelectView.onSaveInstanceState(outState);
    }

    /**
     * The anonymous subclass sends launchLandIdentification from the view back to this activity
     * after the view's own handling has run.
     */
    protected void createContentView() {
        mAutoSelectView = new ArgcAutoSelectLandView(this) {
            @Override
            public void launchLandIdentification(IMapFunctions mapFunctions) {
                super.launchLandIdentification(mapFunctions);
                AutoSelectLandActivity.this.onLaunchLandIdentification(mapFunctions);
            }
        };
    }

    protected void createViewModel() {
        mViewModel = new ViewModelProvider(this).get(AutoSelectLandViewModel.class);
    }

    @Override
    public void onExit() {
        finish();
    }

    /**
     * Returns the dispatcher's answer to whether a land creation for this farm may be submitted.
     */
    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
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
    public void onLandGroupUpdate(Resource resource, int action) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, action);
    }

    @Override
    public void onLandUpdate(Resource resource, int action, boolean notifyEvent) {
        LandCallbackDispatcher.onLandUpdate(this, resource, action, notifyEvent);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int updated) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, updated);
    }

    /**
     * The no-argument and boolean onSave overloads register this activity with LandListenerHelper
     * and toggle that registration, unlike onSave(Land), which opens the editor.
     */
    @Override
    public void onSave() {
        LandListenerHelper.registerListener(this);
    }

    @Override
    public void onSave(boolean enabled) {
        LandListenerHelper.setListenerEnabled(this, enabled);
    }

    @Override
    public void onSyncLandJobDone(int success, boolean userInitiated, Exception e) {
        LandCallbackDispatcher.logSyncLandJobDone(this, success, userInitiated, e);
    }

    /**
     * Builds the static join point for onDestroy; it runs once, from the static initializer, when
     * the class loads.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AutoSelectLandActivity.java", AutoSelectLandActivity.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.land.creator.ui.AutoSelectLandActivity", "", "", "", "void"), 177);
    }

    static {
        initJoinPoints();
    }

}
