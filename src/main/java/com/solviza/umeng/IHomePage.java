/*
 * Lets a page report and set whether it counts as currently displayed.
 */
package com.solviza.umeng;

public interface IHomePage {

    /**
     * 自定义的是否显示了这个界面
     */
    boolean isDiaplayed();

    void setupDiaplayed(boolean diaplayed);
}
