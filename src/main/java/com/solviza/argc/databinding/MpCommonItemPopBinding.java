/*
 * Wraps one item of a common pop-up list: a LinearLayout root containing an icon and a name text.
 * inflate builds the layout detached and adds it to the parent only when asked. It then calls
 * bind, which looks up both children by id and throws a NullPointerException naming the first id
 * that is not found.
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

public final class MpCommonItemPopBinding implements ViewBinding {
    /**
     * The view that this binding wraps.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 图标 {@link ImageView}
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * 文字 {@link TextView}
     */
    @NonNull
    public final TextView tvName;

    private MpCommonItemPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MpCommonItemPopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false, so the item is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MpCommonItemPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the view detached while still letting a non-null parent
        // supply its layout params. The view is added with addView only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.mp_common_item_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MpCommonItemPopBinding bind(@NonNull View rootView) {
        // The icon is checked before the name, so when both are missing the error reports iv_icon.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type throws ClassCastException here.
            return new MpCommonItemPopBinding((LinearLayout) rootView, ivIcon, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
