/*
 * Paged list fragment built on SmartRefreshLayout and IRecyclerView. Pull-to-refresh resets
 * mCurrentPage to 1 and load-more increments it; both then call defs and httpRequest, which
 * subclasses override. When results arrive, the subclass calls endTask: it clears lazyAttach,
 * installs an empty view on a BaseQuickAdapter that has none, and ends both refresh and load-more
 * animations. The empty view is customised through overridable hooks and attached to a network
 * monitor whose reconnect callback refreshes again. onDetach releases the monitor and detaches the
 * empty view.
 */
package com.solviza.fragment.hn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;
import com.solviza.hn.NetworkMonitorServ;
import com.solviza.hn.NetworkMonitorServImpl;
import com.solviza.widget.hn.CommEmptyFuncLayout;
import com.solviza.widget.hn.IRecyclerView;

public class BaseListviewFragment extends BaseHasNoTitleFragment {
    /**
     * Pages start at 1, and isRefresh depends on that.
     */
    public int mCurrentPage = 1;//当前页码
    public SmartRefreshLayout mSmartRefreshLayout;
    public IRecyclerView mIRecyclerView;
    public CommEmptyFuncLayout mEmptyViewLayout;
    /**
     * Checked only once, in initViews.
     */
    public boolean autoRun = false;// 默认false,不自动进入刷新
    /**
     * State codes for setState. Any other value leaves both flags unchanged.
     */
    public static final int SMART_REFRESH = 1;
    public static final int ALL = 0;
    public static final int NONE = 2;

    protected FrameLayout mAppRootFrameLayout;
    public NetworkMonitorServ mNetworkMonitorServ;
    /**
     * While true, trySetEmptyView does nothing, so no empty view appears before the first result.
     * endTask clears it only when a BaseQuickAdapter is present, and it is never set back to true.
     */
    public boolean lazyAttach = true;
    public static final float SET_HEADERTRIGGERRATE = 0.6f;
    public static final int SET_HEADERHEIGHT = 120;
    public static final int SET_FOOTHEIGHT = 120;
    public static final int SET_HEADERINSETSTART = 60;
    /**
     * Setting this to false turns the empty view off entirely.
     */
    public boolean isSetEmptyLayout = true;

    public void auto() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    public boolean isRefresh() {
        // For example, after one load-more the page is 2, so this returns false until the next
        // refresh.
        return mCurrentPage == 1;
    }

    public void endTask() {
        if (mIRecyclerView != null) {
            RecyclerView.Adapter adapter = mIRecyclerView.getAdapter();
            // Only a BaseQuickAdapter can hold the empty view. With any other adapter, lazyAttach
            // stays true and only the loading animations end.
            if (adapter != null && adapter instanceof BaseQuickAdapter) {
                lazyAttach = false;
                trySetEmptyView((BaseQuickAdapter) adapter);
            }
        }
        finishLoading();
    }

    public void defs() {
    }

