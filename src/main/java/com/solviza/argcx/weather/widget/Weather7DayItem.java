/*
 * One column of the seven-day trend: it inflates a data-bound layout whose temp point view draws a
 * labelled dot, and it gives that dot's position to the trend container through
 * ITrendPointProvider. The owner calls bindItemModel with the min and max shared by all items, so
 * each dot's height is scaled against the whole series. It also calls bindFarmingExponent to fill
 * or hide a column of green text rows. The point's label text comes from format, which the temp
 * view calls back through the formatter registered in init.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.weather.view.trend.ITrendPointProvider;
import com.solviza.argcx.weather.R;
import com.solviza.argcx.weather.bean.Weather7DayModel;
import com.solviza.argcx.weather.databinding.TrendWeatherHourItemView7;

import java.util.List;

public class Weather7DayItem extends FrameLayout implements ITrendPointProvider,
        TrendPointView.OnPointTitleFormatter {

    /**
     * Created in init with attachToRoot set, so the inflated layout becomes this view's child.
     */
    private TrendWeatherHourItemView7 mViewBinding;

    public Weather7DayItem(@NonNull Context context) {
        super(context);
        init();
    }

    public Weather7DayItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Weather7DayItem(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Drawable createDotDrawable(@ColorInt int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setGradientRadius(SizeUtils.dp2px(4f));
        gradientDrawable.setStroke(SizeUtils.dp2px(1f), color);
        return gradientDrawable;
    }

    private void init() {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.argcxlib_weather_7day_item, this, true);
        mViewBinding.temp.setTextUpOrBottom(true);
        // Routes the point's label text through format on this item.
        mViewBinding.temp.setOnPointTitleFormatter(this);
        mViewBinding.temp.setPointDotSize(SizeUtils.dp2px(8f));
    }

    public void bindFarmingExponent(@Nullable List<String> valueList) {
        // A null or empty list only hides the container; rows from an earlier call stay in it
        // while hidden.
        if (ObjectUtils.isEmpty(valueList)) {
            mViewBinding.container.setVisibility(GONE);
            return;
        }
        // Old rows are removed first so that repeated calls do not pile up rows.
        mViewBinding.container.removeAllViewsInLayout();
        mViewBinding.container.setVisibility(VISIBLE);
        // One LayoutParams object is shared by every row: 50 by 22 dp with a 5 dp top margin.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(50f),
                SizeUtils.dp2px(22f));
        params.topMargin = SizeUtils.dp2px(5f);
        for (String s : valueList) {
            TextView textView = new TextView(getContext());
            textView.setText(s);
            textView.setTextSize(12f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#009E58"));
            mViewBinding.container.addView(textView, params);
        }
    }

    public void bindItemModel(Weather7DayModel model, @NonNull Pair<Float, Float> minMax) {
        mViewBinding.setModel(model);
        float temp = model.getTemperature();
        float range = minMax.second - minMax.first;
        // Gives the point's position within the range: min 18, max 25 and temp 21 give 3/7, about
        // 0.43. Equal min and max give 0.5 and avoid dividing by zero.
        float percent = range == 0f ? 0.5f : (temp - minMax.first) / range;
        mViewBinding.temp.setPointValue(temp);
        mViewBinding.temp.setPointValuePercent(percent);
        // Called after both the value and the percent are set.
        mViewBinding.temp.refreshView();
    }

    @Override
    public String format(float y) {
        // y is the point value set in bindItemModel, passed to String.format with the pattern from
        // resources.
        return String.format(StringUtils.getString(R.string.argcxlib_weather_accumulated_temp_patten_int), y);
    }

    @Nullable
    @Override
    public PointF getPoint(int index) {
        // Only index 0 is served, matching the single path; the point is shifted by this item's
        // position so the container can join points across items.
        if (index == 0) {
            PointF point = mViewBinding.temp.getPoint();
            point.offset(getX(), getY());
            return point;
        }
        return null;
    }
}
