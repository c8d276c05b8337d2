package com.solviza.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Land outline thumbnail of the shell's land lists (layout showland_item names it here): the
 * farming module's multi-polygon view with its {@code ShapeStyle}.
 */
public class LandShapeMultipleView extends com.solviza.argc.farming.view.LandShapeMultipleView {

    public LandShapeMultipleView(Context context) {
        super(context);
    }

    public LandShapeMultipleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandShapeMultipleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
