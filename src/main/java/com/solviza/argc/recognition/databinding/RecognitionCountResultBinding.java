/*
 * Gives typed access to the result text, a sum layout, and the restart and sum texts of the
 * ai_dialog_recognition_count_result layout, along with static ways to obtain them. The inflate
 * overloads create a new tree from that layout, and the bind overloads wrap an existing one.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions, which call inflateInternal or the base bind with the layout id. The four final fields
 * are set once, in the protected constructor.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;

/**
 * Binding for ai_dialog_recognition_count_result.
 */
public abstract class RecognitionCountResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView recognitionResultTv;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSum;

  /**
   * Arguments follow the order recognitionResultTv, sumLayout, tvRestart, tvSum, and a subclass
   * must pass its views in this order whatever slots hold them.
   */
  protected RecognitionCountResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recognitionResultTv, LinearLayout sumLayout, TextView tvRestart, TextView tvSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recognitionResultTv = recognitionResultTv;
    this.sumLayout = sumLayout;
    this.tvRestart = tvRestart;
    this.tvSum = tvSum;
  }

  @NonNull
  public static RecognitionCountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionCountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionCountResultBinding>inflateInternal(inflater, R.layout.ai_dialog_recognition_count_result, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionCountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionCountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root, which the caller places
    // itself.
    return ViewDataBinding.<RecognitionCountResultBinding>inflateInternal(inflater, R.layout.ai_dialog_recognition_count_result, null, false, component);
  }

  public static RecognitionCountResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionCountResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecognitionCountResultBinding)bind(component, view, R.layout.ai_dialog_recognition_count_result);
  }
}
