/*
 * Binds a layout whose root ConstraintLayout holds a CardView (R.id.cl) and a BannerLayout
 * (R.id.banner), and exposes both views through the base class. The listener and Farm arrive
 * through setVariable or the typed setters, which only store them. executeBindings writes nothing
 * to any view and only clears the pending flags, so setting either variable here never changes the
 * layout by itself.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.view.banner.BannerLayout;

public class ViewHomeAdBindingImpl extends ViewHomeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so cl lands at 1 and banner at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.banner, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHomeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHomeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerLayout) bindings[2]
            , (CardView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is kept privately because the base class exposes only the banner and the card;
        // its tag is cleared once mapBindings has placed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not in this layout; a
        // value of the wrong type throws ClassCastException, while null passes the cast.
        if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setFarm((Farm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Stored only: no dirty bit is raised and no rebind is requested.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setFarm(@Nullable Farm Farm) {
        this.mFarm = Farm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
