/*
 * Load-more footer for a SmartRefreshLayout that inflates its own layout and shows or hides a
 * progress bar as the layout reports footer state changes. Only the public constructor inflates
 * the layout and binds the bar; the protected constructors just pass their arguments to the base
 * class.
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

public class FooterView extends InternalAbstract implements RefreshFooter {
    private View progressBar;

    public FooterView(Context context) {
        super(context, null, 0);
        // Inflating with this as the root attaches the layout's views directly to the footer, so
        // the findViewById call below can find the bar.
        LayoutInflater.from(context).inflate(R.layout.api_pulltorefresh_footer, this);
        progressBar = findViewById(R.id.xlistview_footer_progressbar);
    }

    protected FooterView(@NonNull View wrapped) {
        super(wrapped);
    }

    protected FooterView(@NonNull View wrapped, @Nullable RefreshInternal wrappedInternal) {
        super(wrapped, wrappedInternal);
    }

    protected FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false for every input and stores no flag, so the footer keeps no no-more-data
        // state.
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullUpToLoad:
            case Loading:
            case ReleaseToLoad:
                progressBar.setVisibility(View.VISIBLE);
                break;
            case LoadFinish:
                // INVISIBLE rather than GONE keeps the bar's space, so the footer does not change
                // size; any state not listed leaves the bar as it was.
                progressBar.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
