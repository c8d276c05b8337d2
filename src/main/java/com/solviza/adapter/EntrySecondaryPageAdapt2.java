/*
 * Binds a sectioned home-menu list into a RecyclerView and keeps a MagicIndicator tab strip in
 * step with it. setDataList regroups flat menu beans into title rows, each followed by one group
 * row. A group row shows as a 4-column icon grid, or as a list of named sub-groups with their own
 * grids. The adapter positions of the title rows become the tab list mTitles. Tapping a tab calls
 * onPageSelected, which moves the indicator, sets iTouchScroll and smooth-scrolls the list; when
 * the user scrolls by hand, the scroll listener picks the tab from the first visible row, and
 * iTouchScroll keeps the two apart until the list goes idle.
 */
package com.solviza.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.Debug;
import com.solviza.adapter.hn.IBaseMultiItemQuickAdapter;
import com.solviza.adapter.hn.IBaseQuickAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.UserRoleManager;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.userpermission.AccessManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Multi-type adapter whose rows have item type 4 (a title text), 1 (one grid of entries) or 3 (a
 * list of named sub-groups, each with its own grid); clicks from every grid go to the single
 * OnEntryListItemClickListener.
 */
public class EntrySecondaryPageAdapt2 extends IBaseMultiItemQuickAdapter<SecondaryPageBean, BaseViewHolder> {
    /**
     * Rebuilt by setupTabs on each title change and read by scrollPageSelectedPosition; it stays
     * null until setupTabs first gets past its live-activity check.
     */
    public CommonNavigator mCommonNavigator;
    /**
     * Last adapter given to mCommonNavigator; it reads the mTitles field on each call rather than
     * a captured copy.
     */
    public CommonNavigatorAdapter mCommonNavigatorAdapt;
    public MagicIndicator mMagicIndicator;
    /**
     * Tab entries as (title name, adapter position of its title row), in list order; null until
     * the first setupTabs call.
     */
    public ArrayList<Pair<String, Integer>> mTitles;
    /**
     * Index of the tab last selected, by tap or by scroll sync; null until one is selected.
     */
    public Integer iPageSelectedPosition;
    /**
     * Pending tab index set by setupTabs when a 常用功能 tab first appears; scrollPageSelectedPosition
     * clicks that tab once and then clears it.
     */
    public Integer iFixPageSelectedPosition;//位置修正
    /**
     * True from a scroll started in onPageSelected until the list next goes idle; while true,
     * onScrolled does not change the selected tab.
     */
    public boolean iTouchScroll;
    /**
     * The layout manager must be a LinearLayoutManager or a subclass, because the scroll listener,
     * isVisibleRange and the tab click handler all cast it to one.
     */
    public final RecyclerView mRecyclerView;
    /**
     * Title row (type 4) named 常用功能, built the same way as the title rows in getDataArray.
     */
    public final SecondaryPageBean recentlyUsedTitle = new SecondaryPageBean(-1, "常用功能", "-1", 4);
    /**
     * If this is null when a grid cell is bound, that cell gets no click listener, so set it with
     * setListener before data is bound.
     */
    private EntrySecondaryPageAdapt2.OnEntryListItemClickListener onItemClickListener;
    /**
     * Cache for getDataArray: filled on its first call and returned as is afterwards.
     */
    public ArrayList<SecondaryPageBean> dataList;
    /**
     * Running sum of every vertical scroll delta the listener receives, so it follows how far the
     * list has moved since this adapter was created.
     */
    public int iScrollHeightTemp = 0;

    /**
     * 点击这些标题时，若标题未触顶则滚动到标题的下一项
     * 点击[常用功能]时加入[种植监测]，点击其他标题时移除
     */
    public final ArrayList<String> iRadicalPool = new ArrayList<String>() {{
        add("田间管理");
        add("MAP服务");
        add("MAP生活");
        add("MAP伙伴");
    }};

