/*
 * Binds fragment_home by mapping the inflated views into the parent's fields and keeping the
 * draw-land button's visibility in step with withoutFarm. A single long, mDirtyFlags, records
 * pending work: bit 0x1 means withoutFarm changed and bit 0x2 means everything must be reapplied.
 * Setters and invalidateAll set these bits under the object's lock and request a rebind.
 * executeBindings later reads and clears the bits in one locked step, then applies the result to
 * the view.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding tag to their slots in the array that
        // mapBindings fills; slots 0 and 1 hold the content layout and the draw-land button, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_broadcast_float, 2);
        sViewsWithIds.put(R.id.btn_go_top, 3);
        sViewsWithIds.put(R.id.iv_guide, 4);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a five-slot array, one slot per mapped view,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are registered. The array slot
        // order must match sViewsWithIds and the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.solviza.view.DrawLandFloatButton) bindings[1]
            , (com.solviza.main.HomeBroadcastFloatButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used only to find these views during mapping; setRootTag marks
        // the root with this binding so a later bind on the same view can find it.
        this.btDrawLand.setTag(null);
        this.vgContent.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply withoutFarm even if setWithoutFarm is never
        // called; the null value then unboxes to false and the button starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone already satisfies the
                // 0x3 mask in executeBindings.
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
        // 299 is the id this binding uses for withoutFarm, the same id that notifyPropertyChanged
        // sends. Any other id returns false to show the variable does not belong to this layout. A
        // value that is not a Boolean fails the cast with ClassCastException.
        if (299 == variableId) {
            setWithoutFarm((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithoutFarm(@Nullable Boolean WithoutFarm) {
        this.mWithoutFarm = WithoutFarm;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit. The lock pairs with the read-and-clear in
            // executeBindings, so a change made during execution stays queued for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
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
            // Takes a snapshot and resets the flags under the lock, so a bit set after this point
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean withoutFarm = mWithoutFarm;
        boolean androidxDatabindingViewDataBindingSafeUnboxWithoutFarm = false;
        int androidxDatabindingViewDataBindingSafeUnboxWithoutFarmViewVISIBLEViewGONE = 0;

        // Either bit in 0x3 means withoutFarm must be applied again. For example,
        // setWithoutFarm(Boolean.TRUE) leaves the flags at 0x1, safeUnbox returns true, and the
        // button becomes VISIBLE; setWithoutFarm(null) unboxes to false and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(withoutFarm)
                androidxDatabindingViewDataBindingSafeUnboxWithoutFarm = androidx.databinding.ViewDataBinding.safeUnbox(withoutFarm);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWithoutFarm) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(withoutFarm) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxWithoutFarmViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWithoutFarm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // withoutFarm affects only the draw-land button's visibility; this method changes no
            // other view.
            this.btDrawLand.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWithoutFarmViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
