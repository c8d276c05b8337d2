/*
 * Implements the soil item binding. The three TextViews are found by binding tags at slots 1 to 3,
 * ivBg and vgText by id at slots 4 and 5, and the root FrameLayout by tag at slot 0. The dirty
 * flags have three bits: 0x1 for a new SoilItem, 0x2 for a new position and 0x4 for a full
 * invalidation. The setters and invalidateAll set these bits under the object's lock, and
 * executeBindings takes and clears them. A pass rewrites the depth, temperature and humidity texts
 * when 0x1 or 0x4 is present; position is stored and announced but never read into a view.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemSoilBindingImpl extends ItemSoilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-located views take slots 4 and 5, after the three tagged TextViews at 1 to 3.
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.vg_text, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSoilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, tvDepth 1, tvTemperature 2, tvHumidity 3, ivBg 4 and vgText 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSoilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order ivBg, tvDepth, tvHumidity, tvTemperature, vgText takes slots 4, 1,
        // 3, 2 and 5, so humidity is slot 3 and temperature is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDepth.setTag(null);
        this.tvTemperature.setTag(null);
        // The root and these three TextViews were located by binding tag, so their tags are
        // cleared; ivBg and vgText were found by id and are left alone.
        this.tvHumidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here, because 0x1 and 0x2 belong to bean and
                // position.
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
        // Two variable ids are accepted, and any other returns false.
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.soil.SoilItem) variable);
        }
        else if (com.solviza.argc.monitoring.BR.position == variableId) {
            // safeUnbox turns a null Integer into 0, so a null position becomes 0 rather than
            // throwing. A non-Integer value throws ClassCastException at the cast.
            setPosition(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.soil.SoilItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set after mBean is assigned, so the pass that sees 0x1 reads the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true, but the 0x5 mask in executeBindings excludes
            // it, so a position change alone writes no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding tracks no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together, so a setter racing with this pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.monitoring.bean.soil.SoilItem bean = mBean;
        // 0x5 is the bean bit 0x1 plus the invalidate bit 0x4. For example, flags 0x2 (position
        // only) give 0x2 & 0x5 = 0, so nothing is written; flags 0x3 give 0x1, so all three texts
        // are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean sets all three texts to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepth, bean != null ? bean.getDepth() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, bean != null ? bean.getTemperature() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, bean != null ? bean.getHumidity() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
