/*
 * Declares the binding for layout argclib_farming_detail_tipinfo: references to two buttons, a
 * remark field, an image list and a word-count text, plus one bindable click listener. The setter
 * is abstract, so an implementing subclass stores mOnClickListener and applies it, while
 * getOnClickListener only returns the stored field. The static factories inflate or bind that
 * layout; the short forms pass DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * take a component.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FarmingDetailTipView extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btLookFeifang;
    @NonNull
    public final android.widget.Button btSave;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImage;
    @NonNull
    public final android.widget.TextView tvWordCount;
    /**
     * Null until the implementing setter runs; it is protected so that subclass can write it.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Stores the given views as they are; _localFieldCount goes to ViewDataBinding and sets how
     * many observable fields the binding can track.
     */
    protected FarmingDetailTipView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btLookFeifang
        , android.widget.Button btSave
        , android.widget.EditText etRemark
        , androidx.recyclerview.widget.RecyclerView rvImage
        , android.widget.TextView tvWordCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLookFeifang = btLookFeifang;
        this.btSave = btSave;
        this.etRemark = etRemark;
        this.rvImage = rvImage;
        this.tvWordCount = tvWordCount;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    @NonNull
    public static FarmingDetailTipView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FarmingDetailTipView inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FarmingDetailTipView bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FarmingDetailTipView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FarmingDetailTipView>inflateInternal(inflater, com.solviza.argc.farming.R.layout.argclib_farming_detail_tipinfo, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FarmingDetailTipView inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FarmingDetailTipView>inflateInternal(inflater, com.solviza.argc.farming.R.layout.argclib_farming_detail_tipinfo, null, false, component);
    }
    @Deprecated
    public static FarmingDetailTipView bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from argclib_farming_detail_tipinfo, since
        // bind resolves the binding class by that layout id.
        return (FarmingDetailTipView)bind(component, view, com.solviza.argc.farming.R.layout.argclib_farming_detail_tipinfo);
    }
}
