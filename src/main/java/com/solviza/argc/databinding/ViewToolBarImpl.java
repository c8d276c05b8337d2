/*
 * Turns the eight toolbar values into view updates using a bitmask of pending changes. Each setter
 * stores its value, marks one bit under the object's lock, reports the change and asks for a
 * rebind. executeBindings later takes and clears the mask in one locked step, and it touches only
 * the views whose bits, or the all-values bit 0x100, are set. Null back and background drawables
 * and a null title colour are replaced by layout defaults at bind time, while the stored values
 * stay null.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;

public class ViewToolBarImpl extends ViewToolBar {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is found by id alone: mapBindings fills a 4-slot array from the layout's binding tags,
   * and the private constructor reads slots 0 to 3 as toolbar, back button, title and read-all
   * text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // Dirty bits: 0x1 backDrawable, 0x2 hasReadAll, 0x4 backgroundDrawable, 0x8 readAllEnable,
  // 0x10 title, 0x20 onClickListener, 0x40 titleColor, 0x80 titleLeftIcon, 0x100 all
  private long mDirtyFlags = -1L;

  public ViewToolBarImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewToolBarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared once the views are mapped, and setRootTag links the root view to this
    // binding. invalidateAll then sets the all-values bit, so the first pass binds every view even
    // before any setter runs.
    this.btnBack.setTag(null);
    this.toolbar.setTag(null);
    this.tvReadAll.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough because 0x100 is part of every mask that
      // executeBindings tests, so every view is rebound regardless of the other bits.
      mDirtyFlags = 0x100L;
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
    if (16 == variableId) {
      setBackDrawable((Drawable) variable);
    }
    else if (96 == variableId) {
      setHasReadAll((Boolean) variable);
    }
    else if (19 == variableId) {
      setBackgroundDrawable((Drawable) variable);
    }
    else if (202 == variableId) {
      setReadAllEnable((Boolean) variable);
    }
    else if (271 == variableId) {
      setTitle((String) variable);
    }
    else if (178 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (273 == variableId) {
      setTitleColor((Integer) variable);
    }
    else if (275 == variableId) {
      setTitleLeftIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBackDrawable(@Nullable Drawable BackDrawable) {
    this.mBackDrawable = BackDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Each setter follows the same order: it stores the value first, so a rebind that runs
    // afterwards reads it, then sets its bit, notifies listeners of that property id and schedules
    // the rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setBackgroundDrawable(@Nullable Drawable BackgroundDrawable) {
    this.mBackgroundDrawable = BackgroundDrawable;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setHasReadAll(boolean HasReadAll) {
    this.mHasReadAll = HasReadAll;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setReadAllEnable(boolean ReadAllEnable) {
    this.mReadAllEnable = ReadAllEnable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(202);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }
  @Override
  public void setTitleColor(@Nullable Integer TitleColor) {
    this.mTitleColor = TitleColor;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(273);
    super.requestRebind();
  }
  @Override
  public void setTitleLeftIcon(@Nullable Drawable TitleLeftIcon) {
    this.mTitleLeftIcon = TitleLeftIcon;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(275);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are registered, as the zero local field count passed to
    // the base constructor shows.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask inside the lock means that a setter called while the views are
    // updating sets a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable backDrawable = mBackDrawable;
    boolean hasReadAll = mHasReadAll;
    Drawable backgroundDrawable = mBackgroundDrawable;
    boolean readAllEnable = mReadAllEnable;
    String title = mTitle;
    View.OnClickListener onClickListener = mOnClickListener;
    Integer titleColor = mTitleColor;
    Drawable titleLeftIcon = mTitleLeftIcon;
    boolean backDrawableIsNull = false;
    boolean backgroundDrawableIsNull = false;
    boolean titleColorIsNull = false;

    // Bits 0x200 to 0x4000 only record which null branch was taken for the back drawable, the
    // background and the title colour; nothing later in this method reads them.
    if ((dirtyFlags & 0x101L) != 0) {
      if(backDrawable == null) {
        backDrawableIsNull = true;
      } else {
        backDrawableIsNull = false;
      }
      if ((dirtyFlags & 0x101L) != 0) {
        if (backDrawableIsNull) {
          dirtyFlags |= 0x4000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x104L) != 0) {
      if(backgroundDrawable == null) {
        backgroundDrawableIsNull = true;
      } else {
        backgroundDrawableIsNull = false;
      }
      if ((dirtyFlags & 0x104L) != 0) {
        if (backgroundDrawableIsNull) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }
    }
    int titleColorValue = 0;
    if ((dirtyFlags & 0x140L) != 0) {
      if(titleColor == null) {
        titleColorIsNull = true;
      } else {
        titleColorIsNull = false;
      }
      if ((dirtyFlags & 0x140L) != 0) {
        if (titleColorIsNull) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
    }

    if ((dirtyFlags & 0x140L) != 0) {
      if(titleColorIsNull) {
        // Example: setTitleColor(null) leaves mask 0x40. Since 0x40 & 0x140 is nonzero and the
        // value is null, the title gets R.color.text_black; a non-null Integer is used as the
        // colour int as it is.
        titleColorValue = getColorFromResource(tvTitle, R.color.text_black);
      } else {
        titleColorValue = titleColor.intValue();
      }
    }
    Drawable toolbarBackground = null;
    Drawable btnBackSrc = null;
    if ((dirtyFlags & 0x104L) != 0) {
      if(backgroundDrawableIsNull) {
        toolbarBackground = AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.bg_white);
      }
      else {
        toolbarBackground = backgroundDrawable;
      }
    }
    if ((dirtyFlags & 0x101L) != 0) {
      if(backDrawableIsNull) {
        btnBackSrc = AppCompatResources.getDrawable(btnBack.getContext(), R.drawable.back_black);
      }
      else {
        btnBackSrc = backDrawable;
      }
    }
    // The same listener goes to both clickable views, so it has to tell them apart by the view it
    // receives.
    if ((dirtyFlags & 0x120L) != 0) {
      this.btnBack.setOnClickListener(onClickListener);
      this.tvReadAll.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.btnBack, btnBackSrc);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      ViewBindingAdapter.setBackground(this.toolbar, toolbarBackground);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      this.tvReadAll.setEnabled(readAllEnable);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      BindingAdapters.visibleOrGone(this.tvReadAll, hasReadAll);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      TextViewBindingAdapter.setDrawableLeft(this.tvTitle, titleLeftIcon);
    }
    // Example: after only setTitle runs, the mask is 0x10, so only the 0x110 test passes and just
    // the title text is set; the back button, the background and the listeners are left as they
    // were.
    if ((dirtyFlags & 0x110L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      this.tvTitle.setTextColor(titleColorValue);
    }
  }
}
