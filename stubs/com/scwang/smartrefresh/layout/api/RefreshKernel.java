/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): RefreshKernel (not served by the registry). */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** Handle a header or footer gets to drive its refresh layout. */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();
}
