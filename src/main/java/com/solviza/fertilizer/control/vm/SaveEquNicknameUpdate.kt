/*
 * Once a nickname is saved, writes the nickname and list position onto the equipment bean, then
 * assigns it to the view model's saveEquNickname value.
 */
package com.solviza.fertilizer.control.vm

import com.solviza.fertilizer.control.bean.EquipmentBean

internal class SaveEquNicknameUpdate(
    private val item: EquipmentBean,
    private val nickname: String,
    private val itemPos: Int,
    private val viewModel: ControlSystemDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        item.nickName = nickname
        item.itemIndex = itemPos
        viewModel.saveEquNickname.value = item
    }
}
