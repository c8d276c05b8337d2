/*
 * A MagicIndicator CommonNavigator that draws one tab per Menu item, labelled with its name, plus
 * an underline of fixed width. The adapter is installed in init and reads the list given at
 * construction, so the tab count is list.size. Tab clicks go only to the ItemChangeCallback set
 * through the chaining setter. The navigator does not switch pages itself, so whoever sets the
 * callback must move the pager.
 */
package com.solviza.argcx.contract.view

import android.content.Context
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.Menu
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * normalColor is a colour resource id, resolved through ColorUtils when each title is built. The
 * selected colour is always color_main.
 */
class BaseNavigator(
    context: Context?,
    private val list: List<Menu>,
    isAdjustMode: Boolean = false,
    normalColor: Int = R.color.color_333333
) : CommonNavigator(context) {

    /**
     * Stays null until setItemChangeCallback is called. Clicks made before then are dropped.
     */
    private var itemChangeCallback: ItemChangeCallback? = null

    interface ItemChangeCallback {
        fun onItemSelected(position: Int)
    }

    /**
     * Returns this so the setter can be chained right after the constructor.
     */
    fun setItemChangeCallback(itemChangeCallback: ItemChangeCallback): BaseNavigator {
        this.itemChangeCallback = itemChangeCallback
        return this
    }

    init {
        // With adjust mode on, the tabs share the available width equally instead of scrolling.
        setAdjustMode(isAdjustMode)
        leftPadding = SizeUtils.dp2px(10f)
        rightPadding = SizeUtils.dp2px(10f)
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = object : ColorTransitionPagerTitleView(context) {
                    // Both the selected and the deselected state reset the size to 15, so
                    // selection changes only the colour.
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        textSize = 15f
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        textSize = 15f
                    }
                }
                simplePagerTitleView.text = list[index].name
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.setPadding(
                    SizeUtils.dp2px(11f),
                    0,
                    SizeUtils.dp2px(11f),
                    0
                )
                // ColorTransitionPagerTitleView blends from this colour toward selectedColor as
                // the pager scrolls.
                simplePagerTitleView.normalColor = ColorUtils.getColor(normalColor)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.color_main)
                simplePagerTitleView.setOnClickListener {
                    // index is captured per title, so the callback gets that tab's position. The
                    // callback field is read at click time, so one set after the tabs are built
                    // still applies.
                    itemChangeCallback?.onItemSelected(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.color_main
                    )
                )
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                indicator.yOffset = SizeUtils.dp2px(8f).toFloat()
                return indicator
            }
        }
    }
}
