/*
 * Route path constants for app activities, passed to the routing helpers.
 */
package com.solviza.argcx.contract.router

object CommonRouterConstant {

    object APP {

        const val APP_CHANGE_MOBILE = "/app/activity/my/ChangeMobileFirstActivity"

        //合同信息主页
        const val APP_CONTRACT_DETAIL = "/app/activity/my/ContractInfoActivity"
    }


}
