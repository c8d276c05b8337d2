/*
 * View holder that exposes the data binding stored in its item view's tag by
 * BaseDataBindingAdapter.
 */
package com.solviza.argc.common.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.argc.common.R;

@Deprecated
public class DataBindingViewHolder<V extends ViewDataBinding> extends BaseViewHolder {

    public final V binding;

    public DataBindingViewHolder(View view) {
        super(view);
        // Null when the tag was never set.
        binding = (V) view.getTag(R.id.dataBinding);
    }
}
