/*
 * Fragment that shows a paged list of material deliveries under a header of filters: farm and
 * contract dropdowns, a category tab bar and a horizontal row of status chips. Each filter writes
 * its value into a field on the view model and then calls loadData(true). loadListData asks the
 * view model for the page at mIndex, and the results arrive through materialDistributionLiveDate.
 * Farm and contract options arrive through their own LiveData and are passed to the filter views.
 * A ConfrimationRefreshEvent from the event bus also triggers a reload.
 */
package com.solviza.argc.archives.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.solviza.argc.archives.data.service.response.Farm
import com.solviza.argc.archives.data.service.response.MaterialResponse
import com.solviza.argc.archives.databinding.SpecialMaterialDistributionBinding
import com.solviza.argc.archives.entity.ConfrimationRefreshEvent
import com.solviza.argc.archives.entity.Menu
import com.solviza.argc.archives.entity.StatusEntity
import com.solviza.argc.archives.entity.TabEntity
import com.solviza.argc.archives.setListConfig
import com.solviza.argc.archives.ui.adapter.SpecialMaterialDistributionAdapter
import com.solviza.argc.archives.ui.adapter.StatusAdapter
import com.solviza.argc.archives.ui.view.CropFilterView
import com.solviza.argc.archives.utils.DividerItemDecoration
import com.solviza.argc.archives.vm.SpecialMaterialDistributionViewModel
import com.solviza.argc.common.R
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragmentHilt
import com.solviza.monitoring.widget.AppBarTitle
import org.greenrobot.eventbus.Subscribe

class SpecialMaterialDistributionFragment :
    BaseListFragmentHilt<MaterialResponse, SpecialMaterialDistributionViewModel>(),

    OnTabSelectListener {

    val statusAdapter = StatusAdapter()

    val materialDistributionAdapter = SpecialMaterialDistributionAdapter()

    /**
     * Tab positions index straight into this list. The first entry has a null status, so choosing
     * it clears mType rather than setting a category.
     */
    val tableMenu = mutableListOf<Menu>(
        Menu("全部", null),
        Menu("营养", "1"),
        Menu("植保", "3"),
        Menu("种子", "5"),
        Menu("其他", "9")
    )

    override fun getConfig(): PageConfig {
        // The shared list settings are applied first, then pull-to-refresh is turned off and the
        // top padding is removed.
        val config = setListConfig(super.getConfig())
        config.isEnableRefresh = false
        config.paddingTop = 0f

        return config
    }

    override fun initActionBar(): View {
        return AppBarTitle(context = requireContext(), attrs = null).apply {
            setTitle("物资配送")
        }
    }

    override fun initData() {
        super.initData()

        // The fragment itself is passed as the observer, so list results are handled by its
        // inherited observer callback.
        viewModel.materialDistributionLiveDate.observe(this, this)
    }

    override fun initHeader(): View {
        val headView = SpecialMaterialDistributionBinding.inflate(requireActivity().layoutInflater)

        headView.farmFilterView.setTitle("全部农场")

        headView.typeFilterView.setTitle("全部合同")

        val tabList = ArrayList<CustomTabEntity>()
        // The tabs are built in tableMenu order, which keeps a tab's position equal to its index
        // in tableMenu for onTabSelect.
        for (i in 0 until tableMenu.size) {
            tabList.add(TabEntity(tableMenu[i].title(), 0, 0))
        }
        headView.commonTabLayout.setTabData(tabList)
        headView.commonTabLayout.setOnTabSelectListener(this)
        headView.listView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        headView.listView.adapter = statusAdapter

        // The first chip has no status and starts selected, and the other chips carry the codes
        // that become mDeliveryStatus.
        val dataList = arrayListOf<StatusEntity>()
        dataList.add(StatusEntity().apply {
            select = true
            name = "全部"
        })
        dataList.add(StatusEntity("待签收", "10"))
        dataList.add(StatusEntity("已签收", "25"))
        dataList.add(StatusEntity("已作废", "40"))


        statusAdapter.setList(dataList)

        statusAdapter.setOnItemClickListener { adapter, view, position ->
            val item = statusAdapter.data[position] as StatusEntity
            // Tapping the chip that is already selected returns early, so it does not reload the
            // same filter again.
            if (item.select) {
                return@setOnItemClickListener
            }

            viewModel.mDeliveryStatus = item.status
            loadData(true)


            // Every previously selected chip is cleared and its row redrawn, so only the tapped
            // chip stays selected.
            statusAdapter.data.filterIsInstance<StatusEntity>()
                .filter { it.select }
                .forEach {
                    it.select = false
                    statusAdapter.data.indexOf(it)
                    statusAdapter.notifyItemChanged(statusAdapter.data.indexOf(it))
                }
            item.select = true

            statusAdapter.notifyItemChanged(position)
            // For example, a 1080 px screen and a 200 px chip give an offset of (1080 - 200) / 2 =
            // 440 px from the list's start edge.
            val layoutManager = headView.listView.layoutManager
            // Center the tapped status chip horizontally
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                (ScreenUtils.getAppScreenWidth() - view.width) / 2
            )
        }

        val divider =
            DividerItemDecoration(context, 0, SizeUtils.dp2px(12f))
        // The divider is drawn transparent, so only its 12 dp gap shows between chips.
        divider.setDrawable(ColorDrawable(ColorUtils.getColor(R.color.transparent)));

        headView.listView.addItemDecoration(divider)


        headView.listView.visibility = View.GONE

        headView.farmFilterView.setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<Farm> {
            override fun switchResult(data: List<Farm>) {
                // Only the first selected farm is applied, and an empty list throws
                // IndexOutOfBoundsException.
                val farm = data[0] as Farm
                viewModel.mFarmId = farm.farmId
                loadData(true)
            }

        })

        headView.typeFilterView.setOnSelectResultListener(object : CropFilterView.OnSelectResultListener<Menu> {
            override fun switchResult(data: List<Menu>) {
                // The contract options reuse Menu, and the chosen entry's status becomes
                // mContractNum.
                val farm = data[0] as Menu
                viewModel.mContractNum = farm.status
                loadData(true)
            }
        })

        viewModel.farmListLiveDate.observe(this) {
            headView.farmFilterView.setListData(it)
        }

        viewModel.contractListLiveDate.observe(this) {
            headView.typeFilterView.setListData(it)
        }

        return headView.root
    }

    override fun onStart() {
        // The event registration flag is set before super.onStart() runs.
        setRegisterEvent(true)
        super.onStart()
    }

    override fun onTabSelect(position: Int) {
        // Selecting the first tab sets mType to null, and each other tab sets its category code.
        viewModel.mType = tableMenu[position].status
        loadData(true)
    }

    /**
     * Reselecting the current tab does nothing, so it triggers no reload.
     */
    override fun onTabReselect(position: Int) {
    }

    override fun initAdapter() = materialDistributionAdapter

    override fun loadListData() {
        // The filter fields on the view model are already set when this runs, so only the page
        // index is passed.
        viewModel.getMaterialDeliveryList(mIndex)
    }

    @Subscribe
    fun onConfirmationRefreshEvent(event: ConfrimationRefreshEvent) {
        // Any confirmation event reloads the list from the start and keeps the current filters.
        loadData(true)
    }

}
