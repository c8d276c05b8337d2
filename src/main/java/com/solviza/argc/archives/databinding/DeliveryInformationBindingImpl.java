/*
 * Turns the delivery-information layout into a working binding: it resolves the layout's views
 * into an array by slot, passes them to the parent constructor, and fills seven text views from
 * two values. The name and organization name of the MapperDetailInfo masterBean go to tvName and
 * tvJob. Five strings of the MaterialDetailInfo bean go to the other five views, and a missing
 * executeArea is shown as an empty string. Each setter sets its own bit in mDirtyFlags (0x1 for
 * masterBean, 0x2 for bean) and invalidateAll sets 0x4. executeBindings then uses masks 0x5 and
 * 0x6 so that only the views tied to a changed value, or all of them after invalidation, are
 * rewritten.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;

public class DeliveryInformationBindingImpl extends DeliveryInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 21 hold views that have ids but get no text from either value; slots 0 to 7
        // are the root and the seven text views the two values fill.
        sViewsWithIds.put(R.id.ll_fertilize, 8);
        sViewsWithIds.put(R.id.tv_fertilize_stage, 9);
        sViewsWithIds.put(R.id.tv_fertilize_area, 10);
        sViewsWithIds.put(R.id.rv_fertilize, 11);
        sViewsWithIds.put(R.id.ll_fertilizer_weight, 12);
        sViewsWithIds.put(R.id.tv_fertilize_weight, 13);
        sViewsWithIds.put(R.id.ll_plant, 14);
        sViewsWithIds.put(R.id.tv_plant_area, 15);
        sViewsWithIds.put(R.id.rv_plant, 16);
        sViewsWithIds.put(R.id.ll_seed, 17);
        sViewsWithIds.put(R.id.tv_seed_area, 18);
        sViewsWithIds.put(R.id.rv_seed, 19);
        sViewsWithIds.put(R.id.iv_head, 20);
        sViewsWithIds.put(R.id.tv_call_phone, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeliveryInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slot 0 through slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DeliveryInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping for the bound views: 1 tvGroupName, 2 tvFertilizationStage, 3
        // tvOperatingArea, 4 tvTime, 5 tvDesc, 6 tvName, 7 tvJob.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFertilizationStage.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvJob.setTag(null);
        this.tvName.setTag(null);
        this.tvOperatingArea.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues a first pass so all seven views are written even before either setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so a full invalidation rewrites all
                // seven text views.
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

    /**
     * Returns false for ids other than BR.masterBean and BR.bean; a value of the wrong class for
     * either id fails at its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.masterBean == variableId) {
            setMasterBean((com.solviza.argc.archives.data.service.response.MapperDetailInfo) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.solviza.argc.archives.data.service.response.MaterialDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.solviza.argc.archives.data.service.response.MaterialDetailInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks only the bean-driven views. After just this call, executeBindings sees
            // 0x2, which passes the 0x6 mask but gives 0 against 0x5, so tvName and tvJob keep
            // their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setMasterBean(@Nullable com.solviza.argc.archives.data.service.response.MapperDetailInfo MasterBean) {
        this.mMasterBean = MasterBean;
        synchronized(this) {
            // Bit 0x1 marks only tvName and tvJob, because it passes 0x5 and fails 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.masterBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs during the writes leave
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.archives.data.service.response.MapperDetailInfo masterBean = mMasterBean;
        java.lang.String masterBeanOrgName = null;
        java.lang.String beanStageName = null;
        com.solviza.argc.archives.data.service.response.MaterialDetailInfo bean = mBean;
        java.lang.String beanRemark = null;
        java.lang.String beanCropName = null;
        java.lang.String masterBeanName = null;
        boolean beanExecuteAreaController = false;
        java.lang.String beanExecuteArea = null;
        java.lang.String beanCreateTime = null;

        // 0x5 is masterBean's bit 0x1 or the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (masterBean != null) {
                    // read masterBean.name
                    masterBeanName = masterBean.getName();
                    // read masterBean.orgName
                    masterBeanOrgName = masterBean.getOrgName();
                }
        }
        // 0x6 is bean's bit 0x2 or the full-invalidation bit 0x4; a null bean leaves every bean
        // string null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.stageName
                    beanStageName = bean.getStageName();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.cropName
                    beanCropName = bean.getCropName();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.executeArea
                    beanExecuteArea = bean.getExecuteArea();
                }
                // read bean.executeArea == null
                beanExecuteAreaController = beanExecuteArea == null;
            // Records the ternary's branch in the local flags, 0x10 when executeArea is null and
            // 0x8 otherwise; for example, a null executeArea adds 0x10 and tvOperatingArea is then
            // given the empty string.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanExecuteAreaController) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.executeArea == null ? "" : bean.executeArea
                beanExecuteArea = beanExecuteAreaController ? "" : beanExecuteArea;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFertilizationStage, beanStageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, beanCropName);
            // Only this view gets an empty-string fallback; the other four bean strings reach
            // their views as null when missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperatingArea, beanExecuteArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanCreateTime);
        }
        // Touches views separate from the bean block above, so the order of the two blocks does
        // not change what is shown.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, masterBeanOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, masterBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): masterBean
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.executeArea == null ? "" : bean.executeArea
        flag 4 (0x10L): bean.executeArea == null ? "" : bean.executeArea
    flag mapping end*/
}
