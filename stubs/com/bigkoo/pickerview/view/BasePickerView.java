/* Stand-in for Android-PickerView (com.bigkoo.pickerview): shows a picker over a view group and dismisses it (not served by the registry). */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker lives in a full-size overlay added to the decor view given to the builder (or to the
 * activity's content view). Its content sits at the bottom of the overlay; a touch on the overlay
 * outside the content dismisses it when outside-cancel is on, and so does the back key when
 * back-cancel is on.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final FrameLayout contentContainer;
    private boolean keyBackCancelable = true;
    private boolean showing;
    protected View clickView;

    public BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
        this.context = pickerOptions.context;
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(pickerOptions.outSideColor);
        rootView.setClickable(true);
        rootView.setFocusable(true);
        rootView.setFocusableInTouchMode(true);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, lp);
        rootView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && mPickerOptions.cancelable) {
                dismiss();
            }
            return false;
        });
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                    && keyBackCancelable && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    /** Puts the caller's layout (or none) into the content area and hands it to the custom listener. */
    protected View inflateContent() {
        if (mPickerOptions.layoutRes != 0) {
            LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, true);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(contentContainer);
            }
            return contentContainer;
        }
        return null;
    }

    /** A default top bar with cancel and confirm; confirm calls returnData before dismissing. */
    protected LinearLayout buildDefaultLayout() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setTextColor(0xFF057DFF);
        cancel.setOnClickListener(v -> dismiss());
        View spacer = new View(context);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(pad, pad, pad, pad);
        submit.setTextColor(0xFF057DFF);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        column.addView(bar);
        contentContainer.addView(column);
        return column;
    }

    /** Reports the current selection to the select listener; subclasses fill it in. */
    public void returnData() {
    }

    /**
     * Looks up the wheels of a caller's layout by their id names, and falls back to the wheels
     * found in layout order.
     */
    protected List<WheelView> findWheels(View root, String... idNames) {
        List<WheelView> found = new ArrayList<>();
        String pkg = context.getPackageName();
        boolean byName = true;
        for (String name : idNames) {
            int id = context.getResources().getIdentifier(name, "id", pkg);
            View v = id != 0 ? root.findViewById(id) : null;
            if (v instanceof WheelView) {
                found.add((WheelView) v);
            } else {
                byName = false;
                break;
            }
        }
        if (byName) {
            return found;
        }
        found.clear();
        collectWheels(root, found);
        return found;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private ViewGroup host() {
        if (mPickerOptions.decorView != null) {
            return mPickerOptions.decorView;
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            return ((Activity) c).findViewById(android.R.id.content);
        }
        return null;
    }

    public void show() {
        show(true);
    }

    /**
     * withAnim is ignored and the overlay appears at once. The library plays its entry animation,
     * with the content sliding in from the bottom, when withAnim is true.
     */
    public void show(boolean withAnim) {
        if (isShowing()) {
            return;
        }
        ViewGroup host = host();
        if (host == null) {
            return;
        }
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        host.addView(rootView);
        showing = true;
        rootView.requestFocus();
    }

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show(View v, boolean withAnim) {
        this.clickView = v;
        show(withAnim);
    }

    public boolean isShowing() {
        return showing && rootView.getParent() != null;
    }

    /**
     * The overlay is removed at once, with no exit animation. The library animates the content out
     * before it removes the view.
     */
    public void dismiss() {
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    public BasePickerView setKeyBackCancelable(boolean isCancelable) {
        this.keyBackCancelable = isCancelable;
        return this;
    }

    /** Applies the builder's look to one wheel. */
    protected void styleWheel(WheelView wheel, String label, boolean cyclic) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        wheel.setLabel(label);
        wheel.setCyclic(cyclic);
    }
}
