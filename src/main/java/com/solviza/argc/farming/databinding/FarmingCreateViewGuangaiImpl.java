/*
 * Implements the binding for argclib_farming_create_guangaiinfo and keeps a bit mask of the inputs
 * that changed since the last pass. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings then reads and clears the mask under the object's lock and pushes only
 * the changed values into the views. Bit 0x1 marks the type string, 0x2 the click listener and 0x4
 * a full invalidation.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingCreateViewGuangaiImpl extends FarmingCreateViewGuangai {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2, the type text and its image, are not in this table, so mapBindings fills them
    // from the tags on those views.
    sViewsWithIds.put(R.id.ll_farming_sfsd, 3);
    sViewsWithIds.put(R.id.ll_farming_pdsd, 4);
    sViewsWithIds.put(R.id.tv_gaiguan_value, 5);
    sViewsWithIds.put(R.id.tv_land, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FarmingCreateViewGuangaiImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means a setter running at the same time leaves
    // its bit for the next pass instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String guangaiType = mGuangaiType;
    View.OnClickListener onClickListener = mOnClickListener;
    // 0x6 matches a listener change or a full invalidation. After only setGuangaiType the mask is
    // 0x1, and 0x1 & 0x6 is 0, so the listeners are left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      this.tvGuangaiType.setOnClickListener(onClickListener);
      this.tvGuangaiTypeRight.setOnClickListener(onClickListener);
    }
    // 0x5 matches a type change or a full invalidation; the first pass starts from -1, so both
    // blocks run.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvGuangaiType, guangaiType);
    }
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites the mask rather than ORing into it, but 0x4 on its own passes both the 0x6
      // and 0x5 tests.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.guangaiType == variableId) {
      setGuangaiType((String) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      // An unknown id is not an error; the false result tells the caller the value was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGuangaiType(@Nullable String GuangaiType) {
    this.mGuangaiType = GuangaiType;
    synchronized (this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask.
      mDirtyFlags |= 0x1L;
    }
    // Property observers are told at once, but the views change only when the requested pass runs.
    notifyPropertyChanged(BR.guangaiType);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  private FarmingCreateViewGuangaiImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (EditText) bindings[5]
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that mapBindings read; setRootTag then links root to this binding.
    this.tvGuangaiType.setTag(null);
    this.tvGuangaiTypeRight.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first pass writes the type text and both listeners even if no setter
    // has been called.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were registered, so every id gives false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
