/*
 * A list fragment with a fixed refresh/load-more recycler layout, leaving only the view-model
 * sharing choice to subclasses.
 */
package com.solviza.core.fragment

import com.solviza.core.R
import com.solviza.core.viewmodel.BaseViewModel

/**
 * The constructor property shadows the base method's default of false, and the override below
 * returns it.
 */
abstract class BaseListFragment<T, VM : BaseViewModel>(val sharedViewModel: Boolean = false) :
    BaseListFragmentHilt<T, VM>() {



    override fun layoutId(): Int = R.layout.core_fragement_refresh_load_recycler

    override fun sharedViewModel(): Boolean = sharedViewModel


}
