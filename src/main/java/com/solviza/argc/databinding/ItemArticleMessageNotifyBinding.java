/*
 * Declares the view handles and the Message variable for the item_article_message_notify layout,
 * with static factories that inflate that layout or attach to a view already inflated from it.
 * Factories without a component pass DataBindingUtil's default component on. Both inflate
 * overloads that take a component call inflateInternal with R.layout.item_article_message_notify.
 * The bind overloads look up the binding by the same layout id. The subclass's setMessage stores
 * the value in mMessage so that getMessage can return it.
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
import com.solviza.bean.Message;

public abstract class ItemArticleMessageNotifyBinding extends ViewDataBinding {
    /**
     * Found by id, and never written by the binding pass.
     */
    @NonNull
    public final ImageView ivArticleContentRightMenu;
    @NonNull
    public final ImageView ivArticleCover;
    /**
     * TextView that the binding pass fills with the message title.
     */
    @NonNull
    public final TextView ivArticleTitle;
    @NonNull
    public final TextView tvArticleContent;
    @NonNull
    public final TextView tvArticleNotifyTime;
    /**
     * The message last set, or null; the binding pass reads its title image, title, content and
     * receive time.
     */
    @Bindable
    protected Message mMessage;

    protected ItemArticleMessageNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivArticleContentRightMenu, ImageView ivArticleCover, TextView ivArticleTitle,
            TextView tvArticleContent, TextView tvArticleNotifyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArticleContentRightMenu = ivArticleContentRightMenu;
        this.ivArticleCover = ivArticleCover;
        this.ivArticleTitle = ivArticleTitle;
        this.tvArticleContent = tvArticleContent;
        this.tvArticleNotifyTime = tvArticleNotifyTime;
    }

    public abstract void setMessage(@Nullable Message message);

    @Nullable
    public Message getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemArticleMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleMessageNotifyBinding>inflateInternal(inflater, R.layout.item_article_message_notify, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemArticleMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back unattached.
        return ViewDataBinding.<ItemArticleMessageNotifyBinding>inflateInternal(inflater, R.layout.item_article_message_notify, null, false, component);
    }

    public static ItemArticleMessageNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleMessageNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view by layout id and casts it to this type.
        return (ItemArticleMessageNotifyBinding)bind(component, view, R.layout.item_article_message_notify);
    }
}
