/*
 * Centered dialog whose whole content is a LoadingProgressView2 built in onCreate; no binding data
 * is set up. iLoadingProgressView2 stays null until Dialog runs onCreate on the first create or
 * show, so callers can reach its image and text only after that.
 */
package com.solviza.base.manager;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.solviza.base.dialog.BaseViewBindingDialog;

public class LoadingDialogStyle2 extends BaseViewBindingDialog<ViewBinding> {

    public LoadingProgressView2 iLoadingProgressView2;

    public LoadingDialogStyle2(@NonNull Context context) {
        super(context);
    }

        @Override
        protected void initDataBinding(ViewBinding dialogBinding) {
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            iLoadingProgressView2 = new LoadingProgressView2(getContext());
            setContentView(iLoadingProgressView2);
        }

    public LoadingDialogStyle2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }



    @Override
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams params) {
        super.setupWindowManagerLayoutParams(params);
        // Set after the super call so center gravity overrides whatever the base class set.
        params.gravity = Gravity.CENTER;
    }
}
