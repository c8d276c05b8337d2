/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): InternalAbstract (not served by the registry). */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Base for headers and footers: a RelativeLayout that either is the indicator view itself or wraps
 * another view (and optionally another RefreshInternal, to which every callback is forwarded).
 */
public abstract class InternalAbstract extends RelativeLayout implements RefreshInternal {

    protected View mWrappedView;
    protected RefreshInternal mWrappedInternal;
    protected SpinnerStyle mSpinnerStyle;

    protected InternalAbstract(@NonNull View wrapped) {
        this(wrapped, wrapped instanceof RefreshInternal ? (RefreshInternal) wrapped : null);
    }

    protected InternalAbstract(@NonNull View wrapped, @Nullable RefreshInternal wrappedInternal) {
        super(wrapped.getContext(), null, 0);
        this.mWrappedView = wrapped;
        this.mWrappedInternal = wrappedInternal;
        if (wrapped.getParent() == null) {
            ViewGroup.LayoutParams params = wrapped.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addView(wrapped, params);
        }
    }

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean forwards() {
        return mWrappedInternal != null && mWrappedInternal != this;
    }

    @NonNull
    @Override
    public View getView() {
        return mWrappedView == null || mWrappedView.getParent() == this ? this : mWrappedView;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        if (mSpinnerStyle != null) {
            return mSpinnerStyle;
        }
        if (forwards()) {
            return mWrappedInternal.getSpinnerStyle();
        }
        // With no style set or forwarded, the stub always falls back to Translate, while the
        // library also derives the style from the wrapped view's layout parameters, for example
        // Scale for a match-parent height.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (forwards()) {
            mWrappedInternal.setPrimaryColors(colors);
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        if (forwards()) {
            mWrappedInternal.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (forwards()) {
            mWrappedInternal.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (forwards()) {
            mWrappedInternal.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (forwards()) {
            mWrappedInternal.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (forwards()) {
            return mWrappedInternal.onFinish(refreshLayout, success);
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        if (forwards()) {
            mWrappedInternal.onHorizontalDrag(percentX, offsetX, offsetMax);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return forwards() && mWrappedInternal.isSupportHorizontalDrag();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States pass on unchanged here, while the library's InternalAbstract converts footer
        // states to header states, and back, when the wrapped indicator plays the other role.
        if (forwards()) {
            mWrappedInternal.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    public boolean setNoMoreData(boolean noMoreData) {
        return mWrappedInternal instanceof RefreshFooter && mWrappedInternal != this
                && ((RefreshFooter) mWrappedInternal).setNoMoreData(noMoreData);
    }
}
