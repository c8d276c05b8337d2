/*
 * Shows one contract, parsed from a JSON string in the launching bundle, on a screen with two
 * fragment tabs: contract detail and credit list. initParam parses the bean into the shared
 * ContractViewModel and labels its supplement list. If that list is empty, it asks the view model
 * to load the file list, and the observer in initData then relabels it, shows or hides the
 * dropdown arrow and selects the first entry. Each chosen entry, at start or from the popup, is
 * posted to selectContractUrl. The window is marked FLAG_SECURE.
 */
package com.solviza.argcx.contract.activity

import android.os.Bundle
import android.widget.ImageView
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.bean.SupplementContract
import com.solviza.argcx.contract.bean.ContractListBean
import com.solviza.argcx.contract.databinding.ActivityContractDetailBinding
import com.solviza.argcx.contract.fragment.ContractCreditListFragment
import com.solviza.argcx.contract.fragment.ContractDetailFragment
import com.solviza.argcx.contract.view.RadioGroupPopup
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.activity.BaseActivity
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class ContractDetailActivity :
    BaseActivity<ActivityContractDetailBinding, ContractViewModel>(R.layout.activity_contract_detail) {

    companion object {
        /**
         * Starts this screen with the JSON stored under the same key that initParam reads back.
         */
        fun openFile(contractJson: String) {
            ActivityUtils.startActivity(
                bundleOf("extra_contract_data" to contractJson),
                ContractDetailActivity::class.java
            )
        }
    }

    private var contractJson: String? = null

    private var checkedIndex = 0

    private var mFragments: ArrayList<Fragment> = ArrayList()
    private val mFragmentContainerHelper = FragmentContainerHelper()
    private var selectContractPopup: RadioGroupPopup<SupplementContract>? = null

    override fun initParam() {
        super.initParam()
        contractJson = getStringFromBundle("extra_contract_data")

        // If parsing yields null, the let block below is skipped and the supplement list keeps its
        // current value.
        viewModel.bean = GsonUtils.fromJson(contractJson, ContractListBean::class.java)

        viewModel.bean?.let {
            viewModel.supplementDTOList = it.supplementDTOList

            // An empty list triggers a load by contract id, and the result arrives through
            // contractFileList in initData.
            if (viewModel.supplementDTOList.size == 0) {
                viewModel.getContractFileList(it.id.toString())
            } else {
                // Labels count from the end: the last item gets the main-contract label, and with
                // three items index 0 gets number 2 and index 1 gets number 1.
                viewModel.supplementDTOList.forEachIndexed { index, supplementContract ->
                    if (index != viewModel.supplementDTOList.size - 1) {
                        supplementContract.name = "补充协议${viewModel.supplementDTOList.size - index - 1}"
                    } else {
                        supplementContract.name = "主合同"
                    }
                }
            }
        }
    }


    override fun initData() {
        super.initData()
        viewModel.contractFileList.observe(this) {
            // newestId is set to the bean's own id before the loaded list replaces
            // supplementDTOList.
            viewModel.bean?.newestId = viewModel.bean?.id
            viewModel.bean?.cluesId = it.cluesId

            viewModel.supplementDTOList = it.supplementDTOList
            viewModel.supplementDTOList.forEachIndexed { index, supplementContract ->
                if (index != viewModel.supplementDTOList.size - 1) {
                    supplementContract.name = "补充协议${viewModel.supplementDTOList.size - index - 1}"
                } else {
                    supplementContract.name = "主合同"
                }
            }
            // The arrow is shown only when there is more than one contract to choose from.
            if (viewModel.supplementDTOList.size <= 1) {
                binding.ivDown.visibility = View.GONE
            } else {
                binding.ivDown.visibility = View.VISIBLE
            }
            initDefaultLeftTabText()
        }

    }

    /**
     * Puts the first entry's name on the button and posts that entry as selected; an empty list
     * leaves both unchanged.
     */
    private fun initDefaultLeftTabText() {
        val supplementList = viewModel.supplementDTOList
        if (supplementList.size > 0) {
            binding.btnMainContract.text = supplementList[0].name
            (viewModel.selectContractUrl as MutableLiveData).postValue(supplementList[0])
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        findViewById<ImageView>(R.id.iv_more).run {
            setBackgroundResource(R.mipmap.icon_download_btn)
            // The icon becomes visible and clickable only when contractState is 999; otherwise it
            // keeps the visibility set by the layout.
            if (viewModel.bean?.contractState == 999) {
                visibility = View.VISIBLE
                setOnClickListener {
                    viewModel.contractDownload.postValue(null)
                }
            }
        }

        selectContractPopup = RadioGroupPopup(this)
        if (viewModel.supplementDTOList.size <= 1) {
            binding.ivDown.visibility = View.GONE
        } else {
            binding.ivDown.visibility = View.VISIBLE
        }
        initDefaultLeftTabText()
        // The fragments must exist before switchPage(0), because showHide looks them up by index
        // in mFragments.
        initFragment()

        switchPage(0)

        //合同选择
        binding.llMainContract.setOnClickListener {
            // The left tab always switches to page 0 first, and the popup opens only when there
            // are two or more entries.
            switchPage(0)
            if (viewModel.supplementDTOList.size <= 1) {
                return@setOnClickListener
            }
            selectContractPopup?.run {
                // Picking an item shows its name on the button and posts it as the selected
                // contract.
                setData(viewModel.supplementDTOList, { it.name }, { pos, item ->
                    binding.btnMainContract.text = item.name
                    (viewModel.selectContractUrl as MutableLiveData).postValue(item)
                })
                showPopupWindow(it)
            }
        }
        binding.btnCreditContract.setOnClickListener {
            switchPage(1)
        }
    }

    /**
     * 切换
     */
    private fun switchPage(index: Int) {
        // Records the tab, moves the indicator, then shows the fragment at index and hides the
        // other.
        checkedIndex = index
        mFragmentContainerHelper.handlePageSelected(index, false)
        FragmentUtils.showHide(index, mFragments)
    }

    private fun initFragment() {
        // Clears any fragments already held by the manager, such as ones restored after
        // recreation, so only the two new instances remain.
        FragmentUtils.removeAll(supportFragmentManager)
        mFragments.clear()
        mFragments.add(ContractDetailFragment.newInstance())
        mFragments.add(ContractCreditListFragment.newInstance())
        // Adds both fragments into fl_fragment_content, with index 0 as the one shown.
        FragmentUtils.add(
            supportFragmentManager,
            mFragments,
            R.id.fl_fragment_content,
            0
        )
    }


}
