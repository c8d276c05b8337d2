/*
 * Contract for a selectable entry: a numeric id, a display text, a default-selected flag and
 * ordering.
 */
package com.solviza.widget.formedit;

/**
 * 选择列表标准类
 */
public interface ISelectBean extends Comparable {
    long NO_ID = -1;

    int compareTo(ISelectBean other);

    @Override
    int compareTo(Object other);

    /**
     * 唯一ID
     */
    long id();

    /**
     * 显示内容
     */
    String show();

    /**
     * 默认是否选中
     */
    boolean isSelec();
}
