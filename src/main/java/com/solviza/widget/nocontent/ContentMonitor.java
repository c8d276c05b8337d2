package com.solviza.widget.nocontent;

import android.view.ViewGroup;

/**
 * Callback for views that insert or remove an empty-state layout when a parent's content changes.
 */
public interface ContentMonitor  {


    /**
     * 何时可以插入空布局?
     */
    boolean accept();

    /**
     * 布局改变通知
     * @param parent
     * @param hasContent
     */
    void onChange(ViewGroup parent, boolean hasContent);


    /**
     * 布局改变加强版
     * @param parent
     * @param hasContent
     * @param contentTips
     */
    void onChange(ViewGroup parent, boolean hasContent, String contentTips);



}
