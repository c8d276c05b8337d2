/*
 * Concrete binding for the history-disaster screen: it maps the inflated views into an array, then
 * pushes values onto the toolbar whenever dirty bits are set. Setters record a value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later swaps the bits to
 * zero and applies only the parts those bits select. Bit 0x2 marks the click listener, and bit 0x4
 * marks a full refresh that also sets the toolbar's back image, centered title, title text and
 * color.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.disaster.WeatherHistDisasterRootView;

public class ActWeatherHistDisasterBindingImpl extends ActWeatherHistDisasterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here fill slots 2 to 4 of the five-slot array; slots 0 and 1 hold the
        // root and the toolbar, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.disasterRootView, 3);
        sViewsWithIds.put(R.id.call_phone, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActWeatherHistDisasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActWeatherHistDisasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (WeatherHistDisasterRootView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (ArgcToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings configures the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; a pending 0x2 is dropped, but bit 0x4 still
                // reattaches the listener through the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsEmpty = IsEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding leaves its
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backButtonImage = 0;
        View.OnClickListener onClick = mOnClick;
        // Bit 0x4 is set only by invalidateAll, so the fixed toolbar setup runs on the first bind
        // and after each full invalidation.
        boolean f8 = (dirtyFlags & 0x4L) != 0;

        if (f8) {
            backButtonImage = R.drawable.back_black;
        }
        if (f8) {
            toolbar.setBackButtonImage(backButtonImage);
            toolbar.setCenterTitle(true);
            toolbar.setTitle("\u5386\u53f2\u707e\u5bb3");
            toolbar.setTitleTextColor(-15066598);
        }
        // Mask 0x6 covers the listener bit and the full-refresh bit; after setOnClick alone the
        // flags are 0x2, f8 is false, and only the listener is reattached.
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setOnClickListener(onClick);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
