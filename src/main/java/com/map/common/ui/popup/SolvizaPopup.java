/*
 * A concrete BasePopup with no attributes of its own that hands view setup to an optional
 * OnViewListener. The create factories and the fluent setter let callers build and configure it in
 * one chained expression.
 */
package com.map.common.ui.popup;

import android.content.Context;
import android.view.View;

public class SolvizaPopup extends BasePopup<SolvizaPopup> {
    public SolvizaPopup() {
    }

    public static SolvizaPopup create() {
        return new SolvizaPopup();
    }

    public SolvizaPopup(Context context) {
        setContext(context);
    }

    public static SolvizaPopup create(Context context) {
        return new SolvizaPopup(context);
    }

    @Override
    protected void initAttributes() {

    }

    public interface OnViewListener{
        void initViews(View view, SolvizaPopup basePopup);
    }

    private OnViewListener mOnViewListener;

    /**
     * Returns this so the call can be chained after create().
     */
    public SolvizaPopup setOnViewListener(OnViewListener onViewListener) {
        this.mOnViewListener = onViewListener;
        return this;
    }

    @Override
    protected void initViews(View view, SolvizaPopup basePopup) {
        // With no listener set, view setup does nothing.
        if (mOnViewListener != null)
            mOnViewListener.initViews(view, basePopup);
    }

}
