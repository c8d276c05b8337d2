/*
 * Copies seven Integer settings from a ModuleConfig into the screen's switches and shows or hides
 * the overall analysis title and container. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them under the lock. If either bit is set, it reads every getter and applies the results.
 * A setting counts as on only when it equals 1, and a null bean or a null value leaves the switch
 * off and the section GONE.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class AnalyseReportEditBindingImpl extends AnalyseReportEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 are views that have ids but no bound expression. Slots 1 to 9 are the
        // bound views, found through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tvCount, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AnalyseReportEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers the root, nine bound views and four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnalyseReportEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order. For example, swMap is slot 1 but is the
        // sixth view passed. Each cast must stay paired with the slot that the layout assigns.
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // The tags of the bound views are cleared once mapping has used them.
        this.llOverall.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swAccumulatedTemperature.setTag(null);
        this.swExtremeWeather.setTag(null);
        this.swMap.setTag(null);
        this.swOverallAnalysis.setTag(null);
        this.swRainfallEt0.setTag(null);
        this.swSoilTest.setTag(null);
        this.swTemperatureAnalysis.setTag(null);
        this.tvOverallTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and is separate from the bean bit 0x1.
                // executeBindings tests both through the mask 0x3.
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
        // Any id other than BR.bean returns false, which tells the caller the variable was not
        // taken.
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean.ModuleConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean.ModuleConfig Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any bit that is already pending. The lock is needed because
            // executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // The change is reported to property observers first. Then a binding pass is scheduled,
        // and that pass reads mBean again.
        notifyPropertyChanged(BR.bean);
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
            // Taking the snapshot and resetting the flags in one locked step means a setBean call
            // made during binding sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so one pass works on a single bean even if setBean
        // replaces it partway through.
        com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean.ModuleConfig bean = mBean;
        boolean beanFarmMapInt1 = false;
        boolean beanSoilTestInt1 = false;
        boolean beanOverallAnalysisInt1 = false;
        boolean beanExtremeWeatherInt1 = false;
        boolean beanTemperatureAnalysisInt1 = false;
        boolean beanRainfallEt0Int1 = false;
        boolean beanAccumulatedTemperatureInt1 = false;
        int beanOverallAnalysisVISIBLEGONE = 0;
        java.lang.Integer beanFarmMap = null;
        java.lang.Integer beanSoilTest = null;
        java.lang.Integer beanOverallAnalysis = null;
        java.lang.Integer beanExtremeWeather = null;
        java.lang.Integer beanTemperatureAnalysis = null;
        java.lang.Integer beanRainfallEt0 = null;
        java.lang.Integer beanAccumulatedTemperature = null;

        // The mask 0x3 matches either a bean change or a full refresh. Both cases need every value
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all seven Integers stay null.
                if (bean != null) {
                    // read bean.farmMap
                    beanFarmMap = bean.getFarmMap();
                    // read bean.soilTest
                    beanSoilTest = bean.getSoilTest();
                    // read bean.overallAnalysis
                    beanOverallAnalysis = bean.getOverallAnalysis();
                    // read bean.extremeWeather
                    beanExtremeWeather = bean.getExtremeWeather();
                    // read bean.temperatureAnalysis
                    beanTemperatureAnalysis = bean.getTemperatureAnalysis();
                    // read bean.rainfallEt0
                    beanRainfallEt0 = bean.getRainfallEt0();
                    // read bean.accumulatedTemperature
                    beanAccumulatedTemperature = bean.getAccumulatedTemperature();
                }

                // a switch is on when its value is 1
                beanFarmMapInt1 = ViewDataBinding.safeUnbox(beanFarmMap) == 1;
                // safeUnbox turns null into 0. For example, null and 2 both give false, and only 1
                // gives true.
                beanSoilTestInt1 = ViewDataBinding.safeUnbox(beanSoilTest) == 1;
                beanOverallAnalysisInt1 = ViewDataBinding.safeUnbox(beanOverallAnalysis) == 1;
                beanExtremeWeatherInt1 = ViewDataBinding.safeUnbox(beanExtremeWeather) == 1;
                beanTemperatureAnalysisInt1 = ViewDataBinding.safeUnbox(beanTemperatureAnalysis) == 1;
                beanRainfallEt0Int1 = ViewDataBinding.safeUnbox(beanRainfallEt0) == 1;
                beanAccumulatedTemperatureInt1 = ViewDataBinding.safeUnbox(beanAccumulatedTemperature) == 1;
            // Notes in the local flags which visibility branch applies: 0x8 when overall analysis
            // is on, 0x4 when it is off.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanOverallAnalysisInt1) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the overall analysis section is only shown when it is switched on
            beanOverallAnalysisVISIBLEGONE = beanOverallAnalysisInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title and the container use the same value, so they appear and hide together.
            this.llOverall.setVisibility(beanOverallAnalysisVISIBLEGONE);
            // The adapter calls setChecked only when the state actually changes, so a rebind with
            // the same values leaves the switches alone.
            CompoundButtonBindingAdapter.setChecked(this.swAccumulatedTemperature, beanAccumulatedTemperatureInt1);
            CompoundButtonBindingAdapter.setChecked(this.swExtremeWeather, beanExtremeWeatherInt1);
            CompoundButtonBindingAdapter.setChecked(this.swMap, beanFarmMapInt1);
            CompoundButtonBindingAdapter.setChecked(this.swOverallAnalysis, beanOverallAnalysisInt1);
            CompoundButtonBindingAdapter.setChecked(this.swRainfallEt0, beanRainfallEt0Int1);
            CompoundButtonBindingAdapter.setChecked(this.swSoilTest, beanSoilTestInt1);
            CompoundButtonBindingAdapter.setChecked(this.swTemperatureAnalysis, beanTemperatureAnalysisInt1);
            this.tvOverallTitle.setVisibility(beanOverallAnalysisVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
