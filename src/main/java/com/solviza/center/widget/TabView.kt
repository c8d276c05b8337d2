/*
 * A single tab item that inflates the tab item layout into itself and exposes its label and red
 * dot. setText puts plain text on the label. changeTabState then restyles whatever text is there
 * with the selected or default typeface style and color. So changes to the style and color fields
 * only show on the next changeTabState call, and calling setText afterwards puts unstyled text
 * back.
 */
package com.solviza.center.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.solviza.center.widget.databinding.WidgetTabItemBinding

class TabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    //Tab模式下字符选择状态对应字体样式,注意枚举类型的值
    var mTextSelectedStyle = Typeface.BOLD
    //Tab模式下字符未选定状态对应字体样式,注意枚举类型的值
    var mTextDefaultStyle = Typeface.NORMAL
    //tab字体颜色
    @ColorRes
    var mTextSelectedColor: Int = R.color.widget_color_green
    @ColorRes
    var mTextDefaultColor: Int = R.color.widget_color_6c768e

    private var mBinding: WidgetTabItemBinding? = null

    init {
        init()
    }

    private fun init() {
        // The view sets its own wrap-width, full-height params; a parent that adds it with other
        // params replaces them.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        // Attaching to this view makes the inflated item layout a child of this ConstraintLayout.
        mBinding = WidgetTabItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        )
    }


    fun changeTabState(isSelect: Boolean) {
        // A missing binding or label falls back to empty text, so the span covers 0 to 0 and
        // nothing is styled.
        val text = mBinding?.tabText?.text ?: ""
        if (isSelect) {
            val spannableString = SpannableString(text)
            val colorSpan = StyleSpan(mTextSelectedStyle)
            spannableString.setSpan(colorSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mBinding?.tabText?.text = spannableString
            mBinding?.tabText?.setTextColor(ColorUtils.getColor(mTextSelectedColor))
        } else {
            // toString drops any spans left by an earlier call, so only the default style span
            // remains.
            val spannableString = SpannableString(text.toString())
            val colorSpan = StyleSpan(mTextDefaultStyle)
            spannableString.setSpan(colorSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mBinding?.tabText?.text = spannableString
            mBinding?.tabText?.setTextColor(ColorUtils.getColor(mTextDefaultColor))
        }
    }

    fun setText(title: String?) {
        mBinding?.tabText?.text = title ?: ""
    }

    /**
     * With no argument the dot is hidden, and GONE also frees its space.
     */
    fun showRedDot(showRedDot: Boolean = false) {
        mBinding?.viewRedDot?.visibility = if (showRedDot) View.VISIBLE else View.GONE
    }

}
