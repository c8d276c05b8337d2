/*
 * One hour column of a trend row. It inflates a data-bound layout and gives the hour model to the
 * binding. It turns the temperature into a percent of the given range for the embedded
 * TrendPointView, and reports that dot's centre as point index 0 to a parent that draws a line
 * through such items. It also fills a container with short centred text lines and formats the dot
 * titles with a string resource.
 */
package com.solviza.argcx.weather.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.weather.bean.Weather48HourModel;
import com.solviza.argc.weather.view.trend.ITrendPointProvider;
import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.databinding.TrendWeatherHourItemView;

import java.util.List;

public class Weather48HoursItem extends FrameLayout implements ITrendPointProvider, TrendPointView.OnPointTitleFormatter {
    private TrendWeatherHourItemView mViewBinding;

    public Weather48HoursItem(@NonNull Context context) {
        super(context);
        init();
    }

    public Weather48HoursItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Weather48HoursItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * White oval with a 1 dp outline in the given colour, sized by the bounds of whatever view
     * uses it.
     */
    private Drawable createDotDrawable(@ColorInt int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setGradientRadius(SizeUtils.dp2px(4f));
        drawable.setStroke(SizeUtils.dp2px(1f), strokeColor);
        return drawable;
    }

    private void init() {
        // With attachToRoot true, the inflated layout is placed inside this FrameLayout.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argcxlib_weather_48hours_item, this, true);
        mViewBinding.temp.setTextUpOrBottom(true);
        mViewBinding.temp.setOnPointTitleFormatter(this);
        // A fixed 8 dp size lets TrendPointView.getPoint use the layout size for the dot centre.
        // The title sits above the dot and is formatted by this item.
        mViewBinding.temp.setPointDotSize(SizeUtils.dp2px(8f));
    }

    public void bindFarmingExponent(@Nullable List<String> paragraphs) {
        // A null or empty list hides the container.
        if (ObjectUtils.isEmpty(paragraphs)) {
            mViewBinding.container.setVisibility(GONE);
        } else {
            // Old lines are dropped before new ones are added, and each line is 50 dp wide and as
            // tall as its text.
            mViewBinding.container.removeAllViewsInLayout();
            mViewBinding.container.setVisibility(VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(50), LayoutParams.WRAP_CONTENT);
            for (String p : paragraphs) {
                TextView tv = new TextView(getContext());
                tv.setText(p);
                tv.setTextSize(12f);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(ColorUtils.getColor(R.color.argcxlib_weather_color_6c768e));
                mViewBinding.container.addView(tv, lp);
            }
        }
    }

    /**
     * region holds the lower bound first and the upper bound second, and refreshView moves the dot
     * at once to the new percent.
     */
    public void bindItemModel(Weather48HourModel model, @NonNull Pair<Float, Float> region) {
        mViewBinding.setModel(model);
        float value = model.getTemperature();
        float valuePercent = 0;
        // Position of the temperature inside the range, e.g. range (10, 30) with 25 gives 0.75.
        // Values outside the range give a percent outside 0 to 1, and equal bounds give 0.5.
        valuePercent = value - region.first;
        valuePercent = region.second - region.first == 0f ? 0.5f : valuePercent / (region.second - region.first);
        valuePercent *= 1f;

        mViewBinding.temp.setPointValue(value);
        mViewBinding.temp.setPointValuePercent(valuePercent);
        mViewBinding.temp.refreshView();
    }

    @Override
    @Nullable
    public PointF getPoint(int posi) {
        // Only index 0 has a point and other indexes give null, so in a layout drawing more than
        // one path, the later paths over these items stay empty and are skipped.
        if (posi == 0) {
            PointF point = mViewBinding.temp.getPoint();
            // Adding this item's position turns the dot centre from this item's coordinates into
            // its parent's.
            point.offset(getX(), getY());
            return point;
        }
        return null;
    }

    @Override
    public String format(float popOrValue) {
        // The pattern receives a Float, so it must use a floating-point conversion, and an integer
        // one such as %d would throw.
        return String.format(StringUtils.getString(R.string.argcxlib_weather_accumulated_temp_patten_int), popOrValue);
    }
}
