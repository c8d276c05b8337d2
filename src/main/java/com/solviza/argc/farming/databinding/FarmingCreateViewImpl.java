/*
 * Binds the screen's main layout: a RelativeLayout, two ImageButtons, a TextView, a
 * NestedScrollView and thirteen ViewStubs, each wrapped in a ViewStubProxy so its layout is
 * inflated only on request. The one bound value is the click listener, stored by
 * setOnClickListener with dirty bit 0x1, while invalidateAll sets bit 0x2. Each pass attaches the
 * listener to both buttons when either bit is set, then runs the pending bindings of every stub
 * already inflated. The constructor links each proxy to this binding before it requests the first
 * pass.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class FarmingCreateViewImpl extends FarmingCreateView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2, the two ImageButtons, are missing here, so mapBindings finds them by their
    // tags; the stub ids map to the slots that the constructor wraps in proxies.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.new_type_name, 4);
    sViewsWithIds.put(R.id.viewDivider, 5);
    sViewsWithIds.put(R.id.svContent, 6);
    sViewsWithIds.put(R.id.vgContent, 7);
    sViewsWithIds.put(R.id.basicInfo, 8);
    sViewsWithIds.put(R.id.type_group, 9);
    sViewsWithIds.put(R.id.typeInfo_zhengdi, 10);
    sViewsWithIds.put(R.id.typeInfo_bozhong, 11);
    sViewsWithIds.put(R.id.typeInfo_shifei, 12);
    sViewsWithIds.put(R.id.typeInfo_dayao, 13);
    sViewsWithIds.put(R.id.typeInfo_guangai, 14);
    sViewsWithIds.put(R.id.typeInfo_shouge, 15);
    sViewsWithIds.put(R.id.typeInfo_honggancunchu, 16);
    sViewsWithIds.put(R.id.typeInfo_yichang, 17);
    sViewsWithIds.put(R.id.typeInfo_chushou, 18);
    sViewsWithIds.put(R.id.typeInfo_custom, 19);
    sViewsWithIds.put(R.id.typeInfo_feifang, 20);
    sViewsWithIds.put(R.id.tipinfo, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 is the listener and 0x2 a full invalidation; starting from -1 makes the first pass see
   * both.
   */
  private long mDirtyFlags = -1L;

  public FarmingCreateViewImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a listener set during the pass keeps its bit for
    // the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // 0x3 matches either bit; both buttons always get the same listener, and that listener may be
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnBack.setOnClickListener(onClickListener);
      this.btnMore.setOnClickListener(onClickListener);
    }
    // only stubs that have been inflated carry a binding
    if (basicInfo.getBinding() != null) {
      // The child decides for itself whether anything is pending; this call is made on every pass,
      // whatever this binding's mask holds.
      executeBindingsOn(basicInfo.getBinding());
    }
    if (tipinfo.getBinding() != null) {
      executeBindingsOn(tipinfo.getBinding());
    }
    if (typeInfoBozhong.getBinding() != null) {
      executeBindingsOn(typeInfoBozhong.getBinding());
    }
    if (typeInfoChushou.getBinding() != null) {
      executeBindingsOn(typeInfoChushou.getBinding());
    }
    if (typeInfoCustom.getBinding() != null) {
      executeBindingsOn(typeInfoCustom.getBinding());
    }
    if (typeInfoDayao.getBinding() != null) {
      executeBindingsOn(typeInfoDayao.getBinding());
    }
    if (typeInfoFeifang.getBinding() != null) {
      executeBindingsOn(typeInfoFeifang.getBinding());
    }
    if (typeInfoGuangai.getBinding() != null) {
      executeBindingsOn(typeInfoGuangai.getBinding());
    }
    if (typeInfoHonggancunchu.getBinding() != null) {
      executeBindingsOn(typeInfoHonggancunchu.getBinding());
    }
    if (typeInfoShifei.getBinding() != null) {
      executeBindingsOn(typeInfoShifei.getBinding());
    }
    if (typeInfoShouge.getBinding() != null) {
      executeBindingsOn(typeInfoShouge.getBinding());
    }
    if (typeInfoYichang.getBinding() != null) {
      executeBindingsOn(typeInfoYichang.getBinding());
    }
    if (typeInfoZhengdi.getBinding() != null) {
      executeBindingsOn(typeInfoZhengdi.getBinding());
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own mask is checked; pending work in an inflated child is not counted
    // here.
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
      // 0x2 alone passes the 0x3 test in executeBindings, so the listener is applied again.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the listener id is accepted; any other id returns false and leaves the state unchanged.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      // The OR happens under the lock, so a pass reading the mask either sees this bit or leaves
      // it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change at once, but the buttons update only when the requested pass
    // runs.
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  private FarmingCreateViewImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
    // Each ViewStub slot is wrapped in a new ViewStubProxy. The argument order must match the base
    // constructor's parameter order, because the casts check only the type, so the two
    // ImageButtons could be swapped without any error.
    super(bindingComponent, root, 0
        , new ViewStubProxy((ViewStub) bindings[8])
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (TextView) bindings[4]
        , (NestedScrollView) bindings[6]
        , new ViewStubProxy((ViewStub) bindings[21])
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[9]
        , new ViewStubProxy((ViewStub) bindings[11])
        , new ViewStubProxy((ViewStub) bindings[18])
        , new ViewStubProxy((ViewStub) bindings[19])
        , new ViewStubProxy((ViewStub) bindings[13])
        , new ViewStubProxy((ViewStub) bindings[20])
        , new ViewStubProxy((ViewStub) bindings[14])
        , new ViewStubProxy((ViewStub) bindings[16])
        , new ViewStubProxy((ViewStub) bindings[12])
        , new ViewStubProxy((ViewStub) bindings[15])
        , new ViewStubProxy((ViewStub) bindings[17])
        , new ViewStubProxy((ViewStub) bindings[10])
        , (LinearLayout) bindings[7]
        , (View) bindings[5]
    );
    // Linking a proxy to this binding means a layout later inflated from its stub gets a binding
    // created through this one.
    this.basicInfo.setContainingBinding(this);
    // Clears the tags that mapBindings used to find the buttons.
    this.btnBack.setTag(null);
    this.btnMore.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tipinfo.setContainingBinding(this);
    this.typeInfoBozhong.setContainingBinding(this);
    this.typeInfoChushou.setContainingBinding(this);
    this.typeInfoCustom.setContainingBinding(this);
    this.typeInfoDayao.setContainingBinding(this);
    this.typeInfoFeifang.setContainingBinding(this);
    this.typeInfoGuangai.setContainingBinding(this);
    this.typeInfoHonggancunchu.setContainingBinding(this);
    this.typeInfoShifei.setContainingBinding(this);
    this.typeInfoShouge.setContainingBinding(this);
    this.typeInfoYichang.setContainingBinding(this);
    this.typeInfoZhengdi.setContainingBinding(this);
    // Tags root with this binding so the binding can be found from the view.
    setRootTag(root);
    // Sets bit 0x2 and requests the first pass, which attaches the listener to both buttons; the
    // listener is null until set.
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
