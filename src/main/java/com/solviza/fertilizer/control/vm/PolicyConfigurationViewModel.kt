/*
 * This view model backs a screen that builds an irrigation or fertilization plan for one
 * irrigation system and then submits it. Pumps, channels and groups are fetched through
 * ControlRepository into LiveData, and the user's choices are kept as isSelect flags and row
 * values on those items. saveIrrigationPlanExecute checks these choices in a fixed order and
 * copies them into mStrategyBody before posting it. mStrategyBody is shared state: initData seeds
 * it, setStrategyData replaces it, and generateIrrigationGroupList reads its group list to restore
 * order and values. initData must run before any fetch, because every request reads mSystemId.
 */
package com.solviza.fertilizer.control.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.center.widget.form.data.IData
import com.solviza.core.utils.HttpUtils
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.bean.EquPumpBean
import com.solviza.fertilizer.control.bean.ExecResultBean
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanEquipmentDTO
import com.solviza.fertilizer.control.bean.FarmIrrigationPlanGroupDTO
import com.solviza.fertilizer.control.bean.IrrigationChannelBean
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.bean.StrategyListBean
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.bean.body.StrategyBody
import com.solviza.fertilizer.control.bean.body.SystemInfoBody
import com.solviza.fertilizer.control.bean.event.GroupEvent
import com.solviza.fertilizer.control.data.repository.ControlRepository
import org.greenrobot.eventbus.EventBus

/**
 * Each fetch runs through BaseViewModel.launch with a loading indicator and shows the error
 * message as a toast; only the two submit paths write mCommitStrategy.
 */
class PolicyConfigurationViewModel : BaseViewModel() {

    internal val repository = ControlRepository()
    var mHasLastExecStrategy = ObservableBoolean()
    /**
     * true is sent as irrigationMode "1" and false as "2"; mode "2" cannot be submitted until
     * mStrategyDetail holds a strategy.
     */
    var mCustomIrrigationMode = ObservableBoolean(true)

    /**
     * 轮灌策略1   其他为施肥策略
     */
    var mIrrigationStrategy = ObservableField("1")
    /**
     * Kept as text from the input; saveIrrigationPlanExecute rejects it unless it parses as an
     * integer and is not the literal "0".
     */
    var mExecuteNumber = ObservableField<String>()

    /**
     * 是否保存策略名称
     */
    var mSaveStrategyName = ObservableBoolean()
    /**
     * Required only while mSaveStrategyName is on, but it is copied into the body on every submit.
     */
    var mStrategyName = ObservableField<String>()

    /**
     * For all pump and channel lists, the selection lives in each item's isSelect flag, not in a
     * separate field.
     */
    val mWaterPumpList = MutableLiveData<List<EquPumpBean>>()
    val mFertilizerPumpList = MutableLiveData<List<EquPumpBean>>()
    val mPassagewayList = MutableLiveData<List<IrrigationChannelBean>>()
    /**
     * Each entry is a WheelGroupBean whose own list has the coverage-area row at index 0, followed
     * by one to three duration rows depending on the strategy type.
     */
    val mWheelGroupList = MutableLiveData<List<IData>>()

    val mStrategyList = MutableLiveData<List<StrategyListBean>>()
    val mStrategyDetail = MutableLiveData<IrrigationStrategyDetailBean>()
    /**
     * Filled only by getSystemLastTimeStrategy.
     */
    val mLastConfigStrategyDetail = MutableLiveData<IrrigationStrategyDetailBean>()
    /**
     * Emits the adopted body after setStrategyData.
     */
    val mUpdateStrategy = MutableLiveData<IrrigationStrategyDetailBean>()
    /**
     * Request body being assembled; setStrategyData swaps in a different object, so a reference
     * taken earlier no longer points at what will be sent.
     */
    var mStrategyBody = IrrigationStrategyDetailBean()
    /**
     * Holds the result on success and null after a failed submit.
     */
    val mCommitStrategy = MutableLiveData<ExecResultBean>()
    val mResetData = MutableLiveData<Boolean>()
    /**
     * Read from the "extra_id" bundle entry in initData.
     */
    private var mSystemId: String? = null

    /**
     * Builds one fixed channel, preselected with value "1", so a fertilization submit sends
     * passageway "1" unless the item gets deselected.
     */
    fun getChannelData() {
        mPassagewayList.value = mutableListOf<IrrigationChannelBean>()
                .apply {
                    add(IrrigationChannelBean().apply {
                        label = "通道1"
                        isSelect = true
                        value = "1"
                    })
                }
    }

