/*
 * Base of a list page that loads data one page at a time into a BaseQuickAdapter. The refresh
 * layout's callbacks call load with a page number. load writes that number into httpJson and
 * attaches the subclass's LiveData to one MediatorLiveData, whose single observer is onLoadResult.
 * onLoadResult replaces or appends rows, sets currentPage, and decides whether more pages can load
 * or the end footer appears. currentPage changes only on a successful answer.
 */
package com.solviza.fragment.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.databinding.CommPageViewBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.PagedData;
import com.solviza.bean.hn.req.AgriculturalListReq;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.repository.MapLifeAndFarmerShowRepository;
import com.solviza.widget.tab.ItsOverLayout;

import java.util.List;

/**
 * A paged list page (comm_page_view): pull to refresh loads page 1, pulling up loads the next page
 * until a page comes back short, and then an "it's over" footer closes the list. Subclasses give
 * the adapter and the request; the request's paging travels in {@link #httpJson}.
 */
public abstract class CommListPage<T> implements IListPage<T>, OnRefreshListener, OnLoadMoreListener {

    public static final int PAGE_SIZE = 20;

    protected final CommPageViewBinding mView;
    protected final MapLifeAndFarmerShowRepository mFarmerShowRepository;
    /**
     * The subclass builds its request from this shared object: load sets page before each call,
     * and pageSize stays PAGE_SIZE.
     */
    protected final AgriculturalListReq httpJson = new AgriculturalListReq();
    protected final ShowType type;
    protected final Context mContext;
    protected BaseQuickAdapter<T, ?> mAdapter;
    protected boolean mInitialized;
    /**
     * Page 1 is the first page, and load-more asks for currentPage + 1.
     */
    protected int currentPage = 1;
    private boolean mRefreshing;
    private ItsOverLayout mItsOverLayout;
    /**
     * A single observer serves all loads; load swaps the source feeding it, so only the latest
     * request reaches onLoadResult.
     */
    private final MediatorLiveData<Resource<PagedData<T>>> mResult = new MediatorLiveData<>();
    private LiveData<Resource<PagedData<T>>> mSource;

    public CommListPage(Context context, ShowType type) {
        this.mContext = context;
        this.type = type;
        httpJson.page = 1;
        httpJson.pageSize = PAGE_SIZE;
        mView = CommPageViewBinding.inflate(LayoutInflater.from(context), null, false);
        mView.rvShow.setLayoutManager(new WrapContentLinearLayoutManager(context));
        mFarmerShowRepository = new MapLifeAndFarmerShowRepository();
        setupAdapt(context, true);
        mView.ptr.setOnRefreshListener(this);
        mView.ptr.setOnLoadMoreListener(this);
        // Load-more stays off until an answer shows that another page may exist.
        mView.ptr.setEnableLoadMore(false);
        // Without a lifecycle owner the observer stays attached and is never removed by the
        // lifecycle.
        if (context instanceof LifecycleOwner) {
            mResult.observe((LifecycleOwner) context, this::onLoadResult);
        } else {
            mResult.observeForever(this::onLoadResult);
        }
    }

    /** The adapter of the list's rows. */
    protected abstract BaseQuickAdapter<T, ?> newAdaptInstance();

    /** The request for the page in {@code httpJson.page}. */
    protected abstract LiveData<Resource<PagedData<T>>> obtainDataSource(ShowType showType);

    /** Makes the adapter; the empty text stands in for rows when there are none if asked. */
    protected void setupAdapt(Context context, boolean isShowEmptyView) {
        mAdapter = newAdaptInstance();
        mView.rvShow.setAdapter(mAdapter);
        // The empty view is set only when asked for and when the subclass returned an adapter.
        if (isShowEmptyView && mAdapter != null) {
            mView.tvEmpty.setText("暂无数据");
            mAdapter.setEmptyView(mView.tvEmpty);
        }
    }

    /** Loads page 1 the first time the page is shown. */
    public void init() {
        // After one answer, success or error, init does nothing until onDestroy resets
        // mInitialized.
        if (!mInitialized) {
            onRefresh();
        }
    }

