package com.solviza.argc.monitoring.ui.adapter.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 轮播页的 ViewHolder：持有已 inflate 的 DataBinding，根视图即条目视图。
 */
class DataBindingHolder<T : ViewDataBinding>(val dataBinding: T) : RecyclerView.ViewHolder(dataBinding.root)
