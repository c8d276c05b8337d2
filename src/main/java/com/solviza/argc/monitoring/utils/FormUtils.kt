/*
 * Validates required form fields by walking a view tree depth first.
 */
package com.solviza.argc.monitoring.utils

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.map.common.ui.form.IForm

/**
 * 表单校验
 */
object FormUtils {

    /**
     * 依次检查表单里（含嵌套的布局）每个可见的必填项，遇到第一个未填的就提示它的 hint（如"请输入作物"）并返回 false；
     * 都已填写时返回 true。
     */
    @JvmStatic
    fun verifyEmpty(formLayout: ViewGroup): Boolean {
        for (i in 0 until formLayout.childCount) {
            val child = formLayout.getChildAt(i)
            // A GONE child is skipped along with everything inside it.
            if (child.visibility == View.GONE) continue
            if (child is IForm) {
                // Fields are checked in child order; an IForm's own isGone flag hides it too.
                if (!child.isGone && child.isRequired && child.isNullOrEmpty) {
                    ToastUtils.showShort(child.hint())
                    return false
                }
            } else if (child is ViewGroup) {
                // Recurses into nested layouts; the first empty field found there ends the whole
                // walk.
                if (!verifyEmpty(child)) return false
            }
        }
        return true
    }
}
