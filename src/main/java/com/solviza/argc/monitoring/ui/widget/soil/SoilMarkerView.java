/*
 * Chart marker showing a date and up to ten soil values for the highlighted entry: refreshContent
 * fills the rows from the entry's SoilMarker via setValue, which hides zero rows, and getOffset
 * centers the marker above the point.
 */
package com.solviza.argc.monitoring.ui.widget.soil;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.soil.SoilMarker;

public class SoilMarkerView extends MarkerView {

    TextView v1, v2, tvDate, v3, v4, v5, v6, v7, v8, v9, v10;

    /**
     * Each value TextView must sit directly inside a LinearLayout row, since setValue casts the
     * parent and toggles that row's visibility.
     */
    public SoilMarkerView(Context context) {
        super(context, R.layout.argclib_monitoring_custom_marker_view);

        v1 = (TextView) findViewById(R.id.value1);
        v2 = (TextView) findViewById(R.id.value2);
        v3 = (TextView) findViewById(R.id.value3);
        v4 = (TextView) findViewById(R.id.value4);
        v5 = (TextView) findViewById(R.id.value5);
        v6 = (TextView) findViewById(R.id.value6);
        v7 = (TextView) findViewById(R.id.value7);
        v8 = (TextView) findViewById(R.id.value8);
        v9 = (TextView) findViewById(R.id.value9);
        v10 = (TextView) findViewById(R.id.value10);
        tvDate = (TextView) findViewById(R.id.tv_date);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Entries without a SoilMarker payload, or with no end date, leave the previous texts in
        // place.
        if (e.getData() instanceof SoilMarker) {

            SoilMarker soilMarker = (SoilMarker) e.getData();
            if (soilMarker.getEndDate() != null) {
                String unit = soilMarker.getUnit();
                tvDate.setText(soilMarker.getEndDate());
                setValue(v1, soilMarker.getValue1(), unit);
                setValue(v2, soilMarker.getValue2(), unit);
                setValue(v3, soilMarker.getValue3(), unit);
                setValue(v4, soilMarker.getValue4(), unit);
                setValue(v5, soilMarker.getValue5(), unit);
                setValue(v6, soilMarker.getValue6(), unit);
                setValue(v7, soilMarker.getValue7(), unit);
                setValue(v8, soilMarker.getValue8(), unit);
                setValue(v9, soilMarker.getValue9(), unit);
                setValue(v10, soilMarker.getValue10(), unit);
            }

        }


        // Called after the texts change so the base class sizes the marker to the new content.
        super.refreshContent(e, highlight);
    }

    /**
     * A value of exactly 0 hides the whole row; otherwise the float is joined with the unit, so
     * 12.5 and "%" give "12.5%".
     */
    public void setValue(TextView tv, float value, String unit) {
        LinearLayout p = (LinearLayout) tv.getParent();
        if (value == 0) {
            p.setVisibility(GONE);
        } else {
            tv.setText(value + unit);
            p.setVisibility(VISIBLE);
        }


    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so a marker 200 pixels wide and
        // 80 high sits at (-100, -80) from the point.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }
}
