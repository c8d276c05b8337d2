/*
 * Shows a non-cancelable dialog that plays a land plot's remote images in a loop inside a
 * RemoteLoopShowView. The land name, area and image list must be set through the chained setters
 * before the dialog is first shown, because onCreate reads them to start the loop. The close
 * button and the ON_DESTROY event of the nearest LifecycleOwner both go through onDismiss, which
 * stops the loop's handler before dismissing.
 */
package com.solviza.remote;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.databinding.DialogRemoteLoopBinding;
import com.solviza.bean.AppRemoteImageBean;

import farwolf.com.amap.R;

import java.util.List;

/**
 * 卫星遥感长势变化的弹框
 */
public class RemoteLoopDialog extends AlertDialog implements LifecycleObserver {

    /**
     * Binding inflated in onCreate; null until the dialog is first shown, so onDismiss relies on
     * the isShowing check.
     */
    private DialogRemoteLoopBinding mView;

    public RemoteLoopDialog(Context context) {
        super(context, R.style.Theme_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.solviza.argc.R.layout.dialog_remote_loop, null, false);
        setContentView(mView.getRoot());

        // The dialog can only be closed through the close button or the lifecycle owner's
        // destruction.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Scene type 1 is TYPE_VIEW_SHOW_REMOTE_GROWTH, so the view shows the given land name as
        // its title and the NDVI area breakdown.
        mView.remoteLoopView.init(landName, landArea,1);
        mView.remoteLoopView.startLoopLandRemote(landAllRemotes);

        mView.close.setOnClickListener(view -> onDismiss());
        // Observing the owning lifecycle means the repeating handler is stopped even if the host
        // is destroyed while the dialog is open.
        LifecycleOwner owner = findLifecycleOwner(getContext());
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Walks the ContextWrapper chain from the given context to its base contexts and returns the
     * first one that is a LifecycleOwner. It returns null if none is found.
     */
    private static LifecycleOwner findLifecycleOwner(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
    }

    /**
     * Stops the image loop first so no further handler messages fire into a dismissed view; does
     * nothing if the dialog is not showing.
     */
    public void onDismiss() {

        if (isShowing()) {
            mView.remoteLoopView.destroy();
            dismiss();
        }
    }

    protected RemoteLoopDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected RemoteLoopDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        onDismiss();
    }

    private String landName;
    private double landArea;
    private List<AppRemoteImageBean> landAllRemotes;

    /**
     * Setters return this so they can be chained before show().
     */
    public RemoteLoopDialog setLandName(String landName) {
        this.landName = landName;
        return this;
    }

    public RemoteLoopDialog setLandArea(double landArea) {
        this.landArea = landArea;
        return this;
    }

    public RemoteLoopDialog setLandAllRemotes(List<AppRemoteImageBean> landAllRemotes) {
        this.landAllRemotes = landAllRemotes;
        return this;
    }
}
