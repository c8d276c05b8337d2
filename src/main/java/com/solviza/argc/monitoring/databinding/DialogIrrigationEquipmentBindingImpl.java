/*
 * Binds an irrigation-equipment dialog to an observable IrrigationEquipmentDialogParam bean in
 * both directions. setBean and bean property events set bits in mDirtyFlags, and executeBindings
 * reads those bits to refresh visibility and input text. Seven inverse listeners copy user edits
 * from the form inputs back into bean setters. The bean's first flag chooses which of two groups
 * of inputs is shown. All access to mDirtyFlags happens inside synchronized(this), so a flag set
 * while a bind is running is kept for the next pass.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class DialogIrrigationEquipmentBindingImpl extends DialogIrrigationEquipmentBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the 15-slot bindings array that mapBindings fills.
     * Slots 8–14 are views found by id. Slots 0–7 are the root and the data-bound views, which the
     * constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.argclib_monitoring_textview2, 9);
        sViewsWithIds.put(R.id.formLayout, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.rb1, 12);
        sViewsWithIds.put(R.id.rb2, 13);
        sViewsWithIds.put(R.id.tvCommit, 14);
    }
    /**
     * Root layout, read from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Five of the seven form inputs are kept here; the other two are reached through fl3 and fl4
     * on the parent.
     */
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView mainFlowView;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView oneAreaView;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView wettingRatioView;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView headLengthView;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView wettingRatio2View;

    /**
     * Inverse binding for headFlow: reads the current text of fl3 and passes it to
     * bean.setHeadFlow. It does nothing while no bean is set. mBean is read into a local once, so
     * the null check and the setter call see the same object even if setBean runs in between.
     */
    private androidx.databinding.InverseBindingListener headFlowListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.headFlow
            //         is bean.setHeadFlow((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(fl3);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setHeadFlow(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same read-then-set pattern for fl4 and bean.setHeadSpacing.
     */
    private androidx.databinding.InverseBindingListener headSpacingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.headSpacing
            //         is bean.setHeadSpacing((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(fl4);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setHeadSpacing(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The remaining five listeners follow the same pattern, each pairing one private view with one
     * bean setter. When a field is added or moved, the view in getInputText and the setter must
     * stay matched.
     */
    private androidx.databinding.InverseBindingListener mainFlowListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.mainFlow
            //         is bean.setMainFlow((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(mainFlowView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setMainFlow(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener oneAreaListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.oneArea
            //         is bean.setOneArea((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(oneAreaView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setOneArea(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener wettingRatioListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.wettingRatio
            //         is bean.setWettingRatio((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(wettingRatioView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setWettingRatio(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener headLengthListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.headLength
            //         is bean.setHeadLength((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(headLengthView);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setHeadLength(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener wettingRatio2Listener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.wettingRatio2
            //         is bean.setWettingRatio2((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.argc.monitoring.ui.widget.form.FormInputView.getInputText(wettingRatio2View);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                bean.setWettingRatio2(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 15-slot array: ids 8–14 from
     * sViewsWithIds, plus the tagged bound views.
     */
    public DialogIrrigationEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent reserves one observable slot, index 0, which setBean uses for the
     * bean.
     */
    private DialogIrrigationEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[4]
            , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[5]
            , (com.solviza.argc.monitoring.ui.widget.form.FormLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find the bound views, leaving those view tags free.
        this.fl3.setTag(null);
        this.fl4.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainFlowView = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[1];
        this.mainFlowView.setTag(null);
        this.oneAreaView = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[2];
        this.oneAreaView.setTag(null);
        this.wettingRatioView = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[3];
        this.wettingRatioView.setTag(null);
        this.headLengthView = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[6];
        this.headLengthView.setTag(null);
        this.wettingRatio2View = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[7];
        this.wettingRatio2View.setTag(null);
        // Links the root view to this binding, then schedules the first bind.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough for a full refresh, because the masks 0x7, 0x5 and 0x4 in
                // executeBindings all contain it. The next pass therefore installs the listeners,
                // applies visibility and rewrites every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, even one with no bean behind it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.bean is accepted; any other id returns false. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam Bean) {
        // Observes the new bean in slot 0 and stops observing the previous one, so the bean's
        // property events reach onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 reruns the visibility and text blocks but not listener setup, since 0x1 & 0x4
            // is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam Bean, int fieldId) {
        // BR._all sets bit 0, which rereads every value. BR.first sets bit 1, which refreshes
        // visibility only. Any other property id returns false and schedules nothing, so, for
        // example, a change event for mainFlow alone does not rewrite its text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.first) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Bits set by another thread
        // after this point survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanWettingRatio2 = null;
        java.lang.String beanMainFlow = null;
        boolean beanFirstNot = false;
        boolean beanFirst = false;
        java.lang.String beanHeadFlow = null;
        java.lang.String beanHeadLength = null;
        java.lang.String beanWettingRatio = null;
        java.lang.String beanOneArea = null;
        com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam bean = mBean;
        java.lang.String beanHeadSpacing = null;

        // Runs for any of the three bits. With a null bean, beanFirst stays false and beanFirstNot
        // becomes true, so the second group of inputs is shown.
        if ((dirtyFlags & 0x7L) != 0) {
                if (bean != null) {
                    beanFirst = bean.getFirst();
                }

                beanFirstNot = !beanFirst;
        }
        // Rereads the texts only for bit 0 or bit 2. Example: dirtyFlags 0x2 gives 0x2 & 0x5 = 0,
        // so a change to first alone leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    beanWettingRatio2 = bean.getWettingRatio2();
                    beanMainFlow = bean.getMainFlow();
                    beanHeadFlow = bean.getHeadFlow();
                    beanHeadLength = bean.getHeadLength();
                    beanWettingRatio = bean.getWettingRatio();
                    beanOneArea = bean.getOneArea();
                    beanHeadSpacing = bean.getHeadSpacing();
                }
        }
        // Bit 2 is set only by invalidateAll, so the text-change listeners are attached at most
        // once per invalidateAll, not on every bean change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.fl3, headFlowListener);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.fl4, headSpacingListener);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.mainFlowView, mainFlowListener);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.oneAreaView, oneAreaListener);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.wettingRatioView, wettingRatioListener);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.headLengthView, headLengthListener);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputTextChangeListener(this.wettingRatio2View, wettingRatio2Listener);
        }
        // When first is true, mainFlowView, oneAreaView and wettingRatioView are shown and fl3,
        // fl4, headLengthView and wettingRatio2View are gone; when it is false the two groups
        // swap. Exactly one group is visible at a time.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.fl3, beanFirstNot);
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.fl4, beanFirstNot);
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mainFlowView, beanFirst);
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.oneAreaView, beanFirst);
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.wettingRatioView, beanFirst);
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.headLengthView, beanFirstNot);
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.wettingRatio2View, beanFirstNot);
        }
        // With a null bean, all seven inputs receive null text.
        if ((dirtyFlags & 0x5L) != 0) {
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.fl3, beanHeadFlow, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.fl4, beanHeadSpacing, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.mainFlowView, beanMainFlow, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.oneAreaView, beanOneArea, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.wettingRatioView, beanWettingRatio, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.headLengthView, beanHeadLength, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.wettingRatio2View, beanWettingRatio2, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.first
        flag 2 (0x4L): null
    flag mapping end*/
}
