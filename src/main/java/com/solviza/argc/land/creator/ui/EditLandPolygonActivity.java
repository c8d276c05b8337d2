/*
 * Hosts a full-window ArgcPlotLandView for drawing or editing a land polygon. onCreate reads the
 * farm, land, title, an optional memory-cache key and an action string from the launching intent,
 * and turns the action into a plot configuration plus batch and AI flags. It then hands all of
 * that to the view. Lifecycle and saved-state events are forwarded to the view, and its
 * OnPlotListener callbacks decide when the screen closes. Subclasses swap in a customised view by
 * overriding createContentView, which runs before anything reads mPlotView.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

import java.util.List;

public class EditLandPolygonActivity extends AppCompatActivity implements ArgcPlotLandView.OnPlotListener{

    public static final String EXTRA_FARM              = "extra_farm";
    public static final String EXTRA_LAND              = "extra_land";
    public static final String CHANGE_TO_EDIT          = "land_change_to_edit";
    public static final String EXTRA_FARM_LANDS_MEMORY_CACHE_KEY              = "extra_farm_lands_memory_cache_key";
    /**
     * Key for the action string that selects which LandCreatorConfig.PlotConfig and which batch
     * and AI flags onCreate applies.
     */
    public static final String EXTRA_ACTION            = "com.solviza.argc.land.creator.ui.EditLandPolygonActivity.EXTRA_ACTION";
    public static final String ACTION_EDIT_LAND        = "edit_land";
    public static final String ACTION_CREATE_AUTO_SELECT_LAND = "create_auto_pick_land";
    public static final String ACTION_CREATE_WALK_AROUND_LAND = "create_walk_around_land";
    // AI地块绘制界面
    public static final String ACTION_AI_LAND              = "ai_land";
    public static final String EXTRA_TITLE             = Intent.EXTRA_TITLE;

    /**
     * Read from CHANGE_TO_EDIT, defaulting to false, and passed to the view through
     * setupChangToEdit before init.
     */
    public boolean isChangeToEdit;
    /**
     * Set only for the auto-select and AI actions; stays false for edit, walk-around or an unknown
     * action.
     */
    protected boolean isBatchLand;
    protected boolean isAiIdentification;//是否是AI批量识别流程
    protected ArgcPlotLandView mPlotView;
    protected PlotLandViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view must exist before the ViewModel is created and before setContentView uses
        // mPlotView, so these three calls keep this order.
        super.onCreate(savedInstanceState);
        createContentView();
        createViewModel();
        setContentView(mPlotView);

        ImmersionBar.with(this).init();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Gives the extras this class's class loader, so the Parcelable Land and Farm extras
            // below are unmarshalled with the app's classes.
            extras.setClassLoader(getClass().getClassLoader());
        }
        isChangeToEdit = intent.getBooleanExtra(CHANGE_TO_EDIT, false);
        Land land = intent.getParcelableExtra(EXTRA_LAND);
        Farm farm = intent.getParcelableExtra(EXTRA_FARM);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String farmLandsMemoryCacheKey = intent.getStringExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY);
        String  action = intent.getStringExtra(EXTRA_ACTION);
        LandCreatorConfig config = LandCreatorComponent.getInstance().getConfig();
        // Stays null when the action extra is missing or matches none of the four constants; init
        // still runs, and the online check below is skipped.
        LandCreatorConfig.PlotConfig plotConfig = null;
        if (ACTION_EDIT_LAND.equals(action)) {
            plotConfig = config.edit;
        } else if (ACTION_CREATE_AUTO_SELECT_LAND.equals(action)) {
            plotConfig = config.autoSelect;
            isBatchLand = true;
        } else if (ACTION_CREATE_WALK_AROUND_LAND.equals(action)) {
            plotConfig = config.walkAround;
        }else if (ACTION_AI_LAND.equals(action)){
            plotConfig = config.autoSelect;
            isBatchLand = true;
            isAiIdentification = true;//设置是AI批量识别流程
        }
        // Lands shared by the caller through the component's memory cache; null when no key was
        // passed.
        List<Land> farmLands = null;
        if (farmLandsMemoryCacheKey != null) {
            farmLands = LandCreatorComponent.getInstance().getLandsFromMemoryCache(farmLandsMemoryCacheKey);
        }
        mPlotView.setHasStatusBarInsets(true);
        mPlotView.setListener(this);
        // The setup calls run before init, so the flags are in place when init receives farm,
        // land, the cached lands and the config.
        mPlotView.setupChangToEdit(isChangeToEdit)
                 .setupIsBatchLand(isBatchLand)
                 .setupAiIdentification(isAiIdentification)
                 .init(farm, land, farmLands, plotConfig);

        // Forwarded only after init, so the view is configured before it restores from
        // savedInstanceState.
        mPlotView.onCreate(savedInstanceState);
        mPlotView.beginEditPolygonBounds(title);
        // Uses the ViewModel obtained in createViewModel, scoped to this activity.
        if (mViewModel.isEditMode()) {
            mPlotView.showGuideDialog(true);
        }
        // Runs only when a configuration was chosen and it has checkOnlineEnable set.
        if (plotConfig != null && plotConfig.checkOnlineEnable) {
             new PlotLandEnableChecker().checkOnline(this);
        }
    }

    /**
     * Hook for subclasses; it must assign mPlotView, because onCreate and every lifecycle method
     * dereference it.
     */
    protected void createContentView (){
        mPlotView = new ArgcPlotLandView(this);
    }
     protected void createViewModel() {
         mViewModel = new ViewModelProvider(this).get(PlotLandViewModel.class);
     }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle callback is passed on to the view after the activity's own handling.
        mPlotView.onDestroy();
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

    @Override
    public void onSave(boolean saveSuccess) {
        if (saveSuccess) { //编辑成功退出
            finish();
        }
    }

    @Override
    public void onExit() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mPlotView.onSaveInstanceState(outState);
    }

    @Override
    public void onEditPolygon(Land land, boolean isEditPolygonBounds) {
        ArgcPlotLandView.OnPlotListener.super.onEditPolygon(land, isEditPolygonBounds);
    }

    @Override
    public void onEditPolygon(Land land) {

    }
    @Override
    public void onSave(Land land) {
        finishAffinity();
    }
    @Override
    public void onSave() {
        finish();
    }

}
