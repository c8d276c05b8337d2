/*
 * Loads the bound and bindable equipment and groups for one system id and publishes them through
 * LiveData, then saves the chosen bound sets. initData reads the id from the bundle and starts
 * both loads. Bindable equipment is sorted into type buckets kept in unGroupList, and groupAddData
 * and groupRemoveData then change those buckets. saveSystem sends ids read from selectEquipment
 * and selectGroup, so both loads must have delivered before it does anything.
 */
package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.GroupEquBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.SaveSystemEquBody
import com.solviza.fertilizer.control.data.repository.ControlRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectDeviceViewModel : BaseViewModel() {
    /**
     * Set by initData from the bundle key "extra_id" and sent as the id of every repository
     * request.
     */
    var systemId: String? = null
    private val repository = ControlRepository()
    val selectEquipment = MutableLiveData<List<EquipmentBean>?>()
    val unSelectEquipment = MutableLiveData<List<GroupEquBean>?>()
    /**
     * Holds the type buckets in the fixed order 86, 87, 88. The index lookups below rely on that
     * order, and the bucket objects are reused across loads.
     */
    val unGroupList = mutableListOf<GroupEquBean>()
    val selectGroup = MutableLiveData<List<GroupDetailBean>?>()
    val unSelectGroup = MutableLiveData<List<GroupDetailBean>?>()


    /**
     * On the first call it creates the three buckets. On later calls it only empties them, so the
     * same bucket objects persist. Equipment whose equTypeId is not 86, 87 or 88 is dropped.
     */
    private fun parseBindAble(list: List<EquipmentBean>?): MutableList<GroupEquBean> {
        if (unGroupList.isEmpty()) {
            unGroupList.add(
                GroupEquBean(
                    "水泵",
                    "86"
                )
            )
            unGroupList.add(
                GroupEquBean(
                    "施肥泵",
                    "87"
                )
            )
            unGroupList.add(
                GroupEquBean(
                    "阀门",
                    "88"
                )
            )
        } else {
            unGroupList.forEach {
                it.list.clear()
            }
        }
        // For null or empty input it returns an empty list, while the buckets stay cleared.
        if (list.isNullOrEmpty()) return mutableListOf()
        list.forEach{
            when (it.equTypeId) {
                "86" -> unGroupList[0].addEquBean(it)
                "87" -> unGroupList[1].addEquBean(it)
                "88" -> unGroupList[2].addEquBean(it)
            }
        }
        // For two type-86 items and one type-88 item, this returns two buckets: index 0 with two
        // items and index 2 with one.
        return unGroupList.filter { it.list.isNotEmpty() }.toMutableList()
    }

    fun groupAddData(bean: EquipmentBean): MutableList<GroupEquBean> {
        unGroupList.forEach {
            when (bean.equTypeId) {
                "86" -> unGroupList[0].addEquBean(bean)
                "87" -> unGroupList[1].addEquBean(bean)
                "88" -> unGroupList[2].addEquBean(bean)
            }
        }
        return unGroupList.filter { it.list.isNotEmpty() }.toMutableList()
    }

    /**
     * Removes the bean from every bucket, matching by list equality rather than by type.
     */
    fun groupRemoveData(bean: EquipmentBean): MutableList<GroupEquBean> {
        unGroupList.forEach {
            it.list.remove(bean)
        }
        return unGroupList.filter { it.list.isNotEmpty() }.toMutableList()
    }

    override fun initData() {
        super.initData()
        systemId = getStringFromBundle("extra_id")
        viewModelScope.launch(Dispatchers.IO) {
            getFarmEquipmentDistribution()
            getBindableGroupList()
        }
    }

    fun saveSystem() {
        // Returns silently unless both bound lists have been delivered.
        val groups = selectGroup.value ?: return
        val equip = selectEquipment.value ?: return
        val body = SaveSystemEquBody().apply {
            // Ids are taken from the current bound lists, so they must hold the user's final
            // selection.
            equIds = equip.map { it.equipmentId }
            groupIds = groups.map { it.id }
            id = systemId
        }
        launch(
            {
                repository.saveSystemEqu(body)
            },
            {
            },
            {
                finish(10)
            },
            { _, msg ->
                ToastUtils.showShort(msg)
            },
            true
        )
    }

    //获取可绑定分组信息
    fun getBindableGroupList() {
        launch(
            {
                repository.getBindableGroupList(ControlCoreBody().apply { id = systemId })
            },
            success = {
                selectGroup.value = it.bound
                unSelectGroup.value = it.bindable
            },
            error = { _, msg ->
                ToastUtils.showShort(msg)
            }
        )
    }


    fun getFarmEquipmentDistribution() {
        launch(
            {
                repository.getBindableEquList(ControlCoreBody().apply { id = systemId })
            },
            success = {
                selectEquipment.value = it.bound
                unSelectEquipment.value = parseBindAble(it.bindable)
            },
            error = { _, msg ->
                ToastUtils.showShort(msg)
            }
        )
    }

}
