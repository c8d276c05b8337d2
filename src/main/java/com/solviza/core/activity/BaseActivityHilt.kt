/*
 * Base activity that builds its screen in a fixed order in onCreate: portrait lock, status bar
 * style, view model, data-binding layout, then the subclass hooks. The view model's viewStatus
 * drives a lazily created loading dialog and error toasts. Event bus registration, enabled through
 * setRegisterEvent, happens in onStart and is undone in onDestroy. Pause and resume are reported
 * to AnalyticsManager.
 */
package com.solviza.core.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.dialog.DialogCreator
import com.solviza.argc.http.Status
import com.solviza.core.app.GlobalConfig
import com.solviza.core.base.ILoading
import com.solviza.core.base.IView
import com.solviza.core.lifecycle.AnalyticsManager
import com.solviza.core.utils.EventBusUtils
import com.solviza.core.utils.liveDataBusObserve
import com.solviza.core.utils.StatusBarUtils
import com.solviza.core.viewmodel.BaseViewModel

/**
 * @ClassName BaseActivityHilt
 * @description: 根类Activity
 */

abstract class BaseActivityHilt<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    IView<V, VM>, ILoading {

    /**
     * Assigned only in initBinding; bindingIsInitialized lets callers check before touching it.
     */
    lateinit var binding: V
        protected set

    lateinit var viewModel: VM
        protected set

    /**
     * Read in both onStart and onDestroy, so it must be set before onStart for registration and
     * unregistration to match.
     */
    private var isRegisterEvent: Boolean = false

    protected fun setRegisterEvent(boolean: Boolean) {
        isRegisterEvent = boolean
    }

    /**
     * Created on the first showLoadingDialog, reused afterwards, and dismissed in onDestroy.
     */
    protected var mLoading: Dialog? = null

    fun bindingIsInitialized(): Boolean = ::binding.isInitialized

    /**
     * Final, so the view model's mBundle always comes from the intent extras.
     */
    final override val bundle: Bundle?
        get() = intent.extras

    abstract fun layoutId(): Int

    /**
     * Returning 0 or less means initBinding sets no binding variable.
     */
    open fun variableId(): Int {
        return 0
    }

    @CallSuper
    override fun initUiChangeLiveData() {
        // LOADING shows the dialog, ERROR dismisses it and may toast, SUCCESS dismisses it, and
        // any other status is ignored.
        viewModel.viewStatus.observe(this, Observer {
            //双向绑定动态控制页面状态
            when (it.status) {
                Status.LOADING -> showLoadingDialog()
                Status.ERROR -> onError(it.message)
                Status.SUCCESS -> dismissLoadingDialog()
                else -> {}
            }
        })
        // The view model is subscribed through liveDataBusObserve only when
        // isViewModelNeedStartAndFinish returns true.
        if (isViewModelNeedStartAndFinish()) {
            viewModel.liveDataBusObserve(this)
        }
    }


    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        StatusBarUtils.statusBar(this, statusBarIsDark())
        // initViewModel must run before initBinding, which binds the view model into the layout;
        // initUiChangeLiveData needs the view model too.
        initViewModel()
        initParam()
        initBinding(layoutInflater, null)
        initView(savedInstanceState)
        initUiChangeLiveData()
        initViewObservable()
        initData()
    }

    protected open fun statusBarIsDark() = GlobalConfig.StatusBar.statusBarIsDark

    /**
     * A null or empty message still closes the dialog but shows no toast.
     */
    protected fun onError(msg: String?) {
        dismissLoadingDialog()
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy while its window still belongs to a live
        // activity.
        mLoading?.dismiss()
        super.onDestroy()
        binding.unbind()
        if (isRegisterEvent) {
            //解除订阅事件
            EventBusUtils.unregister(this)
        }
        removeLiveDataBus(this)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsManager.getLifecycle().onPause(javaClass)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.getLifecycle().onResume(javaClass)
    }

    override fun onStart() {
        super.onStart()
        if (isRegisterEvent) {
            //注册事件总线
            EventBusUtils.register(this)
        }
    }

    /**
     * 显示LoadingDialog
     */
    override fun showLoadingDialog() {
        if (mLoading == null) {
            // The dialog is created once per activity and reused on later calls.
            mLoading = DialogCreator.createLoadingDialog(this)
        }
        mLoading?.show()
    }

    /**
     * 关闭LoadingDialog
     */
    override fun dismissLoadingDialog() {
        mLoading?.dismiss()
    }

    final override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V {
        // Inflates the layout and sets it as the content view in one step.
        binding = DataBindingUtil.setContentView(this, layoutId())
        if (variableId() > 0) {
            binding.setVariable(variableId(), viewModel)
        }
        // Applies pending bound values at once, so initView sees a populated layout.
        binding.executePendingBindings()
        return binding
    }

    @CallSuper
    final override fun initViewModel() {
        viewModel = initViewModel(this)
        // The intent and bundle are set before viewModel.initData runs.
        viewModel.isInitData = true
        viewModel.mIntent = intent
        viewModel.mBundle = bundle
        viewModel.initData()
    }


}
