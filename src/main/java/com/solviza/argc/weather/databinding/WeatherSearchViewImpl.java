/*
 * Wires the search screen binding: the bound adapter goes to the result list, and the bound click
 * listener goes to both the back and close icons. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock and
 * redoes only the work whose input changed, so setting the adapter leaves the listeners alone and
 * the reverse. The search field, title bar and divider are handed to the superclass but never
 * written.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class WeatherSearchViewImpl extends WeatherSearchView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id at indices 4 to 6, after the root (0), back icon (1),
        // close icon (2) and list (3), giving the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.view_line, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeatherSearchViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WeatherSearchViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not index order, so the search field
        // at index 5 comes first.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.RelativeLayout) bindings[4], (android.view.View) bindings[6]);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which lies in both masks of executeBindings, so the first pass
        // sets the listeners and the adapter even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.solviza.argc.weather.WeatherSearchView.WeatherSearchAdapter) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.solviza.argc.weather.WeatherSearchView.WeatherSearchAdapter Adapter_) {
        this.mAdapter = Adapter_;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a setter running mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.weather.WeatherSearchView.WeatherSearchAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x6 means onClick changed or everything was invalidated. For example, setOnClick
        // alone sets 0x2, which passes here but fails the 0x5 test, so the adapter is not reset.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means the adapter changed or everything was invalidated; a null adapter is
            // passed on as is.
            this.mRecyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
