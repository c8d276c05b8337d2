/*
 * Binds a list whose rows are pairs of a land group and a land, where either half may be null. A
 * non-null group adds a padded group name and an edit button. A non-null land shows its outline in
 * a small shape view, plus its name and area. The diff callbacks match rows by whichever half is
 * present. convert builds each land's outline shapes lazily and caches them on the land object, so
 * later binds reuse them; one FunctionalLimitationsImpl then enables or disables the edit and
 * delete views for each bound land.
 */
package com.solviza.adapter;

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
import com.solviza.activity.land.handle.FunctionalLimitationsImpl;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ItemMyLandListView;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.LandWithDelBean;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.PolygonShapeView;
import com.solviza.util.ImageUtils;

import java.util.HashMap;
import java.util.List;

public class MyLandAdapter extends BaseDataBindingAdapter<Pair<LandGroupVo, LandWithDelBean>, ItemMyLandListView> {

    public boolean isTouchLandToDetails;
    /**
     * One instance shared by every row; convert passes it each bound land together with that row's
     * edit and delete views.
     */
    public final FunctionalLimitationsImpl mFunctionalLimitations;

    public MyLandAdapter() {
        this(false);
    }

    public MyLandAdapter(boolean isTouchLandToDetails) {
        super(R.layout.item_my_land_list);
        this.isTouchLandToDetails = isTouchLandToDetails;
        this.mFunctionalLimitations = new FunctionalLimitationsImpl();
    }

    /**
     * The base adapter takes the list first, then the same list goes to syncData, so syncData runs
     * after the adapter already holds it.
     */
    @Override
    public void syncSetNewData(@Nullable List<Pair<LandGroupVo, LandWithDelBean>> data) {
        super.syncSetNewData(data);
        syncData(data);
    }

    /**
     * Does nothing in this class; since syncSetNewData calls it after each new list, a subclass
     * can override it to react to that list.
     */
    public void syncData(List<Pair<LandGroupVo, LandWithDelBean>> data) {
    }

