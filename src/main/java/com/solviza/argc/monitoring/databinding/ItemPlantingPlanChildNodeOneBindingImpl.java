/*
 * Implements the planting plan child row binding: it maps five child views of the root
 * LinearLayout by id and shows the menu's alias in tvTitle and its icon resource in ivMenu.
 * setMenu sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, each followed by a rebind
 * request. executeBindings takes and clears the bits under a lock and rewrites the title and icon
 * when either bit is set. Without a menu, the title gets null text and the icon gets resource id
 * 0.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemPlantingPlanChildNodeOneBindingImpl extends ItemPlantingPlanChildNodeOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        // Indices 1 to 5 come from this map and index 0 is the root, which gives the array size of
        // 6.
        sViewsWithIds.put(R.id.listView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPlantingPlanChildNodeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlantingPlanChildNodeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: ivIcon, ivMenu, listView, rootView, tvTitle,
        // that is, indices 4, 2, 5, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes the title and
        // icon even if setMenu is never called.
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
        // Only the menu id is handled. Other ids return false, and a value that is not a
        // PlantingReportMenu throws ClassCastException.
        if (com.solviza.argc.monitoring.BR.menu == variableId) {
            setMenu((com.solviza.argc.monitoring.bean.constant.PlantingReportMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.solviza.argc.monitoring.bean.constant.PlantingReportMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a change made during a pass is
            // not cleared before it is seen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.menu);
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
            // Snapshot and clear in one step; bits set later schedule another pass.
            mDirtyFlags = 0;
        }
        com.solviza.argc.monitoring.bean.constant.PlantingReportMenu menu = mMenu;
        java.lang.String menuAlias = null;
        int menuIcon = 0;

        // The mask 0x3 is menu (0x1) | invalidateAll (0x2). For example, setMenu(m) gives 0x1 &
        // 0x3 = 0x1, so the alias and icon are read from m.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menu != null) {
                    // read menu.alias
                    menuAlias = menu.getAlias();
                    // read menu.icon
                    menuIcon = menu.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, menuAlias);
            // An unknown report type (no menu) leaves the icon empty.
            this.ivMenu.setImageResource(menuIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
