/*
 * Binds the farming detail screen: it resolves the toolbar, buttons, scroll content and thirteen
 * stub placeholders from the inflated view tree, then keeps the back and more buttons wired to one
 * shared click listener. Setting the listener marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the dirty flags under a lock, applies the listener when
 * needed, and runs a binding pass on every stub whose layout has already been inflated. The
 * constructor links each stub to this binding, and that link is what lets the pass reach the
 * stubs' bindings.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingDetailViewImpl extends FarmingDetailView {

    /**
     * Null because nothing is included by binding tag; the included sections come in through view
     * stubs instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 22-entry array that mapBindings fills. Slots 0, 1
        // and 2 are not listed, so the root and the two buttons are found through their binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.new_type_name, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.svContent, 6);
        sViewsWithIds.put(R.id.vgContent, 7);
        sViewsWithIds.put(R.id.basicInfo, 8);
        sViewsWithIds.put(R.id.type_group, 9);
        sViewsWithIds.put(R.id.typeInfo_zhengdi, 10);
        sViewsWithIds.put(R.id.typeInfo_bozhong, 11);
        sViewsWithIds.put(R.id.typeInfo_shifei, 12);
        sViewsWithIds.put(R.id.typeInfo_dayao, 13);
        sViewsWithIds.put(R.id.typeInfo_guangai, 14);
        sViewsWithIds.put(R.id.typeInfo_shouge, 15);
        sViewsWithIds.put(R.id.typeInfo_honggancunchu, 16);
        sViewsWithIds.put(R.id.typeInfo_yichang, 17);
        sViewsWithIds.put(R.id.typeInfo_chushou, 18);
        sViewsWithIds.put(R.id.typeInfo_custom, 19);
        sViewsWithIds.put(R.id.typeInfo_feifang, 20);
        sViewsWithIds.put(R.id.tipinfo, 21);
    }

    /**
     * Root layout taken from slot 0; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means rebind everything. The initial -1
     * never survives construction, because the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view tree once into a 22-slot array, then hands that array to the private
     * constructor.
     */
    public FarmingDetailViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order passed to the parent must match its parameter order exactly. Slots 8 and 10
     * to 21 are wrapped in ViewStubProxy so that those sections are inflated only when needed.
     */
    private FarmingDetailViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[8])
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[21])
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , new ViewStubProxy((ViewStub) bindings[11])
                , new ViewStubProxy((ViewStub) bindings[18])
                , new ViewStubProxy((ViewStub) bindings[19])
                , new ViewStubProxy((ViewStub) bindings[13])
                , new ViewStubProxy((ViewStub) bindings[20])
                , new ViewStubProxy((ViewStub) bindings[14])
                , new ViewStubProxy((ViewStub) bindings[16])
                , new ViewStubProxy((ViewStub) bindings[12])
                , new ViewStubProxy((ViewStub) bindings[15])
                , new ViewStubProxy((ViewStub) bindings[17])
                , new ViewStubProxy((ViewStub) bindings[10])
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[5]
        );
        // Linking every stub proxy to this binding lets the stub's own binding be created when it
        // inflates, which is what executeBindings later finds through getBinding.
        basicInfo.setContainingBinding(this);
        // Tags only served to locate these views in mapBindings and are cleared once the views are
        // resolved.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        tipinfo.setContainingBinding(this);
        typeInfoBozhong.setContainingBinding(this);
        typeInfoChushou.setContainingBinding(this);
        typeInfoCustom.setContainingBinding(this);
        typeInfoDayao.setContainingBinding(this);
        typeInfoFeifang.setContainingBinding(this);
        typeInfoGuangai.setContainingBinding(this);
        typeInfoHonggancunchu.setContainingBinding(this);
        typeInfoShifei.setContainingBinding(this);
        typeInfoShouge.setContainingBinding(this);
        typeInfoYichang.setContainingBinding(this);
        typeInfoZhengdi.setContainingBinding(this);
        // Forces a first binding pass, so the buttons receive the current listener, even if it is
        // null, before anything is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since the 0x2 bit already covers every binding
            // this class performs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags; the bindings inside inflated stubs are not
     * consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.onClickListener is recognised, and any other id returns false. A value that is not a
     * View.OnClickListener fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so field changes never
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both the listener bit and the rebind-all bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both buttons get the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnMore.setOnClickListener(onClickListener);
        }
        // included layouts are bound only once their stubs have been inflated
        if (basicInfo.getBinding() != null) {
            executeBindingsOn(basicInfo.getBinding());
        }
        if (tipinfo.getBinding() != null) {
            executeBindingsOn(tipinfo.getBinding());
        }
        if (typeInfoBozhong.getBinding() != null) {
            executeBindingsOn(typeInfoBozhong.getBinding());
        }
        if (typeInfoChushou.getBinding() != null) {
            executeBindingsOn(typeInfoChushou.getBinding());
        }
        if (typeInfoCustom.getBinding() != null) {
            executeBindingsOn(typeInfoCustom.getBinding());
        }
        if (typeInfoDayao.getBinding() != null) {
            executeBindingsOn(typeInfoDayao.getBinding());
        }
        if (typeInfoFeifang.getBinding() != null) {
            executeBindingsOn(typeInfoFeifang.getBinding());
        }
        if (typeInfoGuangai.getBinding() != null) {
            executeBindingsOn(typeInfoGuangai.getBinding());
        }
        if (typeInfoHonggancunchu.getBinding() != null) {
            executeBindingsOn(typeInfoHonggancunchu.getBinding());
        }
        if (typeInfoShifei.getBinding() != null) {
            executeBindingsOn(typeInfoShifei.getBinding());
        }
        if (typeInfoShouge.getBinding() != null) {
            executeBindingsOn(typeInfoShouge.getBinding());
        }
        if (typeInfoYichang.getBinding() != null) {
            executeBindingsOn(typeInfoYichang.getBinding());
        }
        if (typeInfoZhengdi.getBinding() != null) {
            executeBindingsOn(typeInfoZhengdi.getBinding());
        }
    }
}
