/*
 * Builds a message dialog with a title, a message and six optional buttons, three on each side
 * (cancel, update, confirm), addressed by the BUTTON_* tags. Texts are set through setTitle,
 * setMessage and setButton. show hides every view whose text is empty, hides the divider unless
 * both sides keep a button, and places the window near the top of the screen. Every button reports
 * its tag to one OnClickTagListener, but only the two cancel buttons also dismiss. With a
 * LifecycleOwner context the dialog is dismissed on ON_DESTROY.
 */
package com.solviza.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.databinding.DialogNitrogenBinding;
import com.solviza.interfac.OnClickTagListener;

import farwolf.com.amap.R;

public class NitrogenDialog implements LifecycleObserver {
    /**
     * Tags 1 to 6 are accepted by setButton and setButtonTextColor and passed to onClickTagIndex.
     */
    public final static int BUTTON_CANCEL_LEFT = 1;
    public final static int BUTTON_UPDATE_LEFT = 2;
    public final static int BUTTON_COMFIRM_LEFT = 3;
    public final static int BUTTON_CANCEL_RIGHT = 4;
    public final static int BUTTON_UPDATE_RIGHT = 5;
    public final static int BUTTON_COMFIRM_RIGHT = 6;
    //氮肥分析
    public final static int DIALOG_TYPE_NITROGEN_REQUEST = 1001;//氮需求比
    public final static int DIALOG_TYPE_NITROGEN_DIFFERENT = 1002;//氮肥差异
    public final static int DIALOG_TYPE_NITROGEN_SEED_TIME = 1003;//播种时间
    public final static int DIALOG_TYPE_NITROGEN_GROW_TIME = 1004;//生长周期
    public final static int DIALOG_TYPE_NITROGEN_CROP_SUPPORT = 1005;//作物供氮能力
    public final static int DIALOG_TYPE_NITROGEN_REQ = 1006;//作物氮需求量
    private Context context;
    private Dialog dialog;
    private DialogNitrogenBinding view;
    private OnClickTagListener onClickListener;
    /**
     * -2 is WRAP_CONTENT, so by default show sizes the window to its content in both directions.
     */
    private int width = -2;
    private int height = -2;

    public NitrogenDialog(@NonNull Context context) {
        this(context, R.style.Theme_dialog);
    }

