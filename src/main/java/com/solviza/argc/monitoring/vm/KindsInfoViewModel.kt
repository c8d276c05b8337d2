/*
 * Reads a SearchKindBean from the bundle under "extra_data" and exposes it both as an
 * ObservableField for data binding and as LiveData. When the extra is absent, neither is set.
 */
package com.solviza.argc.monitoring.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solviza.argc.monitoring.bean.SearchKindBean
import com.solviza.core.viewmodel.BaseViewModel

/**
 * 种子品种 解析
 */
class KindsInfoViewModel : BaseViewModel() {


     var searchKindBean = MutableLiveData<SearchKindBean>()
      var task= ObservableField<SearchKindBean>()
    override fun initData() {
        val kitsBean =getParcelableFromBundle("extra_data") as SearchKindBean?
        kitsBean?.let {
            task.set(kitsBean)
            searchKindBean.value = kitsBean
        }
    }
}
