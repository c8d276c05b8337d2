/*
 * Concrete binding for the watch-land map screen. mapBindings gathers the root and 23 child views
 * into a 24-slot array whose slots feed the parent's fields. Setting the click listener or the tab
 * flag records a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and updates only what changed. The tab flag switches the visibility of
 * two groups of controls, and the listener is wired to the buttons whenever it changes.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.remote.RemoteViewer;
import com.solmera.amap.MapViewLayout;

public class MapperWatchLandViewImpl extends MapperWatchLandView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 23 are found by id. Slots 0 to 15 hold the views with binding expressions,
        // located through their tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.mapViewLayout, 16);
        sViewsWithIds.put(R.id.top_viewgroup, 17);
        sViewsWithIds.put(R.id.switch_view, 18);
        sViewsWithIds.put(R.id.cloud_over_tips, 19);
        sViewsWithIds.put(R.id.cl_remote_sample, 20);
        sViewsWithIds.put(R.id.iv_remote_sample, 21);
        sViewsWithIds.put(R.id.remote_bottom_tips_group, 22);
        sViewsWithIds.put(R.id.remote_bottom_tips, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MapperWatchLandViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MapperWatchLandViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[21]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (MapViewLayout) bindings[16]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[13]
            , (RemoteViewer) bindings[15]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[17]
            );
        this.btnBack.setTag(null);
        this.createWatchland.setTag(null);
        this.landlist.setTag(null);
        this.llMapControl.setTag(null);
        this.llMapControlRemote.setTag(null);
        this.mapLand.setTag(null);
        this.mapLandTv.setTag(null);
        this.mapRemote.setTag(null);
        this.mapRemoteTv.setTag(null);
        this.mapglobal.setTag(null);
        this.mapglobalRemote.setTag(null);
        // The root gets its own field because the parent class has none for it. Its tag is cleared
        // like the others before setRootTag stores the binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.myLocationRemote.setTag(null);
        this.remoteHelp.setTag(null);
        this.remoteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both the 0x6 and 0x5 masks in
                // executeBindings, so the next pass reapplies visibility and listeners.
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
        // 178 and 129 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setIsShowWatchLandTab((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The rebind is only requested here, so the
            // listener reaches the views when executeBindings next runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setIsShowWatchLandTab(@Nullable Boolean isShowWatchLandTab) {
        this.mIsShowWatchLandTab = isShowWatchLandTab;
        synchronized(this) {
            // Bit 0x2 marks the tab flag as changed, which selects the visibility block on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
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
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        Boolean isShowWatchLandTab = mIsShowWatchLandTab;
        int watchLandVisibility = 0;
        int remoteControlVisibility = 0;
        int remoteViewVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                    // safeUnbox turns a null flag into false, so an unset tab shows the remote
                    // arrangement.
                    boolean showWatchLandTab = safeUnbox(isShowWatchLandTab);
            if((dirtyFlags & 0x6L) != 0) {
                if(showWatchLandTab) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                    // the watch-land controls and the remote controls are shown alternately
                    remoteViewVisibility = showWatchLandTab ? View.GONE : View.VISIBLE;
                    // Example: with the flag true, watch-land controls are VISIBLE, remote
                    // controls INVISIBLE and the remote view GONE, taking no layout space. With
                    // false, the remote view and its controls are VISIBLE, and the watch-land
                    // controls are INVISIBLE but keep their space.
                    remoteControlVisibility = showWatchLandTab ? View.INVISIBLE : View.VISIBLE;
                    watchLandVisibility = showWatchLandTab ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mapLandTv takes the remote-control value and mapRemoteTv the watch-land value, the
            // reverse of mapLand and mapRemote.
            this.createWatchland.setVisibility(watchLandVisibility);
            this.landlist.setVisibility(watchLandVisibility);
            this.llMapControl.setVisibility(watchLandVisibility);
            this.llMapControlRemote.setVisibility(remoteControlVisibility);
            this.mapLand.setVisibility(watchLandVisibility);
            this.mapLandTv.setVisibility(remoteControlVisibility);
            this.mapRemote.setVisibility(remoteControlVisibility);
            this.mapRemoteTv.setVisibility(watchLandVisibility);
            this.remoteHelp.setVisibility(remoteControlVisibility);
            this.remoteView.setVisibility(remoteViewVisibility);
        }
        // Runs on a listener change or on invalidate-all; a null listener clears the click handler
        // on these twelve views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnBack.setOnClickListener(onClickListener);
            this.createWatchland.setOnClickListener(onClickListener);
            this.landlist.setOnClickListener(onClickListener);
            this.mapLand.setOnClickListener(onClickListener);
            this.mapLandTv.setOnClickListener(onClickListener);
            this.mapRemote.setOnClickListener(onClickListener);
            this.mapRemoteTv.setOnClickListener(onClickListener);
            this.mapglobal.setOnClickListener(onClickListener);
            this.mapglobalRemote.setOnClickListener(onClickListener);
            this.myLocation.setOnClickListener(onClickListener);
            this.myLocationRemote.setOnClickListener(onClickListener);
            this.remoteHelp.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
