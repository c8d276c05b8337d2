/*
 * Adds window adjustments to ProductionTipDialog: a bottom margin for the content and decor views,
 * and a top-anchored size that lifts the window by the status bar height. Both methods set the dim
 * to zero and add FLAG_NOT_TOUCH_MODAL, so touches outside the dialog reach what lies behind, and
 * both do nothing without a window.
 */
package com.solviza.activity.show;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.BarUtils;
import com.solviza.argc.map.ui.dialog.ProductionTipDialog;

public class ProductionTipDialogCompat extends ProductionTipDialog {
    public ProductionTipDialogCompat(@NonNull Context context) {
        super(context);
    }

    public ProductionTipDialogCompat(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Applies the bottom margin to the content root, and to the decor view when its own layout
     * params take a margin. It also removes the
     * dim, passes outside touches through and allows drawing beyond screen limits. Nothing happens
     * without a window.
     */
    public void applyBottomMargin(int margin) {
        Window window = getWindow();
        if (window != null) {
            View view = mDataBinding.getRoot();
            // The root's params must already be MarginLayoutParams, since they are cast without
            // the type check the decor view gets below.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            params.bottomMargin = margin;
            view.setLayoutParams(params);
            setCancelable(true);

            WindowManager.LayoutParams windowMassage = window.getAttributes();
            // 背景完全透明
            windowMassage.dimAmount = 0f;
            window.setAttributes(windowMassage);

            View decorView=window.getDecorView();
            if (decorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams =  (ViewGroup.MarginLayoutParams) decorView.getLayoutParams();
                layoutParams.bottomMargin = margin;
                decorView.setLayoutParams(layoutParams);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL|WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * The height is stored, the inherited width is kept, and the window is pinned to the top with
     * y equal to minus the status bar height, so with FLAG_LAYOUT_NO_LIMITS it starts under the
     * bar; a 72 px bar gives y = -72. On Android P and later the window may also extend into
     * short-edge cutouts.
     */
    @Override
    public void setupHeight(int height) {
        Window window = getWindow();
        if (window != null) {
            this.height = height;
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = width;
            attr.height = this.height;
            attr.gravity = Gravity.TOP;
            attr.y = -BarUtils.getStatusBarHeight();
            attr.dimAmount = 0f;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(attr);
        }
    }
}
