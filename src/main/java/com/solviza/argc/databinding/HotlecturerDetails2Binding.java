/*
 * Binds a detail screen laid out in a CoordinatorLayout: an app bar with a collapsing toolbar, a
 * tab indicator above a ViewPager, a nested scroll view, a play button image and three text views.
 * inflate inflates the layout and passes it to bind. bind resolves each child by id in declaration
 * order, then builds the holder with every reference. A missing child stops the lookups and throws
 * an exception that names the first id not found.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.argc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HotlecturerDetails2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayout;

  /**
   * This field and rootView both refer to the same object, because bind uses the root view for
   * both and does no separate lookup.
   */
  @NonNull
  public final CoordinatorLayout CoordinatorLayout;

  @NonNull
  public final MagicIndicator MagicIndicator;

  @NonNull
  public final ViewPager ViewPager;

  @NonNull
  public final ImageView ivContinuePlay;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  private HotlecturerDetails2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout AppBarLayout,
      @NonNull CollapsingToolbarLayout CollapsingToolbarLayout,
      @NonNull CoordinatorLayout CoordinatorLayout, @NonNull MagicIndicator MagicIndicator,
      @NonNull ViewPager ViewPager, @NonNull ImageView ivContinuePlay,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.CollapsingToolbarLayout = CollapsingToolbarLayout;
    this.CoordinatorLayout = CoordinatorLayout;
    this.MagicIndicator = MagicIndicator;
    this.ViewPager = ViewPager;
    this.ivContinuePlay = ivContinuePlay;
    this.mNestedScrollView = mNestedScrollView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlecturerDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotlecturerDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the CoordinatorLayout itself, which bind needs
    // for its casts. Adding to the parent is a separate, optional step, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.hotlecturer_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlecturerDetails2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. id always
    // holds the resource id of the lookup that failed.
    missingId: {
      // The local variables reuse their type names as variable names; Java resolves each use by
      // context, so AppBarLayout here is a variable of type AppBarLayout.
      id = R.id.AppBarLayout;
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.CollapsingToolbarLayout;
      CollapsingToolbarLayout CollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (CollapsingToolbarLayout == null) {
        break missingId;
      }

      // No id lookup is done here, so this step can never take the missing-id path. If the root is
      // not a CoordinatorLayout, the cast throws ClassCastException instead.
      CoordinatorLayout CoordinatorLayout = (CoordinatorLayout) rootView;

      // The MagicIndicator view type comes from an external indicator library. A layout that
      // declares this id with another view class would produce a type mismatch on assignment and
      // not a missing-id error.
      id = R.id.MagicIndicator;
      MagicIndicator MagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (MagicIndicator == null) {
        break missingId;
      }

      id = R.id.ViewPager;
      ViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      id = R.id.iv_continuePlay;
      ImageView ivContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuePlay == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_totalCount is the last lookup. Reaching the constructor call below means all eight id
      // lookups returned a view.
      id = R.id.tv_totalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // rootView and CoordinatorLayout are passed as the same cast object, which keeps getRoot()
      // and the CoordinatorLayout field identical.
      return new HotlecturerDetails2Binding((CoordinatorLayout) rootView, AppBarLayout,
          CollapsingToolbarLayout, CoordinatorLayout, MagicIndicator, ViewPager, ivContinuePlay,
          mNestedScrollView, tvName, tvTitle, tvTotalCount);
    }
    // getResourceName resolves the id of the first missing view, for example the mNestedScrollView
    // entry when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
