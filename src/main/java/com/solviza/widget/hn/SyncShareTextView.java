/*
 * Text view that can never be shown: setVisibility discards its argument and applies GONE. When a
 * CoursePageLayout is bound through bindTarget, it also calls setShowShare(false) on that page.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class SyncShareTextView extends AppCompatTextView {
    public CoursePageLayout target;

    public void bindTarget(CoursePageLayout target) {
        this.target = target;
    }

    public CoursePageLayout getTarget() {
        return target;
    }

    public SyncShareTextView(Context context) {
        super(context);
    }

    public SyncShareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncShareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {

        // Even View.VISIBLE from a caller ends as GONE here.
        super.setVisibility(View.GONE);
        if (target != null) {

            target.setShowShare(false);


        }


    }


}
