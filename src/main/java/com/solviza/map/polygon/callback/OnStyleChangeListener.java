package com.solviza.map.polygon.callback;

/**
 * 样式变化监听器
 */
public interface OnStyleChangeListener {

    /**
     * @param type   the style's TYPE_* code of what changed
     * @param object the previous value, possibly null
     */
    void onStyleChanged(int type, Object object);
}
