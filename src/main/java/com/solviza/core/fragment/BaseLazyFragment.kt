package com.solviza.core.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.solviza.core.viewmodel.BaseViewModel

/**
 * A [BaseFragment] that sets itself up (view model, views, observers, data) only when it is first
 * resumed, i.e. first shown, rather than when its view is created: a page of a ViewPager2 that is
 * never opened loads nothing. A recreated view waits for the next resume again.
 */
abstract class BaseLazyFragment<V : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes layoutId: Int,
    variableId: Int = 0,
    sharedViewModel: Boolean = false
) : BaseFragment<V, VM>(layoutId, variableId, sharedViewModel) {

    private var pendingSetUp = false

    private var pendingState: Bundle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pendingSetUp = true
        pendingState = savedInstanceState
    }

    override fun onResume() {
        super.onResume()
        if (pendingSetUp) {
            pendingSetUp = false
            val state = pendingState
            pendingState = null
            super.onViewCreated(requireView(), state)
        }
    }

    override fun onDestroyView() {
        pendingSetUp = false
        pendingState = null
        super.onDestroyView()
    }
}
