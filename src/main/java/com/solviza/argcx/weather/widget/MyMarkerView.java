/*
 * Marker popup for a chart highlight. When the highlighted entry carries a TempRainMarker, it
 * shows the marker's end date, a label chosen by type, and up to three values, using a Celsius
 * unit for type 0 and millimetres for type 2. Each value goes through setValue, which hides its
 * row when the value is zero. getOffset places the popup centred above the touched point.
 */
package com.solviza.argcx.weather.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.solviza.argc.weather.bean.TempRainMarker;
import com.solviza.argcx.weather.R;

import java.util.Locale;

/**
 * Custom implementation of the MarkerView.
 */
public class MyMarkerView extends MarkerView {
    public static final String UNIT = "℃";
    public static final String UNIT_MM = "mm";

    protected TextView tvDate;
    protected TextView tvTemp;
    protected TextView tvLast;
    protected TextView tvTempHistory;

    protected TextView weatherTextview;

    public MyMarkerView(Context context) {
        super(context, R.layout.argcxlib_weather_custom_marker_view);
        tvDate = (TextView) findViewById(R.id.tv_date);
        tvTemp = (TextView) findViewById(R.id.tv_temp);
        tvLast = (TextView) findViewById(R.id.tv_last);
        tvTempHistory = (TextView) findViewById(R.id.tv_temp_history);

        weatherTextview = findViewById(R.id.argcxlib_weather_textview);

    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries without a TempRainMarker skip every text update, so the views keep whatever the
        // previous highlight left in them.
        if (e.getData() instanceof TempRainMarker) {
            TempRainMarker marker = ((TempRainMarker) e.getData());
            tvDate.setText(marker.endDate);

            // A type other than 0 or 2 updates only the date, and the label and value rows keep
            // their previous content.
            switch (marker.type) {
                case 0://积温
                    weatherTextview.setText("积温");
                    setValue(tvTemp, marker.value1, UNIT);
                    setValue(tvLast, marker.value2, UNIT);
                    setValue(tvTempHistory, marker.value3, UNIT);
                    break;
                case 2://积雨
                    weatherTextview.setText("积雨");
                    setValue(tvTemp, marker.value1, UNIT_MM);
                    setValue(tvLast, marker.value2, UNIT_MM);
                    setValue(tvTempHistory, marker.value3, UNIT_MM);
                    break;
                default:
                    break;
            }

        }
        // The library's refreshContent measures and lays out the marker, so it runs after the
        // texts change and sizes the popup around them.
        super.refreshContent(e, highlight);
    }

    public void setValue(TextView tvTemp, double value, String unit) {
        // Zero counts as no data and removes the row. Otherwise 12.34 with UNIT shows as "12.3℃",
        // and Locale.CHINA keeps a point as the decimal separator.
        if (value == 0) {
            tvTemp.setVisibility(GONE);
        } else {
            tvTemp.setText(String.format(Locale.CHINA, "%.1f", value) + unit);
            tvTemp.setVisibility(VISIBLE);
        }

    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the popup's bottom centre
        // on the point, e.g. a 200 by 80 marker gives (-100, -80).
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
