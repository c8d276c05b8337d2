/*
 * Copies a Config, a click listener and a status-bar flag into the choose-location views, and
 * copies checkbox and text edits back into the Config. Each setter stores its variable, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a
 * lock and refreshes only the view groups whose mask matches. The 0x8 bit, set by invalidateAll
 * during construction, runs every group once and is the only trigger that attaches the four
 * inverse listeners. Those listeners write user changes into the value field of the matching
 * EvvilorInputData in whatever Config is current.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.evvilor.sdk.BR;
import com.solviza.argcx.evvilor.sdk.R;

public class ChooseLocationViewBindingImpl extends ChooseLocationViewBinding {

    /**
     * No included layouts. sViewsWithIds assigns slots 16 to 19 of the 20-entry bindings array to
     * views that have ids but no binding expressions, so mapBindings locates them by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 16);
        sViewsWithIds.put(R.id.toolbar_placeholder, 17);
        sViewsWithIds.put(R.id.guide_line, 18);
        sViewsWithIds.put(R.id.vg_location_info, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox changes state once setListeners has attached it on the first
        // pass. It stores isChecked into cfg.checkbox.value, reading mCfg at call time so a Config
        // swapped in later receives the change.
        @Override
        public void onChange() {
            // Inverse of cfg.checkbox.value
            //         is cfg.checkbox.value((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // cfg.checkbox
            com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgCheckbox = null;
            // cfg.checkbox != null
            boolean cfgCheckboxJavaLangObjectNull = false;
            // cfg
            com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config cfg = mCfg;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;



            // Both null guards are needed because setCfg accepts null and executeBindings treats
            // any input of a Config as optional. If either is null, the user's change is simply
            // not recorded.
            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgCheckbox = cfg.checkbox;

                cfgCheckboxJavaLangObjectNull = (cfgCheckbox) != (null);
                if (cfgCheckboxJavaLangObjectNull) {




                    // The model is written directly, without a dirty bit or requestRebind, so a
                    // user edit does not start a binding pass of its own.
                    cfgCheckbox.value = callbackArg_0;
                }
            }
        }
    };
    /**
     * Copies the coarse address text into cfg.coarseAddress.value on every text change.
     * getTextString converts the view's current text to a String first. The same two null guards
     * as the checkbox listener apply.
     */
    private androidx.databinding.InverseBindingListener tvCoarseAddressTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cfg.coarseAddress.value
            //         is cfg.coarseAddress.value((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCoarseAddress);
            // cfg.coarseAddress
            com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgCoarseAddress = null;
            // cfg.coarseAddress != null
            boolean cfgCoarseAddressJavaLangObjectNull = false;
            // cfg
            com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config cfg = mCfg;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;



            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgCoarseAddress = cfg.coarseAddress;

                cfgCoarseAddressJavaLangObjectNull = (cfgCoarseAddress) != (null);
                if (cfgCoarseAddressJavaLangObjectNull) {




                    cfgCoarseAddress.value = callbackArg_0;
                }
            }
        }
    };
    /**
     * Same pattern for the detail address field: its text lands in cfg.detailAddress.value only
     * when both cfg and detailAddress are non-null.
     */
    private androidx.databinding.InverseBindingListener tvDetailAddressTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cfg.detailAddress.value
            //         is cfg.detailAddress.value((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDetailAddress);
            // cfg
            com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config cfg = mCfg;
            // cfg.detailAddress != null
            boolean cfgDetailAddressJavaLangObjectNull = false;
            // cfg.detailAddress
            com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgDetailAddress = null;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;



            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgDetailAddress = cfg.detailAddress;

                cfgDetailAddressJavaLangObjectNull = (cfgDetailAddress) != (null);
                if (cfgDetailAddressJavaLangObjectNull) {




                    cfgDetailAddress.value = callbackArg_0;
                }
            }
        }
    };
    /**
     * Same pattern for the extra field, writing into cfg.extra.value; with no extra input in the
     * Config, edits to tvExtra are kept only in the view.
     */
    private androidx.databinding.InverseBindingListener tvExtraTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cfg.extra.value
            //         is cfg.extra.value((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvExtra);
            // cfg.extra != null
            boolean cfgExtraJavaLangObjectNull = false;
            // cfg
            com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config cfg = mCfg;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;
            // cfg.extra
            com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgExtra = null;



            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgExtra = cfg.extra;

                cfgExtraJavaLangObjectNull = (cfgExtra) != (null);
                if (cfgExtraJavaLangObjectNull) {




                    cfgExtra.value = callbackArg_0;
                }
            }
        }
    };
    /**
     * Bits: 0x1 hasStatusBarInsets, 0x2 cfg, 0x4 onClickListener, 0x8 full refresh. The field
     * starts at -1, all bits set, until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 20-slot array with the layout's views, found by binding tag or through
     * sViewsWithIds, and hands it to the private constructor.
     */
    public ChooseLocationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields, since no variable here is watched for inner changes. Each
     * slot is cast to the type the base constructor expects; for example, slot 14 becomes
     * btnConfirm and slot 0 is the root ConstraintLayout.
     */
    private ChooseLocationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.view.View) bindings[18]
            , (com.solviza.map.impl.AmapView) bindings[16]
            , (android.view.View) bindings[1]
            , (com.solviza.argc.common.view.ArgcToolbar) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.solviza.argc.common.view.ArgcMapControlView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (com.solviza.argc.common.view.ArgcPositionSearchView) bindings[15]
            );
        // Clears the tag mapBindings used to find each bound view. The id-only views in slots 16
        // to 19 (map, placeholder, guide line, location info group) are left alone.
        this.btnConfirm.setTag(null);
        this.checkbox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvCoarseAddress.setTag(null);
        this.tvCoarseAddressLabel.setTag(null);
        this.tvDetailAddress.setTag(null);
        this.tvDetailAddressLabel.setTag(null);
        this.tvExtra.setTag(null);
        this.tvExtraLabel.setTag(null);
        this.vgMapControls.setTag(null);
        this.viewDivider.setTag(null);
        this.viewDivider2.setTag(null);
        this.viewDivider3.setTag(null);
        this.viewSearch.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // pass with the full-refresh bit set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 instead of OR-ing it, which overwrites pending bits. Nothing is lost,
        // because 0x8 matches every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Called outside the lock; it only schedules executeBindings and does not run the pass
        // here.
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings takes the
     * flags; the lock gives a consistent read against concurrent setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the matching typed setter and returns false for ids this
     * layout does not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((Boolean) variable);
        }
        else if (BR.cfg == variableId) {
            setCfg((com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x1 under the lock shared with executeBindings, notifies property
     * observers and schedules a rebind. The views change only when that pass runs. setCfg and
     * setOnClickListener below do the same with bits 0x2 and 0x4.
     */
    @Override
    public void setHasStatusBarInsets(@Nullable Boolean HasStatusBarInsets) {
        this.mHasStatusBarInsets = HasStatusBarInsets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }
    @Override
    public void setCfg(@Nullable com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config Cfg) {
        this.mCfg = Cfg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cfg);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Always false: the constructor registered no observable local fields, so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step. A setter that runs during this pass
        // therefore leaves its bit set for the next pass instead of having it cleared before it
        // was applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from a single snapshot
        // even if a setter replaces one meanwhile.
        java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
        com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView.Config cfg = mCfg;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean androidDatabindingViewDataBindingSafeUnboxHasStatusBarInsets = false;
        com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgCheckbox = null;
        com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgCoarseAddress = null;
        com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgDetailAddress = null;
        com.solviza.argcx.evvilor.sdk.bean.EvvilorInputData cfgExtra = null;
        java.lang.String cfgConfirmText = null;
        java.lang.String cfgTitle = null;
        boolean cfgCheckboxJavaLangObjectNull = false;
        boolean cfgCoarseAddressJavaLangObjectNull = false;
        boolean cfgDetailAddressJavaLangObjectNull = false;
        boolean cfgExtraJavaLangObjectNull = false;
        boolean cfgCheckboxEditable = false;
        java.lang.Boolean cfgCheckboxValue = null;
        java.lang.String cfgCheckboxLabel = null;
        boolean androidDatabindingViewDataBindingSafeUnboxCfgCheckboxValue = false;
        boolean cfgCoarseAddressEditable = false;
        java.lang.String cfgCoarseAddressLabel = null;
        int cfgCoarseAddressMaxLength = 0;
        java.lang.String cfgCoarseAddressHint = null;
        java.lang.String cfgCoarseAddressValue = null;
        java.lang.String cfgDetailAddressLabel = null;
        java.lang.String cfgDetailAddressHint = null;
        boolean cfgDetailAddressEditable = false;
        int cfgDetailAddressMaxLength = 0;
        java.lang.String cfgDetailAddressValue = null;
        java.lang.String cfgExtraValue = null;
        java.lang.String cfgExtraHint = null;
        java.lang.String cfgExtraLabel = null;
        int cfgExtraMaxLength = 0;
        boolean cfgExtraEditable = false;

        // Example: after the first pass, setCfg leaves dirtyFlags at 0x2. 0x2 & 0xa is nonzero, so
        // the Config groups run, while 0x2 & 0x9 and 0x2 & 0xc are zero, so the insets and click
        // groups are skipped. safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x9L) != 0) {
                androidDatabindingViewDataBindingSafeUnboxHasStatusBarInsets = androidx.databinding.ViewDataBinding.safeUnbox(hasStatusBarInsets);
        }
        // Mask 0xa matches a cfg change or a full refresh. With cfg null, every input stays null,
        // so each presence flag is false, texts and hints are null, maxLength is 0 and enabled is
        // false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (cfg != null) {
                    // read cfg.confirmText
                    cfgConfirmText = cfg.confirmText;
                    // read cfg.checkbox
                    cfgCheckbox = cfg.checkbox;
                    // read cfg.title
                    cfgTitle = cfg.title;
                    // read cfg.coarseAddress
                    cfgCoarseAddress = cfg.coarseAddress;
                    // read cfg.detailAddress
                    cfgDetailAddress = cfg.detailAddress;
                    // read cfg.extra
                    cfgExtra = cfg.extra;
                }


                // read cfg.checkbox != null
                cfgCheckboxJavaLangObjectNull = (cfgCheckbox) != (null);
                // read cfg.coarseAddress != null
                cfgCoarseAddressJavaLangObjectNull = (cfgCoarseAddress) != (null);
                // read cfg.detailAddress != null
                cfgDetailAddressJavaLangObjectNull = (cfgDetailAddress) != (null);
                // read cfg.extra != null
                cfgExtraJavaLangObjectNull = (cfgExtra) != (null);


                // Each input's properties are read only if that input exists. For example, a
                // Config with coarseAddress set and extra null keeps cfgExtraValue null and
                // cfgExtraMaxLength 0, while the coarse values are real.
                if (cfgCheckbox != null) {
                    cfgCheckboxEditable = cfgCheckbox.editable;
                    cfgCheckboxValue = (java.lang.Boolean) cfgCheckbox.value;
                    cfgCheckboxLabel = cfgCheckbox.label;
                }
                if (cfgCoarseAddress != null) {
                    cfgCoarseAddressEditable = cfgCoarseAddress.editable;
                    cfgCoarseAddressLabel = cfgCoarseAddress.label;
                    cfgCoarseAddressMaxLength = cfgCoarseAddress.maxLength;
                    cfgCoarseAddressHint = cfgCoarseAddress.hint;
                    cfgCoarseAddressValue = (java.lang.String) cfgCoarseAddress.value;
                }
                if (cfgDetailAddress != null) {
                    cfgDetailAddressLabel = cfgDetailAddress.label;
                    cfgDetailAddressHint = cfgDetailAddress.hint;
                    cfgDetailAddressEditable = cfgDetailAddress.editable;
                    cfgDetailAddressMaxLength = cfgDetailAddress.maxLength;
                    cfgDetailAddressValue = (java.lang.String) cfgDetailAddress.value;
                }
                if (cfgExtra != null) {
                    cfgExtraValue = (java.lang.String) cfgExtra.value;
                    cfgExtraHint = cfgExtra.hint;
                    cfgExtraLabel = cfgExtra.label;
                    cfgExtraMaxLength = cfgExtra.maxLength;
                    cfgExtraEditable = cfgExtra.editable;
                }


                // A missing checkbox input or a null value both unbox to false, so the box is
                // shown unchecked in either case.
                androidDatabindingViewDataBindingSafeUnboxCfgCheckboxValue = androidx.databinding.ViewDataBinding.safeUnbox(cfgCheckboxValue);
        }
        // Mask 0xc matches a listener change or a full refresh. One listener receives clicks from
        // the confirm button, the toolbar and the map controls, and can tell them apart only by
        // the View it is passed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnConfirm.setOnClickListener(onClickListener);
            this.toolbar.setOnClickListener(onClickListener);
            this.vgMapControls.setOnClickListener(onClickListener);
        }
        // Re-applies every Config-driven property. Each input's presence flag goes to
        // visibleOrGone for its field, its label and its divider; for example, cfg.extra null
        // passes false for tvExtra, tvExtraLabel and viewDivider3.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, cfgConfirmText);
            // Only whether the checkbox input exists decides this call; its editable flag
            // separately drives setEnabled.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.checkbox, cfgCheckboxJavaLangObjectNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidDatabindingViewDataBindingSafeUnboxCfgCheckboxValue);
            this.checkbox.setEnabled(cfgCheckboxEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, cfgCheckboxLabel);
            this.toolbar.setTitle(cfgTitle);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvCoarseAddress, cfgCoarseAddressJavaLangObjectNull);
            this.tvCoarseAddress.setEnabled(cfgCoarseAddressEditable);
            this.tvCoarseAddress.setHint(cfgCoarseAddressHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvCoarseAddress, cfgCoarseAddressMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoarseAddress, cfgCoarseAddressValue);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvCoarseAddressLabel, cfgCoarseAddressJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoarseAddressLabel, cfgCoarseAddressLabel);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvDetailAddress, cfgDetailAddressJavaLangObjectNull);
            this.tvDetailAddress.setEnabled(cfgDetailAddressEditable);
            this.tvDetailAddress.setHint(cfgDetailAddressHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvDetailAddress, cfgDetailAddressMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, cfgDetailAddressValue);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvDetailAddressLabel, cfgDetailAddressJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddressLabel, cfgDetailAddressLabel);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvExtra, cfgExtraJavaLangObjectNull);
            this.tvExtra.setEnabled(cfgExtraEditable);
            this.tvExtra.setHint(cfgExtraHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvExtra, cfgExtraMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra, cfgExtraValue);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvExtraLabel, cfgExtraJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraLabel, cfgExtraLabel);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.viewDivider, cfgCoarseAddressJavaLangObjectNull);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.viewDivider2, cfgDetailAddressJavaLangObjectNull);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.viewDivider3, cfgExtraJavaLangObjectNull);
        }
        // Mask 0x8 alone, so this runs only on the first pass or after invalidateAll. It attaches
        // the checkbox and text-change listeners that feed the inverse listeners, and applies
        // toolbar settings and setCommonText arguments that depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            // No OnCheckedChangeListener of the caller is passed; only the inverse listener is
            // attached to the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCheckedListener);
            this.toolbar.setCenterTitle(true);
            this.toolbar.setExtraButtonVisible(true);
            this.toolbar.setTitleTextSize(18f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCoarseAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCoarseAddressTextListener);
            com.solviza.argc.common.binding.BindingAdapters.setCommonText(this.tvCoarseAddress, true, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetailAddressTextListener);
            com.solviza.argc.common.binding.BindingAdapters.setCommonText(this.tvDetailAddress, true, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExtra, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExtraTextListener);
            com.solviza.argc.common.binding.BindingAdapters.setCommonText(this.tvExtra, true, null, false);
        }
        // The raw Boolean, possibly null, goes to visibleOrGone for the status bar, while
        // viewSearch receives the unboxed value, in which null has become false.
        if ((dirtyFlags & 0x9L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
            this.viewSearch.setHasStatusBarInsets(androidDatabindingViewDataBindingSafeUnboxHasStatusBarInsets);
        }
    }
}
