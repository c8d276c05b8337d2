/*
 * Implements the irrigation-group binding. mapBindings fills a 5-slot array: slot 0 is the root,
 * slot 1 the TitleView, and slots 2 to 4 the three included subitem layouts. The constructor hands
 * these to the base as top, middle and bottom and registers them as contained children. The dirty
 * mask uses bits 0x1 to 0x4 for child changes, 0x8 for the bean and 0x10 for invalidate-all.
 * executeBindings snapshots and clears the mask, sets the group title only when the bean or
 * invalidate bit is set, then runs the children top, middle, bottom.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.solviza.fertilizer.control.BR;

public class ControlItemMsgTaskIrrigationGroupBindingImpl extends ControlItemMsgTaskIrrigationGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the binding array. The three includes share one layout and differ only by
        // target slot 2, 3 or 4, all under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"control_item_msg_group_subitem", "control_item_msg_group_subitem", "control_item_msg_group_subitem"},
            new int[] {2, 3, 4},
            new int[] {com.solviza.fertilizer.control.R.layout.control_item_msg_group_subitem, com.solviza.fertilizer.control.R.layout.control_item_msg_group_subitem, com.solviza.fertilizer.control.R.layout.control_item_msg_group_subitem});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControlItemMsgTaskIrrigationGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must equal the include table's size so that every slot the constructor casts
        // is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControlItemMsgTaskIrrigationGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves slots 0 to 2 for the children. Binding slot 4 becomes
        // viewBottom, 3 viewMiddle and 2 viewTop; swapping these indexes would swap which included
        // row each field controls.
        super(bindingComponent, root, 3
            , (com.solviza.center.widget.TitleView) bindings[1]
            , (com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding) bindings[4]
            , (com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding) bindings[3]
            , (com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding) bindings[2]
            );
        // Clears the tag mapBindings used to find the title view.
        this.irrigationGroupName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewBottom);
        setContainedBinding(this.viewMiddle);
        setContainedBinding(this.viewTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It lies inside the 0x18 mask in executeBindings,
                // so the title is rebound even with no bean, and every child is invalidated too.
                mDirtyFlags = 0x10L;
        }
        viewTop.invalidateAll();
        viewMiddle.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask or any child has work; the children are checked top, middle,
            // bottom, and the first hit returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTop.hasPendingBindings()) {
            return true;
        }
        if (viewMiddle.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.solviza.fertilizer.control.bean.MsgTaskDetailBean.TaskTimesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three children share the owner, so anything they observe follows this layout's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTop.setLifecycleOwner(lifecycleOwner);
        viewMiddle.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to top, middle and bottom, matching the order in which the children
        // are invalidated and run; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTop((com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding) object, fieldId);
            case 1 :
                return onChangeViewMiddle((com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding) object, fieldId);
            case 2 :
                return onChangeViewBottom((com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTop(com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding ViewTop, int fieldId) {
        // Only a whole-binding change (BR._all) of a child sets its bit and returns true; a
        // single-property change is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMiddle(com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding ViewMiddle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBottom(com.solviza.fertilizer.control.databinding.ControlItemMsgGroupSubitemBinding ViewBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.solviza.fertilizer.control.bean.MsgTaskDetailBean.TaskTimesBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 is the bean bit, ORed in so that pending child or invalidate bits survive until
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setBean during the write-out leaves a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.fertilizer.control.bean.MsgTaskDetailBean.TaskTimesBean bean = mBean;
        java.lang.String beanTitle = null;

        // 0x18 is the bean bit 0x8 together with the invalidate bit 0x10. Child bits alone skip
        // the title: if only viewTop changed, the mask is 0x1, and 0x1 & 0x18 = 0.
        if ((dirtyFlags & 0x18L) != 0) {
                // A null bean leaves beanTitle null, which is then passed to the TitleView as is.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passes the title along with fixed arguments: Boolean.TRUE in the fourth position,
            // null for the other optional ones, and a transparent color from the common resources
            // converted to a drawable as the last argument. That color is read from resources on
            // every pass through this branch.
            com.solviza.center.widget.TitleView.setTitleText(this.irrigationGroupName, beanTitle, null, java.lang.Boolean.TRUE, null, null, null, Converters.convertColorToDrawable(getColorFromResource(irrigationGroupName, com.solviza.argc.common.R.color.transparent)));
        }
        // The children run after the title and in top, middle, bottom order, whether or not the
        // title branch ran.
        executeBindingsOn(viewTop);
        executeBindingsOn(viewMiddle);
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTop
        flag 1 (0x2L): viewMiddle
        flag 2 (0x4L): viewBottom
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
