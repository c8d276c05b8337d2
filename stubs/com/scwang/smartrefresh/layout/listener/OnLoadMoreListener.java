/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): OnLoadMoreListener (not served by the registry). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
