/*
 * Holds the settings for a list page as public mutable fields that callers set directly. They
 * cover the first page number, the refresh and load-more switches, search, footer and title bar,
 * the empty state, RecyclerView decoration and layout manager, background, padding and the diff
 * flag.
 */
package com.solviza.core.app;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.core.R;

public class PageConfig {
    private static final int FIRST_PAGE = 1;

    public int firstPage = FIRST_PAGE; //默认初始页码
    public boolean isEnableRefresh = true; //是否允许下拉
    public boolean isEnableLoadMore = true; //是否允许上拉
    public boolean showSearchView = true; //是否启用搜索
    public String searchHint = null; //搜索的提示语
    public boolean showBottomBottom = true; //显示底部
    public String bottomText = null; //底部提示语
    public boolean showActionBar = true; // 显示标题条
    public String titleText = null;   //显示的标题
    /**
     * Both this string and background are read from resources when the object is constructed, not
     * when the page is shown.
     */
    public String listEmptyHint = StringUtils.getString(R.string.core_data_empty); // 空提示语
    /**
     * Holds a color resource id, whereas background holds an already resolved ARGB color int.
     */
    public int listEmptyBackground = android.R.color.white; // 空白页的背景颜色
    public int listEmptyImage = R.mipmap.core_no_data; // 空页图片
    public boolean listEmptyImageShow = true; // 是否显示图片
    public RecyclerView.ItemDecoration itemDecoration = null; //分隔线样式
    /**
     * It has no default and stays null unless a caller sets it.
     */
    public RecyclerView.LayoutManager layoutManager; //布局方式
    @ColorInt
    public int background = ColorUtils.getColor(R.color.listViewBackground); //背景颜色
    public float paddingTop = 0; //上下左右的空白区域大小
    public float paddingBottom = 0;
    public float paddingLeft = 0;
    public float paddingRight = 0;
    public boolean diff = false; //是否采用异步更新方式适配器
}
