/*
 * A bottom-anchored dialog showing a wheel of strings with cancel and confirm buttons. The layout,
 * wheel styling and visible row count are set up only on the first show(); later calls only
 * refresh the title. Items are read through the adapter on demand, so setItems takes effect
 * without rebuilding. The listener gets the selected index on confirm or -1 on cancel. When built
 * with a LifecycleOwner context, the dialog dismisses itself when that owner is destroyed.
 */
package com.solviza.argc.weather.view.temprain;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.databinding.PickerView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 底部弹出选择器
 */

public class PickerDialog extends Dialog implements LifecycleObserver {
    private PickerView view;
    private List<String> items;

    private String title;

    /**
     * Applied only during the first show(), so changing it afterwards has no effect.
     */
    private int visibileItemsCount = 11;

    private OnItemSelectedListener onItemSelectedListener;

    private boolean mInited;

    public PickerDialog(@NonNull Context context) {
        super(context);
        // Registers this dialog so onDestroy runs with the owner's ON_DESTROY.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void show() {
        super.show();

        if (!mInited) {
            mInited = true;
        } else {
            // After the first show, the existing view and wheel are reused and only the title is
            // refreshed.
            view.tvTitle.setText(title);
            return;
        }

        Window window = getWindow();
        if (window == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        FrameLayout container = new FrameLayout(getContext());
        // The container only supplies layout params; attachToParent is false, so the root is later
        // set as window content directly.
        view = DataBindingUtil.inflate(inflater, R.layout.argclib_weather_dialog_picker, container, false);

        // 通过反射设置WheelView可见条目数
        try {
            Field field = WheelView.class.getDeclaredField("itemsVisible");
            field.setAccessible(true);
            field.set(view.wheelView, visibileItemsCount);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // On failure only a stack trace is printed and the wheel keeps its own default row
            // count.
            e.printStackTrace();
        }

        view.wheelView.setLineSpacingMultiplier(2.5f);
        view.wheelView.setTextSize(17f);
        view.wheelView.setTextColorOut(0xffc4c4c4);
        view.wheelView.setCyclic(false);
        view.wheelView.setTextColorCenter(0xff000000);

        // The listener must be set before a button is tapped, because it is called without a null
        // check.
        view.btnCancel.setOnClickListener(v -> {
            onItemSelectedListener.onItemSelected(-1);
            dismiss();
        });
        view.btnConfirm.setOnClickListener(v -> {
            onItemSelectedListener.onItemSelected(view.wheelView.getCurrentItem());
            dismiss();
        });

        view.wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                // A null item list shows an empty wheel.
                return items == null ? 0 : items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(Object o) {
                // Lookup is by the object's string form.
                return items.indexOf(o.toString());
            }
        });

        window.setWindowAnimations(R.style.FragmentDialogBottomTopAnimation);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the decor padding and forcing MATCH_PARENT width lets the sheet span the full
        // bottom edge.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setContentView(view.getRoot());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        view.tvTitle.setText(title);
    }

    /**
     * Null until the first show() has inflated the layout.
     */
    public PickerView getView() {
        return view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisibileItemsCount(int visibileItemsCount) {
        this.visibileItemsCount = visibileItemsCount;
    }
}
