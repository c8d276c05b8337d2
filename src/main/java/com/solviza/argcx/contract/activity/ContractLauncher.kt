/*
 * Top-level entry points that open the payment list or the contract management screen for a given
 * user.
 */
package com.solviza.argcx.contract.activity

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argcx.contract.bean.UserInfoBody
import com.solviza.argcx.payment.fragment.PaymentListFragment
import com.solviza.core.utils.IntentManager

fun startPaymentList(info: UserInfoBody) {
    val topActivity = ActivityUtils.getTopActivity()
    // When the top activity is missing or no longer alive, nothing is opened and the caller is not
    // told.
    if (ActivityUtils.isActivityAlive(topActivity)) {
        IntentManager.goFragment(
            topActivity,
            PaymentListFragment::class.java, bundleOf("extra_user_info" to info)
        )
    }
}

fun startContract(info: UserInfoBody, pos:Int) {
    // The tab index is passed through unchanged and selected once the activity's views are set up.
    ContractManageActivity.launch(info,pos)
}
