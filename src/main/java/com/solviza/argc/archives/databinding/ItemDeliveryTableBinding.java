/*
 * Holds the view handles for the delivery table row and provides the static factories that inflate
 * R.layout.item_delivery_table_layout or bind an already inflated view of it. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with a data binding component and casts the result to
 * this type. The non-deprecated overloads fill in DataBindingUtil's default component. The
 * constructor passes the component, root and local field count to ViewDataBinding and then stores
 * the nine views it receives, which ItemDeliveryTableBindingImpl supplies from its slot array.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public abstract class ItemDeliveryTableBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopTableTitle;

    @NonNull
    public final android.widget.ImageView ivIsStop;

    @NonNull
    public final android.widget.LinearLayout ll1;

    @NonNull
    public final android.widget.LinearLayout ll2;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvReceivedQuantity;

    /**
     * Parameters are in alphabetical name order. Several share a type (three ConstraintLayouts,
     * two LinearLayouts, three TextViews), so passing them in the wrong order still compiles but
     * wires the wrong views.
     */
    protected ItemDeliveryTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCount
        , androidx.constraintlayout.widget.ConstraintLayout clName
        , androidx.constraintlayout.widget.ConstraintLayout clTopTableTitle
        , android.widget.ImageView ivIsStop
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout ll2
        , android.widget.TextView tvCount
        , android.widget.TextView tvName
        , android.widget.TextView tvReceivedQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCount = clCount;
        this.clName = clName;
        this.clTopTableTitle = clTopTableTitle;
        this.ivIsStop = ivIsStop;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvReceivedQuantity = tvReceivedQuantity;
    }

    @NonNull
    public static ItemDeliveryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated view. With attachToRoot true, that view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeliveryTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the new root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDeliveryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Marked deprecated but still the path that the plain overloads above reach with the
        // default component.
        return (ItemDeliveryTableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_table_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemDeliveryTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDeliveryTableBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_delivery_table_layout, null, false, bindingComponent);
    }
    /**
     * view is expected to be the root of an inflated item_delivery_table_layout.
     */
    public static ItemDeliveryTableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliveryTableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding type.
        return (ItemDeliveryTableBinding)bind(bindingComponent, view, R.layout.item_delivery_table_layout);
    }
}
