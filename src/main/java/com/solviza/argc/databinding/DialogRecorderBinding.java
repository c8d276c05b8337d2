/*
 * Abstract binding for the dialog_recorder layout that exposes seven of its views as public final
 * fields and provides static factories. The inflate overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * inflate R.layout.dialog_recorder through ViewDataBinding.inflateInternal, and bind does the same
 * for a view that already exists. A subclass supplies the concrete views through the protected
 * constructor, which first passes the component, root and observed-field count to ViewDataBinding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for dialog_recorder.
 */
public abstract class DialogRecorderBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDownLabel;

  @NonNull
  public final LinearLayout idDialogRecorderView;

  @NonNull
  public final ImageView idRecorderDialogIcon;

  @NonNull
  public final TextView idRecorderDialogLabel;

  @NonNull
  public final ImageView idRecorderDialogState;

  @NonNull
  public final ImageView idRecorderDialogVoice;

  @NonNull
  public final LinearLayout imageArea;

  /**
   * Fields are assigned after super returns. Callers pass views that are already cast to the
   * declared types.
   */
  protected DialogRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countDownLabel, LinearLayout idDialogRecorderView, ImageView idRecorderDialogIcon, TextView idRecorderDialogLabel, ImageView idRecorderDialogState, ImageView idRecorderDialogVoice, LinearLayout imageArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownLabel = countDownLabel;
    this.idDialogRecorderView = idDialogRecorderView;
    this.idRecorderDialogIcon = idRecorderDialogIcon;
    this.idRecorderDialogLabel = idRecorderDialogLabel;
    this.idRecorderDialogState = idRecorderDialogState;
    this.idRecorderDialogVoice = idRecorderDialogVoice;
    this.imageArea = imageArea;
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with the default component; use this one rather than
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether or not the result is attached to root, the returned binding wraps the inflated
    // layout's own root.
    return ViewDataBinding.<DialogRecorderBinding>inflateInternal(inflater, R.layout.dialog_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<DialogRecorderBinding>inflateInternal(inflater, R.layout.dialog_recorder, null, false, component);
  }

  public static DialogRecorderBinding bind(@NonNull View view) {
    // view must be the root of a dialog_recorder layout, because the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the fixed layout id producing a DialogRecorderBinding.
    return (DialogRecorderBinding)bind(component, view, R.layout.dialog_recorder);
  }
}
