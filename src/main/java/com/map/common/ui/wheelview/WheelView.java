package com.map.common.ui.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/** The wheel of the UI kit's pickers (the contrarywind wheel underneath). */
public class WheelView extends com.contrarywind.view.WheelView {

    /** How the selected row is marked: lines above and below, a rounded box, or a circle. */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType == null ? DividerType.FILL : dividerType;
        super.setDividerType(com.contrarywind.view.WheelView.DividerType.valueOf(this.dividerType.name()));
        invalidate();
    }

    public DividerType getDividerType() {
        return dividerType;
    }
}
