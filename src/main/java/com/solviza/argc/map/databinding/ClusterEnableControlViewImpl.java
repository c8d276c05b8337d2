/*
 * Binds a MapClusterManager to three checkboxes and a separator view, in both directions.
 * executeBindings reads the entries the manager returns for keys 4, 2 and 16 and pushes each
 * entry's enabled flag, title and icon into cbSoilMeter, cbSprinkler and cbWeatherStation, hiding
 * any checkbox whose entry is null. The three InverseBindingListener fields carry the opposite
 * direction: a user toggle writes isChecked back through setEnabled on the same entry.
 * mDirtyFlags, guarded by synchronized(this), is shared between the setters and executeBindings:
 * bit 0x1 marks a new manager, bit 0x2 a full invalidation, and the listeners are attached only on
 * a pass where 0x2 is set.
 */
package com.solviza.argc.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.solviza.argc.map.BR;

/**
 * Concrete binding for this layout; the three checkbox fields belong to ClusterEnableControlView
 * and are filled through the super constructor call.
 */
public class ClusterEnableControlViewImpl extends ClusterEnableControlView  {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings locates every view by its layout tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here rather than in the superclass so executeBindings can switch its visibility.
     */
    @NonNull
    private final android.view.View mboundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener cbSoilMeterandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when cbSoilMeter's checked state changes. If the manager or its key-4 entry is
        // null, the toggle is dropped and no model value changes.
        @Override
        public void onChange() {
            // Inverse of clusterManager.getClusterFun(4).enabled
            boolean checked = cbSoilMeter.isChecked();
            // localize variables for thread safety
            // clusterManager
            com.solviza.argc.map.cluster.MapClusterManager clusterManager = mClusterManager;
            // clusterManager.getClusterFun(4)
            com.solviza.argc.map.cluster.BaseClusterFun clusterManagerGetClusterFunTYPESOIL = null;
            // clusterManager != null
            boolean clusterManagerJavaLangObjectNull = false;
            // clusterManager.getClusterFun(4) != null
            boolean clusterFunJavaLangObjectNull = false;


            clusterManagerJavaLangObjectNull = (clusterManager) != (null);
            if (clusterManagerJavaLangObjectNull) {


                clusterManagerGetClusterFunTYPESOIL = clusterManager.getClusterFun(4);

                clusterFunJavaLangObjectNull = (clusterManagerGetClusterFunTYPESOIL) != (null);
                if (clusterFunJavaLangObjectNull) {




                    // Example: the user checks the box, so setEnabled(true) is called on the key-4
                    // entry. Nothing in this class raises a dirty flag for this write, so
                    // executeBindings does not run again because of it.
                    clusterManagerGetClusterFunTYPESOIL.setEnabled(((boolean) (checked)));
                }
            }
        }
    };
    private InverseBindingListener cbSprinklerandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as the soil listener, applied to cbSprinkler and the manager's key-2 entry.
        @Override
        public void onChange() {
            // Inverse of clusterManager.getClusterFun(2).enabled
            boolean checked = cbSprinkler.isChecked();
            // localize variables for thread safety
            // clusterManager
            com.solviza.argc.map.cluster.MapClusterManager clusterManager = mClusterManager;
            // clusterManager.getClusterFun(2)
            com.solviza.argc.map.cluster.BaseClusterFun clusterManagerGetClusterFunTYPESPRINKLER = null;
            // clusterManager != null
            boolean clusterManagerJavaLangObjectNull = false;
            // clusterManager.getClusterFun(2) != null
            boolean clusterFunJavaLangObjectNull = false;


            clusterManagerJavaLangObjectNull = (clusterManager) != (null);
            if (clusterManagerJavaLangObjectNull) {


                clusterManagerGetClusterFunTYPESPRINKLER = clusterManager.getClusterFun(2);

                clusterFunJavaLangObjectNull = (clusterManagerGetClusterFunTYPESPRINKLER) != (null);
                if (clusterFunJavaLangObjectNull) {




                    clusterManagerGetClusterFunTYPESPRINKLER.setEnabled(((boolean) (checked)));
                }
            }
        }
    };
    private InverseBindingListener cbWeatherStationandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same pattern as the soil listener, applied to cbWeatherStation and the manager's key-16
        // entry.
        @Override
        public void onChange() {
            // Inverse of clusterManager.getClusterFun(16).enabled
            boolean checked = cbWeatherStation.isChecked();
            // localize variables for thread safety
            // clusterManager
            com.solviza.argc.map.cluster.MapClusterManager clusterManager = mClusterManager;
            // clusterManager.getClusterFun(16)
            com.solviza.argc.map.cluster.BaseClusterFun clusterManagerGetClusterFunTYPEMETEOROLOGICAL = null;
            // clusterManager != null
            boolean clusterManagerJavaLangObjectNull = false;
            // clusterManager.getClusterFun(16) != null
            boolean clusterFunJavaLangObjectNull = false;


            clusterManagerJavaLangObjectNull = (clusterManager) != (null);
            if (clusterManagerJavaLangObjectNull) {


                clusterManagerGetClusterFunTYPEMETEOROLOGICAL = clusterManager.getClusterFun(16);

                clusterFunJavaLangObjectNull = (clusterManagerGetClusterFunTYPEMETEOROLOGICAL) != (null);
                if (clusterFunJavaLangObjectNull) {




                    clusterManagerGetClusterFunTYPEMETEOROLOGICAL.setEnabled(((boolean) (checked)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects five views, the root plus four children, into an array indexed by
     * layout position, and the private constructor unpacks that array.
     */
    public ClusterEnableControlViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the LinearLayout root and index 3 is the plain View. Indexes 2, 4 and 1 are
     * handed to the superclass as its checkboxes.
     */
    private ClusterEnableControlViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            );
        // The tags were only needed to locate the views during mapBindings, so they are cleared
        // afterwards.
        this.cbSoilMeter.setTag(null);
        this.cbSprinkler.setTag(null);
        this.cbWeatherStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules the first pass, which fills the views and also attaches the three
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces both the initial -1 and any 0x1 bit. No information is lost,
                // because 0x2 alone passes every (dirtyFlags & 0x3) test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 that is present before the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clusterManager variable id is handled. Any other id returns false, so the
        // caller can tell this layout has no such variable.
        if (BR.clusterManager == variableId) {
            setClusterManager((com.solviza.argc.map.cluster.MapClusterManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClusterManager(@Nullable com.solviza.argc.map.cluster.MapClusterManager ClusterManager) {
        // The field is written outside the lock, which guards only the flag word. Bits are OR-ed
        // here and cleared only in executeBindings, so several calls before the next pass collapse
        // into one rebind that uses the last manager.
        this.mClusterManager = ClusterManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clusterManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so no observable ever reports here and false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit that triggers another pass, instead of having its bit
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what a checkbox receives when its entry is missing:
        // it ends up unchecked, without a title and hidden.
        boolean soilVisible = false;
        boolean soilEnabled = false;
        java.lang.String soilTitle = null;
        int soilIcon = 0;
        boolean sprinklerVisible = false;
        boolean sprinklerEnabled = false;
        java.lang.String sprinklerTitle = null;
        int sprinklerIcon = 0;
        boolean weatherVisible = false;
        boolean weatherEnabled = false;
        java.lang.String weatherTitle = null;
        int weatherIcon = 0;
        boolean groupVisible = false;
        com.solviza.argc.map.cluster.MapClusterManager clusterManager = mClusterManager;
        com.solviza.argc.map.cluster.BaseClusterFun clusterManagerGetClusterFunTYPESOIL = null;
        com.solviza.argc.map.cluster.BaseClusterFun clusterManagerGetClusterFunTYPESPRINKLER = null;
        com.solviza.argc.map.cluster.BaseClusterFun clusterManagerGetClusterFunTYPEMETEOROLOGICAL = null;

        // Either a new manager (0x1) or a full invalidation (0x2) recomputes all three entries.
        // With a null manager all three entries stay null and every checkbox is hidden. Example:
        // the manager returns entries for keys 4 and 16 but null for key 2. The soil and weather
        // boxes show, while cbSprinkler and mboundView3 are both hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (clusterManager != null) {
                    clusterManagerGetClusterFunTYPESOIL = clusterManager.getClusterFun(4);
                    clusterManagerGetClusterFunTYPESPRINKLER = clusterManager.getClusterFun(2);
                    clusterManagerGetClusterFunTYPEMETEOROLOGICAL = clusterManager.getClusterFun(16);
                }

                if (clusterManagerGetClusterFunTYPESOIL != null) {
                    soilEnabled = clusterManagerGetClusterFunTYPESOIL.isEnabled();
                    soilTitle = clusterManagerGetClusterFunTYPESOIL.getTitle();
                    soilIcon = clusterManagerGetClusterFunTYPESOIL.getIcon();
                }
                soilVisible = (clusterManagerGetClusterFunTYPESOIL) != (null);
                sprinklerVisible = (clusterManagerGetClusterFunTYPESPRINKLER) != (null);
                weatherVisible = (clusterManagerGetClusterFunTYPEMETEOROLOGICAL) != (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= soilVisible ? 0x8L : 0x4L;
                }

                if (clusterManagerGetClusterFunTYPESPRINKLER != null) {
                    sprinklerTitle = clusterManagerGetClusterFunTYPESPRINKLER.getTitle();
                    sprinklerEnabled = clusterManagerGetClusterFunTYPESPRINKLER.isEnabled();
                    sprinklerIcon = clusterManagerGetClusterFunTYPESPRINKLER.getIcon();
                }

                if (clusterManagerGetClusterFunTYPEMETEOROLOGICAL != null) {
                    weatherIcon = clusterManagerGetClusterFunTYPEMETEOROLOGICAL.getIcon();
                    weatherTitle = clusterManagerGetClusterFunTYPEMETEOROLOGICAL.getTitle();
                    weatherEnabled = clusterManagerGetClusterFunTYPEMETEOROLOGICAL.isEnabled();
                }
        }
        // the view at index 3 shows only when both the soil and the sprinkler entries exist
        groupVisible = ((dirtyFlags & 0x3L) != 0) ? ((soilVisible) ? (sprinklerVisible) : (false)) : (false);
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSoilMeter, soilEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSoilMeter, soilTitle);
                com.solviza.argc.map.binding.BindingAdapters.setDrawableLeft(this.cbSoilMeter, soilIcon);
                com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.cbSoilMeter, soilVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSprinkler, sprinklerEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbSprinkler, sprinklerTitle);
                com.solviza.argc.map.binding.BindingAdapters.setDrawableLeft(this.cbSprinkler, sprinklerIcon);
                com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.cbSprinkler, sprinklerVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbWeatherStation, weatherEnabled);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbWeatherStation, weatherTitle);
                com.solviza.argc.map.binding.BindingAdapters.setDrawableLeft(this.cbWeatherStation, weatherIcon);
                com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.cbWeatherStation, weatherVisible);
                com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.mboundView3, groupVisible);
        }
        // Listeners are attached only on a 0x2 pass. Setting a new manager (0x1 only) keeps the
        // listeners already attached, and those read mClusterManager at the moment of the toggle.
        // The null argument means no plain OnCheckedChangeListener is chained.
        if ((dirtyFlags & 0x2L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSoilMeter, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSoilMeterandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbSprinkler, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbSprinklerandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbWeatherStation, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbWeatherStationandroidCheckedAttrChanged);
        }
    }
}
