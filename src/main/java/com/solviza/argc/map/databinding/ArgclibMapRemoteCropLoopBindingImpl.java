/*
 * Concrete binding for the remote crop loop layout that turns the scene type into view visibility.
 * The constructor collects the layout's views into a 29-slot array and hands them to the base
 * class. It then clears the tags of the views that carry binding expressions and marks everything
 * dirty. Setters record changes in mDirtyFlags under a lock and request a rebind; executeBindings
 * later snapshots and clears those flags and applies visibility to four views. Only sceneType
 * affects the views.
 */
package com.solviza.argc.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;

public class ArgclibMapRemoteCropLoopBindingImpl extends ArgclibMapRemoteCropLoopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 4 are absent because
     * mapBindings finds those views through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loop_show_title, 5);
        sViewsWithIds.put(R.id.remote_num, 6);
        sViewsWithIds.put(R.id.remote_num_value, 7);
        sViewsWithIds.put(R.id.remote_theme, 8);
        sViewsWithIds.put(R.id.remote_theme_value, 9);
        sViewsWithIds.put(R.id.remote_detail_cloud_value, 10);
        sViewsWithIds.put(R.id.remote_detail_cloud, 11);
        sViewsWithIds.put(R.id.remote_legend, 12);
        sViewsWithIds.put(R.id.middle_line, 13);
        sViewsWithIds.put(R.id.left_line, 14);
        sViewsWithIds.put(R.id.right_line, 15);
        sViewsWithIds.put(R.id.value1, 16);
        sViewsWithIds.put(R.id.value3, 17);
        sViewsWithIds.put(R.id.value2, 18);
        sViewsWithIds.put(R.id.value5, 19);
        sViewsWithIds.put(R.id.value4, 20);
        sViewsWithIds.put(R.id.remote_loop_root, 21);
        sViewsWithIds.put(R.id.land_remote_loop_View_cc, 22);
        sViewsWithIds.put(R.id.loop_show, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.remote_date, 25);
        sViewsWithIds.put(R.id.land_remote_cloud_desc, 26);
        sViewsWithIds.put(R.id.remote_cloud_label, 27);
        sViewsWithIds.put(R.id.remote_cloud, 28);
    }

    public ArgclibMapRemoteCropLoopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 29-entry array, slots 0 to 28, which
        // the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ArgclibMapRemoteCropLoopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags only served to locate these five views during mapping, so they are cleared once
        // the array is built.
        this.landRemoteLoopViewDesc.setTag(null);
        this.line.setTag(null);
        this.remoteAnalysisDetail.setTag(null);
        this.remoteAnalysisInfo.setTag(null);
        this.viewRemoteLoopRoot.setTag(null);
        // Records this binding on the root view so a later bind or getBinding call on the same
        // root finds it.
        setRootTag(root);
        // Forces the first executeBindings to apply visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x4 alone is enough because executeBindings tests
                // the mask 0x6, which includes it.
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
        if (BR.landRemoteBean == variableId) {
            setLandRemoteBean((RemoteDetailImageBean) variable);
        }
        else if (BR.sceneType == variableId) {
            setSceneType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandRemoteBean(@Nullable RemoteDetailImageBean LandRemoteBean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested.
        this.mLandRemoteBean = LandRemoteBean;
    }

    @Override
    public void setSceneType(@Nullable Integer SceneType) {
        this.mSceneType = SceneType;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sceneType);
        // requestRebind schedules executeBindings instead of running it at once, so repeated
        // setter calls before it runs share one pass.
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
            // Snapshot then clear, so the rest of the method works on a local copy outside the
            // lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sceneType = mSceneType;
        boolean sceneTypeEqualsZero = false;
        int descVisible = 0;
        int remoteInfoVisible = 0;
        boolean sceneTypeEqualsZeroViewRemoteLoopRemoteCommandDollarAndroidxDatabindingViewDataBindingSafeUnboxSceneType = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null sceneType into 0, so null counts as zero. For example,
            // sceneType 0 or null gives descVisible VISIBLE and remoteInfoVisible GONE, while
            // sceneType 3 gives GONE and VISIBLE.
            sceneTypeEqualsZeroViewRemoteLoopRemoteCommandDollarAndroidxDatabindingViewDataBindingSafeUnboxSceneType = (androidx.databinding.ViewDataBinding.safeUnbox(sceneType)) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(sceneTypeEqualsZeroViewRemoteLoopRemoteCommandDollarAndroidxDatabindingViewDataBindingSafeUnboxSceneType) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            sceneTypeEqualsZero = sceneTypeEqualsZeroViewRemoteLoopRemoteCommandDollarAndroidxDatabindingViewDataBindingSafeUnboxSceneType;
            descVisible = ((sceneTypeEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            remoteInfoVisible = ((sceneTypeEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The description panel and the three remote info views always end up in opposite
            // states.
            this.landRemoteLoopViewDesc.setVisibility(descVisible);
            this.line.setVisibility(remoteInfoVisible);
            this.remoteAnalysisDetail.setVisibility(remoteInfoVisible);
            this.remoteAnalysisInfo.setVisibility(remoteInfoVisible);
        }
    }

    // 0x1: landRemoteBean, 0x2: sceneType, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
