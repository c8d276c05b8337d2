/*
 * Extends BasicMapService to draw land plots grouped by a programme, under their own polygon tag.
 * It colors each plot from a numeric color index. programmeView converts the server beans into
 * Land objects, passes them to a listener, redraws them, optionally frames them and then updates
 * labels. Map pans here only toggle labels by zoom and never run a new land query. It also builds
 * location and text markers, drawing the text markers by turning an inflated view into a bitmap.
 */
package com.solviza.pro.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.common.base.Strings;
import com.solviza.argc.R;
import com.solviza.pro.bean.Land;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.ui.pro.patrol.bean.ProgrammeViewBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LandAllService extends BasicMapService {


    private OnLandCallListener onLandCallListener;

    /**
     * Kept apart from the parent's "basic" tag, so removing grouped plots leaves basic plots in
     * place and the other way round.
     */
    private static final String LAND_BY_GROUP_TAG = "basic_by_group";
    /**
     * A field of this class, separate from the parent's private farmId that setFarmId sets;
     * programmeView reads this one.
     */
    private String farmId;

    public LandAllService(MapViewLayout mapview, Context context) {
        super(mapview, context);
    }

    @Override
    public void onMarkerSelect(Map map) {

    }


    @Override
    public void onLandSelect(Map map) {
        super.onLandSelect( map );
    }


    @Override
    public void onClusterSelect(Map map) {
        super.onClusterSelect( map );
    }

    @Override
    public void onMapClick(Map map) {
        super.onMapClick( map );
    }

    public void setOnLandCallListener(OnLandCallListener onLandCallListener) {
        this.onLandCallListener = onLandCallListener;
    }

    public interface OnLandCallListener {
        void farmClick(int landGroupId);

        void landCallBack(List<Land> lands);
    }


    /**
     * Indexes 0 to 9 each map to a fixed hex color; any other value, negatives included, falls to
     * the default color.
     */
    private String getLandColor(int color) {
        String result;
        switch (color) {
            case 0:
                result = "#5FD933";
                break;
            case 1:
                result = "#1983FF";
                break;
            case 2:
                result = "#FDB80F";
                break;
            case 3:
                result = "#934C0E";
                break;
            case 4:
                result = "#FE1E04";
                break;
            case 5:
                result = "#1F1CBD";
                break;
            case 6:
                result = "#26A0B3";
                break;
            case 7:
                result = "#26D33F";
                break;
            case 8:
                result = "#940895";
                break;
            case 9:
                result = "#4AFFF5";
                break;
            default:
                result = "#006A50";
                break;
        }
        return result;
    }


    @Override
    public void onMapPan(float zoom, String pt) {
        // Replaces the parent's pan handling, so panning here re-evaluates labels and does not
        // query land.
        checkShowLandLabel();
    }


    public void drawLandByGroup(List<Land> result) {
        // Clears old grouped polygons and the shared cache first, so only the plots in this list
        // stay cached.
        getMap().removePolygon(LAND_BY_GROUP_TAG);
        basicLands.clear();
        Land land;
        for (Iterator<Land> iterator = result.iterator(); iterator.hasNext(); ) {
            land = iterator.next();
            if (!basicLands.containsKey("" + land.landId)) {
                basicLands.put("" + land.landId, land);
            } else continue;
            // The same color is passed as both stroke and fill, drawn with width 6 and alpha 0.4.
            String color=getLandColor( land.getColor() );
            drawLand( 6, color, color, 0.4f, LAND_BY_GROUP_TAG, land, land.landId );
        }
    }


    public void programmeView(List<ProgrammeViewBean.LandvoBean> result,boolean move) {
        List<Land> landList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            Land land = new Land();
            land.setLand( true );
            land.setCenter( result.get( i ).getCenter() );
            land.setLandName( result.get( i ).getName() );
            // The bean id, as a string, becomes both id and landId, and so it is also the cache
            // key.
            land.setId( String.valueOf( result.get( i ).getId() ) );
            land.setLandId( String.valueOf( result.get( i ).getId() ) );
            land.setGeometry( result.get( i ).getGeometry() );
            // The color string must be a whole number; otherwise parseInt throws
            // NumberFormatException and no plot is drawn.
            land.setColor( Integer.parseInt( result.get( i ).getColor() ) );
            landList.add( land );
        }
        // The listener receives the list before it is drawn.
        if(onLandCallListener!=null)onLandCallListener.landCallBack(landList );
        drawLandByGroup( landList );
        // The camera only moves when move is true and at least one plot exists, with 15 pixels of
        // padding.
        if (!landList.isEmpty()&&move) {
            showLandInMapVisual( landList, 15 );
        }
        checkShowLandLabel();
        // When this class's farmId is null or empty, the labels just shown are removed again.
        if (Strings.isNullOrEmpty(farmId)) {
            removeLandLabels();
        }
    }

    public Marker addLocationMarker(LatLng centerLatLng, boolean center,String title) {
        BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked);
        final MarkerOptions markerOptions = new MarkerOptions()
                .icon( bd )
                .title( title )
                .anchor(0.5f, 0.5f)
                .position( centerLatLng )
                .zIndex(-1);
        Marker marker = map.aMap.addMarker(markerOptions);
        // The center flag only sets whether the marker can be clicked; the icon is anchored at its
        // middle with z-index -1.
        marker.setClickable(center);
        return marker;
    }

    /**
     * 用来绘制地块上方文本框
     */
    public Marker addMarker(LatLng latLng, String title, String msgtitle) {
        View markerView = View.inflate( getActivity(), R.layout.view_farm1_marker, null );
        String ellipsis = "";
        if (msgtitle.length() > 10) {
            ellipsis = "...";
        }
        // Cuts text to 10 characters and adds "..." only when longer; for example, "ABCDEFGHIJKL"
        // (12 characters) becomes "ABCDEFGHIJ...", while a text of exactly 10 stays as it is.
        msgtitle = msgtitle.substring(0, Math.min(msgtitle.length(), 10)) + ellipsis;
        ((TextView) markerView.findViewById( farwolf.com.amap.R.id.tv_info )).setText( msgtitle );
        //获取图标作为新的标记图标
        Bitmap bitmap = convertViewToBitmap(markerView);
        Marker marker = map.aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        // Tagged with the object "far" and made unclickable, so it works only as a label above a
        // plot.
        marker.setObject("far");
        marker.setClickable( false );
        return marker;
    }

    /**
     * 将view转化成位图
     *
     * @param view 视图
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Measuring with UNSPECIFIED gives the view its natural size, and layout then fixes that
        // size; without these steps the drawing cache could be empty or zero-sized.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View
                .MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}
