/*
 * Refresh header for the SmartRefresh pull-down layout. It shows an animated spinner and a default
 * message while the user pulls or a refresh runs. showMsg swaps these for a custom text that fades
 * in. The next pull or refresh state hides that text again and brings back the spinner and the
 * default message.
 */
package com.solviza.argc.common.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.solviza.argc.common.R;

public class HeaderView extends InternalAbstract implements RefreshHeader {

    private TextView tvExtraMsg;
    private ImageView ivRefreshAnim;
    private View tvMsg;
    private AnimationDrawable refreshDrawable;

    public HeaderView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.argclib_common_view_ptr_header, this);
        tvExtraMsg = findViewById(R.id.tv_extra_msg);
        ivRefreshAnim = findViewById(R.id.iv_refresh_anim);
        tvMsg = findViewById(R.id.tv_msg);
        // The image's drawable must be an AnimationDrawable for this cast to succeed.
        refreshDrawable = (AnimationDrawable) ivRefreshAnim.getDrawable();
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
            case Refreshing:
            case ReleaseToRefresh:
                ivRefreshAnim.setVisibility(View.VISIBLE);
                // The extra message is hidden here, so a message from showMsg lasts only until the
                // next pull starts.
                tvExtraMsg.setVisibility(View.INVISIBLE);
                tvMsg.setVisibility(View.VISIBLE);

                refreshDrawable.start();
                break;
            case RefreshFinish:
                // tvExtraMsg is left untouched, so a message shown through showMsg stays visible
                // while the header finishes.
                ivRefreshAnim.setVisibility(View.INVISIBLE);
                tvMsg.setVisibility(View.INVISIBLE);
                refreshDrawable.stop();
                break;
            default:
                break;
        }
    }

    public void showMsg(String msg) {
        tvExtraMsg.setText(msg);
        tvExtraMsg.setVisibility(View.VISIBLE);
        tvMsg.setVisibility(View.INVISIBLE);
        ivRefreshAnim.setVisibility(View.INVISIBLE);
        // The alpha is reset to 0 before the fade-in, so the message fades in from invisible even
        // if it was already showing.
        tvExtraMsg.setAlpha(0f);
        tvExtraMsg.animate().alpha(1f).start();
    }
}
