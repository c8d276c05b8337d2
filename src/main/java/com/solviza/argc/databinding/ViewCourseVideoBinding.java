/*
 * Wraps one inflated instance of R.layout.view_course_video, whose root is a RelativeLayout, and
 * exposes 32 of its descendants as final typed fields, so callers reach the progress and seek
 * bars, text labels, image buttons, surface container and like and share views without repeated
 * findViewById calls. Control flows one way: either inflate overload inflates the layout and hands
 * the root to bind. bind looks up every id in a fixed order and calls the private constructor only
 * if all of them are present. Nothing changes after construction, and a layout that lacks any id
 * makes bind throw instead of returning a partly filled binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.TextViewDrawable;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the inflated tree
 * through getRoot.
 */
public final class ViewCourseVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is RelativeLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView backTiny;

  @NonNull
  public final AppCompatImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * Declared as the custom TextViewDrawable type, so the view with id btn_share must be that class
   * or a subclass; a plain TextView there fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextViewDrawable btnShare;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final LinearLayout clikeLayoutLike;

  @NonNull
  public final TextView current;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivLikeToggle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Space mSpace;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final AppCompatImageView start;

  @NonNull
  public final AppCompatImageView startBottom;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvLikeText;

  /**
   * Declared as a LinearLayout, not a TextView, so the view with id tv_start must be a
   * LinearLayout or bind fails at the assignment.
   */
  @NonNull
  public final LinearLayout tvStart;

  @NonNull
  public final TextView tvStarts;

  @NonNull
  public final TextView tvStartsGo;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores references and does no lookup of its own.
   */
  private ViewCourseVideoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView backTiny, @NonNull AppCompatImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextViewDrawable btnShare,
      @NonNull TextView clarity, @NonNull LinearLayout clikeLayoutLike, @NonNull TextView current,
      @NonNull AppCompatImageView fullscreen, @NonNull AppCompatImageView ivLikeToggle,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull Space mSpace, @NonNull LinearLayout otherLayout,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull AppCompatImageView start, @NonNull AppCompatImageView startBottom,
      @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
      @NonNull ImageView thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvLikeText, @NonNull LinearLayout tvStart, @NonNull TextView tvStarts,
      @NonNull TextView tvStartsGo, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.btnShare = btnShare;
    this.clarity = clarity;
    this.clikeLayoutLike = clikeLayoutLike;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivLikeToggle = ivLikeToggle;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.mSpace = mSpace;
    this.otherLayout = otherLayout;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startBottom = startBottom;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvLikeText = tvLikeText;
    this.tvStart = tvStart;
    this.tvStarts = tvStarts;
    this.tvStartsGo = tvStartsGo;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Returns exactly the view that was passed to bind, which is the freshly inflated root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root cannot be resolved against a
   * container; the caller must add the view and supply layout params itself.
   */
  @NonNull
  public static ViewCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to build the root's layout params, and the view is then added by hand so that root, not
    // parent, is what bind receives; with true the inflater would return parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.view_course_video, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Ids are checked in this fixed order and the first miss ends the search. For example, if back
    // and back_tiny resolve but battery_level does not, the third break exits with id equal to
    // R.id.battery_level and the later ids are never looked up.
    missingId: {
      id = R.id.back;
      // findChildViewById searches rootView's children and their descendants for the id and
      // returns null when nothing matches; the generic result is cast to the declared type on
      // assignment.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      AppCompatImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      AppCompatImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextViewDrawable btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.clike_layout_like;
      LinearLayout clikeLayoutLike = ViewBindings.findChildViewById(rootView, id);
      if (clikeLayoutLike == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_like_toggle;
      AppCompatImageView ivLikeToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeToggle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mSpace;
      Space mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      AppCompatImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_bottom;
      AppCompatImageView startBottom = ViewBindings.findChildViewById(rootView, id);
      if (startBottom == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_like_text;
      TextView tvLikeText = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeText == null) {
        break missingId;
      }

      id = R.id.tv_start;
      LinearLayout tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_starts;
      TextView tvStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvStarts == null) {
        break missingId;
      }

      id = R.id.tv_starts_go;
      TextView tvStartsGo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsGo == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast of the root happens last, after the
      // children, and throws a ClassCastException if the root is not a RelativeLayout.
      return new ViewCourseVideoBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, btnShare, clarity, clikeLayoutLike,
          current, fullscreen, ivLikeToggle, layoutBottom, layoutTop, loading, mSpace, otherLayout,
          replayText, retryBtn, retryLayout, start, startBottom, startLayout, surfaceContainer,
          thumb, title, total, tvLikeText, tvStart, tvStarts, tvStartsGo, videoCurrentTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and no partly filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
