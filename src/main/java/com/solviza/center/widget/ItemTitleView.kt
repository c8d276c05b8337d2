/*
 * Title row that inflates its binding into itself, then styles the title text, an optional leading
 * drawable and a divider line from XML attributes. Absent attributes fall back to defaults given
 * in dp or sp and converted to pixels. All styling is done once during construction, and the class
 * exposes no setters for changing it afterwards.
 */
package com.solviza.center.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.center.widget.databinding.WidgetItemTitleViewBinding

class ItemTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * lateinit until init() inflates the layout; touching it earlier throws.
     */
    private lateinit var mBinding: WidgetItemTitleViewBinding

    /**
     * init must run before initAttrs, because initAttrs writes to mBinding.
     */
    init {
        init()
        initAttrs(attrs)
    }

    private fun init() {
        // When the view comes from XML, the parent later assigns its own layout params and
        // replaces these.
        layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        mBinding =
            WidgetItemTitleViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ItemTitleView)

        //drawable start
        mBinding.itemTitle.setCompoundDrawables(null, null, null, null)
        val drawableStart =
            typedArray.getDrawable(R.styleable.ItemTitleView_itemDrawableStartResId)
        // The default is 6 dp in pixels; getDimension returns pixels, truncated to Int.
        val drawableStartPadding = typedArray.getDimension(
            R.styleable.ItemTitleView_itemDrawableStartPadding,
            SizeUtils.dp2px(6f).toFloat()
        ).toInt()
        // Without this attribute the title keeps no compound drawable, since all four were cleared
        // above.
        if (drawableStart != null) {
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            drawableStart.setBounds(
                0,
                0,
                drawableStart.intrinsicWidth,
                drawableStart.intrinsicHeight
            )
            mBinding.itemTitle.setCompoundDrawables(drawableStart, null, null, null)
            mBinding.itemTitle.compoundDrawablePadding = drawableStartPadding
        }

        //title
        val title =
            typedArray.getString(
                R.styleable.ItemTitleView_itemTitle
            ) ?: ""
        val colorTitle = typedArray.getColor(
            R.styleable.ItemTitleView_itemTitleColor,
            ColorUtils.getColor(R.color.widget_color_1d2c51)
        )
        // The size comes in pixels (default 16 sp in pixels); px2sp converts it back so the
        // SP-unit setTextSize reproduces it, e.g. 48 px at a scaled density of 3 becomes 16 sp.
        val titleFontSize = typedArray.getDimension(
            R.styleable.ItemTitleView_itemTitleSize,
            SizeUtils.sp2px(16f).toFloat()
        )
        // The default uses sp2px, so it scales with the font setting rather than plain density.
        val titlePaddingHorizontal = typedArray.getDimension(
            R.styleable.ItemTitleView_itemTitlePaddingH,
            SizeUtils.sp2px(12f).toFloat()
        ).toInt()
        mBinding.itemTitle.text = title
        mBinding.itemTitle.setTextColor(colorTitle)
        // px2sp returns an Int, so any fractional sp part of the size is lost.
        mBinding.itemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, SizeUtils.px2sp(titleFontSize).toFloat())
        mBinding.itemTitle.setPadding(
            titlePaddingHorizontal,
            0,
            titlePaddingHorizontal,
            0
        )

        //divider
        val dividerColor = typedArray.getColor(
            R.styleable.ItemTitleView_dividerColor,
            ColorUtils.getColor(R.color.widget_line_color_f7f7f7)
        )
        // Height in pixels, truncated to Int; the default is 0.5 sp passed through sp2px.
        val dividerHeight = typedArray.getDimension(
            R.styleable.ItemTitleView_dividerHeight,
            SizeUtils.sp2px(0.5f).toFloat()
        ).toInt()
        // The divider is hidden unless dividerShow is set to true.
        val dividerShow =
            typedArray.getBoolean(R.styleable.ItemTitleView_dividerShow, false)
        mBinding.itemLineView.setBackgroundColor(dividerColor)
        // Edits the params the inflated layout already gave the line; reassigning them makes the
        // new height take effect.
        val lineParams = mBinding.itemLineView.layoutParams
        lineParams.height = dividerHeight
        mBinding.itemLineView.layoutParams = lineParams
        mBinding.itemLineView.visibility = if (!dividerShow) GONE else VISIBLE
        // Recycled last, once every attribute has been read.
        typedArray.recycle()
    }
}
