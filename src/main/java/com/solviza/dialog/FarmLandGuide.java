/*
 * A fixed-size guide dialog that loops a muted video on a SurfaceView and offers a close button
 * and a create button. Its views are inflated in onCreate, which runs on the first show. The video
 * player follows the surface: it is created in surfaceCreated and is stopped and released in
 * surfaceDestroyed. Pressing create posts a ValveEvent of type TYPE_ADD on the default EventBus
 * for any registered subscriber, then dismisses the dialog.
 */
package com.solviza.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.databinding.FarmLandGuideBinding;
import com.solviza.event.ValveEvent;

import farwolf.com.amap.R;

import org.greenrobot.eventbus.EventBus;

public class FarmLandGuide extends AlertDialog implements View.OnClickListener, SurfaceHolder.Callback {
    private FarmLandGuideBinding mView;
    private SurfaceHolder holder;
    private MediaPlayer mediaPlayer;
    public FarmLandGuide(@NonNull Context context) {
        // Only this constructor applies the Theme_dialog style; the protected constructors pass
        // their arguments straight to AlertDialog.
        super(context, R.style.Theme_dialog);
    }

    protected FarmLandGuide(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected FarmLandGuide(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.solviza.argc.R.id.farm_land_close:
                FarmLandGuide.this.dismiss();
                break;
            case com.solviza.argc.R.id.farm_land_create:
                ValveEvent valveEvent = new ValveEvent();
                valveEvent.eventType = ValveEvent.TYPE_ADD;
                EventBus.getDefault().post(valveEvent);
                FarmLandGuide.this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens here rather than in a constructor, so mView stays null until the
        // dialog has been shown once.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.solviza.argc.R.layout.farm_land_guide, null, false);
        setContentView(mView.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        Resources resources = getContext().getResources();
        // The window size comes from dimension resources, converted to pixels for the current
        // density.
        attributes.width = resources.getDimensionPixelSize(com.solviza.argc.R.dimen.space_325);
        attributes.height = resources.getDimensionPixelSize(com.solviza.argc.R.dimen.space_496);
        window.setAttributes(attributes);

        // Neither the back key nor a touch outside closes the dialog; in this class only the two
        // buttons dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mView.farmLandClose.setOnClickListener(this);
        mView.farmLandCreate.setOnClickListener(this);

        holder = mView.farmLandSurface.getHolder();
        // Registering this callback ties video playback to the creation and destruction of the
        // surface.
        holder.addCallback(this);
        // 将视频图层置于窗口之上
        mView.farmLandSurface.setZOrderOnTop(true);
    }

    public void setViewBtnHide() {
        // Reads mView, so call this only after the dialog has been shown; it hides the create
        // button and shortens the background to the space_386 height.
        mView.farmLandCreate.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = mView.farmLandBg.getLayoutParams();
        layoutParams.height = getContext().getResources().getDimensionPixelSize(com.solviza.argc.R.dimen.space_386);
        mView.farmLandBg.setLayoutParams(layoutParams);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A new player is created each time the surface is created, for example when the dialog is
        // shown again after its surface was destroyed.
        mediaPlayer = MediaPlayer.create(getContext(), com.solviza.argc.R.raw.farm_land_video);
        mediaPlayer.setDisplay(holder);
        mediaPlayer.setLooping(true);
        // 设置静音
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // Stops and releases the player while the surface is gone; a later surfaceCreated
            // builds a new one.
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
