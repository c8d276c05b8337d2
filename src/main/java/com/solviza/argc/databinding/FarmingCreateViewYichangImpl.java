/*
 * Concrete binding for farming_create_yichangqingkuanginfo that puts the yichang string into
 * tvYichangType and the click listener onto tvYichangType and tvYichangTypeRight. Each setter ORs
 * its own bit into mDirtyFlags (0x1 for yichang, 0x2 for the listener), notifies observers and
 * requests a rebind. invalidateAll sets 0x4. executeBindings takes and clears the flags, then
 * applies only the parts whose bits are set, and 0x4 forces both parts.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FarmingCreateViewYichangImpl extends FarmingCreateViewYichang {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ll_farming_sfsd is found by id, at slot 3. Slots 0 to 2 are the views carrying binding
    // expressions, which mapBindings locates by their binding tags.
    sViewsWithIds.put(R.id.ll_farming_sfsd, 3);
  }

  private long mDirtyFlags = -1L;

  public FarmingCreateViewYichangImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FarmingCreateViewYichangImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // The binding tags used to locate slots 0 to 2 are cleared once the views are captured in
    // fields.
    this.llYichang.setTag(null);
    this.tvYichangType.setTag(null);
    this.tvYichangTypeRight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // 301 and 178 are the same ids the setters pass to notifyPropertyChanged. An unknown id
    // returns false and leaves both values untouched, and a value of the wrong type throws
    // ClassCastException.
    if (301 == variableId) {
      setYichang((String) variable);
    }
    else if (178 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setYichang(@Nullable String Yichang) {
    this.mYichang = Yichang;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(301);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a setter racing with this pass either lands in the
    // snapshot or leaves its bit set for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String yichang = mYichang;
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // 0x6 covers the listener bit and the invalidate bit. After only setYichang the flags are 0x1,
    // so this block is skipped and only the text is set; after invalidateAll (0x4) both blocks
    // run.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvYichangType.setOnClickListener(onClickListener);
      this.tvYichangTypeRight.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYichangType, yichang);
    }
  }
}
