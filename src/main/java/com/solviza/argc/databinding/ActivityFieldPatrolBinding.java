/*
 * Gives typed access to the field-patrol screen: an app bar with a toolbar, a back image, an add
 * button, a frame for content, and views named for management and record. For each of management
 * and record there is a RelativeLayout, an ImageView, a TextView and a plain View. inflate builds
 * the tree and passes it to bind, which checks thirteen child ids one by one and constructs the
 * binding only if every one resolves. Any gap ends in a NullPointerException naming the missing
 * id, so a caller gets either a fully populated object or none.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityFieldPatrolBinding implements ViewBinding {

    /**
     * The root is kept private and exposed only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageButton btAdd;

    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final ImageView ivTitleManagement;

    @NonNull
    public final ImageView ivTitleRecord;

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

    /**
     * Typed as a plain View, so only the View API is available on it without a cast.
     */
    @NonNull
    public final View viewManagement;

    @NonNull
    public final View viewRecord;

    /**
     * Private; bind is the only caller and passes views that it has already checked for null.
     */
    private ActivityFieldPatrolBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ImageButton btAdd,
            @NonNull FrameLayout flFragment, @NonNull ImageView ivTitleBack,
            @NonNull ImageView ivTitleManagement, @NonNull ImageView ivTitleRecord,
            @NonNull RelativeLayout rlManagement, @NonNull RelativeLayout rlRecord,
            @NonNull Toolbar toolbar, @NonNull TextView tvManagement, @NonNull TextView tvRecord,
            @NonNull View viewManagement, @NonNull View viewRecord) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btAdd = btAdd;
        this.flFragment = flFragment;
        this.ivTitleBack = ivTitleBack;
        this.ivTitleManagement = ivTitleManagement;
        this.ivTitleRecord = ivTitleRecord;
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
    public static ActivityFieldPatrolBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFieldPatrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_field_patrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFieldPatrolBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each missing view breaks out with id set to that view's id, which
        // skips the constructor.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.bt_add;
            ImageButton btAdd = ViewBindings.findChildViewById(rootView, id);
            if (btAdd == null) {
                break missingId;
            }

            id = R.id.fl_fragment;
            FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.iv_title_back;
            ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBack == null) {
                break missingId;
            }

            id = R.id.iv_title_management;
            ImageView ivTitleManagement = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleManagement == null) {
                break missingId;
            }

            id = R.id.iv_title_record;
            ImageView ivTitleRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleRecord == null) {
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
            View viewManagement = ViewBindings.findChildViewById(rootView, id);
            if (viewManagement == null) {
                break missingId;
            }

            id = R.id.view_record;
            View viewRecord = ViewBindings.findChildViewById(rootView, id);
            if (viewRecord == null) {
                break missingId;
            }

            // All thirteen lookups succeeded; the root must be a LinearLayout, or the cast throws.
            return new ActivityFieldPatrolBinding((LinearLayout) rootView, appbar, btAdd,
                    flFragment, ivTitleBack, ivTitleManagement, ivTitleRecord, rlManagement,
                    rlRecord, toolbar, tvManagement, tvRecord, viewManagement, viewRecord);
        }
        // getResourceName gives the package-qualified name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
