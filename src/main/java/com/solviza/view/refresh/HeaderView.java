/*
 * Pull-to-refresh header that inflates its own layout and drives a frame animation, a status
 * message and an extra message from refresh state changes. While the user pulls, releases or waits
 * for a refresh, onStateChanged shows the animated image and the message and runs the animation;
 * on finish it hides them and stops the animation. showMsg swaps them for a faded-in extra
 * message. Only the public constructor binds the views and the drawable these methods use.
 */
package com.solviza.view.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.solviza.argc.R;

public class HeaderView extends InternalAbstract implements RefreshHeader {
    private AnimationDrawable refreshDrawable;
    private TextView tvExtraMsg;
    private ImageView ivRefreshAnim;
    private View tvMsg;

    public HeaderView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.pulltorefresh_header, this);
        tvExtraMsg = findViewById(farwolf.com.amap.R.id.tv_extra_msg);
        ivRefreshAnim = findViewById(farwolf.com.amap.R.id.iv_refresh_anim);
        tvMsg = findViewById(farwolf.com.amap.R.id.tvMsg);
        // The image's drawable must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        refreshDrawable = (AnimationDrawable) ivRefreshAnim.getDrawable();
    }

    protected HeaderView(@NonNull View wrapped) {
        super(wrapped);
    }

    protected HeaderView(@NonNull View wrapped, @Nullable RefreshInternal wrappedInternal) {
        super(wrapped, wrappedInternal);
    }

    protected HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
            case Refreshing:
            case ReleaseToRefresh:
                ivRefreshAnim.setVisibility(View.VISIBLE);
                tvExtraMsg.setVisibility(View.INVISIBLE);
                tvMsg.setVisibility(View.VISIBLE);
                // Pulling, releasing and refreshing each call start in turn;
                // AnimationDrawable.start does nothing while the animation is already running, so
                // the repeated calls do not restart it.
                refreshDrawable.start();
                break;
            case RefreshFinish:
                ivRefreshAnim.setVisibility(View.INVISIBLE);
                tvMsg.setVisibility(View.INVISIBLE);
                // The extra message's visibility is not changed here, so text shown by showMsg
                // stays visible after the refresh ends.
                refreshDrawable.stop();

                break;
        }

    }

    public void showMsg(String extraMsg) {
        tvExtraMsg.setText(extraMsg);
        tvExtraMsg.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.INVISIBLE);
        ivRefreshAnim.setVisibility(View.INVISIBLE);
        // Alpha is reset to 0 first so that each call fades the message in from fully transparent,
        // using the default view animation duration.
        tvExtraMsg.setAlpha(0);
        tvExtraMsg.animate().alpha(1.0f).start();
    }

}
