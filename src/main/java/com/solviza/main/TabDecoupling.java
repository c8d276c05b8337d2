/*
 * Four layout variants, each keyed by a one-letter type string, with two checks that pick which
 * parts of the screen appear.
 */
package com.solviza.main;

public enum TabDecoupling {
    A("A"),
    B("B"),
    C("C"),
    D("D"),
    ;
    public String type;

    TabDecoupling(String type) {
        this.type = type;
    }

    public boolean isShowTab() {
        //显示底部导航栏的类型
        return type.equals(B.type) || type.equals(D.type);
    }

    /**
     * A and C give true here but false from isShowTab, B gives only the tab, and D is the only
     * value true for both.
     */
    public boolean isShowVgAdOrOrder() {
        return type.equals(A.type) || type.equals(C.type) || type.equals(D.type);
    }
}
