/*
 * Backs a screen that creates or edits an irrigation group and picks its equipment. initData
 * chooses the mode from the bundle's "extra_id": with an id it loads the group detail into body
 * and selectedList, and without one it starts an empty selection and lists unbound equipment of
 * type "0". getUnboundEquipment fills toBeSelectedList and reads repositoryGroupType, which the
 * detail load sets. save sends body with the ids from equipmentListTemp, then posts a GroupEvent
 * over EventBus and finishes.
 */
package com.solviza.fertilizer.control.vm

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.IrrigationGroupBody
import com.solviza.fertilizer.control.bean.event.GroupEvent
import com.solviza.fertilizer.control.data.repository.ControlRepository
import org.greenrobot.eventbus.EventBus

class SelectValveViewModel : BaseViewModel() {

    private val repository = ControlRepository()

    //编辑已绑定的设备
    val selectedList: MutableLiveData<MutableList<EquipmentBean>> = MutableLiveData()

    //可选的未绑定设备列表
    val toBeSelectedList: MutableLiveData<MutableList<EquipmentBean>> = MutableLiveData()

    //标题
    val title = ObservableField<String>()
    /**
     * Receives the loaded group's type through postValue once the detail request returns.
     */
    val switchIrrigateType = MutableLiveData<String>()
    /**
     * Null means a new group; set only in initData, it decides whether save inserts or edits.
     */
    var groupId: String? = null
    /**
     * Group type as loaded from the server; stays null for a new group, so the id check in
     * getUnboundEquipment passes.
     */
    var repositoryGroupType: String? = null

    @Bindable
    val body = ObservableField(IrrigationGroupBody())

    var editFirstState: Int = 1

    /**
     * 保存时提交的已选设备
     */
    var equipmentListTemp: ArrayList<EquipmentBean> = ArrayList()

    override fun initData() {
        super.initData()
        groupId = getStringFromBundle("extra_id")
        if (groupId != null) {
            irrigationGroupDetail()
            title.set("编辑轮灌组")
        } else {
            selectedList.value = mutableListOf()
            title.set("新增轮灌组")
            getUnboundEquipment(groupId, "0")
        }
    }

    //获取轮灌组详情
    private fun irrigationGroupDetail() {
        launch({
            val requestBody = ControlCoreBody()
            requestBody.id = groupId
            repository.irrigationGroupDetail(requestBody)
        }, {
            // Fields are copied into the existing body instance rather than replacing it, and
            // notifyPropertyChanged(BR.body) then refreshes its bindings.
            body.get()?.apply {
                this.desc = it.desc
                this.name = it.name
                this.id = groupId
                this.groupType = it.groupType
                repositoryGroupType=it.groupType
                switchIrrigateType.postValue(it.groupType)
                //修改状态时默认的方式
                this@SelectValveViewModel.selectedList.value = it.equipmentList
                notifyPropertyChanged(BR.body)
            }
        }, {}, { _, msg ->
            ToastUtils.showShort(msg)
        })
    }


    //获取未绑定的设备
    fun getUnboundEquipment(groupId: String?, switchGroupType: String?) {
        launch({
            val request = IrrigationGroupBody()

            // The group id is sent only when the requested type matches the loaded one or none was
            // loaded. For example, with loaded type "1", a switch to "0" omits the id, and asking
            // for "1" again includes it.
            if (switchGroupType == repositoryGroupType || TextUtils.isEmpty(repositoryGroupType)){
                request.id = groupId
            }

            request.groupType = switchGroupType
            repository.getUnboundEquipment(request)
        }, {
            toBeSelectedList.value = it
        }, {}, { _, msg ->
            ToastUtils.showShort(msg)
        })
    }


    /**
     * 保存：无 groupId 时新增，否则编辑
     */
    fun save() {
        if (groupId == null) {
            insert()
        } else {
            edit()
        }
    }

    /**
     * 新增轮灌组
     */
    private fun insert() {
        val bodyFinal = body.get() ?: return
        // A new group with no type chosen is saved as type "0".
        if (body.get()?.groupType.isNullOrEmpty())
            body.get()?.groupType = "0"
        val ids =   equipmentListTemp.map {
            it.equipmentId
        }
        // The size of this id list is also sent in the event as a string, so an empty selection
        // reports "0".
        val equipmentIds = ArrayList(ids)
        bodyFinal.equipmentIdList = equipmentIds
        launch({
            repository.saveIrrigationGroup(bodyFinal)
        }, {
            // Event code 2 carries the value returned by the save request as the group id. The
            // edit path uses code 0 with bodyFinal.id instead.
            EventBus.getDefault().post(
                GroupEvent(
                    2,
                    it,
                    bodyFinal.name,
                    bodyFinal.groupType,
                    equipmentIds.size.toString()
                )
            )
            finish()
        }, {}, { _, msg ->
            ToastUtils.showShort(msg)
        })
    }

    /**
     * 编辑轮灌组
     */
    private fun edit() {
        //修改轮灌组信息
        val bodyFinal = body.get() ?: return
        val ids =   equipmentListTemp.map {
            it.equipmentId
        }
        val equipmentIds = ArrayList(ids)
        bodyFinal.equipmentIdList = equipmentIds
        // Unlike insert, the second lambda here is empty, and the event and finish sit in the
        // third lambda passed to launch.
        launch({
            repository.updateIrrigationGroup(bodyFinal)
        }, {}, {
            EventBus.getDefault().post(
                GroupEvent(
                    0,
                    bodyFinal.id,
                    bodyFinal.name,
                    bodyFinal.groupType,
                    equipmentIds.size.toString()
                )
            )
            finish()
        }, { _, msg ->
            ToastUtils.showShort(msg)
        })
    }

}
