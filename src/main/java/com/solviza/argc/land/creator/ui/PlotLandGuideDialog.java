/*
 * Shows a guide dialog whose layout plays a video each time it is shown. It has create and close
 * buttons that report BUTTON_POSITIVE or BUTTON_NEGATIVE to an optional listener and then dismiss.
 * show(int) records a window animation style and applies it before showing. On the lifecycle stop
 * event the window animation is cleared to 0, and on start it is put back after a short delay when
 * the window's current style differs from the recorded one. The binding used by show() is captured
 * in initDataBinding, so show() needs that step to have run first.
 */
package com.solviza.argc.land.creator.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.databinding.LandPlotGuideView;

public class PlotLandGuideDialog extends BaseDialog<LandPlotGuideView>
        implements View.OnClickListener {

    /**
     * Style from the last show(int) call; it stays 0 until then, which makes the start check do
     * nothing.
     */
    @StyleRes
    protected int windowAnim;
    /**
     * Same binding handed to initDataBinding; show() reads its player, so it is null until that
     * callback has run.
     */
    protected LandPlotGuideView view;
    protected DialogInterface.OnClickListener onClickListener;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        // Ids other than the two buttons fall through with no listener call and no dismiss.
        int id = v.getId();

        if (id == R.id.btn_create) {
            // The listener runs before dismiss(), while the dialog is still showing; with no
            // listener the button just closes the dialog.
            if (onClickListener != null) {
                onClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        } else if (id == R.id.btn_close) {
            if (onClickListener != null) {
                onClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
            dismiss();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onLifeCycleStart() {

        // Example: after show(style) and a stop, the window style is 0, which differs from style,
        // so style is restored 100 ms later through the root view's queue; if show(int) was never
        // used, both values are 0 and nothing is posted.
        Window window = getWindow();

        if (window != null && mDataBinding != null) {
            View dialogContainerView = mDataBinding.getRoot();

            int windowAnimations = window.getAttributes().windowAnimations;
            if (windowAnimations != windowAnim) {
                dialogContainerView.postDelayed(() -> window.setWindowAnimations(windowAnim), 100);
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onLifeCycleStop() {

        Window window = getWindow();

        if (window != null) {
            // Clearing the style here is what makes the next start event see a mismatch and
            // reapply windowAnim.
            window.setWindowAnimations(0);
        }

    }

    @Override
    public void show() {
        super.show();
        // Playback starts after super.show() on every call, including calls made through
        // show(int).
        view.player.play(R.raw.land_plot_guide_video);
    }

    @Override
    protected void initDataBinding(LandPlotGuideView mDataBinding) {

        this.view = mDataBinding;
        // One listener object handles both buttons; onClick tells them apart by view id.
        mDataBinding.setOnClickListener(this);

        Window window = getWindow();
        if(null != window) {
            //去除弹窗背景边框
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(@StyleRes int windowAnim) {
        this.windowAnim = windowAnim;
        // The style is set directly here so it applies to this showing, not only after a later
        // start event.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(windowAnim);
        }
        show();
    }

    public PlotLandGuideDialog(@NonNull Context context) {
        super(context, com.solviza.argc.common.R.style.Theme_dialog, R.layout.argclib_landcreator_dialog_land_plot_guide);
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
