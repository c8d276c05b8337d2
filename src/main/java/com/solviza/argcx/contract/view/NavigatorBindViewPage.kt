package com.solviza.argcx.contract.view

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Ties a MagicIndicator to a ViewPager2: the pager's scrolls, page changes and scroll states are
 * passed on to the indicator (taps on the indicator move the pager through its navigator's
 * callback).
 */
class NavigatorBindViewPage(viewPager: ViewPager2, magicIndicator: MagicIndicator) {
    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
