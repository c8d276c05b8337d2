/*
 * Default info window: a vertical LinearLayout holding two black TextViews, with marker title on
 * top and snippet below, on a background drawable. createInfoWindow builds this layout once, and
 * setupInfoWindow fills in the text.
 */
package com.solviza.map.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.solviza.map.R;
import com.solviza.map.compat.BaseInfoWindowAdapter;

class AmapInfoWindowAdapter extends BaseInfoWindowAdapter {
    private final Context context;

    AmapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createInfoWindow(Marker marker) {
        LinearLayout infoContent = new LinearLayout(context);
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        TextView snippetText = new TextView(context);
        snippetText.setTextColor(Color.BLACK);
        infoContent.setOrientation(LinearLayout.VERTICAL);
        infoContent.addView(textView);
        infoContent.addView(snippetText);
        // If setting the background throws, the error is printed and the view is returned without
        // a background.
        try {
            infoContent.setBackgroundResource(R.drawable.amap_infowindow_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoContent;
    }

    @Override
    public void setupInfoWindow(View infoWindow, Marker marker) {
        // Depends on the layout from createInfoWindow, where child 0 is the title and child 1 is
        // the snippet. Any other view passed in fails the casts.
        ViewGroup group = (ViewGroup) infoWindow;
        ((TextView) group.getChildAt(0)).setText(marker.getTitle());
        ((TextView) group.getChildAt(1)).setText(marker.getSnippet());
    }
}
