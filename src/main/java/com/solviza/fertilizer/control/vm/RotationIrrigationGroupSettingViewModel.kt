/*
 * Loads the irrigation groups from the control repository into groupList as a success or error
 * resource, keeps showAdd in step with whether any group exists, and deletes a group by id, then
 * posts the removed item to delete for observers.
 */
package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.core.bean.PageBean
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.data.repository.ControlRepository

class RotationIrrigationGroupSettingViewModel : BaseViewModel() {
    val groupList = MutableLiveData<Resource<PageBean<GroupDetailBean>>>()

    val showAdd = MutableLiveData<Boolean>()

    fun irrigationGroupList() {
        launch({
            repository.irrigationGroupList(ControlCoreBody())
        }, {
            // The list comes back unpaged, so it is wrapped as page 1 of size 20 with total fixed
            // at 1; 35 groups still report total 1.
            val pageBean = PageBean<GroupDetailBean>()
            pageBean.let { p ->
                p.pageNum = 1
                p.pageSize = 20
                p.total = 1
                p.list = it
            }
            groupList.value = Resource.success(pageBean)
            // The add footer is shown only when at least one group exists
            showAdd.value = !pageBean.list.isEmpty()
        }, error = { code, msg ->
            groupList.value = Resource.error(msg, null)
        })
    }

    val delete = MutableLiveData<GroupDetailBean>()
    fun delete(item: GroupDetailBean) {
        launch({
            // The delete request body carries only the group's id.
            repository.delIrrigationGroup(ControlCoreBody().apply {
                this.id = item.id
            })
        }, {}, {
            delete.value = item
        }, { int, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }

    /**
     * Initialized at construction, so it is ready before any method runs.
     */
    private val repository = ControlRepository()

    /**
     * Lets the screen override the footer visibility that loading sets.
     */
    fun showFooter(show: Boolean) {
        showAdd.value = show
    }
}
