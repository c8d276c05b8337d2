/*
 * Hosts the screen where a land parcel is drawn on a map, wiring an ArgcPlotLandView to this
 * activity's PlotLandViewModel and LocateViewModel. onCreate reads the farm, land, cached farm
 * lands, camera position and service phone from the Intent, then picks the plot or edit config and
 * configures the view with it. The view calls back through OnPlotListener and OnFarmListener to
 * save, finish or open EditLandPolygonActivity for boundary editing. Leaving while no farm with
 * lands exists can show a help-call dialog instead of finishing straight away. Android lifecycle
 * callbacks are forwarded to the view so it can drive its map.
 */
package com.solviza.argc.land.creator.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.CallDialog;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

import java.util.List;

import app.land.listener.LandListenerHelper;

/**
 * 画地块 activity
 *
 */
public class PlotLandActivity extends AppCompatActivity implements ArgcPlotLandView.OnPlotListener,
        ArgcPlotLandView.OnFarmListener {


    /**
     * Intent extra keys: onCreate reads all five, and onEditPolygon reuses the farm, land and
     * cache-key keys when it launches the edit screen.
     */
    public final static String EXTRA_FARM_LANDS_MEMORY_CACHE_KEY = "extra_farm_lands_memory_cache_key";
    public final static String EXTRA_FARM = "extra_farm";
    public final static String EXTRA_LAND = "extra_land";
    public final static String EXTRA_MAP_CAMERA_POS = "extra_map_camera_pos";
    public final static String EXTRA_SERVICE_PHONE = "extra_service_phone";

    protected ArgcPlotLandView mPlotView;
    protected PlotLandViewModel mViewModel;
    /**
     * Farm taken from the launching Intent; syncFarm fills in its id once the server has assigned
     * one.
     */
    public Farm mFarm;
    protected String servicePhone;
    /**
     * Built on first need by showCallDialog and then reused, so repeated back presses do not stack
     * dialogs.
     */
    protected CommonDialog mCallDialog;
    /**
     * Null when the Intent has no cache key; it is passed on unchanged to the edit screen so both
     * screens read the same cached lands.
     */
    protected String farmLandsCacheKey;


    /**
     * A land counts as edited when it is a server land, or a local land with a positive localId;
     * for example, a local land with localId 0 gets config.plot and one with localId 3 gets
     * config.edit. A null land always gets config.plot.
     */
    private LandCreatorConfig.PlotConfig getPlotConfig(Land land) {
        boolean isEdit = (land != null && (!land.isLocal() || land.localId > 0));
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        return isEdit ? config.edit : config.plot;
    }

    @Override
    public void onBackPressed() {
        // Treated as first-time creation when the view model has no farm, the farm has no id yet,
        // or its count is 0.
        boolean isCreateFarm = mViewModel.farm == null || mViewModel.farm.id == null || mViewModel.farm.count == 0;
        if (isCreateFarm && LandCreatorComponent.getInstance().getConfig().alertHelpOnCancelFirstCreate) {
            showCallDialog();
        } else {
            super.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overridable factory hooks run before setContentView, so a subclass can supply its own
        // view or view model, and mPlotView must be non-null by then.
        createContentView();
        createViewModel();

        setContentView(mPlotView);
        ImmersionBar.with(this).init();
        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        // Drives the view's loading indicator from location updates; a second observer is added
        // below only when the locate alert is enabled.
        locateViewModel.locateResult.observe(this, this::onLocateResult);

        mPlotView.setHasStatusBarInsets(true);
        mPlotView.setListener(this);
        mPlotView.setFarmListener(this);

        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        if (args != null) {
            // Extras hold this module's Parcelable beans, so the bundle is given this class's
            // loader before getParcelableExtra unparcels Farm, Land and CameraPosition.
            args.setClassLoader(getClass().getClassLoader());
        }
        mFarm = intent.getParcelableExtra(EXTRA_FARM);
        Land land = intent.getParcelableExtra(EXTRA_LAND);

        mPlotView.getView().setFarm(mFarm);
        servicePhone = intent.getStringExtra(EXTRA_SERVICE_PHONE);
        LandCreatorConfig.PlotConfig config = getPlotConfig(land);
        if (config.locateAlert.enabled) {
            LocateAlerter locateAlerter = new LocateAlerter(this);
            locateAlerter.setOnlyAlertGpsAndPermission(true);
            locateAlerter.setBiasAccuracy(config.locateAlert.biasAccuracy);
            locateViewModel.locateResult.observe(this, locateAlerter);
        }
        farmLandsCacheKey = intent.getStringExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY);
        // Without a cache key no neighbouring lands are passed, and init receives null.
        List<Land> farmLands = farmLandsCacheKey == null ? null : LandCreatorComponent.getInstance().getLandsFromMemoryCache(farmLandsCacheKey);
        mPlotView.init(mFarm, land, farmLands, config);

        // Runs after init so the view already has its farm, land and config when it restores saved
        // state.
        mPlotView.onCreate(savedInstanceState);

        CameraPosition cameraPosition = intent.getParcelableExtra(EXTRA_MAP_CAMERA_POS);
        if (cameraPosition != null) {
            mPlotView.getView().mapView.getMapManager().getMapFunctions().moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        // The guide dialog only appears when drawing a new land, not in edit mode.
        if (!mViewModel.isEditMode()) {
            mPlotView.showGuideDialog(true);
        }
        if (config.checkOnlineEnable) {
            new PlotLandEnableChecker().checkOnline(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlotView.onDestroy();
    }


    @Override
    public void onEditPolygon(Land land) {
        onEditPolygon(land, false);
    }

    /**
     * Status 1 shows the loading indicator and statuses 4 and 5 hide it; any other status leaves
     * it as it is.
     */
    protected void onLocateResult(LocateResult result) {
        switch (result.status) {
            case 1:
                mPlotView.showLoading();
                break;
            case 4:
            case 5:
                mPlotView.hideLoading();
                break;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mPlotView.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPlotView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlotView.onResume();
    }

    /**
     * Closes the screen directly, bypassing the help-dialog check in onBackPressed.
     */
    @Override
    public void onSave(Land land) {
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mPlotView.onSaveInstanceState(outState);
    }

    /**
     * Acts only once: it needs a non-empty farmId and an mFarm whose id is still empty, so later
     * calls after the id is set do nothing. It also points the view's own view model at the
     * updated farm; with syncCreateLand, the land being drawn gets the new farmId and a copy of it
     * is saved with Integer.MAX_VALUE as the second argument.
     */
    public void syncFarm(String farmId, boolean syncCreateLand) {
        if (ObjectUtils.isNotEmpty(farmId)
                && ObjectUtils.isNotEmpty(mFarm)
                && ObjectUtils.isEmpty(mFarm.id)) {
            mFarm.id = farmId;

            mPlotView.mViewModel.farm = mFarm;

            if (syncCreateLand) {
                mPlotView.mViewModel.land.farmId = farmId;
                Land copyLand = mPlotView.mViewModel.land.copy();
                mPlotView.saveLand(copyLand, Integer.MAX_VALUE);
            }
        }
    }

    @Override
    public void onEditPolygon(Land land, boolean changeToEdit) {
        // Listeners are notified before the edit screen starts, and the farm sent is the view
        // model's, which may carry an id set after launch.
        PlotListenerHelper.notifyPlotChanged(this, land, changeToEdit);
        Intent intent = new Intent(this, EditLandPolygonActivity.class);
        intent.putExtra(EXTRA_FARM, mViewModel.farm);
        intent.putExtra(EXTRA_LAND, land);
        intent.putExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY, farmLandsCacheKey);
        intent.putExtra(Intent.EXTRA_TITLE, "编辑地块边界");
        intent.putExtra("com.solviza.argc.land.creator.ui.EditLandPolygonActivity.EXTRA_ACTION", "edit_land");
        intent.putExtra("land_change_to_edit", changeToEdit);
        startActivity(intent);
    }

    @Override
    public void onSave(boolean isNeedToInterrupted) {
        // The listener-enabled flag follows isNeedToInterrupted, and the land geometry is applied
        // only when no interruption is requested.
        LandListenerHelper.setListenerEnabled(this, isNeedToInterrupted);

        if (!isNeedToInterrupted) {
            mPlotView.applyLandGeometryUpdate();
        }
    }

    @Override
    public void onCreateFarm() {

    }

    @Override
    public void onExit() {
        // Routed through onBackPressed so the exit button follows the same help-dialog rule as the
        // back key.
        onBackPressed();
    }

    @Override
    public void onSave() {
        LandListenerHelper.registerListener(this);
    }

    protected void createContentView() {
        mPlotView = new ArgcPlotLandView(this);
    }

    protected void createViewModel() {
        mViewModel = new ViewModelProvider(this).get(PlotLandViewModel.class);
    }

    /**
     * With no service phone there is nothing to call, so the screen closes at once. Otherwise the
     * dialog's positive button dials the number, and any other button finishes the activity.
     */
    protected void showCallDialog() {
        if (TextUtils.isEmpty(servicePhone)) {
            super.finish();
            return;
        }

        if (mCallDialog == null) {
            mCallDialog = new CallDialog(this)
                    .setPhoneNumber(servicePhone)
                    .setMessage("画地块是体验遥感的第一步，若对画地块有疑问，请呼叫阿禾，阿禾替您解决！")
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(false)
                    .setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // 拨打客服电话，只保留数字
                            ActivityUtils.startActivity(IntentUtils.getDialIntent(servicePhone.replaceAll("\\D", "")));
                        } else {
                            super.finish();
                        }
                    });
        }
        // Guards against showing the same reused dialog twice.
        if (!mCallDialog.isShowing()) {
            mCallDialog.show();
        }
    }

}
