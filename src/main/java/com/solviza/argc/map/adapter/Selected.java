/*
 * Contract for single-select list items: a selected flag plus an id.
 */
package com.solviza.argc.map.adapter;

/**
 * 单选时候的条目数据
 */
public interface Selected {
    boolean isSelected();

    void setSelected(boolean selected);

    String obtainId();
}
