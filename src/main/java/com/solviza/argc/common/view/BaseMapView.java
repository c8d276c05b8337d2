package com.solviza.argc.common.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.CameraUpdateFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A map with its controls (locate, zoom) and the user's location. The host creates the map
 * ({@link #onCreate(Bundle)}); resume, pause and destroy then follow the host activity, which must
 * be a FragmentActivity. Subclasses add their base tiles in {@link #addTiles(FragmentActivity)}
 * and their own setup in {@link #init()} after calling super.
 */
public class BaseMapView extends FrameLayout implements View.OnClickListener {

    public static final String TASK_TAG_REQ_MY_LOCATION = "request_my_location";

    protected AmapView mMapView;
    protected MapManager mMapManager;
    protected ArgcMapControlView mMapControlView;
    protected MyLocationFun mMyLocationFun;
    /** The base tile layers now on the map. */
    protected List<BaseMapTileFun> tiles;

    public BaseMapView(Context context) {
        super(context);
        init();
    }

    public BaseMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;

        mMapView = new AmapView(getContext());
        addView(mMapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMapManager = mMapView.getMapManager();

        mMapControlView = new ArgcMapControlView(getContext());
        LayoutParams controlParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM);
        int margin = SizeUtils.dp2px(12);
        controlParams.setMargins(margin, margin, margin, margin);
        addView(mMapControlView, controlParams);
        mMapControlView.setOnClickListener(this);

        addTiles(fragmentActivity);

        LocateViewModel locateViewModel = new ViewModelProvider(fragmentActivity).get(LocateViewModel.class);
        mMyLocationFun = new MyLocationFun(locateViewModel, fragmentActivity);
        mMapManager.addObserver(mMyLocationFun);

        // The host creates the map (onCreate); resume, pause and destroy follow its lifecycle.
        fragmentActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                mMapView.onResume();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                mMapView.onPause();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                mMapView.onDestroy();
            }
        });
    }

    /**
     * Creates the map; the host calls it once, like on an AMap MapView.
     */
    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * Puts the base tile layers on the map and keeps them in {@link #tiles}; none by default, so
     * the provider's own base map shows.
     */
    protected void addTiles(FragmentActivity activity) {
        tiles = new ArrayList<>();
    }

    public View getMapControlView() {
        return mMapControlView;
    }

    public MapManager getMapManager() {
        return mMapManager;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_locate) {
            mMyLocationFun.setLocateSuccessMoveMap(true);
            mMyLocationFun.showMyLocation(true, TASK_TAG_REQ_MY_LOCATION);
        } else if (id == R.id.btn_zoom_in) {
            mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == R.id.btn_zoom_out) {
            mMapManager.getMapFunctions().animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

}
