package com.solviza.fertilizer.control.vm

import com.solviza.argc.http.base.IResponse
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.bean.body.ControlCoreBody

/**
 * Sends only the group id in a ControlCoreBody and returns the repository response as is.
 */
internal suspend fun ControlSystemDetailsViewModel.irrigationGroupDetailRequest(groupId: String): IResponse<GroupDetailBean> {
    val requestBody = ControlCoreBody().apply {
        id = groupId
    }
    return repository.irrigationGroupDetail(requestBody)
}