    /**
     * Registers one layout per item type, with types 1 and 3 sharing a layout that holds a nested
     * RecyclerView. It also attaches a scroll listener to the given list, so each construction
     * adds one more listener to pRecyclerView.
     */
    public EntrySecondaryPageAdapt2(List<SecondaryPageBean> data, RecyclerView pRecyclerView, MagicIndicator pMagicIndicator) {
        super(data);
        mRecyclerView = pRecyclerView;
        mMagicIndicator = pMagicIndicator;
        addItemType(4, R.layout.item_secondary_page_width_title);
        addItemType(1, R.layout.farm_growth_list_item_view_content);
        addItemType(3, R.layout.farm_growth_list_item_view_content);
        pRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle ends any scroll started by onPageSelected, so scroll-driven tab
                // syncing starts again; the loop after this only logs child positions when
                // Debug.debug() is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    iTouchScroll = false;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null)
                        for (int i = 0, end = adapter.getItemCount(); i < end; i++) {
                            View child = recyclerView.getChildAt(i);
                            if (child != null) {
                                int firstPosition = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
                                if (Debug.debug())
                                    Log.i("滚动", "firstPosition[" + firstPosition + "]child.getTop[" + child.getTop() + "]");
                            }
                        }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                iScrollHeightTemp += dy;
                // Picks the first tab whose title row is at or below the top visible row. Example:
                // with titles at positions 0, 5 and 9 and first visible row 6, the tab at index 2
                // (position 9) is chosen, since 0 and 5 are smaller than 6.
                int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Optional<Pair<String, Integer>> findFirstOptional = Stream.ofNullable(mTitles)
                        .filter(value -> value.second >= findFirstVisibleItemPosition)
                        .findFirst();
                // indexOf looks up the same Pair object taken from mTitles, so the index matches.
                // Nothing changes when no title lies at or below the top row, or while a tab-tap
                // scroll is running.
                if (findFirstOptional.isPresent() && !iTouchScroll)
                    EntrySecondaryPageAdapt2.this.setCurrentItem(mTitles.indexOf(findFirstOptional.get()));
                if (Debug.debug())
                    Log.i("滚动", "findFirstVisibleItemPosition[" + findFirstVisibleItemPosition + "]");
            }
        });
    }

    /**
     * Builds the sectioned menu once. There are five title rows (type 4), added whether or not any
     * entry follows them. Each is followed by the type-1 entries whose AccessManager code is
     * present, and a few entries also need a UserRoleManager check. The result is cached in
     * dataList, so later calls return the same list without checking permissions again.
     */
    public ArrayList<SecondaryPageBean> getDataArray(boolean needShowGroup, boolean supportPermission) {
        if (dataList != null)
            return dataList;
        dataList = new ArrayList<>();
        dataList.add(new SecondaryPageBean(-1, "种植规划", "-1", 4));
        if (AccessManager.contains("B028")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_create_land, "画地块", "1001", 1));
        }
        if (AccessManager.contains("B029")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_land_analysis, "地块评价", "-1006", 1));
        }
        if (AccessManager.contains("B030")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_manage_land, "管地块", "1003", 1));
        }
        if (AccessManager.contains("B031")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_manage_farm, "管农场", "1012", 1));
        }
        // Unlike the other sections, these entries are built with two extra arguments: a label
        // such as 气象, and a number shared by entries with the same label.
        dataList.add(new SecondaryPageBean(-1, "种植监测", "-1", 4));
        if (AccessManager.contains("B032")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_weather, "农场气象", "1005", 1, "气象", 0));
        }
        if (AccessManager.contains("B033")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_acc_temp_and_rain, "积温积雨", "1006", 1, "气象", 0));
        }
        if (AccessManager.contains("B034")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_remote, "看遥感", "1002", 1, "遥感", 1));
        }
        if (AccessManager.contains("B035")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_pest_count, "害虫计数", "1046", 1, "植保", 2));
        }
        if (AccessManager.contains("B036")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_pests_disaster_risk, "病虫风险", "1009", 1, "植保", 2));
        }
        if (AccessManager.contains("B037")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_pests_disaster, "病虫识别", "1026", 1, "植保", 2));
        }
        if (AccessManager.contains("B038")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_encyclopedia_disease, "病害百科", "1016", 1, "植保", 2));
        }
        if (AccessManager.contains("B039")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_fruit_count, "慧眼数果", "1014", 1, "其他", 3));
        }
        if (AccessManager.contains("B040")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_period_scanner, "识别物候期", "1015", 1, "其他", 3));
        }
        if (AccessManager.contains("B041")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_seed_count, "种子计数", "1047", 1, "其他", 3));
        }
        dataList.add(new SecondaryPageBean(-1, "田间管理", "-1", 4));
        if (AccessManager.contains("B042")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_farm_keepaccounts, "记账本", "-1004", 1));
        }
        if (AccessManager.contains("B043")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_record_farm, "记农事", "1010", 1));
        }
        // 智能IOT needs both the farmer role and its AccessManager code.
        if (UserRoleManager.isFarmer()) {
            if (AccessManager.contains("B044")) {
                dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_iot, "智能IOT", "1034", 1));
            }
        }
        if (AccessManager.contains("B045")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_sfgg, "水肥灌溉", "1029", 1));
        }
        if (AccessManager.contains("B046")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_watchland, "去巡田", "1011", 1));
        }
        dataList.add(new SecondaryPageBean(-1, "MAP服务", "-1", 4));
        if (AccessManager.contains("B003")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_map_hz, "MAP合作", "1031", 1));
        }
        // MAP中心 is added with no permission check, so the MAP服务 section always has at least one
        // entry.
        dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_center, "MAP中心", "1032", 1));
        if (AccessManager.contains("B48")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_choose_plan, "选方案", "1020", 1));
        }
        if (AccessManager.contains("B49")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_serv_evaluate, "服务单", "-1005", 1));
        }
        if (AccessManager.contains("B50")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_my_loan, "我的农资贷", "1021", 1));
        }
        if (AccessManager.contains("B004")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_njfu, "找农机", "1022", 1));
        }
        if (AccessManager.contains("B51")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_foods_manager, "去卖粮", "1019", 1));
        }
        if (AccessManager.contains("B022")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_lwzb, "粮王争霸", "1044", 1));
        }
        if (AccessManager.contains("B52")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_sell_fruits, "先农源选", "1017", 1));
        }
        if (AccessManager.contains("B005")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nswd, "问农事", "1045", 1));
        }
        if (AccessManager.contains("B53")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_stq, "生态圈", "1048", 1));
        }
        if (AccessManager.contains("B54")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_vip, "农友菁英汇", "1033", 1));
        }
        dataList.add(new SecondaryPageBean(-1, "MAP生活", "-1", 4));
        if (AccessManager.contains("B047")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nchq, "农产行情", "1051", 1));
        }
        if (AccessManager.contains("B006")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_tjx, "农友社区", "1052", 1));
        }
        // 农业政策 and 农业新闻 need the function switch for command 11 as well as their own codes; the
        // two entries under commands 9 and 10 below follow the same pattern.
        if (UserRoleManager.findFuncSwitchByCmd("11")) {
            if (AccessManager.contains("B007")) {
                dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nyzc, "农业政策", "1053", 1));
            }
            if (AccessManager.contains("B008")) {
                dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nyxw, "农业新闻", "1054", 1));
            }
        }
        if (AccessManager.contains("B009")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_express, "我的快递", "1027", 1));
        }
        if (AccessManager.contains("B010")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_hl, "老黄历", "1028", 1));
        }
        if (UserRoleManager.findFuncSwitchByCmd("9")) {
            if (AccessManager.contains("B011")) {
                dataList.add(new SecondaryPageBean(R.mipmap.ic_home_aircraft, "机票", "1050", 1));
            }
        }
        if (UserRoleManager.findFuncSwitchByCmd("10")) {
            if (AccessManager.contains("B012")) {
                dataList.add(new SecondaryPageBean(R.mipmap.ic_home_train, "火车票", "1049", 1));
            }
        }
        if (AccessManager.contains("B013")) {
            dataList.add(new SecondaryPageBean(R.mipmap.ic_home_menu_ymt, "一码通", "1055", 1));
        }
        return dataList;
    }

    /**
     * 当前项是否包含在范围内
     *
     * @param pPosition 当前项
     */
    public boolean isVisibleRange(int pPosition) {
        // Returns true only when pPosition and the row after it both lie in the completely visible
        // range. Example: with rows 3 to 8 fully visible, positions 3 to 7 give true and 8 gives
        // false, since 9 is past the end.
        LinearLayoutManager pLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int iFirstVisibleItemPosition = pLayoutManager.findFirstVisibleItemPosition();
        int iFirstCompletelyVisibleItemPosition = pLayoutManager.findFirstCompletelyVisibleItemPosition();
        int iLastVisibleItemPosition = pLayoutManager.findLastVisibleItemPosition();
        int iLastCompletelyVisibleItemPosition = pLayoutManager.findLastCompletelyVisibleItemPosition();
        if (Debug.debug()) {
            Log.i("滚动", "[================================================]" + pPosition);
            Log.i("滚动", "[findFirstVisibleItemPosition]" + iFirstVisibleItemPosition);
            Log.i("滚动", "[findFirstCompletelyVisibleItemPosition]" + iFirstCompletelyVisibleItemPosition);
            Log.i("滚动", "[findLastVisibleItemPosition]" + iLastVisibleItemPosition);
            Log.i("滚动", "[findLastCompletelyVisibleItemPosition]" + iLastCompletelyVisibleItemPosition);
        }
        // With no row fully visible, both ends are RecyclerView.NO_POSITION (-1), so any
        // non-negative position gives false.
        return pPosition >= iFirstCompletelyVisibleItemPosition && pPosition + 1 <= iLastCompletelyVisibleItemPosition;
    }

    /**
     * @param iPosition   操作位置title
     * @param iToPosition 到达位置title
     */
    public void onPageSelected(int iPosition, int iToPosition) {
        if (Debug.debug())
            Log.i("滚动", "iPageSelectedPosition[" + iPosition + "]iToPosition[" + iToPosition + "]");
        // Moves the indicator straight to the tab with zero offset. iTouchScroll is set before the
        // scroll starts, so this scroll's onScrolled callbacks cannot reselect a tab from the list
        // position.
        iPageSelectedPosition = iPosition;
        mMagicIndicator.onPageSelected(iPosition);
        mMagicIndicator.onPageScrolled(iPosition, 0f, 0);
        iTouchScroll = true;
        if (mRecyclerView != null) {
            // iToPosition is an adapter position in this list, not a tab index; the tab click
            // handler passes either a title row or the row after it.
            mRecyclerView.smoothScrollToPosition(iToPosition);
        }
    }

    /**
     * 记忆「上次」位置启动
     */
    public void scrollPageSelectedPosition() {
        if (Debug.debug())
            Log.i("常用功能", "移动到历史位置[" + iPageSelectedPosition + "]修正位置[" + iFixPageSelectedPosition + "]");
        //修正处理
        if (iFixPageSelectedPosition != null && mCommonNavigator != null) {
            IPagerTitleView tIPagerTitleView = mCommonNavigator.getPagerTitleView(iFixPageSelectedPosition);
            if (tIPagerTitleView instanceof SimplePagerTitleView) {
                if (Debug.debug())
                    Log.i("常用功能", "修正位置命中[" + iFixPageSelectedPosition + "]");
                ((SimplePagerTitleView) tIPagerTitleView).performClick();
            }
            iFixPageSelectedPosition = null;
            return;
        }
        //常规处理
        if (iPageSelectedPosition != null && mMagicIndicator != null) {
            mMagicIndicator.onPageSelected(iPageSelectedPosition);
            mMagicIndicator.onPageScrolled(iPageSelectedPosition, 0f, 0);
        }
    }

    public void setCurrentItem(int iSelectIndex) {
        if (Debug.debug()) Log.i("滚动", "setCurrentItem[" + iSelectIndex + "]");
        // -1 is what indexOf returns for a missing title, so such calls change nothing.
        if (mMagicIndicator == null || iSelectIndex == -1) return;
        iPageSelectedPosition = iSelectIndex;
        mMagicIndicator.onPageSelected(iSelectIndex);
        mMagicIndicator.onPageScrolled(iSelectIndex, 0f, 0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SecondaryPageBean item) {
        // Types 1 and 3 get a new nested adapter on every bind, so the nested grid is rebuilt each
        // time a row is bound.
        switch (item.getItemType()) {
            case 1:
                RecyclerView tListView = holder.getView(farwolf.com.amap.R.id.listview);
                // Four columns per grid row: a group of 6 entries lays out as one row of 4 and one
                // of 2.
                tListView.setLayoutManager(new GridLayoutManager(mContext, 4));
                tListView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_r8_bottom_corner));
                tListView.setPadding(0, 0, 0, SizeUtils.dp2px(8));
                // The grid gets a copy of the group's entries, so later changes to this item's
                // sub-list do not reach the bound grid.
                tListView.setAdapter(new IBaseQuickAdapter<SecondaryPageBean, BaseViewHolder>(R.layout.item_secondary_page_width_content, new ArrayList<>(item.getSubList())) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, SecondaryPageBean item) {
                        TextView tvName = helper.getView(R.id.item_one_name);
                        ImageView ivIcon = helper.getView(R.id.item_one_image);
                        tvName.setText(item.name);
                        tvName.setTag(item);
                        // taskType "1" means the icon is loaded from getHttpIcon through
                        // GlideUtil. Otherwise a non-zero icon is used as a drawable resource id;
                        // with icon 0 the image view is not touched.
                        if ("1".equals(item.taskType)) {
                            GlideUtil.load(mContext, item.getHttpIcon(), ivIcon);
                        } else if (item.icon != 0) {
                            ivIcon.setImageDrawable(ResourceUtils.getDrawable(item.icon));
                        }
                        helper.itemView.setBackgroundColor(Color.TRANSPARENT);
                        // The bean is read back from the name view's tag, set just above, so the
                        // click lambda reports the entry of this bind.
                        if (onItemClickListener != null) {
                            SecondaryPageBean pModular = (SecondaryPageBean) tvName.getTag();
                            helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(helper.itemView, pModular));
                        }
                    }
                });
                break;
            case 3:
                RecyclerView iListView = holder.getView(farwolf.com.amap.R.id.listview);
                iListView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
                iListView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_r8_bottom_corner));
                // Unlike case 1, this list is given the sub-list itself rather than a copy.
                iListView.setAdapter(new IBaseQuickAdapter<SecondaryPageBean, BaseViewHolder>(R.layout.item_secondary_page_width_sub_title, item.getSubList()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, SecondaryPageBean item) {
                        TextView tName = holder.getView(R.id.item_four_title);
                        tName.setText(item.name);
                        RecyclerView tListView = holder.getView(farwolf.com.amap.R.id.listview);
                        ImageView tIvLine = holder.getView(R.id.iIvLine);
                        tListView.setLayoutManager(new GridLayoutManager(mContext, 4));
                        tListView.setPadding(0, 0, 0, SizeUtils.dp2px(8));
                        // The separator under a sub-group is hidden only for the last one.
                        // Example: with no header or footer and 3 sub-groups, positions 0 and 1
                        // show the line and position 2 hides it.
                        int length = getItemCount();
                        int position = holder.getBindingAdapterPosition() - getHeaderLayoutCount() - getFooterLayoutCount();
                        if (null != tIvLine) {
                            if (position == length - 1) {//最后一项
                                tIvLine.setVisibility(View.GONE);
                            } else {
                                tIvLine.setVisibility(View.VISIBLE);
                            }
                        }
                        tListView.setAdapter(new IBaseQuickAdapter<SecondaryPageBean, BaseViewHolder>(R.layout.item_secondary_page_width_content, new ArrayList<>(item.getSubList())) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder helper, SecondaryPageBean item) {
                                TextView tvName = helper.getView(R.id.item_one_name);
                                ImageView ivIcon = helper.getView(R.id.item_one_image);
                                tvName.setText(item.name);
                                tvName.setTag(item);
                                if ("1".equals(item.taskType)) {
                                    GlideUtil.load(mContext, item.getHttpIcon(), ivIcon);
                                } else if (item.icon != 0) {
                                    ivIcon.setImageDrawable(ResourceUtils.getDrawable(item.icon));
                                }
                                helper.itemView.setBackgroundColor(Color.TRANSPARENT);
                                if (onItemClickListener != null) {
                                    SecondaryPageBean pModular = (SecondaryPageBean) tvName.getTag();
                                    helper.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(helper.itemView, pModular));
                                }
                            }
                        });
                    }
                });
                break;
            case 4:
                // Title rows only show their name; no click listener is set on them here.
                TextView fourTitle = holder.getView(R.id.item_four_title);
                fourTitle.setText(item.name);
                break;
        }
    }

    /**
     * Same as setDataList(menuList, false): the remembered tab index is never shifted.
     */
    public void setDataList(ArrayList<SecondaryPageBean> menuList) {
        setDataList(menuList, false);
    }

    /**
     * 将菜单按标题重组为分组数据并刷新TAB标题
     *
     * @param needSyncPageSelectedPosition 新出现[常用功能]标题时是否将历史位置偏移+1
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setDataList(ArrayList<SecondaryPageBean> menuList, boolean needSyncPageSelectedPosition) {
        List<SecondaryPageBean> tConvertMenuList = new ArrayList<>();
        /** 常规重组 */
        {
            {
                // Each type-4 bean is kept as a title row, and each run of type-1 beans after it
                // is gathered into one new group bean; beans of any other type are dropped.
                // Example: [T1, a, b, T2, c] becomes [T1, G(a, b), T2, G(c)], and entries before
                // the first title form a group of their own. A null menuList gives an empty list.
                SecondaryPageBean itemList = null;
                if (menuList != null)
                    for (SecondaryPageBean item : menuList) {
                        if (item.getItemType() == 4) {
                            tConvertMenuList.add(item);
                            //每个标题后开始新的分组
                            itemList = null;
                            continue;
                        }
                        if (item.getItemType() != 1) continue;
                        if (null == itemList) {
                            itemList = new SecondaryPageBean();
                            tConvertMenuList.add(itemList);
                        }
                        itemList.getSubList().add(item);
                    }
            }
            {
                // For each row, entries with a non-empty sub-group name are sorted by iOder and
                // grouped by that name. The groups keep the order in which their names first
                // appear after the sort, and each becomes a type-3 bean named after its group.
                // Example: entries named A, A, B give sub-group A with two entries and B with one.
                for (SecondaryPageBean item : tConvertMenuList) {
                    List<SecondaryPageBean> values = Stream.ofNullable(
                                    (LinkedHashMap<String, List<SecondaryPageBean>>) Stream.ofNullable(item.getSubList())
                                            .filter(i -> ObjectUtils.isNotEmpty(i.getSubGroupName()))
                                            .sorted((o1, o2) -> o1.iOder - o2.iOder)
                                            .collect(Collectors.groupingBy(SecondaryPageBean::getSubGroupName, LinkedHashMap::new, Collectors.toList()))
                            )
                            .map(entry -> {
                                String key = entry.getKey();
                                SecondaryPageBean children = new SecondaryPageBean(-1, key, "-1", 3);
                                children.setSubList(entry.getValue());
                                return children;
                            })
                            .toList();
                    // When at least one sub-group forms, the sub-groups replace the row's whole
                    // sub-list, so entries without a sub-group name in that row are not carried
                    // over. Rows with no named entries, title rows included, keep their sub-list.
                    if (ObjectUtils.isNotEmpty(values)) {
                        item.widthType = 3;
                        item.setSubList(values);
                    }
                }
            }
        }
        // The grouped list replaces the adapter data before the tabs are built, so tab positions
        // match the rows now in the adapter.
        setNewData(tConvertMenuList);
        //构建TAB标题
        {
            // Each tab pairs a title's name with its index in the grouped list. Example: [T1, G,
            // T2, G] gives (T1, 0) and (T2, 2).
            List<Pair<String, Integer>> onlyTitleTab = Stream
                    .ofNullable(tConvertMenuList)
                    .mapIndexed((i, item) -> item.getItemType() == 4 ? Pair.create(item.getName(), i) : null)
                    .filter(pair -> pair != null)
                    .toList();
            setupTabs(onlyTitleTab, needSyncPageSelectedPosition);
        }
    }

    public void setupTabs(List<Pair<String, Integer>> titles, boolean needSyncPageSelectedPosition) {
        // A null titles argument gives an empty list.
        List<Pair<String, Integer>> tTitles = Stream.ofNullable(titles).toList();
        //常规过滤
        {
            if (ObjectUtils.isNotEmpty(mTitles)) {
                int tSize = mTitles.size();
                // If the old and new lists have the same size and every old pair has a new pair
                // with equal name and position, the method returns at once and the current
                // navigator is kept. Order is not compared: [(A,0),(B,3)] and [(B,3),(A,0)] count
                // as the same.
                if (tSize == tTitles.size()) {
                    try {
                        List<Pair<String, Integer>> pList = Stream.of(mTitles).filter((value) -> Stream.ofNullable(tTitles).anyMatch(value2 -> value.first.equals(value2.first) && value.second.equals(value2.second))).toList();
                        if (pList.size() == tSize) {
                            if (Debug.debug()) Log.i("常用功能", "数据源相同[]");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The shift below runs only when the old titles lacked 常用功能, the new ones have it,
                // a tab was selected before and the caller asked for it. Example: a remembered
                // index of 2 becomes 3 and is also stored for scrollPageSelectedPosition. With no
                // previous titles this whole block is skipped.
                Optional<Pair<String, Integer>> tOptionalOld_0 = Stream.ofNullable(mTitles)
                        .filter(value -> value.first.equals("常用功能"))
                        .findFirst();
                Optional<Pair<String, Integer>> tOptionalNew_0 = Stream.ofNullable(tTitles)
                        .filter(value -> value.first.equals("常用功能"))
                        .findFirst();
                //矫正历史位置[偏移+1]
                if (!tOptionalOld_0.isPresent() && tOptionalNew_0.isPresent() && iPageSelectedPosition != null && needSyncPageSelectedPosition) {
                    iPageSelectedPosition++;
                    iFixPageSelectedPosition = iPageSelectedPosition;
                    if (Debug.debug()) Log.i("常用功能", "偏移+1命中[" + iPageSelectedPosition + "]");
                }
            }
        }
        //构造新的
        mTitles = new ArrayList<>(tTitles);
        Activity activity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(activity)) return;
        // The navigator is created on the top activity. setAdjustMode(false) lets the tabs keep
        // their own widths and scroll, rather than being stretched to share the strip's width.
        mCommonNavigator = new CommonNavigator(activity);
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setScrollPivotX(0.25f);
        mCommonNavigator.setAdapter(mCommonNavigatorAdapt = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setLineWidth(SizeUtils.dp2px(15));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ColorUtils.getColor(R.color.color_13C26B));
                indicator.setYOffset(SizeUtils.dp2px(5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // index is the tab position inside mTitles; pair.second is the adapter position of
                // that tab's title row.
                Pair<String, Integer> pair = mTitles.get(index);
                simplePagerTitleView.setText(pair.first);
                simplePagerTitleView.setMinimumWidth(SizeUtils.dp2px(80));
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_1d2c51));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_13C26B));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        simplePagerTitleView.setTextSize(14);
                        // Only titles found in iRadicalPool after this adjustment take the offset
                        // branch below; the rest scroll to their own title row.
                        iRadicalPool.remove("种植监测");
                        if ("常用功能".equals(pair.first)) {
                            iRadicalPool.add("种植监测");
                        }
                        Optional<String> valueOptional = Stream.ofNullable(iRadicalPool).filter(value -> value.equals(pair.first)).findFirst();
                        int iToPosition = pair.second;
                        if (valueOptional.isPresent()) {
                            //滚动到指定类型标题在屏幕后移上一项
                            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                            // Example: for a title at 10, if the first fully visible row is 4 the
                            // list scrolls to 11; if it is 12 the list scrolls back to 10 so the
                            // title is seen.
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() >= iToPosition) {//标题已经触顶则需看到标题
                                if (Debug.debug())
                                    Log.i("滚动", "需看到标题[" + iToPosition + "]");
                                onPageSelected(index, iToPosition);
                            } else {//标题没触顶则不需要看到标题
                                onPageSelected(index, iToPosition + 1);
                            }
                        } else {
                            onPageSelected(index, iToPosition);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        });
        // Setting the new navigator replaces the previous one on mMagicIndicator.
        mMagicIndicator.setNavigator(mCommonNavigator);
    }

    /**
     * Takes effect only for cells bound after this call, since each grid reads the listener when
     * it binds.
     */
    public void setListener(EntrySecondaryPageAdapt2.OnEntryListItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Linear search that returns the first bean whose menuId equals menuId, or null if none does.
     * menuId must be non-null, and nested sub-lists are not searched.
     */
    public SecondaryPageBean getMenuIdBean(String menuId, List<SecondaryPageBean> subTextArray) {
        for (SecondaryPageBean bean : subTextArray) {
            if (menuId.equals(bean.menuId)) return bean;
        }
        return null;
    }

    /**
     * Builds a fresh flat list on each call, with nothing cached. It holds only type-1 entries,
     * with no title rows and no group labels, so passing it to setDataList yields a single group
     * row.
     */
    public static ArrayList<SecondaryPageBean> obtainTotalMenu() {
        ArrayList<SecondaryPageBean> tObtainTotalMenuArray = new ArrayList<>();
        if (AccessManager.contains("B028"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_create_land, "画地块", "1001", 1));
        if (AccessManager.contains("B029"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_land_analysis, "地块评价", "-1006", 1));
        if (AccessManager.contains("B030"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_manage_land, "管地块", "1003", 1));
        if (AccessManager.contains("B031"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_manage_farm, "管农场", "1012", 1));
        if (AccessManager.contains("B032"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_weather, "农场气象", "1005", 1));
        if (AccessManager.contains("B033"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_acc_temp_and_rain, "积温积雨", "1006", 1));
        if (AccessManager.contains("B034"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_remote, "看遥感", "1002", 1));
        if (AccessManager.contains("B035"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_pest_count, "害虫计数", "1046", 1));
        if (AccessManager.contains("B036"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_pests_disaster_risk, "病虫风险", "1009", 1));
        if (AccessManager.contains("B037"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_pests_disaster, "病虫识别", "1026", 1));
        if (AccessManager.contains("B038"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_encyclopedia_disease, "病害百科", "1016", 1));
        if (AccessManager.contains("B039"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_fruit_count, "慧眼数果", "1014", 1));
        if (AccessManager.contains("B040"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_period_scanner, "识别物候期", "1015", 1));
        if (AccessManager.contains("B041"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_seed_count, "种子计数", "1047", 1));
        if (AccessManager.contains("B042"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_farm_keepaccounts, "记账本", "-1004", 1));
        if (AccessManager.contains("B043"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_record_farm, "记农事", "1010", 1));
        // Needs both the farmer role and the code, as in getDataArray.
        if (UserRoleManager.isFarmer() && AccessManager.contains("B044"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_iot, "智能IOT", "1034", 1));
        if (AccessManager.contains("B045"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_sfgg, "水肥灌溉", "1029", 1));
        if (AccessManager.contains("B046"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_watchland, "去巡田", "1011", 1));
        if (AccessManager.contains("B003"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_map_hz, "MAP合作", "1031", 1));
        if (AccessManager.contains("B021"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_center, "MAP中心", "1032", 1));
        // This entry and the others added without an if are included for every user, with no
        // AccessManager check.
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_choose_plan, "选方案", "1020", 1));
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_serv_evaluate, "服务单", "-1005", 1));
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_my_loan, "我的农资贷", "1021", 1));
        if (AccessManager.contains("B004"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_njfu, "找农机", "1022", 1));
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_foods_manager, "去卖粮", "1019", 1));
        if (AccessManager.contains("B022"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_lwzb, "粮王争霸", "1044", 1));
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_sell_fruits, "先农源选", "1017", 1));
        if (AccessManager.contains("B005"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nswd, "问农事", "1045", 1));
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_stq, "生态圈", "1048", 1));
        tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_vip, "农友菁英汇", "1033", 1));
        if (AccessManager.contains("B047"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nchq, "农产行情", "1051", 1));
        if (AccessManager.contains("B006"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_tjx, "农友社区", "1052", 1));
        if (AccessManager.contains("B007"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nyzc, "农业政策", "1053", 1));
        if (AccessManager.contains("B008"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_nyxw, "农业新闻", "1054", 1));
        if (AccessManager.contains("B009"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_express, "我的快递", "1027", 1));
        if (AccessManager.contains("B010"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_hl, "老黄历", "1028", 1));
        if (AccessManager.contains("B011"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_aircraft, "机票", "1050", 1));
        if (AccessManager.contains("B012"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_train, "火车票", "1049", 1));
        if (AccessManager.contains("B013"))
            tObtainTotalMenuArray.add(new SecondaryPageBean(R.mipmap.ic_home_menu_ymt, "一码通", "1055", 1));
        return tObtainTotalMenuArray;
    }

    /**
     * Receives the tapped grid cell's view and the entry bean bound to that cell.
     */
    public interface OnEntryListItemClickListener {
        void onItemClick(View view, SecondaryPageBean pBean);
    }
}
