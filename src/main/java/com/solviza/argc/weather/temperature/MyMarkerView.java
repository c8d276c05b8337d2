/*
 * Chart marker that appears over a highlighted entry and shows the entry's end date plus three
 * values, each with an icon. refreshContent reads a TempRainMarker from the entry's data, and its
 * type selects the labels and icons. Type 0 is accumulated temperature, 1 daily temperature, 2
 * accumulated rain and 3 daily precipitation, each followed by last year's same period and the
 * historical same period. getOffset then places the marker centred above the point.
 */
package com.solviza.argc.weather.temperature;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.TempRainMarker;

import java.util.Locale;

public class MyMarkerView extends com.github.mikephil.charting.components.MarkerView {
    /**
     * Found once in the constructor from the marker layout; refreshContent only rewrites their
     * text and icons.
     */
    protected TextView tvDate;
    protected TextView tvTemp;
    protected TextView tvLast;
    protected TextView tvTempHistory;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     */
    public MyMarkerView(Context context) {
        super(context, R.layout.argclib_weather_custom_marker_view);
        tvDate = findViewById(R.id.tv_date);
        tvTemp = findViewById(R.id.tv_temp);
        tvLast = findViewById(R.id.tv_last);
        tvTempHistory = findViewById(R.id.tv_temp_history);
    }

    private String formatString(String format, double value) {
        // Locale.CHINA keeps the decimal point a dot whatever the device locale. Values round half
        // up to the pattern's precision, so 3.06 with one decimal reads 3.1.
        return String.format(Locale.CHINA, format, value);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries without TempRainMarker data, and types outside 0 to 3, keep the texts and icons
        // from the previous highlight.
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker markerData = (TempRainMarker) e.getData();
            tvDate.setText(markerData.endDate);

            // value1 is the current figure, value2 last year's and value3 the historical one. Only
            // the labels and icons differ between types.
            switch (markerData.type) {
                case 0:
                    tvTemp.setText(formatString("积温：%.1f", markerData.value1));
                    // The icon sits left of the text, and the zeros leave no top, right or bottom
                    // drawable.
                    tvTemp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block1_new, 0, 0, 0);

                    tvLast.setText(formatString("去年同期：%.1f", markerData.value2));

                    tvLast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block2_new, 0, 0, 0);

                    tvTempHistory.setText(formatString("历史同期：%.1f", markerData.value3));
                    tvTempHistory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block6_new, 0, 0, 0);

                    break;
                case 1:
                    tvTemp.setText(formatString("每日温度：%.1f", markerData.value1));
                    tvTemp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_meiri_temp, 0, 0, 0);

                    tvLast.setText(formatString("去年同期：%.1f", markerData.value2));

                    tvLast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_meiri_temp_quniantongqi, 0, 0, 0);

                    tvTempHistory.setText(formatString("历史同期：%.1f", markerData.value3));
                    tvTempHistory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_meiri_temp_lishitongqi, 0, 0, 0);

                    break;
                case 2:
                    tvTemp.setText(formatString("积雨：%.1f", markerData.value1));
                    tvTemp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block_jiyu, 0, 0, 0);

                    tvLast.setText(formatString("去年同期：%.1f", markerData.value2));
                    tvLast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block_jiyu_quniantongqi, 0, 0, 0);

                    tvTempHistory.setText(formatString("历史同期：%.1f", markerData.value3));
                    tvTempHistory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block_jiyu_lishitongqi, 0, 0, 0);

                    break;
                case 3:
                    tvTemp.setText(formatString("每日降水：%.1f", markerData.value1));
                    tvTemp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block2, 0, 0, 0);

                    tvLast.setText(formatString("去年同期：%.1f", markerData.value2));
                    tvLast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block1, 0, 0, 0);

                    tvTempHistory.setText(formatString("历史同期：%.1f", markerData.value3));
                    tvTempHistory.setCompoundDrawablesWithIntrinsicBounds(R.drawable.argclib_weather_marker_view_block7, 0, 0, 0);

                    break;
                default:
                    break;
            }
        }
        // The base call measures and lays out the marker again, so it comes after the texts change
        // and the marker fits its new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width (integer halving) and up by the full height centres the
        // marker above the point. A 200 by 80 marker is drawn at (-100, -80) from it.
        return new MPPointF(-(getWidth()>>1), -getHeight());
    }
}
