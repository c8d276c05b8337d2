/*
 * Binds the date-picker dialog: a seven-slot array from mapBindings supplies the root in slot 0,
 * the cancel and ok buttons in slots 1 and 2 without id entries, and four id-mapped views in slots
 * 3 to 6. Only invalidateAll sets the single dirty bit. executeBindings therefore applies fixed
 * button text and background shapes on the first bind, and again only after a later invalidateAll.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.solviza.argc.weather.R;

public class WeatherDialogDatePickerBindingImpl extends WeatherDialogDatePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 6 are listed; slots 0, 1 and 2 are the root and the two buttons, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.zhi, 4);
        sViewsWithIds.put(R.id.startYearView, 5);
        sViewsWithIds.put(R.id.endYearView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeatherDialogDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one more than the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeatherDialogDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, in parent parameter order: slot 1 is
        // cancel, 6 is endYearView, 2 is ok, 5 is startYearView, 3 is title and 4 is zhi.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (WheelView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (WheelView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the three views without id entries: cancel, the root and ok.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // This sets 0x1 so that the first executeBindings call applies the static text and shapes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: on the first bind dirtyFlags is 0x1, so the block runs and mDirtyFlags stays 0
        // until invalidateAll sets it again.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, "取消");
            // Color.parseColor turns each hex string into an int and throws
            // IllegalArgumentException on a malformed one. Cancel gets #EDEDED, the root #ffffff
            // and ok #40B240, all with the same trailing arguments.
            com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.cancel, android.graphics.Color.parseColor("#EDEDED"), 6.0f, 0, 0.0f);
            com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.mboundView0, android.graphics.Color.parseColor("#ffffff"), 6.0f, 0, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ok, "确定");
            com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.ok, android.graphics.Color.parseColor("#40B240"), 6.0f, 0, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
