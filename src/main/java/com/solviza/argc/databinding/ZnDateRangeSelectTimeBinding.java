/*
 * Gives typed access to the views of the dialog_date_range_selec_layout layout and provides static
 * factories to create it. The factories either inflate the layout or bind to a view that was
 * already inflated from it. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and pass it to the overloads that take one explicitly. Those
 * overloads call into ViewDataBinding with this layout's id, and ViewDataBinding builds the
 * concrete subclass. Each public field is final and set once in the constructor, so callers read
 * the views directly off the binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

/**
 * Abstract, so instances come only from the static factories, and a subclass passes every view
 * reference to the protected constructor.
 */
public abstract class ZnDateRangeSelectTimeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flEndTime;

    @NonNull
    public final FrameLayout flStartTime;

    /**
     * Despite the fl prefix shared with the two FrameLayout fields, this is a LinearLayout, and
     * the Impl fills it from slot 0, the root of the layout.
     */
    @NonNull
    public final LinearLayout flTime;

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references together, so
     * hiding it hides those views as one unit.
     */
    @NonNull
    public final Group iGroup;

    @NonNull
    public final Space iSpaceLayout;

    @NonNull
    public final ImageView imBack;

    @NonNull
    public final LinearLayout newLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observed fields the base class tracks, and the subclass
     * passes 0 for it. The remaining parameters are assigned one-to-one to the fields, in
     * declaration order.
     */
    protected ZnDateRangeSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flEndTime, FrameLayout flStartTime, LinearLayout flTime, Group iGroup,
            Space iSpaceLayout, ImageView imBack, LinearLayout newLayout, TextView tvCancel,
            TextView tvReset, TextView tvSave, TextView tvSure, TextView tvText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flEndTime = flEndTime;
        this.flStartTime = flStartTime;
        this.flTime = flTime;
        this.iGroup = iGroup;
        this.iSpaceLayout = iSpaceLayout;
        this.imBack = imBack;
        this.newLayout = newLayout;
        this.tvCancel = tvCancel;
        this.tvReset = tvReset;
        this.tvSave = tvSave;
        this.tvSure = tvSure;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ZnDateRangeSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null, because the inflater has no
        // parent to attach to otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZnDateRangeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ZnDateRangeSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZnDateRangeSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, it supplies the layout params for the top view even if
        // attachToRoot is false.
        return ViewDataBinding.<ZnDateRangeSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_date_range_selec_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZnDateRangeSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ZnDateRangeSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_date_range_selec_layout, null, false, component);
    }

    @Deprecated
    public static ZnDateRangeSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_date_range_selec_layout, since
        // the base bind selects the binding class by that layout id.
        return (ZnDateRangeSelectTimeBinding)bind(component, view, R.layout.dialog_date_range_selec_layout);
    }
}
