/*
 * Shows a ChooseLocationView.Config, a status-bar-insets flag and a click listener on the
 * choose-location screen, and writes edits from the checkbox and three text fields back into that
 * config. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the object lock, then updates only the
 * views tied to the bits that were set. The 0x8 bit, set by invalidateAll from the constructor,
 * also runs one-time setup such as installing the four write-back listeners. Those listeners read
 * mCfg when an edit happens, so they always write into the config that is current at that moment.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class ChooseLocationViewImpl extends ChooseLocationView {

    /**
     * Null because the layout declares no included layouts, so mapBindings receives nothing to
     * resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the array slots 16 to 19 for views that have an id but no binding
     * expression, so mapBindings places them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 16);
        sViewsWithIds.put(R.id.toolbar_placeholder, 17);
        sViewsWithIds.put(R.id.guide_line, 18);
        sViewsWithIds.put(R.id.vg_location_info, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 20-slot array, which must cover the highest slot used
     * (19); slot 0 is the root ConstraintLayout and slots 1 to 19 are the child views.
     */
    public ChooseLocationViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the view type the parent constructor expects, in its parameter order; the
     * 0 is the number of observed local fields, which is why onFieldChange never reacts.
     */
    private ChooseLocationViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The binding tags are only needed to locate views during mapBindings, so they are cleared
        // once each view is held in a field.
        this.btnConfirm.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Only bit 0x8 is set here, but every mask in executeBindings includes 0x8; for example
        // 0x8 & 0xa = 0x8, so the config block runs on the first bind even before setCfg is
        // called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with exactly 0x8 instead of ORing them in, which is enough because that
     * one bit selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a half-cleared flag word is
        // never seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the matching typed setter and returns false for any other id
     * without changing state; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((Boolean) variable);
        } else if (BR.cfg == variableId) {
            setCfg((com.solviza.argc.map.ui.ChooseLocationView.Config) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, marks bit 0x1, tells property observers, then schedules executeBindings
     * instead of running it at once, so several setters in a row lead to one pass.
     */
    @Override
    public void setHasStatusBarInsets(@Nullable Boolean HasStatusBarInsets) {
        this.mHasStatusBarInsets = HasStatusBarInsets;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2, which selects every config-driven view update, including visibility, text,
     * hints, lengths and map controls.
     */
    @Override
    public void setCfg(@Nullable com.solviza.argc.map.ui.ChooseLocationView.Config Cfg) {
        this.mCfg = Cfg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cfg);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4, which only reattaches the listener to the confirm button, toolbar and map
     * controls.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so change notifications never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a setter that runs during this pass
     * sets a fresh bit and causes another pass instead of being lost. Every derived value starts
     * at false, 0 or null, and those defaults are what the views receive when the config or one of
     * its sections is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
        boolean dataBindingSafeUnboxHasStatusBarInsets = false;
        com.solviza.argc.map.ui.ChooseLocationView.Config cfg = mCfg;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String cfgConfirmText = null;
        java.lang.String cfgTitle = null;
        com.solviza.argc.map.bean.InputData cfgCheckbox = null;
        com.solviza.argc.map.bean.InputData cfgCoarseAddress = null;
        com.solviza.argc.map.bean.InputData cfgDetailAddress = null;
        com.solviza.argc.map.bean.InputData cfgExtra = null;
        com.solviza.argc.land.creator.bean.MapBasicConfig cfgMapBasicConfig = null;
        boolean cfgCheckboxJavaLangObjectNull = false;
        boolean cfgCoarseAddressJavaLangObjectNull = false;
        boolean cfgDetailAddressJavaLangObjectNull = false;
        boolean cfgExtraJavaLangObjectNull = false;
        boolean cfgCheckboxEditable = false;
        java.lang.Boolean cfgCheckboxValue = null;
        boolean cfgCheckboxValueBoolean = false;
        java.lang.String cfgCheckboxLabel = null;
        boolean cfgMapBasicConfigMapZoomControlsEnabled = false;
        boolean cfgMapBasicConfigLocateEnabled = false;
        boolean cfgCoarseAddressEditable = false;
        java.lang.String cfgCoarseAddressLabel = null;
        int cfgCoarseAddressMaxLength = 0;
        java.lang.String cfgCoarseAddressHint = null;
        java.lang.String cfgCoarseAddressValue = null;
        boolean cfgDetailAddressEditable = false;
        java.lang.String cfgDetailAddressLabel = null;
        int cfgDetailAddressMaxLength = 0;
        java.lang.String cfgDetailAddressHint = null;
        java.lang.String cfgDetailAddressValue = null;
        boolean cfgExtraEditable = false;
        java.lang.String cfgExtraLabel = null;
        int cfgExtraMaxLength = 0;
        java.lang.String cfgExtraHint = null;
        java.lang.String cfgExtraValue = null;

        // 0xb covers insets, config and the initial bind; after only setOnClickListener (0x4), 0x4
        // & 0xb is 0, so the config is not read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a null Boolean into false for the primitive setter on
                // viewSearch; statusBar still receives the raw, nullable Boolean.
                dataBindingSafeUnboxHasStatusBarInsets = androidx.databinding.ViewDataBinding.safeUnbox(hasStatusBarInsets);
            }


            // 0xa covers a new config or the initial bind.
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null config every section stays null, so all four presence flags below
                // come out false.
                if (cfg != null) {
                    // read cfg.confirmText
                    cfgConfirmText = cfg.confirmText;
                    // read cfg.checkbox
                    cfgCheckbox = cfg.checkbox;
                    // read cfg.mapBasicConfig
                    cfgMapBasicConfig = cfg.mapBasicConfig;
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


                // A section's attributes are read only when the section exists; a missing section
                // leaves editable false, maxLength 0 and the strings null.
                if (cfgCheckboxJavaLangObjectNull) {
                    cfgCheckboxEditable = cfgCheckbox.editable;
                    // The checkbox value is cast to Boolean while the address values are cast to
                    // String, so a value of another type stored in a section throws
                    // ClassCastException here.
                    cfgCheckboxValue = ((java.lang.Boolean) (cfgCheckbox.value));
                    cfgCheckboxLabel = cfgCheckbox.label;
                }
                // A null map config leaves both locate and zoom controls disabled.
                if (cfgMapBasicConfig != null) {
                    cfgMapBasicConfigMapZoomControlsEnabled = cfgMapBasicConfig.mapZoomControlsEnabled;
                    cfgMapBasicConfigLocateEnabled = cfgMapBasicConfig.locateEnabled;
                }
                if (cfgCoarseAddressJavaLangObjectNull) {
                    cfgCoarseAddressEditable = cfgCoarseAddress.editable;
                    cfgCoarseAddressLabel = cfgCoarseAddress.label;
                    cfgCoarseAddressMaxLength = cfgCoarseAddress.maxLength;
                    cfgCoarseAddressHint = cfgCoarseAddress.hint;
                    cfgCoarseAddressValue = ((java.lang.String) (cfgCoarseAddress.value));
                }
                if (cfgDetailAddressJavaLangObjectNull) {
                    cfgDetailAddressLabel = cfgDetailAddress.label;
                    cfgDetailAddressHint = cfgDetailAddress.hint;
                    cfgDetailAddressEditable = cfgDetailAddress.editable;
                    cfgDetailAddressMaxLength = cfgDetailAddress.maxLength;
                    cfgDetailAddressValue = ((java.lang.String) (cfgDetailAddress.value));
                }
                if (cfgExtraJavaLangObjectNull) {
                    cfgExtraValue = ((java.lang.String) (cfgExtra.value));
                    cfgExtraHint = cfgExtra.hint;
                    cfgExtraLabel = cfgExtra.label;
                    cfgExtraMaxLength = cfgExtra.maxLength;
                    cfgExtraEditable = cfgExtra.editable;
                }
                // an unset checkbox value counts as unchecked
                cfgCheckboxValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cfgCheckboxValue);
            }
        }

        // 0xc covers a new listener or the initial bind; one listener instance receives clicks
        // from all three views, with the clicked view as its argument.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnConfirm.setOnClickListener(onClickListener);
            this.toolbar.setOnClickListener(onClickListener);
            this.vgMapControls.setOnClickListener(onClickListener);
        }
        // Each section's presence flag drives visibleOrGone for its field, its label and its
        // divider together; for example, a null cfg.extra passes false for tvExtra, tvExtraLabel
        // and viewDivider3.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, cfgConfirmText);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.checkbox, cfgCheckboxJavaLangObjectNull);
            // A null checkbox value was unboxed to false above, so an unset value shows as
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, cfgCheckboxValueBoolean);
            this.checkbox.setEnabled(cfgCheckboxEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, cfgCheckboxLabel);
            this.toolbar.setTitle(cfgTitle);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvCoarseAddress, cfgCoarseAddressJavaLangObjectNull);
            this.tvCoarseAddress.setEnabled(cfgCoarseAddressEditable);
            this.tvCoarseAddress.setHint(cfgCoarseAddressHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvCoarseAddress, cfgCoarseAddressMaxLength);
            // The text adapter skips setText when the text is unchanged, so writing back a string
            // the watcher has just stored does not start the edit loop again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoarseAddress, cfgCoarseAddressValue);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvCoarseAddressLabel, cfgCoarseAddressJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoarseAddressLabel, cfgCoarseAddressLabel);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvDetailAddress, cfgDetailAddressJavaLangObjectNull);
            this.tvDetailAddress.setEnabled(cfgDetailAddressEditable);
            this.tvDetailAddress.setHint(cfgDetailAddressHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvDetailAddress, cfgDetailAddressMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddress, cfgDetailAddressValue);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvDetailAddressLabel, cfgDetailAddressJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailAddressLabel, cfgDetailAddressLabel);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvExtra, cfgExtraJavaLangObjectNull);
            this.tvExtra.setEnabled(cfgExtraEditable);
            this.tvExtra.setHint(cfgExtraHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.tvExtra, cfgExtraMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtra, cfgExtraValue);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.tvExtraLabel, cfgExtraJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraLabel, cfgExtraLabel);
            // Both flags come from mapBasicConfig and fall back to false when it is absent.
            this.vgMapControls.setLocateEnabled(cfgMapBasicConfigLocateEnabled);
            this.vgMapControls.setZoomEnabled(cfgMapBasicConfigMapZoomControlsEnabled);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.viewDivider, cfgCoarseAddressJavaLangObjectNull);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.viewDivider2, cfgDetailAddressJavaLangObjectNull);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.viewDivider3, cfgExtraJavaLangObjectNull);
        }
        // Runs only on the first bind or after invalidateAll. It installs the write-back listeners
        // once and applies the fixed toolbar look: extra button shown, centred title and 18f text
        // size.
        if ((dirtyFlags & 0x8L) != 0) {
            // The OnCheckedChangeListener is null, so a checked change only triggers the inverse
            // listener that copies the state into the config.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            this.toolbar.setExtraButtonVisible(true);
            this.toolbar.setCenterTitle(true);
            this.toolbar.setTitleTextSize(18.0f);
            // Only the after-change callback is given, so each edit calls the inverse listener
            // that stores the text into cfg.coarseAddress.value; the next two fields are wired the
            // same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCoarseAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCoarseAddressandroidTextAttrChanged);
            com.solviza.argc.common.binding.BindingAdapters.setCommonText(this.tvCoarseAddress, true, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvDetailAddressandroidTextAttrChanged);
            com.solviza.argc.common.binding.BindingAdapters.setCommonText(this.tvDetailAddress, true, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExtra, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExtraandroidTextAttrChanged);
            com.solviza.argc.common.binding.BindingAdapters.setCommonText(this.tvExtra, true, null, false);
        }
        // 0x9 covers a new insets value or the initial bind.
        if ((dirtyFlags & 0x9L) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
            this.viewSearch.setHasStatusBarInsets(dataBindingSafeUnboxHasStatusBarInsets);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasStatusBarInsets
        flag 1 (0x2L): cfg
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/

    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the current checked state into cfg.checkbox.value, reading mCfg at the moment of
        // the change. It neither marks a dirty bit nor requests a rebind, so the change only
        // updates the config object.
        @Override
        public void onChange() {
            // Inverse of cfg.checkbox.value
            //         is cfg.checkbox.value = (boolean) ((android.widget.CompoundButton) view).isChecked()
            boolean checked = checkbox.isChecked();
            // cfg.checkbox
            com.solviza.argc.map.bean.InputData cfgCheckbox = null;
            // cfg.checkbox != null
            boolean cfgCheckboxJavaLangObjectNull = false;
            // cfg
            com.solviza.argc.map.ui.ChooseLocationView.Config cfg = mCfg;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;



            // If there is no config yet, or it has no checkbox section, the change is dropped.
            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgCheckbox = cfg.checkbox;

                cfgCheckboxJavaLangObjectNull = (cfgCheckbox) != (null);
                if (cfgCheckboxJavaLangObjectNull) {




                    // Stores the state as a Boolean, which matches the Boolean cast applied to
                    // this value on the next bind.
                    cfgCheckbox.value = ((boolean) (((java.lang.Boolean) (checked))));
                }
            }
        }
    };
    /**
     * Copies the coarse address text into cfg.coarseAddress.value as a String, matching the String
     * cast on the next bind; the edit is dropped when the config or the section is null.
     */
    private InverseBindingListener tvCoarseAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cfg.coarseAddress.value
            //         is cfg.coarseAddress.value = (java.lang.String) ((androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCoarseAddress)))
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCoarseAddress);
            // cfg.coarseAddress != null
            boolean cfgCoarseAddressJavaLangObjectNull = false;
            // cfg.coarseAddress
            com.solviza.argc.map.bean.InputData cfgCoarseAddress = null;
            // cfg
            com.solviza.argc.map.ui.ChooseLocationView.Config cfg = mCfg;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;



            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgCoarseAddress = cfg.coarseAddress;

                cfgCoarseAddressJavaLangObjectNull = (cfgCoarseAddress) != (null);
                if (cfgCoarseAddressJavaLangObjectNull) {




                    cfgCoarseAddress.value = textString;
                }
            }
        }
    };
    /**
     * Same write-back as the coarse address, aimed at cfg.detailAddress.value.
     */
    private InverseBindingListener tvDetailAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cfg.detailAddress.value
            //         is cfg.detailAddress.value = (java.lang.String) ((androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDetailAddress)))
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvDetailAddress);
            // cfg.detailAddress
            com.solviza.argc.map.bean.InputData cfgDetailAddress = null;
            // cfg
            com.solviza.argc.map.ui.ChooseLocationView.Config cfg = mCfg;
            // cfg.detailAddress != null
            boolean cfgDetailAddressJavaLangObjectNull = false;
            // cfg != null
            boolean cfgJavaLangObjectNull = false;



            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgDetailAddress = cfg.detailAddress;

                cfgDetailAddressJavaLangObjectNull = (cfgDetailAddress) != (null);
                if (cfgDetailAddressJavaLangObjectNull) {




                    cfgDetailAddress.value = textString;
                }
            }
        }
    };
    /**
     * Same write-back, aimed at cfg.extra.value.
     */
    private InverseBindingListener tvExtraandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cfg.extra.value
            //         is cfg.extra.value = (java.lang.String) ((androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvExtra)))
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvExtra);
            // cfg != null
            boolean cfgJavaLangObjectNull = false;
            // cfg
            com.solviza.argc.map.ui.ChooseLocationView.Config cfg = mCfg;
            // cfg.extra != null
            boolean cfgExtraJavaLangObjectNull = false;
            // cfg.extra
            com.solviza.argc.map.bean.InputData cfgExtra = null;



            cfgJavaLangObjectNull = (cfg) != (null);
            if (cfgJavaLangObjectNull) {


                cfgExtra = cfg.extra;

                cfgExtraJavaLangObjectNull = (cfgExtra) != (null);
                if (cfgExtraJavaLangObjectNull) {
                    cfgExtra.value = textString;
                }
            }
        }
    };
}
