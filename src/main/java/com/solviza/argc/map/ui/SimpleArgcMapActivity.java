/*
 * Shows a farm's lands on an ArgcMapView and forwards every activity lifecycle call to that view.
 * onCreate builds the view through the overridable createContentView and reads the farm and the
 * default page from the intent. It then wires LiveData observers for location alerts, page changes
 * and land deletion before initialising the map with the component's config. Tapping a land opens
 * PlotLandActivity for that farm and land.
 */
package com.solviza.argc.map.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.ui.PlotLandActivity;
import com.solviza.argc.land.creator.vm.FarmLandViewModel;
import com.solviza.argc.map.ArgcMapComponent;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.map.polygon.core.IPolygone;

public class SimpleArgcMapActivity extends AppCompatActivity {
    public static final String EXTRA_FARM = "extra_farm";

    protected Farm farm;
    protected ArgcMapView mMapView;

    protected FarmLandViewModel mFarmLandViewModel;
    protected Dialog mLoadingDialog;
    protected MapViewModel mMapViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadingDialog = DialogCreator.createLoadingDialog(this);
        // Subclasses override createContentView. It must assign mMapView before setContentView and
        // every later use below.
        createContentView();
        setContentView(mMapView);
        ImmersionBar.with(this).init();

        LocateViewModel locateViewModel = new ViewModelProvider(this).get(LocateViewModel.class);
        LocateAlerter locateAlerter = new LocateAlerter(this);
        locateAlerter.setOnlyAlertGpsAndPermission(false);
        // The alerter is registered directly as the observer, so location results go to it rather
        // than to onLocateResult.
        locateViewModel.locateResult.observe(this, locateAlerter);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundle.setClassLoader(getClass().getClassLoader());
        }

        farm = intent.getParcelableExtra(EXTRA_FARM);

        mMapView.setOnLandClickListener(this::onLandClick);

        mMapViewModel = new ViewModelProvider(this).get(MapViewModel.class);

        int defaultPage = intent.getIntExtra("extra_default_page", MapViewModel.PAGE_LAND);
        // The value is set before observing, so onPageChanged receives the default page as soon as
        // the activity is started. Without the extra, PAGE_LAND is used.
        mMapViewModel.page.setValue(defaultPage);
        mMapViewModel.page.observe(this, this::onPageChanged);

        // The map view's onCreate gets the saved state before init configures it.
        mMapView.onCreate(savedInstanceState);

        mFarmLandViewModel = new ViewModelProvider(this).get(FarmLandViewModel.class);
        mFarmLandViewModel.deleteLand.observe(this, this::onDeleteLand);

        //解析map组件传递过来的config
        FarmMapConfig config = (FarmMapConfig) ArgcMapComponent.getInstance().getConfig();
        // Assumes the component's config is a FarmMapConfig; any other type makes this cast throw.
        mMapView.init(farm, false, config);

    }

    /**
     * Success and error both close the loading dialog before showing a toast. Any other status
     * shows the dialog.
     */
    protected void onDeleteLand(Resource<Object> resource) {
        switch (resource.status) {
            case SUCCESS:
                mLoadingDialog.dismiss();
                ToastUtils.showShort("删除成功");
                break;
            case ERROR:
                mLoadingDialog.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            default:
                mLoadingDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Status 1 shows the loading dialog, 4 and 5 hide it, and every other status is ignored.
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
        }
    }

    protected void deleteLand(Land land) {
        // The result comes back through the deleteLand LiveData to onDeleteLand, which was wired
        // in onCreate.
        mFarmLandViewModel.deleteLand(land);
    }

    protected void onLandClick(Land land, IPolygone polygone) {
        // The farm is passed under the same key this activity reads, together with the tapped
        // land.
        Intent intent = new Intent(this, PlotLandActivity.class);
        intent.putExtra(EXTRA_FARM, farm);
        intent.putExtra("extra_land", land);
        startActivity(intent);
    }

    protected void onPageChanged(Integer p) {
        // Only logs the new page. Subclasses can override this to react to page changes.
        Log.d("sssssss", "SimpleArgcMapActivity:"+"onPageChanged:"+(p == MapViewModel.PAGE_REMOTE)+"  page:"+p);

    }

    protected void createContentView() {
        // Hook for subclasses to supply a different map view before onCreate sets the content
        // view.
        mMapView = new ArgcMapView(this) ;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
