/*
 * Header row with a title that can carry a left drawable, a hint text, a "more" image and a
 * divider line. Every method reaches the generated binding through !!, so it must exist before any
 * call. showMore() writes the showMore flag and setHintText() reads it to choose the hint's right
 * padding, which is why the binding adapter calls showMore before setHintText. The adapter maps
 * six optional XML attributes onto these setters, and WeatherAlertListView also builds one in code
 * and sets only its title.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.ItemTitleViewBinding
import com.solviza.core.view.BaseCustomView

class TitleView : BaseCustomView<ItemTitleViewBinding?> {
    constructor(context: Context, attrs: AttributeSet?) : super(
        R.layout.argclib_monitoring_view_title,
        context,
        attrs
    )

    var showMore: Boolean = false

    override fun initView(context: Context, attrs: AttributeSet?) {
    }

    /**
     * 是控件更多view
     */
    val moreImage: ImageView
        get() = binding!!.ivMore

    fun setTextSize(size: Float) {
        binding!!.title.textSize = size
    }

    fun setTitle(title: String?) {
        binding!!.title.text = title
    }

    fun setDrawableLeft(leftImg: Drawable?) {
        if (leftImg != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds come
            // from its minimum size first. A null drawable leaves the current one in place.
            leftImg.setBounds(0, 0, leftImg.minimumWidth, leftImg.minimumHeight)
            binding!!.title.setCompoundDrawables(leftImg, null, null, null)
        }
    }

    fun setHintText(hint: String?) {
        binding!!.hint.text = hint
        // An empty hint keeps whatever padding was there. A non-empty hint gets 35dp right padding
        // while showMore is true, and 15dp otherwise.
        if (!TextUtils.isEmpty(hint)) {
            if (showMore) {
                binding!!.hint.setPadding(0, 0, SizeUtils.dp2px(35f), 0)
            } else {
                binding!!.hint.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
            }
        }
    }

    fun setOnClick(onClick: OnClickListener) {
        binding!!.ivMore.setOnClickListener(onClick)
    }

    fun showMore(showMore: Boolean?) {
        // A null argument is stored as false and hides the icon, so an absent showMore attribute
        // means hidden.
        this.showMore = if (showMore != null) {
            showMore
        } else {
            false
        }
        if (showMore == true) {
            binding!!.ivMore.visibility = VISIBLE
        } else {
            binding!!.ivMore.visibility = GONE
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["titleText", "showMore", "hideLine", "hintText", "drawableLeft", "drawableRight"],
            requireAll = false
        )
        fun setTitleText(
            itemView: TitleView, titleText: String?,
            showMore: Boolean?,
            hideLine: Boolean?,
            hintText: String?,
            drawableLeft: Drawable?,
            drawableRight: Drawable?
        ) {
            itemView.binding!!.title.text = titleText
            // Must run before setHintText, which reads the flag stored here.
            itemView.showMore(showMore)
            // Only hides the line; false or null never shows it again.
            if (hideLine == true) {
                itemView.binding!!.line.visibility = GONE
            }
            itemView.setHintText(hintText)
            itemView.setDrawableLeft(drawableLeft)
            // A null drawableRight keeps the more image's current drawable.
            if (drawableRight != null) {
                itemView.binding!!.ivMore.setImageDrawable(drawableRight)
            }
        }
    }
}
