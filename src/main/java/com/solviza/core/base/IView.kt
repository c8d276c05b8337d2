/*
 * Defines the setup steps a screen implements: inflating its binding, building views, wiring
 * observers, loading data and reading passed parameters. The default initViewModel derives the
 * ViewModel class from the implementing class's superclass type arguments, falling back to
 * BaseViewModel, and hands it this view's bundle. Bus subscriptions are torn down per lifecycle
 * owner.
 */
package com.solviza.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.solviza.core.app.GlobalConfig
import com.solviza.core.bus.LiveDataBus
import com.solviza.core.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface IView<V:ViewBinding, VM: BaseViewModel>: IArgumentsFromBundle {
    /**
     * 初始化root view
     */
    fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): V

    fun initView(savedInstanceState: Bundle?)

    fun initViewObservable() {}

    fun initData() {}

    /**
     * 初始化界面传递过来的参数
     */
    fun initParam() {}

    /**
     * 按第二个泛型参数创建ViewModel，取不到时使用BaseViewModel
     */
    fun initViewModel(viewModelStoreOwner: ViewModelStoreOwner):VM{
        // Reads the type arguments the concrete class's superclass was declared with; for a screen
        // extending Base<MyBinding, MyVM>, index 1 yields MyVM.
        val genericSuperclass = this.javaClass.genericSuperclass
        var realType: Type? = null
        if (genericSuperclass is ParameterizedType) {
            realType = genericSuperclass.actualTypeArguments[1]
        }
        val clazz: Class<out BaseViewModel>
        // A type variable or nested generic type is not a Class, so it also falls back to
        // BaseViewModel.
        if (null == realType || realType !is Class<*>) {
            clazz = BaseViewModel::class.java
        } else {
            clazz = realType as Class<out BaseViewModel>
        }
        val viewModel =
            ViewModelProvider(viewModelStoreOwner).get(clazz) as VM
        viewModel.mBundle = this.bundle
        return viewModel
    }
    fun initViewModel()

    /**
     * 与VM相关的东东
     */
    fun initUiChangeLiveData()

    /**
     * @return ViewModel 是否需要 start/finish，取全局配置
     */
    fun isViewModelNeedStartAndFinish(): Boolean = GlobalConfig.StartAndFinish.gIsViewModelNeedStartAndFinish

    /**
     * 移除某页面的所所有订阅
     */
    fun removeLiveDataBus(owner: LifecycleOwner) {
        LiveDataBus.removeObserve(owner)
        // Sticky observers are removed by this view itself rather than by the owner passed in.
        LiveDataBus.removeStickyObserver(this@IView)
    }

}
