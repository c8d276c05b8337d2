/*
 * Holds the root LinearLayout of item_survey together with its checkbox ImageView and tv_name
 * TextView. Each inflate overload inflates without attaching, adds the root to the parent itself
 * when asked, and then calls bind. bind finds each child by id and builds the holder only when
 * both children are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemSurveyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView tvName;

    private ItemSurveyBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root rather than the parent. If
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurveyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found; for
        // example, tv_name is reported when only the checkbox exists.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other view throws
            // ClassCastException here.
            return new ItemSurveyBinding((LinearLayout) rootView, checkbox, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
