/*
 * LinearLayout that holds protected fields for two item views and a spacer view. It adds no
 * behaviour of its own; every constructor and onFinishInflate only call the LinearLayout versions.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MapLifeNyxwParent extends LinearLayout {

    protected MapLifeNyxwItem iMapLifeNyxwItem;

    protected MapLifeNyzcItem iMapLifeNyzcItem;

    protected View iXwSpace;

    public MapLifeNyxwParent(Context context) {
        super(context);
    }

    public MapLifeNyxwParent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeNyxwParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapLifeNyxwParent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
