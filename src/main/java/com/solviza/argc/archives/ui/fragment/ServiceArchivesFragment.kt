/*
 * Shows a paged list of service profiles under a titled app bar with no header, and opens a
 * service table screen for the tapped profile. The fragment itself observes page results from the
 * view model, and loadListData passes the base class's page index along. The fragment also listens
 * on the default EventBus and refreshes the list when a dispatcher event with command 2 arrives.
 * It registers at construction and unregisters in onDestroy.
 */
package com.solviza.argc.archives.ui.fragment

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.archives.data.extra.ZNServiceExtra
import com.solviza.argc.archives.data.service.response.ServiceProfileResponse
import com.solviza.argc.archives.ui.activity.ZNServiceTableActivity
import com.solviza.argc.archives.ui.adapter.ServiceArchivesAdapter
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherEvent
import com.solviza.argc.archives.vm.ServiceArchivesViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.argc.archives.setListConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.monitoring.widget.AppBarTitle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceArchivesFragment :
    BaseListFragmentHilt<ServiceProfileResponse, ServiceArchivesViewModel>(),
    OnItemClickListener {
    
    override fun getConfig() = setListConfig(super.getConfig())
    
    override fun initData() {
        super.initData()
        viewModel.serviceProfileLiveDate.observe(this, this)
    }
    
    override fun initActionBar(): View {
        return AppBarTitle(requireContext(), null).apply {
            setTitle("服务档案")
        }
    }
    
    override fun initHeader(): View? {
        // Returning null leaves the list without a header view.
        return null
    }
    
    
    init {
        // Registering in init means every constructed instance receives events, even before its
        // view exists, until onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArchivesTaskDispatcherEvent(event: ArchivesTaskDispatcherEvent) {
        // Only command 2 triggers a refresh, and every other cmd value is ignored. ThreadMode.MAIN
        // delivers this call on the main thread.
        when (event.cmd) {
            2 -> {
                refresh()
            }
        }
    }
    
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    
    override fun initAdapter() = ServiceArchivesAdapter().apply {
        onItemClickListener = this@ServiceArchivesFragment
    }
    
    override fun loadListData() {
        viewModel.getServiceProfileList(mIndex)
    }
    
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as ServiceProfileResponse).let {
            // Passes a ZNServiceExtra holding the view model's userId and the tapped profile's id
            // under the key extra_value, for the started activity to read.
            ActivityUtils.startActivity(
                bundleOf("extra_value" to ZNServiceExtra(viewModel.userId, it.id)),
                ZNServiceTableActivity::class.java
            )
        }
    }
}
