/*
 * Binds control_fragment_home to a click listener and a view model, and fills in a fixed title
 * row. The constructor maps 15 slots, keeps the LinearLayoutCompat root in its own field, clears
 * the binding tags and marks a full rebind. setOnClick, or a whole-object change reported for
 * observed field 0, ORs a bit into mDirtyFlags. executeBindings snapshots and clears the bits
 * under the lock, then re-applies the listener on four views when bit 0x2 or 0x4 is set, and the
 * title row only on 0x4.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class ControlHomeBindingImpl extends ControlHomeBinding  {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 hold views tagged for binding, so views found by id take slots 6 to 14, the
        // last of the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.ll_map, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.hint, 10);
        sViewsWithIds.put(R.id.messageLine1, 11);
        sViewsWithIds.put(R.id.messageList, 12);
        sViewsWithIds.put(R.id.messageLine2, 13);
        sViewsWithIds.put(R.id.systemList, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ControlHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array in one walk, with tagged views by tag index and
        // id-only views by the slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ControlHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, index 0, which onFieldChange routes to onChangeVm. The
        // casts follow slot order: slot 2 is the back icon, and slot 7 is the scroll view found by
        // id.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (com.solviza.center.widget.LineView) bindings[11]
            , (com.solviza.center.widget.LineView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.solviza.center.widget.TitleView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags of the tagged views once they are held in fields.
        this.clNewsList.setTag(null);
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        // The root layout has no public field in the parent, so it is kept here and its tag is
        // cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.systemAdd.setTag(null);
        this.tvFarmName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Sets only 0x4, so the first pass applies the listeners and the title row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 covers any pending bit. For example, a pending 0x2 becomes 0x4,
                // and 0x4 & 0x6 still re-applies the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks BR.vm before BR.onClick; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.solviza.fertilizer.control.vm.ControlHomeViewModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.fertilizer.control.vm.ControlHomeViewModel Vm) {
        // Only the field is written. No dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // ORs so that other pending bits survive: 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the onClick property before the rebind is requested.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, meaning nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solviza.fertilizer.control.vm.ControlHomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solviza.fertilizer.control.vm.ControlHomeViewModel Vm, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true. A change reported
        // for one property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set by a setter during this pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four views get the same listener.
        android.view.View.OnClickListener onClick = mOnClick;
        // These four locals are fixed defaults for the title row: no drawables besides the add
        // icon, right image hidden, and clicking enabled.
        android.graphics.drawable.Drawable systemAdd1SystemAddTitle = null;
        android.graphics.drawable.Drawable systemAdddrawableSystemAddRightImage = null;
        java.lang.Boolean systemAdddrawableRightImgVisibility = java.lang.Boolean.FALSE;
        java.lang.Boolean systemAdd1SystemAddIsEnableClick = java.lang.Boolean.TRUE;

        // 0x6 combines the onClick bit and the full-rebind bit. After setOnClick alone, dirtyFlags
        // is 0x2, and 0x2 & 0x6 = 0x2 resets the four listeners, while 0x2 & 0x4 = 0 skips the
        // title row.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clNewsList.setOnClickListener(onClick);
            this.ivBack.setOnClickListener(onClick);
            this.ivSetting.setOnClickListener(onClick);
            this.tvFarmName.setOnClickListener(onClick);
        }
        // The title row uses no variable, so it is only set on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Sets the fixed title text and the add icon, which is loaded through
            // AppCompatResources from the row's context.
            com.solviza.center.widget.TitleView.setTitleText(this.systemAdd, "我的系统", systemAdd1SystemAddIsEnableClick, systemAdddrawableRightImgVisibility, (java.lang.String) null, systemAdddrawableSystemAddRightImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.systemAdd.getContext(), R.drawable.control_icon_add), systemAdd1SystemAddTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: onClick
        0x4L: full rebind
    flag mapping end*/
}
