/*
 * Builds the screen where an irrigation or fertilization plan is set up and started, with all data
 * and state held in PolicyConfigurationViewModel. initView wires listeners and then asks the view
 * model to load pumps, channels, wheel groups, strategies and the last used strategy, and the
 * observers in observe() copy each result into the views. The three radio groups switch the mode
 * and the strategy type, and each switch refetches the strategy list and resets the form. Each
 * selected wheel group row carries its own durations, which are edited through one shared time
 * picker and summed by calcExecTime. Start saves the plan, and a returned id closes the screen and
 * posts a TaskEvent.
 */
package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.center.widget.form.InputFilterMinMax
import com.solviza.center.widget.form.data.IData
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.bean.event.TaskEvent
import com.solviza.fertilizer.control.databinding.PolicyConfigurationBinding
import com.solviza.fertilizer.control.ui.adapter.IrrigationChannelAdapter
import com.solviza.fertilizer.control.ui.adapter.OnSubItemClickListener
import com.solviza.fertilizer.control.ui.adapter.WheelGroupAdapter
import com.solviza.fertilizer.control.ui.fragment.dialog.BottomSimpleListDialogFragment
import com.solviza.fertilizer.control.ui.fragment.dialog.WheelGroupSelectDialogFragment
import com.solviza.fertilizer.control.utils.TimeUtils
import com.solviza.fertilizer.control.utils.toDefault
import com.solviza.fertilizer.control.utils.toDefaultInt
import com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own listener for the binding's onClick, the picker's selection, wheel group
 * child and sub item clicks, and channel item clicks, so every callback below runs on this
 * instance.
 */
