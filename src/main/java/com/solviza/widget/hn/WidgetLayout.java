package com.solviza.widget.hn;

import android.view.View;

public interface WidgetLayout extends View.OnClickListener {

    //布局id
    int resid();

    // 相当于   onCreate or onInflate ;  初始化具体业务
    void initView();

    /**
     * Interface fields are implicitly public static final, so this is a shared constant.
     */
    boolean DEBUG_KS = true;
}
