/*
 * Shows a data-bound prompt for missing location permission or settings inside a plain Dialog with
 * a dimmed, transparent-backed window. Its confirm and cancel buttons are told apart by view id,
 * reported to one DialogInterface.OnClickListener as BUTTON_POSITIVE or BUTTON_NEGATIVE, and then
 * dismiss it. When the context is a LifecycleOwner, construction registers this object on its
 * lifecycle, ON_DESTROY dismisses the dialog, and every dismissal hands removal of the observer to
 * LifecycleHelper.
 */
package com.solviza.argc.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.LocateDisableView;

/**
 * 定位相关权限 或者 设置丢失的dialog
 */
public class LocateDisabledDialog
        implements LifecycleObserver, View.OnClickListener, LifecycleHandler {

    private LocateDisableView mView;
    private Context context;
    private Dialog dialog;
    private DialogInterface.OnClickListener onClickListener;
    Lifecycle iLifecycle;

    public LocateDisabledDialog(Context context) {
        this.context = context;
        // Dims the screen behind to 0.4 and makes the window background transparent, so only the
        // inflated layout is drawn.
        dialog = new Dialog(context, R.style.Base_V7_Theme_AppCompat_Dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.4f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        init();
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (!(context instanceof LifecycleOwner)) {
            return;
        }
        iLifecycle = ((LifecycleOwner) context).getLifecycle();
        iLifecycle.addObserver(this);
    }


    /**
     * Inflates against a throwaway FrameLayout with attach set to false, so the root gets layout
     * parameters without being added to that parent.
     */
    protected void init() {
        mView = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.argclib_common_dialog_locate_disabled, new FrameLayout(context),
                false
        );
        dialog.setContentView(mView.getRoot());
        // Every dismissal, whether from a button, ON_DESTROY or elsewhere, leads to
        // removeLifecycleObserver.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
        // The binding's click handler is this object, and onClick separates the confirm and cancel
        // buttons by id.
        mView.setOnClickListener(this);
        addLifecycleObserver(context);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it sees the dialog still open; views with any other
        // id are ignored.
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        } else if (id == R.id.btn_cancel) {
            if (onClickListener != null) {
                onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            dialog.dismiss();
        }
    }

    @Override
    public void removeLifecycleObserver() {
        // Releases this handler in LifecycleHelper and then removes this object as an observer
        // through the overload below.
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dialog.dismiss();
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver lifecycleObserver) {
        LifecycleHelper.removeLifecycleObserver(this, lifecycleObserver);
    }

    public void setCancelOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * 设置 错误信息
     *
     * @param message 显示的信息
     */
    public void setMessage(CharSequence message) {
        mView.tvMsg.setText(message);
    }

    public void setOnClickListener(DialogInterface.OnClickListener listener) {
        onClickListener = listener;
    }

    public void setTitle(CharSequence title) {
        mView.tvTitle.setText(title);
    }
}
