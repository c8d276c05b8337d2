/*
 * Stores the min and max pair as text such as 2-5 in the equipment's extra data, then assigns the
 * bean to updateOpenValveNumber.
 */
package com.solviza.fertilizer.control.vm

import com.solviza.fertilizer.control.bean.EquipmentBean

internal class UpdateOpenValveNumberUpdate(
    private val item: EquipmentBean,
    private val value: Pair<Int, Int>,
    private val viewModel: ControlSystemDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        item.extraDataVO.open_valve_number_str = "${value.first}-${value.second}"
        viewModel.updateOpenValveNumber.value = item
    }
}
