/*
 * Declares the views of the position-search layout and four bindable variables, three booleans and
 * a click listener, whose setters are left abstract. All inflate and bind overloads target
 * R.layout.view_position_search and use DataBindingUtil's default component unless one is passed
 * in. The getters only read the protected fields; changing a value is left to the abstract
 * setters.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;

public abstract class ViewPositionSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final View viewLine;
    /**
     * These primitive booleans read false until set, unlike the boxed searchMode in
     * ViewMapSearchBinding, so there is no separate null state.
     */
    @Bindable
    protected boolean mHasKeyword;
    @Bindable
    protected boolean mIsDarkBg;
    @Bindable
    protected boolean mIsEmpty;
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The view arguments are stored unchanged, and _localFieldCount goes to ViewDataBinding as the
     * number of observable slots.
     */
    protected ViewPositionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClose, RecyclerView mRecyclerView, RelativeLayout rlTitle, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.mRecyclerView = mRecyclerView;
        this.rlTitle = rlTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ViewPositionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPositionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPositionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, using the given component.
        return ViewDataBinding.<ViewPositionSearchBinding>inflateInternal(inflater, R.layout.view_position_search, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ViewPositionSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPositionSearchBinding>inflateInternal(inflater, R.layout.view_position_search, root, attachToRoot, component);
    }

    /**
     * The view must come from R.layout.view_position_search, because the lookup is keyed by that
     * layout id.
     */
    public static ViewPositionSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPositionSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPositionSearchBinding) bind(component, view, R.layout.view_position_search);
    }

    /**
     * Abstract, so this class holds the value but has no way to refresh views when it changes.
     */
    public abstract void setHasKeyword(boolean hasKeyword);

    public boolean getHasKeyword() {
        return this.mHasKeyword;
    }

    public abstract void setIsDarkBg(boolean isDarkBg);

    public boolean getIsDarkBg() {
        return this.mIsDarkBg;
    }

    public abstract void setIsEmpty(boolean isEmpty);

    public boolean getIsEmpty() {
        return this.mIsEmpty;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }
}
