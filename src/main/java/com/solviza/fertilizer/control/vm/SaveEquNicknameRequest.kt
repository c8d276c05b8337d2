/*
 * Builds a SaveEquNickname body from the equipment's id and the new nickname, then returns the
 * repository's response unchanged, so the caller decides how to handle success.
 */
package com.solviza.fertilizer.control.vm

import com.solviza.argc.http.base.IResponse
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.bean.body.SaveEquNickname

internal suspend fun ControlSystemDetailsViewModel.saveEquNicknameRequest(
    item: EquipmentBean,
    nickname: String
): IResponse<String> {
    val body = SaveEquNickname().also {
        it.equipmentId = item.equipmentId
        it.nickName = nickname
    }
    return repository.saveEquNickname(body)
}
