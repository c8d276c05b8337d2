/*
 * Holds one receipt list row, mostly as nullable fields, and derives its status display from the
 * integer status code. The text color is chosen first, and the background reuses it as a faint
 * tint.
 */
package com.solviza.argc.archives.entity

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.archives.R
import java.io.Serializable
import kotlin.jvm.JvmField

class ReceiptListItemBean: Serializable {
    public var id : String? = null
    @JvmField
    public var farmName : String? = null
    @JvmField
    public var createTime : String? = null
    @JvmField
    public var status : Int = 0
    @JvmField
    public var typeName : String? = null
    @JvmField
    public var logisticsNum : String? = null
    public var goodsCount : String? = null
    public var goodsUnit : String? = null
    public var clientName : String? = null
    public var contractNum : String? = null
    public var linkman   : String? = null
    public var linkmanPhone : String? = null
    public var clientId: String? = null
    public var goodsDeliveryId: String? = null
    public var mapper: String? = null
    public var fileUrl: String? = null

    fun getStatusBackground(): Drawable {
        var gradientDrawable: GradientDrawable = GradientDrawable()
        // Alpha 10 out of 255 makes the fill a faint tint of the status text color, so both follow
        // any change to the color mapping.
        gradientDrawable.setColor(ColorUtils.setAlphaComponent(getStatusTextColor(), 10))
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.cornerRadius = SizeUtils.dp2px(10f).toFloat()
        return gradientDrawable
    }

    fun getStatusTextColor(): Int {
        var color: Int
        // Codes 20 and 30 map to the confirmed color and 40 to rejected. Codes 10 and 25, and any
        // other value, including the default 0, map to the to-be-confirmed color.
        when (status) {
            30 -> {
                color = R.color.confirmed
            }
            40 -> {
                color = R.color.rejected
            }
            25 -> {
                color = R.color.to_be_confirmed_color
            }
            20 -> {
                color = R.color.confirmed
            }
            10 -> {
                color = R.color.to_be_confirmed_color
            }
            else -> {
                color = R.color.to_be_confirmed_color
            }
        }

        // The branches pick a color resource id, and this call turns it into an actual color
        // value.
        return ColorUtils.getColor(color)

    }

    fun getStatusStr(): String {

        // This default label stays for 10, 25 and any unlisted code. Codes 20 and 30 share one
        // label and 40 has its own, matching the color grouping.
        var label = "待签收"
        when (status) {

            40 -> {
                label = "已终止"
            }
            25 -> {
                label = "待签收"

            }
            20 -> {
                label = "已签收"

            }
            10 -> {
                label = "待签收"
            }
            30 -> {
                label =  "已签收"

            }
            else -> {
                label =  "待签收"
            }
        }

        return  label

    }
}
