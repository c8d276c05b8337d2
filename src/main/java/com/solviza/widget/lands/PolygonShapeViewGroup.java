/*
 * Shows a land's outline either as a thumbnail image or as drawn polygons by switching between two
 * child views. updateUI uses the thumbnail view when the land has a non-empty landThumbnailUrl and
 * the polygon view otherwise. setPolygons forwards only while the polygon view is visible, so
 * updateUI should come first. initLogic gives the polygon view a background with 2 dp rounded
 * corners and a 1 dp light stroke.
 */
package com.solviza.widget.lands;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.widget.AppFrameLayoutCompat;
import com.solviza.argc.databinding.WidgetPolygonShapeviewRootLayoutBinding;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.manager.GlideUtil;
import com.solviza.map.polygon.PolygonShapeView;

import java.util.HashMap;
import java.util.List;

public class PolygonShapeViewGroup extends AppFrameLayoutCompat<WidgetPolygonShapeviewRootLayoutBinding> {

    public PolygonShapeViewGroup(@NonNull Context context) {
        super(context);
    }

    public void setPolygons(HashMap<List<Point>, PolygonShapeView.ShapeStyle> polygons) {
        // Polygons arriving while the binding is null or the polygon view is hidden are dropped,
        // not kept for later.
        if (iBinding != null && iBinding.viewLandShape.getVisibility() == View.VISIBLE) {
            iBinding.viewLandShape.setPolygons(polygons);
        }
    }


    /**
     * land must not be null, since its thumbnail URL is read before any check.
     */
    public PolygonShapeViewGroup updateUI(Land land) {
        String imateUrl = land.landThumbnailUrl;
        if (iBinding != null) {
            // A null or empty URL falls back to the drawn polygons; any other value hides them and
            // loads the thumbnail.
            if (ObjectUtils.isEmpty(imateUrl)) {
                iBinding.viewLandShape.setVisibility(View.VISIBLE);
                iBinding.viewLandShape2.setVisibility(View.GONE);
            } else {
                iBinding.viewLandShape2.setVisibility(View.VISIBLE);
                iBinding.viewLandShape.setVisibility(View.GONE);
                GlideUtil.loadx(iBinding.viewLandShape2, imateUrl, iBinding.viewLandShape2);
            }
        }
        // Returns this so updateUI can be chained after construction.
        return PolygonShapeViewGroup.this;
    }

    @Override
    public void initLogic(WidgetPolygonShapeviewRootLayoutBinding binding, AppCompatActivity activity) {
        super.initLogic(binding, activity);
        // A new drawable is built on each initLogic call and applied only to the polygon view, not
        // to the thumbnail.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(SizeUtils.dp2px(2));
        shape.setStroke(SizeUtils.dp2px(1), ColorUtils.getColor(R.color.color_ffeeeeee));
        binding.viewLandShape.setBackground(shape);
    }

    public PolygonShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PolygonShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PolygonShapeViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
