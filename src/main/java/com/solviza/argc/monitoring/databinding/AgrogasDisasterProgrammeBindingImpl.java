/*
 * The concrete binding for the disaster programme layout. It copies a DisasterPrediction's name,
 * feature, precaution measures and remedial measures into four text views, and sets three section
 * titles with icons plus the app bar title. A long mask tracks pending work: 0x1 means a new bean
 * was set and 0x2 means a full refresh. setBean sets 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings reads and clears the mask under the instance lock, then refreshes only
 * the groups whose bits are set.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleView;

public class AgrogasDisasterProgrammeBindingImpl extends AgrogasDisasterProgrammeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 9 to 11, after the eight bound views and the root
        // in slots 0 to 8.
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.lineView, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public AgrogasDisasterProgrammeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 12 slots, 0 to 11, with the views under root, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AgrogasDisasterProgrammeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so new text reaches the views
        // only through setBean or invalidateAll.
        super(bindingComponent, root, 0
                , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
                , (com.youth.banner.Banner) bindings[9]
                , (com.youth.banner.indicator.RoundLinesIndicator) bindings[10]
                , (com.solviza.monitoring.widget.LineView) bindings[11]
        );
        this.argclibMonitoringAppbartitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root so bind can return it for the same view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. Because 0x2 & 0x3 is non-zero, a full refresh
            // also rereads the bean's strings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The bean id is the only one handled. Any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.disaster.DisasterPrediction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.disaster.DisasterPrediction Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Marks only the bean bit, so the static titles are not reset when the bean changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that applies the new text.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so all four strings come from the same bean even if setBean runs
        // meanwhile.
        com.solviza.argc.monitoring.bean.disaster.DisasterPrediction bean = mBean;
        java.lang.String beanRemedialMeasures = null;
        java.lang.String beanFeature = null;
        java.lang.String beanPrecautionMeasures = null;
        java.lang.String beanDisasterName = null;

        // The 0x3 mask is true for either bit. For example, a mask of 0x1 after setBean gives 0x1
        // & 0x3 = 0x1, so the strings are reread.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four strings stay null, so the text views are set to null
            // below.
            if (bean != null) {
                // read bean.remedialMeasures
                beanRemedialMeasures = bean.getRemedialMeasures();
                // read bean.feature
                beanFeature = bean.getFeature();
                // read bean.precautionMeasures
                beanPrecautionMeasures = bean.getPrecautionMeasures();
                // read bean.disasterName
                beanDisasterName = bean.getDisasterName();
            }
        }
        // Titles and icons come from resources that never change, so they are set only on a full
        // refresh. With a mask of 0x1 this block is skipped, because 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            com.solviza.monitoring.widget.AppBarTitle.setTitle(this.argclibMonitoringAppbartitle, null, null, false, null);
            TitleView.setTitleText(this.mboundView3, this.mboundView3.getResources().getString(R.string.argclib_monitoring_disaster_symptoms), null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), R.drawable.argclib_monitoring_icon_symptom), null);
            TitleView.setTitleText(this.mboundView5, this.mboundView5.getResources().getString(R.string.argclib_monitoring_disaster_prevention_advice), null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.argclib_monitoring_icon_recommend), null);
            TitleView.setTitleText(this.mboundView7, this.mboundView7.getResources().getString(R.string.argclib_monitoring_disaster_remedy), null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), R.drawable.argclib_monitoring_icon_remedy), null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name, feature, precaution and remedy go to the text views in slots 2, 4, 6 and 8,
            // each placed under the section titles in slots 3, 5 and 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDisasterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanFeature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanPrecautionMeasures);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanRemedialMeasures);
        }
    }
}
