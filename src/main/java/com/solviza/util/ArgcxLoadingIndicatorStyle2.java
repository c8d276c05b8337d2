package com.solviza.util;

import android.content.Context;

import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.base.manager.LoadingDialogStyle2;

/**
 * The loading indicator in its second style: the same show, dismiss and source handling as
 * {@link ArgcxLoadingIndicator}, shown in a centred {@link LoadingDialogStyle2}.
 */
public class ArgcxLoadingIndicatorStyle2 extends ArgcxLoadingIndicator implements ILoadingIndicator {

    public ArgcxLoadingIndicatorStyle2(Context context) {
        super(context);
    }

    @Override
    public void showLoadingInternal() {
        // Created here so the base class reuses this dialog instead of building its own.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialogStyle2(context);
            mLoadingDialog.setCancelable(false);
        }
        super.showLoadingInternal();
    }

    /**
     * Hides at once, and drops a show that is still waiting.
     */
    @Override
    public void immediatelyDismiss() {
        mHandler.removeCallbacks(mShowLoadingTask);
        dismissLoadingInternal();
    }
}
