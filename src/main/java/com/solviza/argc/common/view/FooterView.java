/*
 * Loading footer for the SmartRefresh pull-up-to-load-more layout. It inflates a layout that holds
 * an animated image and runs that animation while a load-more gesture or load is in progress, then
 * stops it when the load finishes.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.solviza.argc.common.R;

public class FooterView extends InternalAbstract implements RefreshFooter {

    private AnimationDrawable refreshDrawable;

    public FooterView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.argclib_common_view_ptr_footer, this);
        ImageView ivRefreshAnim = findViewById(R.id.iv_refresh_anim);
        // The cast needs the layout's image drawable to be an AnimationDrawable, or construction
        // throws ClassCastException.
        refreshDrawable = (AnimationDrawable) ivRefreshAnim.getDrawable();
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // The animation starts on pull, release and loading. It stops only on LoadFinish, and
        // every other state leaves it as it is.
        switch (newState) {
            case PullUpToLoad:
            case Loading:
            case ReleaseToLoad:
                refreshDrawable.start();
                break;
            case LoadFinish:
                refreshDrawable.stop();
                break;
            default:
                break;
        }
    }
}
