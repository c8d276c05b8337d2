/*
 * Binds the history fragment layout. It installs the adapter on the RecyclerView, writes the four
 * header labels from the factor list and drives the nested settings binding. Dirty bits are 0x1
 * for a settings binding change, 0x2 for factors, 0x4 for the adapter and 0x8 for a full refresh.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the
 * nested binding, so the two stay in step.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherFactor;
import com.solviza.argc.weather.temperature.HistoryDataFragment;

import java.util.List;

public class HistoryDataViewImpl extends HistoryDataView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. The include under the root, index 0, places the settings layout's
        // binding at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"argclib_weather_temprain_settings_layout"},
            new int[] {6},
            new int[] { R.layout.argclib_weather_temprain_settings_layout});
        // Views with IDs but no bound expressions get indices 7 to 11 so that mapBindings can find
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_landscape, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.cl_portrait, 9);
        sViewsWithIds.put(R.id.ep_excel, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
    }

    private long mDirtyFlags = -1L;

    public HistoryDataViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HistoryDataViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the included settingLayout, which is tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (cn.zhouchaoyuan.excelpanel.ExcelPanel) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solviza.argc.weather.databinding.SettingsEnterView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clContainer.setTag(null);
        this.mRecyclerView.setTag(null);
        // Registers the nested binding as local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.settingLayout);
        this.tvHeadFour.setTag(null);
        this.tvHeadOne.setTag(null);
        this.tvHeadThree.setTag(null);
        this.tvHeadTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xc and 0xa, so the adapter and the headers are
                // rewritten. The nested binding keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        settingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so an execute pass also runs
        // it.
        if (settingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false; a wrong value type for a known ID throws ClassCastException.
        if (BR.factors == variableId) {
            setFactors((List<com.solviza.argc.weather.bean.WeatherFactor>) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.solviza.argc.weather.temperature.HistoryDataFragment.HistoryDataAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactors(@Nullable List<WeatherFactor> Factors) {
        this.mFactors = Factors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.factors);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable HistoryDataFragment.HistoryDataAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingLayout((com.solviza.argc.weather.databinding.SettingsEnterView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingLayout(com.solviza.argc.weather.databinding.SettingsEnterView SettingLayout, int fieldId) {
        // Only a whole-object change, BR._all, sets 0x1 and returns true, which makes this binding
        // need a pass. That bit is in neither mask below, so such a pass does only the nested
        // execution at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.solviza.argc.weather.bean.WeatherFactor> factors = mFactors;
        com.solviza.argc.weather.temperature.HistoryDataFragment.HistoryDataAdapter adapter = mAdapter;
        // Example: after only setAdapter the mask is 0x4. Since 0x4 & 0xc is nonzero, the adapter
        // is set; since 0x4 & 0xa is 0, the headers are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableHeadfactors(this.tvHeadFour, factors, 3);
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableHeadfactors(this.tvHeadOne, factors, 0);
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableHeadfactors(this.tvHeadThree, factors, 2);
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableHeadfactors(this.tvHeadTwo, factors, 1);
        }
        // Runs on every pass, whatever the mask, after this binding's own views are written.
        executeBindingsOn(settingLayout);
    }
	
	/**
	 * Hands the same owner to the nested binding so that its lifecycle-aware observations follow
	 * this one's.
	 */
	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		settingLayout.setLifecycleOwner(lifecycleOwner);
	}
    /* flag mapping
        flag 0 (0x1L): settingLayout
        flag 1 (0x2L): factors
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
