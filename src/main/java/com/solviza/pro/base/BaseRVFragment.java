/*
 * Abstract fragment that shows a paged list: a SmartRefreshLayout around a RecyclerView, plus an
 * optional search bar, bottom button, header slot and two kinds of empty view. initViews runs the
 * setup and initIntentData hooks, binds the views, applies spacing, then builds the list, adapter
 * and refresh listeners; initData starts the first load with autoRefresh. Pull-to-refresh resets
 * mIndex to the first page and load-more keeps it, and either way the abstract loadData(int) is
 * called with that page. The subclass reports back through onLoad or onLoadError, which end the
 * refresh or load-more animation, replace or extend mList, and advance mIndex. The boolean hooks
 * turn features on or off.
 */
package com.solviza.pro.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.R;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *     RecyclerView的fragment父类
 * </p>
 *
 *
 */
public abstract class BaseRVFragment<T> extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Created in initRefreshView and handed to initAdapter, so the adapter must show this same
     * list. onLoad changes it in place and then notifies the adapter.
     */
    protected List<T> mList;
    protected RecyclerView.Adapter mAdapter;
    /**
     * The page to request next. It is 0 until the first refresh, is set to getFirstPage on
     * refresh, and goes up by one after each onLoad that reports more data.
     */
    protected int mIndex;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected View mEmptyView;
    protected TextView mTvEmpty;
    protected View mLayoutSearch;
    protected EditText mEtSearch;
    protected TextView mBtnSearch;
    protected TextView mBtnAction;
    protected View mLayoutBtn;
    /**
     * Filled only through addHeader.
     */
    private FrameLayout layoutHeaderContent;
    protected ImageView ivBottomRight;
    protected LinearLayout llNoData;
    protected ImageView ivCropIsEmpty;
    protected LinearLayout llYeear;
    protected TextView tvYear;

    /**
     * Read once in initDecoration, so it has to be set before initViews runs, for example in
     * setup; a later change has no effect.
     */
    public boolean isSetupAddItemDecoration = false;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_base_refresh_load_recycler;
    }


    /**
     * The first hook in initViews; it runs before any view lookup, so the view fields are still
     * null here.
     */
    public void setup() {

    }

    /**
     * Runs after setup and, like it, before the views are bound.
     */
    protected void initIntentData() {

    }

    protected void initDecoration() {
        // Without a search bar: 16dp side padding and a one-column spacing decoration with a 12dp
        // gap. With a search bar: 12dp bottom padding that items can scroll through, since
        // clipping to padding is off, and a divider only when the flag is set.
        if (!showSearchView()) {
            mRecyclerView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, SizeUtils.dp2px(12), false));
        } else {
            mRecyclerView.setClipToPadding(false);
            mRecyclerView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), SizeUtils.dp2px(12));
            if (isSetupAddItemDecoration) {

                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_space);
                dividerItemDecoration.setDrawable(drawable);

                mRecyclerView.addItemDecoration(dividerItemDecoration);
            }
        }

    }

    protected void addHeader(View headerView) {
        // layoutHeaderContent is assigned in initViews, so this must be called after it.
        layoutHeaderContent.addView(headerView);
    }

    @Override
    public void initViews() {
        // The hooks run before the views are looked up.
        setup();
        initIntentData();
        // Several ids come from a second R class, and all of them must exist in the inflated
        // layout.
        mRefreshLayout = mRootView.findViewById(farwolf.com.amap.R.id.refresh_layout);
        layoutHeaderContent = mRootView.findViewById(farwolf.com.amap.R.id.layout_header);
        ivBottomRight = mRootView.findViewById(R.id.iv_bottom_right);
        ivCropIsEmpty = mRootView.findViewById(R.id.iv_crop_is_empty);

        mRecyclerView = mRootView.findViewById(R.id.recycler_view);
        mEmptyView = mRootView.findViewById(farwolf.com.amap.R.id.view_empty);
        mTvEmpty = mRootView.findViewById(farwolf.com.amap.R.id.tv_empty);
        llNoData = mRootView.findViewById(R.id.ll_no_data);
        mBtnAction = mRootView.findViewById(R.id.btn_action);
        mLayoutBtn = mRootView.findViewById(R.id.layout_btn);
        mLayoutSearch = mRootView.findViewById(R.id.layout_search);
        mBtnSearch = mRootView.findViewById(R.id.btn_search);
        mEtSearch = mRootView.findViewById(farwolf.com.amap.R.id.et_search);
        llYeear = mRootView.findViewById(R.id.ll_year);
        tvYear = mRootView.findViewById(farwolf.com.amap.R.id.tv_year);

        // Both listeners are set unconditionally, so the layout must contain these buttons even
        // when they are hidden.
        mBtnAction.setOnClickListener(view -> {
            onBottomClick();
        });

        mBtnSearch.setOnClickListener(view -> {
            // A search goes through the normal refresh path and restarts at the first page. The
            // subclass reads mEtSearch inside loadData.
            mRefreshLayout.autoRefresh();
        });
        mLayoutBtn.setVisibility(showBottomBtn() ? View.VISIBLE : View.GONE);
        mLayoutSearch.setVisibility(showSearchView() ? View.VISIBLE : View.GONE);
        initDecoration();
        initRefreshView();
    }

    protected void initRefreshView() {
        // The list is created before initAdapter, which receives it, and the layout manager is set
        // before any adapter.
        mList = new ArrayList<>();
        mAdapter = initAdapter(mList);
        initRecyclerView(mRecyclerView);
        mRefreshLayout.setEnableRefresh(isEnableRefresh());
        // The refresh listener is attached only when refresh is enabled; with it off, onRefresh is
        // not called from here.
        if (isEnableRefresh()){
            mRefreshLayout.setOnRefreshListener(this);
        }
        mRefreshLayout.setEnableLoadMore(isEnableLoadMore());
        if (isEnableLoadMore()){
            mRefreshLayout.setOnLoadMoreListener(this);
            // Inside this branch the value is always true, so auto load-more is switched on
            // whenever load-more is enabled.
            mRefreshLayout.setEnableAutoLoadMore(isEnableLoadMore());
            mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        }
        if (hasHeaderOrFooter()) {
            // The wrapper is what the RecyclerView shows; subclasses add header and footer views
            // to it in initHeaderAndFooter.
            HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(mAdapter);
            initHeaderAndFooter(wrapper);
            mRecyclerView.setAdapter(wrapper);
        } else {
            mRecyclerView.setAdapter(mAdapter);
        }

    }

    protected boolean showBottomBtn() {
        return false;
    }

    protected boolean showSearchView() {
        return false;
    }

    protected boolean hasHeaderOrFooter() {
        return false;
    }

    protected boolean isEnableLoadMore() {
        return true;
    }

    protected boolean isEnableRefresh() {
        return true;
    }

    protected int getPageSize() {
        return 20;
    }

    protected int getFirstPage() {
        // The number that refresh resets mIndex to, and the page at or below which onLoad replaces
        // mList instead of appending to it.
        return 1;
    }

    /**
     * 请求数据
     *
     * @param pageIndex 页码
     */
    protected abstract void loadData(int pageIndex);

    /**
     * Must build an adapter over the list passed in, because onLoad fills that list.
     */
    protected abstract RecyclerView.Adapter initAdapter(List<T> list);

    protected void initRecyclerView(RecyclerView mRecyclerView) {
        // The default vertical list; override to change the layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected void initHeaderAndFooter(HeaderAndFooterWrapper wrapper) {

    }

    @Override
    protected void initData() {
        // Starts the first load by running the same path as a pull-to-refresh.
        mRefreshLayout.autoRefresh();
    }
    protected boolean showToast() {
        return true;
    }

    /**
     * @param manualRefresh 是否手动进行刷新
     */
    protected void loadData(boolean manualRefresh) {
        // For example, with first page 1: a refresh sets mIndex to 1 and requests page 1.
        // onLoad(true, ...) moves mIndex to 2, so the next load-more requests page 2.
        if (manualRefresh) {
            mIndex = getFirstPage();
        }
        loadData(mIndex);
    }


    protected void onBottomClick() {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more keeps mIndex and requests the page that the last successful onLoad advanced it
        // to.
        loadData(false);

    }




    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh starts again from the first page.
        loadData(true);
    }
    /**
     * 加载成功后，设置数据
     *
     * @param isLoadMore 是否加载更多
     * @param list       请求到的数据
     */
    public void onLoad(boolean isLoadMore, List<T> list) {
        // With first page 1 and mIndex 1, the list is cleared and refilled. With mIndex 2, the new
        // items are appended. A null list adds nothing. If isLoadMore is false, mIndex stays the
        // same and the footer shows that no more data is left. mEmptyView is shown whenever mList
        // ends up empty.
        mRefreshLayout.finishRefresh();
        if (mIndex <= getFirstPage()) {
            mList.clear();
        }
        if (list != null){
            mList.addAll(list);
        }
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if (!isLoadMore) { //游标已经到尾部
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mIndex++;
            mRefreshLayout.finishLoadMore();
        }
        mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);

    }

    /**
     * 加载成功后，设置数据
     *
     * @param isLoadMore 是否加载更多
     * @param list       请求到的数据
     * @param msg        错误消息
     */
    public void onLoad(boolean isLoadMore, List<T> list, String msg) {
        // Same steps as the two-argument onLoad, but an empty mList shows llNoData instead of
        // mEmptyView.
        mRefreshLayout.finishRefresh();
        if (mIndex <= getFirstPage()) {
            mList.clear();
        }
        if (list != null){
            mList.addAll(list);
        }
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        if (!isLoadMore) { //游标已经到尾部
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mIndex++;
            mRefreshLayout.finishLoadMore();
        }
        llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);

    }


    /**
     * 加载失败
     */
    public void onLoadError(String msg) {
        // Ends the refresh and, unless mIndex is the first page, marks the load-more as failed.
        // mIndex is not changed, so the next load-more asks for the same page again. The message
        // is shown as a short toast.
        mRefreshLayout.finishRefresh();
        if (mIndex != getFirstPage()) {
            mRefreshLayout.finishLoadMore(false);
        }
        ToastUtils.showShort(msg);
    }

    /**
     * 请求刷新数据 （同步数据后，可以调用这个方式进行请求数据）
     */
    public void refresh() {
        // Empties the visible list at once and then reloads from the first page. It needs
        // initRefreshView to have created mList and mAdapter.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.autoRefresh();
    }



    /**
     * 是否正在加载数据
     */
    public boolean isLoading() {
        // Reads the isOpening flag of the refresh layout's current state.
        return mRefreshLayout.getState().isOpening;
    }

    public void setupAddItemDecoration(boolean isSetupAddItemDecoration) {
        // Only takes effect if called before initViews runs initDecoration.
        this.isSetupAddItemDecoration = isSetupAddItemDecoration;
    }
}
