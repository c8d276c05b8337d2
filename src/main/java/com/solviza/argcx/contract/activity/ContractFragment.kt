/*
 * Shows one filtered list of contracts and sends each tapped item to a different screen depending
 * on where its data came from. The four filter strings come from the fragment arguments set by
 * newInstance, and the user info comes from the hosting activity's intent; loadListData passes all
 * five to ContractViewModel.getContractList. Results come back through contractListLiveData, which
 * ends the refresh and replaces the list. A ContractChangeEvent received by refreshContract calls
 * refresh() to reload the list.
 */
package com.solviza.argcx.contract.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.adapter.ContractAdapter
import com.solviza.argcx.contract.bean.ContractBean
import com.solviza.argcx.contract.bean.ContractChangeEvent
import com.solviza.argcx.contract.bean.UserInfoBody
import com.solviza.argcx.contract.router.routing
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.app.PageConfig
import com.solviza.core.fragment.BaseListFragment
import org.greenrobot.eventbus.Subscribe

class ContractFragment : BaseListFragment<ContractBean, ContractViewModel>(false), View.OnClickListener {

    companion object{
        @JvmStatic
        fun newInstance(status: String? = null, clientChange: String? = null, contractIsChange: String? = null, clientRefuse: String? = null): ContractFragment {
            val fragment = ContractFragment()
            fragment.arguments = bundleOf(
                "extra_contract_status" to status,
                "extra_contract_clientChange" to clientChange,
                "extra_contract_contract_is_change" to contractIsChange,
                "extra_contract_client_refuse" to clientRefuse
            )
            return fragment
        }
    }
    var state: String? = null
    private var clientChange: String? = null
    private var contractIsChange: String? = null
    private var clientRefuse: String? = null
    private var userInfo: UserInfoBody? = null

    override fun getConfig(): PageConfig {
        val pageConfig = super.getConfig()
        // Keeps the base page config and only changes the background colour.
        pageConfig.background = ColorUtils.getColor(R.color.color_F7F7F7)
        return pageConfig
    }

    override fun initActionBar(): View? {
        // Returns null so this list page has no action bar of its own.
        return null
    }

    override fun initHeader(): View? {
        // Returns null so no header view is added above the list.
        return null
    }

    override fun initAdapter(): BaseQuickAdapter<ContractBean, *> {
        val contractAdapter = ContractAdapter()
        contractAdapter.setOnItemClickListener { adapter, _, position ->
            val contractBean = adapter.getItem(position) as ContractBean
            // Items whose dataSouse is "ds" are serialized with Gson and opened in this module's
            // screens; all others are serialized with fastjson and routed by path.
            if ("ds" == contractBean.dataSouse) {
                // Only contractState 999 opens the cover screen; any other value, null included,
                // opens the detail screen.
                if (null != contractBean.contractState && contractBean.contractState == 999) {
                    val jsonParams = GsonUtils.toJson(contractBean)
                    ContractCoverActivity.openFile(jsonParams)
                } else {
                    val jsonParams = GsonUtils.toJson(contractBean)
                    ContractDetailActivity.openFile(jsonParams)
                }
            } else {
                // Items that fail checkDataIsRight are not opened; the user sees a short toast
                // instead.
                if (contractBean.checkDataIsRight()) {
                    routing(
                        "/app/activity/my/ContractInfoActivity",
                        bundleOf("extra_contract" to JSON.toJSONString(contractBean))
                    )
                } else {
                    ToastUtils.showShort("数据有误，请联系客服")
                }

            }
        }
        return contractAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Load-more is turned off, so the list only reloads through refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        setRegisterEvent(true)
        setEmptyView()

        // The footer is inflated without a parent, and tapping anywhere on it opens the help
        // screen.
        val footerView = layoutInflater.inflate(R.layout.contract_list_footer,null).apply {
            setOnClickListener {
                ActivityUtils.startActivity(ContractHelpActivity::class.java)
            }
        }
        mAdapter.setFooterView(footerView)
    }

    override fun setEmptyView() {
        // Returns early when an empty layout already exists, so repeated calls keep the first
        // empty view and its listener.
        if(mAdapter.emptyLayout != null)return
        val emptyView = View.inflate(context, R.layout.contract_layout_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_help).setOnClickListener {
            ActivityUtils.startActivity(ContractHelpActivity::class.java)
        }
        mAdapter.setEmptyView(emptyView)
    }

    override fun initParam() {
        super.initParam()
        state = arguments?.getString("extra_contract_status")
        clientChange = arguments?.getString("extra_contract_clientChange")
        contractIsChange = arguments?.getString("extra_contract_contract_is_change")
        clientRefuse = arguments?.getString("extra_contract_client_refuse")
        // Read from the activity's intent rather than the fragment arguments; the key matches the
        // one ContractManageActivity.launch puts in its extras.
        userInfo = activity?.intent?.getParcelableExtra<UserInfoBody>("extra_user_info") as? UserInfoBody
    }

    override fun initData() {
        super.initData()
        // Observed with the fragment as lifecycle owner. Each emission marks the refresh as
        // successful and replaces the whole adapter list with it.list.
        viewModel.contractListLiveData.observe(this) {
            binding.refreshLayout.finishRefresh(true)
            mAdapter.setNewInstance(it.list)
        }
    }

    override fun loadListData() {
        // The same five values are sent on every load; they are fixed once initParam has read
        // them.
        viewModel.getContractList(state, clientChange, contractIsChange, clientRefuse, userInfo)
    }

    @SingleClick
    override fun onClick(v: View?) {
        ActivityUtils.startActivity(ContractHelpActivity::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun refreshContract(event: ContractChangeEvent?) {

        refresh()
    }

}
