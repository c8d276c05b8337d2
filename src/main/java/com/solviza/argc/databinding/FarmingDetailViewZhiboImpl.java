/*
 * Supplies the concrete binding for the SeedBean detail layout. The constructor resolves twelve
 * slots, hands them to the parent in its field order and calls invalidateAll for a first full
 * pass. setSeedBean stores the bean, sets bit 0x2 and requests a rebind. executeBindings then
 * takes and clears mDirtyFlags under the lock, reads five strings from the bean and writes them
 * into five views. The list, the row containers and tvLand are resolved but never written here.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.SeedBean;

public class FarmingDetailViewZhiboImpl extends FarmingDetailViewZhibo {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 11 hold views found by id, slots 1 to 5 are the five text views written in
    // executeBindings, and slot 0 is the root.
    sViewsWithIds.put(R.id.ll_farming_type, 6);
    sViewsWithIds.put(R.id.ll_farming_sfsd, 7);
    sViewsWithIds.put(R.id.ll_farming_pdsd, 8);
    sViewsWithIds.put(R.id.tv_land, 9);
    sViewsWithIds.put(R.id.ll_farming_xdsd, 10);
    sViewsWithIds.put(R.id.lv_zhongyiji, 11);
  }

  // bit 0x2: seedBean, bit 0x4: invalidate all
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FarmingDetailViewZhiboImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FarmingDetailViewZhiboImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (EditText) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags are reset only on the root and on the five views that receive text; views found purely
    // by id are left as they are.
    this.mboundView0.setTag(null);
    this.tvLineHeight.setTag(null);
    this.tvMachine.setTag(null);
    this.tvMuQuantity.setTag(null);
    this.tvSpaceWidth.setTag(null);
    this.tvZhiboType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 replaces any earlier bits and alone passes the 0x6 test, so the next pass rewrites
        // all five views.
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
    // 219 is the id that setSeedBean notifies, and 178 goes to the listener; any other id returns
    // false.
    if (219 == variableId) {
      setSeedBean((SeedBean) variable);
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
  public void setSeedBean(@Nullable SeedBean SeedBean) {
    this.mSeedBean = SeedBean;
    synchronized(this) {
      // The bean uses bit 0x2 in this layout, and the 0x6 mask in executeBindings depends on that.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(219);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    // Stores the listener only; nothing is marked dirty, and executeBindings does not read it.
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
      // Reading and zeroing the flags in one locked step keeps a bit set by a concurrent
      // setSeedBean for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String seedBeanLineHeight = null;
    java.lang.String seedBeanApplianceBrand = null;
    java.lang.String seedBeanMuQuantity = null;
    java.lang.String seedBeanSpaceWidth = null;
    java.lang.String seedBeanMethod = null;
    SeedBean seedBean = mSeedBean;

    // 0x6 joins the bean bit and the invalidate bit. After setSeedBean the flags are 0x2, and 0x2
    // & 0x6 = 2, so all five getters run; a lone 0x1 gives 0 and skips the block.
    if ((dirtyFlags & 0x6L) != 0) {



            // A null bean leaves every string null, and the views are then given null text.
            if (seedBean != null) {
                    // read SeedBean.lineHeight
                    seedBeanLineHeight = seedBean.getLineHeight();
                    // read SeedBean.applianceBrand
                    seedBeanApplianceBrand = seedBean.getApplianceBrand();
                    // read SeedBean.muQuantity
                    seedBeanMuQuantity = seedBean.getMuQuantity();
                    // read SeedBean.spaceWidth
                    seedBeanSpaceWidth = seedBean.getSpaceWidth();
                    // read SeedBean.method
                    seedBeanMethod = seedBean.getMethod();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.tvLineHeight, seedBeanLineHeight);
        TextViewBindingAdapter.setText(this.tvMachine, seedBeanApplianceBrand);
        TextViewBindingAdapter.setText(this.tvMuQuantity, seedBeanMuQuantity);
        TextViewBindingAdapter.setText(this.tvSpaceWidth, seedBeanSpaceWidth);
        TextViewBindingAdapter.setText(this.tvZhiboType, seedBeanMethod);
    }
  }
}
