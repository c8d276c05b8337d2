/*
 * Maps task status codes "1" to "4" to a display label, a color resource id and a background
 * drawable resource id, with lookup by code.
 */
package com.solviza.fertilizer.control.constant

import com.solviza.fertilizer.control.R

enum class TaskStatus(val code: String, val alias: String, val textColor: Int, val backgroundResource: Int) {

    /**
     * 未开始
     */
    NOT_STARTED(
        "1",
        "未开始",
        R.color.control_color_fcae00,
        R.drawable.control_shape_fcae00_border_1afcae00_r4
    ),

    /**
     * 进行中
     */
    HAVE_IN_HAND(
        "2",
        "进行中",
        R.color.control_color_3bc2cd,
        R.drawable.control_shape_1a3bc2cd_border_3bc2cd_r4
    ),

    /**
     * 已结束
     */
    COMPLETED(
        "3",
        "已结束",
        R.color.control_color_green,
        R.drawable.control_shape_1a13c26b_border_13c26b_r4
    ),

    /**
     * 已取消
     */
    CANCELED(
        "4",
        "已取消",
        R.color.control_color_99a0b0,
        R.drawable.control_shape_1a99a0b0_border_99a0b0_r4
    );

    companion object {
        @JvmStatic
        fun find(code: String?): TaskStatus? {
            // Returns null for a null or unknown code, unlike Equipment.find, so callers must
            // handle a missing status; find("3") gives COMPLETED.
            return values().firstOrNull { it.code == code }
        }
    }
}
