/*
 * Binds the widegt_land_analysis_layout layout to typed fields after that layout has been inflated
 * straight into a parent the caller supplies. inflate adds the layout's children to that parent
 * and then passes the parent to bind. bind looks up every required child by resource id and builds
 * the binding through the private constructor only when all of them are found. The binding keeps
 * the parent as its root, so getRoot returns the container the caller passed in rather than a
 * separately inflated view. The first missing child stops bind and becomes a NullPointerException
 * whose message names that id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.solviza.argc.R;
import com.solviza.view.SexTextView;
import com.solviza.widget.CountDownViewCompat;
import com.solviza.widget.lands.progress.XProgress;
import com.solviza.widget.nocontent.NoContentLayout;

/**
 * Holds one final reference for each required child view, plus the root. Instances come only from
 * bind, so code holding a binding can read every public field without null checks.
 */
public final class WidegtLandAnalysisLayoutBinding implements ViewBinding {
  /**
   * The view that bind searched. On the inflate path this is the caller's parent ViewGroup itself,
   * and it keeps the declared View type, so a caller that needs the container type has to cast it.
   */
  @NonNull
  private final View rootView;

  /**
   * The field has the same name as its type. Inside bind, the local variable of the same name
   * takes precedence over the type name wherever both readings would fit.
   */
  @NonNull
  public final PieChart PieChart;

  @NonNull
  public final XProgress XProgress;

  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView countDownDescTv;

  @NonNull
  public final LinearLayout countDownRootLayout;

  @NonNull
  public final LinearLayout countdownParentLayout;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final LinearLayout desc1layout;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final LinearLayout desc2layout;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final LinearLayout desc3layout;

  @NonNull
  public final FrameLayout descRootLayout;

  @NonNull
  public final TextView descx1;

  @NonNull
  public final TextView descx2;

  @NonNull
  public final TextView descx3;

  @NonNull
  public final FrameLayout displayLayout;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final LinearLayout history;

  @NonNull
  public final SexTextView isTimeTv;

  @NonNull
  public final ImageView jumpReport;

  @NonNull
  public final ImageView landAnalysisFailedIv;

  @NonNull
  public final ImageView landAnalysisToshareIv;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final NoContentLayout noContentLayout;

  @NonNull
  public final FrameLayout noContentParentLayout;

  @NonNull
  public final TextView quickenTv;

  @NonNull
  public final CountDownViewCompat remaindTv;

  @NonNull
  public final FrameLayout ringLayout;

  @NonNull
  public final TextView shdowTv;

  @NonNull
  public final ImageView src;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final ImageView tvEvaluateImage;

  /**
   * Private, so bind is the only way to get an instance. Each argument was already null-checked
   * there, which is what makes the NonNull marks on the fields true. The parameter order must
   * match the argument order of the call in bind.
   */
  private WidegtLandAnalysisLayoutBinding(@NonNull View rootView, @NonNull PieChart PieChart,
      @NonNull XProgress XProgress, @NonNull LinearLayout compassLayout,
      @NonNull FrameLayout contentLayout, @NonNull TextView countDownDescTv,
      @NonNull LinearLayout countDownRootLayout, @NonNull LinearLayout countdownParentLayout,
      @NonNull TextView desc1, @NonNull LinearLayout desc1layout, @NonNull TextView desc2,
      @NonNull LinearLayout desc2layout, @NonNull TextView desc3, @NonNull LinearLayout desc3layout,
      @NonNull FrameLayout descRootLayout, @NonNull TextView descx1, @NonNull TextView descx2,
      @NonNull TextView descx3, @NonNull FrameLayout displayLayout, @NonNull TextView feedbackTv,
      @NonNull LinearLayout history, @NonNull SexTextView isTimeTv, @NonNull ImageView jumpReport,
      @NonNull ImageView landAnalysisFailedIv, @NonNull ImageView landAnalysisToshareIv,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout mLinearLayout,
      @NonNull NoContentLayout noContentLayout, @NonNull FrameLayout noContentParentLayout,
      @NonNull TextView quickenTv, @NonNull CountDownViewCompat remaindTv,
      @NonNull FrameLayout ringLayout, @NonNull TextView shdowTv, @NonNull ImageView src,
      @NonNull TextView tvEvaluateContent, @NonNull ImageView tvEvaluateImage) {
    // Plain assignments only, with no copying and no listeners, so the binding shares the same
    // view objects that stay in the hierarchy.
    this.rootView = rootView;
    this.PieChart = PieChart;
    this.XProgress = XProgress;
    this.compassLayout = compassLayout;
    this.contentLayout = contentLayout;
    this.countDownDescTv = countDownDescTv;
    this.countDownRootLayout = countDownRootLayout;
    this.countdownParentLayout = countdownParentLayout;
    this.desc1 = desc1;
    this.desc1layout = desc1layout;
    this.desc2 = desc2;
    this.desc2layout = desc2layout;
    this.desc3 = desc3;
    this.desc3layout = desc3layout;
    this.descRootLayout = descRootLayout;
    this.descx1 = descx1;
    this.descx2 = descx2;
    this.descx3 = descx3;
    this.displayLayout = displayLayout;
    this.feedbackTv = feedbackTv;
    this.history = history;
    this.isTimeTv = isTimeTv;
    this.jumpReport = jumpReport;
    this.landAnalysisFailedIv = landAnalysisFailedIv;
    this.landAnalysisToshareIv = landAnalysisToshareIv;
    this.llEvaluate = llEvaluate;
    this.mLinearLayout = mLinearLayout;
    this.noContentLayout = noContentLayout;
    this.noContentParentLayout = noContentParentLayout;
    this.quickenTv = quickenTv;
    this.remaindTv = remaindTv;
    this.ringLayout = ringLayout;
    this.shdowTv = shdowTv;
    this.src = src;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateImage = tvEvaluateImage;
  }

