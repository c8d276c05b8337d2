/*
 * Gives typed access to argclib_farming_item_nutrient: a ConstraintLayout root with a Guideline, a
 * label TextView, a value TextView and top and bottom divider views. inflate inflates the layout
 * unattached, optionally adds it to a parent, and then calls bind. bind resolves the five ids in
 * order and returns a holder whose fields are all non-null, or throws on the first one it cannot
 * find. There is no state beyond the final view references.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingItemNutrientBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout, so another root type
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewTopDivider;

    /**
     * Private: bind is the only path, and it calls this only after every lookup has succeeded.
     */
    private ArgclibFarmingItemNutrientBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideLine, @NonNull TextView tvLabel, @NonNull TextView tvValue,
            @NonNull View viewBottomDivider, @NonNull View viewTopDivider) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.viewBottomDivider = viewBottomDivider;
        this.viewTopDivider = viewTopDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArgclibFarmingItemNutrientBinding inflate(@NonNull LayoutInflater inflater) {
        // Use when the caller will add the root itself, since no parent is available for layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArgclibFarmingItemNutrientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the attach decision is made separately below.
        View root = inflater.inflate(R.layout.argclib_farming_item_nutrient, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The dividers are looked up as plain View, so any view class is accepted for those two ids;
     * the Guideline and TextViews must match their types or the cast fails.
     */
    @NonNull
    public static ArgclibFarmingItemNutrientBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in 'id'.
        int id;
        // Lookups run in a fixed order: guide_line, tv_label, tv_value, view_bottom_divider,
        // view_top_divider; the first one missing decides the error.
        missingId: {
            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.view_bottom_divider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_top_divider;
            View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTopDivider == null) {
                break missingId;
            }

            // Reached only when all five views were found.
            return new ArgclibFarmingItemNutrientBinding((ConstraintLayout) rootView, guideLine, tvLabel,
                    tvValue, viewBottomDivider, viewTopDivider);
        }
        // Example: a layout without view_top_divider passes four lookups and then fails with that
        // id's resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
