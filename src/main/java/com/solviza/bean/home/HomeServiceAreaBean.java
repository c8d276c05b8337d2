/*
 * Describes one service-area entry by command code, icon, optional large icon and sort order, and
 * builds the entry list shown to the current user. buildOf starts from a per-user list held in the
 * in-memory cache, appends the center and VIP entries when asked, then sorts by order. buildOf1
 * instead assembles a fixed sequence gated by user flags, role checks and function switches.
 * toSecondaryPageBean maps each known command to a secondary-page entry with its own icon and
 * label.
 */
package com.solviza.bean.home;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.solviza.argc.R;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.UserManager;
import com.solviza.manager.UserRoleManager;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceAreaBean implements Comparable<HomeServiceAreaBean> {
    public String cmd;
    public int resId;
    public int bigResId;

    public int order;

    /**
     * Leaves bigResId and order at 0, so such entries sort as order 0.
     */
    public HomeServiceAreaBean(String cmd, int resId) {
        this.cmd = cmd;
        this.resId = resId;
    }

    public HomeServiceAreaBean(String cmd, int resId, int bigResId) {
        this.cmd = cmd;
        this.resId = resId;
        this.bigResId = bigResId;
    }

    public HomeServiceAreaBean(String cmd, int resId, int bigResId, int order) {
        this.cmd = cmd;
        this.resId = resId;
        this.bigResId = bigResId;
        this.order = order;
    }
    @Override
    public int compareTo(HomeServiceAreaBean o) {
        return this.order - o.order;
    }

    /**
     * Cached entries only: neither the center nor the VIP entry is added.
     */
    public static List<HomeServiceAreaBean> buildOf() {
        return buildOf(false, false);
    }

    /**
     * Commands 1031, -1005, 1022 and 1017 are always present, in that relative order; the others
     * depend on the flags and the UserRoleManager checks. No order is set, so every entry keeps
     * order 0.
     */
    public static List<HomeServiceAreaBean> buildOf1(boolean showCenter, boolean isShowVipManager) {
        List<HomeServiceAreaBean> list = new ArrayList<>();
        list.add(new HomeServiceAreaBean("1031", R.drawable.ic_home_service_area_map_callobrate));
        if (showCenter) {
            list.add(new HomeServiceAreaBean("1032", R.mipmap.ic_home_menu_center));
        }
        if (UserManager.isShowPlanOrder) {
            list.add(new HomeServiceAreaBean("1020", R.drawable.ic_home_service_area_choose_plan));
        }
        list.add(new HomeServiceAreaBean("-1005", R.drawable.ic_home_service_area_service_order));
        // The loan entry needs both the farmer role and the loan switch.
        if (UserRoleManager.isFarmer()) {
            if (UserRoleManager.showLoan()) {
                list.add(new HomeServiceAreaBean("1021", R.drawable.ic_home_service_area_loan));
            }
        }
        list.add(new HomeServiceAreaBean("1022", R.drawable.ic_home_service_area_service_njdd));
        if (UserRoleManager.isBusiness()) {
            list.add(new HomeServiceAreaBean("1019", R.drawable.ic_home_service_area_service_sell_food));
        }
        if (UserRoleManager.showLwzb()) {
            list.add(new HomeServiceAreaBean("1044", R.drawable.ic_home_service_area_service_lwzb));
        }
        list.add(new HomeServiceAreaBean("1017", R.drawable.ic_home_service_area_service_sell_fruit, R.drawable.ic_home_service_area_service_big_sell_fruit));
        if (UserRoleManager.findFuncSwitchByCmd("7")) {
            list.add(new HomeServiceAreaBean("1045",
                    R.drawable.ic_home_service_area_service_nswd,
                    R.drawable.ic_home_service_area_service_nswdx));
        }

        if (isShowVipManager) {
            // Added with resId 0, meaning no icon resource.
            list.add(new HomeServiceAreaBean("1033", 0));
        }
        if (UserRoleManager.isStq()) {
            list.add(new HomeServiceAreaBean("1048", R.drawable.ic_home_service_area_service_stq, R.drawable.ic_home_service_area_service_stqx));
        }
        return list;
    }

    public static List<HomeServiceAreaBean> buildOf(boolean showCenter, boolean isShowVipManager) {
        // Cache key is "maphomecenter_menux" followed by the user id, e.g. user 42 gives
        // "maphomecenter_menux42"; when nothing is cached, the stream is empty and the list starts
        // out empty.
        List<HomeServiceAreaBean> list = Stream.ofNullable((List<HomeServiceAreaBean>) CacheMemoryUtils.getInstance().get(String.format("maphomecenter_menux%s", UserManager.getInstance().getUserId()))).toList();
        if (showCenter) {
            list.add(new HomeServiceAreaBean("1032", R.mipmap.ic_home_menu_center, 0, 1));
        }
        // Requires both the caller's flag and the cached "iVipSwitch" + user id value, which
        // defaults to false when absent.
        if (isShowVipManager && CacheMemoryUtils.getInstance().get("iVipSwitch" + UserManager.getInstance().getUserId(), false)) {
            // Integer.MAX_VALUE puts VIP after every entry with a non-negative order.
            list.add(new HomeServiceAreaBean("1033", 0, 0, Integer.MAX_VALUE));
        }
        // Sorted with compareTo, e.g. orders 3, 1 and Integer.MAX_VALUE come out as 1, 3,
        // Integer.MAX_VALUE.
        return Stream.ofNullable(list).sorted().toList();
    }

    public SecondaryPageBean toSecondaryPageBean() {
        SecondaryPageBean page = null;
        // Concatenation turns a null cmd into "null", so the switch below does not throw; any
        // unmatched command, that one included, returns null.
        cmd = cmd + "";
        switch (cmd) {
            case "1031":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_map_hz, "MAP合作", "1031", 1);
                break;
            case "1032":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_center, "MAP中心", "1032", 1);
                break;
            case "1020":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_choose_plan, "选方案", "1020", 1);
                break;
            case "-1005":
                page = new SecondaryPageBean(R.mipmap.ic_home_serv_evaluate, "服务单", "-1005", 1);
                break;
            case "1021":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_my_loan, "我的农资贷", "1021", 1);
                break;
            case "1022":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_njfu, "找农机", "1022", 1);
                break;
            case "1019":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_foods_manager, "去卖粮", "1019", 1);
                break;
            case "1044":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_lwzb, "粮王争霸", "1044", 1);
                break;
            case "1033":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_vip, "农友菁英汇", "1033", 1);
                break;
            case "1017":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_sell_fruits, "先农源选", "1017", 1);
                break;
            case "1045":
                page = new SecondaryPageBean(R.mipmap.ic_home_menu_nswd, "问农事", "1045", 1);
                break;
            case "1048":
                page = new SecondaryPageBean(R.mipmap.ic_home_stq, "生态圈", "1048", 1);
                break;
        }
        return page;
    }
}
