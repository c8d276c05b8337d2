/*
 * Wraps a platform Dialog that shows a data-bound share sheet pinned to the bottom of the screen
 * at full screen width. The constructor creates the dialog and inflates the binding. A click
 * passed to the listener set on the binding goes to the caller's listener and then closes the
 * dialog. When the context is a LifecycleOwner, the wrapper registers itself, so the owner's
 * destroy event drops the listener and dismisses the dialog. The methods that hide buttons, set
 * the collection state or show the download button work on the binding and do not depend on show()
 * having run.
 */
package com.solviza.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.DialogShowShareBinding;

import java.lang.ref.WeakReference;

public class FarmerShowShareDialog implements LifecycleObserver {
    /**
     * Ids that can be passed to hideButton or compared with the clicked view's id in the listener;
     * BTN_DELETE is taken from the farwolf.com.amap R class rather than the app's own.
     */
    public static final int BTN_WECHAT = R.id.btn_wechat;
    public static final int BTN_WECHAT_CIRCLE = R.id.btn_wechat_circle;
    public static final int BTN_COLLECTION = R.id.btn_collection;
    public static final int BTN_DELETE = farwolf.com.amap.R.id.btn_delete;
    public static final int BTN_DOWNLOAD = R.id.btn_download;

    private View.OnClickListener onClickListener;
    private final WeakReference<Context> mWeakReferenceContext;
    private final Dialog dialog;

    private DialogShowShareBinding view;

    public FarmerShowShareDialog(@NonNull Context context) {
        this(context, farwolf.com.amap.R.style.dialog);
    }

    private void init(Context context) {
        // The throwaway FrameLayout with attachToRoot false only supplies a parent for resolving
        // the root's layout params; the root is attached later by setContentView in show().
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_show_share, new FrameLayout(context), false);
        view.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
            // Dismissal runs after the caller's listener and even when none is set, so any click
            // on the sheet closes it.
            dialog.dismiss();
        });

        // Other contexts get no automatic cleanup, and the caller has to dismiss the dialog
        // itself.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void hideButton(int id) {
        // The lookup is limited to the inflated sheet; an id not found there is ignored.
        View findView = view.getRoot().findViewById(id);
        if (findView != null) {
            findView.setVisibility(View.GONE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Clearing both references means neither this object nor the binding holds the caller's
        // listener once the owner is destroyed.
        onClickListener = null;
        view.setOnClickListener(null);
        dialog.dismiss();
    }

    public Dialog show() {
        dialog.show();
        // The window is set up after dialog.show(), and setContentView runs on every call with the
        // same root view.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // A bottom gravity and zero decor padding let the sheet touch the screen edges, and
            // the width is then forced to the full screen width.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(view.getRoot());
            window.setWindowAnimations(R.style.dialog_Bottom);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth();
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    /**
     * The public constructor always passes the dialog style from the farwolf.com.amap R class
     * here.
     */
    private FarmerShowShareDialog(@NonNull Context context, int themeResId) {
        mWeakReferenceContext = new WeakReference<>(context);
        dialog = new Dialog(context, themeResId);
        init(context);
    }

    public void changeCollectionButtonState(boolean result) {
        view.setIsCollection(result);
    }

    public DialogShowShareBinding getView() {
        return view;
    }

    public void setDownloadEnable(boolean downloadEnable) {
        // GONE also frees the button's space in the layout, while VISIBLE brings it back.
        view.btnDownload.setVisibility(downloadEnable ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
