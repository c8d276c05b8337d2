/*
 * Binds a map screen layout to a MapViewModel and shows or hides one image view from the view
 * model's exampleDisplayVisibility field. The constructor collects the inflated views into an
 * array, hands the image, map control and map views to the parent class, and then marks everything
 * dirty. Setters and change callbacks set bits in mDirtyFlags under the instance lock and ask for
 * a rebind. executeBindings takes and clears those bits, re-registers the observable field of the
 * current view model, and applies its value. Local observable slot 0 holds the visibility field
 * and slot 1 holds the view model.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.map.MapControlView;
import com.solviza.argc.monitoring.vm.MapViewModel;
import com.solviza.map.impl.AmapView;

public class RemoteSensingMapRootViewImpl extends RemoteSensingMapRootView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the view's index in the bindings array: the map view goes to slot 2 and
        // the map controls to slot 3, so the casts in the private constructor depend on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.map_controls, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RemoteSensingMapRootViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one per indexed view, and the private constructor
        // then casts each entry by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RemoteSensingMapRootViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots, matching the slots 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (MapControlView) bindings[3]
            , (AmapView) bindings[2]
            );
        // The tags used to find these views are cleared once the views are in hand, and setRootTag
        // then links the root view to this binding.
        this.ivRemoteSample.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last, after every field is assigned, makes the first executeBindings apply
        // the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is part of the 0xb mask in
                // executeBindings, so a full invalidation re-reads the view model.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare sets neither field and
        // returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The listener is only stored; it sets no dirty bit and does not request a rebind.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable MapViewModel ViewModel) {
        // Moves the slot 1 observer onto the new view model so its change notifications reach
        // onChangeViewModel; a null view model leaves slot 1 with nothing to observe.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExampleDisplayVisibility((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((MapViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExampleDisplayVisibility(ObservableField<Boolean> ViewModelExampleDisplayVisibility, int fieldId) {
        // Only whole-object notifications (BR._all) set a dirty bit; a notification carrying a
        // specific property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MapViewModel ViewModel, int fieldId) {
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
        // Copying and clearing the flags under the lock means changes that arrive while this
        // method runs set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelExampleDisplayVisibilityGet = null;
        MapViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelExampleDisplayVisibility = null;

        // 0xb is 0x1, 0x2 and 0x8 together, so a field change, a new view model or a full
        // invalidation all lead here; for example, setViewModel leaves 0x2, and 0x2 & 0xb = 0x2,
        // which is non-zero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.exampleDisplayVisibility
                    viewModelExampleDisplayVisibility = viewModel.exampleDisplayVisibility;
                }
                // Re-registering slot 0 on every pass follows whichever field the current view
                // model holds; when the view model is null the slot is registered with null and
                // the value stays null.
                updateRegistration(0, viewModelExampleDisplayVisibility);


                if (viewModelExampleDisplayVisibility != null) {
                    // read viewModel.exampleDisplayVisibility.get()
                    viewModelExampleDisplayVisibilityGet = viewModelExampleDisplayVisibility.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value may be null when the view model or its field is null, and visibleOrGone
            // receives that null unchanged.
            BindingAdapters.visibleOrGone(this.ivRemoteSample, viewModelExampleDisplayVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.exampleDisplayVisibility
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
