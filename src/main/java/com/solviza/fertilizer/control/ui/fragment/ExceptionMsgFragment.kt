/*
 * Inflates the exception message layout with MsgViewModel, and initView attaches no observers or
 * listeners.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import com.solviza.core.fragment.BaseFragment
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlFragmentExceptionMsgBinding
import com.solviza.fertilizer.control.vm.MsgViewModel

class ExceptionMsgFragment : BaseFragment<ControlFragmentExceptionMsgBinding, MsgViewModel>(
    layoutId = R.layout.control_fragment_exception_msg,
) {
    override fun initView(savedInstanceState: Bundle?) {

    }
}
