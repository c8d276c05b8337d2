/*
 * Binds each SeedTypeResult into a row showing its name, a count label and a small colour marker.
 * convert fills the texts and then, on every bind, builds a new marker background through
 * getBgDrawable from the item's colour string.
 */
package com.solviza.argc.recognition.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.SeedTypeResult
import com.solviza.argc.recognition.databinding.ItemSeedTypeResultBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class CountTypeResultsAdapter : BaseQuickAdapter<SeedTypeResult, BaseDataBindingHolder<ItemSeedTypeResultBinding>>(R.layout.ai_recognition_item_seed_type_reslut) {

    /**
     * The colour must be a string that Color.parseColor accepts, such as "#FF4CAF50"; otherwise
     * parsing throws IllegalArgumentException.
     */
    private fun getBgDrawable(color: String): GradientDrawable {
        // 4dp converted to pixels, for example 12px on a 3x-density screen.
        val dp2px = SizeUtils.dp2px(4f).toFloat()
        // Only the top-left and bottom-left corners are rounded
        val outerRadii = floatArrayOf(dp2px, dp2px, 0f, 0f, 0f, 0f, dp2px, dp2px)
        val args = GradientDrawable()
        args.cornerRadii = outerRadii
        args.setColor(Color.parseColor(color))
        return args
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSeedTypeResultBinding>, item: SeedTypeResult) {
        holder.dataBinding?.run {
            tvName.text = item.name
            tvTag.run {
                // A zero count shows "--" in muted grey instead of "0". Any other value, including
                // a negative one, is printed as its number.
                if (item.count == 0) {
                    setTextColor(Color.parseColor("#FFC6CAD3"))
                    text = "--"
                } else {
                    setTextColor(Color.parseColor("#FF333333"))
                    text = item.count.toString()
                }
            }
            // Because a new drawable is made per bind, a recycled row never keeps the previous
            // item's colour.
            logotype.background = getBgDrawable(item.color)
        }
    }
}
