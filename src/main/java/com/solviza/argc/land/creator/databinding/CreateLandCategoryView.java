/*
 * Holds the views of a dialog layout offering draw, walk-around and choose options, plus four
 * bindable variables. These are three Boolean switches and one click listener. The setters are
 * abstract so the subclass can mark the matching view updates dirty. The getters return whatever
 * was last stored. Static factories inflate the layout or wrap an existing view, returning this
 * type.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public abstract class CreateLandCategoryView extends ViewDataBinding {

    /**
     * Boxed Booleans, so each flag can also be null before it is set. The subclass passes the
     * value to a visibility adapter without converting it.
     */
    @Bindable
    protected Boolean mAutoSelectEnabled;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected Boolean mPlotEnabled;
    @Bindable
    protected Boolean mWalkAroundEnabled;

    /**
     * draw, landchoose and walk are plain Views that receive the shared click listener.
     */
    @NonNull
    public final View draw;

    @NonNull
    public final ImageView ivRecommend;

    @NonNull
    public final View landchoose;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvDraw;

    @NonNull
    public final TextView tvWalkAround;

    @NonNull
    public final View walk;

    protected CreateLandCategoryView(Object _bindingComponent, View _root, int _localFieldCount
            , View draw
            , ImageView ivRecommend
            , View landchoose
            , TextView tvChoose
            , TextView tvDraw
            , TextView tvWalkAround
            , View walk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draw = draw;
        this.ivRecommend = ivRecommend;
        this.landchoose = landchoose;
        this.tvChoose = tvChoose;
        this.tvDraw = tvDraw;
        this.tvWalkAround = tvWalkAround;
        this.walk = walk;
    }

    /**
     * An implementation must store the value and schedule a rebind for the value to reach the
     * views.
     */
    public abstract void setAutoSelectEnabled(@Nullable Boolean autoSelectEnabled);

    @Nullable
    public Boolean getAutoSelectEnabled() {
        return mAutoSelectEnabled;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the stored listener, or null if none has been set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setPlotEnabled(@Nullable Boolean plotEnabled);

    @Nullable
    public Boolean getPlotEnabled() {
        return mPlotEnabled;
    }

    public abstract void setWalkAroundEnabled(@Nullable Boolean walkAroundEnabled);

    @Nullable
    public Boolean getWalkAroundEnabled() {
        return mWalkAroundEnabled;
    }

    @NonNull
    public static CreateLandCategoryView inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component from DataBindingUtil to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateLandCategoryView inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the create-land dialog layout under root. It is attached only when attachToRoot
        // is true.
        return ViewDataBinding.<CreateLandCategoryView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_create_land, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreateLandCategoryView inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateLandCategoryView inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<CreateLandCategoryView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_create_land, null, false, bindingComponent);
    }

    public static CreateLandCategoryView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateLandCategoryView bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the create-land dialog layout.
        return (CreateLandCategoryView)bind(bindingComponent, view, R.layout.argclib_landcreator_dialog_create_land);
    }
}
