/*
 * Binds Task items to a card with a serial-number title, a status text and two nested
 * RecyclerViews. The config list comes from getBaseConfig, and a divider decoration is added to
 * each nested list only once. Each bind creates new child adapters, so the nested lists never keep
 * an adapter from an earlier item. The irrigation-group list gets its adapter and divider here but
 * no data.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.blankj.utilcode.util.SizeUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean.BaseConfig
import com.solviza.fertilizer.control.bean.Task
import com.solviza.fertilizer.control.constant.Equipment
import com.solviza.fertilizer.control.constant.TaskStatus
import com.solviza.fertilizer.control.databinding.ItemTaskBinding

@Deprecated(message = "废弃,改用h5")
class ProcedureControlTaskAdapter :
    BaseQuickAdapter<Task, BaseDataBindingHolder<ItemTaskBinding>>(R.layout.control_item_procedure_task) {

    /**
     * 12dp converted to pixels once per adapter instance; it is used as the left and right padding
     * of both divider decorations.
     */
    val dp2px = SizeUtils.dp2px(12f)

    /**
     * Builds the rows in a fixed order: a system row first, a strategy row only when strategyName
     * is non-empty, then one row per task equipment. Equipment rows carry an empty type string and
     * take their label from the Equipment alias. For example, a task with a strategy and two
     * equipment entries yields four rows.
     */
    private fun getBaseConfig(taskDetail: Task): List<BaseConfig> {
        val list = ArrayList<BaseConfig>()
        list.add(
            BaseConfig(
                BaseConfig.TYPE_1,
                "系统",
                taskDetail.irrigationSystemName ?: "--"
            )
        )
        if (!taskDetail.strategyName.isNullOrEmpty()) {
            list.add(
                BaseConfig(
                    BaseConfig.TYPE_2,
                    "策略名称",
                    taskDetail.strategyName ?: "--"
                )
            )
        }
        taskDetail.irrigationProgramTaskEquipmentVOS.forEach {
            val equ = Equipment.find(it.equTypeId)
            list.add(BaseConfig("", equ.alias, it.equipmentName))
        }
        return list
    }

    /**
     * Any status code that TaskStatus.find does not resolve is shown as "--".
     */
    private fun getTypeName(type: String): String {
        return TaskStatus.find(type)?.alias ?: "--"
    }

    override fun convert(holder: BaseDataBindingHolder<ItemTaskBinding>, item: Task) {
        holder.dataBinding?.run {
            taskTitle.setTitle("任务ID：${item.serialNo}")
            tvTaskStatus.text = getTypeName(item.taskStatus)

            rvTaskConfig.run {
                val adapter = MsgTaskBaseConfigAdapter()
                this.adapter = adapter
                // Rows are recycled, so without this count check each rebind would stack another
                // divider on the same RecyclerView.
                if (rvTaskConfig.itemDecorationCount == 0) rvTaskConfig.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        1,
                        com.solviza.center.widget.R.drawable.widget_shape_space_0_5
                    ).setPaddingLeft(dp2px).setPaddingRight(dp2px)
                )
                adapter.setList(getBaseConfig(item))
            }
            rvIrrigationGroup.run {
                val adapter = MsgTaskIrrigationGroupAdapter()
                if (rvIrrigationGroup.itemDecorationCount == 0) rvIrrigationGroup.addItemDecoration(
                    DividerItemDecoration(
                        context,
                        1,
                        com.solviza.center.widget.R.drawable.widget_shape_space_transparent_10
                    ).setPaddingLeft(dp2px).setPaddingRight(dp2px)
                )
                this.adapter = adapter
            }
        }
    }


}
