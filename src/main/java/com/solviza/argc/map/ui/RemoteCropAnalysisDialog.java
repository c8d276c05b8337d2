/*
 * A non-cancelable dialog that hosts a RemoteCropLoopShowView in growth mode and starts it cycling
 * through a land's remote images. The setters must be called before the dialog is first shown,
 * because onCreate hands the values to the loop view. Both the close button and the host's destroy
 * event go through onDismiss, which stops the loop view's handler before dismissing.
 */
package com.solviza.argc.map.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.databinding.ArgclibMapDialogRemoteCropBinding;

import java.util.List;

/**
 * 循环展示地块遥感图的弹窗
 */

public class RemoteCropAnalysisDialog extends AlertDialog implements LifecycleObserver {

    private String landName;
    private double landArea;
    private List<RemoteDetailImageBean> landAllRemotes;

    private ArgclibMapDialogRemoteCropBinding mView;

    public RemoteCropAnalysisDialog(Context context) {
        // Passes R.style.Theme_dialog to the superclass directly.
        super(context, R.style.Theme_dialog);
    }

    protected RemoteCropAnalysisDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected RemoteCropAnalysisDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_dialog_remote_crop, null, false);
        setContentView(mView.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Type 1 is TYPE_VIEW_SHOW_REMOTE_GROWTH, so the title shows landName and each step fills
        // the NDVI area bands. init must come before startLoopLandRemote because init inflates the
        // loop view's binding.
        mView.remoteLoopView.init(landName, landArea,1);

        // landAllRemotes must be non-empty, since startLoopLandRemote reads its first element at
        // once or on the first loop step.
        mView.remoteLoopView.startLoopLandRemote(landAllRemotes);

        mView.close.setOnClickListener(v -> onDismiss());
        // Registration happens only when getContext() itself is a LifecycleOwner; host ON_DESTROY
        // then reaches onDestroy.
        if(getContext() instanceof LifecycleOwner){
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    /**
     * The isShowing guard makes later calls do nothing once dismissed. Stopping the loop view
     * first removes any pending loop message, so no further image loads are started.
     */
    public void onDismiss() {
        if(isShowing()){
            mView.remoteLoopView.destroy();
            dismiss();
        }
    }

    /**
     * Runs on the observed host's ON_DESTROY and goes through the same stop-then-dismiss path as
     * the close button.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        onDismiss();
    }

    public RemoteCropAnalysisDialog setLandName(String landName) {
        this.landName = landName;
        return this;
    }

    public RemoteCropAnalysisDialog setLandArea(double landArea) {
        this.landArea = landArea;
        return this;
    }

    public RemoteCropAnalysisDialog setLandAllRemotes(List<RemoteDetailImageBean> landAllRemotes) {
        this.landAllRemotes = landAllRemotes;
        return this;
    }
}
