/*
 * Applies page-supplied header settings on the UI thread: title, toolbar visibility, the
 * right-hand text with its colour and click action, and the status bar style. setupTitle builds it
 * from parsed mpWebviewHeader data. It hands itself to TitleRightClickListener so a tap reaches
 * both the activity and the handler name in params.js.
 */
package com.solviza.argcx.keepaccounts;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

class SetupTitleRunnable implements Runnable {
    final KeepAccountsActivity activity;
    final KeepAccountsParams params;

    SetupTitleRunnable(KeepAccountsActivity activity, KeepAccountsParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        // A null parse result, such as from empty bridge data, leaves the header unchanged.
        if (ObjectUtils.isNotEmpty(params)) {
            activity.mBinding.tvTitle.setText(params.getTitle());
            activity.mBinding.toolbar.setVisibility(params.hideTitleBar ? View.GONE : View.VISIBLE);
            activity.mBinding.tvDel.setText(params.getRightTitle());
            if (ObjectUtils.isNotEmpty(params.rightTitleColor)) {
                try {
                    // An unparsable colour string such as "blue1" falls back to red instead of
                    // letting the exception escape the runnable.
                    activity.mBinding.tvDel.setTextColor(Color.parseColor(params.rightTitleColor));
                } catch (Exception e) {
                    activity.mBinding.tvDel.setTextColor(Color.RED);
                    e.printStackTrace();
                }
            }

            // The click action is attached only when there is both right-hand text and a handler
            // name; otherwise any earlier listener is cleared, so a later header update can turn
            // the action off.
            if (ObjectUtils.isNotEmpty(params.getRightTitle()) && ObjectUtils.isNotEmpty(params.js)) {
                activity.mBinding.tvDel.setOnClickListener(new TitleRightClickListener(this));
            } else {
                activity.mBinding.tvDel.setOnClickListener(null);
            }

            // A finishing or destroyed activity skips only the status bar setup below; the view
            // updates above have already run.
            if (activity.isFinishing())
                return;
            if (activity.isDestroyed()) {
                return;
            }

            // hideStatusBar draws content under a transparent status bar; otherwise content fits
            // below a white bar. Both use dark status bar text.
            if (params.hideStatusBar) {
                ImmersionBar.with(activity)
                        .fitsSystemWindows(false)
                        .transparentStatusBar()
                        .statusBarDarkFont(true)
                        .keyboardEnable(true).init();
            } else {
                ImmersionBar.with(activity)
                        .fitsSystemWindows(true)
                        .statusBarColorInt(Color.WHITE)
                        .statusBarDarkFont(true)
                        .keyboardEnable(true)
                        .init();
            }

        }
    }

}
