/*
 * Fills the kinds-info screen from a KindsInfoViewModel. The view model's task field holds a
 * SearchKindBean whose crop, code, maturity, yield, temperature, period and cultivation values
 * become text in title rows and text views. Two observable slots feed three dirty bits. Slot 0
 * watches the task field and sets 0x1, slot 1 watches the view model and sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the bits and re-reads the whole task
 * when any bit is set. It writes the constant section headers only on 0x4, but rewrites every
 * task-backed row on any bit. setViewModel must run before any values appear; until then every
 * task-backed row receives null.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class KindsInfoBindingImpl extends KindsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 18 to 24, after the
        // tagged, expression-bound views in slots 0 to 17. This lets mapBindings place them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 18);
        sViewsWithIds.put(R.id.img_top_bg, 19);
        sViewsWithIds.put(R.id.img_back, 20);
        sViewsWithIds.put(R.id.img_kind_name, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.bottom_list, 23);
        sViewsWithIds.put(R.id.appbar, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView10;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView11;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView12;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView13;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView14;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView15;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView16;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleTableView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView mboundView6;

    public KindsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover indexes 0 through 24 across both groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private KindsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the task field and 1 for the view model. The
        // superclass receives views from the id slots (18 to 24) and from tagged slots 1, 3 to 5
        // and 7 to 9.
        super(bindingComponent, root, 2
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (com.solviza.monitoring.widget.LineView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[3]
            , (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[4]
            , (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[5]
            , (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[7]
            , (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[8]
            , (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The remaining tagged slots (0, 2, 6 and 10 to 17) are kept in private fields, since only
        // this class's bindings write to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.solviza.argc.monitoring.ui.widget.TitleTableView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[6];
        this.mboundView6.setTag(null);
        // Superclass views that carry expressions are bound as well, so their tags are cleared
        // too.
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.title5.setTag(null);
        this.title6.setTag(null);
        this.title7.setTag(null);
        this.tvKindName.setTag(null);
        setRootTag(root);
        // Runs a first pass so the constant section headers are set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. On its own it enables the constant section
                // headers, and as part of mask 0x7 it also enables the task rows.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.KindsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.KindsInfoViewModel ViewModel) {
        // Registers the new view model in slot 1 and drops the listener on any previous one, so
        // the new model's whole-object notifications reach onChangeViewModel. Passing null empties
        // the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads its task field
            // and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the task field registered in
        // executeBindings and 1 is the view model from setViewModel. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTask((androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.SearchKindBean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.KindsInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTask(androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.SearchKindBean> ViewModelTask, int fieldId) {
        // ObservableField.set notifies with BR._all, so assigning a new SearchKindBean sets bit
        // 0x1. Any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.KindsInfoViewModel ViewModel, int fieldId) {
        // Only whole-object changes count; notifications naming a single property of the view
        // model fall through and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zuowuJavaLangStringdashCode = null;
        java.lang.Integer periodDaysLowJavaLangObjectJavaLangInteger = null;
        com.solviza.argc.monitoring.vm.KindsInfoViewModel ViewModel = mViewModel;
        java.lang.String yieldLow = null;
        java.lang.String periodDaysHeight1JavaLangStringInteger = null;
        java.lang.String yieldHeight = null;
        java.lang.String zuowu = null;
        java.lang.String zuowuSlash = null;
        java.lang.String cultivationPoints = null;
        java.lang.Integer periodDaysHeightJavaLangObjectJavaLangInteger = null;
        java.lang.String periodDaysLow1JavaLangStringInteger = null;
        java.lang.String activeTemperatureLow = null;
        java.lang.String code = null;
        androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.SearchKindBean> ViewModelTask = null;
        java.lang.String activeTemperatureHeight = null;
        java.lang.String maturityName = null;
        java.lang.String varietyName = null;
        com.solviza.argc.monitoring.bean.SearchKindBean task = null;

        // Any of the three bits triggers a full re-read, because every displayed value comes from
        // the one SearchKindBean.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the task field null, which clears every value below.
                if (ViewModel != null) {
                    // read viewModel.task
                    ViewModelTask = ViewModel.getTask();
                }
                // Registering again on each pass moves the slot-0 listener to whatever task field
                // the view model now returns. When that field is null the slot is emptied, so set
                // calls on an earlier field no longer reach this binding.
                updateRegistration(0, ViewModelTask);


                if (ViewModelTask != null) {
                    // read viewModel.task.get()
                    task = ViewModelTask.get();
                }


                // A null task, whether from a null view model, a null field or an empty field,
                // sets every value to null, so text from an earlier task is replaced.
                if (task != null) {
                    // read task.yieldHeight
                    yieldHeight = task.getYieldHeight();
                    // read task.activeTemperatureHeight
                    activeTemperatureHeight = task.getActiveTemperatureHeight();
                    // read task.cultivationPoints
                    cultivationPoints = task.getCultivationPoints();
                    // read task.code
                    code = task.getCode();
                    // read task.maturityName
                    maturityName = task.getMaturityName();
                    // read task.yieldLow
                    yieldLow = task.getYieldLow();
                    // read task.activeTemperatureLow
                    activeTemperatureLow = task.getActiveTemperatureLow();
                    // read task.periodDaysLow
                    periodDaysLowJavaLangObjectJavaLangInteger = task.getPeriodDaysLow();
                    // read task.varietyName
                    varietyName = task.getVarietyName();
                    // read task.cropName
                    zuowu = task.getCropName();
                    // read task.periodDaysHeight
                    periodDaysHeightJavaLangObjectJavaLangInteger = task.getPeriodDaysHeight();
                }
                else if (task == null){
                    // null task.yieldHeight
                    yieldHeight = null;
                    // null task.activeTemperatureHeight
                    activeTemperatureHeight = null;
                    // null task.cultivationPoints
                    cultivationPoints = null;
                    // null task.code
                    code = null;
                    // null task.maturityName
                    maturityName = null;
                    // null task.yieldLow
                    yieldLow = null;
                    // null task.activeTemperatureLow
                    activeTemperatureLow = null;
                    // null task.periodDaysLow
                    periodDaysLowJavaLangObjectJavaLangInteger = null;
                    // null task.varietyName
                    varietyName = null;
                    // null task.cropName
                    zuowu = null;
                    // null task.periodDaysHeight
                    periodDaysHeightJavaLangObjectJavaLangInteger = null;
                }



                // read (task.cropName) + ("/")
                zuowuSlash = (zuowu) + ("/");

                // An Integer period value becomes text only when present, so 120 becomes "120" and
                // a missing value stays null. Just above, the header text is built from cropName,
                // a slash and code, so "Rice" and "A12" give "Rice/A12".
                if (periodDaysLowJavaLangObjectJavaLangInteger != null) {
                    // read periodDaysLow.toString()
                    periodDaysLow1JavaLangStringInteger = periodDaysLowJavaLangObjectJavaLangInteger.toString();
                }


                // read (zuowuSlash) + (code)
                zuowuJavaLangStringdashCode = (zuowuSlash) + (code);
                // Converts the upper period bound in the same way as the lower one; it feeds the
                // title6 row.
                if (periodDaysHeightJavaLangObjectJavaLangInteger != null) {
                    // read periodDaysHeight.toString()
                    periodDaysHeight1JavaLangStringInteger = periodDaysHeightJavaLangObjectJavaLangInteger.toString();
                }
            }
        // Section headers come only from string resources, so they are set on the full-refresh bit
        // and skipped when only the task or the view model changed.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/argclib_monitoring_yield
                java.lang.String mboundView10Resources0 = mboundView10.getResources().getString(R.string.argclib_monitoring_yield);
                 // Each section header gets its resource title and the same green
                 // rounded-rectangle drawable, with the remaining arguments left null or FALSE.
                 com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(mboundView10, mboundView10Resources0, null, java.lang.Boolean.FALSE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.argclib_monitoring_shape_green_round_rect), null);
                // read @string/argclib_monitoring_environment
                java.lang.String mboundView13Resources1 = mboundView13.getResources().getString(R.string.argclib_monitoring_environment);
                 com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(mboundView13, mboundView13Resources1, null, java.lang.Boolean.FALSE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.argclib_monitoring_shape_green_round_rect), null);
                // read @string/argclib_monitoring_cultivationPoints
                java.lang.String mboundView16Resources2 = mboundView16.getResources().getString(R.string.argclib_monitoring_cultivationPoints);
                 com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(mboundView16, mboundView16Resources2, null, java.lang.Boolean.FALSE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.argclib_monitoring_shape_green_round_rect), null);
                // read @string/argclib_monitoring_growth_period
                java.lang.String mboundView6Resources3 = mboundView6.getResources().getString(R.string.argclib_monitoring_growth_period);
                 com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(mboundView6, mboundView6Resources3, null, java.lang.Boolean.FALSE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.argclib_monitoring_shape_green_round_rect), null);
                // read @string/argclib_monitoring_base_info
                java.lang.String title1Resources4 = title1.getResources().getString(R.string.argclib_monitoring_base_info);
                 com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(title1, title1Resources4, null, java.lang.Boolean.FALSE, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(title1.getContext(), R.drawable.argclib_monitoring_shape_green_round_rect), null);
            }
        // Every row fed by the task is rewritten whenever any bit is set, even if its value is
        // unchanged, because no per-property flags are kept.
        if ((dirtyFlags & 0x7L) != 0) {

            // read @string/argclib_monitoring_yieldHeight
            java.lang.String mboundView11Resources0 = mboundView11.getResources().getString(R.string.argclib_monitoring_yieldHeight);
            // read @string/argclib_monitoring_unit_yield
            java.lang.String mboundView11Resources1 = mboundView11.getResources().getString(R.string.argclib_monitoring_unit_yield);
             // Each table row pairs a label resource with a task value. Yield rows add the yield
             // unit, temperature rows the Celsius unit and period rows the day unit.
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(mboundView11, mboundView11Resources0, yieldHeight, java.lang.Boolean.FALSE, mboundView11Resources1);
            // read @string/argclib_monitoring_yieldLow
            java.lang.String mboundView12Resources2 = mboundView12.getResources().getString(R.string.argclib_monitoring_yieldLow);
            // read @string/argclib_monitoring_unit_yield
            java.lang.String mboundView12Resources3 = mboundView12.getResources().getString(R.string.argclib_monitoring_unit_yield);
             // The lower yield row differs from the upper one only in its label, its value and a
             // TRUE flag instead of FALSE.
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(mboundView12, mboundView12Resources2, yieldLow, java.lang.Boolean.TRUE, mboundView12Resources3);
            // read @string/argclib_monitoring_activeTemperatureHeight
            java.lang.String mboundView14Resources4 = mboundView14.getResources().getString(R.string.argclib_monitoring_activeTemperatureHeight);
            // read @string/argclib_monitoring_unit_celsius
            java.lang.String mboundView14Resources5 = mboundView14.getResources().getString(R.string.argclib_monitoring_unit_celsius);
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(mboundView14, mboundView14Resources4, activeTemperatureHeight, java.lang.Boolean.FALSE, mboundView14Resources5);
            // read @string/argclib_monitoring_activeTemperatureLow
            java.lang.String mboundView15Resources6 = mboundView15.getResources().getString(R.string.argclib_monitoring_activeTemperatureLow);
            // read @string/argclib_monitoring_unit_celsius
            java.lang.String mboundView15Resources7 = mboundView15.getResources().getString(R.string.argclib_monitoring_unit_celsius);
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(mboundView15, mboundView15Resources6, activeTemperatureLow, java.lang.Boolean.TRUE, mboundView15Resources7);
             // This row shows cultivationPoints as its title, with no value and no unit.
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(mboundView17, cultivationPoints, null, java.lang.Boolean.TRUE, null);
            // Shows the crop-slash-code header text built during the read phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, zuowuJavaLangStringdashCode);
            // read @string/argclib_monitoring_zuowu_name
            java.lang.String title2Resources8 = title2.getResources().getString(R.string.argclib_monitoring_zuowu_name);
             // The crop-name row takes cropName as its value and has no unit.
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(title2, title2Resources8, zuowu, java.lang.Boolean.FALSE, null);
            // read @string/argclib_monitoring_check_code
            java.lang.String title3Resources9 = title3.getResources().getString(R.string.argclib_monitoring_check_code);
             // The code row also has no unit, and its value is the same code that appears in the
             // header text.
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(title3, title3Resources9, code, java.lang.Boolean.TRUE, null);
            // read @string/argclib_monitoring_maturity
            java.lang.String title5Resources10 = title5.getResources().getString(R.string.argclib_monitoring_maturity);
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(title5, title5Resources10, maturityName, java.lang.Boolean.FALSE, null);
            // read @string/argclib_monitoring_periodDaysHeight
            java.lang.String title6Resources11 = title6.getResources().getString(R.string.argclib_monitoring_periodDaysHeight);
            // read @string/argclib_monitoring_unit_day
            java.lang.String title6Resources12 = title6.getResources().getString(R.string.argclib_monitoring_unit_day);
             // The day values arrive as strings converted from Integer and are null when the task
             // has no period data.
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(title6, title6Resources11, periodDaysHeight1JavaLangStringInteger, java.lang.Boolean.FALSE, title6Resources12);
            // read @string/argclib_monitoring_periodDaysLow
            java.lang.String title7Resources13 = title7.getResources().getString(R.string.argclib_monitoring_periodDaysLow);
            // read @string/argclib_monitoring_unit_day
            java.lang.String title7Resources14 = title7.getResources().getString(R.string.argclib_monitoring_unit_day);
             com.solviza.argc.monitoring.ui.widget.TitleTableView.setTitleText(title7, title7Resources13, periodDaysLow1JavaLangStringInteger, java.lang.Boolean.TRUE, title7Resources14);
            // The variety name goes straight into the kind-name text view, which shows nothing
            // once the task is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKindName, varietyName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
