/*
 * Fills five EditTexts from a SeedBean and attaches a click listener to imgAddZhongyiji for the
 * farming_create_bozhonginfo layout. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 is the listener, 0x2 the SeedBean and 0x4 a full
 * refresh, so the masks 0x5 and 0x6 mean "this variable changed or everything must be redone". The
 * constructor ends with invalidateAll so the first pass writes every view.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FarmingCreateViewZhiboImpl extends FarmingCreateViewZhibo {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that no binding expression touches are found by id and placed at slots 7 to 13 of
        // the bindings array; slots 0 to 6 hold the root and the views that carry values or
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_farming_type, 7);
        sViewsWithIds.put(R.id.ll_farming_sfsd, 8);
        sViewsWithIds.put(R.id.ll_farming_pdsd, 9);
        sViewsWithIds.put(R.id.tv_land, 10);
        sViewsWithIds.put(R.id.ll_farming_xdsd, 11);
        sViewsWithIds.put(R.id.lv_zhongyiji, 12);
        sViewsWithIds.put(R.id.img_add_zhongyijibg, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FarmingCreateViewZhiboImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 14 slots, filled both from
        // the ids in sViewsWithIds and from the views that carry bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FarmingCreateViewZhiboImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which matches onFieldChange
        // returning false. Argument order follows the superclass constructor, not slot numbers;
        // for example, slot 6 is imgAddZhongyiji while slot 13 is imgAddZhongyijibg.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each tag free for
        // other use.
        this.imgAddZhongyiji.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLineHeight.setTag(null);
        this.tvMachine.setTag(null);
        this.tvMuQuantity.setTag(null);
        this.tvSpaceWidth.setTag(null);
        this.tvZhiboType.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. 0x4 alone matches both masks used
                // in executeBindings (0x5 and 0x6), so the listener and all five texts are
                // rewritten even if neither variable was ever set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 178 and 219 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // leaves state untouched and returns false.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (219 == variableId) {
            setSeedBean((com.solviza.bean.SeedBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit so that the pass scheduled by requestRebind
        // reads the new listener. Null is accepted and later clears the listener on
        // imgAddZhongyiji.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setSeedBean(@Nullable com.solviza.bean.SeedBean SeedBean) {
        this.mSeedBean = SeedBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.bean.SeedBean seedBean = mSeedBean;
        java.lang.String seedBeanLineHeight = null;
        java.lang.String seedBeanApplianceBrand = null;
        java.lang.String seedBeanMethod = null;
        java.lang.String seedBeanSpaceWidth = null;
        java.lang.String seedBeanMuQuantity = null;

        // A null SeedBean leaves all five strings null, so the EditTexts are then given null
        // instead of keeping their old text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (seedBean != null) {
                seedBeanLineHeight = seedBean.getLineHeight();
                seedBeanApplianceBrand = seedBean.getApplianceBrand();
                seedBeanMethod = seedBean.getMethod();
                seedBeanSpaceWidth = seedBean.getSpaceWidth();
                seedBeanMuQuantity = seedBean.getMuQuantity();
            }
        }
        // Example: setSeedBean alone leaves flags 0x2. Then 0x2 & 0x6 is nonzero, so the texts
        // update, while 0x2 & 0x5 is zero, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgAddZhongyiji.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Getter-to-field pairing is not by name: tvMachine takes applianceBrand and
            // tvZhiboType takes method, while the other three take the getter that matches their
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineHeight, seedBeanLineHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachine, seedBeanApplianceBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuQuantity, seedBeanMuQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpaceWidth, seedBeanSpaceWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhiboType, seedBeanMethod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): seedBean
        flag 2 (0x4L): null
    flag mapping end*/
}
