package com.map.base.camera;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.camera.lib.view.TextureViewN;

/**
 * The camera preview surface of the newer camera screen layout: the same texture view the camera
 * manager draws the preview on in the older layout.
 */
public class MapBaseCameraView extends TextureViewN {

    public MapBaseCameraView(Context context) {
        super(context);
    }

    public MapBaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapBaseCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
