/*
 * Wraps the feedback screen's inflated layout and holds typed references to its action bar, back
 * image and content frame. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id and throws if one is absent. As a result, every field is non-null once
 * construction succeeds.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActivityFeedBackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final ImageView actionBarBack;

    @NonNull
    public final FrameLayout flFeedBack;

    /**
     * Only bind calls this, and only after each view has been found.
     */
    private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout actionBar, @NonNull ImageView actionBarBack,
            @NonNull FrameLayout flFeedBack) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actionBarBack = actionBarBack;
        this.flFeedBack = flFeedBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added afterwards; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id holding the missing view's id;
        // leaving the block this way is the only path to the exception.
        missingId: {
            id = R.id.action_bar;
            RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.action_bar_back;
            ImageView actionBarBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBarBack == null) {
                break missingId;
            }

            id = R.id.fl_feed_back;
            FrameLayout flFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (flFeedBack == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityFeedBackBinding((LinearLayout) rootView, actionBar, actionBarBack,
                    flFeedBack);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