    override fun initData() {
        super.initData()
        mSystemId = getStringFromBundle("extra_id")
        mStrategyBody.irrigationSystemId = mSystemId
        // Stays "0" until a submit or setStrategyData sets it from the save-name switch.
        mStrategyBody.checkSaveStrategy = "0"
    }

    /**
     * 重置数据
     */
    fun resetData() {
        // Only selections and typed values are cleared; the fetched lists stay loaded.
        mStrategyBody.resetData()
        mWaterPumpList.value?.forEach { it.isSelect = false }
        mFertilizerPumpList.value?.forEach { it.isSelect = false }
        // Index 0 of each sublist is the coverage area, which is kept; only the duration rows are
        // emptied.
        mWheelGroupList.value?.forEach {
            it.isSelect = false
            it.list?.forEachIndexed { index, iData ->
                if (index > 0 && iData is WheelGroupBean) {
                    iData.value = null
                }
            }
        }
        mExecuteNumber.set("")
        mStrategyName.set("")
        // Refetching rebuilds the group rows against the reset body, so any ordering restored from
        // an earlier strategy is redone.
        findIrrigationGroupList()
        mResetData.value = true
    }

    /**
     * Sends mStrategyBody with its two list fields renamed to equList and groupList; the complete
     * callback posts a GroupEvent and closes the screen.
     */
    fun saveFarmIrrigationStrategyRequest() {
        val socIrrigationPlanEquipmentDTOList = mStrategyBody.farmIrrigationPlanEquipmentDTOList
        val socIrrigationPlanGroupDTOList = mStrategyBody.farmIrrigationPlanGroupDTOList
        // The fastjson round trip gives a mutable map, so keys can be removed and renamed without
        // touching mStrategyBody.
        val json = JSON.parseObject(JSON.toJSONString(mStrategyBody))
        json.remove("farmIrrigationPlanEquipmentDTOList")
        json.remove("farmIrrigationPlanGroupDTOList")
        // The lists are read before serialization, so the original list objects are stored under
        // the new keys.
        json["equList"] = socIrrigationPlanEquipmentDTOList
        json["groupList"] = socIrrigationPlanGroupDTOList
        this.launch(
                block = {
                    val body = HttpUtils.createBody(json)
                    repository.saveFarmIrrigationStrategy(body)
                },
                complete = {
                    EventBus.getDefault().post(GroupEvent())
                    finish()
                },
                success = {

                },
                error = { _, msg ->
                    mCommitStrategy.value = null
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * 提交策略
     */
    fun saveIrrigationPlanExecute() {
        // Validation runs as mode, water pump, fertilizer pump and channel, groups, execute count,
        // then name; the first failure shows a toast and returns, and fields already written to
        // mStrategyBody stay written.
        mStrategyBody.irrigationMode = if (mCustomIrrigationMode.get()) "1" else "2"
        mStrategyBody.strategyType = mIrrigationStrategy.get()
        val isIrrigation = isIrrigationStrategy()
        if (mStrategyBody.irrigationMode == "2" && mStrategyDetail.value == null) {
            ToastUtils.showShort("请选择策略")
            return
        }

        //设备
        val socIrrigationPlanEquipmentDTOList = ArrayList<FarmIrrigationPlanEquipmentDTO>()
        // Only the first selected water pump is used, even if more than one is flagged.
        val waterPump = mWaterPumpList.value?.firstOrNull { it.isSelect }
        if (waterPump != null) {
            socIrrigationPlanEquipmentDTOList.add(FarmIrrigationPlanEquipmentDTO().apply {
                equipmentId = waterPump.equipmentId
                equTypeId = waterPump.equTypeId
            })
        } else {
            ToastUtils.showShort("请选择水泵")
            return
        }
        // Only a fertilization strategy, meaning any type other than "1", needs a fertilizer pump.
        if (!isIrrigation) {
            val fertilizerPump = mFertilizerPumpList.value?.firstOrNull { it.isSelect }
            if (fertilizerPump != null) {
                socIrrigationPlanEquipmentDTOList.add(FarmIrrigationPlanEquipmentDTO().apply {
                    equipmentId = fertilizerPump.equipmentId
                    equTypeId = fertilizerPump.equTypeId
                    // If the channel list was never loaded, passageway is left unset without a
                    // toast; selected values "1" and "3" join to "1,3".
                    mPassagewayList.value?.filter { it.isSelect }?.let {
                        if (it.isEmpty()) {
                            ToastUtils.showShort("请选择通道")

                            // apply is inline, so this return leaves saveIrrigationPlanExecute
                            // itself.
                            return
                        }
                        passageway = it.joinToString(separator = ",") { item -> item.value ?: "" }
                    }
                })
            } else {
                ToastUtils.showShort("请选择施肥泵")
                return
            }
        }
        // Set before group validation runs, so a later failure still leaves this list on the body.
        mStrategyBody.farmIrrigationPlanEquipmentDTOList = socIrrigationPlanEquipmentDTOList

        if (!fieldVerificationOfRotatingIrrigationGroup()) {
            return
        }
        val executeNumber = mExecuteNumber.get()
        // Example: "12" passes and becomes 12, while "", "0" and "abc" each show the toast.
        if (executeNumber.isNullOrEmpty() || executeNumber == "0" || executeNumber.toIntOrNull() == null) {
            ToastUtils.showShort("请输入有效的执行次数")
            return
        }
        mStrategyBody.executeNumber = executeNumber.toInt()
        mStrategyBody.checkSaveStrategy = if (!mSaveStrategyName.get()) "0" else "1"
        if (mSaveStrategyName.get()) {
            if (mStrategyName.get().isNullOrEmpty()) {
                ToastUtils.showShort("请输入策略名称")
                return
            }
        }
        // Copied even when the name is not being saved.
        mStrategyBody.strategyName = mStrategyName.get()
        saveIrrigationPlanExecuteRequest()
    }

    /**
     * Adopts the given bean itself as the body rather than a copy, then overwrites the system id
     * and the ControlInitialize-derived fields.
     */
    fun setStrategyData(data: IrrigationStrategyDetailBean?) {
        if (data == null) return
        mStrategyBody = data
        mStrategyBody.irrigationSystemId = mSystemId
        mStrategyBody.businessType = ControlInitialize.businessType
        mStrategyBody.extFarmId = ControlInitialize.extFarmId
        mStrategyBody.farmType = ControlInitialize.farmType
        mStrategyBody.mobile = ControlInitialize.mobile
        // Equipment type "86" marks the water pump and "87" the fertilizer pump, the same codes
        // the fetch methods send; if a pump list is not loaded yet, nothing is selected in it.
        data.farmIrrigationPlanEquipmentDTOList?.forEach {
            // When several entries carry an id, the last non-empty one wins.
            if (!it.irrigationStrategyId.isNullOrEmpty()) {
                mStrategyBody.irrigationStrategyId = it.irrigationStrategyId
            }
            when (it.equTypeId) {
                "86" -> {
                    mWaterPumpList.value?.forEach { item ->
                        item.isSelect = item.equipmentId == it.equipmentId
                    }
                }
                "87" -> {
                    mFertilizerPumpList.value?.forEach { item ->
                        item.isSelect = item.equipmentId == it.equipmentId
                    }
                }
            }
        }
        // Groups are not restored here; they are restored when generateIrrigationGroupList next
        // reads the body's group list.
        mExecuteNumber.set("${mStrategyBody.executeNumber}")
        // Follows the current switch rather than the value in the loaded strategy.
        mStrategyBody.checkSaveStrategy = if (mSaveStrategyName.get()) "1" else "0"
        mUpdateStrategy.value = mStrategyBody
    }

    /**
     * 生成轮灌组/施肥组
     */
    private fun generateIrrigationGroupList(list: List<WheelGroupBean>): List<IData> {
        // An empty list is returned unchanged, without any ordering pass.
        if (list.isEmpty()) return list
        list.forEach {
            it.required = true
            if ("1" == mIrrigationStrategy.get()) {
                //轮灌策略
                val area = WheelGroupBean().apply {
                    required = false
                    groupName = "覆盖面积"
                    this.value = it.coverArea
                    unit = "亩"
                    dataType = "0"
                }
                val duration = WheelGroupBean().apply {
                    required = true
                    groupName = "灌溉时长"
                    hint = "请选择灌溉时长"
                    unit = "分"
                    isSelect = true
                    dataType = "1"
                }
                it.list = listOf(area, duration)
            } else {
                //施肥策略
                val area = WheelGroupBean().apply {
                    required = false
                    groupName = "覆盖面积"
                    this.value = it.coverArea
                    unit = "亩"
                    dataType = "0"
                }
                val durationBefore = WheelGroupBean().apply {
                    required = true
                    groupName = "施肥前灌溉时长"
                    hint = "请选择施肥前灌溉时长"
                    unit = "分"
                    isSelect = true
                    dataType = "2"
                }
                val durationAfter = WheelGroupBean().apply {
                    required = true
                    groupName = "施肥后灌溉时长"
                    hint = "请选择施肥后灌溉时长"
                    unit = "分"
                    isSelect = true
                    dataType = "3"
                }
                val durationFertilizer = WheelGroupBean().apply {
                    required = true
                    groupName = "施肥时长"
                    hint = "请选择施肥时长"
                    unit = "分"
                    isSelect = true
                    dataType = "4"
                }
                it.list = listOf(area, durationBefore, durationAfter, durationFertilizer)

            }
        }
        // Groups in the saved plan are moved to their saved positions, ascending, so later inserts
        // do not shift earlier ones, and unsaved groups follow. Example: server order A, B, C with
        // saved C, A gives sort B, C, A, and the moves yield C, A, B.
        val orderedList = mutableListOf<IData>()
        orderedList.addAll(list)
        list.sortedBy { bean ->
            mStrategyBody.farmIrrigationPlanGroupDTOList?.indexOfFirst { it.irrigationGroupId == bean.groupId } ?: -1
        }.forEach { iData ->
            mStrategyBody.farmIrrigationPlanGroupDTOList?.forEachIndexed { index, farmIrrigationPlanGroupDTO ->
                if (iData.groupId == farmIrrigationPlanGroupDTO.irrigationGroupId) {
                    orderedList.remove(iData)
                    orderedList.add(index, iData)
                    iData.isSelect = true
                    // Row values come from the saved plan by index, which also replaces the
                    // server's coverage area with the saved one.
                    iData.list?.forEachIndexed { item, data ->
                        data as WheelGroupBean
                        if ("1" == mIrrigationStrategy.get()) {
                            when (item) {
                                0 -> {
                                    data.value = farmIrrigationPlanGroupDTO.coverArea
                                }
                                1 -> {
                                    data.value = farmIrrigationPlanGroupDTO.irrigationDuration
                                }
                            }
                        } else {
                            when (item) {
                                0 -> {
                                    data.value = farmIrrigationPlanGroupDTO.coverArea
                                }
                                1 -> {
                                    data.value = farmIrrigationPlanGroupDTO.fertilizationBeforeDuration
                                }
                                2 -> {
                                    data.value = farmIrrigationPlanGroupDTO.fertilizationAfterDuration
                                }
                                3 -> {
                                    data.value = farmIrrigationPlanGroupDTO.fertilizationDuration
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unselected groups keep only their area; any leftover durations are cleared.
        orderedList.forEach {
            if (!it.isSelect) {
                it.list?.forEachIndexed { index, iData ->
                    if (index > 0) {
                        iData as WheelGroupBean
                        iData.value = null
                    }
                }
            }
        }
        return orderedList
    }

    /**
     * 轮灌组字段验证
     */
    private fun fieldVerificationOfRotatingIrrigationGroup(): Boolean {
        // Turns selected groups into plan DTOs; irrigationGroupSort is 1-based and follows the
        // current list order, so the reordering done in generateIrrigationGroupList becomes the
        // execution order.
        val list = ArrayList<FarmIrrigationPlanGroupDTO>()
        val selectList = mWheelGroupList.value?.filter { it.isSelect }
        if (CollectionUtils.isEmpty(selectList)) {
            ToastUtils.showShort("请选择轮灌组")
            return false
        }
        selectList
                ?.forEachIndexed { index, data ->
                    val socIrrigationPlanGroupDTO = FarmIrrigationPlanGroupDTO()
                    socIrrigationPlanGroupDTO.irrigationGroupSort = index + 1
                    socIrrigationPlanGroupDTO.irrigationGroupId = (data as WheelGroupBean).groupId
                    data.list?.forEachIndexed { itemIndex, iData ->
                        iData as WheelGroupBean
                        if (isIrrigationStrategy()) {
                            when (itemIndex) {
                                1 -> {
                                    // Irrigation duration and fertilization duration reject both
                                    // empty and "0", while the before and after durations reject
                                    // only empty, so "0" is accepted for them.
                                    if (iData.value.isNullOrEmpty() || iData.value == "0") {
                                        ToastUtils.showShort("请选择灌溉时长")
                                        // forEachIndexed is inline, so this returns false from the
                                        // whole check.
                                        return false
                                    }
                                    socIrrigationPlanGroupDTO.irrigationDuration = iData.value
                                }
                            }
                        } else {
                            when (itemIndex) {
                                1 -> {
                                    if (iData.value.isNullOrEmpty()) {
                                        ToastUtils.showShort("请选择施肥前灌溉时长")
                                        return false
                                    }
                                    socIrrigationPlanGroupDTO.fertilizationBeforeDuration = iData.value
                                }
                                2 -> {
                                    if (iData.value.isNullOrEmpty()) {
                                        ToastUtils.showShort("请选择施肥后灌溉时长")
                                        return false
                                    }
                                    socIrrigationPlanGroupDTO.fertilizationAfterDuration = iData.value
                                }
                                3 -> {
                                    if (iData.value.isNullOrEmpty() || iData.value == "0") {
                                        ToastUtils.showShort("请选择施肥时长")
                                        return false
                                    }
                                    socIrrigationPlanGroupDTO.fertilizationDuration = iData.value
                                }
                            }
                        }
                    }
                    list.add(socIrrigationPlanGroupDTO)
                }
        // This second pass catches groups whose sublist lacks the needed row, since the matching
        // DTO field then stays null.
        if (isIrrigationStrategy()) {
            if (list.firstOrNull { it.irrigationDuration.isNullOrEmpty() } != null) {
                ToastUtils.showShort("请完善轮灌组信息")
                return false
            }
        } else {
            if (list.firstOrNull {
                        it.fertilizationBeforeDuration.isNullOrEmpty()
                                || it.fertilizationAfterDuration.isNullOrEmpty()
                                || it.fertilizationDuration.isNullOrEmpty()
                    } != null
            ) {
                ToastUtils.showShort("请完善轮灌组信息")
                return false
            }
        }
        // Assigned only after every group passes.
        mStrategyBody.farmIrrigationPlanGroupDTOList = list
        return true
    }

    private fun isIrrigationStrategy(): Boolean {
        return "1" == mIrrigationStrategy.get()
    }

    /**
     * Posts mStrategyBody as it is, without the key renaming used by
     * saveFarmIrrigationStrategyRequest.
     */
    private fun saveIrrigationPlanExecuteRequest() {
        this.launch(
                block = {
                    repository.saveIrrigationPlanExecute(mStrategyBody)
                },
                success = {
                    mCommitStrategy.value = it
                },
                error = { code, msg ->
                    mCommitStrategy.value = null
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * "87" is the fertilizer-pump type, matching the code used in setStrategyData.
     */
    fun findFertilizerPumpList() {
        this.launch(
                block = {
                    val body = SystemInfoBody()
                    body.systemId = mSystemId
                    body.equTypeId = "87"
                    repository.findFarmIrrigationEquipmentList(body)
                },
                success = {
                    mFertilizerPumpList.value = it
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * Rows are built from mIrrigationStrategy as it stands when the result arrives, so changing
     * the strategy type needs a refetch for the rows to match.
     */
    fun findIrrigationGroupList() {
        this.launch(
                block = {
                    val body = SystemInfoBody()
                    body.systemId = mSystemId
                    repository.findFarmIrrigationGroupList(body)
                },
                success = {
                    mWheelGroupList.value = generateIrrigationGroupList(it)
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * Results are filtered by the current strategy type.
     */
    fun findIrrigationStrategyList() {
        this.launch(
                block = {
                    val body = StrategyBody()
                    body.systemId = mSystemId
                    body.strategyType = mIrrigationStrategy.get()
                    repository.findIrrigationStrategyList(body)
                },
                success = {
                    mStrategyList.value = it
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * "86" is the water-pump type.
     */
    fun findWaterPumpList() {
        this.launch(
                block = {
                    val body = SystemInfoBody()
                    body.systemId = mSystemId
                    body.equTypeId = "86"
                    repository.findFarmIrrigationEquipmentList(body)
                },
                success = {
                    mWaterPumpList.value = it
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * Marking the result with mode "2" and storing it satisfies the chosen-strategy check in
     * saveIrrigationPlanExecute.
     */
    fun getStrategyDetail(strategyId: String) {
        this.launch(
                block = {
                    val body = StrategyBody()
                    body.strategyId = strategyId
                    repository.getStrategyDetail(body)
                },
                success = {
                    it.irrigationMode = "2"
                    mStrategyDetail.value = it
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }

    /**
     * Queries by irrigationSystemId, not systemId as the other StrategyBody requests do.
     */
    fun getSystemLastTimeStrategy() {
        this.launch(
                block = {
                    val body = StrategyBody()
                    body.irrigationSystemId = mSystemId
                    repository.getSystemLastTimeStrategy(body)
                },
                success = {
                    mLastConfigStrategyDetail.value = it
                },
                error = { code, msg ->
                    ToastUtils.showShort(msg)
                },
                showLoading = true
        )
    }
}
