/*
 * Inflates a row of map buttons and forwards taps on zoom in, zoom out and my location to a
 * MapControlListener. Click listeners are attached after inflation, either by the one-argument
 * constructor or by onFinishInflate. click then maps the tapped view's id to the matching listener
 * method.
 */
package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solviza.argc.R;
import com.solviza.interfac.MapControlListener;

/**
 * 描述：地图操作按钮
 */
public class MapControlView extends LinearLayout {

    private MapControlListener mapControlListener;

    public MapControlView(Context context) {
        super(context);
        initView();
        findViewById(R.id.img_zoom_large).setOnClickListener(this::click);
        findViewById(R.id.img_zoom_small).setOnClickListener(this::click);
        findViewById(R.id.img_location).setOnClickListener(this::click);
    }

    public MapControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Layout id that initView inflates; it is public, so callers can see which layout this view
     * uses.
     */
    public int getViewId() {
        return R.layout.view_map_control;
    }

    void initView() {
        // Inflates with this view as parent and attaches the result, so findViewById on this view
        // finds the buttons.
        LayoutInflater.from(getContext()).inflate(getViewId(), this);
    }

    public void setMapControlListener(MapControlListener mapControlListener) {
        this.mapControlListener = mapControlListener;
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when this view itself is inflated from XML. When the view is
        // built with new, the one-argument constructor sets the click listeners instead.
        super.onFinishInflate();
        findViewById(R.id.img_zoom_large).setOnClickListener(this::click);
        findViewById(R.id.img_zoom_small).setOnClickListener(this::click);
        findViewById(R.id.img_location).setOnClickListener(this::click);
    }

    public void click(View v) {
        switch (v.getId()) {
            case R.id.img_location:

                // Each case checks for a listener, so taps made before setMapControlListener do
                // nothing.
                if (mapControlListener != null) {
                    mapControlListener.showMyLocationClick();
                }
                break;
            case R.id.img_zoom_small:
                if (mapControlListener != null) {
                    mapControlListener.zoomSmallClick();
                }
                break;
            case R.id.img_zoom_large:
                if (mapControlListener != null) {
                    mapControlListener.zoomLargeClick();
                }
                break;
            default:
                break;
        }
    }
}
