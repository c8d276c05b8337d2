package com.solviza.argc.weather.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 页面 item 统一点击回调
 */
public interface OnPageClickListener {
    /**
     * 当前页面某个{@link android.view.View}被点击
     *
     * @param pageId 目标页面 id
     * @param bundle 参数
     */
    void onPageClick(int pageId, @Nullable Bundle bundle);
}
