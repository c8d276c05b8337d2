/*
 * A two-tab search header whose selected tab sets the search hint and goes along with every query.
 * It listens to its embedded searchView, and when a keyword comes in it passes the keyword and the
 * current tab index to its own SearchListener. The caller then decides which field to search.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.TabEntity
import com.solviza.argc.monitoring.databinding.PesticideHeadSearchViewBinding
import com.solviza.core.view.BaseCustomView
import java.util.ArrayList

class PesticideHeadSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : BaseCustomView<PesticideHeadSearchViewBinding>(R.layout.argclib_monitoring_view_pesticide_head, context, attrs), OnTabSelectListener, SearchView.SearchListener {

    private var listener: SearchListener? = null

    interface SearchListener {
        fun onTextChanged(currentTab: Int, keyWork: String)
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        val tabData: ArrayList<CustomTabEntity> = ArrayList()
        tabData.add(TabEntity("农药名称"))
        tabData.add(TabEntity("登记证号"))
        binding.tabTitle.setTabData(tabData)
        binding.tabTitle.setOnTabSelectListener(this)
        binding.searchView.keyboardSearch()
        binding.searchView.setSearchHint("请输入农药名称")
        binding.searchView.registerSearchListener(this)
    }


    fun currentTab(): Int = binding.tabTitle.currentTab

    override fun onTabSelect(position: Int) {
        // Position 0 gets the first hint, and any other position gets the second, matching the two
        // tabs added in initView.
        binding.searchView.setSearchHint(if (position == 0) "请输入农药名称" else "请输入登记证号")
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onTextChanged(keyWork: String) {
        // The tab index is read when the search fires, not saved from onTabSelect. If no listener
        // is registered, the keyword is dropped.
        listener?.onTextChanged(binding.tabTitle.currentTab, keyWork)
    }

    fun registerSearchListener(listener: SearchListener) {
        this.listener = listener
    }

}
