/*
 * Concrete binding for the camera layout that keeps the views in step with ArticleViewModel. Each
 * change is recorded as a bit in mDirtyFlags; the mapping sits at the end of the class.
 * setViewModel and the observed pageTitle and canTakePhotos fields set bits, and requestRebind
 * schedules executeBindings. executeBindings then takes and clears the bits and updates only the
 * views that depend on them. Clicks on the album, history and tip views go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which forwards them to the current view
 * model.
 */
package com.solviza.argc.recognition.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.recognition.BR;
import com.solviza.argc.recognition.R;
import com.solviza.argc.recognition.generated.callback.OnClickListener;
import com.solviza.argc.recognition.ui.vm.ArticleViewModel;
import com.solviza.recognition.widget.AppBarTitle;
import com.solviza.recognition.widget.CameraScannerMaskView;
import com.solviza.recognition.widget.FocusImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CameraBindingImpl extends CameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array built by mapBindings. Slots 0 to 4 are
        // missing because those views (root, ivAlbum, ivHistory, lvTitle, tvTip) are found by
        // their binding tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.focusView, 6);
        sViewsWithIds.put(R.id.csmIv, 7);
        sViewsWithIds.put(R.id.functionList, 8);
        sViewsWithIds.put(R.id.fl_Control, 9);
        sViewsWithIds.put(R.id.btnTakePhoto, 10);
        sViewsWithIds.put(R.id.indicatorLayout, 11);
        sViewsWithIds.put(R.id.iv_dialog, 12);
        sViewsWithIds.put(R.id.magic_indicator, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CameraBindingImpl(@Nullable DataBindingComponent comp, @NonNull View mainView) {
        // 14 is the size of the bindings array: one slot for each index from 0 to 13 used below.
        this(comp, mainView, mapBindings(comp, mainView, 14, sIncludes, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent comp, View mainView, Object[] bindings) {
        // 3 is the number of observed objects: local field 0 is pageTitle, 1 is canTakePhotos and
        // 2 is the view model, matching the cases in onFieldChange.
        super(comp, mainView, 3
                , (Button) bindings[10]
                , (CameraScannerMaskView) bindings[7]
                , (FrameLayout) bindings[9]
                , (FocusImageView) bindings[6]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[1]
                , (ImageView) bindings[12]
                , (ImageView) bindings[2]
                , (AppBarTitle) bindings[3]
                , (MagicIndicator) bindings[13]
                , (PreviewView) bindings[5]
                , (TextView) bindings[4]
        );
        this.ivAlbum.setTag(null);
        this.ivHistory.setTag(null);
        this.lvTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(mainView);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, but it is part of both masks 0xd and 0xe, so the next
            // executeBindings refreshes the title, the album state and the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleViewModel ViewModel) {
        // Registers the new model as local field 2 in place of the previous one, so a change
        // reported by the model itself sets bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed object reports through its local field id, and returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanTakePhotos((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((ArticleViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(ObservableField<String> ViewModelPageTitle, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id sets the pageTitle
        // bit 0x1; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanTakePhotos(ObservableField<Boolean> ViewModelCanTakePhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ArticleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPageTitle = null;
        String viewModelPageTitleGet = null;
        ObservableField<Boolean> viewModelCanTakePhotos = null;
        Boolean viewModelCanTakePhotosGet = null;
        Drawable ivAlbumDrawable = null;
        boolean viewModelCanTakePhotosGetBoolean = false;
        ArticleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd combines the pageTitle, viewModel and full-refresh bits, so a change of
                // canTakePhotos alone (0x2) skips reading the title.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageTitle
                            viewModelPageTitle = viewModel.getPageTitle();
                        }
                        // Called even when the field is null: observation moves to the current
                        // pageTitle object, or stops if there is none.
                        updateRegistration(0, viewModelPageTitle);


                        if (viewModelPageTitle != null) {
                            // read viewModel.pageTitle.get()
                            viewModelPageTitleGet = viewModelPageTitle.get();
                        }
                }
                // 0xe combines the canTakePhotos, viewModel and full-refresh bits.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.canTakePhotos
                            viewModelCanTakePhotos = viewModel.getCanTakePhotos();
                        }
                        updateRegistration(1, viewModelCanTakePhotos);


                        if (viewModelCanTakePhotos != null) {
                            // read viewModel.canTakePhotos.get()
                            viewModelCanTakePhotosGet = viewModelCanTakePhotos.get();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.canTakePhotos.get())
                        viewModelCanTakePhotosGetBoolean = ViewDataBinding.safeUnbox(viewModelCanTakePhotosGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCanTakePhotosGetBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }



                        // canTakePhotos ? @drawable/icon_album_white : @drawable/icon_album_gray
                        ivAlbumDrawable = AppCompatResources.getDrawable(ivAlbum.getContext(), viewModelCanTakePhotosGetBoolean ? R.drawable.icon_album_white : R.drawable.icon_album_gray);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivAlbum.setEnabled(viewModelCanTakePhotosGetBoolean);
            ImageViewBindingAdapter.setImageDrawable(this.ivAlbum, ivAlbumDrawable);
        }
        // The listeners never change, so they are attached only on a full refresh (0x8), not on
        // every model update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAlbum.setOnClickListener(mCallback1);
            this.ivHistory.setOnClickListener(mCallback2);
            this.tvTip.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs with a null title when there is no view model or no pageTitle.
            AppBarTitle.setTitle(this.lvTitle, viewModelPageTitleGet, null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        ArticleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no view model is set is ignored. Each branch reads mViewModel
        // at click time, so a model set later receives later clicks.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openAlbum();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHistory();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTips();
                }
                break;
            }
        }
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.pageTitle
    //         flag 1 (0x2L): viewModel.canTakePhotos
    //         flag 2 (0x4L): viewModel
    //         flag 3 (0x8L): null
    //         flag 4 (0x10L): canTakePhotos false
    //         flag 5 (0x20L): canTakePhotos true
    // flag mapping end
}
