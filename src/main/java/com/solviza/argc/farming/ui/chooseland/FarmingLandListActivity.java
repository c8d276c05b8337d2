/*
 * Lets the user pick lands of a farm from an ArgcLandListView and hands the picked lands back to
 * whoever started it. onCreate binds the layout, then init reads the launch extras into fields and
 * into the list view, and every later lifecycle callback is forwarded to that view. When the view
 * confirms, the selection goes out twice: as the activity result and as a LandSelectedEvent on the
 * default EventBus, both tagged with the caller's request identifier. The add button opens
 * PlotLandActivity for the same farm.
 */
package com.solviza.argc.farming.ui.chooseland;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.databinding.FarmingLandListView;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.event.LandSelectedEvent;
import com.solviza.argc.land.creator.ui.ArgcLandListView;
import com.solviza.argc.land.creator.ui.PlotLandActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmingLandListActivity extends AppCompatActivity
        implements ArgcLandListView.OnLandSelectListener, View.OnClickListener {

    public static final String TAG = "LandListActivity";

    public static final String EXTRA_FARM = "extra_farm";
    public static final String EXTRA_REQUEST_IDENTIFIER = "extra_request_identifier";
    public static final String EXTRA_SELECTED_LANDS = "extra_selected_lands";
    public static final String EXTRA_SELECT_ACTION = "extra_select_action";
    public static final String EXTRA_ENABLE_CREATE_LAND = "extra_enable_create_land";
    public static final String EXTRA_MONITOR_SOURCE = "extra_monitor_source";
    public static final String EXTRA_SHOW_OFFLINE_LANDS = "extra_show_offline_lands";
    public static final String EXTRA_MONITOR = "extra_monitor";

    protected FarmingLandListView mView;
    protected Farm farm;
    /**
     * Passed through unchanged to PlotLandActivity; it is read from an extra whose name has no
     * constant here.
     */
    protected String farmLandsCacheKey;
    protected String monitorSource;
    protected boolean monitorEnable;
    /**
     * Echoed back in both the result intent and the posted event, so the caller can match the
     * reply to its request.
     */
    protected String requestIdentifier;

    protected void init(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Sets the class loader on the extras bundle so the Parcelable Farm and Land extras
            // below can be rebuilt from this app's classes.
            extras.setClassLoader(getClass().getClassLoader());
        }

        farm = intent.getParcelableExtra(EXTRA_FARM);
        ArrayList<Land> selectedLands = intent.getParcelableArrayListExtra(EXTRA_SELECTED_LANDS);
        // Selection mode handed to the list view; 4 is used when the extra is absent.
        int mode = intent.getIntExtra(EXTRA_SELECT_ACTION, 4);
        boolean enableCreateLand = intent.getBooleanExtra(EXTRA_ENABLE_CREATE_LAND, false);
        requestIdentifier = intent.getStringExtra(EXTRA_REQUEST_IDENTIFIER);
        farmLandsCacheKey = intent.getStringExtra("extra_farm_lands_memory_cache_key");
        boolean showOfflineLands = intent.getBooleanExtra(EXTRA_SHOW_OFFLINE_LANDS, false);
        monitorEnable = intent.getBooleanExtra(EXTRA_MONITOR, false);
        monitorSource = intent.getStringExtra(EXTRA_MONITOR_SOURCE);
        boolean filterCropName = intent.getBooleanExtra("filterCropName", false);

        mView.btnAdd.setVisibility(enableCreateLand ? View.VISIBLE : View.INVISIBLE);
        mView.setOnClickListener(this);
        mView.viewLandList.setListener(this);
        mView.viewLandList.setHasStatusBarInsets(true);
        mView.viewLandList.setMonitorEnable(monitorEnable);
        mView.viewLandList.needFilterCropName(filterCropName);
        // Stream.ofNullable turns a missing selected-lands extra into an empty list, so the view's
        // init always receives a list.
        List<LandVo> lands = Stream.ofNullable(selectedLands)
                .map(LandVo::createFrom)
                .toList();
        mView.viewLandList.init(farm, mode, lands, showOfflineLands);
        // init configures the view first; onCreate then lets it restore its own state from
        // savedInstanceState.
        mView.viewLandList.onCreate(savedInstanceState);

    }


    @Override
    public void onClick(View v) {
        // btn_add is resolved through the land.creator R class, while the layout comes from the
        // farming R class.
        if (v.getId() == R.id.btn_add) {
            Intent intent = new Intent(this, PlotLandActivity.class);
            intent.putExtra(EXTRA_FARM, farm);
            intent.putExtra("extra_farm_lands_memory_cache_key", farmLandsCacheKey);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void onExit() {
        finish();
    }

    @Override
    public void onConfirm(List<LandVo> landVos) {
        Intent intent = new Intent();
        // Each LandVo is cast to Land. The copy into a new ArrayList is needed because
        // putParcelableArrayListExtra only takes an ArrayList.
        List<Land> collect = Stream.of(landVos)
                .map(obj -> (Land) obj)
                .toList();
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_LANDS, new ArrayList<>(collect));
        intent.putExtra(EXTRA_REQUEST_IDENTIFIER, requestIdentifier);
        // setResult has to come before finish for the caller to receive RESULT_OK with the lands.
        setResult(RESULT_OK, intent);
        LandSelectedEvent event = new LandSelectedEvent();
        event.requestIdentifier = requestIdentifier;
        event.lands = collect;
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.farming.R.layout.argclib_farming_activity_choose_land);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // init reads mView, so it must run after the binding has been set.
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mView.viewLandList.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mView.viewLandList.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mView.viewLandList.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mView.viewLandList.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mView.viewLandList.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check keeps repeated onStart calls from registering twice; the only unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object object) {
    }
}
