/*
 * View holder that hands out the data-binding object found on its item view's tag under the
 * dataBinding id, cast without a check to the holder's binding type.
 */
package com.solviza.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

import farwolf.com.amap.R;

public class DataBindViewHolder<V extends ViewDataBinding> extends BaseViewHolder {

    public final V binding;

    public DataBindViewHolder(View view) {
        super(view);
        binding = (V) view.getTag(R.id.dataBinding);
    }
}
