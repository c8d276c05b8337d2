/*
 * Supplies the concrete binding for the Arable detail layout. The constructor resolves thirteen
 * view slots, hands them to the parent in its field order and calls invalidateAll so that the
 * first pass writes every text view. setArable stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears mDirtyFlags under the same lock, reads six strings
 * from the bean and writes them into six views.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.Arable;

public class FarmingDetailViewZhengdiImpl extends FarmingDetailViewZhengdi {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps a view id to its slot in the bindings array. Slots 7 to 12 are the row containers found
    // by id, slots 1 to 6 are the views that receive text, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_farming_type, 7);
    sViewsWithIds.put(R.id.ll_farming_sfsd, 8);
    sViewsWithIds.put(R.id.ll_farming_pdsd, 9);
    sViewsWithIds.put(R.id.ll_farming_pdcs, 10);
    sViewsWithIds.put(R.id.ll_farming_xdsd, 11);
    sViewsWithIds.put(R.id.ll_farming_xdcs, 12);
  }

  // bit 0x1: arable, bit 0x2: onClickListener, bit 0x4: invalidate all
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FarmingDetailViewZhengdiImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FarmingDetailViewZhengdiImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: bindings[10] becomes
    // llFarmingPdcs, which matches the ll_farming_pdcs entry above.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[11]
        , (EditText) bindings[1]
        , (TextView) bindings[4]
        , (EditText) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMachine.setTag(null);
    this.tvPdcsValue.setTag(null);
    this.tvPdsdValue.setTag(null);
    this.tvSfsdValue.setTag(null);
    this.tvXdcsValue.setTag(null);
    this.tvXdsdValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which alone passes the
        // 0x5 test and makes the next pass rewrite every view.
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
    // Id 12 is the same id that setArable notifies. Any id other than 12 or 178 returns false and
    // stores nothing, and a value of the wrong type fails the cast with ClassCastException.
    if (12 == variableId) {
      setArable((Arable) variable);
    }
    else if (178 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    // Only stores the listener; no dirty bit, notification or rebind follows, and executeBindings
    // never reads it.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter that runs during the bind
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String arableArableDepth = null;
    java.lang.String arableApplianceBrand = null;
    java.lang.String arableArableCount = null;
    java.lang.String arableRotateDepth = null;
    java.lang.String arableRotateCount = null;
    java.lang.String arableDepth = null;
    Arable arable = mArable;

    // 0x5 joins the arable bit and the invalidate bit. After setArable the flags are 0x1, and 0x1
    // & 0x5 = 1, so the bean is read; flags holding only 0x2 give 0, and nothing is touched.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null bean all six strings stay null, and the views below are given null text.
            if (arable != null) {
                    // read Arable.arableDepth
                    arableArableDepth = arable.getArableDepth();
                    // read Arable.applianceBrand
                    arableApplianceBrand = arable.getApplianceBrand();
                    // read Arable.arableCount
                    arableArableCount = arable.getArableCount();
                    // read Arable.rotateDepth
                    arableRotateDepth = arable.getRotateDepth();
                    // read Arable.rotateCount
                    arableRotateCount = arable.getRotateCount();
                    // read Arable.depth
                    arableDepth = arable.getDepth();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.tvMachine, arableApplianceBrand);
        TextViewBindingAdapter.setText(this.tvPdcsValue, arableArableCount);
        TextViewBindingAdapter.setText(this.tvPdsdValue, arableArableDepth);
        TextViewBindingAdapter.setText(this.tvSfsdValue, arableDepth);
        TextViewBindingAdapter.setText(this.tvXdcsValue, arableRotateCount);
        TextViewBindingAdapter.setText(this.tvXdsdValue, arableRotateDepth);
    }
  }
}
