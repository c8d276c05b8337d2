/*
 * Declares the view handles and two bindable variables for the item_article_collection layout: an
 * Article, and a Boolean that decides whether the removal checkbox shows. The inflate overloads
 * without a component add DataBindingUtil's default component and end in inflateInternal with
 * R.layout.item_article_collection. The bind overloads look up the binding for an existing view by
 * the same layout id. The subclass supplies both setters, which store into mArticle and
 * mShowCheckBox for the getters here to return.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Article;

public abstract class ItemArticleCollectionBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRemoveCollectionFlag;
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
     * The article last set, or null; the binding pass reads it for every bound view except the
     * checkbox.
     */
    @Bindable
    protected Article mArticle;
    /**
     * Boxed, so it can be null; getShowCheckBox returns that null as is, while the binding pass
     * unboxes null to false.
     */
    @Bindable
    protected Boolean mShowCheckBox;

    protected ItemArticleCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbRemoveCollectionFlag, ImageView ivCover, TextView tvName, TextView tvTitle, TextView tvTop,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRemoveCollectionFlag = cbRemoveCollectionFlag;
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

    public abstract void setShowCheckBox(@Nullable Boolean showCheckBox);

    @Nullable
    public Boolean getShowCheckBox() {
        return mShowCheckBox;
    }

    @NonNull
    public static ItemArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleCollectionBinding>inflateInternal(inflater, R.layout.item_article_collection, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemArticleCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the new root is returned detached.
        return ViewDataBinding.<ItemArticleCollectionBinding>inflateInternal(inflater, R.layout.item_article_collection, null, false, component);
    }

    public static ItemArticleCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by layout id and casts it to this type.
        return (ItemArticleCollectionBinding)bind(component, view, R.layout.item_article_collection);
    }
}
