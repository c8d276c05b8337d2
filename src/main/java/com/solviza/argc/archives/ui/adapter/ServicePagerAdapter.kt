/*
 * Feeds a ViewPager2 with one SpecialServiceConfirmationFragment per Menu in list. The page count
 * is list.size, and each page's fragment is built from the Menu at that same position.
 */
package com.solviza.argc.archives.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.ui.fragment.SpecialServiceConfirmationFragment

class ServicePagerAdapter(fragment: FragmentActivity,val list:List<Menu>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment {
        return SpecialServiceConfirmationFragment.newInstance(list[position])
    }

}
