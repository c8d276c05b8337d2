/*
 * Singleton Comparator that delegates to PeopleManagementActivity.comparePeople, so sort orders
 * people by letter group, puts "#" last and breaks ties by nickname.
 */
package com.solviza.ui.pro.personnel.activity;

import com.solviza.ui.pro.personnel.bean.PeopleBean;

import java.util.Comparator;

public final class PeopleNameComparator implements Comparator<PeopleBean.DataBean>{

    public static final PeopleNameComparator INSTANCE = new PeopleNameComparator();

    private PeopleNameComparator() {
    }
    @Override
    public final int compare(PeopleBean.DataBean o1, PeopleBean.DataBean o2) {
        return PeopleManagementActivity.comparePeople(o1,o2);
    }
}
