/*
 * Lists lands with name, crop, area and an optional crop colour swatch, and draws each land's
 * outline in a small shape view. The outline points come from projecting every ring of the land's
 * geometry through the AMap of the MapView passed to the constructor. The shapes therefore follow
 * that map's projection at bind time. All rings share one grey style created once.
 */
package com.solviza.argc.farming.adapter;

import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.farming.R;
import com.solviza.bean.SelectableLand;
import com.solviza.argc.farming.databinding.ArgclibFarmingShowlandItemBinding;
import com.solviza.argc.farming.util.Utils;
import com.solviza.argc.farming.view.LandShapeMultipleView;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowLandListNewAdapter extends BaseDataBindingAdapter<Land, ArgclibFarmingShowlandItemBinding> {
    /**
     * Taken from the MapView once; its projection turns coordinates into screen points for every
     * row.
     */
    private final AMap map;
    private LandShapeMultipleView.ShapeStyle landShapeStyle;

    public ShowLandListNewAdapter(MapView mapView) {
        super(R.layout.argclib_farming_showland_item);
        landShapeStyle = new LandShapeMultipleView.ShapeStyle(0xFF999999, 0xFF999999, SizeUtils.dp2px(1));
        map = mapView.getMap();
    }

    @Override
    protected void convert(@NonNull DataBindingViewHolder<ArgclibFarmingShowlandItemBinding> helper, Land item) {
        final SelectableLand selectableLand = SelectableLand.createFrom(item);
        // A non-empty cropColor must parse with Color.parseColor; an empty one hides the swatch
        // and frees its space.
        if (!TextUtils.isEmpty(item.cropColor)) {
            helper.binding.vColor.setVisibility(View.VISIBLE);
            helper.binding.vColor.setBackgroundColor(Color.parseColor(item.cropColor));
        } else {
            helper.binding.vColor.setVisibility(View.GONE);
        }
        helper.binding.tvLand.setText(item.landName);
        helper.binding.tvInfo.setText(String.valueOf(item.crop));
        // landArea must be numeric text; Double.parseDouble throws on null or non-numeric input.
        double area = Double.parseDouble(item.landArea);
        helper.binding.tvArea.setText(Utils.formatTwoDigitsArea(area) + "亩  ");
        MultiPolygon geometry = item.geometry;
        // A recycled row drops the previous land's shape first, so a land without rings shows none.
        helper.binding.ivLand.setPolygons(null);
        if (geometry != null) {
            List<List<LatLng>> pointsArray = geometry.toPointsArray();
            Map<List<Point>, LandShapeMultipleView.ShapeStyle> polygons = new HashMap<>();
            for (List<LatLng> latLngs : pointsArray) {
                // A fresh list per ring keeps each map key a separate ring; after the loop
                // selectableLand.points holds only the last ring.
                selectableLand.points = new ArrayList<>();
                for (LatLng latLng : latLngs) {
                    Point point = map.getProjection().toScreenLocation(latLng);
                    selectableLand.points.add(point);
                }
                polygons.put(selectableLand.points, landShapeStyle);
            }
            // setPolygons is skipped when the geometry has no rings, which keeps the null set
            // above.
            if (polygons.size() > 0) {
                helper.binding.ivLand.setPolygons(polygons);
            }
        }
    }
}
