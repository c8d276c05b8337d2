/*
 * Forwards a dialog cancel to the owning BaseActivity's dialogCancel, holding the activity only
 * weakly so a retained dialog does not keep it alive; once the activity is collected, cancels are
 * ignored.
 */
package com.solviza.base.activity;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * <p>描述：通用Activity加载框取消监听</p>
 */
public class DialogInterfaceOnCancelListener implements DialogInterface.OnCancelListener {

    public final WeakReference<BaseActivity> mWeakReference;

    public DialogInterfaceOnCancelListener(BaseActivity activity) {
        mWeakReference = new WeakReference<>(activity);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (mWeakReference.get() != null) {
            mWeakReference.get().dialogCancel();
        }
    }
}
