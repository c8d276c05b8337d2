/*
 * Shows a bottom-anchored dialog that lists string options as full-width tappable rows separated
 * by thin dividers. The window and view are set up once, on the first call to show(), and the rows
 * are built lazily on any show that finds the row container empty. Passing a different list to
 * setItems clears the rows, so the next show rebuilds them. Tapping a row reports its zero-based
 * index to the listener and dismisses the dialog. When the context is a LifecycleOwner, the dialog
 * also dismisses itself when that owner is destroyed.
 */
package com.solviza.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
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
import com.contrarywind.listener.OnItemSelectedListener;
import com.solviza.argc.R;
import com.solviza.argc.databinding.OptionView;

import java.util.List;

public class OptionDialog extends Dialog implements LifecycleObserver {

    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Set on the first show even if the window turns out to be null, so the one-time setup is
     * never attempted twice.
     */
    private boolean mInited;
    private List<String> items;
    /**
     * Stays null until the first show inflates it, which is why setItems checks it before touching
     * the rows.
     */
    private OptionView mView;

    public OptionDialog(@NonNull Context context) {
        super(context);
        // The dialog is registered as an observer only for lifecycle-aware contexts; with any
        // other context, onDestroy is never called.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }


    public void setItems(List<String> items) {
        // This comparison uses List.equals, so a new list with the same contents keeps the
        // existing rows. A list that was changed in place and passed again is also treated as
        // unchanged.
        if (!ObjectsCompat.equals(this.items, items)) {
            this.items = items;
            if (mView != null) {
                // An empty container is exactly the condition show() checks before rebuilding the
                // rows, so clearing it here forces a rebuild on the next show.
                mView.vgOptions.removeAllViews();
            }
        }
    }


    @SuppressLint({"ClickableViewAccessibility", "InflateParams"})
    @Override
    public void show() {
        super.show();

        if (!mInited) {
            mInited = true;
            Window window = getWindow();
            if (window == null) {
                return;
            }

            // The view is inflated against a throwaway FrameLayout with attachToRoot false, so its
            // root layout params resolve without attaching it anywhere; setContentView below
            // attaches it to the window.
            mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_option, new FrameLayout(getContext()), false);
            mView.btnCancel.setOnClickListener(v -> dismiss());

            window.setWindowAnimations(farwolf.com.amap.R.style.FragmentDialogBottomTopAnimation);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(mView.getRoot());

            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width in pixels, so the bottom sheet spans the full screen.
            lp.width = ScreenUtils.getScreenWidth();
            window.setAttributes(lp);
        }

        // Rows are built only when none exist. For example, calling show twice with the same list
        // leaves the rows from the first call in place instead of adding duplicates.
        if (items != null && !items.isEmpty() && mView.vgOptions.getChildCount() == 0) {
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i);
                TextView tvItem = new TextView(getContext());
                tvItem.setBackgroundResource(R.drawable.selector_option_item);
                tvItem.setText(item);
                tvItem.setGravity(Gravity.CENTER);
                tvItem.setClickable(true);
                tvItem.setFocusable(true);
                tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvItem.setTextColor(Color.BLACK);
                // This copy exists because the click lambda can capture only an effectively final
                // value, not the loop counter.
                int finalI = i;
                tvItem.setOnClickListener(v -> {
                    onItemSelectedListener.onItemSelected(finalI);
                    dismiss();
                });
                // Each row is full width and 50dp tall, converted to pixels.
                ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
                mView.vgOptions.addView(tvItem, lp);

                // A 1dp divider follows every row except the last. For three items that gives row,
                // divider, row, divider, row, which is five children.
                if (i != items.size() - 1) {
                    View divider = new View(getContext());
                    divider.setBackgroundColor(0xffdddddd);
                    lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
                    mView.vgOptions.addView(divider, lp);
                }
            }
        }
    }

    /**
     * Dismissing here keeps the dialog from outliving the activity that hosts it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
