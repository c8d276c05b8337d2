/*
 * Custom app bar built on BaseCustomView's binding: a toolbar with a back icon, title text, a
 * right image, right text and a bottom line. XML attributes are read once in initView, the static
 * data-binding adapter can set the same parts, and code can change them later through the setters.
 * Back presses, and right-image or right-text clicks once their listeners are attached, all go to
 * one optional ClickListener. Without a listener, back finishes the top activity.
 */
package com.solviza.center.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.solviza.center.widget.databinding.AppBarTitleBinding
import com.solviza.core.view.BaseCustomView

class AppBarTitle constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<AppBarTitleBinding>(
    R.layout.control_monitoring_layout_appbar,
    context,
    attrs
) {
    /**
     * Read by each click lambda at click time, so a later setClickListener redirects handlers
     * attached earlier.
     */
    private var clickListener: ClickListener? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        setBackgroundResource(android.R.color.white)
        // Only a FragmentActivity context gets the status bar height as top padding, so the bar
        // clears the status bar; a wrapped context gets no padding.
        if (context is FragmentActivity) {
            binding.appbar.setPadding(
                0,
                ImmersionBar.getStatusBarHeight(context as Activity), 0, 0
            )
        }
        // A view built in code has no attrs and skips all XML setup, but still gets the back
        // handler below.
        if (attrs != null) {
            val typedArray =
                this.context.obtainStyledAttributes(attrs, R.styleable.widget_appbar_title)
            val title = typedArray.getString(R.styleable.widget_appbar_title_android_text)
            val rightText = typedArray.getString(R.styleable.widget_appbar_title_operating)
            val showIcon = typedArray.getBoolean(R.styleable.widget_appbar_title_showIcon, true)
            val navigationIcon =
                typedArray.getDrawable(R.styleable.widget_appbar_title_navigationIcon)
            val rightRes = typedArray.getDrawable(R.styleable.widget_appbar_title_rightIcon)
            // Every value is read before recycle; the TypedArray must not be used afterwards.
            typedArray.recycle()
            binding.tvTitleHint.text = title
            binding.tvRight.text = rightText
            // showIcon defaults to true; a navigationIcon attribute is applied after this check,
            // so it wins even when showIcon is false.
            if (!showIcon) {
                binding.toolbar.navigationIcon = null
            }
            if (navigationIcon != null) {
                binding.toolbar.navigationIcon = navigationIcon
            }
            // A missing rightIcon attribute passes null and clears the image.
            binding.ivRight.setImageDrawable(rightRes)
        }
        // Finishes the top activity only when no listener is set; a listener that keeps the
        // default onBackClick does the same.
        binding.toolbar.setNavigationOnClickListener { v: View? ->
            if (clickListener != null) {
                clickListener!!.onBackClick()
            } else {
                ActivityUtils.getTopActivity().finish()
            }
        }
    }

    fun setClickListener(clickListener: ClickListener) {
        // Touch area is enlarged before wiring the image click to the listener.
        ClickUtils.expandClickArea(binding.ivRight, 50)
        this.clickListener = clickListener
        binding.ivRight.setOnClickListener { v: View ->
            if (this.clickListener != null) {
                this.clickListener!!.onRightImgClick(v)
            }
        }
    }

    /**
     * Also wires the image click, so calling this before setClickListener works: clicks are
     * ignored until a listener exists.
     */
    fun setRightSrc(resId: Int) {
        binding.ivRight.setImageResource(resId)
        binding.ivRight.setOnClickListener { v: View ->
            if (clickListener != null) {
                clickListener!!.onRightImgClick(v)
            }
        }
    }

    /**
     * Clicks on the text are reported through onRightImgClick as well, with the text view passed
     * as v.
     */
    fun setRightText(txt: String) {
        binding.tvRight.text = txt
        binding.tvRight.setOnClickListener { v: View ->
            if (clickListener != null) {
                clickListener!!.onRightImgClick(v)
            }
        }
    }

    fun setTitle(hint: String?) {
        binding.tvTitleHint.text = hint
    }

    fun setTitle(@StringRes resId: Int) {
        binding.tvTitleHint.setText(resId)
    }

    fun clearNavigationIcon() {
        binding.toolbar.navigationIcon = null
    }

    val appBar: AppBarLayout
        get() = binding.appbar

    val rightView: ImageView
        get() = binding.ivRight

    fun hideLineView() {
        binding.lineView.visibility = GONE
    }

    fun setNavigationIcon(drawable: Drawable?) {
        binding.toolbar.navigationIcon = drawable
    }

    fun setTitleColor(color: Int) {
        binding.tvTitleHint.setTextColor(color)
    }

    /**
     * Only onRightImgClick must be implemented; onBackClick has a default body.
     */
    interface ClickListener {
        fun onRightImgClick(v: View)
        fun onBackClick() {
            ActivityUtils.getTopActivity().finish()
        }
    }
    companion object {
        /**
         * requireAll = false lets a layout bind any subset of the four attributes; title is always
         * applied, so an unbound title arrives as null and clears the text.
         */
        @JvmStatic
        @BindingAdapter(value = ["title", "rightRes", "showLine", "rightText"], requireAll = false)
        fun setTitle(
            itemView: AppBarTitle,
            title: String?,
            rightRes: Drawable?,
            showLine: Boolean = true,
            rightText: String?
        ) {
            itemView.setTitle(title)
            // Unlike setRightSrc, this sets the image without attaching a click listener.
            if (rightRes != null) {
                itemView.binding.ivRight.setImageDrawable(rightRes)
            }
            if (!showLine) {
                itemView.hideLineView()
            }
            if (rightText != null) {
                itemView.setRightText(rightText)
            }
        }
    }
}
