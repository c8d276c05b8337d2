/*
 * Holds the image and name views of the item_secondary_page_width_content layout, whose root is a
 * ConstraintLayout. inflate creates the layout detached, attaches it by hand if asked, and passes
 * the root to bind. bind finds both children by id in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * A view binding class for the layout.
 */
public final class ItemSecondaryPageWidthContentBinding implements ViewBinding {
    /**
     * bind casts the passed root to ConstraintLayout, so a root of another type fails with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemOneImage;

    @NonNull
    public final TextView itemOneName;

    private ItemSecondaryPageWidthContentBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView itemOneImage, @NonNull TextView itemOneName) {
        this.rootView = rootView;
        this.itemOneImage = itemOneImage;
        this.itemOneName = itemOneName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondaryPageWidthContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no layout params generated from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondaryPageWidthContentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attach is false here, so the root is not
        // added twice when attachToParent is true.
        View root = inflater.inflate(R.layout.item_secondary_page_width_content, parent, false);
        // parent must be non-null in this case, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondaryPageWidthContentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error can name the view that was not found.
        int id;
        missingId: {
            id = R.id.item_one_image;
            ImageView itemOneImage = ViewBindings.findChildViewById(rootView, id);
            if (itemOneImage == null) {
                break missingId;
            }

            id = R.id.item_one_name;
            TextView itemOneName = ViewBindings.findChildViewById(rootView, id);
            if (itemOneName == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root itself is never looked up, only
            // cast.
            return new ItemSecondaryPageWidthContentBinding((ConstraintLayout) rootView, itemOneImage,
                    itemOneName);
        }
        // For example, if item_one_name is missing, id holds R.id.item_one_name and
        // getResourceName returns its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
