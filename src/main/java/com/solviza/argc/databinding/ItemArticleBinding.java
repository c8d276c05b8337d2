/*
 * Declares the view handles and the Article variable for the item_article layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fills in DataBindingUtil's default component. Each
 * inflate ends in inflateInternal with R.layout.item_article, and each bind ends in the base class
 * bind with the same layout id. The subclass supplies setArticle, which stores the value in
 * mArticle so that getArticle can return it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Article;

public abstract class ItemArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final View viewDivider;
    /**
     * Holds the article last passed to setArticle, or null before then; the binding pass reads it
     * to fill every bound view.
     */
    @Bindable
    protected Article mArticle;

    protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover,
            TextView tvName, TextView tvTitle, TextView tvTop, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.viewDivider = viewDivider;
    }

    public abstract void setArticle(@Nullable Article article);

    @Nullable
    public Article getArticle() {
        return mArticle;
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup.
        return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
    }

    public static ItemArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by layout id and casts it to this type.
        return (ItemArticleBinding)bind(component, view, R.layout.item_article);
    }
}
