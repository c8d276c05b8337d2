/*
 * Refresh layout with page numbers that sits over SmartRefreshLayout and sends the library's
 * refresh and load-more callbacks through itself. Each callback first calls the listener the
 * caller set, then works out the page to load and publishes it with a refresh or load-more state
 * through a LiveData. The caller watches that LiveData to start a request and passes the request's
 * Resource LiveData to setDataSource. A successful result moves the current page forward to the
 * loading page, and with auto-finish on, success or error closes the refresh and load-more
 * indicators.
 */
package com.solviza.argc.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

public class PagedRefreshLayout extends SmartRefreshLayout implements OnRefreshListener, OnLoadMoreListener {

	protected OnLoadMoreListener mOnLoadMoreListener;

	protected OnRefreshListener mOnRefreshListener;

	/**
	 * 当前页
	 * <p>
	 * 第一页开始
	 */
	protected int mCurrentPage;

	/**
	 * 正在加载页
	 */
	protected int mLoadPage;


	protected PagedStateLiveData pagedState = new PagedStateLiveData();

	public PagedRefreshLayout(Context context) {
		super(context);
		init();
	}

	public PagedRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// super is called because the overridden setters below only store the caller's listener.
		// This layout is the one registered with the library.
		super.setOnRefreshListener(this);
		super.setOnLoadMoreListener(this);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		if (mOnLoadMoreListener != null) {
			// The caller's listener runs before mLoadPage and pagedState are updated, so during
			// this call it still sees the previous page and state.
			mOnLoadMoreListener.onLoadMore(refreshLayout);
		}
		// Example: mCurrentPage 2 gives mLoadPage 3. The new page becomes current only after a
		// successful result.
		mLoadPage = mCurrentPage + 1;

		pagedState.setPageAndState(PagedStateLiveData.STATE_LOAD_MORE, mLoadPage);
	}

	/**
	 * 获取当前状态
	 */
	public PagedStateLiveData getPagedState() {
		return pagedState;
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(refreshLayout);
		}
		// Example: mCurrentPage 0 or 1 gives page 1, and mCurrentPage 4 gives page 3.
		mLoadPage = Math.max(mCurrentPage - 1, 1);

		pagedState.setPageAndState(PagedStateLiveData.STATE_REFRESH, mLoadPage);
	}

	/**
	 * 重置分页页码
	 */
	public void resetPage() {
		// Zero means no page has loaded yet, so the next refresh asks for page 1.
		mLoadPage = 0;
		mCurrentPage = 0;
	}

	/**
	 * 设置完成刷新后，自动关闭刷新状态。
	 */
	protected boolean autoFinishRefreshAndLoading = true;

	/**
	 * 设置完成刷新后，是否自动完成刷新加载状态。默认为true。
	 */
	public void setAutoFinishRefreshAndLoading(boolean autoFinish) {
		// When false, the caller has to call finishRefresh and finishLoadMore itself.
		autoFinishRefreshAndLoading = autoFinish;
	}

	public static class PagedStateLiveData extends LiveData<Integer> {


		public static final int STATE_REFRESH = 0x10000;

		public static final int STATE_LOAD_MORE = 0x20000;


		protected int state;

		private void setPageAndState(int state, int page) {
			// The state is stored before setValue, so observers reading getState in their callback
			// see the new state. setValue must be called on the main thread.
			this.state = state;
			this.setValue(page);
		}

		public int getPage() {
			// Returns 0 before any page has been published.
			return getValue() == null ? 0 : getValue();
		}

		public int getState() {
			return state;
		}
	}

	protected Observer<Resource<?>> mObserver = new Observer<Resource<?>>() {
		@Override
		public void onChanged(Resource<?> resource) {
			// Statuses other than SUCCESS and ERROR leave the page and the indicators unchanged.
			if (resource.status == Status.SUCCESS) {
				mCurrentPage = mLoadPage;
				if (autoFinishRefreshAndLoading) {
					finishRefresh();
					finishLoadMore();
				}
			} else if (resource.status == Status.ERROR) {
				if (autoFinishRefreshAndLoading) {
					finishRefresh();
					finishLoadMore();
				}
			}
		}
	};

	@Override
	public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
		mOnLoadMoreListener = listener;
		return this;
	}

	@Override
	public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
		mOnRefreshListener = listener;
		return this;
	}

	public <T> void setDataSource(LiveData<Resource<T>> data) {
		// Subscribes only when the context resolves to an Activity that is a LifecycleOwner.
		// Otherwise nothing is observed.
		Activity activity = ActivityUtils.getActivityByContext(getContext());
		if (activity instanceof LifecycleOwner) {
			setDataSource((LifecycleOwner) activity, data);
		}
	}

	public <T> void setDataSource(LifecycleOwner owner, LiveData<Resource<T>> data) {
		// The observation is tied to the owner's lifecycle, so results arrive only while the owner
		// is active. Each call adds another observer.
		data.observe(owner, resource -> mObserver.onChanged(resource));
	}
}
