/*
 * Concrete binding for act_article that maps seven view slots and wires btnMore to the listener
 * variable. It wires btnBack to a fixed callback that calls onBackPressed on the host. Dirty bits
 * are 0x1 for the host, 0x2 for the listener and 0x4 for invalidateAll. executeBindings snapshots
 * and clears them under the instance lock, rebinds btnMore when 0x2 or 0x4 is set, and sets the
 * back callback only for 0x4. The host bit matches neither mask, because the host is read only
 * when the back button is clicked.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActArticleBindingImpl extends ActArticleBinding implements com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, btnBack, btnMore) have no id entry here; the 7 passed to mapBindings
        // covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback15;

    public ActArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solviza.argc.common.view.X5WebView) bindings[5]
            );
        // Clears the tags that located btnBack and btnMore.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for later bind or getBinding lookups.
        setRootTag(root);
        // listeners
        mCallback15 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        // mCallback15 is already assigned, so the first pass gives btnBack a non-null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; assigning it drops the other two bits, whose
                // effects the 0x4 pass already covers.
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
        // 103 and 178 are the ids these setters pass to notifyPropertyChanged; other ids change
        // nothing and return false, and a value of the wrong type throws ClassCastException at the
        // cast.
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

    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            // 0x1 & 0x6 and 0x1 & 0x4 are both 0, so the rebind scheduled here leaves every view
            // as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass hands the new listener to btnMore.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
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
            // Zeroing under the lock means a setter running during this pass marks bits for the
            // next pass, not this one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Right after construction dirtyFlags is 0x4 and 0x4 & 0x6 is nonzero, so btnMore gets the
        // listener even while it is still null, which leaves the button without a click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnMore.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The back callback never changes, so it is set only on full invalidation.
            this.btnBack.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        android.app.Activity host = mHost;


        // The host is read per click, so one set after binding still takes effect; with no host
        // the click is ignored.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
