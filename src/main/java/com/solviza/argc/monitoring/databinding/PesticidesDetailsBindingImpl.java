/*
 * Fills a pesticide detail screen from one Pesticides bean. The constructor takes 34 views from
 * the inflated layout, keeps those that have no public field, and marks everything dirty. setBean
 * stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each schedules a rebind.
 * executeBindings snapshots and clears the bits under the instance lock, copies the bean's string
 * getters into locals and writes them into text views and TitleTableView rows. Bit 0x2 alone also
 * writes the fixed Chinese headings into the TitleView headers. No observable fields are watched,
 * so changed bean values appear only after setBean or invalidateAll is called again.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class PesticidesDetailsBindingImpl extends PesticidesDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array that mapBindings fills; only the six
        // views used without expressions are listed here (slots 28 to 33), while the bound views
        // in slots 0 to 27 are located through the tags the binding library places on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 28);
        sViewsWithIds.put(R.id.back, 29);
        sViewsWithIds.put(R.id.argclib_monitoring_imageview, 30);
        sViewsWithIds.put(R.id.ll_activeIngredientContent, 31);
        sViewsWithIds.put(R.id.preventionAndControlApplication, 32);
        sViewsWithIds.put(R.id.appbar, 33);
    }
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh; the initial -1 sets every bit, but the
     * constructor's invalidateAll replaces it with 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView10;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView11;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView14;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView15;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView4;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView5;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView6;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView7;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView8;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView9;

    public PesticidesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, so it must stay one above the highest slot used,
        // here 33 for the app bar; adding a view with a higher slot without raising it would
        // overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private PesticidesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then the parent's views in
        // the exact order of its constructor parameters; reordering these casts would hand views
        // to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[33]
            , (com.solviza.argc.monitoring.ui.widget.RoundImageView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            );
        // Clears the tag used to locate each bound view so the view no longer carries it once the
        // binding is built; the same is done for every cached view below.
        this.argclibMonitoringTextview.setTag(null);
        this.argclibMonitoringTextview15.setTag(null);
        this.argclibMonitoringTextview17.setTag(null);
        // Slot 0 is the root ConstraintLayout; the remaining slots up to 27 are the section
        // headers, table rows and body texts that executeBindings fills.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so later bind calls on that view return it instead
        // of mapping the layout again.
        setRootTag(root);
        // Forces the first pass to write both the bean-dependent texts and the fixed headings,
        // since it sets bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; this is harmless because
                // 0x2 also passes the 0x3 mask in executeBindings and re-reads the bean.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // changes before that frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known; any other id returns false, and a non-null value of the
        // wrong type throws ClassCastException at the cast in setBean.
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.pesticides.Pesticides) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.pesticides.Pesticides Bean) {
        // Null is allowed and, on the next pass, leaves every bean field null in the views.
        this.mBean = Bean;
        synchronized(this) {
            // ORs bit 0x1 in, so a pending full refresh (0x2) set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bean property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; a setBean on another thread after this
        // point sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanExpiryDate = null;
        java.lang.String beanPerformance = null;
        java.lang.String beanAttentions = null;
        java.lang.String beanIngredient = null;
        java.lang.String beanName = null;
        java.lang.String beanHolder = null;
        java.lang.String beanRemark = null;
        java.lang.String beanShelfLife = null;
        java.lang.String beanApprovalDate = null;
        java.lang.String beanRequirement = null;
        // Reads mBean once so the whole pass uses one bean even if setBean runs during it.
        com.solviza.argc.monitoring.bean.pesticides.Pesticides Bean = mBean;
        java.lang.String beanDoNotMix = null;
        java.lang.String beanDosageForm = null;
        java.lang.String beanCertificateNo = null;
        java.lang.String beanAgriculturalChemicalsTypeName = null;
        java.lang.String beanEmergencyTreatment = null;
        java.lang.String beanToxicity = null;
        java.lang.String beanStorageTransportation = null;

        // Mask 0x3 matches either bit: a new bean (0x1) or a full refresh (0x2) both re-read the
        // getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so the views below receive null values.
                if (Bean != null) {
                    // read bean.ExpiryDate
                    beanExpiryDate = Bean.getExpiryDate();
                    // read bean.Performance
                    beanPerformance = Bean.getPerformance();
                    // read bean.Attentions
                    beanAttentions = Bean.getAttentions();
                    // read bean.Ingredient
                    beanIngredient = Bean.getIngredient();
                    // read bean.Name
                    beanName = Bean.getName();
                    // read bean.Holder
                    beanHolder = Bean.getHolder();
                    // read bean.Remark
                    beanRemark = Bean.getRemark();
                    // read bean.ShelfLife
                    beanShelfLife = Bean.getShelfLife();
                    // read bean.ApprovalDate
                    beanApprovalDate = Bean.getApprovalDate();
                    // read bean.Requirement
                    beanRequirement = Bean.getRequirement();
                    // read bean.DoNotMix
                    beanDoNotMix = Bean.getDoNotMix();
                    // read bean.DosageForm
                    beanDosageForm = Bean.getDosageForm();
                    // read bean.CertificateNo
                    beanCertificateNo = Bean.getCertificateNo();
                    // read bean.AgriculturalChemicalsTypeName
                    beanAgriculturalChemicalsTypeName = Bean.getAgriculturalChemicalsTypeName();
                    // read bean.EmergencyTreatment
                    beanEmergencyTreatment = Bean.getEmergencyTreatment();
                    // read bean.Toxicity
                    beanToxicity = Bean.getToxicity();
                    // read bean.StorageTransportation
                    beanStorageTransportation = Bean.getStorageTransportation();
                }
        }
        // Same mask as the reads above; for example after setBean the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and all bean texts and rows are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringTextview, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringTextview15, beanAgriculturalChemicalsTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringTextview17, beanHolder);
            // Each TitleTableView row gets a fixed label, the bean value and two further arguments
            // that are null here.
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView10, "有效期至",
                beanExpiryDate,
                null,
                null);
            // The shelf-life row is the only one that passes Boolean.TRUE as the third argument.
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView11, "质量保证期",
                beanShelfLife,
                java.lang.Boolean.TRUE,
                null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanDoNotMix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanPerformance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, beanRequirement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, beanAttentions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, beanEmergencyTreatment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, beanStorageTransportation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, beanRemark);
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView5, "农药登记证号",
                beanCertificateNo,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView6, "剂型",
                beanDosageForm,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView7, "毒性及标识",
                beanToxicity,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView8, "有效成分含量",
                beanIngredient,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(this.mboundView9, "核准日期",
                beanApprovalDate,
                null,
                null);
        }
        // Headings depend on no bean value, so they are written only on a full refresh; after
        // setBean alone the flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each header gets only its fixed title; the five remaining arguments are null
            // throughout this block.
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView12, "不可混用",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView14, "有效成分含量",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView15, "防治应用",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView16, "产品性能",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView18, "使用技术要求",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView20, "注意事项",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView22, "中毒急救措施",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView24, "储存与运输方法",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView26, "备注",
                null,
                null,
                null,
                null,
                null);
            com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView4, "基本信息",
                null,
                null,
                null,
                null,
                null);
        }
    }
}
