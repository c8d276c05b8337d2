/*
 * Wraps the views of the farmer_show_comment_view layout and declares five bindable values: a list
 * adapter, the draft comment text, its hint, a total count and a click listener. The subclass
 * implements the abstract setters and pushes the stored values into the views during its binding
 * pass. The getters return whatever was last stored, so object values read null and the count
 * reads 0 until set. Each static inflate and bind overload reaches ViewDataBinding with the
 * farmer_show_comment_view layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.activity.show.FarmerShowCommentView;
import com.solviza.argc.R;

/**
 * Binding for farmer_show_comment_view.
 */
public abstract class FarmerShowCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTotalComment;

  @NonNull
  public final LinearLayout vgComment;

  @NonNull
  public final LinearLayout vgInput;

  @NonNull
  public final FrameLayout viewCover;

  /**
   * Adapter the subclass places on mRecyclerView during binding; null until set.
   */
  @Bindable
  protected FarmerShowCommentView.CommentAdapter mAdapter;

  /**
   * Text the subclass writes into etComment; it only moves from the field into the view, so text
   * the user types does not flow back here.
   */
  @Bindable
  protected String mCommentContent;

  /**
   * Hint the subclass applies to etComment; null until set.
   */
  @Bindable
  protected String mCommentHint;

  /**
   * Primitive, so it reads 0 until set; the subclass shows it as text in tvTotalComment.
   */
  @Bindable
  protected int mTotalComment;

  /**
   * One listener the subclass shares between several views, so it must tell them apart by the
   * clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores the nine view references supplied by the subclass; ViewDataBinding receives the root
   * and local field count.
   */
  protected FarmerShowCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSend, EditText etComment, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, TextView tvEmpty, TextView tvTotalComment, LinearLayout vgComment, LinearLayout vgInput, FrameLayout viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTotalComment = tvTotalComment;
    this.vgComment = vgComment;
    this.vgInput = vgInput;
    this.viewCover = viewCover;
  }

  /**
   * Implementations record the change and schedule a rebind rather than touching the RecyclerView
   * at once.
   */
  public abstract void setAdapter(@Nullable FarmerShowCommentView.CommentAdapter adapter);

  @Nullable
  public FarmerShowCommentView.CommentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setCommentContent(@Nullable String commentContent);

  @Nullable
  public String getCommentContent() {
    return mCommentContent;
  }

  public abstract void setCommentHint(@Nullable String commentHint);

  @Nullable
  public String getCommentHint() {
    return mCommentHint;
  }

  /**
   * Takes a primitive, so a caller holding a null Integer must unbox it first; setVariable does
   * this with safeUnbox.
   */
  public abstract void setTotalComment(int totalComment);

  public int getTotalComment() {
    return mTotalComment;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FarmerShowCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerShowCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates farmer_show_comment_view and returns the binding built for its root, cast to this
    // type.
    return ViewDataBinding.<FarmerShowCommentViewBinding>inflateInternal(inflater, R.layout.farmer_show_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static FarmerShowCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerShowCommentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached.
    return ViewDataBinding.<FarmerShowCommentViewBinding>inflateInternal(inflater, R.layout.farmer_show_comment_view, null, false, component);
  }

  public static FarmerShowCommentViewBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmerShowCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from farmer_show_comment_view.
    return (FarmerShowCommentViewBinding)bind(component, view, R.layout.farmer_show_comment_view);
  }
}
