/*
 * Binds a FrameLayout-rooted layout with seventeen child references: text views, image views,
 * linear layouts, several custom views and one included sub-layout. inflate builds the layout and
 * passes its root to bind. bind finds every child by id in a fixed order and hands them all to the
 * private constructor. The cell_container view is wrapped in its own AppHomeCircleItemBinding
 * during that walk. The first id that cannot be found ends the walk with a NullPointerException
 * that names it.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.CourseCatalogContenFuncLayout;
import com.solviza.widget.hn.CourseSummaryLayout;
import com.solviza.widget.hn.RelevanceTestTextViewCompat;
import com.solviza.widget.hn.TextViewDrawable;

public final class WidgetCourseContentFuncLayoutBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot. bind requires the bound view to be of this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout QuanZiEntry;

  @NonNull
  public final TextViewDrawable btnShareDetail;

  /**
   * Not a view but a nested binding over the cell_container subtree. Callers reach the views
   * inside that subtree through this object.
   */
  @NonNull
  public final AppHomeCircleItemBinding cellContainer;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView collectionNum;

  @NonNull
  public final LinearLayout collectionTouchLayout;

  @NonNull
  public final CourseCatalogContenFuncLayout coursecontentlayout;

  @NonNull
  public final CourseSummaryLayout coursesummarylayout;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeNum;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View linearlayout;

  @NonNull
  public final LinearLayout praiseTouchLayout;

  @NonNull
  public final TextView studyCountTv;

  @NonNull
  public final RelevanceTestTextViewCompat summaryTv;

  @NonNull
  public final TextViewDrawable tags;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvTime;

  /**
   * Every argument is stored as given. Because several parameters share a type, such as TextView
   * or ImageView, passing two of them in swapped order would still compile.
   */
  private WidgetCourseContentFuncLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout QuanZiEntry, @NonNull TextViewDrawable btnShareDetail,
      @NonNull AppHomeCircleItemBinding cellContainer, @NonNull ImageView collection,
      @NonNull TextView collectionNum, @NonNull LinearLayout collectionTouchLayout,
      @NonNull CourseCatalogContenFuncLayout coursecontentlayout,
      @NonNull CourseSummaryLayout coursesummarylayout, @NonNull ImageView like,
      @NonNull TextView likeNum, @NonNull View linearlayout,
      @NonNull LinearLayout praiseTouchLayout, @NonNull TextView studyCountTv,
      @NonNull RelevanceTestTextViewCompat summaryTv, @NonNull TextViewDrawable tags,
      @NonNull TextView tvCurriculumName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.QuanZiEntry = QuanZiEntry;
    this.btnShareDetail = btnShareDetail;
    this.cellContainer = cellContainer;
    this.collection = collection;
    this.collectionNum = collectionNum;
    this.collectionTouchLayout = collectionTouchLayout;
    this.coursecontentlayout = coursecontentlayout;
    this.coursesummarylayout = coursesummarylayout;
    this.like = like;
    this.likeNum = likeNum;
    this.linearlayout = linearlayout;
    this.praiseTouchLayout = praiseTouchLayout;
    this.studyCountTv = studyCountTv;
    this.summaryTv = summaryTv;
    this.tags = tags;
    this.tvCurriculumName = tvCurriculumName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseContentFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout params declared on the root are ignored until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseContentFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // parent is passed only so it can build layout params. attachToRoot is forced false so the
    // call returns the FrameLayout itself, which is then added by hand when requested.
    View root = inflater.inflate(R.layout.widget_course_content_func_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseContentFuncLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it holds the failing id. For example, if
    // tv_time alone is missing, sixteen lookups pass and the error names tv_time.
    int id;
    missingId: {
      id = R.id.QuanZiEntry;
      FrameLayout QuanZiEntry = ViewBindings.findChildViewById(rootView, id);
      if (QuanZiEntry == null) {
        break missingId;
      }

      id = R.id.btn_share_detail;
      TextViewDrawable btnShareDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDetail == null) {
        break missingId;
      }

      // cell_container is located like any other child, then bound as a sub-layout before the
      // remaining lookups continue.
      id = R.id.cell_container;
      View cellContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }
      // Calls the nested binding's bind on the found view. Any exception it raises leaves this
      // method at once, before collection and the later ids are looked up.
      AppHomeCircleItemBinding binding_cellContainer = AppHomeCircleItemBinding.bind(cellContainer);

      id = R.id.collection;
      ImageView collection = ViewBindings.findChildViewById(rootView, id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection_num;
      TextView collectionNum = ViewBindings.findChildViewById(rootView, id);
      if (collectionNum == null) {
        break missingId;
      }

      id = R.id.collection_touch_layout;
      LinearLayout collectionTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionTouchLayout == null) {
        break missingId;
      }

      id = R.id.coursecontentlayout;
      CourseCatalogContenFuncLayout coursecontentlayout = ViewBindings.findChildViewById(rootView, id);
      if (coursecontentlayout == null) {
        break missingId;
      }

      id = R.id.coursesummarylayout;
      CourseSummaryLayout coursesummarylayout = ViewBindings.findChildViewById(rootView, id);
      if (coursesummarylayout == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // Looked up without a specific view class, so any view carrying this id is accepted.
      id = R.id.linearlayout;
      View linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.praise_touch_layout;
      LinearLayout praiseTouchLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseTouchLayout == null) {
        break missingId;
      }

      id = R.id.study_count_tv;
      TextView studyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (studyCountTv == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      RelevanceTestTextViewCompat summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.tags;
      TextViewDrawable tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_curriculumName;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException. The
      // arguments must follow the constructor's parameter order.
      return new WidgetCourseContentFuncLayoutBinding((FrameLayout) rootView, QuanZiEntry,
          btnShareDetail, binding_cellContainer, collection, collectionNum, collectionTouchLayout,
          coursecontentlayout, coursesummarylayout, like, likeNum, linearlayout, praiseTouchLayout,
          studyCountTv, summaryTv, tags, tvCurriculumName, tvTime);
    }
    // Reached only through a break. The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
