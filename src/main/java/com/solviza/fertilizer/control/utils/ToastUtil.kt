/*
 * Builds a custom toast view from an icon and a message and shows it briefly, centred on screen,
 * with success and failure variants.
 */
package com.solviza.fertilizer.control.utils

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ViewUtils
import com.solviza.fertilizer.control.R

/**
 * Inflates the layout on every call, so each toast gets a fresh view; a null msg leaves the
 * message text empty.
 */
fun getToastView(@DrawableRes icon: Int, msg: String?): View {
    val toastView = ViewUtils.layoutId2View(R.layout.control_utils_toast_view)
    val imgIcon = toastView.findViewById<ImageView>(R.id.icon)
    val textView = toastView.findViewById<TextView>(R.id.msg)
    imgIcon.setImageResource(icon)
    textView.text = msg
    return toastView
}

/**
 * The no-argument variants show a fixed message, while the String? overloads below pass the
 * caller's text through, null included.
 */
fun showFailToast() {
    val toastView = getToastView(R.mipmap.control_icon_fail, "开启失败")
    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
        .show(toastView)
}

fun showSuccessToast() {
    val toastView = getToastView(R.mipmap.control_icon_success, "开启成功")
    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
        .show(toastView)
}

fun showFailToast(msg: String?) {
    val toastView = getToastView(R.mipmap.control_icon_fail, msg)
    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
        .show(toastView)
}

fun showSuccessToast(msg: String?) {
    val toastView = getToastView(R.mipmap.control_icon_success, msg)
    ToastUtils.make().setDurationIsLong(false).setGravity(Gravity.CENTER, 0, 0)
        .show(toastView)
}
