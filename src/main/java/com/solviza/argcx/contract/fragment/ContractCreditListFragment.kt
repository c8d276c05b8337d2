/*
 * Lists a contract's credit files and opens the one that is tapped. The fragment shares its
 * ContractViewModel with the host, so a contract chosen elsewhere arrives through
 * selectContractUrl. That triggers getContractCreditFile, and the resulting list comes back
 * through contractCreditLiveData to replace the adapter's data.
 */
package com.solviza.argcx.contract.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.activity.OpenFileActivity
import com.solviza.argcx.contract.adapter.ContractCreditListAdapter
import com.solviza.argcx.contract.bean.ContractCreditBean
import com.solviza.argcx.contract.bean.SupplementContract
import com.solviza.argcx.contract.databinding.FragmentCreditListBinding
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.fragment.BaseFragment

/**
 * Class: ContractCreditListFragment
 * Description: 信用合同列表界面
 */
class ContractCreditListFragment : BaseFragment<FragmentCreditListBinding, ContractViewModel>(R.layout.fragment_credit_list, sharedViewModel = true), OnItemClickListener {

    /**
     * The factory takes no arguments, so the fragment reads every input from the shared view
     * model.
     */
    companion object {
        fun newInstance(): ContractCreditListFragment {
            return ContractCreditListFragment()
        }
    }

    private var selectContract: SupplementContract? = null
    private var creditListAdapter: ContractCreditListAdapter? = null

    override fun initData() {
        // If creditListAdapter is still null when data arrives, the safe call drops that update.
        viewModel.contractCreditLiveData.observe(this) {
            creditListAdapter?.setNewInstance(it as MutableList<ContractCreditBean>?)
        }
        // A null selection clears selectContract and skips the request.
        viewModel.selectContractUrl.observe(this) {
            selectContract = it
            selectContract?.apply {
                viewModel.getContractCreditFile(contractId.toString(), cluesId, creditId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCredit.layoutManager = LinearLayoutManager(requireContext())
        creditListAdapter = ContractCreditListAdapter()
        binding.rvCredit.adapter = creditListAdapter
        creditListAdapter?.setOnItemClickListener(this)
        // The empty layout appears whenever the list holds no items, including after a null
        // update.
        creditListAdapter?.setEmptyView(R.layout.base_layout_empty)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds only while every item in this adapter is a ContractCreditBean.
        val contractFileList = adapter.getItem(position) as ContractCreditBean
        // 打开文件
        OpenFileActivity.openFile(requireContext(), contractFileList.url, contractFileList.fileName)
    }
}
