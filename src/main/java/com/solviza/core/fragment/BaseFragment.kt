/*
 * A fragment base that takes its layout, data-binding variable id and view-model sharing choice as
 * constructor arguments and returns them through the hooks that BaseFragmentHilt calls.
 */
package com.solviza.core.fragment

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.solviza.core.viewmodel.BaseViewModel

/**
 * variableId defaults to 0, which BaseFragmentHilt treats as no binding variable.
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes private val layoutId: Int,
    private val variableId: Int = 0,
    private val sharedViewModel: Boolean = false
) : BaseFragmentHilt<V, VM>() {

    override fun layoutId(): Int = layoutId

    override fun sharedViewModel(): Boolean = sharedViewModel

    override fun variableId(): Int = variableId
}
