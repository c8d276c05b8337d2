/*
 * Wires the empty-farm layout so that a click on its image view reaches an
 * OnItemChildViewClickListener together with the current farm entry. The constructor collects two
 * views, creates one click callback with source id 1 and marks everything dirty. executeBindings
 * attaches that callback only when bit 0x4 is set. Later setFarm or setOnClickListener calls set
 * only bits 0x1 or 0x2 and cause no rewiring, because _internalCallbackOnClick reads mFarm and
 * mOnClickListener when the click happens. mDirtyFlags, guarded by this, is the state that the
 * setters and executeBindings share.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.generated.callback.OnClickListener;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;

public class ViewHomeFarmEmptyBindingImpl extends ViewHomeFarmEmptyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;

    public ViewHomeFarmEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeFarmEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.btnEmptyCreateLand.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 makes executeBindings attach the callback. The setters' bits 0x1 and
                // 0x2 are recorded but never tested.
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
        // Id 178 goes to the listener setter and id 66 to the farm setter. Other ids return false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (178 == variableId) {
            setOnClickListener((OnItemChildViewClickListener) variable);
        }
        else if (66 == variableId) {
            setFarm((AllFarmBean.FarmListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarm(@Nullable AllFarmBean.FarmListBean Farm) {
        // The field is written before the dirty bit and the notification, so observers reading
        // getFarm see the new value.
        this.mFarm = Farm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable OnItemChildViewClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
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
            // Copy and reset happen under one lock, so bits set by a concurrent setter survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setFarm the flags are 0x2, and 0x2 & 0x4 = 0, so nothing is
        // reattached; the next click already reads the new farm.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnEmptyCreateLand.setOnClickListener(mCallback22);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // onClickListener
        OnItemChildViewClickListener onClickListener = mOnClickListener;
        // farm
        AllFarmBean.FarmListBean farm = mFarm;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;

        // Both values are read when the click happens. With no listener the click is dropped. A
        // null farm is passed through unchanged, and the field view is reported instead of
        // callbackArg_0.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onItemClick(btnEmptyCreateLand, farm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): farm
        flag 2 (0x4L): null
    flag mapping end*/
}
