/*
 * Concrete binding for dialog_nitrogen_analysis. It maps the inflated views into a fixed array,
 * keeps a bit mask of which of its three String variables changed, and writes labelled text into
 * three TextViews when executeBindings runs. Each setter stores its value, sets its bit, notifies
 * listeners with that variable's number and requests a rebind. setVariable lets generic callers
 * reach the same setters by number. executeBindings copies and clears the mask under the lock,
 * then updates only the views whose bits were set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;

public class DialogNitrogenAnalysisBindingImpl extends DialogNitrogenAnalysisBinding  {

    /**
     * With no included layouts, the view array holds only views from this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 to 3 are absent from this map;
     * they are the root, tvName, landCrop and landArea, which are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_view_bg, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.progress_group, 7);
        sViewsWithIds.put(R.id.progress_nitrogen_weak_group, 8);
        sViewsWithIds.put(R.id.nitrogen_weak, 9);
        sViewsWithIds.put(R.id.nitrogen_weak_pg, 10);
        sViewsWithIds.put(R.id.nitrogen_weak_area, 11);
        sViewsWithIds.put(R.id.progress_nitrogen_normal_group, 12);
        sViewsWithIds.put(R.id.nitrogen_normal, 13);
        sViewsWithIds.put(R.id.nitrogen_normal_pg, 14);
        sViewsWithIds.put(R.id.nitrogen_normal_area, 15);
        sViewsWithIds.put(R.id.progress_nitrogen_over_group, 16);
        sViewsWithIds.put(R.id.nitrogen_over, 17);
        sViewsWithIds.put(R.id.nitrogen_over_pg, 18);
        sViewsWithIds.put(R.id.nitrogen_over_area, 19);
        sViewsWithIds.put(R.id.tvMessage, 20);
        sViewsWithIds.put(R.id.close, 21);
    }

    public DialogNitrogenAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots, indexes 0 through 21. The private constructor
        // then unpacks that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogNitrogenAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. Each cast takes the slot given in sViewsWithIds or the fixed slots 0 to
        // 3; for example, close comes from slot 21.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (ProgressBar) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (ProgressBar) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // The four views that receive bound values have their tags cleared once the array has been
        // built.
        this.landArea.setTag(null);
        this.landCrop.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all three TextViews before
        // any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set here, but the masks 0x9, 0xa and 0xc below each include
                // it, so all three text branches run. It also replaces the all-ones start value of
                // the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bit 3 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A number other than the three known ones returns false and changes nothing. A value that
        // is not a String makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (143 == variableId) {
            setLandName((String) variable);
        }
        else if (139 == variableId) {
            setLandArea((String) variable);
        }
        else if (140 == variableId) {
            setLandCrop((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandArea(@Nullable String LandArea) {
        this.mLandArea = LandArea;
        synchronized(this) {
            // Sets bit 1. For example, setLandArea("12") alone leaves the mask at 0x2, which
            // matches 0xa but not 0x9 or 0xc, so only the landArea text is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setLandCrop(@Nullable String LandCrop) {
        this.mLandCrop = LandCrop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setLandName(@Nullable String LandName) {
        this.mLandName = LandName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock applies each change once. A setter that
        // runs afterwards starts a fresh set of bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so the text uses their current values,
        // which can be newer than the copied bits.
        String landName = mLandName;
        String landArea = mLandArea;
        String landCrop = mLandCrop;
        String landAreaJavaLangStringLandArea = null;
        String tvNameAndroidStringLandNameLandName = null;
        String landCropAndroidStringLandCropLandCrop = null;

        // 0x9 is landName's bit 0x1 plus bit 0x8 from invalidateAll. A null landName is
        // concatenated as the text "null" after the fixed label.
        if ((dirtyFlags & 0x9L) != 0) {
                    // label + landName
                    tvNameAndroidStringLandNameLandName = "\u5730\u5757\u540d\u79f0\uff1a" + landName;
            }
        // 0xa is landArea's bit 0x2 plus 0x8. For landArea "12" the text becomes the fixed label,
        // then "12", then a fixed suffix.
        if ((dirtyFlags & 0xaL) != 0) {
                    // label + landArea + unit
                    landAreaJavaLangStringLandArea = "\u5730\u5757\u9762\u79ef\uff1a" + landArea;
                    landAreaJavaLangStringLandArea = landAreaJavaLangStringLandArea + "\u4ea9";
            }
        // 0xc is landCrop's bit 0x4 plus 0x8, and the crop is appended after its own fixed label.
        if ((dirtyFlags & 0xcL) != 0) {
                    // label + landCrop
                    landCropAndroidStringLandCropLandCrop = "\u4f5c\u7269\uff1a" + landCrop;
            }
        // Views are written only after all strings are built, with the same masks, so each view
        // receives only text computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.landArea, landAreaJavaLangStringLandArea);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.landCrop, landCropAndroidStringLandCropLandCrop);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringLandNameLandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landName
        flag 1 (0x2L): landArea
        flag 2 (0x4L): landCrop
        flag 3 (0x8L): null
    flag mapping end*/
}
