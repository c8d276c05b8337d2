/*
 * Connects the login layout's views to its two bindable values, using a bit set of pending
 * changes. Each setter stores its value, sets a bit under the object's lock and asks the base
 * class to schedule a rebind. executeBindings later claims and clears the bits and pushes only the
 * affected values onto the views. Bit 0x4 means a full refresh; invalidateAll sets it, and the
 * constructor calls invalidateAll so the first rebind applies every value. Six views share one
 * click listener, and a boolean decides whether the hint text view is shown.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The tagged views fill slots 0 to 6; these five views have only ids, so they map to slots
        // 7 to 11 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_log, 7);
        sViewsWithIds.put(R.id.phone_et, 8);
        sViewsWithIds.put(R.id.line_phone, 9);
        sViewsWithIds.put(R.id.et_verification_code, 10);
        sViewsWithIds.put(R.id.line_verification_code, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11: the root, six tagged views and the five id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout order, so they differ from the parameter order. For
        // example, btVerificationCode comes from slot 3 and tvVerificationCodeHint from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the six bound views, which leaves their tag
        // slots free. The id-only views never had such a tag.
        this.mboundView0.setTag(null);
        this.tvVerificationCodeHint.setTag(null);
        this.ctvAgreePrivacyPolicy.setTag(null);
        this.btVerificationCode.setTag(null);
        this.wxloginEntry.setTag(null);
        this.loginBtn.setTag(null);
        this.ivLoginBack.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flag value with the single full-refresh bit before the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any single bits; nothing is lost because
                // 0x4 matches both masks in executeBindings.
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
        if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.BR.showVerificationCodeHint == variableId) {
            setShowVerificationCodeHint(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the views update, because the view update waits for
        // the scheduled rebind.
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setShowVerificationCodeHint(boolean ShowVerificationCodeHint) {
        this.mShowVerificationCodeHint = ShowVerificationCodeHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.showVerificationCodeHint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Claims and clears the flags under the lock. A setter that runs during this method then
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showVerificationCodeHint = mShowVerificationCodeHint;
        // Mask 0x5 is listener bit 0x1 plus full-refresh bit 0x4. After only a hint change the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvVerificationCodeHint.setOnClickListener(onClickListener);
            this.ctvAgreePrivacyPolicy.setOnClickListener(onClickListener);
            this.btVerificationCode.setOnClickListener(onClickListener);
            this.wxloginEntry.setOnClickListener(onClickListener);
            this.loginBtn.setOnClickListener(onClickListener);
            this.ivLoginBack.setOnClickListener(onClickListener);
        }
        // Mask 0x6 is hint bit 0x2 plus full refresh. False maps to GONE, so a hidden hint takes
        // no layout space, and the default false hides the hint on the first rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvVerificationCodeHint.setVisibility(showVerificationCodeHint ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): showVerificationCodeHint
        flag 2 (0x4L): null
    flag mapping end*/
}
