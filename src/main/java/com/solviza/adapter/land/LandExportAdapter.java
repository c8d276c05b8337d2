/*
 * Binds land-export rows where each item is a pair of a group and a land; a non-null group pads
 * the group header and a non-null land draws its shape, name and area. Diffing uses
 * areItemsTheSame and areContentsTheSame over the pair's sides. The polygon styles for a land are
 * computed on first bind and cached on the LandVo, so later binds reuse them. Every row gets the
 * shared child-click listener and its own click listener that ends in onClickCallback.
 */
package com.solviza.adapter.land;

import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.solviza.Debug;
import com.solviza.adapter.BaseDataBindingAdapter;
import com.solviza.adapter.DataBindViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyLandExportListView;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.HashMap;
import java.util.List;

public class LandExportAdapter extends BaseDataBindingAdapter<Pair<LandGroupVo, LandVo>, ItemMyLandExportListView> {
    public LandExportAdapter() {
        super(R.layout.item_my_land_list_export);
    }

    /**
     * Empty hook run after every syncSetNewData; subclasses override it to react to the new list.
     */
    public void syncData(List<Pair<LandGroupVo, LandVo>> data) {

    }

    @Override
    public void syncSetNewData(@Nullable List<Pair<LandGroupVo, LandVo>> newData) {
        // The base update runs first, so an override of syncData runs only after the adapter's own
        // update call.
        super.syncSetNewData(newData);
        syncData(newData);
    }

    /**
     * Two rows whose groups share a name count as unchanged straight away, even if their lands
     * differ. Otherwise two non-null lands are equal only when name, area and geometry all match;
     * any other combination is treated as changed.
     */
    @Override
    protected boolean areContentsTheSame(Pair<LandGroupVo, LandVo> oldItem, Pair<LandGroupVo, LandVo> newItem) {
        LandGroupVo oldGroup = oldItem.first;
        LandGroupVo newGroup = newItem.first;
        LandVo oldLand = oldItem.second;
        LandVo newLand = newItem.second;
        if (oldGroup != null && newGroup != null && oldGroup.name.equals(newGroup.name)) {
            return true;
        }
        if (oldLand != null && newLand != null) {
            return ObjectUtils.equals(oldLand.landName, newLand.landName) &&
                    ObjectUtils.equals(oldLand.landArea, newLand.landArea) &&
                    ObjectUtils.equals(oldLand.geometry, newLand.geometry);

        }
        return false;
    }

