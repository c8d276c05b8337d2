/*
 * Declares the growth title item's three TextViews, its inflate and bind entry points, and five
 * bindable values. The overloads without a component fill in the default component and delegate to
 * the deprecated overloads. Those pass this item's layout to inflateInternal or cast the result of
 * bind. In the subclass, each setter stores its value, ORs in a dirty bit and requests a rebind,
 * and one later pass applies every changed value.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

/**
 * Holds three title TextViews and five bindable values. Subclasses implement the setters, and the
 * getters read the protected fields directly.
 */
public abstract class ArgclibFarmingItemGrowthTitleBinding extends ViewDataBinding {
    /**
     * Set once in the subclass constructor from mapped slots 3, 2 and 1 for second title, subtitle
     * and title.
     */
    @NonNull
    public final TextView tvSecondTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters are in alphabetical order, so tvTitle comes last. All three are TextViews, so a
     * swap compiles but shows each text in the wrong view.
     */
    protected ArgclibFarmingItemGrowthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSecondTitle, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSecondTitle = tvSecondTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ArgclibFarmingItemGrowthTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout params get no container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArgclibFarmingItemGrowthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArgclibFarmingItemGrowthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates unattached, with parent null and attachToParent false.
        return ViewDataBinding.<ArgclibFarmingItemGrowthTitleBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_title, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ArgclibFarmingItemGrowthTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ArgclibFarmingItemGrowthTitleBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_title, parent, attachToParent, component);
    }

    public static ArgclibFarmingItemGrowthTitleBinding bind(@NonNull View view) {
        // The result is cast to this type, so view should be the root of this item's layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArgclibFarmingItemGrowthTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ArgclibFarmingItemGrowthTitleBinding)bind(component, view, R.layout.argclib_farming_item_growth_title);
    }
    /**
     * Integer rather than int, so null means no background was set. A caller that unboxes it must
     * check for null first.
     */
    @Nullable
    public Integer getBackground() {
        // Null until setBackground is called, and the subclass then draws light grey 0xfff4f4f4.
        return mBackground;
    }
    /**
     * The parameter name differs from the property name. Callers still set the value through
     * setBackground.
     */
    public abstract void setBackground(@Nullable Integer under);
    @Nullable
    public String getSecondTitle() {
        // The subclass passes this to the TextView unchanged, null included.
        return mSecondTitle;
    }
    public abstract void setSecondTitle(@Nullable String secondTitle);
    @Nullable
    public String getSubTitle() {
        return mSubTitle;
    }
    public abstract void setSubTitle(@Nullable String subTitle);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setTitle(@Nullable String title);
    /**
     * Boolean rather than boolean, so the value may be null as well as true or false.
     */
    @Nullable
    public Boolean getVisibleGone() {
        // The subclass hands a null value to visibleOrGone as it is, so a caller that unboxes it
        // must check for null first.
        return mVisibleGone;
    }
    public abstract void setVisibleGone(@Nullable Boolean visibleGone);
    /**
     * The subclass notifies property ids 17 for background, 218 for secondTitle, 260 for subTitle,
     * 271 for title and 290 for visibleGone. setVariable accepts the same ids.
     */
    @Bindable
    protected Integer mBackground;
    @Bindable
    protected String mSecondTitle;
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mVisibleGone;
}
