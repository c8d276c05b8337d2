package com.solviza.argcx.listener;

public interface OnBannerListener<T> {
    /**
     * Item click event
     * @param data 当前项的元素
     * @param position 当前点击的item的position
     */
    void OnBannerClick(T data, int position);
}
