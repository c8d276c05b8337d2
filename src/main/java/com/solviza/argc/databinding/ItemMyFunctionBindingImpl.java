/*
 * Shows the title and desc fields of a MyService in tvTitle and tvDesc for item_my_function.
 * setMyfuntion stores the value, sets bit 0x1 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the lock and
 * rewrites both texts if either bit is set. ivLable is only looked up by id.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemMyFunctionBindingImpl extends ItemMyFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivLable is found by id, at slot 3. Title and description are at slots 1 and 2
        // through binding tags.
        sViewsWithIds.put(R.id.iv_lable, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, description and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants the label first, then the description, then the title, hence the slots
        // are passed as 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // The first pass writes the texts even if no MyService is ever set, which leaves them
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false without side effects.
        if (com.solviza.argc.BR.myfuntion == variableId) {
            setMyfuntion((com.solviza.bean.MyService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyfuntion(@Nullable com.solviza.bean.MyService Myfuntion) {
        // Only the reference is stored, and its fields are not observed. Changing title or desc
        // afterwards therefore shows only after another setMyfuntion or invalidateAll call.
        this.mMyfuntion = Myfuntion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.myfuntion);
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
        com.solviza.bean.MyService myfuntion = mMyfuntion;
        // Example: setMyfuntion(null) gives the mask 0x1, and 0x1 & 0x3 = 1, so both texts are set
        // to null and emptied.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, myfuntion != null ? myfuntion.title : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, myfuntion != null ? myfuntion.desc : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myfuntion
        flag 1 (0x2L): null
    flag mapping end*/
}
