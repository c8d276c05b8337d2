/*
 * Strategy contract for XpsItemDecorations: apply sets one child's offsets, and draw paints
 * colored bands into those gaps.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface DecorationDirection {

    void apply(Rect outRect, View view, RecyclerView parent, int dividerHeight);

    /**
     * Implementations read the paints by index: 0 left, 1 right, 2 top, 3 bottom.
     */
    void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints);
}
