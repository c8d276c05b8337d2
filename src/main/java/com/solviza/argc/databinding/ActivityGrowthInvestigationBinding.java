/*
 * Gives typed access to the growth-investigation screen: an app bar and toolbar, a content frame,
 * and management and record views (a RelativeLayout, a TextView and a plain View for each).
 * inflate builds the layout and defers to bind, which resolves the nine required children by id.
 * bind throws a NullPointerException naming the first child it cannot find. Once constructed,
 * every public field refers to a view found under the root returned by getRoot.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argc.R;

public final class ActivityGrowthInvestigationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final RelativeLayout rlManagement;

    @NonNull
    public final RelativeLayout rlRecord;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvManagement;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final View viewManagement;

    @NonNull
    public final View viewRecord;

    /**
     * Reachable only from bind, which supplies views already found under the root.
     */
    private ActivityGrowthInvestigationBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull FrameLayout layoutContent,
            @NonNull RelativeLayout rlManagement, @NonNull RelativeLayout rlRecord,
            @NonNull Toolbar toolbar, @NonNull TextView tvManagement, @NonNull TextView tvRecord,
            @NonNull View viewManagement, @NonNull View viewRecord) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.layoutContent = layoutContent;
        this.rlManagement = rlManagement;
        this.rlRecord = rlRecord;
        this.toolbar = toolbar;
        this.tvManagement = tvManagement;
        this.tvRecord = tvRecord;
        this.viewManagement = viewManagement;
        this.viewRecord = viewRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGrowthInvestigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGrowthInvestigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_growth_investigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGrowthInvestigationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first failure and id then names that view, so a layout missing both
        // rl_record and toolbar reports rl_record.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.layout_content;
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.rl_management;
            RelativeLayout rlManagement = ViewBindings.findChildViewById(rootView, id);
            if (rlManagement == null) {
                break missingId;
            }

            id = R.id.rl_record;
            RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlRecord == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_management;
            TextView tvManagement = ViewBindings.findChildViewById(rootView, id);
            if (tvManagement == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.view_management;
            // Declared as a plain View, so any widget class with this id satisfies the lookup.
            View viewManagement = ViewBindings.findChildViewById(rootView, id);
            if (viewManagement == null) {
                break missingId;
            }

            id = R.id.view_record;
            View viewRecord = ViewBindings.findChildViewById(rootView, id);
            if (viewRecord == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast rather than the id
            // checks.
            return new ActivityGrowthInvestigationBinding((LinearLayout) rootView, appbar,
                    layoutContent, rlManagement, rlRecord, toolbar, tvManagement, tvRecord,
                    viewManagement, viewRecord);
        }
        // Only reached through a break, with id still set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
