/*
 * Concrete binding for watchland_detail: it maps the inflated tree into a 21-slot array, hands the
 * slots to the parent constructor as typed fields, and wires the one bindable variable, the click
 * listener, to the back and more buttons. State is a single bit mask, mDirtyFlags, guarded by
 * synchronizing on this. Setters and invalidateAll set bits and request a rebind; executeBindings
 * takes and clears the mask before applying anything. With no observed fields, a binding pass only
 * ever sets the two buttons' listeners.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.view.AudioRecorderButton;

public class WatchLandNewDetailViewBindingImpl extends WatchLandNewDetailViewBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, btnBack,
        // btnMore) are not listed here, and those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.new_type_name, 4);
        sViewsWithIds.put(R.id.watchlandloctv, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.lv_consult, 7);
        sViewsWithIds.put(R.id.cl_watchland_send, 8);
        sViewsWithIds.put(R.id.ll_consult, 9);
        sViewsWithIds.put(R.id.message_type, 10);
        sViewsWithIds.put(R.id.ed_consult, 11);
        sViewsWithIds.put(R.id.id_recorder_button, 12);
        sViewsWithIds.put(R.id.right_message_btn_group, 13);
        sViewsWithIds.put(R.id.addimage, 14);
        sViewsWithIds.put(R.id.tv_send, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.cl_watchland_add, 17);
        sViewsWithIds.put(R.id.tv_camera_video, 18);
        sViewsWithIds.put(R.id.tv_camera, 19);
        sViewsWithIds.put(R.id.tv_camera_photo, 20);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public WatchLandNewDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indices 0 through 20, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WatchLandNewDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type; for example addimage comes from bindings[14]
        // because sViewsWithIds maps R.id.addimage to 14. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (com.solviza.view.AudioRecorderButton) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags on the two buttons and, below, the root: the views not listed in
        // sViewsWithIds.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs after the field initializer, narrowing the all-ones mask to 0x2 so the first pass
        // assigns the listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 falls inside executeBindings' 0x3 mask, so one
                // bit is enough to force a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter whose pass has not run, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 178 is the only variable id this binding accepts and routes to setOnClickListener. Any
        // other id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0 (0x1), which executeBindings' 0x3 mask catches, then notifies property
            // observers under the same id 178 that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the mask is 0x1, and 0x1 & 0x3 = 0x1; after
        // invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2. Either way both buttons get the same
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(onClickListener);
            this.btnMore.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