    @Override
    protected boolean areItemsTheSame(Pair<LandGroupVo, LandVo> oldItem, Pair<LandGroupVo, LandVo> newItem) {
        // Counts as the same row when either non-null side of the pair is equal, so a group row
        // never matches a land row.
        return (oldItem.first != null && ObjectUtils.equals(oldItem.first, newItem.first)) ||
                (oldItem.second != null && ObjectUtils.equals(oldItem.second, newItem.second));
    }


    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemMyLandExportListView> helper,final Pair<LandGroupVo, LandVo> item) {
        ItemMyLandExportListView binding = helper.binding;
        binding.setPair(item);
        // The same listener object is given to every row's binding, so it must be set before rows
        // bind to reach them.
        binding.setOnClickListener(onItemChildClickListener);
        // Start time for the debug timing log at the end of this method.
        long start = System.currentTimeMillis();
        if (item.first!=null){
            // Group rows get 20dp of top padding on the group name; rows without a group keep
            // their layout padding.
            binding.tvGroupName.setPadding(SizeUtils.dp2px(12),SizeUtils.dp2px(20),SizeUtils.dp2px(12),0);
        }
        if (item.second!=null){
            // Styles are built only for lands with geometry and no thumbnail URL, and only while
            // the cached points map is empty, so the work runs once per LandVo.
            if (item.second.geometry != null
                    && ObjectUtils.isEmpty(item.second.landThumbnailUrl)) {
                List<List<LatLng>> points = item.second.geometry.toPointsArray();
                if (!ObjectUtils.isEmpty(points)) {
                    if (ObjectUtils.isEmpty(item.second.points)) {
                        // Keyed by each ring's screen point list, with one style per ring; null
                        // rings are skipped.
                        item.second.points = new HashMap<>(points.size());
                        for (List<LatLng> landPoints : points) {
                            if (landPoints != null) {
                                List<Point> psPoints = PlotUtils.mapToPoints(landPoints);
                                PolygonShapeView.ShapeStyle style = new PolygonShapeView.ShapeStyle();
                                // Fill is the land colour at 40% alpha; a malformed landColor
                                // string makes Color.parseColor throw.
                                int landFillColor = ColorUtils.setAlphaComponent(Color.parseColor(item.second.landColor), 0.4f);
                                // int2RgbString drops the alpha, so only a pure black land colour
                                // matches. For "#000000" the fill becomes transparent and the
                                // stroke a fixed light grey; for "#FF0000" the fill is red at 40%
                                // alpha and the stroke solid red.
                                boolean equals = "#000000".equals(ColorUtils.int2RgbString(landFillColor));
                                style.fillColor = equals ? Color.TRANSPARENT : landFillColor;
                                style.strokeColor = equals ? 0xFFD1D0D0 : Color.parseColor(item.second.landColor);
                                style.strokeWidth = SizeUtils.sp2px(1);
                                style.closed = true;
                                item.second.points.put(psPoints, style);
                            }
                        }
                    }
                }
            }
            // Runs for every land row; when no styles were built, whatever the points field holds
            // is passed on unchanged.
            binding.viewLandShape.updateUI(item.second);
            binding.viewLandShape.setPolygons(item.second.points);

            binding.tvLandName.setText(item.second.landName);
            // The area value is drawn at 16sp in the dark colour, then the unit at 12sp in the
            // lighter one.
            SpanUtils.with(binding.tvLandArea)
                    .append(item.second.landArea)
                    .setFontSize(16, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                    .append(" 亩")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                    .setFontSize(12, true)
                    .create();
        }


        // Footers are excluded so the last data row is found: with ten items and one footer,
        // datumCount is 10 and position 9 gets the rounded bottom background and hidden divider.
        int datumCount = getItemCount() - getFooterLayoutCount();
        int position = helper.getBindingAdapterPosition();
        if (position == (datumCount - 1)) {
            binding.viewDivider.setVisibility(View.INVISIBLE);
            binding.item.setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
        } else {
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.item.setBackgroundResource(farwolf.com.amap.R.color.white);
        }
        // Rows without a land drop the divider entirely, overriding the choice made just above.
        if (item.second == null) {
            binding.viewDivider.setVisibility(View.GONE);
        }
        // A fresh listener per bind captures the current pair and position, replacing whatever the
        // recycled view held.
        binding.item.setOnClickListener(new LandExportAdapter$1(this, item, position));

        // Applies the binding variables now rather than on the next frame, so the row is measured
        // with its current data.
        binding.executePendingBindings();
        // The bind time is logged only in debug builds, along with item count and layout position.
        if (Debug.debug()) {
            long end = System.currentTimeMillis();
            long diff = end - start;
            Log.i("耗时", "itemcount[" + getItemCount() + "]" + "index[" + helper.getLayoutPosition() + "]" + "==>程序运行时间：" + diff + "毫秒");
        }
    }

    /**
     * Empty hook reached through the row's click listener, receiving the pair and its bind-time
     * position; subclasses override it.
     */
    public void onClickCallback(Pair<LandGroupVo, LandVo> item, int position){

    }

    /**
     * Read in convert, so rows bound before the setter is called keep the previous value until
     * they are bound again.
     */
    private OnItemChildViewClickListener<Pair<LandGroupVo, LandVo>> onItemChildClickListener;

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener<Pair<LandGroupVo, LandVo>> onItemClickListener) {
        this.onItemChildClickListener = onItemClickListener;
    }
}
