/*
 * Reuses the shared course content layout in vertical form for the course introduction. It sets a
 * fixed title and hides the spline view after the parent's setup has run.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.argc.R;

/**
 * 课程大纲
 */
public class CourseSummaryLayout extends CourseCatalogContenFuncLayout {

    public CourseSummaryLayout(Context context) {
        super(context);
    }

    public CourseSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseSummaryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int resid() {
        vertical();
        return R.layout.widget_course_func_layout;
    }

    @Override
    public void initView() {
        // Both steps come after the parent's initView, so they act on views the parent has already
        // set up.
        super.initView();
        setTitle("课程介绍");
        mSpline.setVisibility(GONE);
    }
}
