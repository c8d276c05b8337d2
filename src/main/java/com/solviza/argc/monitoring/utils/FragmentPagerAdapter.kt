/*
 * Serves a fixed list of prebuilt fragments to a pager: the page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.solviza.argc.monitoring.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 自定义fragment页面适配器
 */
class FragmentPagerAdapter(private val mPageList: List<Fragment>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return mPageList[position]
    }

    override fun getCount(): Int {
        return mPageList.size
    }
}
