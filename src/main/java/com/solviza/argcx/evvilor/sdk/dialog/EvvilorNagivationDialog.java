/*
 * Shows a full-width sheet pinned to the bottom of the screen, offering two map-navigation choices
 * and a cancel button for one destination. The caller stores the destination with
 * setH5GetLocation. initDataBinding reads it to fill the heading, then gives this dialog to three
 * click listeners. Those listeners read the same mH5GetLocation field again when tapped. The
 * heading is written only inside initDataBinding, so a location set afterwards still steers
 * navigation but does not change the heading.
 */
package com.solviza.argcx.evvilor.sdk.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solviza.argcx.evvilor.sdk.base.dialog.EvvilorBaseViewBindingDialog;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5GetLocation;
import com.solviza.argcx.evvilor.sdk.databinding.ArgcxlibEvvilorDialogNavigationLayoutBinding;

public class EvvilorNagivationDialog extends EvvilorBaseViewBindingDialog<ArgcxlibEvvilorDialogNavigationLayoutBinding>{

    /**
     * Read by the two navigation listeners at tap time, not at setup; null makes them show an
     * error toast instead of navigating.
     */
    public EvvilorH5GetLocation mH5GetLocation;
    public EvvilorNagivationDialog(@NonNull Context context) {
        super(context);
    }

    public EvvilorNagivationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initDataBinding(ArgcxlibEvvilorDialogNavigationLayoutBinding mViewBinding) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With no location, setText is not called, so the heading keeps its current text.
        if (mH5GetLocation!=null){
            mViewBinding.destTv.setText("导航到"+mH5GetLocation.getAddress());
        }
        /**
         * 去高德
         */
        mViewBinding.godeTv.setOnClickListener(new NavGoClickListener(this));
        /**
         * 去百度
         */
        mViewBinding.baiduTv.setOnClickListener(new NavBaiduClickListener(this));

        /**
         * 取消
         */
        mViewBinding.cancel.setOnClickListener(new NavCancelClickListener(this));
    }

    @Override
    public void setupWindowManagerLayoutParams(@NonNull WindowManager.LayoutParams params) {
        super.setupWindowManagerLayoutParams(params);
        // Together with the MATCH_PARENT width set in initDataBinding, this places the window as a
        // full-width strip along the bottom edge.
        params.gravity = Gravity.BOTTOM;
    }

    /**
     * Only stores the reference and returns this for chaining; nothing is redrawn here.
     */
    public EvvilorNagivationDialog setH5GetLocation(EvvilorH5GetLocation locationEvent) {
        mH5GetLocation = locationEvent;
        return this;
    }
}
