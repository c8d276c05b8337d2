/*
 * Custom title bar view built on a layout binding: it reads a title and a dark/light flag from XML
 * attributes, pads itself below the status bar when hosted in an activity, and sends back-icon
 * taps either to a registered listener or to finishing the top activity. Data binding can set the
 * title and icon through the companion adapter.
 */
package com.solviza.recognition.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.solviza.core.view.BaseCustomView
import com.solviza.recognition.common.R
import com.solviza.recognition.common.databinding.AppBarTitleBinding

class AppBarTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<AppBarTitleBinding>(R.layout.aisdk_title_layout_origin, context, attrs) {

    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["title", "rightRes", "showLine"],
            requireAll = false
        )
        /**
         * Any of the three attributes may be omitted because requireAll is false; a null rightRes
         * leaves the current icon in place.
         */
        fun setTitle(itemView: AppBarTitle, title: String?, rightRes: Drawable?, showLine: Boolean = true) {
            itemView.setTitle(title)
            if (rightRes != null) {
                itemView.getBinding().imgRightLeft.setImageDrawable(rightRes)
            }
        }
    }

    private var clickListener: ClickListener? = null

    init {
        initView(context, attrs)
    }

    override fun initView(
        context: Context,
        attrs: AttributeSet?
    ) {
        setBackgroundResource(android.R.color.transparent)
        if (context is FragmentActivity) {
            // Top padding equals the status bar height so the content sits below it; other
            // contexts, such as a plain application Context, get no padding.
            getBinding().root.setPadding(0, ImmersionBar.getStatusBarHeight(context as Activity), 0, 0)
        }
        if (attrs != null) {
            val ta = this.context.obtainStyledAttributes(attrs, R.styleable.argclib_ai_appbartitle)
            val title = ta.getString(R.styleable.argclib_ai_appbartitle_android_text)
            // Defaults to true, so a bar with no isDark attribute gets a white background and
            // keeps its default text and icon colours.
            val isDark = ta.getBoolean(R.styleable.argclib_ai_appbartitle_isDark, true)
            if (!isDark) {
                // Light style: white title text and tinted back icon
                getBinding().txtTitle.setTextColor(Color.WHITE)
                val filter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                // Mutating first keeps the white filter from reaching other views that share the
                // same drawable resource.
                getBinding().imgRightLeft.drawable.mutate()
                getBinding().imgRightLeft.drawable.setColorFilter(filter)
            } else {
                getBinding().lvTitle.setBackgroundColor(Color.WHITE)
            }
            ta.recycle()
            getBinding().txtTitle.text = title
        }

        getBinding().imgRightLeft.setOnClickListener {
            // onBackClick returns Unit, so the fallback runs only when no listener has been set.
            clickListener?.onBackClick() ?: ActivityUtils.getTopActivity()?.finish()
        }
    }

    fun setTitle(hint: String?) {
        getBinding().txtTitle.text = hint
    }


    fun setTitle(@StringRes resId: Int) {
        getBinding().txtTitle.setText(resId)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    fun setTitleColor(color: Int) {
        getBinding().txtTitle.setTextColor(color)
    }

    interface ClickListener {
        fun onBackClick()
    }
}
