/*
 * Exposes the picture image view of the argclib_monitoring_item_image layout. It creates instances
 * by inflating that layout or by binding a view already inflated from it. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding. A subclass supplies the found view through the protected
 * constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imPicture;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, and the image view is stored as given.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imPicture = imPicture;
    }

    public static ItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the returned binding's
        // root view is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException when the returned binding is of another type.
        return (ItemImageBinding) ViewDataBinding.bind(component, view, R.layout.argclib_monitoring_item_image);
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_image, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_image, null, false, component);
    }

}
