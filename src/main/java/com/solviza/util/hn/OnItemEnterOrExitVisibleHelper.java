/*
 * Reports list positions entering and leaving view by comparing the visible range after each
 * scroll with the range seen last time. attachToRecyclerView registers the scroll listener and
 * clears the stored range. Nothing is reported or stored until a listener is set and the layout
 * manager is a LinearLayoutManager.
 */
package com.solviza.util.hn;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells which list items come into view and which leave it as a RecyclerView with a
 * LinearLayoutManager scrolls.
 */
public class OnItemEnterOrExitVisibleHelper {

    private RecyclerView mRecyclerView;
    private OnScrollStatusListener mListener;
    /**
     * NO_POSITION means no range has been seen yet, so the next dispatch reports every visible
     * item as entering.
     */
    private int mFirstVisible = RecyclerView.NO_POSITION;
    private int mLastVisible = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            dispatchVisibleRange(recyclerView);
        }
    };

    public OnItemEnterOrExitVisibleHelper attachToRecyclerView(RecyclerView recyclerView) {
        // Detaches from the previous list so only one list drives the range.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        // The reset keeps one list's range from ever being compared with another's.
        mFirstVisible = RecyclerView.NO_POSITION;
        mLastVisible = RecyclerView.NO_POSITION;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
        }
        return this;
    }

    public OnItemEnterOrExitVisibleHelper attachToOnScrollStatusListener(OnScrollStatusListener listener) {
        mListener = listener;
        return this;
    }

    private void dispatchVisibleRange(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a listener the range is not stored, so the first dispatch after one is set
        // reports all visible items.
        if (!(layoutManager instanceof LinearLayoutManager) || mListener == null) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // An empty or unlaid-out list is skipped and the stored range kept.
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) {
            return;
        }
        // Exits are reported before enters. For example, going from 3..7 to 5..9 reports exits 3
        // and 4, then enters 8 and 9.
        if (mFirstVisible != RecyclerView.NO_POSITION) {
            // Items that were visible and are no longer.
            for (int p = mFirstVisible; p <= mLastVisible; p++) {
                if (p < first || p > last) {
                    mListener.onSelectExitPosition(p);
                }
            }
        }
        // Items that are visible and were not.
        for (int p = first; p <= last; p++) {
            if (mFirstVisible == RecyclerView.NO_POSITION || p < mFirstVisible || p > mLastVisible) {
                mListener.onSelectEnterPosition(p);
            }
        }
        // Stored for the next comparison.
        mFirstVisible = first;
        mLastVisible = last;
    }

    public interface OnScrollStatusListener {

        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);
    }
}
