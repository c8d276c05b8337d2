/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): OnRefreshListener (not served by the registry). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
