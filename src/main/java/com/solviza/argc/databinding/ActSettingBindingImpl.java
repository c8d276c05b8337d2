/*
 * Maps the inflated act_setting tree into fields, then keeps one click listener and one fixed
 * version text applied to the views. The constructor lets mapBindings fill a 21-slot array, passes
 * the slots to the parent constructor, clears the binding tags and calls invalidateAll. Setters
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and writes only the parts whose bits are set: 0x1
 * marks a new listener and 0x2 a full refresh.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActSettingBindingImpl extends ActSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 20 of the bindings array; slots 0 to 12 hold the root and the
     * twelve views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_action_bar, 13);
        sViewsWithIds.put(R.id.cl_individuation, 14);
        sViewsWithIds.put(R.id.tv_indi, 15);
        sViewsWithIds.put(R.id.tv_indi_description, 16);
        sViewsWithIds.put(R.id.tv_version_item, 17);
        sViewsWithIds.put(R.id.icpLayout, 18);
        sViewsWithIds.put(R.id.icp_version_info, 19);
        sViewsWithIds.put(R.id.empty, 20);
    }
    /**
     * Root NestedScrollView taken from slot 0 and kept so its tag can be reset.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts at -1L, so every bit is set before the first pass; invalidateAll then sets it to
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-element array; the private constructor takes each
        // field from a fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // These tags served only to locate the views during mapBindings, so they are reset to null
        // once the views are stored.
        this.ivSlideButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsAboutUs.setTag(null);
        this.settingsBack.setTag(null);
        this.settingsLoginOut.setTag(null);
        this.settingsModifyPsd.setTag(null);
        this.settingsOpinionFeedback.setTag(null);
        this.testingAction.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvSysPermission.setTag(null);
        this.tvUnregisterAccount.setTag(null);
        this.tvUserAgreement.setTag(null);
        this.tvVersionInfo.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings as a full refresh, which sets the version text and
        // the current listener, or null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit, but 0x2 on its own already makes
                // executeBindings apply both the listener and the text.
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
        // Only variable id 178 is handled here; any other id returns false so the caller knows
        // this layout does not take that variable.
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
        // The field is written before the flag so the rebind that follows reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        // Example: after the first bind, setting a listener leaves the flags at 0x1. Because 0x1 &
        // 0x3 is nonzero, all eleven click targets get the listener; because 0x1 & 0x2 is zero,
        // the version text is not rewritten.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs after this point sets a
        // fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvVersionInfoJavaLangStringBcVersionVer = "4.9.4.5";
        // Read once so every view in this pass receives the same listener.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either a new listener or a full refresh re-applies it; tvVersionInfo is not in this list
        // and gets no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSlideButton.setOnClickListener(onClickListener);
            this.settingsAboutUs.setOnClickListener(onClickListener);
            this.settingsBack.setOnClickListener(onClickListener);
            this.settingsLoginOut.setOnClickListener(onClickListener);
            this.settingsModifyPsd.setOnClickListener(onClickListener);
            this.settingsOpinionFeedback.setOnClickListener(onClickListener);
            this.testingAction.setOnClickListener(onClickListener);
            this.tvPrivacyPolicy.setOnClickListener(onClickListener);
            this.tvSysPermission.setOnClickListener(onClickListener);
            this.tvUnregisterAccount.setOnClickListener(onClickListener);
            this.tvUserAgreement.setOnClickListener(onClickListener);
        }
        // The text never changes, so it is written only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionInfo, tvVersionInfoJavaLangStringBcVersionVer);
        }
    }
}
