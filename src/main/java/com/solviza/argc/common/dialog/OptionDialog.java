/*
 * Shows a bottom-anchored, screen-wide dialog listing string options as tappable rows separated by
 * thin lines, and reports the tapped row's index to OnItemSelectedListener before dismissing. The
 * layout is inflated on the first show, and rows are built during show only while the option
 * container is empty. So setItems with a different list clears the rows to force a rebuild on the
 * next show, and an equal list keeps them. The dialog observes the host lifecycle when the context
 * is a LifecycleOwner, dismisses itself on ON_DESTROY, removes the observer on each dismissal and
 * registers it again on each show.
 */
package com.solviza.argc.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.OptionView;

import java.util.List;

public class OptionDialog extends Dialog implements LifecycleObserver, LifecycleHandler {
    /**
     * Set before the window check in show, so window and layout setup is attempted only on the
     * first show.
     */
    private boolean mInited;
    private OnItemSelectedListener onItemSelectedListener;
    private List<String> items;
    /**
     * Read only while rows are being built, so a new color reaches the screen at the next rebuild,
     * after setItems with a different list.
     */
    public int textColor = 0xFF000000;
    private OptionView mView;
    Lifecycle iLifecycle;

    public OptionDialog(@NonNull Context context) {
        super(context);
        // The observer is registered here and removed on any dismissal; show() adds it again.
        addLifecycleObserver(context);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                removeLifecycleObserver();
            }
        });
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (!(context instanceof LifecycleOwner)) {
            return;
        }
        iLifecycle = ((LifecycleOwner) context).getLifecycle();
        iLifecycle.addObserver(this);
    }

    @Override
    public void removeLifecycleObserver() {
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    public void setItems(List<String> items) {
        // ObjectsCompat.equals compares the lists with equals, so passing a new list with the same
        // strings in the same order keeps the built rows.
        if (!ObjectsCompat.equals(this.items, items)) {
            this.items = items;
            if (mView != null) {
                // Before the first show there is no view yet, and the next show builds rows from
                // the stored list anyway.
                mView.vgOptions.removeAllViews();
            }
        }
    }

    @Override
    public void show() {
        if (iLifecycle != null) {
            iLifecycle.addObserver(this);
        }
        // The window is shown before the content is inflated and attached, and layout setup runs
        // only once, on the first show.
        super.show();
        if (!mInited) {
            mInited = true;
            Window window = getWindow();
            if (window == null) {
                return;
            }
            mView = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.argclib_common_dialog_option, new FrameLayout(getContext()),
                    false
            );
            mView.btnCancel.setOnClickListener(v -> cancel());

            window.setWindowAnimations(R.style.WindowAnimationBottom);
            // 底部显示对话框
            window.setGravity(Gravity.BOTTOM);
            // 去掉window的背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zero decor padding together with a width equal to the screen width lets the content
            // span edge to edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(mView.getRoot());
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth();
            window.setAttributes(attributes);
        }

        // Rows are rebuilt only when there are items and the container is empty; an empty or null
        // list leaves any existing rows alone.
        boolean notifyDataSetChanged =
                items != null && !items.isEmpty() && mView.vgOptions.getChildCount() == 0;
        if (notifyDataSetChanged) {
            for (int i = 0; i < items.size(); i++) {
                String text = items.get(i);
                TextView optionItem = new TextView(getContext());
                optionItem.setBackgroundResource(R.drawable.argclib_common_selector_option_item);
                optionItem.setText(text);
                optionItem.setGravity(Gravity.CENTER);
                optionItem.setClickable(true);
                optionItem.setFocusable(true);
                optionItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                optionItem.setTextColor(textColor);
                // The index is captured per row, so with three items the rows sit at child
                // positions 0, 2 and 4 but report 0, 1 and 2.
                final int itemIndex = i;
                optionItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemSelectedListener.onItemSelected(itemIndex);
                        dismiss();
                    }
                });
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                SizeUtils.dp2px(50));
                mView.vgOptions.addView(optionItem, layoutParams);
                // A 1dp divider follows every row except the last, so n items add n - 1 dividers.
                if (i != items.size() - 1) {
                    View view = new View(getContext());
                    view.setBackgroundColor(0xFFDDDDDD);
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
                    mView.vgOptions.addView(view, params);
                }
            }
        }
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver lifecycleObserver) {
        LifecycleHelper.removeLifecycleObserver(this, lifecycleObserver);
    }


    /**
     * 设置item文字颜色
     */
    public OptionDialog setItemTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Receives the zero-based position of the tapped option within the list passed to setItems.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
