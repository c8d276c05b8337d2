/*
 * Bottom dialog that lists string options as tappable rows with a cancel button, and reports the
 * index of the picked row to an OnItemSelectedListener. On the first show it inflates its content
 * and sets the window to the full screen width at the bottom. Rows are built from the current
 * items on any show that finds the option container empty. When the context is a LifecycleOwner it
 * observes the host Lifecycle: it is added on construction and on each show, removed on every
 * dismiss, and on destroy it removes itself and dismisses.
 */
package com.solviza.argc.farming.ui.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.dialog.LifecycleHandler;
import com.solviza.argc.common.dialog.LifecycleHelper;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.databinding.FarmingOptionView;

import java.util.List;

public class OptionDialogx extends Dialog implements LifecycleObserver, LifecycleHandler {

    private List<String> items;
    private FarmingOptionView mView;
    /**
     * Set on the first show even when the window is null, so the setup block runs at most once.
     */
    private boolean mInited;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Stays null when the context is not a LifecycleOwner; show then adds no observer and
     * obtainLifecycle returns null.
     */
    Lifecycle iLifecycle=null;
    public OptionDialogx(@NonNull Context context) {
        super(context);
        addLifecycleObserver(context);
        // Any dismiss removes the lifecycle observer. show() adds it again, so a dialog shown again
        // still follows the host's destroy.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (context instanceof LifecycleOwner) {
            iLifecycle=((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The observer is removed before dismiss, and the dismiss listener then calls
        // removeLifecycleObserver a second time.
        removeLifecycleObserver();
        dismiss();
    }

    @Override
    public  void removeLifecycleObserver(){
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    public void setItems(List<String> items) {
        // ObjectsCompat.equals relies on List.equals, so a new list with the same strings in the
        // same order keeps the rows already built. A different list clears them so the next show
        // rebuilds.
        if (!ObjectsCompat.equals(this.items, items)) {
            this.items = items;
            if (mView != null) {
                mView.vgOptions.removeAllViews();
            }
        }
    }

    @Override
    public void show() {
        if (iLifecycle != null) {
            // Adding an observer that is already registered with the same Lifecycle has no effect,
            // so repeated shows do not stack observers.
            iLifecycle.addObserver(this);
        }
        // super.show() runs first so the window exists before it is set up below.
        super.show();

        if (!mInited) {
            mInited = true;
            Window window = getWindow();
            if (window == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            FrameLayout container = new FrameLayout(getContext());
            mView = DataBindingUtil.inflate(inflater, R.layout.argclib_farming_dialog_option, container, false);
            // cancel() goes through the dialog's cancel path, which also dismisses it and so fires
            // the dismiss listener.
            mView.btnCancel.setOnClickListener(v -> cancel());
            // Bottom animation, bottom gravity, zero decor padding and the screen width together
            // make the sheet span the full width at the bottom.
            window.setWindowAnimations(R.style.WindowAnimationBottom);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(mView.getRoot());
            ViewGroup.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            window.setAttributes((WindowManager.LayoutParams) params);
        }

        // Rows are built only when items has entries and the container has no children. Example:
        // items A and B give four children, a row and a divider for each; a later show sees four
        // children and builds nothing.
        boolean shouldTryFillOptions = !(items == null || items.isEmpty() || mView.vgOptions.getChildCount() != 0);
        if (shouldTryFillOptions) {
            for (int index = 0; index < items.size(); index++) {
                String option = items.get(index);
                TextView textView = new TextView(getContext());
                textView.setText(option);
                textView.setGravity(Gravity.CENTER);
                textView.setClickable(true);
                textView.setFocusable(true);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(ColorUtils.getColor(R.color.color_1d2c51));
                // The loop index is copied into an effectively final local so the click lambda can
                // capture it.
                int position = index;
                textView.setOnClickListener(v -> {
                    // onItemSelectedListener is called without a null check, so it must be set
                    // before any row is tapped; the dialog dismisses after the callback.
                    onItemSelectedListener.onItemSelected(position);
                    dismiss();
                });
                // Each row is 50dp high; each divider below it is 1dp high with 20dp margins on
                // both sides.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
                mView.vgOptions.addView(textView, params);

                View dividerView = new View(getContext());
                dividerView.setBackgroundColor(ColorUtils.getColor(R.color.color_eeeeee));
                LinearLayout.LayoutParams dividerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
                dividerLp.leftMargin = SizeUtils.dp2px(20);
                dividerLp.rightMargin = SizeUtils.dp2px(20);
                mView.vgOptions.addView(dividerView, dividerLp);
            }
        }
    }


    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this,observer);
    }
}
