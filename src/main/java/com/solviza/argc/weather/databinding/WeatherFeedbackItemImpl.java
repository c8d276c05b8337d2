/*
 * Binds one feedback list row, whose click listener, icon drawable, icon outline and label text
 * follow four variables. Each setter stores its value, raises its own bit in mDirtyFlags, reports
 * the property change and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and pushes only the dirty values into the three views. The bits are 0x1 isSelected, 0x2
 * name, 0x4 drawable, 0x8 onClickListener and 0x10 for a full invalidation, so every view's mask
 * pairs its own variable's bit with 0x10.
 */
package com.solviza.argc.weather.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;

public class WeatherFeedbackItemImpl extends WeatherFeedbackItem  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // all bindings start dirty
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Collects the three views under root into an array of size 3: index 0 is the LinearLayout, 1
     * the ImageView and 2 the TextView. This layout has no included layouts and no views found
     * only by id.
     */
    public WeatherFeedbackItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeatherFeedbackItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding, so a later bind lookup on that root finds this
        // instance.
        setRootTag(root);
        // Replaces the initial -1 with 0x10, so the first executeBindings pass still updates every
        // view before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone hits every mask in executeBindings
                // (0x11, 0x18, 0x14 and 0x12).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the 0x10 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((Drawable) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a setter that runs during this pass
        // raises a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so all views in this pass see the same values
        // even if a setter runs meanwhile.
        boolean isSelected = mIsSelected;
        String name = mName;
        Drawable drawable = mDrawable;
        View.OnClickListener onClickListener = mOnClickListener;
        int shapeStrokeWidth = 0;
        int shapeStrokeColor = 0;

        // With isSelected true the stroke width is 2 and the first colour string is parsed; with
        // false the width is 1 and the second colour is used, for example after invalidateAll on a
        // fresh binding.
        if ((dirtyFlags & 0x11L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // read isSelected ? 2 : 1
                shapeStrokeWidth = isSelected ? 2 : 1;
                // read isSelected ? #3FB33D : #E5E5E5
                shapeStrokeColor = Color.parseColor(isSelected ? "#3FB33D" : "#E5E5E5");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null onClickListener is passed through, which clears any listener the row had.
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Uses the width and colour computed under the same 0x11 mask above, so they are never
            // the zero defaults here; a fixed 0 and 3.0f precede them.
            BindingAdapters.setViewBackgroundShape(this.mboundView1, 0, 3.0f, shapeStrokeColor, shapeStrokeWidth);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on bit 0x2 or 0x10; a null name is passed on as is.
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
}
