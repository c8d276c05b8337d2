/*
 * Adapter whose item views are inflated through data binding. Each binding is stored in its root
 * view's tag under R.id.dataBinding, and DataBindingViewHolder reads it back from there. Layouts
 * without data binding fall back to the superclass inflation, and their holders get a null
 * binding.
 */
package com.solviza.argc.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;

import java.util.List;

@Deprecated
public abstract class BaseDataBindingAdapter<T, V extends ViewDataBinding> extends BaseAdapter<T, DataBindingViewHolder<V>> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected DataBindingViewHolder<V> createBaseViewHolder(View view) {
        return new DataBindingViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The view holder later reads the binding back from this tag.
        view.setTag(R.id.dataBinding, binding);
        return view;
    }
}
