/*
 * Concrete binding for the weather screen. The constructor maps the inflated views into the
 * WeatherView fields and wraps the scroll-view stub, and the two bindable values then flow through
 * dirty flags to the views. Each setter stores its value, sets its flag under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the flags under
 * the same lock and updates only the views whose value changed. invalidateAll sets a separate flag
 * that makes every update run.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class WeatherViewImpl extends WeatherView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 8. The icons, the title text and the root fill the
        // other slots: 0, 1, 2, 9, 10 and 11.
        sViewsWithIds.put(R.id.m_map_view, 3);
        sViewsWithIds.put(R.id.vg_top, 4);
        sViewsWithIds.put(R.id.modelType, 5);
        sViewsWithIds.put(R.id.labelRoot, 6);
        sViewsWithIds.put(R.id.wsl_search, 7);
        sViewsWithIds.put(R.id.stub_scroll_view, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public WeatherViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WeatherViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solviza.map.impl.AmapView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solviza.argc.common.view.ArgcPositionSearchView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivLocation.setTag(null);
        this.ivSearch.setTag(null);
        this.ivShare.setTag(null);
        this.tvTitleAddress.setTag(null);
        // Lets the stub's binding, once the stub is inflated, be tied to this binding.
        this.stubScrollView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is not tied to either variable, but it lies in both masks that
                // executeBindings tests, so it refreshes the listeners and the title together.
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
        // BR ids identify bindable variables. An unknown id makes the method return false, so the
        // caller knows the variable matches no field here.
        if (com.solviza.argc.weather.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.weather.BR.titleAddress == variableId) {
            setTitleAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The flag is OR-ed in, so changes made before the rebind runs accumulate rather than
            // replace each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setTitleAddress(@Nullable String TitleAddress) {
        this.mTitleAddress = TitleAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.titleAddress);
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
        android.view.View.OnClickListener onClick = mOnClick;
        String titleAddress = mTitleAddress;
        // 0x5 means onClick changed or a full invalidation is pending. For example, after only
        // setTitleAddress the flags are 0x2; 0x2 & 0x5 is 0, so the listeners are left alone,
        // while 0x2 & 0x6 is not 0, so the title is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivLocation.setOnClickListener(onClick);
            this.ivSearch.setOnClickListener(onClick);
            this.ivShare.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleAddress, titleAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): titleAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