    /** Loads page 1 again, keeping the request's other conditions (e.g. a search keyword). */
    public void onRefresh() {
        mRefreshing = true;
        load(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshing = false;
        // The next page is counted from the last page that arrived. After a failed page
        // currentPage is unchanged, so pulling up again asks for the same page.
        load(currentPage + 1);
    }

    private void load(int page) {
        // The page must be set before obtainDataSource, which reads httpJson. Removing the old
        // source first drops late answers: a refresh sent while page 3 is pending ignores page 3.
        httpJson.page = page;
        if (mSource != null) {
            mResult.removeSource(mSource);
        }
        mSource = obtainDataSource(type);
        if (mSource != null) {
            mResult.addSource(mSource, mResult::setValue);
        }
    }

    private void onLoadResult(Resource<PagedData<T>> resource) {
        // Loading states are skipped, so the spinners keep running until a final answer.
        if (resource == null || resource.status == Status.LOADING) {
            return;
        }
        // Both indicators are closed, whichever gesture started the load.
        mView.ptr.finishRefresh();
        mView.ptr.finishLoadMore();
        mInitialized = true;
        if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
            return;
        }
        // The page is taken from httpJson, which still holds the page of this source, because a
        // newer load would have replaced the source.
        currentPage = httpJson.page;
        List<T> list = resource.data == null ? null : resource.data.getList();
        // Page 1 replaces all rows and removes the end footer, so a refresh can reopen a list that
        // had ended.
        if (currentPage == 1) {
            mAdapter.removeAllFooterView();
            mAdapter.setNewData(list);
        } else if (ObjectUtils.isNotEmpty(list)) {
            mAdapter.addData(list);
        }
        // More pages exist only if this page is full and pagesCount is not reached; 0 means
        // pagesCount is unknown. With pageSize 20, 20 rows on page 2 of 3 gives true, 20 on page 3
        // of 3 gives false, and 15 rows gives false.
        boolean hasMore = list != null && list.size() >= httpJson.pageSize
                && (resource.data.pagesCount == 0 || currentPage < resource.data.pagesCount);
        mView.ptr.setEnableLoadMore(hasMore);
        // The footer is added once, and only under rows; an empty list shows the empty view
        // instead.
        if (!hasMore && !mAdapter.getData().isEmpty() && mAdapter.getFooterLayoutCount() == 0) {
            if (mItsOverLayout == null) {
                mItsOverLayout = new ItsOverLayout(mContext);
            }
            mAdapter.addFooterView(mItsOverLayout);
            resetupItsOverLayoutUI();
        }
        mRefreshing = false;
    }

    /** Lays out the "it's over" footer; subclasses may restyle it in {@link #onResetupItsOverLayoutUI()}. */
    public void resetupItsOverLayoutUI() {
        if (mItsOverLayout != null) {
            mItsOverLayout.resetupItsOverLayoutUI();
        }
    }

    /** Hook after the footer was laid out. */
    public void onResetupItsOverLayoutUI() {
    }

    public void stopScroll() {
        mView.rvShow.stopScroll();
    }

    @Override
    public void setup(List<T> data, int position, int size) {
        if (data != null) {
            mAdapter.setNewData(data);
        }
        // A negative position is clamped to 0; the size argument is not used.
        mView.rvShow.scrollToPosition(Math.max(0, position));
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mView.rvShow.addOnScrollListener(listener);
    }

    @Override
    public AMapLocation getLocation() {
        return null;
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public boolean isRefresh() {
        return mRefreshing;
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onDestroy() {
        // Detaching the source stops further answers, and resetting mInitialized makes the next
        // init load page 1 again.
        if (mSource != null) {
            mResult.removeSource(mSource);
            mSource = null;
        }
        mInitialized = false;
    }

    @Override
    public View getPageView() {
        return mView.getRoot();
    }

    @Override
    public ShowType getType() {
        return type;
    }

    @Override
    public void uploadShowLog() {
    }
}