class PolicyConfigurationActivity : BaseActivity<PolicyConfigurationBinding, PolicyConfigurationViewModel>(
    R.layout.control_activity_policy_configuration,
    BR.vm
), View.OnClickListener, OnOptionsSelectListener, OnItemChildClickListener, OnItemClickListener,
    OnSubItemClickListener {

    /**
     * One picker serves every duration cell, so the WheelGroupBean being edited is parked in
     * binding.recyclerView.tag between onSubItemClick and onOptionsSelect.
     */
    private var mTimePickerView: OptionsPickerView<String>? = null
    private var mChannelAdapter: IrrigationChannelAdapter? = null
    private var mWheelGroupAdapter: WheelGroupAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.onClick = this
        // Hides the divider inside the channel form item.
        binding.fertilizerIrrigationChannel.binding.lineView.visibility = View.GONE
        val channelRecyclerView = binding.fertilizerIrrigationChannel.binding.recyclerView
        // Channels are laid out three per row.
        channelRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mChannelAdapter = IrrigationChannelAdapter()
        mChannelAdapter?.setOnItemClickListener(this)
        channelRecyclerView.adapter = mChannelAdapter
        val wheelGroupRecyclerView = binding.recyclerView
        mWheelGroupAdapter = WheelGroupAdapter()
        // Only llApplyAll taps inside a wheel group row reach onItemChildClick.
        mWheelGroupAdapter?.addChildClickViewIds(R.id.llApplyAll)
        mWheelGroupAdapter?.setOnItemChildClickListener(this)
        // Taps on a duration cell inside a row arrive at onSubItemClick, which opens the time
        // picker.
        mWheelGroupAdapter?.onSubItemClickListener(this)
        wheelGroupRecyclerView.adapter = mWheelGroupAdapter

        val executeTimes = binding.fertilizerExecuteTimes.getInputView()
        // Appends InputFilterMinMax(1, 10) to the filters the view already has instead of
        // replacing them.
        executeTimes.filters = executeTimes.filters.toMutableList().apply {
            add(InputFilterMinMax(1, 10))
        }.toTypedArray()

        // Checking rb1 means custom mode. The radio set by updateIrrigationStrategy(Boolean) fires
        // its own group's listener when its state changes, which in turn refetches the strategy
        // list.
        binding.groupMode.setOnCheckedChangeListener { _, checkedId ->
            viewModel.mCustomIrrigationMode.set(checkedId == R.id.rb1)
            updateIrrigationStrategy(viewModel.mCustomIrrigationMode.get())
            viewModel.resetData()
        }
        // In both strategy groups, the first button maps to type "1" and any other to "2".
        // updateIrrigationStrategy(Boolean) relies on these values as 1-based child indexes.
        binding.groupHadIrrigationStrategy.setOnCheckedChangeListener { _, checkedId ->
            updateIrrigationStrategy(if (checkedId == R.id.rb1HadIrrigationStrategy) "1" else "2")
            viewModel.resetData()
        }

        binding.groupIrrigationStrategy.setOnCheckedChangeListener { group, checkedId ->
            updateIrrigationStrategy(if (checkedId == R.id.rb1_2) "1" else "2")
            viewModel.resetData()
        }

        // Durations are recomputed on every edit, but calcExecTime reads viewModel.mExecuteNumber,
        // not this text.
        binding.fertilizerExecuteTimes.inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                calcExecTime()
            }

        })

        // Saved strategy names are capped at 12 characters.
        binding.etSaveName.filters = arrayOf(InputFilter.LengthFilter(12))
        binding.fertilizerCboxSave.setOnCheckedChangeListener { _, checked ->
            viewModel.mSaveStrategyName.set(checked)
        }

        observe()
        initPickerView()

        // These only start the loads; results come back through the LiveData observed in
        // observe().
        viewModel.findWaterPumpList()
        viewModel.findFertilizerPumpList()
        viewModel.getChannelData()
        viewModel.findIrrigationGroupList()

        viewModel.findIrrigationStrategyList()
        viewModel.getSystemLastTimeStrategy()
    }

    private fun initPickerView() {
        // The custom layout has its own buttons. The right text calls returnData, which delivers
        // the current wheel positions to onOptionsSelect on this activity, and then dismisses. The
        // close icon dismisses without returning anything.
        mTimePickerView = OptionsPickerBuilder(this, this).setLayoutRes(R.layout.control_options_pickerview) {
            val rightTextView = it.findViewById<TextView>(R.id.right_textview)
            val closeImageView = it.findViewById<ImageView>(R.id.iv_close)
            rightTextView.setOnClickListener {
                mTimePickerView?.returnData()
                mTimePickerView?.dismiss()
            }
            closeImageView.setOnClickListener {
                mTimePickerView?.dismiss()
            }
        }
            .setContentTextSize(15)
            .setLabels("小时", "分", "秒")
            .isCenterLabel(false)
            .setCyclic(false, false, false)
            .setSelectOptions(0, 30, 0)
            .setOutSideCancelable(true)
            .isRestoreItem(true)
            .setDividerColor(ColorUtils.getColor(R.color.control_color_ffe2e4ea))
            .setTextColorCenter(ColorUtils.getColor(R.color.control_color_green))
            .setTextColorOut(ColorUtils.getColor(R.color.control_color_c5cad5))
            .build()
        // The first column gets the whole of TimeUtils.mTimeValues, while the second and third get
        // at most its first 60 entries.
        val values = TimeUtils.mTimeValues
        mTimePickerView?.setNPicker(values, values.take(60), values.take(60))
    }

    private fun observe() {
        // Any delivered last strategy shows its name and sets mHasLastExecStrategy, which
        // controlLastStrategyUse depends on.
        viewModel.mLastConfigStrategyDetail.observe(this) {
            binding.tvLastConfig.text = it.strategyName.toDefault()
            viewModel.mHasLastExecStrategy.set(true)
        }

        viewModel.mPassagewayList.observe(this) {
            mChannelAdapter?.setList(it)
        }

        viewModel.mWheelGroupList.observe(this) {
            setWheelGroupList(it)
        }

        viewModel.mStrategyDetail.observe(this) {
            updateStrategy(it)
        }

        // After a strategy is applied, the label of the first selected pump of each kind is shown,
        // or "" when none is selected. Every channel is marked selected, and the wheel groups are
        // reloaded so setWheelGroupList redraws the rows.
        viewModel.mUpdateStrategy.observe(this) {
            binding.fertilizerWaterPump.inputView.setText(viewModel.mWaterPumpList.value?.firstOrNull { item -> item.isSelect }?.label.toDefault(""))
            binding.fertilizerApplicator.inputView.setText(viewModel.mFertilizerPumpList.value?.firstOrNull { item -> item.isSelect }?.label.toDefault(""))

            mChannelAdapter?.data?.forEach { item ->
                item.isSelect = true
            }
            mChannelAdapter?.notifyDataSetChanged()

            viewModel.findIrrigationGroupList()
        }

        // A null result or an empty id gives llStart its enabled state and green background. Any
        // other id closes the screen and broadcasts that id in a TaskEvent.
        viewModel.mCommitStrategy.observe(this) {
            if (it?.id.isNullOrEmpty()) {
                binding.tvStartExecute.setBackgroundResource(R.drawable.control_shape_13c26b_r5)
                binding.llStart.isEnabled = true
            } else {
                finish()
                EventBus.getDefault().post(TaskEvent(it?.id))
            }
        }

        // Clears every derived field and reselects all channels, so a mode or type switch starts
        // from a blank form.
        viewModel.mResetData.observe(this) {
            binding.fertilizerStrategySelected.inputView.setText("")
            binding.fertilizerWaterPump.inputView.setText("")
            binding.fertilizerApplicator.inputView.setText("")

            mChannelAdapter?.data?.forEach { item ->
                item.isSelect = true
            }
            mChannelAdapter?.notifyDataSetChanged()

            binding.fertilizerWheelIrrigationGroup.inputView.setText("")

            binding.fertilizerTotalTime.inputView.setText("")
            binding.fertilizerIrrigationTimeBeforeFertilization.inputView.setText("")
            binding.fertilizerTotalIrrigationTime.inputView.setText("")
            binding.fertilizerIrrigationTimeAfterFertilization.inputView.setText("")
        }
    }

    /**
     * 设置轮灌组的数据
     */
    private fun setWheelGroupList(it: List<IData>) {
        // Only selected groups become rows. For example, groups [A selected, B not, C selected]
        // show "A;C" and the adapter gets [A, C].
        val selectList = mutableListOf<IData>()
        it.forEach { item ->
            if (item.isSelect) {
                selectList.add(item)
            }
        }
        var selectText = selectList.joinToString(";") {
            it.label.toDefault("")
        }
        binding.fertilizerWheelIrrigationGroup.inputView.setText(selectText)

        mWheelGroupAdapter?.setList(selectList)

        // With no selected group, the duration list is hidden rather than left empty.
        binding.recyclerView.visibility = if (selectList.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Totals are recomputed because the set of rows has just changed.
        calcExecTime()
    }

    private fun updateStrategy(it: IrrigationStrategyDetailBean) {
        // irrigationMode "1" means custom and anything else non-custom. Setting the mode radio can
        // fire groupMode's listener, which calls resetData.
        val isCustom = it.irrigationMode == "1"
        viewModel.mCustomIrrigationMode.set(isCustom)
        updateIrrigationMode(isCustom)

        viewModel.mIrrigationStrategy.set(it.strategyType)
        updateIrrigationStrategy(isCustom)

        // setStrategyData runs after the radio updates, so resets triggered by their listeners
        // come before the strategy's data is applied.
        viewModel.setStrategyData(it)
        binding.fertilizerStrategySelected.inputView.setText(it.strategyName.toDefault(""))
    }

    /**
     * Child 0 of groupMode is the custom button and child 1 is the other.
     */
    private fun updateIrrigationMode(customIrrigationMode: Boolean) {
        (binding.groupMode.getChildAt(if (customIrrigationMode) 0 else 1) as RadioButton).isChecked = true
    }

    private fun updateIrrigationStrategy(customIrrigationMode: Boolean) {
        // The mode chooses which strategy group to update, and mIrrigationStrategy must be a
        // 1-based child index string: "1" checks the first child and "2" the second.
        if (customIrrigationMode) {
            (binding.groupIrrigationStrategy.getChildAt(viewModel.mIrrigationStrategy.get()!!.toInt() - 1) as RadioButton).isChecked =
                true
        } else {
            (binding.groupHadIrrigationStrategy.getChildAt(viewModel.mIrrigationStrategy.get()!!.toInt() - 1) as RadioButton).isChecked =
                true
        }

    }

    /**
     * Stores the new type before refetching, so the strategy list is loaded for that type.
     */
    private fun updateIrrigationStrategy(strategyType: String) {
        viewModel.mIrrigationStrategy.set(strategyType)
        viewModel.findIrrigationStrategyList()
    }

    /**
     * 计算执行时长
     */
    private fun calcExecTime() {
        // Nothing is shown until an execute count exists, which also keeps toInt below from seeing
        // an empty string.
        if (viewModel.mExecuteNumber.get().isNullOrEmpty()) {
            return
        }
        val execTime = viewModel.mExecuteNumber.get().toString().toInt()
        // Each row's sub list holds its durations in seconds. Index 1 is used for type "1", and
        // indexes 1 to 3 for any other type. Every adapter item must be a WheelGroupBean with a
        // non-null list long enough for these indexes.
        if ("1" == viewModel.mIrrigationStrategy.get()) {
            /**
             * 灌溉策略：
             * 灌溉时长
             */
            var waterS = 0
            mWheelGroupAdapter?.data?.forEach {
                waterS += ((it as WheelGroupBean).list!![1] as WheelGroupBean).value.toDefaultInt()
            }
            // For example, rows with 600 and 300 at index 1 and a count of 2 give (600 + 300) × 2
            // = 1800 seconds, which is formatted by TimeUtils.getTimeText.
            binding.fertilizerTotalIrrigationTime.inputView.setText(TimeUtils.getTimeText(waterS * execTime))
        } else {
            /**
             * 施肥策略：
             * 施肥前灌溉时长
             * 总施肥时长
             * 总灌溉时长
             */
            var waterS = 0
            var fertilizerS = 0
            var totalS = 0
            mWheelGroupAdapter?.data?.forEach {
                // Index 1, 2 and 3 accumulate into waterS, fertilizerS and totalS, and each sum is
                // multiplied by the execute count below.
                waterS += ((it as WheelGroupBean).list!![1] as WheelGroupBean).value.toDefaultInt()
                fertilizerS += (it.list!![2] as WheelGroupBean).value.toDefaultInt()
                totalS += (it.list!![3] as WheelGroupBean).value.toDefaultInt()
            }
            var irrigationTimeBeforeFertilization = TimeUtils.getTimeText(waterS * execTime)
            var totalFertilizerTime = TimeUtils.getTimeText(fertilizerS * execTime)
            var totalTime = TimeUtils.getTimeText(totalS * execTime)
            binding.fertilizerIrrigationTimeBeforeFertilization.inputView.setText(irrigationTimeBeforeFertilization)
            binding.fertilizerIrrigationTimeAfterFertilization.inputView.setText(totalFertilizerTime)
            binding.fertilizerTotalTime.inputView.setText(totalTime)

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fertilizer_strategy_selected -> {
                // Picking a strategy marks only that entry selected and requests its detail. The
                // result arrives on mStrategyDetail and is applied by updateStrategy.
                val list = viewModel.mStrategyList.value
                if (list.isNullOrEmpty()) {
                    // The empty message depends on whether the current type is "1" or not.
                    if ("1" == viewModel.mIrrigationStrategy.get()) {
                        ToastUtils.showShort("暂未配置灌溉策略")
                    } else {
                        ToastUtils.showShort("暂未配置施肥策略")
                    }
                    return
                }
                val dialog = BottomSimpleListDialogFragment(
                    "选择策略",
                    list
                )
                dialog.show(supportFragmentManager, "")
                dialog.callBack {
                    val bean = viewModel.mStrategyList.value?.get(it)
                    viewModel.mStrategyList.value?.forEachIndexed { index, strategyListBean ->
                        strategyListBean.isSelect = it == index
                    }
                    viewModel.getStrategyDetail(bean?.strategyId.toDefault(""))
                }
            }
            // Both pump pickers work the same way: exactly one entry ends up selected, and its
            // label goes into the form field. mUpdateStrategy reads that selection later.
            R.id.fertilizer_water_pump -> {
                if (viewModel.mWaterPumpList.value.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到水泵设备数据")
                    return
                }
                val dialog = BottomSimpleListDialogFragment(
                    "选择水泵",
                    viewModel.mWaterPumpList.value!!
                )
                dialog.show(supportFragmentManager, "WaterPump")
                dialog.callBack {
                    viewModel.mWaterPumpList.value?.forEachIndexed { index, equPumpBean ->
                        equPumpBean.isSelect = index == it
                        if (index == it) {
                            binding.fertilizerWaterPump.inputView.setText(equPumpBean.label)
                        }
                    }
                }
            }
            R.id.fertilizerApplicator -> {
                if (viewModel.mFertilizerPumpList.value.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到施肥泵设备数据")
                    return
                }
                val dialog = BottomSimpleListDialogFragment(
                    "选择施肥泵",
                    viewModel.mFertilizerPumpList.value!!
                )
                dialog.show(supportFragmentManager, "FertilizerPump")
                dialog.callBack {
                    viewModel.mFertilizerPumpList.value?.forEachIndexed { index, equPumpBean ->
                        equPumpBean.isSelect = index == it
                        if (index == it) {
                            binding.fertilizerApplicator.inputView.setText(equPumpBean.label)
                        }
                    }
                }
            }
            R.id.fertilizer_wheel_irrigation_group -> {
                // The dialog works on newData() results of each bean, while the callback changes
                // the beans in list.
                val list = viewModel.mWheelGroupList.value?.toMutableList()
                if (list.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到轮灌组数据")
                    return
                }
                val showList = mutableListOf<IData>()
                list.forEach {
                    showList.add((it as WheelGroupBean).newData())
                }
                val dialog = WheelGroupSelectDialogFragment(
                    "选择轮灌组",
                    showList
                )
                dialog.show(supportFragmentManager, "")
                // newList holds the same beans as list, so clearing isSelect here clears it on the
                // originals too.
                dialog.callBack {
                    val newList = mutableListOf<IData>()
                    newList.addAll(list.toMutableList())
                    newList.forEach {
                        it.isSelect = false
                    }
                    // Selected beans are matched by groupId and moved to the index they had in the
                    // dialog's result. For example, [A, B, C] with result [C, A] becomes [C, A,
                    // B], and C and A are marked selected.
                    it.forEachIndexed { index, iData ->
                        val select = iData as WheelGroupBean
                        list.forEach {
                            val bean = it as WheelGroupBean
                            if (select.groupId == bean.groupId) {
                                bean.isSelect = true
                                newList.remove(bean)
                                newList.add(index, bean)
                            }
                        }
                    }
                    // Posting the list triggers setWheelGroupList through its observer.
                    viewModel.mWheelGroupList.value = newList
                }
            }
            R.id.llStart -> {
                // The outcome comes back on mCommitStrategy.
                viewModel.saveIrrigationPlanExecute()
            }
            R.id.controlLastStrategyUse -> {
                // Works on copyData() of the last strategy and forces irrigationMode "2", so
                // updateStrategy always applies it in non-custom mode.
                val last = viewModel.mLastConfigStrategyDetail.value?.copyData()
                last?.irrigationMode = "2"
                viewModel.mStrategyDetail.value = last
            }
            else -> {}
        }
    }

    override fun isViewModelNeedStartAndFinish(): Boolean {
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.llApplyAll -> {
                // With fewer than two rows there is nothing to copy to.
                if (mWheelGroupAdapter?.data?.size.toDefault() < 2) {
                    return
                }
                // copyFromItem holds the row count, and copyToItem is row 0, whose values are
                // copied into rows 1 to count−1.
                val copyFromItem = mWheelGroupAdapter?.data?.size.toDefault()
                val copyToItem = mWheelGroupAdapter?.data?.get(0) as? WheelGroupBean
                val copyToList = copyToItem?.list
                for (i in 1 until copyFromItem) {
                    val item = mWheelGroupAdapter?.data?.get(i) as? WheelGroupBean
                    val list = item?.list

                    // The loop stops at the first row whose list, or row 0's list, is null or
                    // empty, so later rows keep their values.
                    if (copyToList.isNullOrEmpty() || list.isNullOrEmpty()) {
                        break
                    }
                    // Type "1" copies only the index 1 duration, and other types copy indexes 1 to
                    // 3. For example, rows 600, 300 and 120 at index 1 all become 600.
                    if ("1" == viewModel.mIrrigationStrategy.get()) {
                        (list[1] as WheelGroupBean).value = (copyToList[1] as WheelGroupBean).value
                    } else {
                        (list[1] as WheelGroupBean).value = (copyToList[1] as WheelGroupBean).value
                        (list[2] as WheelGroupBean).value = (copyToList[2] as WheelGroupBean).value
                        (list[3] as WheelGroupBean).value = (copyToList[3] as WheelGroupBean).value
                    }
                }
                // Rows are redrawn and totals recomputed because several values changed at once.
                mWheelGroupAdapter?.notifyDataSetChanged()
                calcExecTime()
            }
            else -> {
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only channel cells toggle here. A null isSelect is treated as false, so the first tap
        // selects it.
        if (adapter is IrrigationChannelAdapter) {
            val data = mChannelAdapter?.data?.get(position)
            data?.isSelect = !(data?.isSelect ?: false)
            mChannelAdapter?.notifyItemChanged(position)
        }
    }

    override fun onOptionsSelect(hp: Int, mp: Int, sp: Int, v: View?) {
        // Picker positions are converted to seconds. For example, positions 1, 30 and 0 give 3600
        // + 1800 = 5400.
        val time = hp * 60 * 60 + mp * 60 + sp
        // Only a picker shown from onSubItemClick is anchored on recyclerView, so other anchors
        // are ignored.
        if (v?.id == R.id.recyclerView) {
            val bean = binding.recyclerView.tag as WheelGroupBean
            // Zero is rejected only for dataType "1" and "4". Other types may be stored as 0.
            if (time <= 0) {
                if ("1" == bean.dataType) {
                    ToastUtils.showShort("灌溉时长不能为0")
                    return
                } else if ("4" == bean.dataType) {
                    ToastUtils.showShort("施肥时长不能为0")
                    return
                }
            }
            // The value is written straight into the row's bean, which the totals and Apply All
            // both read.
            bean.value = time.toString()
            calcExecTime()
            mWheelGroupAdapter?.notifyDataSetChanged()
        }
    }

    override fun onSubItemClick(position: Int, item: IData, subPosition: Int, subItem: IData) {
        val values = TimeUtils.mTimeValues
        // The option lists are set again on every open, matching initPickerView.
        mTimePickerView?.setNPicker(values, values.take(60), values.take(60))
        // Records which cell is being edited for onOptionsSelect.
        binding.recyclerView.tag = subItem
        if (subItem is WheelGroupBean) {
            if (subItem.value.isNullOrEmpty()) {
                mTimePickerView?.setSelectOptions(0, 30, 0)
            } else {
                // Seconds are split back into positions. For example, 5400 gives 1 in the first
                // column, then 1800 / 60 = 30 and 1800 % 60 = 0.
                subItem.value.toDefaultInt().let {
                    val h = it / 3600
                    val hMod = it % 3600

                    val m = hMod / 60
                    val mMod = hMod % 60
                    mTimePickerView?.setSelectOptions(h, m, mMod)
                }
            }
        }
        // Anchoring on recyclerView is what lets onOptionsSelect recognise this picker session.
        mTimePickerView?.show(binding.recyclerView)
    }

}
