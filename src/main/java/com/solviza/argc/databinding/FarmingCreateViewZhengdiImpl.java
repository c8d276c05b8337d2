/*
 * Concrete binding for farming_create_zhengdiinfo that copies six string properties of the bound
 * Arable into EditText fields and puts the click listener on the four add and reduce images.
 * Setters OR their bit into mDirtyFlags (0x1 listener, 0x2 arable), notify observers and request a
 * rebind, and invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the
 * lock and runs only the blocks whose bits are set. Changes inside the Arable are not observed,
 * since no local fields are registered and onFieldChange returns false. To refresh the fields, set
 * the Arable again or call invalidateAll.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Arable;

public class FarmingCreateViewZhengdiImpl extends FarmingCreateViewZhengdi {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 11 to 16 are the row layouts found by id. Slots 1 to 10 are the bound EditTexts and
    // ImageViews, located by their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.ll_farming_type, 11);
    sViewsWithIds.put(R.id.ll_farming_sfsd, 12);
    sViewsWithIds.put(R.id.ll_farming_pdsd, 13);
    sViewsWithIds.put(R.id.ll_farming_pdcs, 14);
    sViewsWithIds.put(R.id.ll_farming_xdsd, 15);
    sViewsWithIds.put(R.id.ll_farming_xdcs, 16);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4, which both masks
   * in executeBindings include.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FarmingCreateViewZhengdiImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the slot count: the root, ten tagged views and six rows found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FarmingCreateViewZhengdiImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot-to-field map, for example bindings[14] becomes llFarmingPdcs and bindings[1] becomes
    // tvMachine. Each index must agree with the slot table and the layout, or a cast fails or the
    // wrong view is wired.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[15]
        , (EditText) bindings[1]
        , (EditText) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (EditText) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (EditText) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Binding tags on the root and on the ten bound views are cleared once those views have been
    // captured into fields.
    this.mboundView0.setTag(null);
    this.tvMachine.setTag(null);
    this.tvPdcsValue.setTag(null);
    this.tvPdcsValueAdd.setTag(null);
    this.tvPdcsValueReduce.setTag(null);
    this.tvPdsdValue.setTag(null);
    this.tvSfsdValue.setTag(null);
    this.tvXdcsValue.setTag(null);
    this.tvXdcsValueAdd.setTag(null);
    this.tvXdcsValueReduce.setTag(null);
    this.tvXdsdValue.setTag(null);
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
    // 178 and 12 match the ids the setters pass to notifyPropertyChanged. Any other id returns
    // false without changing state, and a value of the wrong type throws ClassCastException.
    if (178 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (12 == variableId) {
      setArable((com.solviza.bean.Arable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArable(@Nullable Arable Arable) {
    this.mArable = Arable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // These stay null when arable is null, so the text block then writes null into all six fields
    // instead of keeping the old text.
    java.lang.String depth = null;
    java.lang.String rotateDepth = null;
    com.solviza.bean.Arable arable = mArable;
    java.lang.String arableDepth = null;
    java.lang.String arableCount = null;
    java.lang.String applianceBrand = null;
    java.lang.String rotateCount = null;

    // Example: after setArable alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the getters run,
    // while 0x2 & 0x5 is zero, so the listeners are left as they are. After setOnClickListener
    // alone (0x1), only the listener block runs.
    if ((dirtyFlags & 0x6L) != 0) {
                if (arable != null) {
                    // read arable.arableDepth
                    arableDepth = arable.getArableDepth();
                    // read arable.rotateDepth
                    rotateDepth = arable.getRotateDepth();
                    // read arable.depth
                    depth = arable.getDepth();
                    // read arable.applianceBrand
                    applianceBrand = arable.getApplianceBrand();
                    // read arable.arableCount
                    arableCount = arable.getArableCount();
                    // read arable.rotateCount
                    rotateCount = arable.getRotateCount();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachine, applianceBrand);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdcsValue, arableCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdsdValue, arableDepth);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSfsdValue, depth);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXdcsValue, rotateCount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXdsdValue, rotateDepth);
    }
    // A null listener clears click handling on all four images.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvPdcsValueAdd.setOnClickListener(onClickListener);
      this.tvPdcsValueReduce.setOnClickListener(onClickListener);
      this.tvXdcsValueAdd.setOnClickListener(onClickListener);
      this.tvXdcsValueReduce.setOnClickListener(onClickListener);
    }
  }
}
