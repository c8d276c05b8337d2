package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.center.widget.AppBarTitle
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.IrrigationGroupBody
import com.solviza.fertilizer.control.databinding.EditSettingRotationIrrigationGroup
import com.solviza.fertilizer.control.ui.adapter.SelectValveAdapter
import com.solviza.fertilizer.control.vm.SelectValveViewModel

class EditRotationIrrigationGroupSettingActivity : BaseActivity<EditSettingRotationIrrigationGroup, SelectValveViewModel>( R.layout.control_activity_edit_rotation_irrigation_group_setting, BR.viewModel),AppBarTitle.ClickListener {

    private val selectedAdapter: SelectValveAdapter = SelectValveAdapter(true)

    private val toBeSelectedAdapter: SelectValveAdapter = SelectValveAdapter(false)

    /**
     * 按移入或移出设备的覆盖面积增减已选总面积
     */
    @Synchronized
    private fun areaChange(item: EquipmentBean, add:Boolean){
        var area = binding.etCoveredArea.text?.toString()?.toFloatOrNull() ?: 0f
        if (add) {
            area?.let{
                area = it + item.coverArea
            }
        }else{
            area?.let{
                area = it - item.coverArea
            }
        }
        binding.etCoveredArea.setText(area.toString())
    }

    private fun initTotalArea(list: List<EquipmentBean>) {
        var area = 0f
        list.forEach {
            area += it.coverArea
        }
        binding.etCoveredArea.setText(area.toString())
    }

    /**
     * 切换的时候清空
     */
    private fun addSwitchBtnClearSelected(){
        selectedAdapter.data.clear()
        selectedAdapter.notifyDataSetChanged()
        binding.etCoveredArea.setText("0.0")
        setGone()
    }

    private fun setGone() {
        val visibility = if (selectedAdapter.data.size == 0) View.GONE else View.VISIBLE
        binding.selectedTitle.visibility = visibility
        binding.selectedListView.visibility = visibility
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.appbar.setClickListener(this)

        binding.toBeSelectedListView.layoutManager = GridLayoutManager(this, 2)
        binding.toBeSelectedListView.adapter = toBeSelectedAdapter

        binding.selectedListView.layoutManager = GridLayoutManager(this, 2)
        binding.selectedListView.adapter = selectedAdapter

        selectedAdapter.setOnItemClickListener { _, _, position ->
            val item = selectedAdapter.getItem(position)
            selectedAdapter.remove(item)
            setGone()
            toBeSelectedAdapter.addData(item)
            areaChange(item,false)
        }
        toBeSelectedAdapter.setOnItemClickListener { _, _, position ->
            val item = toBeSelectedAdapter.getItem(position)
            toBeSelectedAdapter.remove(item)
            selectedAdapter.addData(item)
            setGone()
            areaChange(item,true)
        }


        binding.group.setOnCheckedChangeListener { group, checkedId ->
            val type = if (R.id.rb1 == checkedId) "0" else "1"
            // 给轮灌组放类型标识
            viewModel.switchIrrigateType.postValue(type)
            (viewModel.body.get() as? IrrigationGroupBody)?.groupType = type
            if(viewModel.groupId != null && viewModel.editFirstState == 0 ){
                selectedAdapter.data.clear()
                selectedAdapter.notifyDataSetChanged()
                if(type ==  viewModel.repositoryGroupType){
                    viewModel.selectedList.value?.apply {
                        viewModel.equipmentListTemp.addAll(this)
                    }
                }
                selectedAdapter.setNewInstance(viewModel.equipmentListTemp)
                initTotalArea(viewModel.equipmentListTemp)
                setGone()
            } else if (viewModel.groupId == null) {
                addSwitchBtnClearSelected()
            }
        }
        viewModel.selectedList.observe(this) {
            viewModel.equipmentListTemp.addAll(it)
            selectedAdapter.setNewInstance(viewModel.equipmentListTemp)
            val body = viewModel.body.get() as? IrrigationGroupBody
            // 回显
            val selectedId = when (body?.groupType) {
                "1" -> R.id.rb2
                else -> R.id.rb1
            }
            when (selectedId) {
                R.id.rb1 -> {
                    (binding.group.getChildAt(0) as RadioButton).isChecked = true
                }
                R.id.rb2 ->  {
                    (binding.group.getChildAt(1) as RadioButton).isChecked = true
                }
            }
            viewModel.editFirstState --
            setGone()
            initTotalArea(it)
        }
        viewModel.toBeSelectedList.observe(this) {
            toBeSelectedAdapter.setNewInstance(it)
        }
        viewModel.switchIrrigateType.observe(this) {
            viewModel.getUnboundEquipment(viewModel.groupId,it)
        }
    }

    override fun isViewModelNeedStartAndFinish() = true

    override fun onBackClick() {
        super.onBackClick()
    }

    @SingleClick
    override fun onRightImgClick(v: View) {
        if (TextUtils.isEmpty(binding.tvName.text.toString().trim())) {
            ToastUtils.showShort("轮灌组名称不可为空" )
            return
        }
        viewModel.save()
    }

}
