/*
 * Holds typed references to a list screen's views: a refresh container around a RecyclerView, a
 * search row, a year row, header and button frames, and no-data and empty indicators. inflate
 * inflates the layout and hands the root to bind. bind looks up all sixteen child views by id in a
 * fixed order and either builds the holder or throws, naming the first absent id. The included
 * empty-state layout is not kept as a plain View but wrapped in its own LayoutEmptyBinding, so
 * callers reach its children through viewEmpty.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public final class LayoutBaseRefreshLoadRecyclerBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so a root of any other type fails with
   * ClassCastException before the holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivCropIsEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final FrameLayout layoutBtn;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvYear;

  /**
   * Nested binding for the included view_empty layout, built by LayoutEmptyBinding.bind from the
   * view found under that id, not from the outer root.
   */
  @NonNull
  public final LayoutEmptyBinding viewEmpty;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it actually
   * found. Every field is final and assigned once here.
   */
  private LayoutBaseRefreshLoadRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView btnSearch, @NonNull EditText etSearch,
      @NonNull ImageView ivBottomRight, @NonNull ImageView ivCropIsEmpty,
      @NonNull ImageView ivEmpty, @NonNull FrameLayout layoutBtn,
      @NonNull FrameLayout layoutHeader, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llYear,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvYear, @NonNull LayoutEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBottomRight = ivBottomRight;
    this.ivCropIsEmpty = ivCropIsEmpty;
    this.ivEmpty = ivEmpty;
    this.layoutBtn = layoutBtn;
    this.layoutHeader = layoutHeader;
    this.layoutSearch = layoutSearch;
    this.llNoData = llNoData;
    this.llYear = llYear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvYear = tvYear;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseRefreshLoadRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout params against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseRefreshLoadRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false on purpose: attaching is done by addView below, so the inflated
    // layout root itself is always what reaches bind. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_base_refresh_load_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseRefreshLoadRecyclerBinding bind(@NonNull View rootView) {
    // id always holds the id of the view currently being searched, so once a lookup fails it
    // identifies that view.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it instead of returning. The
    // return is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_crop_is_empty;
      ImageView ivCropIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCropIsEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      FrameLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // view_empty is fetched as a plain View because it is the root of an included layout. Its
      // children are resolved by the nested bind call on the next step.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

      return new LayoutBaseRefreshLoadRecyclerBinding((LinearLayout) rootView, btnAction, btnSearch,
          etSearch, ivBottomRight, ivCropIsEmpty, ivEmpty, layoutBtn, layoutHeader, layoutSearch,
          llNoData, llYear, recyclerView, refreshLayout, tvEmpty, tvYear, binding_viewEmpty);
    }
    // Example: if the layout lacked tv_year, id holds R.id.tv_year here and the message ends with
    // that view's full resource name. view_empty is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
