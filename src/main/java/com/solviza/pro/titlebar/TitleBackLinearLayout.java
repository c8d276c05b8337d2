/*
 * A LinearLayout that, once inflated from XML, finishes the top activity when it is clicked.
 */
package com.solviza.pro.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.aop.annotation.SingleClick;

public class TitleBackLinearLayout extends LinearLayout {
    public TitleBackLinearLayout(Context context) {
        super(context);
    }

    /**
     * onFinishInflate runs only after XML inflation, so an instance built with new gets no
     * listener. Any listener set before inflation finishes is replaced here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(new OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Finishes whichever activity ActivityUtils reports on top, which may not be the
                // one hosting this view. A null or already-finishing activity is skipped.
                Activity activity= ActivityUtils.getTopActivity();
                if(activity!=null&&!activity.isFinishing()){
                    activity.finish();
                }
            }
        });
    }

    public TitleBackLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBackLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TitleBackLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
