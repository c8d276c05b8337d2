/*
 * Serializable confirmation record for a service order, with display helpers driven by its integer
 * status. getStatusTextColor maps status to a color resource. getStatusBackground reuses that
 * color at alpha 10 of 255 on a rounded rectangle, so the background and the text share one hue.
 * getStatusStr takes its label from the status enum.
 */
package com.solviza.argc.archives.data.service.response

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.entity.ServiceConfirmationStatusEnum
import java.io.Serializable

class ServiceConfirmResponse : Serializable {
    //合同号
    var contractNum: String? = null

    //制单人
    var createName: String? = null

    //提交时间
    var createTime: String? = null

    //订单名称
    var farmName: String? = null

    //农场名称
    var farmNameList: List<String>? = null

    //文件地址
    var fileUrl: String? = null

    //预约id
    var id: String? = null

    //确认状态
    var status: Int = 0

    //驳回备注
    var refuseRemark: String? = null

    //服务名称
    var serviceName: String? = null

    //状态背景
    fun getStatusBackground(): Drawable {
        val gradientDrawable = GradientDrawable()
        // Alpha 10 out of 255 is about 4% opacity, a faint tint of the status color.
        gradientDrawable.setColor(
            ColorUtils.setAlphaComponent(
                getStatusTextColor(), 10
            )
        )
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // Radius of 10 dp converted to pixels, for example 30 px at density 3.
        gradientDrawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
        return gradientDrawable
    }

    //状态颜色
    fun getStatusTextColor(): Int {
        if (status == ServiceConfirmationStatusEnum.YET_PUSH.type) {
            return ColorUtils.getColor(R.color.to_be_confirmed_color)
        }
        // The wait-confirm state and both finished states share one color.
        if (status == ServiceConfirmationStatusEnum.WAIT_CONFIRM.type || status == ServiceConfirmationStatusEnum.YET_FINISH.type || status == ServiceConfirmationStatusEnum.YET_FINISHII.type) {
            return ColorUtils.getColor(R.color.confirmed)
        }
        if (status == ServiceConfirmationStatusEnum.YET_REFUSE.type) {
            return ColorUtils.getColor(R.color.rejected)
        }
        if (status == ServiceConfirmationStatusEnum.YET_CANCELLATION.type) {
            return ColorUtils.getColor(R.color.voided)
        }
        // Any status not matched above falls back to the same color as YET_PUSH.
        return ColorUtils.getColor(R.color.to_be_confirmed_color)
    }

    //状态文字
    fun getStatusStr(): String {
        return ServiceConfirmationStatusEnum.getTypeName(status)
    }

}
