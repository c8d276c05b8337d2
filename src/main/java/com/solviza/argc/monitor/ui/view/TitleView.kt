/*
 * Provides a title row whose title, hint, divider and leading icon are set from layout attributes
 * through a data binding adapter or by its public setters. The private showMore flag is shared
 * state. showMore sets both the flag and the hint's visibility. setHintText reads the flag to
 * choose the hint's end padding, so showMore must run before setHintText, which is the order the
 * adapter uses.
 */
package com.solviza.argc.monitor.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.databinding.ItemTitleViewBinding
import com.solviza.core.view.BaseCustomView

class TitleView(context: Context, attrs: AttributeSet?) : BaseCustomView<ItemTitleViewBinding>(
    R.layout.monitor_view_title, context, attrs
) {

    override fun initView(context: Context, attrs: AttributeSet?) {

    }

    companion object {
        /**
         * Because requireAll is false, the adapter runs when any subset of these attributes is
         * set. Absent attributes arrive as null or false, which leaves the line visible and the
         * hint hidden.
         */
        @BindingAdapter(
            "titleText", "showMore", "hideLine", "hintText", "drawableLeft", requireAll = false
        )
        @JvmStatic
        fun setTitleText(
            itemView: TitleView,
            titleText: String?,
            showMore: Boolean = false,
            hideLine: Boolean?,
            hintText: String?,
            drawableLeft: Drawable?
        ) {
            val binding = itemView.binding
            binding.title.text = titleText
            itemView.showMore(showMore)
            itemView.setHintText(hintText)
            // The line is only ever hidden here; a false or null value does not bring it back.
            if (hideLine == true) {
                binding.line.visibility = View.GONE
            }
            itemView.setDrawableLeft(drawableLeft)
        }
    }

    fun setOnClick(onClick: View.OnClickListener) {
        binding.hint.setOnClickListener(onClick)
    }

    fun setTextSize(size: Float) {
        binding.title.textSize = size
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setDrawableLeft(drawableLeft: Drawable?) {
        if (drawableLeft != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set from its minimum size first. A null drawable leaves any earlier icon in place.
            drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
            binding.title.setCompoundDrawables(drawableLeft, null, null, null)
        }
    }

    fun setHintText(hint: String?) {
        binding.hint.text = hint
        // An empty or null hint keeps whatever end padding was set before.
        if (!TextUtils.isEmpty(hint)) {
            if (showMore) {
                binding.hint.setPadding(0, 0, SizeUtils.dp2px(35f), 0)
            } else {
                binding.hint.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
            }
        }
    }

    private var showMore = false
    fun showMore(showMore: Boolean?) {
        this.showMore = showMore ?: false
        binding.hint.visibility = if (this.showMore) View.VISIBLE else View.GONE
    }

}
