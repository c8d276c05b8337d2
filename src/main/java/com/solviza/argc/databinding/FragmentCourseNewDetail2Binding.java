/*
 * Holds typed references to the views of the fragment_course_new_detail2 layout, whose root is a
 * FrameLayout. inflate creates the layout and passes its root to bind. bind looks up the eight
 * required child views in a fixed order and throws with the first missing id's name if any is
 * absent. The root is exposed twice, as the private rootView returned by getRoot and as the public
 * courseRootLayout field. Both are set from the same view passed to bind, so they always refer to
 * one object.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.argc.R;
import com.solviza.widget.hn.CourseVideoView;
import com.solviza.widget.hn.IRecyclerView;
import com.solviza.widget.hn.SyncShareTextView;
import com.youth.banner.Banner;

public final class FragmentCourseNewDetail2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * These three fields share their type's simple name. Java tells field from type by context, so a
   * rename of either side must keep the other reference valid.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout CollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout CoordinatorLayout;

  /**
   * The same object as rootView. bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout courseRootLayout;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final IRecyclerView listview;

  @NonNull
  public final SyncShareTextView shareTv;

  @NonNull
  public final Banner solutionBanner;

  @NonNull
  public final CourseVideoView videoCourse;

  /**
   * Private, so instances come from bind after every lookup has succeeded. It stores the
   * references without checking them.
   */
  private FragmentCourseNewDetail2Binding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout AppBarLayout,
      @NonNull CollapsingToolbarLayout CollapsingToolbarLayout,
      @NonNull CoordinatorLayout CoordinatorLayout, @NonNull FrameLayout courseRootLayout,
      @NonNull FrameLayout layoutVideo, @NonNull IRecyclerView listview,
      @NonNull SyncShareTextView shareTv, @NonNull Banner solutionBanner,
      @NonNull CourseVideoView videoCourse) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.CollapsingToolbarLayout = CollapsingToolbarLayout;
    this.CoordinatorLayout = CoordinatorLayout;
    this.courseRootLayout = courseRootLayout;
    this.layoutVideo = layoutVideo;
    this.listview = listview;
    this.shareTv = shareTv;
    this.solutionBanner = solutionBanner;
    this.videoCourse = videoCourse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseNewDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseNewDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout params. The
    // actual attach happens separately below.
    View root = inflater.inflate(R.layout.fragment_course_new_detail2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseNewDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so leaving the labeled block early leaves it set to the
    // first missing view. Example: if the app bar, collapsing toolbar and coordinator are found
    // but layout_video is not, the message names layout_video.
    missingId: {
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

      id = R.id.CoordinatorLayout;
      CoordinatorLayout CoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (CoordinatorLayout == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root cannot be found by a lookup
      // and is cast instead. A root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout courseRootLayout = (FrameLayout) rootView;

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.listview;
      IRecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.share_tv;
      SyncShareTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.solutionBanner;
      Banner solutionBanner = ViewBindings.findChildViewById(rootView, id);
      if (solutionBanner == null) {
        break missingId;
      }

      id = R.id.video_course;
      CourseVideoView videoCourse = ViewBindings.findChildViewById(rootView, id);
      if (videoCourse == null) {
        break missingId;
      }

      // rootView and courseRootLayout are passed as the same object, and the same cast applies to
      // both.
      return new FragmentCourseNewDetail2Binding((FrameLayout) rootView, AppBarLayout,
          CollapsingToolbarLayout, CoordinatorLayout, courseRootLayout, layoutVideo, listview,
          shareTv, solutionBanner, videoCourse);
    }
    // The integer id is resolved to its resource name, giving a readable message for the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
