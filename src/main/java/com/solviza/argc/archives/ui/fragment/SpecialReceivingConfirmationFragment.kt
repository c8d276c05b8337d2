/*
 * Shows a paged list of receipt confirmations filtered by the status in the Menu argument, with no
 * action bar or header. newInstance stores the Menu, initParam reads its status, and loadListData
 * passes mIndex and that status to getReceiptList. The fragment itself observes
 * receiptListLiveData. An ArchivesTaskDispatcherEvent with cmd 3, or any ConfrimationRefreshEvent,
 * calls refresh. Tapping a row opens ReceiptConfirmationDetailActivity for that item.
 */
package com.solviza.argc.archives.ui.fragment

import android.view.View

import androidx.core.os.bundleOf

import com.solviza.argc.archives.entity.ConfrimationRefreshEvent
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.entity.ReceiptListItemBean
import com.solviza.argc.archives.setListConfig
import com.solviza.argc.archives.ui.activity.ReceiptConfirmationDetailActivity
import com.solviza.argc.archives.ui.adapter.ReceiptAdapter
import com.solviza.argc.archives.ui.event.ArchivesTaskDispatcherEvent
import com.solviza.argc.archives.vm.ConfirmationModel
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragmentHilt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecialReceivingConfirmationFragment :
    BaseListFragmentHilt<ReceiptListItemBean, ConfirmationModel>(), OnItemClickListener {

    /**
     * Stays null when the "menu" argument is missing or not a Menu, and getReceiptList then
     * receives a null status.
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

    override fun initAdapter(): BaseQuickAdapter<ReceiptListItemBean, *> {
        return ReceiptAdapter().apply { setOnItemClickListener(this@SpecialReceivingConfirmationFragment) }
    }

    override fun initData() {
        super.initData()
        // Event registration starts here in initData, while the service confirmation fragment
        // requests it in onStart instead.
        setRegisterEvent(true)
        // The fragment itself is passed as the observer of the receipt list results.
        viewModel.receiptListLiveData.observe(this, this)
    }

    override fun initParam() {
        super.initParam()
        // The as? cast gives null rather than throwing when "menu" is absent or holds another
        // type.
        var menu = getSerializableFromBundle("menu") as? Menu
        status = menu?.status
    }

    override fun loadListData() {
        viewModel.getReceiptList(mIndex, status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onArchivesTaskDispatcherEvent(event: ArchivesTaskDispatcherEvent) {
        // Only cmd 3 triggers a refresh, and every other cmd is ignored.
        when (event.cmd) {
            3 -> {
                refresh()
            }
        }
    }

    /**
     * With no thread mode given, EventBus delivers this on the posting thread, unlike the
     * dispatcher handler above, which is forced onto the main thread.
     */
    @Subscribe
    fun onConfirmationRefreshEvent(event: ConfrimationRefreshEvent) {
        refresh()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on initAdapter supplying a ReceiptAdapter, whose items are
        // ReceiptListItemBean.
        val item = adapter.getItem(position) as ReceiptListItemBean
        ReceiptConfirmationDetailActivity.start(requireContext(), item, true)

    }

    companion object {
        /**
         * The Menu is stored under the same "menu" key that initParam reads back.
         */
        fun newInstance(menu: Menu) = SpecialReceivingConfirmationFragment().apply {
            arguments = bundleOf("menu" to menu)
        }
    }
}
