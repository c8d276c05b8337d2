/*
 * Concrete binding for the weather-alert item that captures four views by id and tracks two int
 * variables, count and position, without writing either to a view. Each setter stores its value,
 * sets its bit in mDirtyFlags under the lock, notifies property observers and requests a rebind.
 * executeBindings takes and clears the bits but binds nothing, so the values are visible only
 * through the getters and change notifications. The synchronized blocks keep the setters,
 * invalidateAll and hasPendingBindings consistent over the shared flag word.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemWeatherAlertBindingImpl extends ItemWeatherAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are ivImg 1, vg_text 2, tvTitle 3 and tv_content 4, with the root FrameLayout in
        // slot 0.
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.vg_text, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWeatherAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWeatherAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass as 1, 4, 3, 2 so they line up with its ivImg, tvContent,
        // tvTitle and vgText parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, the one above the two variable bits.
                mDirtyFlags = 0x4L;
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
        if (com.solviza.argc.monitoring.BR.count == variableId) {
            // safeUnbox turns a null Integer into 0, so a null count sets count to 0; an id other
            // than count or position returns false.
            setCount(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.monitoring.BR.position == variableId) {
            setPosition(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Example: setCount followed by setPosition leaves mDirtyFlags at 0x1 | 0x2 = 0x3, so
            // hasPendingBindings is true until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.count);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.position);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
