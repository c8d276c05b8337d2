/*
 * Lets the user build an irrigation and fertilization strategy: choose a water pump, a fertilizer
 * pump, channels and wheel irrigation groups, set an execute count, and set per-group durations
 * with a wheel picker, while totals are recomputed on every change. initView wires the adapters,
 * radio groups and text watcher, then registers the view-model observers and builds the picker
 * before calling viewModel.initRequest. View-model LiveData fills the channel and group adapters,
 * and user edits are written back into WheelGroupBean values or pump isSelect flags. Between
 * onSubItemClick and onOptionsSelect, the sub-item being edited is carried in
 * binding.recyclerView.tag. Every duration change ends in calcExecTime, which multiplies summed
 * group durations by the execute count.
 */
package com.solviza.fertilizer.control.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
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
import com.solviza.center.widget.databinding.WidgetViewInputChannelBinding
import com.solviza.center.widget.form.InputFilterMinMax
import com.solviza.center.widget.form.data.IData
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquPumpBean
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.databinding.PolicyConfigurationBinding2
import com.solviza.fertilizer.control.ui.adapter.IrrigationChannelAdapter
import com.solviza.fertilizer.control.ui.adapter.OnSubItemClickListener
import com.solviza.fertilizer.control.ui.adapter.WheelGroupAdapter
import com.solviza.fertilizer.control.ui.fragment.dialog.BottomSimpleListDialogFragment
import com.solviza.fertilizer.control.ui.fragment.dialog.WheelGroupSelectDialogFragment
import com.solviza.fertilizer.control.utils.TimeUtils
import com.solviza.fertilizer.control.utils.toDefault
import com.solviza.fertilizer.control.utils.toDefaultInt
import com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2

/**
 * Acts as its own click, picker, channel-item and group-sub-item listener, so every callback here
 * shares the activity's adapters, picker and view model.
 */
