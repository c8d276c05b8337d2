/*
 * Concrete binding that wires the inflated views and renders the three bindable values. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later takes and clears the flags under the instance lock and updates only the
 * views whose inputs changed. indexText shows index/total and is visible or gone according to
 * showIndex. The save text gets a fixed background shape on a full invalidation.
 */
package com.solviza.argc.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.video.BR;
import com.solviza.argc.video.R;

public class ActShowImgVideoBindingImpl extends ActShowImgVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager and close views take fixed slots 3 and 4. The constructor reads slots 0 to 2 as
    // the root, the save text and the index text.
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.close, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  private final android.widget.TextView indexText;

  private long mDirtyFlags = -1L;
  public ActShowImgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActShowImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (com.solviza.argc.video.imgvideo.PhotoViewPager) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.indexText = (android.widget.TextView) bindings[2];
    this.indexText.setTag(null);
    this.save.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0x8 is enough, because every mask tested in executeBindings includes
        // it, so a full rebind rewrites visibility, text and background.
        mDirtyFlags = 8L;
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
      if (BR.showIndex == variableId) {
        // The unboxing casts throw NullPointerException on a null variable. An unknown id changes
        // nothing and returns false.
        setShowIndex((boolean) variable);
      }
      else if (BR.index == variableId) {
        setIndex((int) variable);
      }
      else if (BR.total == variableId) {
        setTotal((int) variable);
      }
      else {
        variableSet = false;
          }

    return variableSet;
  }

  @Override
  public void setShowIndex(boolean ShowIndex) {
    this.mShowIndex = ShowIndex;
    synchronized(this) {
      // Bit 0x1 only reaches the visibility branch, mask 0x9, so toggling showIndex does not
      // reformat the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showIndex);
    super.requestRebind();
  }
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }
  @Override
  public void setTotal(int Total) {
    this.mTotal = Total;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.total);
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags in one locked step means a setter that runs afterwards marks
      // a fresh bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    boolean showIndex = mShowIndex;
    int index = mIndex;
    int total = mTotal;
    java.lang.String javaLangStringFormat = null;
    java.lang.Object[] javaLangStringFormatJavaLangObjectArray = null;

    // Mask 0xe covers index, total and the full-invalidate bit. For index 2 and total 5 the text
    // becomes 2/5.
    if ((dirtyFlags & 0xeL) != 0) {
        javaLangStringFormatJavaLangObjectArray = new java.lang.Object[]{index, total};
        javaLangStringFormat = java.lang.String.format("%d/%d", javaLangStringFormatJavaLangObjectArray);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.indexText, showIndex);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, javaLangStringFormat);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only a full invalidation reaches this branch, since no setter sets bit 0x8.
        com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.save, 0xFF3FB33D, 6f, 0, 0f);
    }
  }
  /* flag mapping
      flag 0 (0x1L): showIndex
      flag 1 (0x2L): index
      flag 2 (0x4L): total
      flag 3 (0x8L): null
  flag mapping end*/
}
