/*
 * Declares the typed handle for the locate-diagnose activity layout: a public final field for each
 * view, two bindable values (a progress number and a click listener) and static factories. The
 * inflate and bind methods pass the layout resource to ViewDataBinding and cast what it returns to
 * this type, and the concrete subclass supplies the setters that record a value and schedule a
 * rebind. Callers inflate or bind, then set the progress and the listener, and reach the views
 * through the fields.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;
import com.solviza.argc.common.view.CircleProgressBar;

public abstract class LocateDiagnoseView extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final CircleProgressBar progress;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvAccuracy;
    @NonNull
    public final TextView tvAccuracyInfo;
    @NonNull
    public final TextView tvAccuracyInfoLabel;
    @NonNull
    public final TextView tvAccuracyLabel;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationLabel;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout vgLocateResult;
    @NonNull
    public final LinearLayout vgRequirements;

    /**
     * Last value passed to setProgress, read by the getter and by the subclass when it rebinds; it
     * may be null.
     */
    @Bindable
    protected Integer mProgress;

    /**
     * A single listener that the subclass attaches to several clickable views; setting it to null
     * leaves those views without a handler on the next rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Only stores the views it is given; each must already be the matching view from the inflated
     * layout, because the fields are final and never reassigned.
     */
    protected LocateDiagnoseView(Object _bindingComponent, View _root, int _localFieldCount,
                                 Barrier barrier, ImageView btnBack, TextView btnConfirm,
                                 CircleProgressBar progress, ConstraintLayout toolbar,
                                 TextView tvAccuracy, TextView tvAccuracyInfo,
                                 TextView tvAccuracyInfoLabel, TextView tvAccuracyLabel,
                                 TextView tvInfo, TextView tvLocation, TextView tvLocationLabel,
                                 TextView tvResult, TextView tvTitle,
                                 ConstraintLayout vgLocateResult, LinearLayout vgRequirements) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvAccuracy = tvAccuracy;
        this.tvAccuracyInfo = tvAccuracyInfo;
        this.tvAccuracyInfoLabel = tvAccuracyInfoLabel;
        this.tvAccuracyLabel = tvAccuracyLabel;
        this.tvInfo = tvInfo;
        this.tvLocation = tvLocation;
        this.tvLocationLabel = tvLocationLabel;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.vgLocateResult = vgLocateResult;
        this.vgRequirements = vgRequirements;
    }

    /**
     * The subclass implements this and must also mark the value dirty and request a rebind,
     * because assigning mProgress alone would not update any view.
     */
    public abstract void setProgress(@Nullable Integer progress);

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Shortcut that uses the default binding component; root supplies layout parameters and
     * becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static LocateDiagnoseView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root view is not attached and receives no layout
     * parameters from a parent.
     */
    @NonNull
    public static LocateDiagnoseView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from the locate-diagnose layout instead of inflating
     * a new one.
     */
    public static LocateDiagnoseView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocateDiagnoseView inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        return ViewDataBinding.<LocateDiagnoseView>inflateInternal(
                inflater, R.layout.argclib_common_activity_locate_diagnose, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static LocateDiagnoseView inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        return ViewDataBinding.<LocateDiagnoseView>inflateInternal(
                inflater, R.layout.argclib_common_activity_locate_diagnose, null, false, component);
    }
    @Deprecated
    public static LocateDiagnoseView bind(@NonNull View view,
                                          @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout resource, and the cast relies
        // on the result being a LocateDiagnoseView.
        return (LocateDiagnoseView) ViewDataBinding.bind(component, view, R.layout.argclib_common_activity_locate_diagnose);
    }
}
