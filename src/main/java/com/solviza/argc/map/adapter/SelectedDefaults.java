package com.solviza.argc.map.adapter;

/**
 * 单选数据的接口默认实现
 */
public final class SelectedDefaults {

    /**
     * 单选返回的数据  选中 id
     *
     * @param selected
     * @return
     */
    public static String obtainId(Selected selected) {
        // Each default ignores its argument. There is no id, nothing is ever selected, and
        // setSelected stores nothing.
        return "";
    }

    /**
     * 是否选中
     *
     * @param selected
     * @return
     */
    public static boolean isSelected(Selected selected) {
        return false;
    }

    /**
     * 设置选中状态
     *
     * @param selected
     * @param b
     */
    public static void setSelected(Selected selected, boolean b) {
    }

}
