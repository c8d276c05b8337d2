/*
 * Serves a fixed list of fragments as ViewPager2 pages: the page count is the list size, and each
 * position returns the stored fragment. Only the activity constructor fills fragmentList.
 */
package com.solviza.argc.archives.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter : FragmentStateAdapter {
    var fragmentList: List<Fragment>? = null

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>?) : super(fragmentActivity) {
        this.fragmentList = fragmentList
    }

    constructor(fragment: Fragment) : super(fragment) {}
    constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : super(
        fragmentManager,
        lifecycle
    ) {
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList!![position]
    }

    override fun getItemCount(): Int {
        // fragmentList must be assigned before the pager asks for the count, otherwise this
        // throws.
        return fragmentList!!.size
    }
}
