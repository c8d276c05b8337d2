/*
 * Connects the land analysis layout to a LandAnalysis bean: it finds the views once, then turns
 * the bean's start date, end date and overall image URL into the header text and a rounded image.
 * A change flows setBean, then bit 0x1 in mDirtyFlags, then requestRebind, then executeBindings on
 * a later frame, where the flags are read and cleared under the object's lock before any view is
 * touched. invalidateAll sets bit 0x2 to force a full pass, which the constructor does so the
 * views get a first pass even before setBean runs. No observable fields are watched, so changes
 * made inside the bean show only after setBean or invalidateAll is called again.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class LandAnalysisBindingImpl extends LandAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.ring_layout, 4);
        sViewsWithIds.put(R.id.displayLayout, 5);
        sViewsWithIds.put(R.id.compass_layout, 6);
        sViewsWithIds.put(R.id.descRootLayout, 7);
        sViewsWithIds.put(R.id.desc1layout, 8);
        sViewsWithIds.put(R.id.desc1, 9);
        sViewsWithIds.put(R.id.descx1, 10);
        sViewsWithIds.put(R.id.desc2layout, 11);
        sViewsWithIds.put(R.id.desc2, 12);
        sViewsWithIds.put(R.id.descx2, 13);
        sViewsWithIds.put(R.id.desc3layout, 14);
        sViewsWithIds.put(R.id.desc3, 15);
        sViewsWithIds.put(R.id.descx3, 16);
        sViewsWithIds.put(R.id.pieChart, 17);
        sViewsWithIds.put(R.id.shdowTv, 18);
    }

    public LandAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 19 slots, one per view with an id or
        // binding tag, numbered as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LandAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameter order, for example slot 6 is
        // compassLayout, slot 0 the root mLinearLayout and slot 17 the PieChart.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.PieChart) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the lookup tags these three bound views carried while mapBindings ran.
        this.isTimeTv.setTag(null);
        this.landAnalysisFailedIv.setTag(null);
        this.mLinearLayout.setTag(null);
        // Stores this binding on the root, which is how the static bind methods find an existing
        // binding for the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 0x2; executeBindings tests the mask 0x3, so this bit or the
            // bean bit leads to the same single update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the only variable this layout accepts; other ids return false so the caller
        // knows nothing was stored.
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.analyse.LandAnalysis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.analyse.LandAnalysis Bean) {
        // Written before the flag is set under the lock, so a pass that reads the flag under the
        // same lock also sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.bean are told first; requestRebind then folds repeated calls before the
        // next frame into one pending executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so nothing nested can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setBean that arrives during this pass
            // sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        java.lang.String dateEnd = null;
        java.lang.String dateStart = null;
        java.lang.String stringValueOfDateStart = null;
        // Read once into a local so the whole pass works on one bean even if setBean runs
        // meanwhile.
        com.solviza.argc.monitoring.bean.analyse.LandAnalysis bean = mBean;
        java.lang.String isTimeTvStringValueOfDateStartBeanDateEndBeanOverallInfoAnalysis = null;
        com.solviza.argc.monitoring.bean.analyse.LandAnalysis.OverallInfoDTO beanOverallInfo = null;
        java.lang.String isTimeTvStringValueOfDateStartBeanDateEnd = null;
        java.lang.String isTimeTvStringValueOfDateStart = null;

        // Both the bean bit 0x1 and the full-refresh bit 0x2 need every value recomputed, since
        // the text and the image depend only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, dateStart, dateEnd and beanOverallInfo stay null, and imageUrl
                // is then null as well.
                if (bean != null) {
                    // read bean.dateEnd
                    dateEnd = bean.getDateEnd();
                    // read bean.overallInfo
                    beanOverallInfo = bean.getOverallInfo();
                    // read bean.dateStart
                    dateStart = bean.getDateStart();
                }


                // read String.valueOf(bean.dateStart)
                stringValueOfDateStart = (java.lang.String.valueOf(dateStart));
                // read bean.overallInfo.imageUrl
                imageUrl = beanOverallInfo != null ? beanOverallInfo.getImageUrl() : null;

                // read String.valueOf(bean.dateStart) + "-"
                isTimeTvStringValueOfDateStart = ((stringValueOfDateStart) + ("-"));
                // read ((String.valueOf(bean.dateStart) + "-") + bean.dateEnd)
                isTimeTvStringValueOfDateStartBeanDateEnd = ((isTimeTvStringValueOfDateStart) + (dateEnd));
                // read ((String.valueOf(bean.dateStart) + "-") + bean.dateEnd) + "地块综合分析评价"
                isTimeTvStringValueOfDateStartBeanDateEndBeanOverallInfoAnalysis = ((isTimeTvStringValueOfDateStartBeanDateEnd) + ("地块综合分析评价"));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is start, a dash, end, then the fixed suffix: dateStart "S" and dateEnd "E"
            // give "S-E" followed by the suffix, and a null bean gives "null-null" followed by it,
            // since String.valueOf and string concatenation both turn null into "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isTimeTv, isTimeTvStringValueOfDateStartBeanDateEndBeanOverallInfoAnalysis);
            // Hands the URL, the value 8 and the failure icon drawable to withRound; the drawable
            // is loaded through AppCompatResources so vector drawables also load on older platform
            // versions.
            com.solviza.argc.monitoring.utils.GlideUtilsKt.withRound(this.landAnalysisFailedIv, imageUrl, 8, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.landAnalysisFailedIv.getContext(), R.drawable.argclib_monitoring_icon_land_analysis_failedx));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
