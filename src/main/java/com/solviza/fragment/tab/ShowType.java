/*
 * Page categories, each with a numeric code. The codes are not unique: DISCOVER and HOME share 2,
 * and AGROTECHNIQUE and PRODUCE share 3, so a code alone cannot identify a category.
 */
package com.solviza.fragment.tab;

public enum ShowType {
    NEARBY(1), DISCOVER(2), AGROTECHNIQUE(3), PRODUCE(3), USER_SHOW(5), COLLECTION(6),HOME(2), SEARCH(100),NOT_LIST(101)
    , HN_AGROTECHNIQUE(102),
    NYZC(103),NYXW(104),

    MYRERORT(105);
    public int type;

    ShowType(int type) {
        this.type = type;
    }
}
