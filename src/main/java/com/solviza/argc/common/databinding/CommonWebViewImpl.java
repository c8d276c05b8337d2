/*
 * Implements the web page binding by recording each variable change as a bit in mDirtyFlags. When
 * the framework calls executeBindings, only the affected values are pushed into the views. Setters
 * store the value, set their bit under the object lock, notify observers and request a rebind.
 * executeBindings takes and clears the flags under the same lock, then derives colors and
 * visibility from that snapshot. Bit 0x10 is a full-refresh bit: invalidateAll sets it and every
 * check mask includes it, so the first pass after construction writes all four views.
 */
package com.solviza.argc.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.common.BR;
import com.solviza.argc.common.R;
import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.common.view.X5WebView;

public class CommonWebViewImpl extends CommonWebView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the web view's id to slot 4 of the bindings array. The views in slots 0 to 3 are located
   * by mapBindings without this table, so it holds only this one entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web_view, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CommonWebViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five slots: 0 is the root layout, 1 the toolbar, 2 the back button, 3
    // the title text and 4 the web view. They match the casts in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommonWebViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (X5WebView) bindings[4]
        );
    // Clearing the tags frees the views' tags after lookup. webView is left alone because it was
    // found by id.
    this.btnBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit. invalidateAll narrows this to 0x10,
    // which still selects every binding, and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set counts as pending, including one set by a setter after the last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The casts unbox the value, so colorAccent, colorAccentTint and hideTitleBar need non-null
    // boxed values, while title accepts null. An unknown id changes nothing and returns false.
    if (BR.colorAccent == variableId) {
      setColorAccent((int) variable);
    }
    else if (BR.colorAccentTint == variableId) {
      setColorAccentTint((int) variable);
    }
    else if (BR.hideTitleBar == variableId) {
      setHideTitleBar((boolean) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorAccent(int ColorAccent) {
    this.mColorAccent = ColorAccent;
    synchronized(this) {
      // Bit 0x1 marks the accent. The lock keeps this OR from racing with executeBindings clearing
      // the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.colorAccent);
    super.requestRebind();
  }

  @Override
  public void setColorAccentTint(int ColorAccentTint) {
    this.mColorAccentTint = ColorAccentTint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.colorAccentTint);
    super.requestRebind();
  }

  @Override
  public void setHideTitleBar(boolean HideTitleBar) {
    this.mHideTitleBar = HideTitleBar;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.hideTitleBar);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so a field change never
    // forces a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during the pass then
      // sets its bit afresh and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int colorAccent = mColorAccent;
    int colorAccentTint = mColorAccentTint;
    boolean hideTitleBar = mHideTitleBar;
    java.lang.String title = mTitle;
    int toolbarBackgroundColor = 0;
    boolean colorAccentIsZero = false;
    boolean colorAccentTintIsZero = false;
    boolean showTitleBar = false;

    // Mask 0x11 is the accent bit plus the full-refresh bit. Masks 0x12, 0x14 and 0x18 pair the
    // tint, the hide flag and the title with it in the same way.
    if ((dirtyFlags & 0x11L) != 0) {
        colorAccentIsZero = colorAccent == 0;
        if ((dirtyFlags & 0x11L) != 0) {
            if (colorAccentIsZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }

    if ((dirtyFlags & 0x12L) != 0) {
        colorAccentTintIsZero = colorAccentTint == 0;
        if ((dirtyFlags & 0x12L) != 0) {
            if (colorAccentTintIsZero) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    if ((dirtyFlags & 0x14L) != 0) {
        // For example, setHideTitleBar(true) sets 0x4. Only the 0x14 branches run, showTitleBar
        // becomes false, and only the toolbar's visibility is updated.
        showTitleBar = !hideTitleBar;
    }

    // an unset tint falls back to opaque black
    if ((dirtyFlags & 0x12L) != 0) {
        if (colorAccentTintIsZero) {
            colorAccentTint = 0xff000000;
        }
    }
    else {
        colorAccentTint = 0;
    }

    // an unset accent gives a white toolbar
    if ((dirtyFlags & 0x11L) != 0) {
        // -1 is 0xFFFFFFFF, which as an ARGB int is opaque white; any nonzero accent is used as
        // is.
        toolbarBackgroundColor = colorAccentIsZero ? -1 : colorAccent;
    }

        if ((dirtyFlags & 0x12L) != 0) {
            // setImageTintList exists only from API 21. On older devices the back button keeps its
            // own colors, while the title text still gets the tint.
            if (getBuildSdkInt() >= 21) {
                this.btnBack.setImageTintList(Converters.convertColorToColorStateList(colorAccentTint));
            }
            this.tvTitle.setTextColor(colorAccentTint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.visibleOrGone(this.toolbar, showTitleBar);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The color is wrapped as a drawable because setBackground takes a Drawable; an accent
            // of 0 gives the toolbar a white drawable.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only a title change or a full refresh reaches this call; the title string is passed
            // to the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colorAccent
      flag 1 (0x2L): colorAccentTint
      flag 2 (0x4L): hideTitleBar
      flag 3 (0x8L): title
      flag 4 (0x10L): null
      flag 5 (0x20L): colorAccentTint == 0 false
      flag 6 (0x40L): colorAccentTint == 0 true
      flag 7 (0x80L): colorAccent == 0 false
      flag 8 (0x100L): colorAccent == 0 true
    flag mapping end*/
}