    /**
     * Returns true as soon as either half agrees: groups with equal names count as unchanged even
     * if their lands differ, and lands count as unchanged when name, area and geometry all match.
     * Example: both groups null with lands differing only in area gives false.
     */
    @Override
    protected boolean areContentsTheSame(Pair<LandGroupVo, LandWithDelBean> oldItem, Pair<LandGroupVo, LandWithDelBean> newItem) {
        LandGroup oldLandGroup = oldItem.first;
        LandGroup newLandGroup = newItem.first;
        Land oldLand = oldItem.second;
        Land newLand = newItem.second;
        if (null != oldLandGroup && null != newLandGroup) {
            if (oldLandGroup.name.equals(newLandGroup.name)) {
                return true;
            }
        }
        if (null != oldLand && null != newLand) {
            if (ObjectUtils.equals(oldLand.landName, newLand.landName)
                && ObjectUtils.equals(oldLand.landArea, newLand.landArea)
                && ObjectUtils.equals(oldLand.geometry, newLand.geometry)
            ) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows are the same entry when their non-null groups are equal or their non-null lands are
     * equal; a null on the old side never matches, so group-less rows are compared only by land.
     */
    @Override
    protected boolean areItemsTheSame(Pair<LandGroupVo, LandWithDelBean> oldItem, Pair<LandGroupVo, LandWithDelBean> newItem) {
        return (oldItem.first != null && ObjectUtils.equals(oldItem.first, newItem.first))
                || (oldItem.second != null && ObjectUtils.equals(oldItem.second, newItem.second));
    }

    @Override
    protected void convert(@NonNull DataBindViewHolder<ItemMyLandListView> holder, Pair<LandGroupVo, LandWithDelBean> item) {
        holder.binding.setPair(item);
        holder.binding.setOnClickListener(onItemChildClickListener);
        long millis = System.currentTimeMillis();
        LandGroupVo landGroupVo = item.first;
        if (landGroupVo != null) {
            holder.binding.tvGroupName.setPadding(SizeUtils.dp2px(12.0f), SizeUtils.dp2px(20.0f), SizeUtils.dp2px(12.0f), 0);
            // Edit shows only for a group that is not deleted and reports itself editable; every
            // other case, including rows with no group, hides it.
            if (!landGroupVo.isDel && landGroupVo.isEditable()) {
                holder.binding.btnEdit.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnEdit.setVisibility(View.GONE);
            }
        } else {
            holder.binding.btnEdit.setVisibility(View.GONE);
        }
        LandWithDelBean landWithDelBean = item.second;
        if (landWithDelBean != null) {

            // Outlines are built only when the land has geometry and no thumbnail URL, and only
            // once: the result stays in item.second.points, so a non-empty map skips the rebuild
            // on later binds.
            if (item.second.geometry != null && ObjectUtils.isEmpty(item.second.landThumbnailUrl)) {
                List<List<LatLng>> listList = item.second.geometry.toPointsArray();
                if (!ObjectUtils.isEmpty(listList) && ObjectUtils.isEmpty(item.second.points)) {
                    //开始转换小地图的形状
                    item.second.points = new HashMap<>(listList.size());
                    for (List<LatLng> latLngs : listList) {
                        // Null rings are skipped, so the map can hold fewer entries than there are
                        // rings.
                        if (latLngs == null) continue;
                        List<Point> zuobiao = PlotUtils.mapToPoints(latLngs);
                        PolygonShapeView.ShapeStyle shapeStyle = new PolygonShapeView.ShapeStyle();
                        // Fill is the land colour at 0.4 alpha; Color.parseColor throws
                        // IllegalArgumentException for a landColor it cannot parse, and nothing
                        // here catches it.
                        int fillColor = ColorUtils.setAlphaComponent(Color.parseColor(item.second.landColor), 0.4f);
                        // Only the RGB part is compared: landColor "#000000" gives a fully
                        // transparent fill and a 0xFFD1D0D0 stroke, while "#FF0000" gives a
                        // translucent red fill and an opaque red stroke.
                        boolean isBlack = "#000000".equals(ColorUtils.int2RgbString(fillColor));
                        if (isBlack) {
                            fillColor = 0x00000000;
                        }
                        // landFlag overrides both, giving an opaque light-grey fill and the same
                        // grey stroke whatever the land colour.
                        if (item.second.landFlag) {
                            fillColor = 0xFFE9E9E9;
                        }
                        shapeStyle.fillColor = fillColor;
                        shapeStyle.strokeColor = item.second.landFlag ? 0xFFD1D0D0 : (isBlack ? 0xFFD1D0D0 : Color.parseColor(item.second.landColor));
                        shapeStyle.strokeWidth = SizeUtils.sp2px(1);
                        shapeStyle.closed = true;
                        item.second.points.put(zuobiao, shapeStyle);
                    }
                }
            }
            // The shape view gets the land, then whatever points holds now, whether built here, on
            // an earlier bind or not at all.
            holder.binding.viewLandShape.updateUI(item.second);
            holder.binding.viewLandShape.setPolygons(item.second.points);
            //地块名称
            if (null != item.second.remoteExcept && item.second.remoteExcept) {
                ImageUtils.Companion.makeText(holder.binding.tvLandName, item.second.landName);
            } else {
                holder.binding.tvLandName.setText(item.second.landName);
            }
            //地块面积
            SpanUtils.with(holder.binding.tvLandArea)
                    .append(item.second.landArea)
                    .setFontSize(16, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff1d2c51))
                    .append(" 亩")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                    .setFontSize(12, true)
                    .create();
        }
        // The last data row is getItemCount() minus footers minus one; with getItemCount() 6 and
        // one footer, count is 5 and position 4 gets the hidden divider and bottom-rounded
        // background.
        int footerLayoutCount = getFooterLayoutCount();
        int count = getItemCount() - footerLayoutCount;
        if (holder.getBindingAdapterPosition() == count - 1) {
            //最后一行分割线隐藏
            holder.binding.viewDivider.setVisibility(View.INVISIBLE);
            holder.binding.item.setBackgroundResource(R.drawable.shape_white_r8_bottom_corner);
        } else {
            //分割线展示
            holder.binding.viewDivider.setVisibility(View.VISIBLE);
            // Other rows reset the divider and white background, since recycled holders may still
            // carry last-row styling.
            holder.binding.item.setBackgroundResource(farwolf.com.amap.R.color.white);
        }
        // Group-only rows never show a divider, overriding the choice above.
        if (item.second == null) {
            holder.binding.viewDivider.setVisibility(View.GONE);
        }
        // 功能是否禁用
        mFunctionalLimitations.functionalLimitationsByLand(item.second, holder.binding.tvEdit, holder.binding.tvDelete, "land_list");
        // Applies the pending pair and listener bindings now rather than on the next frame, so the
        // row is complete when convert returns.
        holder.binding.executePendingBindings();
        if (Debug.debug()) {
            long endMillis = System.currentTimeMillis();
            Log.i("耗时", "itemcount[" + getItemCount() + "]index[" + holder.getLayoutPosition() + "]==>程序运行时间：" + (endMillis - millis) + "毫秒");
        }
    }

    /**
     * Read at bind time: convert copies the current value into each row's binding, so rows bound
     * before the setter runs keep the old listener until rebound.
     */
    private OnItemChildViewClickListener<Pair<LandGroupVo, LandWithDelBean>> onItemChildClickListener;

    public void setOnItemChildViewClickListener(OnItemChildViewClickListener<Pair<LandGroupVo, LandWithDelBean>> onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }
}
