/*
 * A title row with a label, a hint, a divider line and an optional "more" icon, all reached
 * through the binding that the base class inflates. It can be set up from code or through the
 * binding adapter, which maps XML attributes onto the same setters. showMore stores a flag that
 * setHintText reads to choose the hint's right padding. So the flag must be set before the hint
 * for the padding to match, and the adapter calls them in that order.
 */
package com.solviza.center.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.solviza.center.widget.databinding.ItemTitleViewBinding
import com.solviza.core.view.BaseCustomView
import kotlin.jvm.JvmStatic

class TitleView(context: Context, attrs: AttributeSet?) : BaseCustomView<ItemTitleViewBinding>(R.layout.widget_view_title, context, attrs) {
    var showMore = false
    fun setHintText(hint: String?) {
        binding.hint.text = hint
        if (!TextUtils.isEmpty(hint)) {
            // Shown icon: 35dp right padding, otherwise 15dp. An empty or null hint leaves the
            // padding as it was.
            if (showMore) {
                binding.hint.setPadding(0, 0, SizeUtils.dp2px(35f), 0)
            } else {
                binding.hint.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
            }
        }
    }

    fun showMore(showMore: Boolean?) {
        // A null argument counts as false, both for the stored flag and for the icon.
        this.showMore = showMore ?: false
        if (showMore == true) {
            binding.ivMore.visibility = View.VISIBLE
        } else {
            binding.ivMore.visibility = View.GONE
        }
    }

    fun getMoreImage(): ImageView {
        return binding.ivMore
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        // A white default that the Drawable overload below, or the adapter's backgroundColor
        // attribute, can replace.
        binding.rootViewBg.setBackgroundColor(Color.WHITE)
    }

    /**
     * This overloads View.setBackgroundColor(Int) by parameter type; it sets a Drawable on the
     * inner background view, not on this view.
     */
    fun setBackgroundColor(drawableRight: Drawable) {
        binding.rootViewBg.setBackgroundDrawable(drawableRight)
    }

    fun setOnClick(onClick: View.OnClickListener) {
        binding.ivMore.setOnClickListener(onClick)
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    companion object {

        /**
         * With requireAll false, any subset of these attributes triggers the adapter, and the
         * missing ones arrive as null.
         */
        @BindingAdapter(
                value = ["titleText", "showMore", "hideLine", "hintText", "drawableLeft", "drawableRight", "backgroundColor"],
            requireAll = false
        )
        @JvmStatic
        fun setTitleText(itemView: TitleView,
                         str: String?,
                         showMore: Boolean?,
                         hideLine: Boolean?,
                         hintText: String?,
                         drawableLeft: Drawable?,
                         drawableRight: Drawable?,
                         backgroundColor : Drawable?) {
            itemView.binding.title.text = str
            itemView.showMore(showMore)
            // Only ever hides the line; false or null leaves its visibility unchanged.
            if (hideLine == true) itemView.binding.line.visibility = View.GONE
            itemView.setHintText(hintText)
            drawableLeft?.let {
                // setCompoundDrawables draws nothing for a drawable without bounds, so they are
                // set to its minimum size first.
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                itemView.binding.title.setCompoundDrawables(it, null, null, null)
            }
            drawableRight?.let {
                // Replaces the "more" icon's image, but its visibility still comes from showMore.
                itemView.binding.ivMore.setImageDrawable(it)
            }
            backgroundColor?.let {
                itemView.setBackgroundColor(it)
            }
        }
    }
}
