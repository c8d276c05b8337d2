/*
 * A ConstraintLayout that is clickable from construction and calls
 * ActiveApplyLocationPermission.activeApplyPermission() each time a finger lift passes through its
 * dispatchTouchEvent, before handing the event on as usual. Being clickable lets it take the
 * gesture's down event, so the later up event still reaches it when no child consumes the touch.
 */
package com.solviza.widget.home.weater;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solviza.Debug;
import com.solviza.sdk.ActiveApplyLocationPermission;

public class WeartherSkeletonLayout extends ConstraintLayout {

    public WeartherSkeletonLayout(@NonNull Context context) {
        super(context);
        setClickable(true);
    }

    public WeartherSkeletonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public WeartherSkeletonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public WeartherSkeletonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Only the final lift of a gesture matches; ACTION_POINTER_UP and ACTION_CANCEL have other
        // values and are not matched.
        if (action == MotionEvent.ACTION_UP) {
            ActiveApplyLocationPermission.activeApplyPermission();
        }
        if (Debug.debug()) {
            Log.i("定位权限", "[action]" + action);
        }
        // Called after the hook, so children still receive the event and the dispatch result is
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
