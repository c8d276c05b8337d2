/*
 * Holds one selectable entry with a type code, a title, two int ids (resId and selectResId) and an
 * isSelect flag, and its constructors each set a different subset of these.
 */
package com.solviza.argc.farming.bean;

public class FarmingCreateBean {

    public boolean isSelect;

    public int type;

    public String title;

    public int resId;
    public int selectResId;

    /**
     * Leaves selectResId at 0 and isSelect false.
     */
    public FarmingCreateBean(int type, String title, int res) {
        this.type = type;
        this.title = title;
        this.resId = res;
    }

    public FarmingCreateBean() {
    }

    /**
     * Sets only type, so title stays null and both ids stay 0.
     */
    public FarmingCreateBean(int isBozhong) {
        this.type = isBozhong;

    }

    /**
     * Delegates with isSelect false.
     */
    public FarmingCreateBean(int type, String title, int res, int selectRes) {
        this(type, title, res, selectRes, false);
    }

    public FarmingCreateBean(int type, String title, int res, int selectRes, boolean isSelect) {
        this.type = type;
        this.title = title;
        this.resId = res;
        this.selectResId = selectRes;
        this.isSelect = isSelect;


    }
}
