/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): RefreshState (not served by the registry). */
package com.scwang.smartrefresh.layout.constant;

/** States of a refresh layout; each belongs to the header, the footer or neither. */
public enum RefreshState {
    None(0, false),
    PullDownToRefresh(1, false),
    PullUpToLoad(2, false),
    PullDownCanceled(1, false),
    PullUpCanceled(2, false),
    ReleaseToRefresh(1, false),
    ReleaseToLoad(2, false),
    RefreshReleased(1, true),
    LoadReleased(2, true),
    Refreshing(1, true),
    Loading(2, true),
    RefreshFinish(1, false),
    LoadFinish(2, false);

    public final boolean isHeader;
    public final boolean isFooter;
    /** The header or footer is opening or held open for a refresh / load. */
    public final boolean isOpening;

    RefreshState(int role, boolean opening) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isOpening = opening;
    }
}