    @Override
    public void initViews() {
        mAppRootFrameLayout = findViewById(R.id.mAppRootFrameLayout);

        mSmartRefreshLayout = findViewById(R.id.SmartRefreshLayout);
        mIRecyclerView = findViewById(R.id.IRecyclerView);
        // All wiring depends on the refresh layout being found. After that, mIRecyclerView is used
        // without a null check.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    BaseListviewFragment.this.execOnLoadMore();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    BaseListviewFragment.this.execOnRefresh();
                }
            });

            // Empty-view requests from the recycler view go through the same lazyAttach and
            // isSetEmptyLayout gates.
            mIRecyclerView.setICallbackImpl((adapter) -> trySetEmptyView(adapter));

            mSmartRefreshLayout.setEnableAutoLoadMore(false);// 禁止自动加载

            // Enables both refresh and load-more. Subclasses can narrow this after calling super.
            setState(ALL);

            if (autoRun) {
                auto();
            }
        }
    }

    public void finishLoading() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public void marginBottom() {
        if (mIRecyclerView != null) {
            try {
                // The cast fails when the layout params are not margin params. That failure is
                // caught and only printed. The 15 is in pixels.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mIRecyclerView.getLayoutParams();
                lp.bottomMargin = 15;
                mIRecyclerView.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void paddingBottom() {
        if (mIRecyclerView != null) {
            // This replaces all four paddings, setting left, top and right to 0.
            mIRecyclerView.setPadding(0, 0, 0, 15);
        }
    }

    public void execOnLoadMore() {
        // The page advances before the request, so the request sees the next page number, for
        // example 1 becoming 2.
        mCurrentPage++;
        defs();
        httpRequest();
    }

    public void execOnRefresh() {
        mCurrentPage = 1;
        defs();
        httpRequest();
    }

    public void execHttpRequest(boolean msgCode) {

    }

    public void httpRequest() {

    }

    /**
     * Needs mSmartRefreshLayout to be non-null.
     */
    public void setState(int state) {
        switch (state) {
            case SMART_REFRESH:
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(false);
                break;
            case ALL:
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                break;
            case NONE:
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
                break;
        }
    }

    /**
     * 解析完毕数据调用该方法
     */
    public void trySetEmptyView(BaseQuickAdapter adapter) {
        if (!isSetEmptyLayout) {
            return;
        }
        // An empty view is installed only once per adapter, because getEmptyViewCount becomes
        // non-zero after the first install.
        if (adapter != null && adapter.getEmptyViewCount() == 0 && !lazyAttach) {
            try {
                View emptyView = LayoutInflater.from(mContext).inflate(R.layout.result_func_layout, mIRecyclerView, false);
                mEmptyViewLayout = (CommEmptyFuncLayout) emptyView;

                adapter.setHeaderAndEmpty(true);
                adapter.setEmptyView(mEmptyViewLayout);

                // 替换
                mEmptyViewLayout.mNoResultIvs.setImageResource(optEmptryResid());
                mEmptyViewLayout.mNoContentDescTv.setText(optEmptyDesc());

                // 0 means the layout's own text colour is kept, so a colour int of 0 cannot be
                // chosen here.
                int tempColor = color();
                if (tempColor != 0) {
                    mEmptyViewLayout.mNoContentDescTv.setTextColor(tempColor);
                }

                // A custom view replaces every default child of the function area.
                View view = trySetCustomEmptyLayout();
                if (view != null) {
                    mEmptyViewLayout.mNoContentFuncLayout.removeAllViews();
                    mEmptyViewLayout.mNoContentFuncLayout.addView(view);
                }
                resetEmptyLayoutConfig();// 配置

                // 监听网络状态
                mNetworkMonitorServ = new NetworkMonitorServImpl(getActivity(), new NetworkMonitorServ() {
                    @Override
                    public boolean accept() {
                        return true;
                    }

                    @Override
                    public void doTryReConnectionTask() {
                        tryReConnectionTask();
                    }

                    @Override
                    public void destory() {

                    }
                });
                mEmptyViewLayout.attach(mNetworkMonitorServ);

            } catch (Exception e) {
                if (LogUtils.isShow) {
                    LogUtils.e(TAG, "|添加空布局-->>|" + e);
                }
                e.printStackTrace();
            }
        } else {
            // This is also reached when the adapter already has an empty view, not only when the
            // adapter is null.
            if (LogUtils.isShow) {
                LogUtils.e(TAG, "|添加空布局mBaseQuickAdapter is null-->>|" + lazyAttach);
            }
        }
    }

    /**
     * Calls execOnRefresh, which resets to page 1 and requests again.
     */
    public void tryReConnectionTask() {
        // 再次执行第一次请求
        execOnRefresh();
    }

    public int color() {
        return 0;
    }

    public void resetEmptyLayoutConfig() {

    }

    @Override
    public int bindLayouts() {
        return R.layout.activity_comm_listview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public String optEmptyDesc() {
        return "暂无数据";
    }

    public int optEmptryResid() {
        return R.drawable.icon_no_content;
    }

    public View trySetCustomEmptyLayout() {
        return null;
    }

    /**
     * 释放网络监听对象和空布局
     */
    @Override
    public void onDetach() {
        // 解除监听
        if (null != mNetworkMonitorServ) {
            // Nulled after destroy, so a later onDetach skips this step.
            mNetworkMonitorServ.destory();
            mNetworkMonitorServ = null;
        }

        if (mEmptyViewLayout != null) {
            mEmptyViewLayout.detach();
        }

        // The parent's detach runs last, after the monitor and empty view are released.
        super.onDetach();
    }
}
