package com.solviza.recognition.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The shooting tip above the scanner frame (e.g. "请将叶片置于框内"), placed at a given distance
 * from the top of its parent.
 */
public class CameraLensView extends AppCompatTextView {

    public CameraLensView(Context context) {
        this(context, null);
    }

    public CameraLensView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        setGravity(Gravity.CENTER);
    }

    /**
     * Moves the tip to {@code topMargin} pixels below the parent's top.
     */
    public void setCameraLensTopMargin(int topMargin) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            setLayoutParams(params);
        } else {
            setTranslationY(topMargin);
        }
    }
}
