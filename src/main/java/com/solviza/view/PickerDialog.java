/*
 * Shows a bottom-anchored dialog with a title, a non-cyclic wheel picker over a list of strings,
 * and cancel and confirm buttons. The first show builds and styles the view, forces the wheel's
 * visible-row count through reflection, installs an adapter that reads the items field each time
 * it is called, and configures the window. Confirm reports the wheel's current index to the
 * listener and cancel reports -1, and both then dismiss the dialog. The title is applied again on
 * every show. When the context is a LifecycleOwner, the dialog dismisses itself when that owner is
 * destroyed.
 */
package com.solviza.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.solviza.argc.R;
import com.solviza.argc.weather.databinding.PickerView;
import java.lang.reflect.Field;
import java.util.List;

public class PickerDialog extends Dialog implements LifecycleObserver {

    private OnItemSelectedListener onItemSelectedListener;
    private boolean mInited;
    private List<String> items;
    private String title;
    /**
     * Defaults to 11. It is read only during the first show, so setVisibileItemsCount has to be
     * called before that.
     */
    private int visibileItemsCount = 11;

    public void setVisibileItemsCount(int visibileItemsCount) {
        this.visibileItemsCount = visibileItemsCount;
    }

    private PickerView view;

    public PickerDialog(@NonNull Context context) {
        super(context);
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }


    public void setItems(List<String> items) {
        // Only the reference is stored. The adapter reads this field each time it is queried, so
        // there is no copy.
        this.items = items;
    }


    /**
     * This overloads Dialog.setTitle(CharSequence). A String argument binds here and only stores
     * the text for tvTitle; it does not set the window title.
     */
    public void setTitle(String title) {
        this.title = title;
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

            view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_picker, new FrameLayout(getContext()), false);

            Field field = null;
            try {
                // Writes WheelView's private itemsVisible field directly. If the field is missing
                // or inaccessible, the stack trace is printed and the wheel keeps its own default
                // row count.
                field = WheelView.class.getDeclaredField("itemsVisible");
                field.setAccessible(true);
                field.set(view.wheelView, visibileItemsCount);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            view.wheelView.setLineSpacingMultiplier(2.5f);
            view.wheelView.setTextSize(17);
            view.wheelView.setTextColorOut(0xffc4c4c4);
            view.wheelView.setCyclic(false);
            view.wheelView.setTextColorCenter(0xff000000);

            view.btnCancel.setOnClickListener(v -> {
                // -1 marks cancellation, which a listener can tell apart from any valid index from
                // 0 to size - 1.
                onItemSelectedListener.onItemSelected(-1);
                dismiss();
            });
            view.btnConfirm.setOnClickListener(v -> {
                // The reported value is the wheel's current position, which is an index into
                // items.
                onItemSelectedListener.onItemSelected(view.wheelView.getCurrentItem());
                dismiss();
            });

            view.wheelView.setAdapter(new WheelAdapter() {
                @Override
                public int getItemsCount() {
                    // A null list shows as an empty wheel.
                    return items == null ? 0 : items.size();
                }

                @Override
                public Object getItem(int index) {
                    return items.get(index);
                }

                @Override
                public int indexOf(Object o) {
                    // Matches by the argument's toString() and returns -1 when no entry is equal.
                    return items.indexOf(o.toString());
                }
            });

            window.setWindowAnimations(farwolf.com.amap.R.style.FragmentDialogBottomTopAnimation);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setContentView(view.getRoot());

            WindowManager.LayoutParams lp = window.getAttributes();
            // -1 is the value of MATCH_PARENT, so the dialog spans the full width.
            lp.width = -1;
            window.setAttributes(lp);
        }
        // Set on every show, outside the one-time block, so a setTitle call made between shows
        // takes effect.
        view.tvTitle.setText(title);
    }

    /**
     * Returns null until show() has run once.
     */
    public PickerView getView() {
        return view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
