/*
 * Supplies the map marker info window: createInfoWindow inflates a fresh weather window layout,
 * and setupInfoWindow fills its text view with the marker's title.
 */
package com.solviza.pro.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.solviza.map.compat.BaseInfoWindowAdapter;

import farwolf.com.amap.R;

public class MarkerInfoWindowAdapter extends BaseInfoWindowAdapter {
    private Context context;
    public MarkerInfoWindowAdapter(Context context){
        this.context=context;
    }
    @Override
    public void setupInfoWindow(View view, Marker marker) {
        TextView tvText = view.findViewById(R.id.tv_text);
        Object flag = marker.getObject();
        // The marker's attached object works as a flag: only Boolean true left-aligns the text;
        // false, null or any other type leaves the layout's gravity unchanged.
        if (flag instanceof Boolean) {
            boolean isFlag = (boolean) flag;
            if (isFlag) {
                tvText.setGravity(Gravity.START);
            }
        }
        tvText.setText(marker.getTitle());
    }

    @Override
    public View createInfoWindow(Marker marker) {
        return View.inflate(context, com.solviza.argc.R.layout.weather_info_window, null);
    }
}
