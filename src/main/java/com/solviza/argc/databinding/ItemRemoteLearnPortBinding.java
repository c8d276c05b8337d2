/*
 * Holds typed references to the views of the item_remote_learn_port layout, whose root is a
 * CardView with three ImageViews and three TextViews. Callers either inflate the layout, which
 * then passes the new root to bind, or call bind on a view that is already inflated. bind looks up
 * each child by id in a fixed order and builds the holder only when all six are found. If any
 * lookup fails, it throws a NullPointerException naming the first missing id, so a layout edit
 * that drops or renames a view fails at bind time.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * A view binding class for the layout.
 */
public final class ItemRemoteLearnPortBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to CardView, so a layout whose root is of
     * another type fails there with a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivReadNum;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final TextView tvReadNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    private ItemRemoteLearnPortBinding(@NonNull CardView rootView, @NonNull ImageView ivPlay,
                                       @NonNull ImageView ivReadNum, @NonNull ImageView ivShow, @NonNull TextView tvReadNum,
                                       @NonNull TextView tvTitle, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivReadNum = ivReadNum;
        this.ivShow = ivShow;
        this.tvReadNum = tvReadNum;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the inflater has no parent to build the root's layout
     * params from.
     */
    @NonNull
    public static ItemRemoteLearnPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemoteLearnPortBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and passes parent only so the root's layout params are generated from
        // it; attaching is done separately below, so the view is never added twice.
        View root = inflater.inflate(R.layout.item_remote_learn_port, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemoteLearnPortBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block, which skips the constructor call and falls
        // through to the throw.
        missingId: {
            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivReadNum;
            ImageView ivReadNum = ViewBindings.findChildViewById(rootView, id);
            if (ivReadNum == null) {
                break missingId;
            }

            id = R.id.ivShow;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.tvReadNum;
            TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReadNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            return new ItemRemoteLearnPortBinding((CardView) rootView, ivPlay, ivReadNum, ivShow,
                    tvReadNum, tvTitle, tvTop);
        }
        // Reached only through a break; for example, if ivShow is absent, ivPlay and ivReadNum
        // were already found, id holds R.id.ivShow, and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
