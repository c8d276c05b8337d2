package com.solviza.argc.weather.view.temprain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Root of the temperature and rain graph pages (argcxlib_weather_fragment_temp_graph /
 * argcxlib_weather_fragment_rain_graph): the frame that holds the page's chart.
 */
public class GraphContainerView extends FrameLayout {

    public GraphContainerView(@NonNull Context context) {
        super(context);
    }

    public GraphContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GraphContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
