/*
 * Builds four full-width text rows in code and adds them to an inflated root layout inside a popup
 * shown at the bottom of the screen. show() records the caller's window and halves its alpha. The
 * dismiss listener sets the alpha back to 1 however the popup closes. The first three rows only
 * forward the tap to the listener, while the cancel row dismisses the popup itself.
 */
package com.solviza.argc.archives.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.archives.databinding.BottomPopShareBinding;

/**
 * 底部弹出的文件分享框：分享到微信、发送到邮箱、下载到本地，另有取消。
 * 弹出时把所在窗口调暗，关闭时恢复。各项的点击交给 {@link OnShareClickListener}，由调用方决定是否关闭。
 */
public class ShareContractDialog extends PopupWindow {

    public interface OnShareClickListener {
        void onShareWx(View view);

        void onShareEmail(View view);

        void onShareDownload(View view);
    }

    private OnShareClickListener dialogOnClickListener;
    /**
     * Set by show and read by setWindowAlpha. Until show is called it is null, and alpha changes
     * do nothing.
     */
    private Window dimmedWindow;

    public ShareContractDialog(Context context) {
        super(context);
        BottomPopShareBinding binding = BottomPopShareBinding.inflate(LayoutInflater.from(context));
        LinearLayout root = (LinearLayout) binding.getRoot();
        root.setBackgroundColor(Color.WHITE);
        // The listener is read at click time, so it may be set after construction. With no
        // listener set, the first three rows do nothing.
        root.addView(item(context, "分享到微信", v -> {
            if (dialogOnClickListener != null) dialogOnClickListener.onShareWx(v);
        }));
        root.addView(item(context, "发送到邮箱", v -> {
            if (dialogOnClickListener != null) dialogOnClickListener.onShareEmail(v);
        }));
        root.addView(item(context, "下载到本地", v -> {
            if (dialogOnClickListener != null) dialogOnClickListener.onShareDownload(v);
        }));
        // Cancel does not reach the listener; it only dismisses.
        root.addView(item(context, "取消", v -> dismiss()));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, with a non-null background, lets a tap outside the popup or the back
        // key dismiss it. That dismissal in turn restores the window alpha.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every way of closing: the cancel row, an outside tap or the back key.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Each row is full width and 50dp high, so the rows stack into an evenly sized list.
     */
    private static TextView item(Context context, String text, View.OnClickListener listener) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));
        textView.setOnClickListener(listener);
        return textView;
    }

    public OnShareClickListener getDialogOnClickListener() {
        return dialogOnClickListener;
    }

    public void setDialogOnClickListener(OnShareClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

    /**
     * 在 parent 所在窗口的底部弹出，并调暗 window
     */
    public void show(View parent, Window window) {
        dimmedWindow = window;
        // The dim applies to the caller's window. The popup has its own window, so it stays fully
        // opaque.
        setWindowAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        if (dimmedWindow == null) {
            return;
        }
        WindowManager.LayoutParams params = dimmedWindow.getAttributes();
        params.alpha = alpha;
        dimmedWindow.setAttributes(params);
    }
}
