package com.solviza.view.base;

/**
 * 短距滑动监听
 */
public interface ShortSlideListener {

    /**
     * 滑动距离
     *
     * @param translationY 距离
     */
    void onShortSlide(float translationY);
}
