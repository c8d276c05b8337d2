/*
 * LiveData whose value is the page number to request: refresh sets 1 and loadMore sets the next
 * page. A result stream attached with setPageSource updates the loading flag and, on a non-empty
 * success, makes the requested page the current one. Implementing the refresh-layout listeners
 * lets a pull-to-refresh layout drive it directly.
 */
package com.solviza.util;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.PagedData;

/**
 * @Description: 刷新和加载更多的LiveData
 */
public class PageLiveData<T> extends MediatorLiveData<Integer> implements OnRefreshListener, OnLoadMoreListener {

    private LiveData<Resource<T>> source;

    private int currentPage = 1;

    /**
     * This flag changes only through the source attached in setPageSource, so the
     * duplicate-request guards have no effect until one is set.
     */
    private boolean loading;

    @MainThread
    public void loadMore() {
        Integer value = getValue();
        if (value != null) {
            // This skips a request that is already pending. For example, with currentPage 2, a
            // value of 3 and a load in progress, nothing happens.
            if (value == currentPage + 1 && loading) {
                return;
            }
        }
        // If page 3 came back empty, currentPage stays 2, so the next call asks for page 3 again.
        super.setValue(currentPage + 1);
        return;
    }


    @MainThread
    public void refresh() {
        Integer value = getValue();
        if (value != null) {
            if (value == 1 && loading) {
                return;
            }
        }
        super.setValue(1);
    }

    @MainThread
    public void setPageSource(@NonNull LiveData<Resource<T>> source) {
        // The previous source is removed so that only one stream updates currentPage and loading.
        if (this.source != null) {
            removeSource(this.source);
        }
        this.source = source;
        super.addSource(source, objectResource -> {
            if (objectResource == null) {
                return;
            }
            Status status = objectResource.status;
            if (status == Status.SUCCESS) {
                T o = objectResource.data;
                // A PagedData with an empty list does not advance currentPage; any other data type
                // advances it only when ObjectUtils considers it non-empty.
                if (o instanceof PagedData && ObjectUtils.isNotEmpty(((PagedData) o).list)) {
                    Integer page = super.getValue();
                    currentPage = page == null ? currentPage : page;
                } else if (!(o instanceof PagedData) && ObjectUtils.isNotEmpty(o)) {
                    Integer page = super.getValue();
                    currentPage = page == null ? currentPage : page;
                }
                // Loading ends on every success, whether or not the page advanced.
                loading = false;
            } else if (status == Status.ERROR) {
                loading = false;
            } else if (status == Status.LOADING) {
                loading = true;
            }
        });
    }


    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * This changes the base for the next loadMore without emitting a new value.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
