/* Stand-in for BannerViewPager (com.zhpan.bannerview): BannerViewPager (not served by the registry). */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Banner: a ViewPager2 showing the adapter's pages, looping and auto-playing every interval
 * (paused while touched and while the lifecycle is stopped), with a dot indicator below. With
 * reveal widths the neighbouring pages peek in at the sides.
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    public static final int PAGE_STYLE_NORMAL = 0;
    public static final int PAGE_STYLE_MULTI_PAGE_OVERLAP = 1 << 2;
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 1 << 3;

    private final ViewPager2 mViewPager;
    private final DotIndicator mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private Lifecycle mLifecycle;
    private OnPageClickListener mOnPageClickListener;
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback;

    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mScrollDuration = 0;
    private int mPageMargin;
    private int mLeftRevealWidth;
    private int mRightRevealWidth;
    private float mPageScale = 1f;
    private boolean mIsLooping;

    private final Runnable mRunnable = this::handlePosition;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new DotIndicator(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = realPosition(position);
                mIndicator.setCurrent(real, positionOffset);
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageScrolled(real, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                mIndicator.setCurrent(real, 0f);
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeCallback != null) {
                    mOnPageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int realPosition(int position) {
        return mBannerPagerAdapter == null ? position : mBannerPagerAdapter.getRealPosition(position);
    }

    private int listSize() {
        return mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getListSize();
    }

    // ------------------------------------------------------------------ set-up

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    /** Auto-play stops while the lifecycle is stopped and ends when it is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return this;
    }

    /** Builds the banner with the adapter's current data. */
    public void create() {
        create(mBannerPagerAdapter == null ? null : mBannerPagerAdapter.getData());
    }

    /** Builds the banner with the given pages. */
    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mBannerPagerAdapter.setData(data == null ? null : new java.util.ArrayList<>(data));
        mBannerPagerAdapter.setCanLoop(mCanLoop);
        mBannerPagerAdapter.setPageClickListener((view, position) -> {
            if (mOnPageClickListener != null) {
                mOnPageClickListener.onPageClick(view, position);
            }
        });
        applyPageStyle();
        mViewPager.setAdapter(mBannerPagerAdapter);
        int size = listSize();
        mIndicator.setCount(size);
        if (mCanLoop && size > 1) {
            int start = BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size;
            mViewPager.setCurrentItem(start, false);
        }
        startLoop();
    }

    private void applyPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (mPageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        }
        if (mPageScale < 1f) {
            final float scale = mPageScale;
            transformer.addTransformer((page, position) -> {
                float s = scale + (1f - scale) * (1f - Math.min(1f, Math.abs(position)));
                page.setScaleY(s);
            });
        }
        mViewPager.setPageTransformer(transformer);
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            int left = mLeftRevealWidth + mPageMargin;
            int right = mRightRevealWidth + mPageMargin;
            if (mLeftRevealWidth > 0 || mRightRevealWidth > 0) {
                recyclerView.setPadding(left, 0, right, 0);
                recyclerView.setClipToPadding(false);
                mViewPager.setOffscreenPageLimit(1);
            }
        }
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** Time of one automatic page change, in ms. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        // The value here only lengthens the wait between automatic page changes, since
        // handlePosition adds it to the interval, and the page still slides at ViewPager2's own
        // speed; in the library it instead sets how long the scroll animation of a page change
        // takes.
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** Widths of the previous / next page that stay visible at the sides. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        mLeftRevealWidth = leftRevealWidth;
        mRightRevealWidth = rightRevealWidth;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        return setRevealWidth(revealWidth, revealWidth);
    }

    /** Page style plus the scale of the side pages (1 = same size as the current page). */
    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        mPageScale = pageStyle == PAGE_STYLE_NORMAL ? 1f : pageScale;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return setPageStyle(pageStyle, 0.85f);
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mOnPageChangeCallback = callback;
        return this;
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? java.util.Collections.<T>emptyList() : mBannerPagerAdapter.getData();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int size = listSize();
        if (size == 0) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        int target = current - realPosition(current) + item;
        mViewPager.setCurrentItem(target, smoothScroll);
    }

    // ------------------------------------------------------------------ auto play

    public void startLoop() {
        if (!mIsLooping && mAutoPlay && mBannerPagerAdapter != null && listSize() > 1) {
            mHandler.postDelayed(mRunnable, mInterval);
            mIsLooping = true;
        }
    }

    public void stopLoop() {
        if (mIsLooping) {
            mHandler.removeCallbacks(mRunnable);
            mIsLooping = false;
        }
    }

    private void handlePosition() {
        int size = listSize();
        if (size > 1 && mAutoPlay) {
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mBannerPagerAdapter.getItemCount()) {
                next = mCanLoop ? BaseBannerAdapter.MAX_VALUE / 2 - (BaseBannerAdapter.MAX_VALUE / 2) % size : 0;
                mViewPager.setCurrentItem(next, false);
            } else {
                mViewPager.setCurrentItem(next, true);
            }
            mHandler.postDelayed(mRunnable, mInterval + Math.max(0, mScrollDuration));
        } else {
            mIsLooping = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    /** Row of dots, the current page's dot highlighted. */
    private static final class DotIndicator extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mCount;
        private int mCurrent;
        private float mOffset;
        private final float mRadius;
        private final float mGap;

        DotIndicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            mRadius = 3f * density;
            mGap = 8f * density;
        }

        void setCount(int count) {
            mCount = count;
            requestLayout();
            invalidate();
        }

        void setCurrent(int current, float offset) {
            mCurrent = current;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = mCount <= 1 ? 0 : (int) (mCount * mRadius * 2 + (mCount - 1) * mGap);
            setMeasuredDimension(width, mCount <= 1 ? 0 : (int) (mRadius * 2));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mCount <= 1) {
                return;
            }
            for (int i = 0; i < mCount; i++) {
                mPaint.setColor(Color.argb(128, 255, 255, 255));
                canvas.drawCircle(mRadius + i * (mRadius * 2 + mGap), mRadius, mRadius, mPaint);
            }
            mPaint.setColor(Color.WHITE);
            float x = mRadius + (mCurrent + mOffset) * (mRadius * 2 + mGap);
            if (mCurrent == mCount - 1 && mOffset > 0) {
                x = mRadius + mCurrent * (mRadius * 2 + mGap);
            }
            canvas.drawCircle(x, mRadius, mRadius, mPaint);
        }
    }
}
