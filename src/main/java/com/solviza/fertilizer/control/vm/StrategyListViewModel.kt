/*
 * Loads irrigation strategies 15 per page and deletes single ones through ControlRepository,
 * reporting results through LiveData: groupList carries the page or an error, showAdd the footer
 * state and delete the removed item.
 */
package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.ListBody
import com.solviza.fertilizer.control.data.repository.ControlRepository

class StrategyListViewModel : BaseViewModel() {

    private val repository = ControlRepository()

    val groupList = MutableLiveData<Resource<PageBean<IrrigationStrategyDetailBean>>>()

    val showAdd = MutableLiveData<Boolean>()

    val delete = MutableLiveData<IrrigationStrategyDetailBean>()

    /**
     * Sends only the item's id. The handler passed third to launch posts that same item to delete,
     * and a failure only shows a toast.
     */
    fun delete(item: IrrigationStrategyDetailBean) {
        launch({
            val body = ControlCoreBody()
            body.id = item.id
            repository.deletedFarmIrrigationStrategy(body)
        }, {

        }, {
            delete.value = item
        }, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)

    }

    fun getIrrigationStrategyPage(index: Int) {
        launch({
            val body = ListBody()
            body.pageSize = 15
            body.pageNum = index
            repository.getIrrigationStrategyPage(body)
        }, {
            groupList.value = Resource.success(it)
            // An empty page sets showAdd to false. A failed load posts an error Resource with null
            // data instead of showing a toast.
            showAdd.value = it.list.isNotEmpty()
        }, null, { _, msg ->  groupList.value = Resource.error(msg, null)}, true)
    }

    fun showFooter(show: Boolean) {
        showAdd.value = show
    }
}
