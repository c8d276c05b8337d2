/*
 * Locates the four views of the web-view layout, tracks changed bindable values in a bit mask, and
 * applies them to the title bar when the base class runs executeBindings. The accent-colour and
 * title-bar-visibility setters set their bit, notify observers and request a rebind, while
 * invalidateAll sets a bit that forces every binding. executeBindings takes and clears the mask
 * under the object lock, then recomputes only the toolbar background or visibility whose bits are
 * set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;
import com.solviza.umeng.X5WebViewCompat;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public class CommonWebViewSystemCompatImpl extends CommonWebViewSystemCompat  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.web_view_system, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CommonWebViewSystemCompatImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array that mapBindings returns, one slot per view, from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonWebViewSystemCompatImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCommTitleBar) bindings[1]
            , (X5WebViewCompat) bindings[2]
            , (WebView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags on the root layout and the toolbar are cleared once those views have been
        // collected.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Everything is marked dirty so that the first executeBindings applies the toolbar
        // background and visibility from the initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bindings bit; executeBindings tests it through the masks 0x11
                // and 0x14.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This dispatches by variable id and returns false for unknown ids. An unboxing cast
        // throws NullPointerException for null and ClassCastException for the wrong boxed type.
        // For example, setVariable(100, Boolean.TRUE) calls setHideTitleBar(true).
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

    public void setColorAccent(int ColorAccent) {
        this.mColorAccent = ColorAccent;
        synchronized(this) {
            // Bit 0x1 marks the accent colour dirty, and executeBindings picks it up through mask
            // 0x11.
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id, 31, that setVariable dispatches on.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setColorAccentTint(int ColorAccentTint) {
        // The tint is stored so that getColorAccentTint returns it.
        this.mColorAccentTint = ColorAccentTint;
    }
    public void setHideTitleBar(boolean HideTitleBar) {
        this.mHideTitleBar = HideTitleBar;
        synchronized(this) {
            // Bit 0x4 marks the title-bar flag dirty, and mask 0x14 matches it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit for a later rebind instead of having its change cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int colorAccent = mColorAccent;
        boolean hideTitleBar = mHideTitleBar;
        int toolbarBackgroundColor = 0;
        boolean hideTitleBarToolbarBooleanFalse = false;
        boolean colorAccentToolbarBooleanTrue = false;

        // Worked example: a colorAccent of 0 makes the background -1, while any other value, such
        // as 0xFF2196F3, is used as it is.
        if ((dirtyFlags & 0x11L) != 0) {
                // read colorAccent == 0
            colorAccentToolbarBooleanTrue = (colorAccent == 0);
            if (colorAccentToolbarBooleanTrue) {
                // The branch taken is recorded only in the local copy of the flags.
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // visibleOrGone receives the negated flag, so a hideTitleBar of true passes false.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !hideTitleBar
                hideTitleBarToolbarBooleanFalse = (!hideTitleBar);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // white when no accent colour is set
            toolbarBackgroundColor = colorAccentToolbarBooleanTrue ? -1 : colorAccent;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.visibleOrGone(this.toolbar, hideTitleBarToolbarBooleanFalse);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The colour int is wrapped in a drawable before it is set as the toolbar background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
