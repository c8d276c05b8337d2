/*
 * Shows custom toasts built from the mp_common_toast layout. Every overload ends in show(text,
 * ToastOptions): null or empty text returns early. Otherwise buildView inflates a new view, sets
 * up a new mToastUtils from the options and returns the view, which show passes to that same
 * mToastUtils. Since buildView replaces the shared mToastUtils, showing must come after building.
 * ToastOptions is a chainable builder for icons, colors, text size, gravity, offsets and duration.
 */
package com.solviza.argc.map.utils

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ViewUtils
import com.solviza.argc.map.R

/**
 * @description Toast 工具类
 */
object MpToast {
    /**
     * A fresh ToastUtils is made on each build, so no setting carries over from an earlier toast.
     */
    private var mToastUtils: ToastUtils = ToastUtils()

    /**
     * Applies options in a set order: gravity, duration and the system-toast choice go to
     * mToastUtils, then the text, icons, size limits, text color, text size and background go to
     * the view.
     */
    private fun buildView(text: CharSequence?, builder: ToastOptions): View {
        // A new view is inflated on each call, so icons and padding from an earlier toast never
        // carry over.
        val view = ViewUtils.layoutId2View(R.layout.mp_common_toast)
        val mMsgView = view.findViewById<TextView>(android.R.id.message)

        //设置任意位置
        mToastUtils = ToastUtils()
        mToastUtils.setGravity(builder.mGravity, builder.mXOffset, builder.mYOffset)
        mToastUtils.setDurationIsLong(builder.isLong)


        //设置是否使用系统 toast
        if (builder.isNotUseSystemToast) {
            mToastUtils.setNotUseSystemToast()
        }
        mMsgView.text = text

        //设置左侧图标
        if (builder.mIcons[0] != null) {
            val iconView = view.findViewById<View>(R.id.utvLeftIconView)
            ViewCompat.setBackground(iconView, builder.mIcons[0])
            iconView.visibility = View.VISIBLE
        }

        //设置上方图标
        if (builder.mIcons[1] != null) {
            val iconView = view.findViewById<View>(R.id.utvTopIconView)
            ViewCompat.setBackground(iconView, builder.mIcons[1])
            iconView.visibility = View.VISIBLE
        }

        //设置右侧图标
        if (builder.mIcons[2] != null) {
            val iconView = view.findViewById<View>(R.id.utvRightIconView)
            ViewCompat.setBackground(iconView, builder.mIcons[2])
            iconView.visibility = View.VISIBLE
        }

        //设置底部图标
        if (builder.mIcons[3] != null) {
            val iconView = view.findViewById<View>(R.id.utvBottomIconView)
            ViewCompat.setBackground(iconView, builder.mIcons[3])
            iconView.visibility = View.VISIBLE
        }

        //修改宽和最大宽度
        if (builder.mIcons[0] != null || builder.mIcons[2] != null) {
            mMsgView.minHeight = SizeUtils.dp2px(38f)
            mMsgView.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(200f)
        }
        // A top or bottom icon adds 15dp side and 26dp vertical padding and sets the max width to
        // screen width minus 120dp. When side icons are also set, this block runs later, so its
        // max width wins.
        if (builder.mIcons[1] != null || builder.mIcons[3] != null) {
            val paddingVertical = SizeUtils.dp2px(26f)
            val paddingHorizontal = SizeUtils.dp2px(15f)
            view.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            mMsgView.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)
            mMsgView.minWidth = SizeUtils.dp2px(120f)
        }
        val list = builder.mIcons.filterNotNull()
        // With no icons at all, only the max width is limited; the minimum height and padding stay
        // as in the layout.
        if (list.isEmpty()) {
            mMsgView.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)
        }
        //设置文本颜色
        builder.mTextColor?.let {
            // mTextColor is a color resource id that is resolved here, unlike mBgColor, which is
            // already a color int.
            mMsgView.setTextColor(
                ColorUtils.getColor(it)
            )
        }

        //设置文本大小
        builder.mTextSize?.let {
            // mTextSize is given in dp and set in pixels, so 14f at density 2 becomes 28px.
            mMsgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.dp2px(it).toFloat())
        }

        //设置 toast 背景颜色
        builder.mBgColor?.let {
            view.setBackgroundColor(
                it
            )
        }
        // When both a background color and a resource are set, the resource is applied last and
        // replaces the color.
        builder.mBgResource?.let {
            view.setBackgroundResource(
                it
            )
        }
        return view
    }

    fun show(
        text: CharSequence?,
        gravity: Int,
        xOffset: Int,
        yOffset: Int,
        isLong: Boolean
    ) {
        // Only gravity, offsets and duration are set, so this toast has no icons, custom colors or
        // custom text size.
        show(
            text,
            ToastOptions().setGravity(gravity, xOffset, yOffset).setDurationIsLong(isLong)
        )
    }

    fun showLong(
        text: CharSequence?,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = -1,
        yOffset: Int = -1
    ) {
        // The -1 default offsets are the same values ToastOptions starts with.
        show(text, gravity, xOffset, yOffset, true)
    }

    fun showShort(
        text: CharSequence?,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = -1,
        yOffset: Int = -1
    ) {
        show(text, gravity, xOffset, yOffset, false)
    }

    fun show(text: CharSequence?, options: ToastOptions) {
        // Null or empty text shows nothing and leaves the current mToastUtils unchanged.
        if (text == null || text.isEmpty()) {
            return
        }
        val view = buildView(text, options)
        // This must follow buildView, which has just replaced mToastUtils with the instance set up
        // for these options.
        mToastUtils.show(view)
    }

    fun showShort(
        @StringRes resId: Int,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = -1,
        yOffset: Int = -1
    ) {
        // Resource strings are looked up through the application context from Utils, so callers
        // need not pass a Context.
        showShort(Utils.getApp().getString(resId), gravity, xOffset, yOffset)
    }

    fun showLong(
        @StringRes resId: Int,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = -1,
        yOffset: Int = -1
    ) {
        showLong(Utils.getApp().getString(resId), gravity, xOffset, yOffset)
    }

    fun showShort(
        text: CharSequence?
    ) {
        // The one-argument overloads pass center gravity and -1 offsets, the same as the defaults
        // of the longer versions.
        showShort(text, Gravity.CENTER, -1, -1)
    }

    fun showLong(
        text: CharSequence?
    ) {
        showLong(text, Gravity.CENTER, -1, -1)
    }

    fun showShort(
        @StringRes resId: Int
    ) {
        showShort(Utils.getApp().getString(resId), Gravity.CENTER, -1, -1)
    }

    fun showLong(
        @StringRes resId: Int
    ) {
        showLong(Utils.getApp().getString(resId), Gravity.CENTER, -1, -1)
    }

    class ToastOptions {

        /**
         * Four icon slots indexed left, top, right, bottom; unset slots stay null and their icon
         * views are left untouched.
         */
        var mIcons = arrayOfNulls<Drawable>(4)//左上右下

        var mBgResource: Int? = null

        @ColorInt
        var mBgColor: Int? = null

        /**
         * Defaults used when only a text is given: centered, -1 offsets, short duration and the
         * system toast allowed.
         */
        var mGravity = Gravity.CENTER

        var mXOffset = -1
        var mYOffset = -1

        /**
         * 是否不使用系统 toast
         */
        var isNotUseSystemToast = false
        var isLong = false

        /**
         * 文本大小
         */
        var mTextSize: Float? = null

        /**
         * This holds a color resource id, not a color value; buildView resolves it through
         * ColorUtils.
         */
        @ColorRes
        var mTextColor: Int? = null
        var mMode: String? = null

        fun setDurationIsLong(isLong: Boolean): ToastOptions {
            this.isLong = isLong
            return this
        }

        fun setTextColor(@ColorRes msgColor: Int): ToastOptions {
            mTextColor = msgColor
            return this
        }

        fun setTextSize(textSize: Float): ToastOptions {
            mTextSize = textSize
            return this
        }

        fun setMode(mode: String): ToastOptions {
            mMode = mode
            return this
        }

        fun setGravity(gravity: Int, xOffset: Int, yOffset: Int): ToastOptions {
            mGravity = gravity
            mXOffset = xOffset
            mYOffset = yOffset
            return this
        }


        fun setLeftIcon(@DrawableRes resId: Int): ToastOptions {
            // The drawable is resolved at once through the application context; if the lookup
            // yields null, the slot stays empty and no icon shows.
            return setLeftIcon(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    resId
                )
            )
        }

        fun setTopIcon(@DrawableRes resId: Int): ToastOptions {
            return setTopIcon(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    resId
                )
            )
        }

        fun setRightIcon(@DrawableRes resId: Int): ToastOptions {
            return setRightIcon(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    resId
                )
            )
        }

        fun setBottomIcon(@DrawableRes resId: Int): ToastOptions {
            return setBottomIcon(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    resId
                )
            )
        }

        fun setLeftIcon(drawable: Drawable?): ToastOptions {
            // Passing null clears an icon set earlier for this slot.
            mIcons[0] = drawable
            return this
        }

        fun setTopIcon(drawable: Drawable?): ToastOptions {
            mIcons[1] = drawable
            return this
        }

        fun setRightIcon(drawable: Drawable?): ToastOptions {
            mIcons[2] = drawable
            return this
        }

        fun setBottomIcon(drawable: Drawable?): ToastOptions {
            mIcons[3] = drawable
            return this
        }

        /**
         * 设置不使用系统 toast
         */
        fun setNotUseSystemToast(): ToastOptions {
            // This only turns the flag on; no setter on ToastOptions turns it back off.
            isNotUseSystemToast = true
            return this
        }

        /**
         * 设置背景颜色
         */
        fun setBgColor(@ColorInt backgroundColor: Int): ToastOptions {
            mBgColor = backgroundColor
            return this
        }

        fun setBgResource(@DrawableRes bgResource: Int): ToastOptions {
            // This overrides setBgColor in buildView, because the resource is applied after the
            // color.
            mBgResource = bgResource
            return this
        }
    }
}
