/*
 * Lets a subclass pass its layout resource and binding variable id through the constructor instead
 * of overriding them; the default variableId of 0 leaves the view model unbound.
 */
package com.solviza.core.activity

import androidx.databinding.ViewDataBinding
import com.solviza.core.viewmodel.BaseViewModel

/**
 * @ClassName BaseActivity
 * @description: 根类Activity
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel>
constructor(private val layoutId: Int, private val variableId: Int = 0) :
    BaseActivityHilt<V, VM>() {

    override fun layoutId(): Int {
        return layoutId
    }

    override fun variableId(): Int {
        return variableId
    }
}
