/*
 * Backs a screen that creates or edits an irrigation strategy for one irrigation system. initData
 * reads an optional strategy id from the bundle. initRequest then loads the water and fertilizer
 * pump lists, plus either the rotation group list for a new strategy or the strategy detail for an
 * existing one, and publishes each through LiveData. setStrategyData adopts a detail as
 * mStrategyBody, and generateIrrigationGroupList later rebuilds group rows from it so saved groups
 * come back selected, ordered and filled in. On save, saveIrrigationPlanExecute checks the inputs
 * in a fixed order and writes them into mStrategyBody, then saveFarmIrrigationStrategyRequest
 * sends it and calls finish.
 */
package com.solviza.fertilizer.control.vm

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.http.Resource
import com.solviza.center.widget.form.data.IData
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.bean.EquPumpBean
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanEquipmentDTO
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanGroupDTO
import com.solviza.fertilizer.control.bean.IrrigationChannelBean
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.bean.body.StrategyBody
import com.solviza.fertilizer.control.bean.body.SystemInfoBody
import com.solviza.fertilizer.control.bean.event.GroupEvent
import com.solviza.fertilizer.control.data.repository.ControlRepository
import com.solviza.fertilizer.control.utils.handleException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PolicyConfigurationViewModel2 : BaseViewModel() {

    var isSystem: Boolean = false

    /**
     * Null means a new strategy: it selects the add title, the save request over update, and
     * whether initRequest loads the group list or the strategy detail.
     */
    var mStrategyId: String? = null

    /**
     * Copied into the system-info request bodies and into mStrategyBody.irrigationSystemId in
     * initData and setStrategyData.
     */
    private var mSystemId: String? = null

    /** 水肥系统相关接口 */
    private val repository = ControlRepository()

    /**
     * 判断自定义或者模板
     */
    var mCustomIrrigationMode = ObservableBoolean(true)

    /**
     * 策略类型：1.灌溉策略;2.施肥灌溉策略
     */
    var mIrrigationStrategy = ObservableField("1")

    // 执行次数
    var mExecuteNumber: ObservableField<String> = ObservableField()

    /**
     * 策略名称
     */
    var mStrategyName: ObservableField<String> = ObservableField()


    var fertilizerWheelIrrigationGroup: ObservableField<String> = ObservableField()
    /** 水泵配置数据 */
    val mWaterPumpList = MutableLiveData<List<EquPumpBean>>()

    /** 施肥泵配置数据 */
    val mFertilizerPumpList = MutableLiveData<List<EquPumpBean>>()

    /** 通道配置数据*/
    val mPassagewayList = MutableLiveData<List<IrrigationChannelBean>>()

    /** 轮灌组数据*/
    val mWheelGroupList = MutableLiveData<List<IData>>()

    /** 策略数据详情 */
    val mStrategyDetail = MutableLiveData<IrrigationStrategyDetailBean>()

    /** 重置数据*/
    val mResetData = MutableLiveData<Boolean>()

    /** 更新执行策略*/
    val mUpdateStrategy = MutableLiveData<IrrigationStrategyDetailBean>()


    /**
     * 策略对象
     */
    var mStrategyBody = IrrigationStrategyDetailBean()

    /**
     * title
     */
    var title : ObservableField<String>  = ObservableField()

    /**
     * 灌溉时长，施肥前灌溉时长，施肥后灌溉时长，施肥时长一个都不能为空
     */
    private fun fieldVerificationOfRotatingIrrigationGroup(selectIrrigationGroupList: List<IData>?): Boolean {
        // 轮灌组
        val farmIrrigationPlanGroupDTOList: MutableList<FarmIrrigationPlanGroupDTO> =
            ArrayList()
        // 判断一个都不能空
        if (CollectionUtils.isEmpty(selectIrrigationGroupList)) {
            // An empty or null selection fails at once, before any group DTO is built.
            ToastUtils.showShort("请选择轮灌组")
            return false
        } else {
            // Each selected group becomes one DTO whose sort number is its 1-based position in the
            // selection, so the first selected group gets 1. The return statements inside these
            // forEach lambdas leave the whole function, so the first missing value stops
            // validation with its own message.
            selectIrrigationGroupList?.forEachIndexed { index, data ->
                val groupDTO = FarmIrrigationPlanGroupDTO()
                groupDTO.irrigationGroupSort = index + 1
                // The cast expects rows built by generateIrrigationGroupList; child 0 of each row
                // is the cover area, which is never validated.
                val selectBean = data as WheelGroupBean
                groupDTO.irrigationGroupId = selectBean.groupId
                selectBean.list?.forEachIndexed { cIndex, cData ->
                    val wheelGroupBean = cData as WheelGroupBean
                    // For strategy type 1 only child 1, the irrigation duration, is read; null,
                    // empty or "0" is rejected.
                    if (isIrrigationStrategy()) {
                        if (cIndex == 1) {
                            if (wheelGroupBean.value.isNullOrEmpty() ||  wheelGroupBean.value == "0") {
                                ToastUtils.showShort("请选择灌溉时长")
                                return false
                            }
                            groupDTO.irrigationDuration = wheelGroupBean.value
                        }
                    } else {
                        // For the fertilizer strategy, the before and after durations at children
                        // 1 and 2 reject only null or empty, so "0" is accepted, while the
                        // fertilization time at child 3 also rejects "0".
                        when (cIndex) {
                            1 -> {
                                if (wheelGroupBean.value.isNullOrEmpty()) {
                                    ToastUtils.showShort("请选择施肥前灌溉时长")
                                    return false
                                }
                                groupDTO.fertilizationBeforeDuration = wheelGroupBean.value
                            }
                            2 -> {
                                if (wheelGroupBean.value.isNullOrEmpty()) {
                                    ToastUtils.showShort("请选择施肥后灌溉时长")
                                    return false
                                }
                                groupDTO.fertilizationAfterDuration = wheelGroupBean.value
                            }
                            3 -> {
                                if (wheelGroupBean.value.isNullOrEmpty() || wheelGroupBean.value == "0") {
                                    ToastUtils.showShort("请选择施肥时长")
                                    return false
                                }
                                groupDTO.fertilizationDuration = wheelGroupBean.value
                            }
                        }
                    }
                }
                farmIrrigationPlanGroupDTOList.add(groupDTO)
            }
        }
        // 再次遍历集合，条件
        if (isIrrigationStrategy()) {
            if (farmIrrigationPlanGroupDTOList.find {
                    TextUtils.isEmpty(it.irrigationDuration)
                } != null) {
                ToastUtils.showShort("请完善轮灌组信息")
                return false
            }
        } else {
            if (farmIrrigationPlanGroupDTOList.find {
                    TextUtils.isEmpty(it.fertilizationBeforeDuration) ||
                        TextUtils.isEmpty(it.fertilizationAfterDuration) ||
                        TextUtils.isEmpty(it.fertilizationDuration)
                } != null) {
                ToastUtils.showShort("请完善轮灌组信息")
                return false
            }
        }
        // Only a fully valid selection replaces the group list on mStrategyBody; any earlier
        // return leaves the previous list in place.
        mStrategyBody.farmIrrigationPlanGroupDTOList = (farmIrrigationPlanGroupDTOList)
        return true
    }

    /**
     * 生成轮灌组集合信息
     */
    private fun generateIrrigationGroupList(list: List<WheelGroupBean>): List<IData>  {
        // An empty list is returned as is, with no child rows built.
        if (list.isNullOrEmpty()) return list
        // Every group gets fresh child rows on each call, so values entered earlier are dropped
        // and only the saved DTO values below are restored. Type 1 builds cover area plus
        // irrigation time; any other type builds cover area plus before, after and fertilization
        // times, in the child order the validator reads by index.
        list.forEach { wheelGroupBean ->
            wheelGroupBean.required = true
            if ("1" == mIrrigationStrategy.get()) {
                val coverAreaBean = WheelGroupBean()
                coverAreaBean.required = false
                coverAreaBean.groupName = "覆盖面积"
                coverAreaBean.value = wheelGroupBean.coverArea
                coverAreaBean.dataType = "0"
                coverAreaBean.unit = "亩"
                val irrigationTimeBean = WheelGroupBean()
                irrigationTimeBean.required = true
                irrigationTimeBean.groupName = "灌溉时长"
                irrigationTimeBean.hint = "请选择灌溉时长"
                irrigationTimeBean.unit = "分"
                irrigationTimeBean.dataType = "1"
                wheelGroupBean.list = listOf(coverAreaBean, irrigationTimeBean)
                irrigationTimeBean.isSelect = true
            } else {
                val coverAreaBean = WheelGroupBean()
                coverAreaBean.required = false
                coverAreaBean.groupName = "覆盖面积"
                coverAreaBean.value = wheelGroupBean.coverArea
                coverAreaBean.dataType = "0"
                coverAreaBean.unit = "亩"
                val before = WheelGroupBean()
                before.required = true
                before.groupName = "施肥前灌溉时长"
                before.hint = "请选择施肥前灌溉时长"
                before.unit = "分"
                before.isSelect = true
                before.dataType = "2"

                val after = WheelGroupBean()
                after.required = true
                after.groupName = "施肥后灌溉时长"
                after.hint = "请选择施肥后灌溉时长"
                after.unit = "分"
                after.isSelect = true
                after.dataType = "3"

                val time = WheelGroupBean()
                time.required = true
                time.groupName = "施肥时长"
                time.hint = "请选择施肥时长"
                time.unit = "分"
                time.isSelect = true
                time.dataType = "4"
                wheelGroupBean.list = listOf(coverAreaBean, before, after, time)
            }
        }

        // dataList starts in server order; the loop below moves each group saved in mStrategyBody
        // to the index it has in the saved DTO list.
        val dataList = ArrayList<IData>()
        dataList.addAll(list)
        // Sorting by saved position, with -1 for unsaved groups, makes the inserts happen in
        // rising index order so each lands where intended. Example: server order A, B, C and saved
        // order C, A give processing order B, C, A; C moves to index 0 giving C, A, B, then A is
        // removed and reinserted at index 1, leaving C, A, B.
        list.sortedBy { bean ->
            mStrategyBody.farmIrrigationPlanGroupDTOList?.indexOfFirst { it.irrigationGroupId == bean.groupId } ?: -1
        }.forEach { selectBean ->
            mStrategyBody.farmIrrigationPlanGroupDTOList?.forEachIndexed { index, item ->
                if (selectBean.groupId == item.irrigationGroupId) {

                    dataList.remove(selectBean)
                    dataList.add(index, selectBean)

                    // Saved groups are marked selected and every child value, cover area included,
                    // is copied from the saved DTO by child position.
                    selectBean.isSelect = true
                    selectBean.list?.forEachIndexed { cIndex, cData ->
                        val wheelGroupBean = cData as WheelGroupBean
                        if ("1" == mIrrigationStrategy.get()) {
                            when (cIndex) {
                                0 -> {
                                    wheelGroupBean.value = item.coverArea
                                }
                                1 -> {
                                    wheelGroupBean.value = item.irrigationDuration
                                }
                            }
                        } else {
                            when (cIndex) {
                                0 -> {
                                    wheelGroupBean.value = item.coverArea
                                }
                                1 -> {
                                    wheelGroupBean.value = item.fertilizationBeforeDuration
                                }
                                2 -> {
                                    wheelGroupBean.value = item.fertilizationAfterDuration
                                }
                                3 -> {
                                    wheelGroupBean.value = item.fertilizationDuration
                                }
                            }
                        }
                    }
                }
            }
        }
        // Groups that are not selected keep only the cover area at child 0; every value from index
        // 1 on is cleared.
        dataList.forEach {
            if (!it.isSelect) {
                it.list?.forEachIndexed { index, data ->
                    if (index > 0) {
                        (data as WheelGroupBean).value = null
                    }
                }
            }
        }
        return dataList
    }

    /**
     * 初始化写死的通道数
     */
    fun getChannelData() {
        // A single fixed channel, preselected with value "1", is the only channel offered.
        mPassagewayList.value = arrayListOf(IrrigationChannelBean().apply {
            label = "通道1"
            isSelect = true
            value = "1"
        })
    }

    override fun initData() {
        super.initData()
        // The bundle value under "extra_data" is the strategy id; when it is absent the title
        // reads as adding a new strategy.
        mStrategyId = getStringFromBundle("extra_data")
        isSystem = false
        mStrategyBody.irrigationSystemId = mSystemId
        title.set(if (mStrategyId != null) "编辑策略" else "新增策略")

        mStrategyBody.checkSaveStrategy = "0"
    }

    /**
     * 首次请求数据
     */
    fun initRequest() {
        // The channel list is filled before the loading state is shown and outside the coroutine.
        getChannelData()
        viewStatus.value = Resource.loading(null)
        // The requests run one after another in a single coroutine. A response that is not
        // successful only shows its message and the next request still runs, while a thrown
        // exception skips every remaining request and goes to handleException.
        viewModelScope.launch {
            try {
                // 请求水泵列表
                var systemRequestBody = SystemInfoBody()
                systemRequestBody.systemId = mSystemId
                // One body is reused: type "86" fills the water pump list, then the same body with
                // type "87" fills the fertilizer pump list.
                systemRequestBody.equTypeId = "86"
                val waterPumpResponse =
                    repository.findFarmIrrigationEquipmentList(systemRequestBody)
                if (waterPumpResponse.isSuccessful) {
                    mWaterPumpList.value = (waterPumpResponse.data)
                } else {
                    ToastUtils.showShort(waterPumpResponse.message)
                }
                // 请求施肥泵列表
                systemRequestBody.equTypeId = "87"
                val fertilizerPumpResponse =
                    repository.findFarmIrrigationEquipmentList(systemRequestBody)
                if (fertilizerPumpResponse.isSuccessful) {
                    mFertilizerPumpList.value = (fertilizerPumpResponse.data)
                } else {
                    ToastUtils.showShort(fertilizerPumpResponse.message)
                }
                // A new strategy loads the group list here; an existing one loads only the
                // strategy detail, not the group list.
                if (mStrategyId == null) {
                    // 请求轮灌组列表
                    systemRequestBody = SystemInfoBody()
                    systemRequestBody.systemId = mSystemId
                    val wheelGroupResponse =
                        repository.findFarmIrrigationGroupList(systemRequestBody)
                    if (wheelGroupResponse.isSuccessful) {
                        mWheelGroupList.value = (generateIrrigationGroupList(wheelGroupResponse.data))
                    } else {
                        ToastUtils.showShort(wheelGroupResponse.message)
                    }
                } else {
                    val strategy = StrategyBody()
                    strategy.strategyId = mStrategyId
                    // 请求策略详情
                    val strategyResponse =
                        repository.getStrategyDetail(strategy)
                    if (strategyResponse.isSuccessful) {
                        mStrategyDetail.value = (strategyResponse.data)
                    } else {
                        ToastUtils.showShort(strategyResponse.message)
                    }
                }
            } catch (e: Exception) {
                handleException(e)
            } finally {
                // The loading state ends in finally, so it clears after success, failed responses
                // and exceptions alike.
                viewStatus.value = Resource.success(null)
            }
        }
    }

    /**
     * 重置
     */
    fun resetData() {
        // The body is reset first, so the group refetch at the end rebuilds rows from whatever
        // group list resetData leaves on it.
        mStrategyBody.resetData()
        mWaterPumpList.value?.forEach {
            it.isSelect = false
        }
        mFertilizerPumpList.value?.forEach {
            it.isSelect = false
        }
        // Child 0, the cover area, is kept; only the duration values are cleared.
        mWheelGroupList.value?.forEach {
            it.isSelect = false
            it.list?.forEachIndexed { index, data ->
                if (index > 0 && data is WheelGroupBean) {
                    data.value = null
                }
            }
        }
        mExecuteNumber.set("")
        findIrrigationGroupList()
        mResetData.value = true
    }

    /**
     * 保存灌溉策略 无返回值
     */
    fun saveFarmIrrigationStrategyRequest() {

        // Both lists are read out first so they can be put back under the keys equList and
        // groupList; the round trip through a fastjson string gives a separate mutable JSONObject
        // holding every other field of mStrategyBody.
        val farmIrrigationPlanEquipmentDTOList =
            mStrategyBody.farmIrrigationPlanEquipmentDTOList
        val farmIrrigationPlanGroupDTOList =
            mStrategyBody.farmIrrigationPlanGroupDTOList
        val strategyJson: JSONObject = JSON.parseObject(JSON.toJSONString(mStrategyBody))
        strategyJson.remove("farmIrrigationPlanEquipmentDTOList")
        strategyJson.remove("farmIrrigationPlanGroupDTOList")
        strategyJson["equList"] = farmIrrigationPlanEquipmentDTOList
        strategyJson["groupList"] = farmIrrigationPlanGroupDTOList

        // The request block picks save when mStrategyId is null and update otherwise; the later
        // callback posts a GroupEvent so group pages refresh and then closes the screen, while an
        // error only shows its message.
        launch({
            val body = HttpUtils.createBody(strategyJson)
            if (mStrategyId == null) {
                repository.saveFarmIrrigationStrategy(body)
            } else {
                repository.updateFarmIrrigationStrategy(body)
            }
        }, {
        }, {
            // 通知轮灌组相关页面刷新
            EventBus.getDefault().post(GroupEvent())
            finish()
        }, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }


    /**
     * Checks the form in a fixed order and stops at the first problem with a toast: water pump,
     * then for fertilizer strategies the fertilizer pump and channel, then groups, execute count
     * and name. Mode, type and the equipment list are written to mStrategyBody before later checks
     * run, so a failed check still leaves those fields changed. The request is sent only when
     * every check passes.
     */
    fun saveIrrigationPlanExecute(selectIrrigationGroupList: List<IData>?) {
        mStrategyBody.irrigationMode = if (mCustomIrrigationMode.get() == true) "1" else "2"
        mStrategyBody.strategyType = mIrrigationStrategy.get()
        val isIrrigationStrategy = isIrrigationStrategy()
        // 设备关联信息
        val euDtoList: MutableList<FarmIrrigationPlanEquipmentDTO> = ArrayList()

        // Only the first selected water pump is used, even if several are marked.
        val selectWater = mWaterPumpList.value?.firstOrNull { it.isSelect }
        // 判断一个都不能空
        if (selectWater == null) {
            ToastUtils.showShort("请选择水泵")
            return
        } else {
            val equipmentDTO = FarmIrrigationPlanEquipmentDTO()
            equipmentDTO.equipmentId = selectWater.equipmentId
            equipmentDTO.equTypeId = selectWater.equTypeId
            euDtoList.add(equipmentDTO)
        }

        if (!isIrrigationStrategy) {
            // 获取施肥泵
            val selectFertilizer = mFertilizerPumpList.value?.firstOrNull { it.isSelect }
            // 判断一个都不能空
            if (selectFertilizer == null) {
                ToastUtils.showShort("请选择施肥泵")
                return
            } else {
                val equipmentDTO = FarmIrrigationPlanEquipmentDTO()
                equipmentDTO.equipmentId = selectFertilizer.equipmentId
                equipmentDTO.equTypeId = selectFertilizer.equTypeId

                // 通道
                val selectPassageway = mPassagewayList.value?.filter { it.isSelect}
                // A null channel list passes this check and leaves passageway null, while an empty
                // selection is rejected. Selected values are joined with commas, so the single
                // fixed channel gives "1".
                if (selectPassageway!= null && selectPassageway.isEmpty()) {
                    ToastUtils.showShort("请选择通道")
                    return
                }
                equipmentDTO.passageway = selectPassageway?.joinToString(",") {
                    it.value ?: ""
                }
                euDtoList.add(equipmentDTO)
            }
        }
        mStrategyBody.farmIrrigationPlanEquipmentDTOList = (euDtoList)

        // 轮灌组
        if (!fieldVerificationOfRotatingIrrigationGroup(selectIrrigationGroupList)) {
            // 没有通过校验表单
            return
        }

        // 判断执行次数是否为空，执行次数不能为0
        val executeNumber = mExecuteNumber.get()
        // Empty, "0" and text that is not an integer are turned away here.
        if (executeNumber.isNullOrEmpty() || executeNumber == "0" || executeNumber.toIntOrNull() == null) {
            ToastUtils.showShort("请输入有效的执行次数")
            return
        } else {
            mStrategyBody.executeNumber = executeNumber.toInt()
        }

        // 判断策略名是否为空，空格当成空白字符处理
        val trimmedName = mStrategyName.get()?.trim()
        if (trimmedName.isNullOrEmpty()) {
            ToastUtils.showShort("请输入策略名称")
            return
        } else {
            // The blank check uses the trimmed text, but the stored name is the untrimmed field
            // value, so "  a " is saved with its spaces.
            mStrategyBody.strategyName = mStrategyName.get()
        }
        saveFarmIrrigationStrategyRequest()
    }

    /**
     * A null detail is ignored. Otherwise the detail object itself becomes mStrategyBody, so later
     * writes in this class go into it and generateIrrigationGroupList reads its saved groups.
     */
    fun setStrategyData(data: IrrigationStrategyDetailBean?) {
        if (data == null) return
        mStrategyBody = data
        // 策略名称
        mStrategyName.set(data.strategyName)
        mStrategyBody.irrigationSystemId = mSystemId
        mIrrigationStrategy.set(data.strategyType)
        // The strategy id comes from the equipment entries; when several carry a non-empty id, the
        // last one wins.
        data.farmIrrigationPlanEquipmentDTOList?.forEach { euDto ->
            if (!euDto.irrigationStrategyId.isNullOrEmpty()) {
                // 策略ID
                mStrategyBody.irrigationStrategyId = euDto.irrigationStrategyId
            }
            // Each pump list marks entries whose equipmentId matches and clears the rest, with
            // type "86" going to the water pumps and "87" to the fertilizer pumps, the same ids
            // the requests use. If a list is still null, no pump is marked, so the pump lists need
            // to be loaded before this runs.
            when (euDto.equTypeId) {
                "86" -> {
                    // 设置选择水泵
                    mWaterPumpList.value?.forEach { it.isSelect = it.equipmentId == euDto.equipmentId }
                }
                "87" -> {
                    // 设置选择的施肥泵
                    mFertilizerPumpList.value?.forEach { it.isSelect = it.equipmentId == euDto.equipmentId }
                }
            }
        }

        // 执行次数
        mExecuteNumber.set(mStrategyBody.executeNumber.toString())

        // 刷新执行策略的数据
        mUpdateStrategy.value = mStrategyBody

    }

    /**
     * 是否是灌溉策略
     */
    private fun isIrrigationStrategy(): Boolean {
        // Type "1" is the irrigation-only strategy per the mIrrigationStrategy comment; any other
        // value, null included, is handled as fertilizer irrigation and needs the fertilizer pump,
        // channel and three durations.
        return "1" == mIrrigationStrategy.get()
    }

    /**
     * 获取施肥泵列表
     */
    fun findFertilizerPumpList() {
        // Each find method refetches one list through the base class launch helper and replaces
        // the matching LiveData, showing the message on error.
        launch({
            val body = SystemInfoBody()
            body.systemId = mSystemId
            body.equTypeId = "87"
            repository.findFarmIrrigationEquipmentList(body)
        }, {
            mFertilizerPumpList.value = it
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }

    /**
     * 获取轮灌组列表
     */
    fun findIrrigationGroupList() {
        launch({
            val body = SystemInfoBody()
            body.systemId = mSystemId
            repository.findFarmIrrigationGroupList(body)
        }, {
            // The list passes through generateIrrigationGroupList, so groups saved in
            // mStrategyBody come back selected, in saved order and with their values.
            mWheelGroupList.value = (generateIrrigationGroupList(it))
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }

    /**
     * 获取水泵列表
     */
    fun findWaterPumpList() {
        launch({
            val body = SystemInfoBody()
            body.systemId = mSystemId
            body.equTypeId = "86"
            repository.findFarmIrrigationEquipmentList(body)
        }, {
            mWaterPumpList.value = (it)
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }

    /**
     * 获取策略详情
     */
    fun getStrategyDetail(strategyId: String?) {
        // Unlike initRequest, this takes the id as an argument and leaves mStrategyId unchanged.
        launch({
            val body = StrategyBody()
            body.strategyId = strategyId
            repository.getStrategyDetail(body)
        }, {
            mStrategyDetail.value = (it)
        }, null, { _, msg ->
            ToastUtils.showShort(msg)
        }, true)
    }
}
