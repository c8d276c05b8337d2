package com.solviza.view.land.soil;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;

/**
 * The soil fertility radar of the land's soil page (view_land_soil_state); LandSoilStateView
 * styles it and feeds it the nutrient percentages.
 */
public class LandSoilRadarChart extends RadarChart {

    public LandSoilRadarChart(Context context) {
        super(context);
    }

    public LandSoilRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandSoilRadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
