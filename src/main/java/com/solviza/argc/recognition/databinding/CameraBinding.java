/*
 * Abstract binding for the ai_recognition_camera_activity layout. It holds final references to
 * thirteen views of the camera screen, including the preview, the focus and mask overlays, the
 * function list, the indicator, and the album, history and tip controls. It also holds a bindable
 * ArticleViewModel. Callers get an instance from one of the inflate methods, or from bind on a
 * view that was already inflated. CameraBindingImpl supplies setViewModel and copies view-model
 * values into the views.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.recognition.R;
import com.solviza.argc.recognition.ui.vm.ArticleViewModel;
import com.solviza.recognition.widget.AppBarTitle;
import com.solviza.recognition.widget.CameraScannerMaskView;
import com.solviza.recognition.widget.FocusImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class CameraBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final CameraScannerMaskView csmIv;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final RecyclerView functionList;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final AppBarTitle lvTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tvTip;

  /**
   * Kept here so getViewModel works for every subclass; setViewModel writes it, and the bound
   * views are refreshed along with it.
   */
  @Bindable
  protected ArticleViewModel mViewModel;

  protected CameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTakePhoto, CameraScannerMaskView csmIv, FrameLayout flControl,
      FocusImageView focusView, RecyclerView functionList, LinearLayout indicatorLayout,
      ImageView ivAlbum, ImageView ivDialog, ImageView ivHistory, AppBarTitle lvTitle,
      MagicIndicator magicIndicator, PreviewView preview, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.csmIv = csmIv;
    this.flControl = flControl;
    this.focusView = focusView;
    this.functionList = functionList;
    this.indicatorLayout = indicatorLayout;
    this.ivAlbum = ivAlbum;
    this.ivDialog = ivDialog;
    this.ivHistory = ivHistory;
    this.lvTitle = lvTitle;
    this.magicIndicator = magicIndicator;
    this.preview = preview;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed, and the views
   * then show their default values.
   */
  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  @Nullable
  public ArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the camera layout under root. When attachToRoot is false, root only supplies layout
    // parameters and the returned root view is not yet added to it.
    return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.ai_recognition_camera_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root view gets no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<CameraBinding>inflateInternal(inflater, R.layout.ai_recognition_camera_activity, null, false, component);
  }

  public static CameraBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the camera layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build for this view; the cast
    // relies on the view coming from ai_recognition_camera_activity.
    return (CameraBinding)bind(component, view, R.layout.ai_recognition_camera_activity);
  }
}
