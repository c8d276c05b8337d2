package com.solviza.argc.land.creator.bean;

/**
 * Plain holder: result stays false and hint null until set.
 */
public class CheckPlotAction {
    /**
     * result : true	boolean	校验结果
     * hint :
     */
    public boolean result;
    public String hint;
}
