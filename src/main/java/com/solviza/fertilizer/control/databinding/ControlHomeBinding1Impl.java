/*
 * Binds control_activity_control_home to one click listener and fills in a fixed title row. The
 * constructor maps the view tree into a 13-slot array, passes the views to the parent, clears the
 * binding tags and marks a full rebind. setOnClick stores the listener, ORs in a dirty bit and
 * asks for a rebind. executeBindings later snapshots and clears the bits under the object's lock
 * and applies only the parts whose bits are set. Bit 0x1 means the listener changed, and 0x2 means
 * everything must be rebound.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class ControlHomeBinding1Impl extends ControlHomeBinding1  {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 belong to views tagged for
        // binding, so views found only by id use slots 5 to 12, the last slot of the 13 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.ll_map, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.hint, 8);
        sViewsWithIds.put(R.id.messageLine1, 9);
        sViewsWithIds.put(R.id.messageList, 10);
        sViewsWithIds.put(R.id.messageLine2, 11);
        sViewsWithIds.put(R.id.systemList, 12);
    }

    public ControlHomeBinding1Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-element array. Tagged views go in by
        // their tag index, and id-only views go in the slot given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ControlHomeBinding1Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed because this binding observes no fields. The casts must follow slot
        // order: for example, slot 0 is the NestedScrollView root and slot 1 the farm name text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.solviza.center.widget.LineView) bindings[9]
            , (com.solviza.center.widget.LineView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.solviza.center.widget.TitleView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags of the tagged views, slots 0 to 4, now that they are held in
        // fields.
        this.clNewsList.setTag(null);
        this.ivSetting.setTag(null);
        this.nestedScrollView.setTag(null);
        this.systemAdd.setTag(null);
        this.tvFarmName.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-rebind bit. The first
        // executeBindings then sets the listeners, which are null if none was given yet, and the
        // title row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because any pending bit is covered by a full rebind.
                // For example, a pending 0x1 becomes 0x2, and 0x2 & 0x3 is still nonzero, so the
                // listener is re-applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.onClick returns false, so the caller knows the variable is not part
        // of this layout. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mOnClick = OnClick;
        synchronized(this) {
            // ORs rather than assigns so a pending full rebind is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's onClick property before the rebind is requested.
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
        // Reads and clears the bits in one locked step. A setter that runs during this pass then
        // sets fresh bits, which cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three views get the same listener, even if setOnClick runs during this
        // pass.
        android.view.View.OnClickListener onClick = mOnClick;
        // These four locals are fixed defaults for the title row: no title drawable, no right
        // image, right image hidden, and clicking enabled.
        android.graphics.drawable.Drawable systemAdd1SystemAddTitle = null;
        android.graphics.drawable.Drawable systemAdddrawableSystemAddRightImage = null;
        java.lang.Boolean systemAdddrawableRightImgVisibility = java.lang.Boolean.FALSE;
        java.lang.Boolean systemAdd1SystemAddIsEnableClick = java.lang.Boolean.TRUE;

        // 0x3 covers the listener bit and the full-rebind bit. After setOnClick alone, dirtyFlags
        // is 0x1, and 0x1 & 0x3 = 0x1 resets the three listeners, while 0x1 & 0x2 = 0 skips the
        // title row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clNewsList.setOnClickListener(onClick);
            this.ivSetting.setOnClickListener(onClick);
            this.tvFarmName.setOnClickListener(onClick);
        }
        // The title row depends on no variable, so it is only set on a full rebind, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            // Sets the fixed title text and the add icon, which is loaded through
            // AppCompatResources from the row's own context. The remaining arguments come from the
            // defaults above.
            com.solviza.center.widget.TitleView.setTitleText(this.systemAdd, "我的系统", systemAdd1SystemAddIsEnableClick, systemAdddrawableRightImgVisibility, (java.lang.String) null, systemAdddrawableSystemAddRightImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.systemAdd.getContext(), R.drawable.control_icon_add), systemAdd1SystemAddTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onClick
        0x2L: full rebind
    flag mapping end*/
}
