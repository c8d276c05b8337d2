/*
 * Holds typed references to the photo-editing layout: top and bottom view groups, a GraffitiView,
 * and four TextViews named back, clear, next and undo. inflate creates the tree and passes it to
 * bind, which finds each child by id in a fixed order. bind builds the binding only when all seven
 * children are present. Callers reach the children through the public final fields and reach the
 * root through getRoot.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.view.GraffitiView;

public final class ActivityFeedEditphotoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomViewgroup;

    @NonNull
    public final RelativeLayout topViewgroup;

    @NonNull
    public final GraffitiView tuyaView;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvUndo;

    /**
     * Private, so instances come only from bind, where each argument has already been checked for
     * null.
     */
    private ActivityFeedEditphotoBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomViewgroup, @NonNull RelativeLayout topViewgroup,
            @NonNull GraffitiView tuyaView, @NonNull TextView tvBack, @NonNull TextView tvClear,
            @NonNull TextView tvNext, @NonNull TextView tvUndo) {
        this.rootView = rootView;
        this.bottomViewgroup = bottomViewgroup;
        this.topViewgroup = topViewgroup;
        this.tuyaView = tuyaView;
        this.tvBack = tvBack;
        this.tvClear = tvClear;
        this.tvNext = tvNext;
        this.tvUndo = tvUndo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedEditphotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedEditphotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the explicit addView below does that when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feed_editphoto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedEditphotoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, so when several views are missing, only the first one,
        // starting at bottom_viewgroup, is named in the exception.
        missingId: {
            id = R.id.bottom_viewgroup;
            RelativeLayout bottomViewgroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewgroup == null) {
                break missingId;
            }

            id = R.id.top_viewgroup;
            RelativeLayout topViewgroup = ViewBindings.findChildViewById(rootView, id);
            if (topViewgroup == null) {
                break missingId;
            }

            id = R.id.tuya_view;
            // findChildViewById is generic, so its result takes the type of the declared variable
            // without an explicit cast.
            GraffitiView tuyaView = ViewBindings.findChildViewById(rootView, id);
            if (tuyaView == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_undo;
            TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
            if (tvUndo == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout; a different root type fails this cast
            // instead of reporting a missing id.
            return new ActivityFeedEditphotoBinding((RelativeLayout) rootView, bottomViewgroup,
                    topViewgroup, tuyaView, tvBack, tvClear, tvNext, tvUndo);
        }
        // Reached only through a break, with id left at the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
