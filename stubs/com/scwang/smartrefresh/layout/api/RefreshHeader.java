/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): RefreshHeader (not served by the registry). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
