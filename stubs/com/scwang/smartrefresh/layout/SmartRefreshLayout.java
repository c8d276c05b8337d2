/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): SmartRefreshLayout (not served by the registry). */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

/**
 * Layout holding one content view with a header above it and a footer below it. Pulling the
 * content down past the header height (times the trigger rate) and releasing starts a refresh and
 * calls the OnRefreshListener; pulling up at the end (or scrolling to the end with auto load-more)
 * calls the OnLoadMoreListener. finishRefresh / finishLoadMore close the header / footer again.
 * Children that implement RefreshHeader / RefreshFooter become the header / footer; the first
 * other child is the content.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Pull along x (header at the left, footer at the right) instead of y. */
    protected boolean mHorizontal;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;

    protected RefreshState mState = RefreshState.None;

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;

    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected boolean mEnableAutoLoadMore = true;
    protected boolean mEnableOverScrollBounce = true;
    protected boolean mFooterNoMoreData = false;

    protected int mHeaderHeight;
    protected int mFooterHeight;
    protected boolean mManualHeaderHeight = false;
    protected boolean mManualFooterHeight = false;
    protected int mHeaderInsetStart = 0;
    protected float mHeaderTriggerRate = 1f;
    protected float mFooterTriggerRate = 1f;
    /**
     * The footer's pull limit and its onMoving/onInitialized max also come from this header rate
     * in this stub; the library keeps a separate footer max drag rate for the footer.
     */
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mDragRate = 0.5f;
    protected int mReboundDuration = 300;

    /** Current pull offset in px: &gt; 0 shows the header, &lt; 0 shows the footer. */
    protected int mSpinner = 0;

    private boolean mHeaderInitialized;
    private boolean mFooterInitialized;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mDragStart;
    private int mDragDirection;
    private ValueAnimator mAnimator;
    private final RefreshKernel mKernel = new Kernel();
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(100);
        mFooterHeight = dp(60);
        setClipToPadding(false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resolveChildren();
    }

    private View headerView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    private View footerView() {
        return mRefreshFooter == null ? null : mRefreshFooter.getView();
    }

    /** Picks header, footer and content among the children that are not yet assigned. */
    private void resolveChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView() || child == footerView() || child == mRefreshContent) {
                continue;
            }
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                mHeaderInitialized = false;
            } else if (mRefreshFooter == null && child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
                mFooterInitialized = false;
                mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
            } else if (mRefreshContent == null || mRefreshContent.getParent() != this) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mRefreshContent) {
            mRefreshContent = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resolveChildren();
        if (mRefreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            boolean enable = mEnableLoadMore;
            setRefreshFooter(new ClassicsFooter(getContext()));
            mEnableLoadMore = enable;
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner != 0) {
            moveSpinner(0, false);
        }
        if (mState != RefreshState.None) {
            notifyStateChanged(RefreshState.None);
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        View old = headerView();
        if (old != null && old.getParent() == this) {
            removeView(old);
        }
        mRefreshHeader = header;
        mHeaderInitialized = false;
        View view = header.getView();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup && parent != this) {
            ((ViewGroup) parent).removeView(view);
        }
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addView(view, 0, params != null ? params : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        View old = footerView();
        if (old != null && old.getParent() == this) {
            removeView(old);
        }
        mRefreshFooter = footer;
        mFooterInitialized = false;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
        View view = footer.getView();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup && parent != this) {
            ((ViewGroup) parent).removeView(view);
        }
        if (view.getParent() == null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addView(view, 0, params != null ? params : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooterNoMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        resolveChildren();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        View header = headerView();
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (child == header || child == footer) {
                boolean isHeader = child == header;
                int size = isHeader ? mHeaderHeight : mFooterHeight;
                int fixed = mHorizontal ? lp.width : lp.height;
                if (fixed > 0 && !(isHeader ? mManualHeaderHeight : mManualFooterHeight)) {
                    size = fixed;
                    if (isHeader) {
                        mHeaderHeight = size;
                    } else {
                        mFooterHeight = size;
                    }
                }
                int sizeSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
                if (mHorizontal) {
                    int hSpec = getChildMeasureSpec(heightMeasureSpec, padV + lp.topMargin + lp.bottomMargin, lp.height);
                    child.measure(sizeSpec, hSpec);
                } else {
                    int wSpec = getChildMeasureSpec(widthMeasureSpec, padH + lp.leftMargin + lp.rightMargin, lp.width);
                    child.measure(wSpec, sizeSpec);
                }
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (child == mRefreshContent) {
                    width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                    height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                }
            }
        }
        width += padH;
        height += padV;
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        if (mRefreshHeader != null && !mHeaderInitialized) {
            mHeaderInitialized = true;
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        if (mRefreshFooter != null && !mFooterInitialized) {
            mFooterInitialized = true;
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * mHeaderMaxDragRate));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        View header = headerView();
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == header) {
                if (mHorizontal) {
                    int cr = left + mHeaderInsetStart;
                    child.layout(cr - w, top + lp.topMargin, cr, top + lp.topMargin + h);
                } else {
                    int cb = top + mHeaderInsetStart;
                    child.layout(left + lp.leftMargin, cb - h, left + lp.leftMargin + w, cb);
                }
            } else if (child == footer) {
                if (mHorizontal) {
                    child.layout(right, top + lp.topMargin, right + w, top + lp.topMargin + h);
                } else {
                    child.layout(left + lp.leftMargin, bottom, left + lp.leftMargin + w, bottom + h);
                }
            } else {
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
        applySpinner();
    }

    /**
     * Every child, header and footer included, is translated by the spinner, so the header and
     * footer always move with the content; the library instead reads each header and footer's
     * spinner style and may keep it fixed behind the content or scale it rather than translate it.
     */
    private void applySpinner() {
        View header = headerView();
        View footer = footerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int offset = mSpinner;
            if (child == header && mSpinner < 0 || child == footer && mSpinner > 0) {
                offset = 0;
            }
            if (mHorizontal) {
                child.setTranslationX(offset);
            } else {
                child.setTranslationY(offset);
            }
        }
    }

    // ---------------------------------------------------------------- spinner and state

    protected void moveSpinner(int spinner, boolean isDragging) {
        int old = mSpinner;
        mSpinner = spinner;
        applySpinner();
        if (mRefreshHeader != null && (spinner >= 0 && (old > 0 || spinner > 0))) {
            int offset = Math.max(spinner, 0);
            mRefreshHeader.onMoving(isDragging, mHeaderHeight == 0 ? 0 : offset * 1f / mHeaderHeight,
                    offset, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
        if (mRefreshFooter != null && (spinner <= 0 && (old < 0 || spinner < 0))) {
            int offset = Math.max(-spinner, 0);
            mRefreshFooter.onMoving(isDragging, mFooterHeight == 0 ? 0 : offset * 1f / mFooterHeight,
                    offset, mFooterHeight, (int) (mFooterHeight * mHeaderMaxDragRate));
        }
    }

    protected void animSpinner(int endSpinner, @Nullable Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == endSpinner) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setDuration(mReboundDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null && !state.isFooter && !(old.isFooter && state == RefreshState.None)) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null && !state.isHeader && !(old.isHeader && state == RefreshState.None)) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    private void startRefreshing() {
        notifyStateChanged(RefreshState.RefreshReleased);
        int max = (int) (mHeaderHeight * mHeaderMaxDragRate);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, max);
        }
        animSpinner(mHeaderHeight, () -> {
            notifyStateChanged(RefreshState.Refreshing);
            if (mRefreshHeader != null) {
                mRefreshHeader.onStartAnimator(this, mHeaderHeight, max);
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    private void startLoading() {
        notifyStateChanged(RefreshState.LoadReleased);
        int max = (int) (mFooterHeight * mHeaderMaxDragRate);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, max);
        }
        animSpinner(-mFooterHeight, () -> {
            notifyStateChanged(RefreshState.Loading);
            if (mRefreshFooter != null) {
                mRefreshFooter.onStartAnimator(this, mFooterHeight, max);
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    private void closeSpinner() {
        animSpinner(0, () -> notifyStateChanged(RefreshState.None));
    }

    private boolean canPullRefresh() {
        return isEnabled() && mEnableRefresh && mRefreshContent != null && mState == RefreshState.None;
    }

    private boolean canPullLoad() {
        return isEnabled() && mEnableLoadMore && !mFooterNoMoreData && mRefreshContent != null
                && mState == RefreshState.None;
    }

    /** Auto load-more: the content was scrolled to its end. */
    private void checkAutoLoadMore() {
        if (!mEnableAutoLoadMore || mLoadMoreListener == null || !canPullLoad()) {
            return;
        }
        View target = findScrollTarget();
        if (target != null && !canScroll(target, 1) && canScroll(target, -1)) {
            startLoading();
        }
    }

    // ---------------------------------------------------------------- scroll checks

    private boolean canScroll(View view, int direction) {
        return mHorizontal ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction);
    }

    private static boolean isScrollContainer(View view) {
        return view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof HorizontalScrollView || view instanceof WebView;
    }

    /** The content itself, or its first visible descendant that scrolls. */
    private View findScrollTarget() {
        View content = mRefreshContent;
        if (content == null || isScrollContainer(content)) {
            return content;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getVisibility() != VISIBLE) {
                continue;
            }
            if (view != content && isScrollContainer(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    // ---------------------------------------------------------------- touch

    private boolean tryStartDrag(MotionEvent ev) {
        float primary = mHorizontal ? ev.getX() - mDownX : ev.getY() - mDownY;
        float other = mHorizontal ? ev.getY() - mDownY : ev.getX() - mDownX;
        if (Math.abs(primary) <= mTouchSlop || Math.abs(primary) <= Math.abs(other)) {
            return false;
        }
        View target = findScrollTarget();
        if (primary > 0 && canPullRefresh() && (target == null || !canScroll(target, -1))) {
            mDragDirection = 1;
        } else if (primary < 0 && canPullLoad() && (target == null || !canScroll(target, 1))) {
            mDragDirection = -1;
        } else {
            return false;
        }
        mDragStart = mHorizontal ? ev.getX() : ev.getY();
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /**
     * Pulls are detected only from raw touch events here; the library also takes part in nested
     * scrolling as a nested scrolling parent and child, which this stub does not implement.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection != 0 || tryStartDrag(ev);
            default:
                return mDragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragDirection = 0;
                return isEnabled() && (mEnableRefresh || mEnableLoadMore);
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && !tryStartDrag(ev)) {
                    return true;
                }
                // The offset is simply the finger distance times mDragRate, clamped at the max;
                // the library damps the pull nonlinearly so that it approaches the maximum drag
                // more and more slowly.
                float delta = ((mHorizontal ? ev.getX() : ev.getY()) - mDragStart) * mDragRate;
                if (mDragDirection > 0) {
                    int spinner = (int) Math.max(0, Math.min(delta, mHeaderHeight * mHeaderMaxDragRate));
                    moveSpinner(spinner, true);
                    notifyStateChanged(spinner >= mHeaderHeight * mHeaderTriggerRate
                            ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    int spinner = (int) Math.min(0, Math.max(delta, -mFooterHeight * mHeaderMaxDragRate));
                    moveSpinner(spinner, true);
                    notifyStateChanged(-spinner >= mFooterHeight * mFooterTriggerRate
                            ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    mDragDirection = 0;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return mDragDirection != 0;
        }
    }

    private void onRelease() {
        switch (mState) {
            case ReleaseToRefresh:
                startRefreshing();
                break;
            case ReleaseToLoad:
                startLoading();
                break;
            case PullDownToRefresh:
                notifyStateChanged(RefreshState.PullDownCanceled);
                closeSpinner();
                break;
            case PullUpToLoad:
                notifyStateChanged(RefreshState.PullUpCanceled);
                closeSpinner();
                break;
            default:
                closeSpinner();
                break;
        }
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp(dp);
        mManualHeaderHeight = true;
        mHeaderInitialized = false;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp(dp);
        mManualFooterHeight = true;
        mFooterInitialized = false;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float dp) {
        mHeaderInsetStart = dp(dp);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        mHeaderTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /**
     * The flag is stored but nothing in this stub reads it, so content never bounces on
     * over-scroll here; in the library it lets the content bounce when a fling reaches its edge.
     */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    private RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    private RefreshLayout finishRefresh(int delayed, final boolean success) {
        Runnable finish = () -> {
            if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                return;
            }
            if (mAnimator != null) {
                mAnimator.removeAllListeners();
                mAnimator.cancel();
                mAnimator = null;
            }
            int extra = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(this, success);
            notifyStateChanged(RefreshState.RefreshFinish);
            if (extra > 0) {
                postDelayed(this::closeFinished, extra);
            } else {
                closeFinished();
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    private void closeFinished() {
        if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
            closeSpinner();
        }
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = () -> {
            if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                return;
            }
            if (mAnimator != null) {
                mAnimator.removeAllListeners();
                mAnimator.cancel();
                mAnimator = null;
            }
            int extra = mRefreshFooter == null ? 0 : mRefreshFooter.onFinish(this, success);
            notifyStateChanged(RefreshState.LoadFinish);
            if (noMoreData) {
                setNoMoreData(true);
            }
            if (extra > 0) {
                postDelayed(this::closeFinished, extra);
            } else {
                closeFinished();
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    /** Opens the header and starts a refresh as if the user had pulled. */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        notifyStateChanged(RefreshState.PullDownToRefresh);
        startRefreshing();
        return true;
    }

    /** Kernel handed to headers and footers in onInitialized. */
    private class Kernel implements RefreshKernel {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    }
}
