/*
 * Makes smoothScrollToPosition centre the target item instead of just bringing it into view, using
 * a scroller with a fixed speed.
 */
package com.solviza.util.hn;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A list layout manager whose smooth scroll brings the target item to the middle of the list. */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the shift that puts the view's centre on the box's centre, ignoring
                // snapPreference. For example, with a box of 0..1000 and a view at 100..300, the
                // result is 500 − 200 = 300.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, which works out to 100 ms per inch of scroll on any
                // screen density.
                return 100f / displayMetrics.densityDpi;
            }
        };
        // The target is set before starting, which the scroller needs in order to find the view.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
