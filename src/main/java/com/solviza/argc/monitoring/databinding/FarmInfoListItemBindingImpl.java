/*
 * Concrete binding for a farm list item layout with 21 id-bound views and no variables.
 * mapBindings fills a 22-slot array by the indices in sViewsWithIds. The private constructor casts
 * slots 1 to 21 in index order into FarmInfoListItemBinding's constructor, and slot 0 is the root
 * LinearLayout. With nothing to bind, setVariable returns true for any id and onFieldChange
 * returns false. The single dirty bit 0x1 only tracks whether executeBindings has run since the
 * last invalidateAll.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class FarmInfoListItemBindingImpl extends FarmInfoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run 1 to 21 in id order; for example, btn_farm_item_right at 1 is cast to
        // ImageView and tv_temperature_value at 21 to TextView.
        sViewsWithIds.put(R.id.btn_farm_item_right, 1);
        sViewsWithIds.put(R.id.card_geodynamics, 2);
        sViewsWithIds.put(R.id.farm_item_body_layout, 3);
        sViewsWithIds.put(R.id.farm_item_tag_layout, 4);
        sViewsWithIds.put(R.id.farm_land_warn_msg, 5);
        sViewsWithIds.put(R.id.farm_list_item_head, 6);
        sViewsWithIds.put(R.id.farm_warn_list, 7);
        sViewsWithIds.put(R.id.farm_warn_msg_layout, 8);
        sViewsWithIds.put(R.id.farm_weather_layout, 9);
        sViewsWithIds.put(R.id.iv_weather_icon, 10);
        sViewsWithIds.put(R.id.ll_creator, 11);
        sViewsWithIds.put(R.id.tv_crop_name, 12);
        sViewsWithIds.put(R.id.tv_custom_name, 13);
        sViewsWithIds.put(R.id.tv_farm_item_head_area, 14);
        sViewsWithIds.put(R.id.tv_farm_rain, 15);
        sViewsWithIds.put(R.id.tv_farm_type_tag, 16);
        sViewsWithIds.put(R.id.tv_item_farm_name, 17);
        sViewsWithIds.put(R.id.tv_item_left_tag, 18);
        sViewsWithIds.put(R.id.tv_land_count, 19);
        sViewsWithIds.put(R.id.tv_monitor_count, 20);
        // The last index, 21, sets the array size below to one more than it.
        sViewsWithIds.put(R.id.tv_temperature_value, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FarmInfoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = the root at 0 plus 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FarmInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order equals index order here, so adding an id means shifting later indices and
        // matching the superclass parameter list. A view of a different type at any slot, such as
        // something other than com.lihang.ShadowLayout at 2, makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solviza.argc.monitoring.ui.widget.HomeMsgView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.solviza.argc.monitoring.ui.widget.NoTouchRecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock; there are no expressions to evaluate
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