  /**
   * For a binding made by inflate this returns the parent given to inflate, not a new child view,
   * so adding the result to another container would move the caller's own parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This layout is merged into an existing container, so a parent is required and there is no
   * overload that inflates into a detached view or leaves attaching to the caller.
   */
  @NonNull
  public static WidegtLandAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation and is not enforced at runtime, so a null parent is rejected
    // here with the message "parent" before any inflating starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. The
    // return value is not needed, because the children now live inside parent.
    inflater.inflate(R.layout.widegt_land_analysis_layout, parent);
    // bind searches the parent, so it finds the children just added. If parent already held views
    // with the same ids, the lookup returns whichever match it reaches first.
    return bind(parent);
  }

  /**
   * Resolves every required child of rootView in a fixed order. It either returns a complete
   * binding or throws, so a partly filled binding never exists. Beyond the ids listed below, it
   * makes no check that rootView came from this layout.
   */
  @NonNull
  public static WidegtLandAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message below reads.
    int id;
    // A labeled block that works as a single exit for failures. Each break skips the constructor
    // call at the end and lands on the code that builds the error message.
    missingId: {
      // The id is stored before each lookup, so the one reported is the first missing view in this
      // order. For example, if both PieChart and src are absent, the message names PieChart,
      // because it is checked first.
      id = R.id.PieChart;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // carries the id. The null result is what this code tests, not an exception.
      PieChart PieChart = ViewBindings.findChildViewById(rootView, id);
      if (PieChart == null) {
        break missingId;
      }

      id = R.id.XProgress;
      XProgress XProgress = ViewBindings.findChildViewById(rootView, id);
      if (XProgress == null) {
        break missingId;
      }

      id = R.id.compass_layout;
      LinearLayout compassLayout = ViewBindings.findChildViewById(rootView, id);
      if (compassLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_down_desc_tv;
      TextView countDownDescTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownDescTv == null) {
        break missingId;
      }

      id = R.id.count_down_root_layout;
      LinearLayout countDownRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownRootLayout == null) {
        break missingId;
      }

      id = R.id.countdown_parent_layout;
      LinearLayout countdownParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownParentLayout == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc1layout;
      LinearLayout desc1layout = ViewBindings.findChildViewById(rootView, id);
      if (desc1layout == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc2layout;
      LinearLayout desc2layout = ViewBindings.findChildViewById(rootView, id);
      if (desc2layout == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc3layout;
      LinearLayout desc3layout = ViewBindings.findChildViewById(rootView, id);
      if (desc3layout == null) {
        break missingId;
      }

      id = R.id.descRootLayout;
      FrameLayout descRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (descRootLayout == null) {
        break missingId;
      }

      id = R.id.descx1;
      TextView descx1 = ViewBindings.findChildViewById(rootView, id);
      if (descx1 == null) {
        break missingId;
      }

      id = R.id.descx2;
      TextView descx2 = ViewBindings.findChildViewById(rootView, id);
      if (descx2 == null) {
        break missingId;
      }

      id = R.id.descx3;
      TextView descx3 = ViewBindings.findChildViewById(rootView, id);
      if (descx3 == null) {
        break missingId;
      }

      id = R.id.displayLayout;
      FrameLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.history;
      LinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.isTimeTv;
      SexTextView isTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (isTimeTv == null) {
        break missingId;
      }

      id = R.id.jumpReport;
      ImageView jumpReport = ViewBindings.findChildViewById(rootView, id);
      if (jumpReport == null) {
        break missingId;
      }

      id = R.id.land_analysis_failed_iv;
      ImageView landAnalysisFailedIv = ViewBindings.findChildViewById(rootView, id);
      if (landAnalysisFailedIv == null) {
        break missingId;
      }

      id = R.id.land_analysis_toshare_iv;
      ImageView landAnalysisToshareIv = ViewBindings.findChildViewById(rootView, id);
      if (landAnalysisToshareIv == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.noContentLayout;
      NoContentLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.noContentParentLayout;
      FrameLayout noContentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentParentLayout == null) {
        break missingId;
      }

      id = R.id.quicken_tv;
      TextView quickenTv = ViewBindings.findChildViewById(rootView, id);
      if (quickenTv == null) {
        break missingId;
      }

      // The resource id is remaind_Tv, and the field and local variable drop the underscore as
      // remaindTv, so search for both spellings when renaming.
      id = R.id.remaind_Tv;
      CountDownViewCompat remaindTv = ViewBindings.findChildViewById(rootView, id);
      if (remaindTv == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      FrameLayout ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.shdowTv;
      TextView shdowTv = ViewBindings.findChildViewById(rootView, id);
      if (shdowTv == null) {
        break missingId;
      }

      id = R.id.src;
      ImageView src = ViewBindings.findChildViewById(rootView, id);
      if (src == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_image;
      ImageView tvEvaluateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateImage == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each argument passed here is a
      // found view.
      return new WidegtLandAnalysisLayoutBinding(rootView, PieChart, XProgress, compassLayout,
          contentLayout, countDownDescTv, countDownRootLayout, countdownParentLayout, desc1,
          desc1layout, desc2, desc2layout, desc3, desc3layout, descRootLayout, descx1, descx2,
          descx3, displayLayout, feedbackTv, history, isTimeTv, jumpReport, landAnalysisFailedIv,
          landAnalysisToshareIv, llEvaluate, mLinearLayout, noContentLayout, noContentParentLayout,
          quickenTv, remaindTv, ringLayout, shdowTv, src, tvEvaluateContent, tvEvaluateImage);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught in this class and propagates out of bind, and through inflate as
    // well. A layout missing any listed child therefore fails when it is bound, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
