/*
 * A base fragment that wires a data-binding layout to a BaseViewModel and drives a fixed setup
 * order. onCreateView inflates the binding from layoutId. onViewCreated then creates the view
 * model, binds it, runs the init hooks and calls initData. The view model's viewStatus feeds
 * onStatusChanged, which shows or hides a single shared loading dialog and toasts error messages.
 * Lifecycle callbacks also handle EventBus registration when enabled, analytics resume/pause
 * reporting and cleanup in onDestroyView.
 */
package com.solviza.core.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.dialog.DialogCreator
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.core.base.IView
import com.solviza.core.lifecycle.AnalyticsManager
import com.solviza.core.utils.EventBusUtils
import com.solviza.core.utils.liveDataBusObserve
import com.solviza.core.viewmodel.BaseViewModel

abstract class BaseFragmentHilt<V : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    IView<V, VM> {
    lateinit var binding: V
        protected set
    lateinit var viewModel: VM
        protected set

    /**
     * Read in onStart and onDestroyView, so setRegisterEvent must be called before onStart to have
     * any effect.
     */
    private var isRegisterEvent = false

    protected fun setRegisterEvent(boolean: Boolean) {
        isRegisterEvent = boolean
    }

    /**
     * Created lazily by showLoadingDialog and reused for every later loading state.
     */
    protected var mLoading: Dialog? = null
    fun dismissLoadingDialog() {
        mLoading?.takeIf { it.isShowing }?.dismiss()
    }

    @CallSuper
    override fun initUiChangeLiveData() {
        // The bus observation is set up only when the view model reports that it needs start and
        // finish events.
        if (isViewModelNeedStartAndFinish()) {
            liveDataBusObserve(viewModel, requireActivity(), this)
        }
    }

    final override fun initViewModel() {
        // A shared view model is scoped to the activity, so sibling fragments get the same
        // instance.
        viewModel = if (sharedViewModel()) {
            initViewModel(requireActivity())
        } else {
            initViewModel(this)
        }
        viewModel.mIntent = requireActivity().intent
        // Observing with viewLifecycleOwner ties this to the view, which is why initViewModel runs
        // from onViewCreated and not earlier.
        viewModel.viewStatus.observe(
            viewLifecycleOwner
        ) {
            onStatusChanged(it)

        }
        // A value of 0, the default, skips binding; any positive id is set on the layout and bound
        // at once.
        if (variableId() > 0) {
            binding.setVariable(variableId(), viewModel)
            binding.executePendingBindings()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the view model must exist before initParam, initView and the observers
        // use it.
        initViewModel()
        initParam()
        initView(savedInstanceState)
        initUiChangeLiveData()
        initViewObservable()
        // The flag lives on the view model, so its initData runs once per instance, even when the
        // view is recreated or the instance is shared. The fragment's initData below runs on every
        // view creation.
        if (!viewModel.isInitData) {
            viewModel.initData()
            viewModel.isInitData = true
        }
        initData()
    }

    @CallSuper
    override fun onDestroyView() {
        // The loading dialog is dismissed before the view goes away.
        dismissLoadingDialog()
        super.onDestroyView()
        if (isRegisterEvent) {
            EventBusUtils.unregister(this)
        }
        removeLiveDataBus(this)
    }

    override fun onStart() {
        super.onStart()
        if (isRegisterEvent) EventBusUtils.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Reports the concrete subclass, so each screen is tracked under its own class.
        AnalyticsManager.getLifecycle().onResume(javaClass)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsManager.getLifecycle().onPause(javaClass)
    }

    @CallSuper
    protected open fun onStatusChanged(resource: Resource<*>?) {
        // A null resource, or any other status, is ignored. For example, LOADING shows the loading
        // dialog, SUCCESS hides it, and ERROR hides it and toasts the message.
        resource?.run {
            when (status) {
                Status.LOADING -> onLoading(message)
                Status.SUCCESS -> dismissLoadingDialog()
                Status.ERROR -> onError(message)
                else -> {

                }
            }
        }
    }

    protected open fun onError(msg: String?) {
        dismissLoadingDialog()
        // An error with an empty or null message closes the dialog without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }

    protected fun onLoading(title: String?) {
        showLoadingDialog(title)
    }

    /**
     * 显示加载对话框
     * @param title 对话框标题
     */
    protected fun showLoadingDialog(title: String?) {
        // An existing dialog is shown again only if hidden, so repeated LOADING states never stack
        // dialogs.
        if (mLoading != null) {
            if (mLoading?.isShowing == false) {
                mLoading?.show()
            }
        } else {
            mLoading = DialogCreator.createLoadingDialog(requireContext()).apply {
                show()
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        return DataBindingUtil.inflate(inflater, layoutId(), container, false)
    }

    /**
     * Exposes the fragment's arguments to IView code under the name bundle.
     */
    final override val bundle: Bundle? get() = arguments

    /**
     * Lets callers check that onCreateView has run before touching binding, which would otherwise
     * throw.
     */
    fun bindingIsInitialized() = ::binding.isInitialized

    abstract fun layoutId(): Int

    open fun sharedViewModel() = false

    open fun variableId() = 0
}
