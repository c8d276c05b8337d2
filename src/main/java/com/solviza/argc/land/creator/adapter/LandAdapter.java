/*
 * Binds rows of a land list in which each row pairs an optional group with an optional land.
 * Display flags set on the adapter are pushed into every row's binding. For a land with geometry,
 * the outline polygons are converted to points and styled once, then stored on the LandVo so later
 * binds reuse them. The diff callbacks decide row identity and content equality from these pairs.
 */
package com.solviza.argc.land.creator.adapter;

import android.graphics.Color;
import android.graphics.Point;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.common.adapter.BaseDataBindingAdapter;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.argc.land.creator.databinding.LandItemView;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.HashMap;
import java.util.List;

public class LandAdapter extends BaseDataBindingAdapter<Pair<LandGroupVo, LandVo>, LandItemView> {
    protected boolean selectable;
    protected boolean groupVisible = true;
    protected boolean groupEditable = true;

    private boolean monitorEnable;
    private boolean showLandColor;

    protected IMapFunctions map;
    protected OnItemChildViewClickListener<Object> onItemChildClickListener;

    public LandAdapter(IMapFunctions map, boolean selectable) {
        super(R.layout.argclib_landcreator_item_land);
        this.map = map;
        this.selectable = selectable;
    }

    public void setGroupEditable(boolean groupEditable) {
        // The refresh is requested before the field is assigned. Rows are rebound on a later
        // layout pass, after the new value is stored. Setting the same value does not refresh.
        if (this.groupEditable != groupEditable) {
            notifyDataSetChanged();
        }
        this.groupEditable = groupEditable;
    }

    public void setGroupVisible(boolean groupVisible) {
        if (this.groupVisible != groupVisible) {
            notifyDataSetChanged();
        }
        this.groupVisible = groupVisible;
    }

    public void setShowLandColor(boolean showLandColor) {
        // Always refreshes, but rows whose points are already cached keep the colours they were
        // first styled with, because styling happens only when the points are built.
        this.showLandColor = showLandColor;
        notifyDataSetChanged();
    }

    public void setMonitorEnable(boolean monitorEnable) {
        // Unlike the other setters, this does not refresh; the new value appears as each row is
        // next bound.
        this.monitorEnable = monitorEnable;
    }

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener<Object> onItemChildViewClickListener) {
        this.onItemChildClickListener = onItemChildViewClickListener;
    }

    @Override
    protected boolean areContentsTheSame(Pair<LandGroupVo, LandVo> item1, Pair<LandGroupVo, LandVo> item2) {
        // A matching group name alone counts as the same content, whatever the lands hold. For
        // example, (group "A", land1) against (group "A", land2) is true. group1.name must be
        // non-null, because equals is called on it.
        LandGroup group1 = item1.first;
        LandGroup group2 = item2.first;
        LandVo data1 = item1.second;
        LandVo data2 = item2.second;
        if (group1 != null && group2 != null && group1.name.equals(group2.name)) {
            return true;
        }
        // Without a group name match, both lands must be present and match on name, area, geometry
        // and selection. A group-only row compared with a land-only row yields false.
        if (data1 != null && data2 != null) {
            return ObjectUtils.equals(data1.landName, data2.landName)
                    && ObjectUtils.equals(data1.landArea, data2.landArea)
                    && ObjectUtils.equals(data1.geometry, data2.geometry)
                    && ObjectUtils.equals(data1.selected, data2.selected);
        }
        return false;
    }

    @Override
    protected boolean areItemsTheSame(Pair<LandGroupVo, LandVo> item1, Pair<LandGroupVo, LandVo> item2) {
        // Two rows are treated as the same item when either their non-null groups or their
        // non-null lands are equal.
        return (item1.first != null && ObjectUtils.equals(item1.first, item2.first))
                || (item1.second != null && ObjectUtils.equals(item1.second, item2.second));
    }

    @Override
    protected void convert(DataBindingViewHolder<LandItemView> holder, Pair<LandGroupVo, LandVo> item) {
        holder.binding.setPair(item);
        holder.binding.setSelectable(selectable);
        holder.binding.setGroupVisible(groupVisible);
        holder.binding.setGroupEditable(groupEditable);
        holder.binding.setMonitorEnable(monitorEnable);
        holder.binding.setOnClickListener(onItemChildClickListener);
        LandVo land = item.second;
        // Group-only rows and lands without geometry draw no shape in this pass.
        if (land != null && land.geometry != null) {
            List<List<LatLng>> polygons = land.geometry.toPointsArray();
            if (!ObjectUtils.isEmpty(polygons)) {
                // 轮廓的屏幕坐标只计算一次，缓存在地块上
                if (ObjectUtils.isEmpty(item.second.points)) {
                    // The map is sized to the polygon count. Each non-null ring becomes one entry
                    // keyed by its point list, and null rings are skipped. For example, a geometry
                    // with two rings gives two entries.
                    item.second.points = new HashMap<>(polygons.size());
                    for (List<LatLng> polygon : polygons) {
                        if (polygon != null) {
                            List<Point> polygonPoints = PlotUtils.mapToPoints(polygon);
                            PolygonShapeView.ShapeStyle shapeStyle = new PolygonShapeView.ShapeStyle();
                            // With colours on, the fill comes from landColor, which
                            // Color.parseColor needs as a valid colour string such as "#RRGGBB",
                            // and the outline is transparent. Otherwise the fill is a fixed grey
                            // with a darker grey outline.
                            shapeStyle.fillColor = showLandColor ? Color.parseColor(item.second.landColor) : 0xFF999999;
                            shapeStyle.strokeColor = showLandColor ? Color.TRANSPARENT : 0xFF666666;
                            shapeStyle.closed = true;
                            item.second.points.put(polygonPoints, shapeStyle);
                        }
                    }
                }
            }
            // Also runs when polygons is empty, passing whatever map the land already holds,
            // whether built now or on an earlier bind.
            holder.binding.viewLandShape.setPolygons(item.second.points);
        }

        // Applies the bindings at once so the row is measured with its new data rather than one
        // frame later.
        holder.binding.executePendingBindings();
    }
}
