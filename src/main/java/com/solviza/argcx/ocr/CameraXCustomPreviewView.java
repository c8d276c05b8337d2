package com.solviza.argcx.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Container of the OCR camera screen (ocr_activity_zy_camera, id viewFinderContainer) that holds the
 * CameraX preview and the views drawn over it.
 */
public class CameraXCustomPreviewView extends FrameLayout {

    public CameraXCustomPreviewView(@NonNull Context context) {
        super(context);
    }

    public CameraXCustomPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraXCustomPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
