/*
 * Wraps the item_growth_input layout, whose root is a GrowthInputItemView, as a ViewBinding with
 * no child references. inflate builds the view and hands it to bind, which checks for null and
 * casts.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.view.GrowthInputItemView;

public final class ItemGrowthInputBinding implements ViewBinding {
    @NonNull
    private final GrowthInputItemView rootView;
    private ItemGrowthInputBinding(@NonNull GrowthInputItemView rootView) {
        this.rootView = rootView;
    }
    @NonNull
    @Override
    public GrowthInputItemView getRoot() {
        return this.rootView;
    }
    @NonNull
    public static ItemGrowthInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemGrowthInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so passing attachToParent as
        // true needs a non-null parent or addView throws NullPointerException.
        final View view = inflater.inflate(R.layout.item_growth_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ItemGrowthInputBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a GrowthInputItemView.
        return new ItemGrowthInputBinding((GrowthInputItemView) rootView);
    }
}
