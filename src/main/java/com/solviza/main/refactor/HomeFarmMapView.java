/*
 * Home-screen map view that lays a placeholder tile and an image tile under farm land polygons,
 * colours each polygon from its land's colour string, and passes polygon taps to an outside
 * listener. init builds the land live data and FarmLandFun, then registers a click observer and
 * FarmLandFun with the map manager. It binds the live data to the host FragmentActivity, so each
 * list given to setLands reaches FarmLandFun. A land name shows only when the name service allows
 * it and isLandNameVisibleFlag is true.
 */
package com.solviza.main.refactor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.model.CameraPosition;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.view.BaseMapView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.map.FarmLandFun;
import com.solviza.argc.land.creator.map.LandNameServiceImpl;
import com.solviza.argc.map.tile.BaseMapTileFun;
import com.solviza.argc.map.tile.tdtmap.PlacehoderTile;
import com.solviza.argc.map.tile.tdtmap.TianMapImgTile;
import com.solviza.argc.map.ui.ArgcMapView;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapClickObserver;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.vo.PolygonStyle;

import com.solviza.map.observer.LandFuncHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页地图页
 */
public class HomeFarmMapView extends BaseMapView implements FarmLandFun.IPolygonStyleCreator,
        com.solviza.map.polygon.callback.OnClickListener {


    public ArgcMapView.OnLandClickListener onLandClickListener;

    public boolean isLandNameVisibleFlag = true;
    public SingleSourceLiveData<Resource<List<Land>>> lands;

    /**
     * An empty string falls back to opaque white; any other value goes to Color.parseColor, which
     * throws IllegalArgumentException for a string it cannot parse.
     */
    public static int getColor(String color) {
        if (color.isEmpty()) {
            color = "#FFFFFF";
        }
        return Color.parseColor(color);
    }

    public FarmLandFun mFarmLandFun;

    public HomeFarmMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFarmMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public HomeFarmMapView(Context context) {
        super(context);
    }

    @Override
    protected void addTiles(FragmentActivity activity) {
        // Observers from an earlier call are removed first, so calling this again replaces the
        // tile layers instead of stacking a second set.
        if (tiles != null && tiles.size() > 0) {
            for (BaseMapTileFun tile : tiles) {
                mMapManager.removeObserver(tile);
            }
        }
        List<BaseMapTileFun> tiles = new ArrayList<>();

        PlacehoderTile placehoderTile = new PlacehoderTile();
        mMapManager.addObserver(placehoderTile);
        tiles.add(placehoderTile);

        TianMapImgTile tianMapImgTile = new TianMapImgTile();
        mMapManager.addObserver(tianMapImgTile);
        tiles.add(tianMapImgTile);

        this.tiles = tiles;
    }

    @Override
    public PolygonStyle createPolygonStyle(Land land) {
        PolygonStyle style = new PolygonStyle();
        int color1 = getColor(land.landColor);
        // Fill is the land colour at half alpha: "#FF0000" gives an opaque red stroke over a
        // half-transparent red fill.
        int color2 = ColorUtils.setAlphaComponent(color1, 0.5f);
        style.setStrokeColor(1, color1);
        style.setFillColor(1, color2);
        // The stroke width is 1.5 dp in pixels, so on a density-2 screen it is 3 px.
        style.setStrokeWidth(1, SizeUtils.dp2px(1.5f));
        return style;
    }

    @Override
    protected void init() {
        lands = new SingleSourceLiveData<>();
        mFarmLandFun = new FarmLandFun();
        super.init();
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        // The context must resolve to a FragmentActivity, because the live data is observed with
        // that activity as lifecycle owner further down.
        if (!(activity instanceof FragmentActivity)) {
            throw new RuntimeException("宿主 activity 必须是 FragmentActivity 类型！");
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        getMapControlView().setVisibility(GONE);

        mFarmLandFun.setLandNameService(new LandNameServiceImpl() {
            @Override
            public boolean isLandNameVisible(CameraPosition position, IPolygone polygon, Land land) {
                // The base service's answer is ANDed with the public flag, so clearing the flag
                // hides every name whatever the camera position.
                return super.isLandNameVisible(position, polygon, land) && isLandNameVisibleFlag;
            }
        });

        IMapClickObserver landSelection = new IMapClickObserver() {

            @Override
            public int getPriority() {
                return LandFuncHelper.getPriority(this);
            }

            @Override
            public void onAttach(IMapFunctions functions, Context context) {
                LandFuncHelper.onAttach(this, functions, context);

            }

            @Override
            public void onDetach() {
                LandFuncHelper.onDetach(this);
            }

            @Override
            public boolean onMapClick(MotionEvent ev) {
                // This map click goes to doOnMapClick, which returns false here, so map clicks are
                // not consumed unless a subclass overrides it.
                return doOnMapClick(ev);
            }

        };

        // The click observer is registered before FarmLandFun.
        mMapManager.addObserver(landSelection);
        mMapManager.addObserver(mFarmLandFun);

        mMapManager.getMapFunctions().getUiSettings().setLogoBottomMargin(-80);


        mFarmLandFun.setPolygonStyleCreator(this);
        mFarmLandFun.setOnPolygonClickListener(this);

        // 展示全局
        mFarmLandFun.showGlobalLands();

        // FarmLandFun gets each new land list only while the activity lifecycle is active.
        lands.observe(fragmentActivity, mFarmLandFun);
    }

    @Override
    public void onClick(IPolygonComponent polygonComponent) {
        IPolygone polygone = polygonComponent.getPolygon();
        // The land is looked up from the tapped polygon via FarmLandFun; with no listener set, the
        // tap is ignored.
        Land land = mFarmLandFun.getLand(polygone);
        if (onLandClickListener != null) {
            onLandClickListener.onLandClick(land, polygone);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);


    }


    /**
     * 暴露给外部处理地图事件
     *
     * @param ev MotionEvent 对象
     * @return true 表示地图事件自己消费，不需要上层处理即可
     */
    public boolean doOnMapClick(MotionEvent ev) {
        // Subclasses override this and return true to mark the event as handled.
        return false;
    }

    public void setLands(List<Land> farmLands) {
        // LiveData.setValue must be called on the main thread; the list is wrapped in a success
        // Resource before it reaches FarmLandFun.
        lands.setValue(Resource.success(farmLands));
    }


    /**
     * 显示我的位置
     */
    public void showMyLocation() {
        // Calls the inherited location helper with true and a fixed request tag.
        mMyLocationFun.showMyLocation(true, "request_my_location");
    }


}
