/*
 * Binds a PlantingServicesResponse record to a row. It maps the root LinearLayout and 22 child
 * views, keeps the record in mBean, and on each binding pass copies six string properties into six
 * text views. setBean, or setVariable with BR.bean, marks bit 0x1, and invalidateAll marks bit
 * 0x2. executeBindings snapshots and clears both bits under the instance lock before reading the
 * record. With a null record, each of the six text views is given null text. The remaining views
 * are only exposed as fields.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public class ItemSpecialPlantingServiceBindingImpl extends ItemSpecialPlantingServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All 22 child views are found by id and placed in slots 1 to 22. Slot 0 is the root, so
        // the array holds 23 entries.
        sViewsWithIds.put(R.id.card_monitoring_of_soil_moisture, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.image_list, 3);
        sViewsWithIds.put(R.id.ivLocationLabel, 4);
        sViewsWithIds.put(R.id.layout_2, 5);
        sViewsWithIds.put(R.id.ll_abnormal_type, 6);
        sViewsWithIds.put(R.id.ll_crop_name, 7);
        sViewsWithIds.put(R.id.ll_farm_name, 8);
        sViewsWithIds.put(R.id.ll_land_name, 9);
        sViewsWithIds.put(R.id.ll_people_name, 10);
        sViewsWithIds.put(R.id.ll_sample_name, 11);
        sViewsWithIds.put(R.id.radarView, 12);
        sViewsWithIds.put(R.id.tv_abnormal_type, 13);
        sViewsWithIds.put(R.id.tv_crop_name, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.tvFarmName, 16);
        sViewsWithIds.put(R.id.tv_land_name, 17);
        sViewsWithIds.put(R.id.tv_people_name, 18);
        sViewsWithIds.put(R.id.tv_sample_name, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.viewDivider, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpecialPlantingServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers the root plus the 22 mapped children. Adding a view id means raising
        // this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemSpecialPlantingServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order coincide here, running from slot 1, the card view, to
        // slot 22, the plain View. A change to the superclass parameter order needs the same
        // change in these casts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.solviza.monitoring.widget.radar_pkg.charts.RadarChart) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 and drops any pending 0x1. That is harmless because
                // executeBindings tests mask 0x3 and rereads mBean either way.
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
        // Only BR.bean is accepted, and other ids return false. A value of another type makes the
        // cast throw ClassCastException.
        if (com.solviza.argc.archives.BR.bean == variableId) {
            setBean((com.solviza.argc.archives.data.service.response.PlantingServicesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.archives.data.service.response.PlantingServicesResponse Bean) {
        // The record is stored first. Because the pass reads mBean only when it runs, the last
        // value set before that pass is the one shown.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the record as changed. The OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of BR.bean, then schedules a rebind through the
        // superclass.
        notifyPropertyChanged(com.solviza.argc.archives.BR.bean);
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
            // The flags are copied and cleared under the lock. A setBean that runs during the pass
            // sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        // mBean is read once into a local, so all six values come from the same record even if
        // setBean runs meanwhile.
        com.solviza.argc.archives.data.service.response.PlantingServicesResponse bean = mBean;
        // Each value starts as null. That is what the text views receive when no record is set.
        java.lang.String beanCropName = null;
        java.lang.String beanRemark = null;
        java.lang.String beanFarmName = null;
        java.lang.String beanFieldName = null;
        java.lang.String beanCreateName = null;
        java.lang.String beanCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The null check lets a missing record clear the six text views instead of
                // throwing NullPointerException.
                if (bean != null) {
                    // read bean.cropName
                    beanCropName = bean.getCropName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.farmName
                    beanFarmName = bean.getFarmName();
                    // read bean.fieldName
                    beanFieldName = bean.getFieldName();
                    // read bean.createName
                    beanCreateName = bean.getCreateName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        // The second test uses the same mask, so all six setText calls run whenever either bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The title, abnormal types, images and soil radar are the adapter's.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCropName, beanCropName);
            // tvDesc shows the record's remark.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFarmName, beanFarmName);
            // tvLandName shows fieldName, tvPeopleName shows createName and tvTime shows
            // createTime exactly as stored, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandName, beanFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleName, beanCreateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
