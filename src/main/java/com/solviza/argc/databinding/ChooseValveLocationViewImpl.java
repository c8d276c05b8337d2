/*
 * Binds the choose-valve-location views to the host activity and click listener, tracking changes
 * in a long of dirty bits. Each setter stores its value, sets its bit, announces the property
 * change and requests a rebind. executeBindings later snapshots and clears the bits under the
 * object lock and reapplies only what changed. The back button gets a fixed callback that calls
 * onBackPressed on whatever host is set at click time. The confirm, locate and zoom controls get
 * the shared listener. Bits: 0x1 host, 0x2 listener, 0x4 full refresh.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ChooseValveLocationViewImpl extends ChooseValveLocationView implements com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id and placed at fixed indices of the bindings
        // array: toolbar at 6, mapView at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.mapView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ChooseValveLocationViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root layout, 1 to 5 are the tagged buttons, and 6
        // and 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChooseValveLocationViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.solviza.map.impl.AmapView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The tagged views have their tags cleared once they are held here.
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first bindings pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 alone satisfies both branches of
                // executeBindings.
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
        // Id 103 routes to setHost and 178 to setOnClickListener; any other id returns false,
        // because this layout has no such variable.
        if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            // This schedules a pass, but neither branch of executeBindings tests 0x1. With flags
            // 0x1, both 0x1 & 0x4 and 0x1 & 0x6 are 0, so no view changes; the host is read only
            // when the back button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // With flags 0x2, 0x2 & 0x6 is nonzero, so the next pass reattaches the shared
            // listener to all four controls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host
        android.app.Activity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;



        // The field is read once into a local so the null check and the call see the same value;
        // with no host set, a back click does nothing.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.onBackPressed();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed inside the lock, so a setter that runs during the pass marks
        // a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The back callback never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBack.setOnClickListener(mCallback24);
        }
        // 0x6 matches either a full refresh or a listener change; a null listener removes click
        // handling from all four controls.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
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
