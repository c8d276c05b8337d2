/*
 * Concrete binding for the feedback-success view. It holds no variables, so its only work is
 * setting a background shape on the tip text view. The constructor maps two views, clears their
 * tags and calls invalidateAll, which sets bit 0x1. executeBindings takes and clears the flags
 * under the lock and, when that bit is set, applies the background through the common
 * BindingAdapters.
 */
package com.solviza.argc.weather.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;

public class ArgclibWeatherViewFeedbackSuccessBindingImpl extends ArgclibWeatherViewFeedbackSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both mapped views carry tags, which fill the two-slot array.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ArgclibWeatherViewFeedbackSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArgclibWeatherViewFeedbackSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.feebackTipTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the background is built on the first bind and
        // after each full invalidation; the color string is parsed on each of those passes.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.setViewBackgroundShape(this.feebackTipTv, Color.parseColor("#99000000"), 6f, 0, 0f);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
