/*
 * Concrete binding for the guide dialog. The type value picks which of two LinearLayout panels is
 * visible, and both OK buttons get a background shape. setType stores the value, sets dirty bit
 * 0x1 under the lock and requests a rebind, while invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears the flags and recomputes the two type tests when either bit is
 * set. It draws the button shapes only for 0x2 and updates panel visibility for either bit.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class DialogWeatherGuideBindingImpl extends DialogWeatherGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id; slots 0 to 4 hold the views whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.image0, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    public DialogWeatherGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWeatherGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.btnOk1.setTag(null);
        this.btnOk2.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; the 0x3 masks still catch it, and the type is read
                // fresh from mType.
                mDirtyFlags = 0x2L;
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
        if (BR.type == variableId) {
            // Unboxing throws NullPointerException if variable is null.
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 refreshes only visibility, not the button shapes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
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
            // Clearing under the lock means a setType during binding leaves its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        int type = mType;
        boolean isTypeEquals1 = false;
        boolean isTypeEquals0 = false;

        // For example, type 1 makes isTypeEquals1 true and isTypeEquals0 false, so panel 3 shows
        // and panel 1 is gone; any value other than 0 or 1 hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            isTypeEquals1 = type == 1;
            isTypeEquals0 = type == 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // The shape arguments are constants, so they are applied only on a full refresh.
                BindingAdapters.setViewBackgroundShape(this.btnOk1, 0, 25f, -1, 1f);
                BindingAdapters.setViewBackgroundShape(this.btnOk2, 0, 25f, -1, 1f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.visibleOrGone(this.mboundView1, isTypeEquals0);
                BindingAdapters.visibleOrGone(this.mboundView3, isTypeEquals1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
