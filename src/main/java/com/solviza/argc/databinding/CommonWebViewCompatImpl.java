/*
 * Binds act_com_web_compat and applies two properties to the toolbar: colorAccent sets its
 * background and hideTitleBar sets its visibility. Setters record which property changed as a
 * dirty bit and schedule a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the toolbar attributes whose bits, or the full-rebind bit, are set. Each pass ends
 * by forwarding binding to the mini-window stub's layout once that stub is inflated.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.x5.CoordinatorLayoutCompat;
import com.solviza.widget.x5.NestedScrollWebViews;

public class CommonWebViewCompatImpl extends CommonWebViewCompat  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array that mapBindings fills (length 7). Slot 0 is the root.
        // Slot 1 is not listed; the toolbar fills it, and its tag is cleared after mapping.
        sViewsWithIds.put(R.id.mHtmlContainer, 2);
        sViewsWithIds.put(R.id.mAppBarLayout, 3);
        sViewsWithIds.put(R.id.mCollapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.mini_window_viewstub_layout, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommonWebViewCompatImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonWebViewCompatImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (CoordinatorLayoutCompat) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (AppCommTitleBar) bindings[1]
            , (NestedScrollWebViews) bindings[6]
            );
        // The root ConstraintLayout is kept privately because the parent class exposes only the
        // child views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the stub's layout, once inflated, receive a binding that executeBindings can
        // forward to.
        this.miniWindowViewstubLayout.setContainingBinding(this);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means "rebind everything". The setters use 0x1 for colorAccent and 0x4 for
                // hideTitleBar, and executeBindings tests each bit together with 0x10.
                mDirtyFlags = 0x10L;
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

    /**
     * Routes by variable id: 31, 32, 100 and 271 go to the four setters, and any other id returns
     * false. The int and boolean cases unbox the Object, so null or a value of another type
     * throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setColorAccent((int) variable);
        }
        else if (32 == variableId) {
            setColorAccentTint((int) variable);
        }
        else if (100 == variableId) {
            setHideTitleBar((boolean) variable);
        }
        else if (271 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies listeners of property 31 and schedules a rebind, so
     * the toolbar background follows on the next pass.
     */
    @Override
    public void setColorAccent(int ColorAccent) {
        this.mColorAccent = ColorAccent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setColorAccentTint(int ColorAccentTint) {
        this.mColorAccentTint = ColorAccentTint;
    }
    @Override
    public void setHideTitleBar(boolean HideTitleBar) {
        // Sets bit 0x4 and notifies property 100, so the next pass updates only the toolbar's
        // visibility unless other bits are pending.
        this.mHideTitleBar = HideTitleBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the pass sets
        // fresh bits, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorAccent = mColorAccent;
        boolean hideTitleBar = mHideTitleBar;
        boolean hideTitleBarJavaLangBooleanFalseHideTitleBar = false;
        int toolbarBackgroundColor = 0;
        boolean colorAccentEqualsZeroColorAccent = false;

        // 0x11 is colorAccent's bit combined with the full-rebind bit.
        if ((dirtyFlags & 0x11L) != 0) {
                // read colorAccent == 0
                colorAccentEqualsZeroColorAccent = (colorAccent) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(colorAccentEqualsZeroColorAccent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 is hideTitleBar's bit combined with the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !hideTitleBar
                hideTitleBarJavaLangBooleanFalseHideTitleBar = !hideTitleBar;
        }
        // The -1 works because it is 0xFFFFFFFF as an ARGB int. For example, colorAccent 0 gives
        // -1, while colorAccent 0xFF3F51B5 passes through unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
                // white when no accent color is set
                toolbarBackgroundColor = colorAccentEqualsZeroColorAccent ? -1 : colorAccent;
        }
        // Example: after only setHideTitleBar(true) the flags are 0x4. This call then receives
        // false, and the background step is skipped because 0x4 & 0x11 is 0.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.visibleOrGone(this.toolbar, hideTitleBarJavaLangBooleanFalseHideTitleBar);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Converters wraps the int color in a ColorDrawable, which then becomes the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        // getBinding is null until the stub is inflated. After that, each pass also runs the
        // inflated layout's pending bindings.
        if (miniWindowViewstubLayout.getBinding() != null) {
            executeBindingsOn(miniWindowViewstubLayout.getBinding());
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
