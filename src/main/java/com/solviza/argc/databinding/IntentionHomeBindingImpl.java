/*
 * Implements the act_intention2_list binding: it resolves the layout's views and keeps a dirty-bit
 * mask. On each rebind it copies the title text into the title view and shows the view only when
 * the text is not null. setTitleText and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the instance lock, then updates the views.
 * setVariable routes variable ids to the two setters.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class IntentionHomeBindingImpl extends IntentionHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.webView, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Bit 0x2 marks a changed title and 0x4 a full invalidation; the initial -1 keeps
   * hasPendingBindings true until the constructor's invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  public IntentionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private IntentionHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.solviza.argc.common.view.X5WebView) bindings[4]
        );
    this.ivTitleTxt.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // Returns true for the two known ids and false for any other id, without touching state.
    if (251 == variableId) {
      setShowShareImg((boolean) variable);
    }
    else if (276 == variableId) {
      setTitleText((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShowShareImg(boolean ShowShareImg) {
    this.mShowShareImg = ShowShareImg;
  }

  @Override
  public void setTitleText(@Nullable String TitleText) {
    // The value is stored before the bit is set, so a rebind that sees 0x2 reads the new text; 276
    // is the same id that setVariable maps to this setter.
    this.mTitleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(276);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask in one locked step means a setter running during this pass
    // sets its bit afresh and triggers another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleText = mTitleText;
    boolean hasTitleText = false;

    if ((dirtyFlags & 0x6L) != 0) {
          // the title is shown only when a text is set
          hasTitleText = titleText != null;
    }
    // Mask 0x6 covers both the title bit and the invalidate bit. For example, setTitleText("Home")
    // sets 0x2, so this pass writes "Home" and passes true to visibleOrGone; with null it writes
    // null and passes false.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitleTxt, titleText);
      com.solviza.binding.BindingAdapters.visibleOrGone(this.ivTitleTxt, hasTitleText);
    }
  }
}
