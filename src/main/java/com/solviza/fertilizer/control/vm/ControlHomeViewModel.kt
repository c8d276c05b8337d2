package com.solviza.fertilizer.control.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.bean.FarmBean
import com.solviza.fertilizer.control.bean.HomeNew
import com.solviza.fertilizer.control.bean.SystemBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody
import com.solviza.fertilizer.control.bean.body.EditSystemNameBody
import com.solviza.fertilizer.control.bean.body.ListBody
import com.solviza.fertilizer.control.bean.event.SystemEvent
import com.solviza.fertilizer.control.data.repository.ControlRepository
import com.solviza.fertilizer.control.data.repository.FarmDBRepository
import com.solviza.fertilizer.control.utils.countDownCoroutines
import com.solviza.fertilizer.control.utils.handleException
import com.solviza.iot.common.IotComponentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ControlHomeViewModel : BaseViewModel() {

    private val repository = ControlRepository()

    private val farmDBRepository = FarmDBRepository()

    val msgList = MutableLiveData<List<HomeNew>>()
    val msgMum = MutableLiveData<Int>()

    val systemList = MutableLiveData<List<SystemBean>>()

    val farmName = MutableLiveData<String>()

    val switchFarmData = MutableLiveData<Boolean>()

    //总未读数量 = 警告设备数量 + 未读消息数量
    /**
     * 警告设备数量
     */
    var alarmUnreadNum: Int = 0
    //未读任务消息数量
    var taskUnreadNum: Int = 0

    val farmList = MutableLiveData<List<FarmBean>>()

    override fun initData() {
        super.initData()
        ControlInitialize.mobile = getStringFromBundle("extra_phone")

        viewModelScope.launch(Dispatchers.IO) {
            val data = farmDBRepository.getFarms()
            farmList.postValue(data)
            // The farm chosen before, else the first one passed, is chosen as the farm switcher chooses one.
            val farm = data.firstOrNull { it.extFarmId == ControlInitialize.extFarmId } ?: data.firstOrNull() ?: return@launch
            ControlInitialize.extFarmId = farm.extFarmId
            ControlInitialize.farmType = farm.farmType
            ControlInitialize.businessType = farm.businessType ?: IotComponentProvider.getComponentManager().businessType
            farmName.postValue(farm.farmName)
            switchFarmData.postValue(true)
        }


    }

    private var startJob: Job? = null
    //每 60 秒刷新一次首页数据
    fun initStartCountdownJob() {
        if (switchFarmData.value == null) {
            return
        }

        startJob?.cancel()
        startJob = countDownCoroutines(Int.MAX_VALUE, 1000 * 60 * 1L, viewModelScope, {
            systemList()
            getAlarmEquipmentUnreadSize() //获取警告设备的数量
            getHomeMsg()
        }
            , {

            }, {

            })
    }


    private fun getHomeMsg() {
        launch({
            repository.getNewMessageList(ControlCoreBody())
        }, { list ->
            msgList.value = list
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
            msgList.value = arrayListOf()
        }, showLoading = false)
    }

    fun addSystem(name: String) {
        launch({
            repository.addSystem(EditSystemNameBody().apply {
                this.name = name
            })
        }, { systemBean ->
            ///创建成功
            EventBus.getDefault()
                .post(SystemEvent(2, systemBean.id, systemBean.name))
        }, complete = {
        }, error = { code, msg ->
            ToastUtils.showShort(msg)
        }, showLoading = true)
    }

    fun countdownJobStop() {
        startJob?.cancel()
    }

    fun getAlarmEquipmentUnreadSize() {
        viewModelScope.launch {
            try {
                val body = ControlCoreBody()
                //警告设备 未读数量
                val result = repository.getAlarmEquipmentUnreadSize(body)
                alarmUnreadNum = result.data


                //任务消息 未读数量

                val resultAlarm = repository.getTaskMessageUnreadSize(body)
                taskUnreadNum = resultAlarm.data.size


                msgMum.value = alarmUnreadNum + taskUnreadNum
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }

    fun systemList() {
        launch({
            repository.systemList(ListBody())
        }, { list ->


            systemList.value = list
        }, error = { code, msg ->
            systemList.value = ArrayList()


            ToastUtils.showShort(msg)
        })
    }

}
