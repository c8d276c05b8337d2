/*
 * Binds a screen layout made of a toolbar with back and more buttons, a scrolling content area,
 * and twelve ViewStubs wrapped in ViewStubProxy objects. The constructor maps every view once,
 * passes them to the FarmingCreateView base, ties each proxy to this binding and schedules a first
 * pass. The only bindable value is a click listener: setOnClickListener and invalidateAll record
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the object lock, applies the listener to both buttons if needed, then runs the bindings of
 * whichever stubs are already inflated.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.R;

public class FarmingCreateViewImpl extends FarmingCreateView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for slots 3 to 20; slots 0 to 2 (the root
     * and the two buttons) are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.tipinfo, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means rebind everything; the all-ones start
     * value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FarmingCreateViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 21-slot array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FarmingCreateViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match sViewsWithIds or the layout's tags, or a cast fails or the
        // wrong view lands in a field; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[8])
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (TextView) bindings[4]
                , (NestedScrollView) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[20])
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , new ViewStubProxy((ViewStub) bindings[11])
                , new ViewStubProxy((ViewStub) bindings[18])
                , new ViewStubProxy((ViewStub) bindings[19])
                , new ViewStubProxy((ViewStub) bindings[13])
                , new ViewStubProxy((ViewStub) bindings[14])
                , new ViewStubProxy((ViewStub) bindings[16])
                , new ViewStubProxy((ViewStub) bindings[12])
                , new ViewStubProxy((ViewStub) bindings[15])
                , new ViewStubProxy((ViewStub) bindings[17])
                , new ViewStubProxy((ViewStub) bindings[10])
                , (LinearLayout) bindings[7]
                , (View) bindings[5]
        );
        // Lets each proxy bind the layout it inflates with this binding's component, so its child
        // binding becomes reachable through getBinding.
        this.basicInfo.setContainingBinding(this);
        // Clears the binding tags mapBindings used to locate slots 0 to 2, leaving those view tags
        // free for other use.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipinfo.setContainingBinding(this);
        this.typeInfoBozhong.setContainingBinding(this);
        this.typeInfoChushou.setContainingBinding(this);
        this.typeInfoCustom.setContainingBinding(this);
        this.typeInfoDayao.setContainingBinding(this);
        this.typeInfoGuangai.setContainingBinding(this);
        this.typeInfoHonggancunchu.setContainingBinding(this);
        this.typeInfoShifei.setContainingBinding(this);
        this.typeInfoShouge.setContainingBinding(this);
        this.typeInfoYichang.setContainingBinding(this);
        this.typeInfoZhengdi.setContainingBinding(this);
        // Attaches this binding to the root view so a binding lookup on that root returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the button listeners even when none was
        // ever set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: 0x2 alone passes the 0x3 test, so any bit pending before is
     * already covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Accepts only id 178, casting the value to View.OnClickListener; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener in the base field and sets bit 0x1; the buttons keep their old listener
     * until the scheduled executeBindings pass runs.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * No observable fields are registered with this binding, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // pass leaves its bit set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener mOnClickListener = this.mOnClickListener;
        // Example: after setOnClickListener the snapshot is 0x1, 0x1 & 0x3 is nonzero, and both
        // buttons get the same listener; passing null removes it from both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(mOnClickListener);
            this.btnMore.setOnClickListener(mOnClickListener);
        }
        // A stub's binding is null until the stub has been inflated; inflated ones are run on
        // every pass, independent of this binding's dirty bits.
        if ((basicInfo.getBinding()) != null) {
            executeBindingsOn(basicInfo.getBinding());
        }
        if ((tipinfo.getBinding()) != null) {
            executeBindingsOn(tipinfo.getBinding());
        }
        if ((typeInfoBozhong.getBinding()) != null) {
            executeBindingsOn(typeInfoBozhong.getBinding());
        }
        if ((typeInfoChushou.getBinding()) != null) {
            executeBindingsOn(typeInfoChushou.getBinding());
        }
        if ((typeInfoCustom.getBinding()) != null) {
            executeBindingsOn(typeInfoCustom.getBinding());
        }
        if ((typeInfoDayao.getBinding()) != null) {
            executeBindingsOn(typeInfoDayao.getBinding());
        }
        if ((typeInfoGuangai.getBinding()) != null) {
            executeBindingsOn(typeInfoGuangai.getBinding());
        }
        if ((typeInfoHonggancunchu.getBinding()) != null) {
            executeBindingsOn(typeInfoHonggancunchu.getBinding());
        }
        if ((typeInfoShifei.getBinding()) != null) {
            executeBindingsOn(typeInfoShifei.getBinding());
        }
        if ((typeInfoShouge.getBinding()) != null) {
            executeBindingsOn(typeInfoShouge.getBinding());
        }
        if ((typeInfoYichang.getBinding()) != null) {
            executeBindingsOn(typeInfoYichang.getBinding());
        }
        if ((typeInfoZhengdi.getBinding()) != null) {
            executeBindingsOn(typeInfoZhengdi.getBinding());
        }
    }
}
