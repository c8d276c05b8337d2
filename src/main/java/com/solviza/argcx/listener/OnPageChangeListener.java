package com.solviza.argcx.listener;

import androidx.annotation.Px;

public interface OnPageChangeListener {
    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the current page.
     * @param positionOffset       Offset value of the current page .
     * @param positionOffsetPixels Amount of offset value from current item pixel.
     */
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);


    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    void onPageSelected(int position);

    /**
     * Called when the scroll state changes.
     *
     * @param state The new scroll state.
     */
    void onPageScrollStateChanged(int state);
}
