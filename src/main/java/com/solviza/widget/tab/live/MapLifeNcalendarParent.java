/*
 * LinearLayout that finds the AppCompatActivity hosting it and mirrors its own visibility onto a
 * separately bound mask view. The mask is attached with bind and may stay null, in which case only
 * this layout changes visibility.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

public class MapLifeNcalendarParent extends LinearLayout {

    /**
     * Set through bind, and also writable directly because it is public.
     */
    public View iConvenientServiceMask;

    public MapLifeNcalendarParent(Context context) {
        super(context);
    }

    /**
     * Returns null when the context resolves to no activity at all. It throws
     * IllegalStateException when the activity is not an AppCompatActivity, so callers can rely on
     * a non-null result being usable with ViewModelProvider.
     */
    public AppCompatActivity getActivity(){

        Activity act = ActivityUtils.getActivityByContext(getContext());
        if(act == null)
            return null;

        if(act instanceof AppCompatActivity){
            return (AppCompatActivity)act;
        }
        throw new IllegalStateException("this view must use to AppCompatActivity");
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The null check lets visibility change before bind is called.
        if (iConvenientServiceMask != null) {
            iConvenientServiceMask.setVisibility(visibility);
        }
    }

    public MapLifeNcalendarParent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapLifeNcalendarParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapLifeNcalendarParent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bind(View mask) {
        iConvenientServiceMask = mask;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
