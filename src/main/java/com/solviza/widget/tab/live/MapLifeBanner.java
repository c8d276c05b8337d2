/*
 * Pages scroll in a horizontal RecyclerView that fills this FrameLayout, and a PagerSnapHelper
 * snaps each page into place. setPageMargin pads the list and splits the gap through an item
 * decoration. Auto play is one Runnable posted on a main-thread Handler that posts itself again
 * after each turn. setAdapter, setAutoPlay and onAttachedToWindow all go through restartTurning,
 * which drops any pending turn first, and onDetachedFromWindow drops it. The touch flag set in
 * dispatchTouchEvent is read by that Runnable.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner over any RecyclerView adapter: one page at a time snaps into place, the pages before
 * and after peek in by the page margins, and with auto play on it turns to the next page at the
 * set interval, starting again at the first after the last. Touching it pauses the turning.
 */
public class MapLifeBanner extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    /**
     * Bound to the main looper so each turn runs on the UI thread. restartTurning and
     * onDetachedFromWindow use this same Handler, so removeCallbacks finds the turn they posted.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The Runnable reads this again each time it reposts, so a new interval takes effect from the
     * next turn.
     */
    private long mAutoTurningTime = 3000L;
    private boolean mAutoPlay;
    /**
     * Written on every touch-down and touch-up, and read by the Runnable before each turn.
     */
    private boolean mTouching;
    /**
     * The full gap between two pages; the decoration gives half to each side of every page, so a
     * margin of 20 gives 10 + 10.
     */
    private int mPageMargin;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            // Returns without reposting, which ends the chain until restartTurning posts again.
            if (!mAutoPlay || adapter == null || adapter.getItemCount() < 2) {
                return;
            }
            // While a finger is down this turn is skipped, but the repost below still runs, so
            // turning resumes after release.
            if (!mTouching) {
                int current = currentItem();
                // Wraps after the last page: with 5 items, current 4 gives next 0.
                int next = current + 1 >= adapter.getItemCount() ? 0 : current + 1;
                if (next == 0) {
                    // Going back to the first page jumps there without animation instead of smooth
                    // scrolling back across every page.
                    mRecyclerView.scrollToPosition(0);
                } else {
                    mRecyclerView.smoothScrollToPosition(next);
                }
            }
            mHandler.postDelayed(this, mAutoTurningTime);
        }
    };

    public MapLifeBanner(@NonNull Context context) {
        this(context, null);
    }

    public MapLifeBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // With clipping off, pages may draw into the padding that setPageMargin sets, which is
        // where the neighbouring pages show.
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Integer halving drops an odd pixel: a margin of 15 gives 7 on each side, a gap
                // of 14.
                int half = mPageMargin / 2;
                // Reads the orientation on every layout, so setOrientation needs no new
                // decoration.
                if (mLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                    outRect.set(0, half, 0, half);
                } else {
                    outRect.set(half, 0, half, 0);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 0 turns horizontally, 1 vertically. */
    public void setOrientation(int orientation) {
        // Reads the peek widths from the old axis before switching, because that is where the
        // padding still sits.
        boolean wasVertical = mLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL;
        int tl = wasVertical ? mRecyclerView.getPaddingTop() : mRecyclerView.getPaddingLeft();
        int br = wasVertical ? mRecyclerView.getPaddingBottom() : mRecyclerView.getPaddingRight();
        // Any value other than VERTICAL is taken as horizontal.
        mLayoutManager.setOrientation(orientation == LinearLayoutManager.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        // Moves the same peek widths and margin to the new axis: left 40 and right 40 become top
        // 40 and bottom 40.
        setPageMargin(tl, br, mPageMargin);
    }

    /** Interval between two automatic turns, in ms. */
    public void setAutoTurningTime(long autoTurningTime) {
        // Values below 500 ms are raised to 500: 100 becomes 500.
        mAutoTurningTime = Math.max(500L, autoTurningTime);
    }

    /**
     * @param tlWidth    how far the page before peeks in (left or top), in px
     * @param brWidth    how far the page after peeks in (right or bottom), in px
     * @param pageMargin gap between two pages, in px
     */
    public void setPageMargin(int tlWidth, int brWidth, int pageMargin) {
        // Stored before invalidating, so getItemOffsets reads the new value.
        mPageMargin = pageMargin;
        if (mLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
            mRecyclerView.setPadding(0, tlWidth, 0, brWidth);
        } else {
            mRecyclerView.setPadding(tlWidth, 0, brWidth, 0);
        }
        // Makes the list ask the decoration for offsets again.
        mRecyclerView.invalidateItemDecorations();
    }

    public void setOffscreenPageLimit(int limit) {
        // Twice the limit: 2 gives a cache of 4 views, and a negative limit gives 0.
        mRecyclerView.setItemViewCacheSize(Math.max(0, limit) * 2);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
        // The first turn for the new adapter comes a full interval after it is set.
        restartTurning();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        restartTurning();
    }

    public int getCurrentItem() {
        return currentItem();
    }

    private int currentItem() {
        // Takes the first page lying wholly inside the padded area. While a scroll is running none
        // may, so it falls back to the first partly visible page, and to 0 when nothing is laid
        // out.
        int first = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        return first != RecyclerView.NO_POSITION ? first : Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
    }

    private void restartTurning() {
        // Removing first keeps repeated calls from stacking two chains on the Handler.
        mHandler.removeCallbacks(mTurn);
        // When not yet attached nothing is posted; onAttachedToWindow posts later.
        if (mAutoPlay && isAttachedToWindow()) {
            mHandler.postDelayed(mTurn, mAutoTurningTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only down, up and cancel change the flag; moves leave it as it is.
        if (action == MotionEvent.ACTION_DOWN) {
            mTouching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mTouching = false;
        }
        // Events still go to the list, so dragging works while turning is paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so no turn runs while the view is off the window.
        mHandler.removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
