/*
 * Top-level entry points that open ControlMainActivity with the phone number as "extra_phone".
 * jumpControlMain first writes the farm list to the database off the main thread and opens the
 * screen only after the write finishes. jumpControlMainNoSync skips the write. Both clear the
 * cached session values first.
 */
package com.solviza.fertilizer.control

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.fertilizer.control.bean.FarmBean
import com.solviza.fertilizer.control.data.repository.FarmDBRepository
import com.solviza.fertilizer.control.ui.activity.ControlMainActivity

/**
 * 保存农场列表后跳转控制主页
 */
fun jumpControlMain(phone: String, list: List<FarmBean>) {
    // With an empty list, the user sees a toast and no screen opens.
    if (list.isEmpty()) {
        ToastUtils.showShort("无农场信息")
        return
    }
    ControlInitialize.clear()
    val rs = FarmDBRepository()
    // The insert runs on the IO pool, and onSuccess runs only after doInBackground returns, so the
    // screen opens with the farms already stored.
    ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>(){
        override fun doInBackground(): String? {
            rs.insertAllFarm(list.toMutableList())
            return null
        }
        override fun onSuccess(result: String?) {
            ActivityUtils.startActivity(bundleOf("extra_phone" to phone), ControlMainActivity::class.java)
        }
    })
}

/**
 * 直接跳转控制主页（不保存农场列表）
 */
fun jumpControlMainNoSync(phone: String) {
    ControlInitialize.clear()
    ActivityUtils.startActivity(bundleOf("extra_phone" to phone), ControlMainActivity::class.java)
}
