/*
 * Shows a paged list of service confirmations filtered by the status taken from the Menu argument.
 * newInstance stores the Menu, initParam extracts its status, and loadListData sends mIndex and
 * that status to getServiceList. The fragment observes serviceListLiveData. A
 * RefreshServiceConfirmEvent triggers refresh, and tapping a row opens
 * ServiceConfirmationDetailActivity with the chosen ServiceConfirmResponse.
 */
package com.solviza.argc.archives.ui.fragment

import android.view.View

import androidx.core.os.bundleOf

import com.solviza.argc.archives.data.service.response.ServiceConfirmResponse
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.entity.RefreshServiceConfirmEvent
import com.solviza.argc.archives.setListConfig
import com.solviza.argc.archives.ui.activity.ServiceConfirmationDetailActivity
import com.solviza.argc.archives.ui.adapter.ServiceConfirmationAdapter
import com.solviza.argc.archives.vm.ConfirmationModel
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragmentHilt

import org.greenrobot.eventbus.Subscribe

class SpecialServiceConfirmationFragment :
    BaseListFragmentHilt<ServiceConfirmResponse, ConfirmationModel>(), OnItemClickListener {

    /**
     * Null when the argument is missing or not a Menu, and getServiceList then receives a null
     * status.
     */
    var status: String? = null

    override fun initActionBar(): View? {
        return null
    }

    override fun initHeader(): View? {
        return null
    }

    override fun getConfig(): PageConfig {
        val pageConfig = super.getConfig()
        return setListConfig(pageConfig).apply {
            paddingLeft = 12f
            paddingRight = 12f
        }
    }

    override fun initAdapter(): BaseQuickAdapter<ServiceConfirmResponse, *> {
        return ServiceConfirmationAdapter().apply { setOnItemClickListener(this@SpecialServiceConfirmationFragment) }
    }

    override fun initData() {
        super.initData()
        // The fragment itself is the observer of the service list results.
        viewModel.serviceListLiveData.observe(this, this)
    }

    override fun initParam() {
        super.initParam()
        // as? returns null instead of throwing when the bundle value is absent or is not a Menu.
        var menu = getSerializableFromBundle("menu") as? Menu
        status = menu?.status
    }

    override fun onStart() {
        // Registration is requested before super.onStart runs, and it is requested again on every
        // start rather than once in initData.
        setRegisterEvent(true)
        super.onStart()
    }

    override fun loadListData() {
        viewModel.getServiceList(mIndex, status)
    }

    @Subscribe
    fun onConfirmationRefreshEvent(event: RefreshServiceConfirmEvent) {
        refresh()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because initAdapter installs a ServiceConfirmationAdapter, which is typed
        // to ServiceConfirmResponse.
        val item = adapter.getItem(position) as ServiceConfirmResponse
        ServiceConfirmationDetailActivity.start(requireContext(), item, true)
    }

    companion object {
        fun newInstance(menu: Menu) = SpecialServiceConfirmationFragment().apply {
            arguments = bundleOf("menu" to menu)
        }
    }
}
