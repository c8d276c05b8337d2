/*
 * Holds typed references to the eight views of the disease encyclopedia screen, including the
 * toolbar, a ClearEditText, a MagicIndicator and a ViewPager, under a LinearLayout root. inflate
 * loads the layout and hands its root to bind, which resolves each child by id in declaration
 * order and returns the holder once all eight are found. A missing child stops the lookup at that
 * point and raises a NullPointerException carrying the resource name of its id, so later ids are
 * never searched.
 */
package com.solviza.argcx.eyerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argcx.eyerecognition.R;
import com.solviza.argcx.eyerecognition.widget.ClearEditText;
import com.solviza.argcx.eyerecognition.widget.ITextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SdkActivityDiseaseEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView cropnameTv;

  @NonNull
  public final ArgcToolbar mArgcToolbar;

  @NonNull
  public final ClearEditText mClearEditText;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  /**
   * Found under the id mSearch_parent; the field name drops the underscore, so search the layout
   * by the id, not the field name.
   */
  @NonNull
  public final ConstraintLayout mSearchParent;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ITextView searchTv;

  private SdkActivityDiseaseEncyclopediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView cropnameTv, @NonNull ArgcToolbar mArgcToolbar,
      @NonNull ClearEditText mClearEditText, @NonNull MagicIndicator mMagicIndicator,
      @NonNull ConstraintLayout mSearchParent, @NonNull ViewPager mViewPager,
      @NonNull ITextView searchTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.cropnameTv = cropnameTv;
    this.mArgcToolbar = mArgcToolbar;
    this.mClearEditText = mClearEditText;
    this.mMagicIndicator = mMagicIndicator;
    this.mSearchParent = mSearchParent;
    this.mViewPager = mViewPager;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkActivityDiseaseEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkActivityDiseaseEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_activity_disease_encyclopedia, parent, false);
    // The layout is inflated unattached and then added by hand, so inflate returns the layout root
    // itself and bind gets the view it expects; attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkActivityDiseaseEncyclopediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ids are checked in a fixed order: if both arrow_iv and cropname_tv are absent, id still
    // holds arrow_iv at the break, so only that one is reported.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.cropname_tv;
      TextView cropnameTv = ViewBindings.findChildViewById(rootView, id);
      if (cropnameTv == null) {
        break missingId;
      }

      id = R.id.mArgcToolbar;
      ArgcToolbar mArgcToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mArgcToolbar == null) {
        break missingId;
      }

      id = R.id.mClearEditText;
      ClearEditText mClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (mClearEditText == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mSearch_parent;
      ConstraintLayout mSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (mSearchParent == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.search_tv;
      ITextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with
      // ClassCastException even when all eight children exist.
      return new SdkActivityDiseaseEncyclopediaBinding((LinearLayout) rootView, arrowIv, cropnameTv,
          mArgcToolbar, mClearEditText, mMagicIndicator, mSearchParent, mViewPager, searchTv);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the error message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
