/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): RefreshFooter (not served by the registry). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** @return true when the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);
}
