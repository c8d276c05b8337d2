/*
 * Keeps a pest-and-disease detail screen in step with a view model: it watches the view model and
 * that model's pageResult observable field, and it fills a title bar, an image and three text
 * views from the entity currently held there. Setting the view model or receiving a change
 * notification only records bits in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and writes every view in one
 * pass. A null view model, field or entity yields empty text and false visibility flags instead of
 * an exception.
 */
package com.solviza.argc.recognition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.recognition.BR;
import com.solviza.argc.recognition.R;
import com.solviza.core.binding.viewadapter.image.ViewAdapterKt;
import com.solviza.recognition.widget.AppBarTitle;

public class DetailsOfPestsAndDiseasesBindingImpl extends DetailsOfPestsAndDiseasesBinding {

    /**
     * No included layouts, so mapBindings only has to resolve plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id layout_root into slot 6 of the bindings array, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.layout_root, 6);
    }
    /**
     * Views in slots 0 to 5 have no entry in the id map; the constructor takes each one from the
     * array that mapBindings fills and then clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.solviza.recognition.widget.AppBarTitle mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DetailsOfPestsAndDiseasesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: slots 0 to 5 hold the bound views and slot 6 holds layout_root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailsOfPestsAndDiseasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is the view model and id 1 is its
        // pageResult field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solviza.recognition.widget.AppBarTitle) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Calling invalidateAll last makes the first binding pass fill every view, even though no
        // view model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it replaces any earlier bits, including
                // the all-ones starting value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel ViewModel) {
        // The listener for slot 0 moves to the new model before the field is stored, so
        // notifications from the old model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 is set under the lock before the rebind request, so the next pass sees the new
        // model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPageResult((androidx.databinding.ObservableField<com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel ViewModel, int fieldId) {
        // Only the whole-object change id marks the binding dirty; changes to a single property
        // return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageResult(androidx.databinding.ObservableField<com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases> ViewModelPageResult, int fieldId) {
        // Same rule for the pageResult field: only a whole-object notification sets bit 0x2.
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
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageResultBllTypeLevelStr = null;
        java.lang.String viewModelPageResultBllName = null;
        boolean viewModelPageResultBllCropNameJavaLangObjectNull = false;
        boolean viewModelPageResultBllTypeLevelStrJavaLangObjectNull = false;
        boolean viewModelPageResultBllNameJavaLangObjectNull = false;
        boolean viewModelPageResultIsUrlNotNull = false;
        boolean viewModelPageResultIsBllTypeLevelStrNotNull = false;
        // The view model is read once into a local, so a setViewModel call during this pass cannot
        // change the model halfway through.
        com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel viewModel = mViewModel;
        java.lang.String viewModelPageResultBllCropNameName = null;
        java.lang.String viewModelPageResultBllUrl = null;
        java.lang.String viewModelPageResultBllAsName = null;
        java.lang.String viewModelPageResultBllAsNameTrim = null;
        boolean viewModelPageResultBllAsNameTrimJavaLangObjectNull = false;
        java.lang.String tvTypeViewModelPageResultBllTypeLevelStr = null;
        java.lang.String tvAsNameViewModelPageResultBllAsNameTrim = null;
        java.lang.String viewModelPageResultBllCropName = null;
        androidx.databinding.ObservableField<com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases> viewModelPageResult = null;
        com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases viewModelPageResultBll = null;
        boolean viewModelPageResultIsBllAsNameNotNull = false;

        // 0x7 is 0x1 | 0x2 | 0x4, so any of the three triggers recomputes all values; no view is
        // updated selectively.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.pageResult
                viewModelPageResult = viewModel.getPageResult();
            }
            // Listener slot 1 is registered again on each pass, so after the view model is
            // swapped, the new pageResult field is the one watched; passing null leaves the slot
            // watching nothing.
            updateRegistration(1, viewModelPageResult);


            if (viewModelPageResult != null) {
                // read viewModel.pageResult.get()
                viewModelPageResultBll = viewModelPageResult.get();
            }


            // With no entity, all five strings stay null, which leads to empty text and false
            // visibility flags below.
            if (viewModelPageResultBll != null) {
                // read viewModel.pageResult.get().typeLevelStr
                viewModelPageResultBllTypeLevelStr = viewModelPageResultBll.getTypeLevelStr();
                // read viewModel.pageResult.get().name
                viewModelPageResultBllName = viewModelPageResultBll.getName();
                // read viewModel.pageResult.get().url
                viewModelPageResultBllUrl = viewModelPageResultBll.getUrl();
                // read viewModel.pageResult.get().asName
                viewModelPageResultBllAsName = viewModelPageResultBll.getAsName();
                // read viewModel.pageResult.get().cropName
                viewModelPageResultBllCropName = viewModelPageResultBll.getCropName();
            }


            // read viewModel.pageResult.get().typeLevelStr != null
            viewModelPageResultIsBllTypeLevelStrNotNull = viewModelPageResultBllTypeLevelStr != null;
            // read (viewModel.pageResult.get().typeLevelStr) == (null)
            viewModelPageResultBllTypeLevelStrJavaLangObjectNull = (viewModelPageResultBllTypeLevelStr) == (null);
            // read (viewModel.pageResult.get().name) == (null)
            viewModelPageResultBllNameJavaLangObjectNull = (viewModelPageResultBllName) == (null);
            // read viewModel.pageResult.get().url != null
            viewModelPageResultIsUrlNotNull = viewModelPageResultBllUrl != null;
            // read viewModel.pageResult.get().asName != null
            viewModelPageResultIsBllAsNameNotNull = viewModelPageResultBllAsName != null;
            // read (viewModel.pageResult.get().cropName) == (null)
            viewModelPageResultBllCropNameJavaLangObjectNull = (viewModelPageResultBllCropName) == (null);
            // The branch bits 0x8 to 0x400 are set only in the local copy of dirtyFlags and never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPageResultBllTypeLevelStrJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPageResultBllNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPageResultBllCropNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // The alias is trimmed only when present, for example "  aphid " becomes "aphid".
            if(viewModelPageResultBllAsName != null) {
                // read viewModel.pageResult.get().asName.trim()
                viewModelPageResultBllAsNameTrim = viewModelPageResultBllAsName.trim();
            }
            // read (viewModel.pageResult.get().asName.trim()) == (null)
            viewModelPageResultBllAsNameTrimJavaLangObjectNull = (viewModelPageResultBllAsNameTrim) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPageResultBllAsNameTrimJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Worked example: typeLevelStr null gives the fixed prefix alone; cropName "Rice" and name
        // "blast" give "Riceblast" with no separator; a null cropName with name "blast" gives
        // "blast".
        if ((dirtyFlags & 0x7L) != 0) {
            // read ("分类：") + (typeLevelStr == null ? "" : typeLevelStr)
            tvTypeViewModelPageResultBllTypeLevelStr = ("分类：") + (((viewModelPageResultBllTypeLevelStrJavaLangObjectNull) ? ("") : (viewModelPageResultBllTypeLevelStr)));
            // read (cropName == null ? "" : cropName) + (name == null ? "" : name)
            viewModelPageResultBllCropNameName = (((viewModelPageResultBllCropNameJavaLangObjectNull) ? ("") : (viewModelPageResultBllCropName)) + ((viewModelPageResultBllNameJavaLangObjectNull) ? ("") : (viewModelPageResultBllName)));
            // read ("别名：") + (asName.trim() == null ? "" : asName.trim())
            tvAsNameViewModelPageResultBllAsNameTrim = ("别名：") + (((viewModelPageResultBllAsNameTrimJavaLangObjectNull) ? ("") : (viewModelPageResultBllAsNameTrim)));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The title bar and mboundView3 both receive the same joined crop-and-name string.
            AppBarTitle.setTitle(this.mboundView1, viewModelPageResultBllCropNameName, null, false);
            // Visibility only tests the url for null, so an empty url still counts as present.
            BindingAdapters.visibleOrGone(this.mboundView2, viewModelPageResultIsUrlNotNull);
            ViewAdapterKt.setImageUri(this.mboundView2, viewModelPageResultBllUrl, null, null, null, 0.0f, 0);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPageResultBllCropNameName);
            // Visibility uses the untrimmed alias, so an alias of only spaces shows the prefix
            // with nothing after it.
            BindingAdapters.visibleOrGone(this.mboundView4, viewModelPageResultIsBllAsNameNotNull);
            TextViewBindingAdapter.setText(this.mboundView4, tvAsNameViewModelPageResultBllAsNameTrim);
            BindingAdapters.visibleOrGone(this.mboundView5, viewModelPageResultIsBllTypeLevelStrNotNull);
            TextViewBindingAdapter.setText(this.mboundView5, tvTypeViewModelPageResultBllTypeLevelStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