    @SuppressLint("InflateParams")
    public NitrogenDialog(@NonNull Context context, int themeResId) {
        this.context = context;
        dialog = new Dialog(context, themeResId);
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        view = DataBindingUtil.inflate(LayoutInflater.from(context), com.solviza.argc.R.layout.dialog_nitrogen, new FrameLayout(context), false);
        dialog.setContentView(view.getRoot());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 80% of screen width, e.g. 1080 px becomes 864 px. show later overwrites width and height
        // with the fields, so this sizing holds only until then.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Both cancel buttons notify the listener and then dismiss.
        view.btnCancelLeft.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickTagIndex(BUTTON_CANCEL_LEFT);
            }
            dismiss();
        });
        view.btnCancelRight.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickTagIndex(BUTTON_CANCEL_RIGHT);
            }
            dismiss();
        });

        // The update and confirm buttons only notify, so the dialog stays open until the listener
        // calls dismiss.
        view.btnUpdateLeft.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickTagIndex(BUTTON_UPDATE_LEFT);
            }

        });

        view.btnUpdateRight.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickTagIndex(BUTTON_UPDATE_RIGHT);
            }


        });

        view.btnConfirmLeft.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickTagIndex(BUTTON_COMFIRM_LEFT);
            }

        });

        view.btnConfirmRight.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickTagIndex(BUTTON_COMFIRM_RIGHT);
            }

        });

        // Registers for ON_DESTROY so onDestroy closes the dialog with the owner. Other contexts
        // get no automatic dismiss.
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dialog.dismiss();
    }

    /**
     * 显示对话框
     */
    public Dialog show() {
        // Visibility is recomputed from the current texts on every show, so changing text and
        // showing again updates which views appear.
        boolean titleEmpty = view.tvTitle.getText().toString().isEmpty();
        boolean msgEmpty = view.tvMsg.getText().toString().isEmpty();
        boolean confirmLeftEmpty = view.btnConfirmLeft.getText().toString().isEmpty();
        boolean confirmRightEmpty = view.btnConfirmRight.getText().toString().isEmpty();
        boolean updateLeftEmpty = view.btnUpdateLeft.getText().toString().isEmpty();
        boolean updateRightEmpty = view.btnUpdateRight.getText().toString().isEmpty();
        boolean cancelLeftEmpty = view.btnCancelLeft.getText().toString().isEmpty();
        boolean cancelRightEmpty = view.btnCancelRight.getText().toString().isEmpty();
        // A side counts as empty only when all three of its buttons have empty text.
        boolean leftEmpty = cancelLeftEmpty && updateLeftEmpty && confirmLeftEmpty;
        boolean rightEmpty = cancelRightEmpty && updateRightEmpty && confirmRightEmpty;
        view.tvTitle.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
        view.tvMsg.setVisibility(msgEmpty ? View.GONE : View.VISIBLE);
        view.btnConfirmLeft.setVisibility(confirmLeftEmpty ? View.GONE : View.VISIBLE);
        view.btnConfirmRight.setVisibility(confirmRightEmpty ? View.GONE : View.VISIBLE);
        view.btnUpdateLeft.setVisibility(updateLeftEmpty ? View.GONE : View.VISIBLE);
        view.btnUpdateRight.setVisibility(updateRightEmpty ? View.GONE : View.VISIBLE);
        view.btnCancelLeft.setVisibility(cancelLeftEmpty ? View.GONE : View.VISIBLE);
        view.btnCancelRight.setVisibility(cancelRightEmpty ? View.GONE : View.VISIBLE);
        // Example: left has only cancel text and right has none, so rightEmpty is true and the
        // divider is hidden.
        view.viewDivider4.setVisibility(leftEmpty || rightEmpty ? View.GONE : View.VISIBLE);
        // Visibility is set before show so the first frame already has the final layout.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // These fields replace the 80% width set in init, so callers wanting that width must
            // pass it through setWidth.
            layoutParams.width = width;
            layoutParams.height = height;
            // 设置系统对话框的背景为透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With TOP gravity, y is the offset from the top edge, e.g. a 2000 px screen puts the
            // window 600 px down.
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = (int) (ScreenUtils.getScreenHeight() * 0.3);
            // 重新赋值对话框参数
            window.setAttributes(layoutParams);
        }
        return dialog;
    }

    public DialogNitrogenBinding getView() {
        return view;
    }

    public NitrogenDialog setTitle(CharSequence title) {
        view.tvTitle.setText(title);
        return this;
    }

    public NitrogenDialog setMessage(CharSequence message) {
        view.tvMsg.setText(message);
        return this;
    }

    public NitrogenDialog setMessageColor(int color) {
        view.tvMsg.setTextColor(color);
        return this;
    }

    /**
     * Sets one button's text by tag. An empty text hides that button at the next show.
     */
    public NitrogenDialog setButton(int tag, CharSequence text) {
        switch (tag) {
            case BUTTON_CANCEL_LEFT:
                view.btnCancelLeft.setText(text);
                break;
            case BUTTON_CANCEL_RIGHT:
                view.btnCancelRight.setText(text);
                break;
            case BUTTON_COMFIRM_LEFT:
                view.btnConfirmLeft.setText(text);
                break;
            case BUTTON_COMFIRM_RIGHT:
                view.btnConfirmRight.setText(text);
                break;
            case BUTTON_UPDATE_LEFT:
                view.btnUpdateLeft.setText(text);
                break;
            case BUTTON_UPDATE_RIGHT:
                view.btnUpdateRight.setText(text);
                break;
            default:
                // Unknown tags throw here, while setButtonTextColor ignores them.
                throw new IllegalArgumentException("No such button!");
        }
        return this;
    }

    public NitrogenDialog setButtonTextColor(int tag, @ColorInt int color) {
        switch (tag) {
            case BUTTON_CANCEL_LEFT:
                view.btnCancelLeft.setTextColor(color);
                break;
            case BUTTON_CANCEL_RIGHT:
                view.btnCancelRight.setTextColor(color);
                break;
            case BUTTON_COMFIRM_LEFT:
                view.btnConfirmLeft.setTextColor(color);
                break;
            case BUTTON_COMFIRM_RIGHT:
                view.btnConfirmRight.setTextColor(color);
                break;
            case BUTTON_UPDATE_LEFT:
                view.btnUpdateLeft.setTextColor(color);
                break;
            case BUTTON_UPDATE_RIGHT:
                view.btnUpdateRight.setTextColor(color);
                break;
            default:
                // Unknown tags are ignored without error.
                break;
        }
        return this;
    }

    public NitrogenDialog setButtonTextSize(float spValue) {
        // SP units scale with the user's font-size setting. All six buttons get the same size.
        view.btnCancelLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
        view.btnUpdateLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
        view.btnConfirmLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
        view.btnCancelRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
        view.btnUpdateRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
        view.btnConfirmRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
        return this;
    }

    public NitrogenDialog setOnClickListener(OnClickTagListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public NitrogenDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public NitrogenDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    public NitrogenDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    public NitrogenDialog setTitleHeight(int dpValue) {
        // dp is converted to px, e.g. 48 dp at density 3 gives 144 px. The title's existing layout
        // params are reused, so the view must already have them.
        int px = SizeUtils.dp2px(dpValue);
        ViewGroup.LayoutParams layoutParams = view.tvTitle.getLayoutParams();
        layoutParams.height = px;
        view.tvTitle.setLayoutParams(layoutParams);
        return this;
    }

    public boolean isShowing() {
        // False before show and after any dismiss.
        return dialog != null && dialog.isShowing();
    }

    public NitrogenDialog setWidth(int width) {
        // Stored only; it reaches the window at the next show.
        this.width = width;
        return this;
    }

    public NitrogenDialog setHeight(int height) {
        this.height = height;
        return this;
    }
}
