/*
 * Lists lands with a crop-colour strip, name, crop, area in 亩 and a small outline of each land's
 * shape. The outline comes from projecting every ring of the land's geometry through the map's
 * current projection into screen points. Those point lists go, each keyed by itself, to a
 * LandShapeMultipleView with one shared style.
 */
package com.solviza.adapter;

import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SizeUtils;
import com.common.utils.Utils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ShowlandItemBinding;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.bean.SelectableLand;
import com.solviza.view.LandShapeMultipleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowLandListNewAdapter extends BaseDataBindingAdapter<Land, ShowlandItemBinding> {

    private final AMap map;
    private LandShapeMultipleView.ShapeStyle landShapeStyle = new LandShapeMultipleView.ShapeStyle(0xFF999999, 0xFF999999, SizeUtils.dp2px(1));

    public ShowLandListNewAdapter(MapView mapView) {
        super(R.layout.showland_item);
        // The map is kept only for its projection, so outline points depend on the map's camera at
        // bind time.
        this.map = mapView.getMap();
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ShowlandItemBinding> helper, Land item) {
        SelectableLand bean = SelectableLand.createFrom(item);
        if (!TextUtils.isEmpty(item.cropColor)) {
            helper.binding.vColor.setVisibility(View.VISIBLE);
            // cropColor must be a string that Color.parseColor accepts.
            helper.binding.vColor.setBackgroundColor(Color.parseColor(item.cropColor));
        } else {
            helper.binding.vColor.setVisibility(View.GONE);
        }
        helper.binding.tvLand.setText(item.landName);
        helper.binding.tvInfo.setText(String.valueOf(item.crop));
        // landArea is parsed as a double, formatted by Utils.formatTwoDigitsArea and followed by
        // the unit and two spaces.
        helper.binding.tvArea.setText(Utils.formatTwoDigitsArea(Double.parseDouble(item.landArea)) + "亩" + "  ");
        MultiPolygon geometry = item.geometry;
        if (geometry != null) {
            List<List<LatLng>> latLngsList = geometry.toPointsArray();
            Map<List<Point>, LandShapeMultipleView.ShapeStyle> shapes = new HashMap<>();
            for (List<LatLng> latLngs : latLngsList) {
                // Each ring gets a new list because each list becomes a map key, and bean.points
                // ends up holding the last ring. Rings that project to equal point lists share one
                // key and collapse into a single entry.
                bean.points = new ArrayList<>();
                for (LatLng latLng : latLngs) {
                    Point point = map.getProjection().toScreenLocation(latLng);
                    bean.points.add(point);
                }
                shapes.put(bean.points, landShapeStyle);
            }
            // When the geometry yields no rings, the view's polygons are cleared.
            helper.binding.ivLand.setPolygons(shapes);
        } else {
            // Clears the outline so a recycled row does not keep a previous land's shape.
            helper.binding.ivLand.setPolygons(new HashMap<>());
        }
    }
}
