/*
 * Wraps an inflated precipitation layout: onFinishInflate looks up the description text, the chart
 * and the more-weather row, setVisibility mirrors the view's visibility onto the chart and that
 * row, and setup shows a model's text or hides the description.
 */
package com.solviza.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.argc.weather.view.weather.PrecipLineChart;

public class PrecipNowCastingView extends LinearLayout {
    /**
     * These stay null when the view is built in code without inflated children, which is why
     * setVisibility and setup check them first.
     */
    public TextView iWeatherInfoDescTv;
    public LinearLayout iLlMoreWeather;
    public PrecipLineChart iChart;

    public PrecipNowCastingView(Context context) {
        super(context);
    }

    public PrecipNowCastingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PrecipNowCastingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PrecipNowCastingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iWeatherInfoDescTv = findViewById(R.id.iWeatherInfoDescTv);
        // The chart id comes from the farwolf.com.amap R class rather than this module's R.
        iChart = findViewById(farwolf.com.amap.R.id.chart);
        iLlMoreWeather = findViewById(R.id.ll_more_weather);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (iChart != null && iLlMoreWeather != null) {
            iChart.setVisibility(visibility);
            iLlMoreWeather.setVisibility(visibility);
        }
    }

    public void setup(PrecipNowCastingModel model) {
        if (iWeatherInfoDescTv != null) {
            // A null or empty model hides the description with INVISIBLE, so it keeps its space in
            // the layout; a null or empty text is shown as an empty string.
            if (ObjectUtils.isNotEmpty(model)) {
                iWeatherInfoDescTv.setVisibility(VISIBLE);
                String text = model.text;
                iWeatherInfoDescTv.setText(ObjectUtils.isEmpty(text) ? "" : text);
            } else {
                iWeatherInfoDescTv.setVisibility(INVISIBLE);
            }
        }
    }
}
