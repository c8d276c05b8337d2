/*
 * Supplies two data-binding adapters for layout XML: one writes a float into a view's left margin,
 * the other fills a TextView with a start and end date range taken from a TempRainMarker.
 */
package com.solviza.argc.weather.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.TempRainMarker;

public class BindingAdapters {
    @BindingAdapter(value = {"marginLeft"})
    public static void setMarginLeft(View view, float dimensionValue) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only views whose layout params carry margins are changed; any other view is left as it
        // is, and reassigning the params makes the view lay out again.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams)layoutParams).leftMargin = (int) dimensionValue;
            view.setLayoutParams(layoutParams);
        }
    }

    @BindingAdapter(value = ("startEndDate"))
    public static void startEndDate(TextView textView,TempRainMarker marker){
        // A null marker leaves the current text untouched.
        if (marker == null){
            return;
        }
        String format = StringUtils.getString(R.string.start_end_date);
        // Slashes become dashes and a missing date becomes empty, so a/b/c with a null end gives
        // "a-b-c ~ " inside the resource format.
        String startDate = marker.startDate == null ? "" : marker.startDate.replace("/", "-");
        String endDate = marker.endDate == null ? "" : marker.endDate.replace("/", "-");
        textView.setText(String.format(format, String.format("%s ~ %s", startDate, endDate)));
    }
}
