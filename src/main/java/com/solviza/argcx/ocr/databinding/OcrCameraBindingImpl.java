/*
 * Concrete binding for the camera layout. It finds every id-bearing view once at construction,
 * passes them to the abstract parent, and keeps rebind bookkeeping in one dirty-flag field. The
 * layout has no variables or observed fields, so executeBindings only clears the flag and
 * onFieldChange always reports no change. invalidateAll sets the flag and schedules a rebind.
 * hasPendingBindings reports true until executeBindings clears the flag. Every read and write of
 * the flag synchronizes on the instance, so these calls may come from different threads.
 */
package com.solviza.argcx.ocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.ocr.R;

public class OcrCameraBindingImpl extends OcrCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the twelve ids use slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFinderContainer, 1);
        sViewsWithIds.put(R.id.viewFinder, 2);
        sViewsWithIds.put(R.id.fl_Control, 3);
        sViewsWithIds.put(R.id.btnTakePhoto, 4);
        sViewsWithIds.put(R.id.ll_topview, 5);
        sViewsWithIds.put(R.id.iv_tip, 6);
        sViewsWithIds.put(R.id.ll_bottomview, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.lv_tip, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OcrCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 13-slot array: the root plus the
        // twelve mapped views. That size must grow if sViewsWithIds gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OcrCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given in sViewsWithIds. For example, R.id.btn_back is
        // mapped to 11, so bindings[11] becomes btnBack. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (com.solviza.argcx.ocr.CameraXCustomPreviewView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag records this binding on the root so
        // later lookups from that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first bind pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll ran and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so resetting the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is replaced by
     * 0x1 as soon as the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
