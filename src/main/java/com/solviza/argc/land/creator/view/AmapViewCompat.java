package com.solviza.argc.land.creator.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The map view of the land creator's layouts (the snapshot window): the app's
 * com.solviza.widget.x5.AmapViewCompat, which keeps scrolling parents from taking the map's
 * gestures.
 */
public class AmapViewCompat extends com.solviza.widget.x5.AmapViewCompat {

    public AmapViewCompat(Context context) {
        super(context);
    }

    public AmapViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmapViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
