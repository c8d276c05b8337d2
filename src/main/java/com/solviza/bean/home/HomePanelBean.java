/*
 * Describes one home-screen panel entry (icon resource, optional icon URL, label, action code,
 * sort order) and builds the default panel lists. The factory methods return fresh lists in order
 * 0 to 3, and the lookups match an entry by its action string. Equality and hashing cover all five
 * fields, which is what the duplicate check in onSafeFindBeanByCmd relies on.
 */
package com.solviza.bean.home;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.solviza.argc.R;
import com.solviza.interfac.StyleSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomePanelBean implements Comparable<HomePanelBean> {
    public int icon;
    /*** 地址 */
    public String iconUrl;
    public String content;
    public String action;

    /*** 越小越靠前*/
    public int order;

    public HomePanelBean(int icon, String content, String action, int order) {
        this.icon = icon;
        this.content = content;
        this.action = action;
        this.order = order;
    }

    @Override
    public int compareTo(HomePanelBean o) {
        return this.order - o.order;
    }

    /**
     * Builds four entries with actions 1003, 1058, 1059 and 1060 at orders 0 to 3; only the icon
     * set differs between the two branches, while labels and actions stay the same.
     */
    public static List<HomePanelBean> obtainDefPanel(){
        List<HomePanelBean> list = new ArrayList<>();
        // The anonymous class overrides nothing, so isEnableNewStyle runs the interface's own
        // default implementation.
        StyleSelector selector = new StyleSelector() {};
        if (selector.isEnableNewStyle()) {
            list.add(new HomePanelBean(R.mipmap.ic_home_manage_land_new, "地块管理", "1003",0));
            list.add(new HomePanelBean(R.mipmap.ic_home_remote_new, "巡田管理", "1058",1));
            list.add(new HomePanelBean(R.mipmap.ic_home_weather_new, "人员管理", "1059",2));
            list.add(new HomePanelBean(R.mipmap.ic_home_record_farm_new, "生长调查", "1060",3));
        }else {
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_land_management, "地块管理", "1003",0));
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_patrol_management, "巡田管理", "1058",1));
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_personnel_management, "人员管理", "1059",2));
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_growth_investigation, "生长调查", "1060",3));
        }
        return list;
    }

    public static HomePanelBean findBeanByCmd(String cmd, List<HomePanelBean> list) {
        // A null list gives an empty stream and so null; equals is called on each item's action,
        // so every item must have a non-null action.
        Optional<HomePanelBean> findFirst = Stream.ofNullable(list).filter(it -> it.action.equals(cmd)).findFirst();
        if (findFirst.isPresent()) {
            return findFirst.get();
        }
        return null;
    }

    /**
     * Searches the default panel plus the farm-management entry (action 1012, order
     * Integer.MAX_VALUE) and never returns null: with no match it returns an empty bean from the
     * no-argument constructor, whose action is null and icon 0.
     */
    public static HomePanelBean onSafeFindBeanByCmd(String cmd) {
        List<HomePanelBean> list = obtainDefPanel();
        HomePanelBean mCore = new HomePanelBean(R.mipmap.ic_home_manage_farm, "管农场", "1012", Integer.MAX_VALUE);
        // contains uses equals below, so an entry equal in all five fields is not added a second
        // time.
        if (!list.contains(mCore)) {
            list.add(mCore);
        }
        return Stream.ofNullable(list)
                .filter(it -> it.action.equals(cmd))
                .findFirst()
                .orElseGet(HomePanelBean::new);
    }

    public HomePanelBean() {
    }

    /**
     * Always uses the old icon set; showOrg only swaps the labels and icons of slots 1 and 2,
     * while their actions stay 1058 and 1059 in both branches.
     */
    public static List<HomePanelBean> obtainDefPanel(boolean showOrg) {
        List<HomePanelBean> list = new ArrayList<>();
        list.add(new HomePanelBean(R.mipmap.ic_home_menu_land_management, "地块管理", "1003",0));
        if (showOrg) {
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_patrol_management, "巡田管理", "1058",1));
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_personnel_management, "人员管理", "1059",2));
        } else {
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_patrol_management, "巡田记录", "1058",1));
            list.add(new HomePanelBean(R.mipmap.ic_home_menu_farm_financial_accounting, "财务记账", "1059",2));
        }
        list.add(new HomePanelBean(R.mipmap.ic_home_menu_growth_investigation, "生长调查", "1060",3));
        return list;
    }

    public static List<HomePanelBean> obtainNew(boolean isMan, boolean isSfq) {
        return HomePanelBean.obtainDefPanel();
    }

    @Override
    public int hashCode() {
        return Objects.hash(icon, iconUrl, content, action, order);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomePanelBean that = (HomePanelBean) o;
        return icon == that.icon &&
                order == that.order &&
                Objects.equals(iconUrl, that.iconUrl) &&
                Objects.equals(content, that.content) &&
                Objects.equals(action, that.action);
    }
}