class PolicyConfigurationActivity2 :
    BaseActivity<PolicyConfigurationBinding2, PolicyConfigurationViewModel2>(
        R.layout.control_activity_policy_configuration2,
        BR.vm
    ),
    View.OnClickListener,
    OnOptionsSelectListener,
    OnItemChildClickListener, OnItemClickListener,OnSubItemClickListener {
    /**
     * Grid of irrigation channels; items toggle isSelect on click, and the update and reset
     * observers select all of them.
     */
    private var mChannelAdapter: IrrigationChannelAdapter? = null
    /**
     * Holds only the selected wheel groups in the user's chosen order; its data is what gets
     * summed, copied by apply-all and saved.
     */
    private var mWheelGroupAdapter: WheelGroupAdapter? = null
    /**
     * Single picker reused for every duration field; its wheels hold hours, minutes and seconds.
     */
    private var mTimePickerView: OptionsPickerView<String>? = null

    /*重新计算执行总时间*/
    @SuppressLint("SetTextI18n")
    private fun calcExecTime() {
        // Without an execute count there is nothing to multiply, and toInt below would throw on an
        // empty string.
        if (viewModel.mExecuteNumber.get().isNullOrEmpty()) {
            return
        }
        val executeNumber = viewModel.mExecuteNumber.get().toString().toInt()
        // Strategy "1" uses only the child at index 1 of each group. Example: groups with 600 and
        // 900 seconds and an execute count of 3 give (600 + 900) * 3 = 4500 seconds.
        if (viewModel.mIrrigationStrategy.get() == "1") {
            var irrigationTime = 0

            // Each adapter item must be a WheelGroupBean whose child list has an entry at index 1,
            // or the cast or get fails.
            mWheelGroupAdapter?.data?.forEach {
                val childList = (it as WheelGroupBean).list
                val wheelBean = childList?.get(1) as WheelGroupBean
                irrigationTime += wheelBean.value.toDefaultInt()
            }

            binding.fertilizerTotalIrrigationTime.inputView.setText(
                TimeUtils.getTimeText(irrigationTime * executeNumber)
            )
        } else {
            // Any other strategy needs children at indexes 1, 2 and 3. Each index is summed across
            // groups separately into the before-fertilization, after-fertilization and total
            // fields.
            var irrigationTimeBeforeFertilization = 0
            var irrigationTimeAfterFertilization = 0
            var timeTotalValue = 0

            mWheelGroupAdapter?.data?.forEach {
                val childList = (it as WheelGroupBean).list
                val wheelBean1 = childList?.get(1) as WheelGroupBean
                irrigationTimeBeforeFertilization += wheelBean1.value.toDefaultInt()

                val wheelBean2 = childList?.get(2) as WheelGroupBean
                irrigationTimeAfterFertilization += wheelBean2.value.toDefaultInt()

                val wheelBean3 = childList?.get(3) as WheelGroupBean
                timeTotalValue += wheelBean3.value.toDefaultInt()
            }

            binding.fertilizerIrrigationTimeBeforeFertilization.inputView.setText(
                TimeUtils.getTimeText(irrigationTimeBeforeFertilization * executeNumber)
            )

            binding.fertilizerIrrigationTimeAfterFertilization.inputView.setText(
                TimeUtils.getTimeText(irrigationTimeAfterFertilization * executeNumber)
            )

            binding.fertilizerTotalTime.inputView.setText(
                TimeUtils.getTimeText(timeTotalValue * executeNumber)
            )
        }
    }

    /**
     * The picker reports its selection to onOptionsSelect because this activity is passed as the
     * OnOptionsSelectListener.
     */
    private fun initPickerView() {
        mTimePickerView = OptionsPickerBuilder(this, this)
            .setLayoutRes(R.layout.control_options_pickerview) { v: View ->
                val tvCancel = v.findViewById<TextView>(R.id.right_textview)
                val ivCancel = v.findViewById<ImageView>(R.id.iv_close)

                // The right text view confirms: returnData delivers the current wheel positions to
                // onOptionsSelect before the picker closes.
                tvCancel.setOnClickListener {
                    mTimePickerView?.returnData();
                    mTimePickerView?.dismiss();
                }
                // The close icon dismisses without returning data, so the edited value stays
                // unchanged.
                ivCancel.setOnClickListener {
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
            .build<String>()
        // The hour wheel gets the full TimeUtils.mTimeValues list, while the minute and second
        // wheels get only its first 60 entries.
        val time = TimeUtils.mTimeValues
        mTimePickerView?.setNPicker(time, time.take(60), time.take(60))
    }

    private fun observe() {
        // A new channel list replaces the adapter contents as it arrives.
        viewModel.mPassagewayList.observe(this) { passagewayList ->
            mChannelAdapter?.setList(passagewayList)
        }

        viewModel.mWheelGroupList.observe(this) { wheelGroupList ->
            setWheelGroupList(wheelGroupList)
        }

        /*策略类型详情赋值*/
        viewModel.mStrategyDetail.observe(this) { detailBean ->
            viewModel.mIrrigationStrategy.set(detailBean.strategyType)
            // Checks the radio button matching the loaded strategy type before the rest of the
            // detail is applied.
            updateIrrigationStrategy(viewModel.mCustomIrrigationMode.get())
            viewModel.setStrategyData(detailBean)
        }

        /*更新策略数据*/
        viewModel.mUpdateStrategy.observe(this) {
            // Each pump field shows the label of the first item flagged isSelect, or stays empty
            // if none is flagged.
            binding.fertilizerWaterPump.inputView.setText(
                viewModel.mWaterPumpList.value?.firstOrNull { (it as? EquPumpBean)?.isSelect == true }?.label
                    ?: ""
            )
            binding.fertilizerApplicator.inputView.setText(
                viewModel.mFertilizerPumpList.value?.firstOrNull { (it as? EquPumpBean)?.isSelect == true }?.label
                    ?: ""
            )
            // After a strategy update, every channel is marked selected again and the group list
            // is requested anew.
            mChannelAdapter?.data?.forEach {
                it.isSelect = true
            }
            mChannelAdapter?.notifyDataSetChanged()
            viewModel.findIrrigationGroupList()
        }

        /*重置数据*/
        viewModel.mResetData.observe(this) {
            // Clears pump text, group text and all computed time fields, and marks every channel
            // selected.
            binding.fertilizerWaterPump.inputView.setText("")
            binding.fertilizerApplicator.inputView.setText("")
            mChannelAdapter?.data?.forEach {
                it.isSelect = true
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
     * Keeps only groups flagged isSelect and joins their labels with ";", so labels A and B become
     * "A;B". It hides the list when nothing is selected and recomputes the totals.
     */
    private fun setWheelGroupList(list: List<IData>) {
        val selectedList = list.filter { it.isSelect }
        viewModel.fertilizerWheelIrrigationGroup.set(
            selectedList.joinToString(separator = ";") { it.label ?: "" }
        )
        mWheelGroupAdapter?.setList(selectedList)
        binding.recyclerView.visibility = if (selectedList.isEmpty()) View.GONE else View.VISIBLE
        calcExecTime()
    }

    /**
     * The child index is the strategy number minus one, so "2" checks the second button. The !!
     * throws if no strategy has been set.
     */
    private fun updateIrrigationStrategy(customIrrigationMode: Boolean) {
        if (customIrrigationMode) {
            (binding.groupIrrigationStrategy
                .getChildAt(viewModel.mIrrigationStrategy.get()!!.toInt() - 1) as RadioButton).isChecked =
                true
        } else {
            (binding.groupHadIrrigationStrategy
                .getChildAt(viewModel.mIrrigationStrategy.get()!!.toInt() - 1) as RadioButton).isChecked =
                true
        }
    }

    /**
     * This String overload only stores the type; the Boolean overload above is the one that
     * updates radio buttons.
     */
    private fun updateIrrigationStrategy(strategyType: String) {
        viewModel.mIrrigationStrategy.set(strategyType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.onClick = this

        ((binding.fertilizerIrrigationChannel.binding) as WidgetViewInputChannelBinding).lineView.visibility =
            View.GONE
        val recyclerView =
            ((binding.fertilizerIrrigationChannel.binding) as WidgetViewInputChannelBinding).recyclerView
        // Channels are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        mChannelAdapter = IrrigationChannelAdapter()
        mChannelAdapter?.setOnItemClickListener(this)
        recyclerView.adapter = mChannelAdapter

        binding.recyclerView.apply {
            mWheelGroupAdapter = WheelGroupAdapter().apply {
                // Registering llApplyAll is what lets its clicks reach onItemChildClick.
                addChildClickViewIds(R.id.llApplyAll)
            }
            mWheelGroupAdapter?.setOnItemChildClickListener(this@PolicyConfigurationActivity2)
            mWheelGroupAdapter?.onSubItemClickListener(this@PolicyConfigurationActivity2)
            adapter = mWheelGroupAdapter
        }

        // Appends InputFilterMinMax(1, 10) to the field's existing filters rather than replacing
        // them.
        binding.fertilizerExecuteTimes.inputView.filters =
            binding.fertilizerExecuteTimes.inputView.filters.toMutableList().apply {
                add(InputFilterMinMax(1, 10))
            }.toTypedArray()

        // The checked id maps to "1" for the first button and "2" otherwise, then the view model
        // resets its data. Programmatic checks from updateIrrigationStrategy(Boolean) also reach
        // this listener when the checked button changes.
        binding.groupHadIrrigationStrategy.setOnCheckedChangeListener { _, checkedId ->
            updateIrrigationStrategy(
                if (checkedId == R.id.rb1HadIrrigationStrategy) "1" else "2"
            )
            viewModel.resetData()
        }

        binding.groupIrrigationStrategy.setOnCheckedChangeListener { _, checkedId ->
            updateIrrigationStrategy(
                if (checkedId == R.id.rb1_2) "1" else "2"
            )
            viewModel.resetData()
        }

        binding.fertilizerExecuteTimes.inputView.addTextChangedListener(object :
            TextWatcher {
            // Recomputes totals after every edit of the execute count.
            override fun afterTextChanged(s: Editable?) {
                calcExecTime()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //注册数据类通知
        observe()
        initPickerView()
        // Requests data only after observers and picker exist, so results can be shown and edited.
        viewModel.initRequest()
    }

    /**
     * Each selection dialog opens only when its list has data; otherwise a toast is shown.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fertilizer_water_pump -> {
                val data = viewModel.mWaterPumpList.value
                if (data.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到水泵设备数据")
                } else {
                    BottomSimpleListDialogFragment("选择水泵", data).apply {
                        show(supportFragmentManager, "WaterPump")
                        callBack {
                            // The callback index marks exactly one pump selected and clears the
                            // rest, then shows that pump's label.
                            viewModel.mWaterPumpList.value?.forEachIndexed { index, item ->
                                item.isSelect = index == it
                                if (item.isSelect) {
                                    this@PolicyConfigurationActivity2.binding.fertilizerWaterPump.inputView.setText(item.label)
                                }
                            }
                        }
                    }
                }
            }
            R.id.fertilizerApplicator -> {
                val data = viewModel.mFertilizerPumpList.value
                if (data.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到施肥泵设备数据")
                } else {
                    BottomSimpleListDialogFragment("选择施肥泵", data).apply {
                        show(supportFragmentManager, "FertilizerPump")
                        callBack {
                            viewModel.mFertilizerPumpList.value?.forEachIndexed { index, item ->
                                item.isSelect = index == it
                                if (item.isSelect) {
                                    this@PolicyConfigurationActivity2.binding.fertilizerApplicator.inputView.setText(item.label)
                                }
                            }
                        }
                    }
                }
            }
            R.id.fertilizer_wheel_irrigation_group -> {
                val data = viewModel.mWheelGroupList.value
                if (data.isNullOrEmpty()) {
                    ToastUtils.showShort("未获取到轮灌组数据")
                } else {
                    WheelGroupSelectDialogFragment("选择轮灌组", data.map {
                        (it as WheelGroupBean).newData()
                    }).apply {
                        show(supportFragmentManager, "")
                        callBack { callBackData ->
                            val resultList: MutableList<IData> = mutableListOf()
                            resultList.addAll(data)
                            resultList.forEach {
                                it.isSelect = false
                            }

                            // Moves each returned group (matched by groupId) to its dialog
                            // position. Data [A,B,C] with callback [C,A] gives [C,A,B]: C moves to
                            // 0, then A is removed and reinserted at 1.
                            callBackData.forEachIndexed { index: Int, iData: IData ->
                                data.forEach {
                                    if ((iData as WheelGroupBean).groupId == (it as WheelGroupBean).groupId) {
                                        it.isSelect = true
                                        resultList.remove(it)
                                        resultList.add(index, it)
                                    }
                                }
                            }
                            // Posting the list runs setWheelGroupList, which keeps only [C,A] for
                            // the adapter.
                            viewModel.mWheelGroupList.value = resultList
                        }
                    }
                }
            }
            R.id.llStart -> {
                // Saves with the groups and durations currently held by the adapter.
                viewModel.saveIrrigationPlanExecute(mWheelGroupAdapter?.data)
            }
        }
    }

    override fun isViewModelNeedStartAndFinish() = true

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.llApplyAll -> {
                // Apply-all copies from the first group, so it needs at least one other group.
                if (mWheelGroupAdapter?.data?.size.toDefault() < 2) {
                    return
                }

                val size = mWheelGroupAdapter!!.data.size
                val inputList =
                    (mWheelGroupAdapter?.data?.get(0) as? WheelGroupBean)?.list

                // Copies the first group's durations into every later group: index 1 only for
                // strategy "1", indexes 1 to 3 otherwise. It stops at the first group whose list
                // is empty.
                for (index in 1 until size) {
                    val list = (mWheelGroupAdapter?.data?.get(index) as? WheelGroupBean)?.list
                    if (inputList.isNullOrEmpty() || list.isNullOrEmpty()) {
                        break
                    }

                    if (viewModel.mIrrigationStrategy.get() == "1") {
                        (list[1] as WheelGroupBean).value = (inputList[1] as WheelGroupBean).value
                    } else {
                        (list[1] as WheelGroupBean).value = (inputList[1] as WheelGroupBean).value
                        (list[2] as WheelGroupBean).value = (inputList[2] as WheelGroupBean).value
                        (list[3] as WheelGroupBean).value = (inputList[3] as WheelGroupBean).value
                    }
                }
                // Refreshes every row and recomputes totals, since several groups may have
                // changed.
                mWheelGroupAdapter?.notifyDataSetChanged()
                calcExecTime()
            }
        }
    }

    /**
     * Only channel items toggle here; the change is redrawn for that single position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is IrrigationChannelAdapter) {
            mChannelAdapter?.data?.get(position)?.run {
                isSelect = !isSelect
            }
            mChannelAdapter?.notifyItemChanged(position)
        }
    }

    override fun onOptionsSelect(hp: Int, mp: Int, sp: Int, v: View?) {
        // Converts wheel positions to seconds: 1 h, 30 min, 15 s gives 3600 + 1800 + 15 = 5415.
        val totalSecond = hp * 60 * 60 + mp * 60 + sp

        // The picker is shown with binding.recyclerView as its anchor, so that view's id
        // identifies a duration edit, and its tag holds the target sub-item.
        if (v?.id == R.id.recyclerView) {
            val wheelBean = binding.recyclerView.tag as WheelGroupBean

            // Zero is rejected only for dataType "1" and "4"; other types accept a zero duration.
            if (totalSecond <= 0) {
                when (wheelBean.dataType) {
                    "1" -> {
                        ToastUtils.showShort("灌溉时长不能为0")
                        return
                    }
                    "4" -> {
                        ToastUtils.showShort("施肥时长不能为0")
                        return
                    }
                }
            }

            // Durations are stored as strings of seconds, the form calcExecTime and onSubItemClick
            // parse.
            wheelBean.value = totalSecond.toString()

            /*更新执行总时间*/
            calcExecTime()

            mWheelGroupAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Remembers which sub-item is being edited in the recycler view's tag for onOptionsSelect to
     * read back.
     */
    override fun onSubItemClick(position: Int, item: IData, subPosition: Int, subItem: IData) {
        val time = TimeUtils.mTimeValues
        // Each time a field is edited, the wheels are reset to hours, minutes and seconds.
        mTimePickerView?.setNPicker(time, time.take(60), time.take(60))
        binding.recyclerView.tag = subItem
        if (subItem is WheelGroupBean) {
            val value = subItem.value

            if (value.isNullOrEmpty()) {
                // An empty value opens the picker at the default 0 h 30 min 0 s.
                mTimePickerView?.setSelectOptions(0, 30, 0)
            } else {
                // Splits stored seconds into wheel positions: 5415 gives hour 1, minute 1815 / 60
                // = 30 and second 15.
                val valueInt = value.toInt()
                val hour = valueInt / 3600
                val minute = valueInt % 3600 / 60
                val second = valueInt % 3600 % 60

                mTimePickerView?.setSelectOptions(hour, minute, second)
            }
        }
        // Anchoring on recyclerView makes onOptionsSelect receive that view and apply the result.
        mTimePickerView?.show(binding.recyclerView)
    }
}
