/*
 * Shows a title-less dialog built from IswifiDialogBinding, with fixed warning and button texts.
 * It cannot be closed by touching outside it. It is drawn on a transparent window that is 80% of
 * the screen width wide.
 */
package com.solviza.dialog.hn;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.solviza.argc.databinding.IswifiDialogBinding;
import com.solviza.event.hn.IsWiFIDialogEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before a course video plays over mobile data (layout iswifi_dialog). "确定" posts an
 * {@link IsWiFIDialogEvent}, on which the course page starts playing and remembers the consent;
 * "取消" only closes the dialog.
 */
public class IsWiFIDialog extends Dialog {

    public IsWiFIDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        IswifiDialogBinding binding = IswifiDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only outside touches are ignored; the back key still cancels the dialog.
        setCanceledOnTouchOutside(false);

        binding.tvPhone.setText("当前为非WiFi网络，继续播放将消耗手机流量，是否继续播放？");
        binding.queding.setText("继续播放");
        binding.quxiao.setText("取消");
        binding.queding.setOnClickListener(v -> {
            dismiss();
            EventBus.getDefault().post(new IsWiFIDialogEvent());
        });
        binding.quxiao.setOnClickListener(v -> dismiss());

        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width is set; for example, a 1080 px wide screen gives 864 px. The height
            // keeps its existing value.
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8f);
            window.setAttributes(lp);
        }
    }
}
