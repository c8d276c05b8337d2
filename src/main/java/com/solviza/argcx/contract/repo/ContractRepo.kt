/*
 * Wraps a ContractService client and forwards each contract call to it from a coroutine. The
 * client is built once per instance through ApiCenter, pointed at the znHost from the app config.
 * Most methods pass their map or RequestBody straight through and return the service's ApiResponse
 * as is. contractChange instead splits a ContractChange into separate arguments.
 */
package com.solviza.argcx.contract.repo

import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import com.solviza.argcx.contract.api.ContractService
import com.solviza.argcx.contract.bean.ApiResponse
import com.solviza.argcx.contract.bean.ContractBean
import com.solviza.argcx.contract.bean.ContractChange
import com.solviza.argcx.contract.bean.ContractCreditBean
import com.solviza.argcx.contract.bean.ContractFileListBean
import com.solviza.argcx.contract.bean.ContractSignBean
import com.solviza.argcx.contract.bean.ZnPageBean
import okhttp3.RequestBody

class ContractRepo {

    /**
     * This is resolved when the repo is constructed, so AppConfigHolder must already hold a config
     * with znHost at that point.
     */
    private val api = ApiCenter.getInstance().getService(
        ContractService::class.java,
        AppConfigHolder.getInstance().config.znHost
    )

    suspend fun getContractList(map: Map<String, Any>): ApiResponse<ZnPageBean<ContractBean>> {
        return api.getContractList(map)
    }

    suspend fun getContractFileList(body: RequestBody): ApiResponse<ContractFileListBean> {
        return api.getContractFileList(body)
    }

    suspend fun getCreditContractFileList(body: RequestBody): ApiResponse<List<ContractCreditBean>> {
        return api.getCreditContractFileList(body)
    }

    suspend fun contractSign(body: RequestBody): ApiResponse<ContractSignBean> {
        return api.contractSign(body)
    }

    suspend fun contractRefuse(body: RequestBody): ApiResponse<Boolean> {
        return api.contractRefuse(body)
    }

    /**
     * Fields are passed in the order contractId, isChange, reason, remarks. The return type is
     * whatever the service method declares.
     */
    suspend fun contractChange(change: ContractChange) =
        api.contractChange(change.contractId, change.isChange, change.reason, change.remarks)

    suspend fun logOut(): ApiResponse<Any> {
        return api.logOut()
    }
}
