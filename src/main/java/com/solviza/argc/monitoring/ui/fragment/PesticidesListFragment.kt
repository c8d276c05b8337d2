/*
 * Presents a searchable, paged list of pesticides. The header search view supplies the current tab
 * and keyword. loadListData passes them with mIndex to the view model. Results come back through
 * pesticidesList, which is observed with the fragment itself as the observer. Tapping a row opens
 * the details screen with that row's item.
 */
package com.solviza.argc.monitoring.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.ui.PesticidesDetailsActivity
import com.solviza.argc.monitoring.ui.adapter.PesticidesAdapter
import com.solviza.argc.monitoring.ui.widget.PesticideHeadSearchView
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.argc.monitoring.vm.PesticidesViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import com.solviza.monitoring.widget.AppBarTitle

class PesticidesListFragment : BaseListFragment<Pesticides, PesticidesViewModel>(),
    OnItemClickListener, PesticideHeadSearchView.SearchListener {

    /**
     * Assigned only in initHeader, but loadListData reads it, so the header must be created before
     * any load or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var headerView: PesticideHeadSearchView
    /**
     * Stays null until the first text change, so any load before that searches with no keyword.
     */
    private var key: String? = null

    override fun getConfig(): PageConfig {
        val conf = super.getConfig()
        conf.itemDecoration = DividerItemDecoration(requireContext())
        return conf
    }

    override fun initActionBar(): View {
        return AppBarTitle(requireContext()).apply {
            setTitle(R.string.argclib_monitoring_pesticide_query)
            hideLineView()
        }
    }

    override fun initAdapter(): BaseQuickAdapter<Pesticides, *> {
        return PesticidesAdapter()
            .also {
                it.setOnItemClickListener(this)
            }
    }

    override fun initData() {
        super.initData()
        viewModel.pesticidesList.observe(this, this)
    }

    override fun initHeader(): View {
        headerView = PesticideHeadSearchView(requireContext(), null)
        headerView.registerSearchListener(this)
        return headerView
    }

    override fun onTextChanged(currentTab: Int, keyWork: String) {
        // The tab argument is not stored, because loadListData reads the tab from the header view
        // instead.
        key = keyWork
        loadData(true)
    }

    override fun loadListData() {
        viewModel.findDictionaryAgricultural(headerView.currentTab(), key, mIndex)
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Passes the tapped item in the start bundle under the key "extra_data".
        ActivityUtils.startActivity(
            bundleOf("extra_data" to adapter.getItem(position)),
            PesticidesDetailsActivity::class.java
        )
    }
}
