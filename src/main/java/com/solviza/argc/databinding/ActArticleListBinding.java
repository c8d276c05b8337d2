/*
 * Defines the data-binding view holder for the act_article_list layout: six final view references
 * taken from that layout, plus a bindable host Activity that the concrete subclass stores through
 * setHost. The static factories are the only way in. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in the base class's bind, and both pass
 * the same layout id. The two-argument forms fill in the process-wide default
 * DataBindingComponent.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public abstract class ActArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Written only by the subclass's setHost and read back by getHost and the click callback; null
   * until a host is set.
   */
  @Bindable
  protected Activity mHost;

  protected ActArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, SmartRefreshLayout ptr, RecyclerView rvArticle, ConstraintLayout toolbar,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ptr = ptr;
    this.rvArticle = rvArticle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  @NonNull
  public static ActArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers who do not manage binding components go through here, and the default component from
    // DataBindingUtil is passed on for them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActArticleListBinding>inflateInternal(inflater, R.layout.act_article_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false mean the returned root belongs to no hierarchy; the caller must
    // add it somewhere, for example with setContentView.
    return ViewDataBinding.<ActArticleListBinding>inflateInternal(inflater, R.layout.act_article_list, null, false, component);
  }

  public static ActArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type,
    // keyed by act_article_list.
    return (ActArticleListBinding)bind(component, view, R.layout.act_article_list);
  }
}
