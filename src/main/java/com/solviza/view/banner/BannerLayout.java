/*
 * Shows a list of image URLs as pages in a BannerPager, with a row of dots on top of the pager's
 * bottom edge. setViewUrls replaces the list, rebuilds the dots, returns to page 0 and restarts
 * the auto-turn timer. The timer is a runnable on the main-looper handler that re-posts itself
 * while auto play is on and there are at least two pages. A finger down pauses it, lifting or
 * cancelling restarts it, detaching removes it and attaching starts it again. Every page selection
 * increments that position's count in mAdCountArray and repaints the dots.
 */
package com.solviza.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * An image banner: pages of pictures loaded by the caller's {@link ImageLoader}, dots below them,
 * and, with auto play on, a turn to the next page every few seconds (back to the first after the
 * last). It counts how often each page was shown, for the ad statistics.
 */
public class BannerLayout extends RelativeLayout {

    /** Loads a banner picture into its view. */
    public interface ImageLoader {
        /**
         * Called once for each page view the adapter creates, with that page's URL. With no loader
         * set, the page stays an empty ImageView.
         */
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        /**
         * position is the page's index in the URL list last passed to setViewUrls.
         */
        void onItemClick(int position);
    }

    private static final int AUTO_PLAY_DURATION = 3000;

    /**
     * The main looper makes auto turns run on the UI thread, where the pager may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BannerPager mPager;
    private final LinearLayout mIndicator;
    private final List<String> mUrls = new ArrayList<>();
    /**
     * Maps page position to the number of times that page was selected, or shown on a reset to the
     * first page.
     */
    private final SparseIntArray mAdCountArray = new SparseIntArray();
    @Nullable
    private ImageLoader mImageLoader;
    @Nullable
    private OnBannerItemClickListener mItemClickListener;
    private boolean mAutoPlay = true;
    private boolean mIndicatorDisplay = true;
    private int mChildLeft;
    private int mChildTop;
    private int mChildRight;
    private int mChildBottom;
    private long mIntoTimeStamp = System.currentTimeMillis();

    private final Runnable mAutoTurn = new Runnable() {
        @Override
        public void run() {
            // Example with 3 pages: from page 2, next = (2+1)%3 = 0. The wrap back to 0 jumps
            // without smooth scrolling, while every other turn animates.
            if (mAutoPlay && mUrls.size() > 1) {
                int next = (mPager.getCurrentItem() + 1) % mUrls.size();
                mPager.setCurrentItem(next, next != 0);
                // Re-posting keeps the cycle going. Once auto play is off or the list is down to
                // one page, the runnable stops scheduling itself.
                mHandler.postDelayed(this, AUTO_PLAY_DURATION);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPager = new BannerPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                countShown(position);
                updateIndicator(position);
            }
        });
        // The listener is added before the adapter is set, so every later selection is counted.
        mPager.setAdapter(new BannerAdapter());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setImageLoader(@Nullable ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(@Nullable OnBannerItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** The pictures to show, first page first. */
    public void setViewUrls(@Nullable List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        // The adapter has to learn the new count before the pager is moved to page 0.
        mPager.getAdapter().notifyDataSetChanged();
        // Moving the pager to the page it already shows does not fire onPageSelected. In that case
        // the first page is counted by hand below.
        boolean alreadyFirst = mPager.getCurrentItem() == 0;
        mPager.setCurrentItem(0, false);
        mIndicator.removeAllViews();
        for (int i = 0; i < mUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotLp = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotLp.leftMargin = dotLp.rightMargin = dp(3);
            mIndicator.addView(dot, dotLp);
        }
        // Paints dot 0 as the selected one. It also hides the row when there are fewer than two
        // pages.
        updateIndicator(0);
        mIntoTimeStamp = System.currentTimeMillis();
        if (alreadyFirst && !mUrls.isEmpty()) {
            countShown(0);
        }
        // Starts a fresh full interval for the new pictures and drops any turn still pending from
        // before.
        restartAutoPlay();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        restartAutoPlay();
    }

    public void setIndicatorDisplay(boolean display) {
        mIndicatorDisplay = display;
        mIndicator.setVisibility(display ? VISIBLE : GONE);
    }

    /** Whether the user may swipe between pages. */
    public void setPageScrollEnable(boolean enable) {
        mPager.scrollEnabled = enable;
    }

    /** Padding around each page's picture. */
    public void setChildPadding(int left, int top, int right, int bottom) {
        mChildLeft = left;
        mChildTop = top;
        mChildRight = right;
        mChildBottom = bottom;
        // getItemPosition returns POSITION_NONE, so this rebuilds every page. That is how the new
        // padding, which instantiateItem reads, takes effect.
        mPager.getAdapter().notifyDataSetChanged();
    }

    /** How many times each page (by position) was shown since the last clear. */
    public SparseIntArray getAdCountArray() {
        // Returns the live array, not a copy, so callers see later counts and clearAdCountArray
        // empties it.
        return mAdCountArray;
    }

    public void clearAdCountArray() {
        mAdCountArray.clear();
    }

    /** Milliseconds a page stays before auto play turns it. */
    public int getAutoPlayDuration() {
        return AUTO_PLAY_DURATION;
    }

    /** When the current pictures were set. */
    public long getIntoTimeStamp() {
        return mIntoTimeStamp;
    }

    private void countShown(int position) {
        // get() yields 0 for a missing key, so a page's first showing stores 1.
        mAdCountArray.put(position, mAdCountArray.get(position) + 1);
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            mIndicator.getChildAt(i).setBackground(d);
        }
        // The row shows only when the indicator is enabled and there are at least two pages.
        mIndicator.setVisibility(mIndicatorDisplay && mUrls.size() > 1 ? VISIBLE : GONE);
    }

    private void restartAutoPlay() {
        // Removing first keeps at most one auto turn pending at a time.
        mHandler.removeCallbacks(mAutoTurn);
        // Nothing is posted while detached; onAttachedToWindow calls this again.
        if (mAutoPlay && mUrls.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mAutoTurn, AUTO_PLAY_DURATION);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pausing on touch keeps auto play from turning the page under the user's finger. Lifting
        // or cancelling then waits a full interval before the next turn.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mAutoTurn);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending turns before detaching, so none runs against a detached view.
        mHandler.removeCallbacks(mAutoTurn);
        super.onDetachedFromWindow();
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(mChildLeft, mChildTop, mChildRight, mChildBottom);
            if (mImageLoader != null) {
                mImageLoader.displayImage(container.getContext(), mUrls.get(position), image);
            }
            // The lambda captures this page's position, which the click listener receives.
            image.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            });
            // Each page is a new ImageView filling the pager and is returned as its own key, which
            // isViewFromObject relies on.
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes the pager destroy and recreate every page on notifyDataSetChanged, so URL and
            // padding changes are never shown stale.
            return POSITION_NONE;
        }
    }

    /** A pager whose swiping can be switched off. */
    private static final class BannerPager extends ViewPager {
        /**
         * Set through BannerLayout.setPageScrollEnable.
         */
        boolean scrollEnabled = true;

        BannerPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When disabled, the pager neither intercepts nor handles touches. Taps still reach
            // the page ImageViews, so item clicks keep working.
            return scrollEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollEnabled ? super.onTouchEvent(ev) : false;
        }
    }
}
