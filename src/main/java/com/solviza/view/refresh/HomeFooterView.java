/*
 * Load-more footer that only inflates a fixed layout into itself. Its state handler lists the
 * pull, release, loading and finish states, but every branch does nothing beyond what the base
 * class does.
 */
package com.solviza.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.solviza.argc.R;

public class HomeFooterView extends InternalAbstract implements RefreshFooter {

    public HomeFooterView(Context context) {
        super(context, null, 0);
        // Only this constructor inflates the layout; the protected constructors pass their
        // arguments to the base class and add no views.
        LayoutInflater.from(context).inflate(R.layout.api_pulltorefresh_footer_home, this);
    }

    protected HomeFooterView(@NonNull View wrapped) {
        super(wrapped);
    }

    protected HomeFooterView(@NonNull View wrapped, @Nullable RefreshInternal wrappedInternal) {
        super(wrapped, wrappedInternal);
    }

    protected HomeFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false for any input and stores nothing, so setting the no-more-data flag changes
        // no state here.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullUpToLoad:
            case Loading:
            case ReleaseToLoad:
                break;
            case LoadFinish:
                break;
        }
    }
}
