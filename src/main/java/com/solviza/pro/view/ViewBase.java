/*
 * Base for compound views. Each constructor inflates the subclass layout into this LinearLayout
 * and then calls init.
 */
package com.solviza.pro.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public abstract class ViewBase extends LinearLayout {
    public ViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewBase(Context context) {
        super(context);
        initView();
    }

    /**
     * Runs inside the super constructor, before subclass field initializers. So init cannot read
     * fields initialized at declaration, and a field set here with an initializer would be
     * overwritten.
     */
    void initView() {
        LayoutInflater.from(getContext()).inflate(getViewId(), this);
        init();
    }

    /**
     * Throws ClassCastException if the context is not an Activity.
     */
    public Activity getActivity() {
        return (Activity) getContext();
    }


    /**
     * 获取layout
     */
    public abstract int getViewId();

    /**
     * 初始化View属性
     */
    public abstract void init();

}
