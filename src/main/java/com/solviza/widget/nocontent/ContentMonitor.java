package com.solviza.widget.nocontent;

import android.view.ViewGroup;

/**
 * Callback for views that insert or remove an empty-state layout when a parent's content changes.
 */
public interface ContentMonitor  {


    /**
     * 何时可以插入空布局?
     */
    default boolean accept() {
        return true;
    }

    /**
     * 布局改变通知
     * @param parent
     * @param hasContent
     */
    default void onChange(ViewGroup parent, boolean hasContent) {
        onChange(parent, hasContent, null);
    }


    /**
     * 布局改变加强版
     * @param parent
     * @param hasContent
     * @param contentTips
     */
    default void onChange(ViewGroup parent, boolean hasContent, String contentTips) {
    }



}
