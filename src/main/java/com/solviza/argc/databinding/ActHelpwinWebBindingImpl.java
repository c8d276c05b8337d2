/*
 * Binds a help web screen layout and wires its two buttons. The constructor maps seven views into
 * slots and attaches a callback to btnBack that sends the host activity's back press; btnMore gets
 * whatever listener the caller supplies. Setters for host and onClickListener record a dirty bit
 * and request a rebind. executeBindings then reads and clears the bits under the object lock and
 * reapplies only the listeners whose bits are set. Host is never pushed to a view; it is read when
 * the back button is clicked.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;

public class ActHelpwinWebBindingImpl extends ActHelpwinWebBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices in the array that mapBindings returns, and views with these
        // IDs fill slots 3 to 6. Slots 1 and 2 (the two buttons) and slot 0 (the root) are not
        // listed here.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActHelpwinWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count and must exceed the largest index read below, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActHelpwinWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.solviza.argc.common.view.X5WebView) bindings[5]
            );
        // Clears the tags on the bound views after slot lookup; setRootTag then marks the root
        // with this binding.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One callback with source id 1; _internalCallbackOnClick ignores the id, so any view
        // given this callback triggers the same back press.
        mCallback11 = new OnClickListener(this, 1);
        // Leaves only the all-bindings bit (0x4) set, so the first executeBindings attaches both
        // button listeners even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 103 and 178 are the ids that setHost and setOnClickListener pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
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
            // Host has its own bit, 0x1, but executeBindings only tests masks 0x6 and 0x4, so a
            // host change alone updates no view. The new host still takes effect because the click
            // callback reads mHost at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // host != null
        boolean hostJavaLangObjectNull = false;
        // The field is read once into a local, so the null check and the call use the same
        // reference; with no host set, the click does nothing.
        android.app.Activity host = mHost;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
            host.onBackPressed();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs after this point
        // sets its bit again and requests another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 covers the listener bit and the all-bindings bit. Example: after only
        // setOnClickListener the flags are 0x2; 0x2 & 0x6 = 0x2, so btnMore is updated, while 0x2
        // & 0x4 = 0 skips btnBack.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnMore.setOnClickListener(onClickListener);
        }
        // The back callback never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBack.setOnClickListener(mCallback11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
