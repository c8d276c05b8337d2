/*
 * Prepares a map for drawing and measuring land outlines. When MapUtils.autoSelectedLands holds
 * lands at initService, they are copied into selectedLands. Each outline is then simplified and
 * drawn, and all of them are put into edit state. The view centers on the first outline, and the
 * shared map is cleared. Later map callbacks write into tv_measure: closed shows the drawn area
 * and onTwoPointsLength shows a length string, with isOnTwoPointsLength deciding which of the two
 * may write.
 */
package com.solviza.ui.pro.measure.service;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.common.utils.Utils;
import com.solviza.argc.R;
import com.solviza.pro.bean.Land;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.pro.service.BasicMapService;
import com.solviza.pro.utils.MapUtils;
import com.solmera.amap.AMapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeasureDrawLandNewService extends BasicMapService {

    /**
     * The root view must contain a MapViewLayout with id map, which is handed to the base service,
     * and the tv_measure text view that both measuring callbacks write into.
     */
    public MeasureDrawLandNewService(View root, Context context) {
        super((MapViewLayout) root.findViewById(R.id.map), context);
        this.context=context;
        tv_measure=root.findViewById(R.id.tv_measure);
    }

    public final String tag = "editland";
    Context context;
    /**
     * Starts false and is only ever set to true here, so once length mode is on, area results no
     * longer reach tv_measure.
     */
    boolean isOnTwoPointsLength=false;

    private HashMap<String, Land> selectedLands = new HashMap<>();

    private String curEditLandId = "";

    @Override
    public void initService() {
        super.initService();
        //可以直接编辑地图
        enableEditMap(true);

        if (MapUtils.autoSelectedLands.size() > 0) {
            selectedLands.clear();
            selectedLands.putAll(MapUtils.autoSelectedLands);
            initAutoMultiLand();
            //地块内可绘制
            getMap().setEnableCheckInLand(true);
            // Cleared only after initAutoMultiLand, which reads this shared map directly rather
            // than selectedLands; clearing it first would leave nothing to draw.
            MapUtils.autoSelectedLands.clear();
            map.drawInfo.isEnable=true;
            map.drawInfo.isClosed=false;
            latLngs=map.drawInfo.getPoints();

        }
    }

    /**
     * curEditLandId becomes the id of the first land the iteration yields. It is only called when
     * autoSelectedLands is non-empty, which points.get(0) below relies on.
     */
    private void initAutoMultiLand() {
        curEditLandId = "";
        ArrayList<ArrayList<LatLng>> points = new ArrayList<>();
        //设置true地图会自动将地块点添加到drawInfo中来
        getMap().setAddPolygonToDrawInfo(true);
        for (Map.Entry<String, Land> entry : MapUtils.autoSelectedLands.entrySet()) {
            Land land = entry.getValue();
            if (TextUtils.isEmpty(curEditLandId)) curEditLandId = land.id;
            ArrayList<LatLng> drawPoints =
                    AMapUtil.deletePointions(land.getGeometry().getPoints());
            ArrayList<LatLng> simpleLatLngs = MapUtils.mergePositions(drawPoints, 10.0);

            points.add(simpleLatLngs);
            drawPolygon(simpleLatLngs, land.getId());
        }
        // Switched off again so polygons drawn after setup are not added to drawInfo.
        getMap().setAddPolygonToDrawInfo(false);
        setLandInEditState(points);
        LatLng middleLatLng = getItemCenter(points.get(0));
        center(middleLatLng, 18f);
        map.initMultiLandPolygon(0);
    }


    public void center(LatLng latLng, float zoom) {
        center((float) latLng.latitude, (float) latLng.longitude, zoom);
    }

    public void drawPolygon(ArrayList<LatLng> points, String data) {
        drawSinglePolygon(1, "#ffffff", "#000000", 0, tag, points, data);
    }

    public HashMap<String, Land> getSelectedLands() {
        return selectedLands;
    }


    public void setOnTwoPointsLength(){
        isOnTwoPointsLength=true;
    }


    TextView tv_measure ;
    private double area;

    /**
     * Formats the area with Utils.formatArea and appends the mu unit; skipped in length mode.
     */
    private void updateArea(double area) {
        if (!isOnTwoPointsLength) {
            tv_measure.setText(Utils.formatArea(area) + "亩");
        }
    }

    private List<LatLng> latLngs;

    @Override
    public void closed(Map map) {
        // Recomputed from the map's current drawing points each time the outline closes.
        area = AMapUtil.getArea(this.getMap().getDrawingPoints());
        updateArea(area);
    }

    @Override
    public void onTwoPointsLength(String s) {
        if (isOnTwoPointsLength) {
            tv_measure.setText(s);
            // Also clears the shared selection and disables map editing after the length is shown.
            MapUtils.autoSelectedLands.clear();
            enableEditMap(false);
        }
    }

    @Override
    public void onLandSelect(Map map) {

    }

    @Override
    public void onMarkerSelect(Map map) {
        super.onMarkerSelect(map);
    }

    public void drawLandNoDuplicatePoint(ArrayList<LatLng> points) {
        // Fewer than three points cannot form a polygon, so the call is ignored; otherwise the
        // caller's own list is wrapped as the only polygon put into edit state.
        if (points.size() < 3) return;
        points.add(points.get(0));
        points.remove(points.size()-1);
        ArrayList<ArrayList<LatLng>> polygons = new ArrayList<>();
        polygons.add(points);
        super.setLandInEditState(polygons);
    }
}
