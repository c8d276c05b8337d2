package com.solviza.argc.farming.view.smartpop;

import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Works out where a popup holding contentView goes next to anchorView.
 */
public final class PopupWindowUtil {

    private PopupWindowUtil() {
    }

    /**
     * Measures contentView and returns the on-screen {x, y} of its window: below the anchor when the
     * space under it holds the measured height, above the anchor otherwise; x is the anchor's left,
     * moved left when the window would run past the right edge of the screen.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        int x = Math.max(0, Math.min(anchorLoc[0], screenWidth - windowWidth));
        int y = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return new int[]{x, y};
    }
}
