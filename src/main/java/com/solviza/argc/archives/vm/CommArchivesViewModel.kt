/*
 * Builds a red-dot badge request for a parent business id and passes the repository's returned
 * source to one of two SingleSourceLiveData fields, which observers then read. The two fetch
 * methods differ only in the repository call they use, the field they feed, and whether busType is
 * set.
 */
package com.solviza.argc.archives.vm

import com.solviza.argc.archives.data.repository.CommRepository
import com.solviza.argc.archives.entity.reddot.RedDotBean
import com.solviza.argc.archives.entity.reddot.RedDotReq
import com.solviza.argc.common.utils.SingleSourceLiveData
import com.solviza.argc.http.Resource
import com.solviza.core.viewmodel.BaseViewModel

class CommArchivesViewModel : BaseViewModel() {

    var iCommRepository = CommRepository()

    //红点数据
    val iRedDotLiveData = SingleSourceLiveData<Resource<List<RedDotBean>>>()

    //红点处理数据
    val iRedDotProcessedLiveData = SingleSourceLiveData<Resource<Boolean>>()

    //刷新红点角标
    fun fetchRedDot(isLj: Boolean, parentBusId: String) {
        val req = RedDotReq()
        // isLj picks the source tag. True sends HELPER and false sends MASTER.
        // fetchRedDotProcessed applies the same choice.
        if (isLj) {
            req.source = "HELPER"
        } else {
            req.source = "MASTER"
        }
        req.parentBusId = parentBusId
        iRedDotLiveData.setSource(iCommRepository.redDot(req))
    }

    //刷新红点角标
    fun fetchRedDotProcessed(isLj: Boolean, parentBusId: String) {
        val req = RedDotReq()
        req.parentBusId = parentBusId
        if (isLj) {
            req.source = "HELPER"
        } else {
            req.source = "MASTER"
        }
        // Only the processed request sets busType, here to 100. The badge request leaves busType
        // at RedDotReq's default.
        req.busType = 100
        iRedDotProcessedLiveData.setSource(iCommRepository.redDotProcessed(req))
    }


}
