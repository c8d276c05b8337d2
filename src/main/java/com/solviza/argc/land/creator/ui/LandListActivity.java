/*
 * Shows the lands of a farm for selection and returns the chosen ones. init reads the farm,
 * preselected lands, selection action, flags and a request identifier from the intent and
 * configures ArgcLandListView, which calls back onConfirm or onExit. onConfirm returns the
 * selection both as an activity result and as a LandSelectedEvent on the default EventBus, each
 * tagged with the request identifier so the caller can match it. The add button opens
 * PlotLandActivity, and lifecycle calls are relayed to the list view.
 */
package com.solviza.argc.land.creator.ui;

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
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.databinding.LandListView;
import com.solviza.argc.land.creator.event.LandSelectedEvent;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandListActivity extends AppCompatActivity implements ArgcLandListView.OnLandSelectListener, View.OnClickListener {

    /**
     * Intent keys; EXTRA_SELECTED_LANDS and EXTRA_REQUEST_IDENTIFIER are read on entry and written
     * back in onConfirm.
     */
    public static final String EXTRA_ENABLE_CREATE_LAND = "extra_enable_create_land";
    public static final String EXTRA_FARM               = "extra_farm";
    public static final String EXTRA_MONITOR            = "extra_monitor";
    public static final String EXTRA_REQUEST_IDENTIFIER = "extra_request_identifier";
    public static final String EXTRA_SELECTED_LANDS     = "extra_selected_lands";
    public static final String EXTRA_SELECT_ACTION      = "extra_select_action";
    public static final String EXTRA_SHOW_OFFLINE_LANDS = "extra_show_offline_lands";
    public static final String EXTRA_MONITOR_SOURCE     = "extra_monitor_source";

    public static final String  TAG = "LandListActivity";
    /**
     * Static join-point description filled by ajc$preClinit and passed to PermissionAspect in
     * onDestroy.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    protected           Farm    farm;
    protected           String  farmLandsCacheKey;
    protected           boolean monitorEnable;
    protected           String  monitorSource;

    protected           LandListView mView;
    /**
     * Echoed unchanged in the result intent and the LandSelectedEvent; null when the caller sent
     * none.
     */
    protected           String       requestIdentifier;

    static {
        ajc$preClinit();
    }

    @Override
    public void onConfirm(List<LandVo> lands) {
        Intent intent = new Intent();
        // Each LandVo is passed through as a Land, so three selected items give a three-element
        // list; it is wrapped in an ArrayList because putParcelableArrayListExtra takes that type.
        List<Land> list = Stream.of(lands).<Land>map(it -> it).toList();
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_LANDS, new ArrayList<>(list));
        intent.putExtra(EXTRA_REQUEST_IDENTIFIER, requestIdentifier);
        setResult(RESULT_OK, intent);
        LandSelectedEvent      event  = new LandSelectedEvent();
        event.requestIdentifier = requestIdentifier;
        event.lands = list;
        // The result and the event are both delivered before finish, so a caller may listen
        // through either channel.
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.argclib_landcreator_activity_land_list);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // init is protected and does all intent handling after the layout is bound, so subclasses
        // can change setup there.
        init(savedInstanceState);
    }

    protected void init(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Preselected lands and the farm are Parcelables of this module, so the bundle gets
            // this class's loader before they are unparcelled.
            bundle.setClassLoader(this.getClass().getClassLoader());
        }

        // 农场对象
        this.farm = intent.getParcelableExtra(EXTRA_FARM);
        // 选中地块
        final List<Land> selectedLands = intent.getParcelableArrayListExtra(EXTRA_SELECTED_LANDS);
        // 选中地块操作
        int actionOfSelect = intent.getIntExtra(EXTRA_SELECT_ACTION, 4);
        // 是否启用新建地块能力
        boolean enableCreateLand = intent.getBooleanExtra(EXTRA_ENABLE_CREATE_LAND, false);

        // 回调标识
        requestIdentifier = intent.getStringExtra(EXTRA_REQUEST_IDENTIFIER);
        // 地块缓存
        farmLandsCacheKey = intent.getStringExtra("extra_farm_lands_memory_cache_key");
        // 是否展示未同步地块
        boolean showOfflineLands = intent.getBooleanExtra(EXTRA_SHOW_OFFLINE_LANDS, false);
        // 是否显示"监测地块"切换
        monitorEnable = intent.getBooleanExtra(EXTRA_MONITOR, false);
        // 来源
        monitorSource = intent.getStringExtra(EXTRA_MONITOR_SOURCE);

        // INVISIBLE rather than GONE, so the add button keeps its space in the layout when
        // creation is disabled.
        mView.btnAdd.setVisibility(enableCreateLand ? View.VISIBLE : View.INVISIBLE);
        // Set on the binding; onClick reacts only to btn_add.
        mView.setOnClickListener(this);

        mView.viewLandList.setListener(this);
        mView.viewLandList.setHasStatusBarInsets(true);
        mView.viewLandList.setMonitorEnable(monitorEnable);
        mView.viewLandList.setMonitorSource(monitorSource);

        // ofNullable turns a missing extra into an empty list, so init always receives a list;
        // each preselected land is wrapped with LandVo.createFrom.
        java.util.List<LandVo> lands = Stream.ofNullable(selectedLands)
                .map(LandVo::createFrom)
                .toList();
        // When absent from the intent, actionOfSelect defaults to 4 and showOfflineLands to false.
        mView.viewLandList.init(farm, actionOfSelect, lands, showOfflineLands);
        mView.viewLandList.onCreate(savedInstanceState);
    }

    /**
     * Gives the class a subscriber method, which the EventBus register call in onStart requires;
     * received events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_add) {
            // Forwards the farm and cache key to PlotLandActivity; the cache key uses the same
            // literal key as LandIdentificationtActivity.EXTRA_FARM_LANDS_MEMORY_CACHE_KEY.
            Intent intent = new Intent(this, PlotLandActivity.class);
            intent.putExtra(EXTRA_FARM, farm);
            intent.putExtra("extra_farm_lands_memory_cache_key", farmLandsCacheKey);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        PermissionAspect.aspectOf()
                .onActivityDestroy(Factory.makeJP(ajc$tjp_0, this, this));
        super.onDestroy();
        mView.viewLandList.onDestroy();
        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onExit() {
        finish();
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
        // onStart runs each time the activity returns to the foreground, and EventBus rejects a
        // second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("LandListActivity.java", LandListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.land.creator.ui.LandListActivity", "", "",
                        "", "void"), 122);
    }
}
