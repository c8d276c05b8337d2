/*
 * Binds two variables to the remote-image loop layout. The AppRemoteImageBean fills four text
 * views with image date, thematic name, cloud and average NDVI, and the sceneType integer switches
 * which description rows are visible. The constructor maps 30 slots, then calls invalidateAll.
 * Each setter stores its value, ORs its own dirty bit, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, writes the texts when the bean bit
 * or full-refresh bit 0x4 is set, and sets visibilities when the scene bit or 0x4 is set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewRemoteLoopBindingImpl extends ViewRemoteLoopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is mapped by id at index 0, and the super call casts bindings[0] to
        // ConstraintLayout for it. Indexes 5 to 28 must match the bindings[n] casts below.
        sViewsWithIds.put(R.id.view_remote_loop_root, 0);
        sViewsWithIds.put(R.id.land_remote_cloud_desc, 5);
        sViewsWithIds.put(R.id.land_remote_loop_view_cc, 6);
        sViewsWithIds.put(R.id.land_remote_loop_view_desc, 7);
        sViewsWithIds.put(R.id.left_line, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.loop_show, 10);
        sViewsWithIds.put(R.id.loop_show_title, 11);
        sViewsWithIds.put(R.id.middle_line, 12);
        sViewsWithIds.put(R.id.remote_analysis_detail, 13);
        sViewsWithIds.put(R.id.remote_analysis_info, 14);
        sViewsWithIds.put(R.id.remote_cloud, 15);
        sViewsWithIds.put(R.id.remote_cloud_label, 16);
        sViewsWithIds.put(R.id.remote_detail_cloud, 17);
        sViewsWithIds.put(R.id.remote_legend, 18);
        sViewsWithIds.put(R.id.remote_loop_root, 19);
        sViewsWithIds.put(R.id.remote_num, 20);
        sViewsWithIds.put(R.id.remote_theme, 21);
        sViewsWithIds.put(R.id.right_line, 22);
        sViewsWithIds.put(R.id.value1, 23);
        sViewsWithIds.put(R.id.value2, 24);
        sViewsWithIds.put(R.id.value3, 25);
        sViewsWithIds.put(R.id.value4, 26);
        sViewsWithIds.put(R.id.value5, 27);
        sViewsWithIds.put(R.id.view_line, 28);
    }
    // views

    public ViewRemoteLoopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots leave room for every index the id table and the tagged views use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewRemoteLoopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 have no id entry, so mapBindings takes them from the views' binding tags.
        // These are the four text views that executeBindings fills.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the root and the four bound text views after mapping.
        this.viewRemoteLoopRoot.setTag(null);
        this.remoteDate.setTag(null);
        this.remoteThemeValue.setTag(null);
        this.remoteDetailCloudValue.setTag(null);
        this.remoteNumValue.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x4 set, which falls in both masks, so the first pass
        // writes all four texts and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the id against the two BR constants. A value of the wrong type throws
        // ClassCastException in the cast, and any other id returns false and changes nothing.
        if (com.solviza.argc.BR.landRemoteBean == variableId) {
            setLandRemoteBean((com.solviza.bean.AppRemoteImageBean) variable);
        }
        else if (com.solviza.argc.BR.sceneType == variableId) {
            setSceneType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandRemoteBean(@Nullable com.solviza.bean.AppRemoteImageBean LandRemoteBean) {
        this.mLandRemoteBean = LandRemoteBean;
        synchronized(this) {
            // Bit 0x1 affects only the text updates. A new bean does not change which rows are
            // shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.landRemoteBean);
        super.requestRebind();
    }

    @Override
    public void setSceneType(@Nullable Integer SceneType) {
        this.mSceneType = SceneType;
        synchronized(this) {
            // Bit 0x2 affects only the visibility block, so changing the scene does not rewrite
            // the four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.sceneType);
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
            mDirtyFlags = 0;
        }
        com.solviza.bean.AppRemoteImageBean landRemoteBean = mLandRemoteBean;
        // Mask 0x5 is bean or full refresh. For example, after setLandRemoteBean only 0x1 is set:
        // 0x1 & 0x5 is 1, so the texts update, and 0x1 & 0x6 is 0, so visibilities stay as they
        // were. A null bean writes null to each text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteDate, landRemoteBean != null ? landRemoteBean.imageDate : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteThemeValue, landRemoteBean != null ? landRemoteBean.thematicName : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteDetailCloudValue, landRemoteBean != null ? landRemoteBean.cloud : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x6 is scene or full refresh. Right after construction, flags 0x4 pass this
            // test and mSceneType is still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remoteNumValue, landRemoteBean != null ? landRemoteBean.avgNdvi : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The land detail (scene 0, or none) shows the date and cloud row; the growth analysis shows its analysis rows.
            boolean landDetail = androidx.databinding.ViewDataBinding.safeUnbox(mSceneType) == 0;
            this.landRemoteLoopViewDesc.setVisibility(landDetail ? View.VISIBLE : View.GONE);
            // line, remoteAnalysisDetail and remoteAnalysisInfo take the visibility opposite to
            // landRemoteLoopViewDesc, so exactly one of the two groups is visible after each pass
            // through this block.
            this.line.setVisibility(landDetail ? View.GONE : View.VISIBLE);
            this.remoteAnalysisDetail.setVisibility(landDetail ? View.GONE : View.VISIBLE);
            this.remoteAnalysisInfo.setVisibility(landDetail ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landRemoteBean
        flag 1 (0x2L): sceneType
        flag 2 (0x4L): null
    flag mapping end*/
}
