/*
 * Implements the act_remote_learn binding: it locates the views, keeps a bit set of changed
 * variables, and on rebind gives the phone view the shared click listener and makes the back
 * button finish the host activity. Each setter records its variable, sets that variable's bit and
 * schedules a rebind. executeBindings later reads and clears the bits under the object's lock and
 * updates only the views whose bits are set. Construction ends with invalidateAll, so the first
 * pass applies every binding even before any variable is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActRemoteLearnBindingImpl extends ActRemoteLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; slots 1 and 2 are not listed because they
        // are found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_title, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.ptr, 5);
        sViewsWithIds.put(R.id.rv_remote_video, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActRemoteLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActRemoteLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, this clears the tags used to locate the bound views, so those views keep
        // no binding data in their tag.
        this.mboundView0.setTag(null);
        this.callPhone.setTag(null);
        this.btnBack.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with only the full-rebind bit 0x4; both masks in
                // executeBindings include it, so every view binding reruns.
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
        // Returns true only for the two variable ids this layout declares; a value of the wrong
        // type makes the cast throw ClassCastException.
        if (com.solviza.argc.BR.host == variableId) {
            setHost((com.solviza.activity.RemoteLearnActivity) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable com.solviza.activity.RemoteLearnActivity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Bit 0x1 marks host; the lock is the same one executeBindings takes when it reads and
            // clears the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.host);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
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
            // Taking the snapshot and clearing it under the lock means a setter that runs during
            // this pass sets a fresh bit and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.activity.RemoteLearnActivity host = mHost;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit 0x2 plus the full-rebind bit 0x4. After setOnClickListener alone
        // the flags are 0x2: 0x2 & 0x6 = 0x2 updates callPhone, while 0x2 & 0x5 = 0 leaves btnBack
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.callPhone.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null host removes the back button's listener; otherwise a click finishes the host
            // read at the start of this pass.
            this.btnBack.setOnClickListener(host != null ? v -> host.finish() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
