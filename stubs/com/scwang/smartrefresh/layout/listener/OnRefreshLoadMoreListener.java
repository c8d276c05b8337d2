/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): OnRefreshLoadMoreListener (not served by the registry). */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
