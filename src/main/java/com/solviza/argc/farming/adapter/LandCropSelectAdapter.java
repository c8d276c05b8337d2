/*
 * Shows a searchable list of land plots with their crops, one row per LandAndCropBean, in one of
 * two row layouts picked by item type. The constructor keeps a copy of the starting list. onSearch
 * filters that copy, swaps the result in as the shown data, and stores the keyword that convert
 * then highlights in land and crop names. convert draws each plot's outline from its geometry and
 * caches the built shapes on the bean so later binds reuse them. It then fills the text fields by
 * item type and sends row taps to touchCallback.
 */
package com.solviza.argc.farming.adapter;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.bean.crop.LandAndCropBean;
import com.solviza.argcx.adapter.BaseMultiItemQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LandCropSelectAdapter extends BaseMultiItemQuickAdapter<LandAndCropBean, BaseViewHolder> {

    public boolean iSearchExecuted;
    /**
     * Last keyword given to onSearch; convert reads it for highlighting and replaces null or empty
     * with an empty string.
     */
    public String iSearchKey;
    /**
     * Taken once from the constructor's list into a new list, so searches always filter this copy
     * rather than the rows now shown; a null list gives an empty copy.
     */
    public final List<LandAndCropBean> iDataSourceList;

    public LandCropSelectAdapter(@Nullable List<LandAndCropBean> data) {
        super(data);
        // Type 1 has its own layout; types 0 and 2 share a layout but stay separate view types, so
        // RecyclerView pools their holders apart and type-specific styling does not leak between
        // them.
        addItemType(1, R.layout.argclib_farming_item_jz_crop_and_land_layout);
        addItemType(0, R.layout.argclib_farming_item_lz_crop_and_land_layout);
        addItemType(2, R.layout.argclib_farming_item_lz_crop_and_land_layout);
        iDataSourceList = new ArrayList<>(Stream
                .ofNullable(data)
                .toList());
    }

    /**
     * Returns content with every literal occurrence of keyValue coloured with the highlight colour
     * resource.
     */
    public SpannableString highBrightness(String content, String keyValue) {

        // Appending an empty string turns a null argument into the text "null" instead of failing.
        content += "";
        keyValue += "";

        SpannableString s = new SpannableString(content);
        // Pattern.quote makes characters such as '.' or '(' in the key match literally: key "1.2"
        // colours "1.2" in "102 and 1.2" but not "102".
        Pattern p = Pattern.compile(Pattern.quote(keyValue));
        Matcher m = p.matcher(s);
        // find resumes after each match, so each non-overlapping occurrence gets its own span.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_13C26B)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * An empty keyword restores the full snapshot. Otherwise the snapshot is filtered
     * with a case-sensitive substring match on crop or land name. A second keyword therefore
     * searches the whole snapshot again.
     */
    public void onSearch(String keyword) {
        // Stored before the list is swapped so the rows rebound by setNewInstance highlight the
        // new key.
        iSearchKey = keyword;
        setNewInstance(ObjectUtils.isEmpty(keyword)
                ? new ArrayList<>(iDataSourceList)
                : Stream
                .ofNullable(iDataSourceList)
                .filter(it -> it.getCropName().contains(keyword) || it.getLandName().contains(keyword))
                .toList());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LandAndCropBean landAndCropBean) {
        // Position among data rows only, with header views subtracted; just the first data row
        // gets the 12dp top spacing.
        final int itemP = holder.getAbsoluteAdapterPosition() - getHeaderLayoutCount();
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        if (itemP == 0) {
            layoutParams.topMargin = SizeUtils.dp2px(12);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            // Reset explicitly because a recycled holder may still carry the first row's 12dp
            // margin.
            layoutParams.topMargin = 0;
            holder.itemView.setLayoutParams(layoutParams);
        }

        final PolygonShapeView iPolygonShapeView = holder.getView(R.id.iPolygonShapeView);
        final TextView iLandNameTv = holder.getView(R.id.iLandNameTv);
        final TextView iLandAreaTv = holder.getView(R.id.iLandAreaTv);
        final TextView iCropTv = holder.getView(R.id.iCropTv);
        final TextView iSeedMethodNameTv = holder.getView(R.id.iSeedMethodNameTv);
        final TextView iSeedDateTv = holder.getView(R.id.iSeedDateTv);
        final ImageView iArrowIv = holder.getView(R.id.iArrowIv);

        List<List<LatLng>> pointsArray = landAndCropBean.geometry.toPointsArray();
        // Shapes are built only while the bean has none cached; after the first bind every bind
        // reuses bean.points, so later changes to geometry, landColor or landFlag are not redrawn.
        if (!ObjectUtils.isEmpty(pointsArray) && ObjectUtils.isEmpty(landAndCropBean.points)) {
            landAndCropBean.points = new HashMap<>(pointsArray.size());
            for (List<LatLng> latLngs : pointsArray) {
                if (latLngs == null) {
                    continue;
                }
                final List<Point> points = PlotUtils.mapToPoints(latLngs);
                // landColor must be a string Color.parseColor accepts; the fill uses it at 40%
                // alpha.
                final int alphaColor = ColorUtils.setAlphaComponent(Color.parseColor(landAndCropBean.landColor), .4f);
                PolygonShapeView.ShapeStyle shapeStyle = new PolygonShapeView.ShapeStyle();
                // A land colour whose RGB part is black counts as no colour, giving no fill and a
                // light grey outline: "#000000" yields fillColor 0 and strokeColor 0xFFD1D0D0.
                final boolean transparent = "#000000".equals(ColorUtils.int2RgbString(alphaColor));
                shapeStyle.fillColor = transparent ? 0 : alphaColor;
                // landFlag overrides both the fill and the outline with fixed greys, whatever
                // landColor is.
                if (landAndCropBean.landFlag) shapeStyle.fillColor = 0xFFE9E9E9;
                shapeStyle.strokeColor = transparent ? 0xFFD1D0D0 : Color.parseColor(landAndCropBean.landColor);
                if (landAndCropBean.landFlag) shapeStyle.strokeColor = 0xFFD1D0D0;
                shapeStyle.strokeWidth = SizeUtils.sp2px(1);
                shapeStyle.closed = true;
                // Each non-null ring becomes one entry, keyed by its projected point list, with
                // its own style.
                landAndCropBean.points.put(points, shapeStyle);
            }
        }

        iPolygonShapeView.setPolygons(landAndCropBean.points);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SizeUtils.dp2px(4));
        drawable.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.argcxlib_cropselect_color_eeeeee));
        iPolygonShapeView.setBackground(drawable);
        iLandAreaTv.setText(landAndCropBean.getLandArea());

        // Item type picks which fields apply; any type other than 0 or 1 falls to the greyed-out
        // default branch.
        switch (landAndCropBean.getItemType()) {
            case 0:
                iSeedMethodNameTv.setText(landAndCropBean.getSeedMethodName());
                iSeedDateTv.setText(landAndCropBean.getSeedDate());
                iCropTv.setBackgroundResource(R.drawable.argclib_farming_shape_crop_bg_r4);
                // The seed method text is set but hidden; INVISIBLE still reserves its space in
                // the row.
                iSeedMethodNameTv.setVisibility(View.INVISIBLE);
                break;
            case 1:
                // These views are looked up only for type 1, the type with its own layout.
                final TextView iZNumTv = holder.getView(R.id.iZNumTv);
                final TextView iTreeAgeTv = holder.getView(R.id.iTreeAgeTv);
                iZNumTv.setText(landAndCropBean.getPlantNum());
                iTreeAgeTv.setText(landAndCropBean.getAge());
                iCropTv.setBackgroundResource(R.drawable.argclib_farming_shape_crop_bg_r4);
                break;
            default:
                iSeedMethodNameTv.setVisibility(View.INVISIBLE);
                // Rows of this type show a fixed placeholder instead of a sowing date, grey text,
                // and no crop background.
                iSeedDateTv.setText("无播种日期");
                iCropTv.setBackgroundResource(0);
                iCropTv.setTextColor(ColorUtils.getColor(R.color.argclib_farming_color_c6cad3));
                iSeedDateTv.setTextColor(ColorUtils.getColor(R.color.argclib_farming_color_c6cad3));
                break;
        }

        // Empty rather than null, so highBrightness does not search for the text "null".
        if (ObjectUtils.isEmpty(iSearchKey)) {
            iSearchKey = "";
        }
        iLandNameTv.setText(highBrightness(landAndCropBean.getLandName(), iSearchKey));
        iCropTv.setText(highBrightness(landAndCropBean.getCropName(), iSearchKey));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                touchCallback(landAndCropBean);
            }
        });
    }

    /**
     * Does nothing in this class; a subclass can override it to receive the tapped row's bean.
     */
    public void touchCallback(LandAndCropBean landAndCropBean) {

    }
}
