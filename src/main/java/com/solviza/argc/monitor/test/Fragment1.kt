package com.solviza.argc.monitor.test

import androidx.fragment.app.Fragment

/**
 * 预警页标签对应的空白页：内容都在页面的滚动视图里，ViewPager 只用它让页数与标签数一致、驱动标签指示器。
 */
class Fragment1 : Fragment()
