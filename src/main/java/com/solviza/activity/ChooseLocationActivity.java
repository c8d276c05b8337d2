/*
 * Map screen for picking a place: it locates the device on open, lets the user search an address
 * by keyword, shows the region plus an editable detail address, and returns the chosen
 * AMapLocation and detail text with RESULT_OK. MyLocationFun and ChooseLocationFun share one
 * LocateAlerter and LoadingIndicator, observe the same MapManager, and both report to onLocate,
 * which updates the bound view's status. The activity is also a tile observer from construction
 * until onDestroy and picks its base map tiles by the configured run environment.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.databinding.ChooseLocationView;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.map.tile.ArgcMapTileCallback;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.config.TileServiceJob;
import com.solviza.argc.map.tile.MapTileObserverHelper;
import com.solviza.argc.map.tile.TileCallbackHelper;
import com.solviza.helper.tile.AddTilesToMapTools;
import com.solviza.map.ChooseLocationFun;
import com.solviza.map.MyLocationFun;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.util.LoadingIndicator;

import farwolf.com.amap.R;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChooseLocationActivity extends BaseMapActivity implements View.OnClickListener, OnLocateListener, ArgcMapTileCallback {

    /**
     * The location is put as a Parcelable AMapLocation and is null if confirm is pressed before
     * any locate succeeded.
     */
    public static final String EXTRA_LOCATION = "extra_location";
    public static final String EXTRA_DETAIL_ADDRESS = "extra_detail_address";

    // AspectJ join points used by PermissionAspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private com.solviza.argc.databinding.ChooseLocationView mView;
    private MyLocationFun mMyLocationFun;
    private ChooseLocationFun mChooseLocationFun;
    /**
     * Last successful result from either a device locate or a keyword search; confirm returns
     * whichever arrived last.
     */
    private AMapLocation mLocation;


    /**
     * Tile providers from the helper, replaced on each provider update; they stay null when the
     * run environment is empty.
     */
    public List<BaseMapTileFun> iBaseMapTileFuns;
    public MapManager mapManager;

    static {
        ajc$preClinit();
    }

    /**
     * Registration happens at construction, before onCreate sets mapManager, and is undone in
     * onDestroy.
     */
    public ChooseLocationActivity() {
        TileServiceJob.getInstance().obtainTileObservable().registerObserver(this);
    }

    /**
     * The tile callbacks below delegate to TileCallbackHelper and MapTileObserverHelper, passing
     * this activity as their context.
     */
    @Override
    public boolean accept() {
        return TileCallbackHelper.isEnabled(this);
    }

    @Override
    public List obtainBaseMapTileFuns() {
        return MapTileObserverHelper.createTileProviders(this);
    }


    @Override
    public List onTileAttach(MapManager mapManager) {
        return MapTileObserverHelper.syncObservers(this, mapManager);
    }

    @Override
    public List onTileServiceProviderUpdate(List iBaseMapTileFuns, MapManager mapManager) {
        return MapTileObserverHelper.replacePlaceHolderObservers(this, iBaseMapTileFuns, mapManager);
    }


    @Override
    public String tileDisplayScene() {
        return "img";
    }



    @NonNull
    @Override
    protected AmapView getMapView() {
        // Valid only after onCreate has bound mView.
        return mView.mapView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar
                .with(this)
                .keyboardEnable(true)
                .init();
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.act_choose_location);
        mView.setOnClickListener(this);
        mView.setHost(this);
        mView.svContent.setVerticalScrollBarEnabled(false);
        mView.svContent.setHorizontalScrollBarEnabled(false);

        // The map manager must be taken from the bound map view before the helpers are added as
        // its observers.
        mapManager = mView.mapView.getMapManager();

        final LocateAlerter alerter = new LocateAlerter(this);

        final LoadingIndicator indicator = new LoadingIndicator(this);

        mMyLocationFun = new MyLocationFun(alerter);
        mMyLocationFun.setLocationMarkerVisible(false);
        mMyLocationFun.setLoadingIndicator(indicator);

        mChooseLocationFun = new ChooseLocationFun(alerter);
        mChooseLocationFun.setLoadingIndicator(indicator);

        final MapManager mapManager = this.mapManager;
        mapManager.addObserver(mChooseLocationFun);
        mapManager.addObserver(mMyLocationFun);

        // Both helpers report to this activity, and onLocate tells their results apart by task
        // tag.
        mChooseLocationFun.setOnLocateListener(this);
        mMyLocationFun.setOnLocateListener(this);

        //首次请求我的位置
        mMyLocationFun.requestMyLocation();

        // The keyboard's search action runs the same path as tapping btnSearch; any other action
        // returns false so default handling applies.
        mView.etQueryKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mView.btnSearch.performClick();
                return true;
            }
            return false;
        });


        LandCreatorConfig config= LandCreatorComponent.getInstance().getConfig();
        // A null config counts as an empty run environment: then the tdt tile category is loaded
        // directly; otherwise the helper attaches providers, which are kept for later updates.
        String runEnv=config==null?"":config.runEnv;

        if (TextUtils.isEmpty(runEnv)) {
            AddTilesToMapTools.loadTianmapByCategory(mapManager, "tdt");
        }else{
            iBaseMapTileFuns = onTileAttach(mapManager);
        }


    }

    @Override
    protected void onDestroy() {
        // The aspect is notified before the base class teardown, and the tile observer is removed
        // last.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(ajc$tjp_1, this, this));
        super.onDestroy();
        TileServiceJob.getInstance().obtainTileObservable().unregisterObserver(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();


        if (id == com.solviza.argc.R.id.btnSearch) {
            String text = mView.etQueryKey.getText().toString();
            // Blank or whitespace-only input shows a toast and skips the search; otherwise the
            // result arrives in onLocate under the search_keyword tag.
            if (StringUtils.isTrimEmpty(text)) {
                ToastUtils.showShort("查询地址为空");
            } else {
                mChooseLocationFun.searchLocation(text);
            }


        } else if (id == R.id.btnConfirm) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_LOCATION, mLocation);
            intent.putExtra(EXTRA_DETAIL_ADDRESS, mView.etDetailAddress.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(1, null);
    }

    private void onLocateStart() {
        // Clears the region line and shows the loading status until a success or failure event
        // arrives.
        mView.tvAddress.setText("");
        mView.setStatus(Status.LOADING);
    }

    private void onLocateSuccess(AMapLocation location) {
        // Joins province, city and district with no separator, so Zhejiang, Hangzhou and Xihu
        // become "ZhejiangHangzhouXihu"; the detail field gets the full address and stays
        // editable.
        KeyboardUtils.hideSoftInput(this);
        mLocation = location;
        mView.setStatus(Status.SUCCESS);
        mView.tvAddress.setText(String.format("%s%s%s", location.getProvince(), location.getCity(), location.getDistrict()));
        mView.etDetailAddress.setText(mLocation.getAddress());

    }

    private void onLocateFailure() {
        mView.setStatus(Status.ERROR);
    }

    @Override
    public void onLocate(Task task, int what, Object extra) {
        // 1: start, 5: success, 4: failure
        switch (what) {
            // Codes other than 1, 5 and 4 are ignored; on success the tag sets the payload type,
            // an AMapLocation for search_latlng or a GeocodeAddress list for search_keyword, and
            // other tags change nothing.
            case 1:
                onLocateStart();
                break;
            case 5:
                Object taskTag = task.getTaskTag();
                if ("search_latlng".equals(taskTag)) {
                    AMapLocation location = (AMapLocation) extra;
                    onLocateSuccess(location);
                } else if ("search_keyword".equals(taskTag)) {
                    List<GeocodeAddress> addresses = (List<GeocodeAddress>) extra;
                    if (ObjectUtils.isNotEmpty(addresses)) {
                        // Only the first geocode match is used; an empty list, or a match without
                        // a formatted address, counts as failure.
                        GeocodeAddress geocodeAddress = addresses.get(0);
                        String formatAddress = geocodeAddress.getFormatAddress();
                        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                        if (!TextUtils.isEmpty(formatAddress)) {
                            AMapLocation aMapLocation = new AMapLocation("");
                            aMapLocation.setAddress(formatAddress);
                            aMapLocation.setLatitude(latLonPoint.getLatitude());
                            aMapLocation.setLongitude(latLonPoint.getLongitude());
                            aMapLocation.setAdCode(geocodeAddress.getAdcode());
                            aMapLocation.setCity(geocodeAddress.getCity());
                            aMapLocation.setProvince(geocodeAddress.getProvince());
                            aMapLocation.setDistrict(geocodeAddress.getDistrict());
                            onLocateSuccess(aMapLocation);
                        } else {
                            onLocateFailure();
                        }
                    } else {
                        onLocateFailure();
                    }

                }

                break;
            case 4:
                onLocateFailure();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Returning from request code 241, 242 or 243 starts a fresh my-location request; the
            // aspect is told of every result in the finally block.
            if (requestCode == 243 || requestCode == 241 || requestCode == 242) {
                mMyLocationFun.requestMyLocation();
            }
        } finally {
            PermissionAspect.aspectOf().onActivityResult(point);
        }
    }

    @Override
    public void tileServiceProviderUpdate(String oldProvider, String newProvider) {
        // The new provider list replaces the stored one; with an empty run environment the list
        // passed in is null.
        TileCallbackHelper.logUpdate(this, oldProvider, newProvider);
        iBaseMapTileFuns = onTileServiceProviderUpdate(iBaseMapTileFuns, mapManager);

    }

    /**
     * Runs once at class load from the static block, preparing the join points for
     * onActivityResult and onDestroy.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChooseLocationActivity.java", ChooseLocationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onActivityResult", "com.solviza.activity.ChooseLocationActivity",
                        "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 123);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.ChooseLocationActivity", "", "", "",
                        "void"), 204);
    }
}
