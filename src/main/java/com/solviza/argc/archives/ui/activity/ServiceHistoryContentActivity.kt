/*
 * Shows one delivery detail record, fetched by id through the view model, and lets the user switch
 * between two fragments in one container. initView reads the id and schemeType from the intent,
 * observes materialDeliveryDetailData, shows the loading dialog and requests the detail. The tabs
 * stay disabled until a successful result stores bean. showFragment hides both fragments in one
 * transaction, then either adds the chosen fragment with bean in its arguments or shows the
 * existing instance. Fragments are first looked up by tag, so instances the FragmentManager
 * already holds are reused instead of being added again.
 */
package com.solviza.argc.archives.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.ServiceHistoryContentBean
import com.solviza.argc.archives.databinding.ServiceHistoryContentBinding
import com.solviza.argc.archives.ui.fragment.DeliveryDetailsFragment
import com.solviza.argc.archives.ui.fragment.DeliveryInformationFragment
import com.solviza.argc.archives.vm.DetailsOfFieldPatrolModel
import com.solviza.argc.http.Status
import com.solviza.core.activity.BaseActivity

class ServiceHistoryContentActivity :
    BaseActivity<ServiceHistoryContentBinding, DetailsOfFieldPatrolModel>(
        R.layout.activity_service_history_content, 0
    ), View.OnClickListener {

    /**
     * Both fragment fields stay null until initView finds them by tag or showFragment first adds
     * them; null means the fragment has not been added yet.
     */
    private var deliveryInformationFragment: DeliveryInformationFragment? = null
    private var deliveryDetailsFragment: DeliveryDetailsFragment? = null
    private lateinit var fragmentManager: FragmentManager
    /**
     * Reassigned on every showFragment call, because a transaction can be committed only once.
     */
    private lateinit var fragmentTransaction: FragmentTransaction

    /**
     * Stays empty when the intent has no "deliveryDetailId"; that value is then passed unchanged
     * to the first request and to each refresh.
     */
    private var strDeliveryDetailId: String = ""

    /**
     * A value of 3 hides iWzInfoIv and makes a successful load open index 1. Any other value,
     * including the default 0, opens index 0.
     */
    private var schemeType = 0
    /**
     * Set only in the SUCCESS branch. showFragment reads it when it builds a new fragment's
     * arguments.
     */
    var bean: ServiceHistoryContentBean? = null

    /**
     * Hides whichever fragments exist in the given transaction without committing it, so that only
     * the fragment showFragment adds or shows afterwards stays visible.
     */
    fun hideFragment(ft: FragmentTransaction) {
        deliveryInformationFragment?.let {
            ft.hide(it)
        }
        deliveryDetailsFragment?.let {
            ft.hide(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tabs start disabled so that no fragment is created before bean is set; the SUCCESS
        // branch enables them.
        binding.rbData.isEnabled = false
        binding.rbReport.isEnabled = false
        fragmentManager = supportFragmentManager
        // The as? cast yields null when no fragment has this tag, as on a first launch, so
        // showFragment will create one.
        deliveryInformationFragment = fragmentManager.findFragmentByTag("deliveryInformationFragment") as? DeliveryInformationFragment
        deliveryDetailsFragment = fragmentManager.findFragmentByTag("deliveryDetailsFragment") as? DeliveryDetailsFragment
        binding.rbReport.setOnClickListener(this)
        binding.rbData.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvRefresh.setOnClickListener(this)
        strDeliveryDetailId = intent.getStringExtra("deliveryDetailId") ?: ""
        schemeType = intent.getIntExtra("schemeType", 0)
        if (3 == schemeType) {
            binding.iWzInfoIv.visibility = View.GONE
        } else {
            binding.iWzInfoIv.visibility = View.VISIBLE
        }
        // Only SUCCESS and ERROR are handled; any other status is ignored.
        viewModel.materialDeliveryDetailData.observe(this, { it ->
            it?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoadingDialog()
                        binding.errorLayout.visibility = View.GONE
                        // This is a plain as cast rather than as?, so data must be a
                        // ServiceHistoryContentBean here or the cast throws.
                        bean = it.data as ServiceHistoryContentBean
                        binding.rbData.isEnabled = true
                        binding.rbReport.isEnabled = true
                        // Going through onClick with rbData also sets the checked state and text
                        // colors of both tabs, which showFragment(0) alone would leave unchanged.
                        if (3 == schemeType) {
                            onClick(binding.rbData)
                        } else {
                            showFragment(0)
                        }
                    }
                    Status.ERROR -> {
                        dismissLoadingDialog()
                        ToastUtils.showShort(it.message)
                        // The error layout stays visible until a later success hides it.
                        binding.errorLayout.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        })
        // Both observer branches dismiss this dialog.
        showLoadingDialog()
        viewModel.getMaterialDeliveryDetail(strDeliveryDetailId)
    }

    /**
     * Each tab branch checks its own button, unchecks the other and swaps their text colors before
     * switching content. rb_report maps to index 0 and rb_data to index 1.
     */
    override fun onClick(v: View?) {
        v?.run {
            when (v.id) {
                R.id.rb_report -> {
                    binding.rbReport.isChecked = true
                    binding.rbReport.setTextColor(Color.parseColor("#1D2C51"))
                    binding.rbData.isChecked = false
                    binding.rbData.setTextColor(Color.parseColor("#6C768E"))
                    showFragment(0)
                }
                R.id.rb_data -> {
                    binding.rbData.isChecked = true
                    binding.rbData.setTextColor(Color.parseColor("#1D2C51"))
                    binding.rbReport.isChecked = false
                    binding.rbReport.setTextColor(Color.parseColor("#6C768E"))
                    showFragment(1)
                }
                R.id.ivBack -> {
                    finish()
                }
                R.id.tv_refresh -> {
                    // Re-requests the same id. A new SUCCESS then runs showFragment again.
                    viewModel.getMaterialDeliveryDetail(strDeliveryDetailId)
                }
            }
        }
    }


    /**
     * Index 0 selects DeliveryInformationFragment and 1 selects DeliveryDetailsFragment; any other
     * index commits a transaction that only hides both. For example, with the information fragment
     * already added, a first tap on the data tab hides it, adds the details fragment and commits,
     * leaving only the details fragment visible.
     */
    fun showFragment(index: Int) {
        fragmentTransaction = fragmentManager.beginTransaction()
        hideFragment(fragmentTransaction)
        when (index) {
            0 -> {
                // On the first visit the fragment is created with bean under
                // "serviceHistoryContentBean". Later visits only show that instance, so it keeps
                // the bean it was given at creation.
                if (null == deliveryInformationFragment) {
                    deliveryInformationFragment = DeliveryInformationFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("serviceHistoryContentBean", bean)
                    deliveryInformationFragment = DeliveryInformationFragment()
                    deliveryInformationFragment!!.arguments = bundle
                    // This tag matches the one initView searches for, so the same instance is
                    // found again.
                    fragmentTransaction.add(binding.layoutContent.id, deliveryInformationFragment!!, "deliveryInformationFragment")
                } else {
                    deliveryInformationFragment?.let {
                        fragmentTransaction.show(it)
                    }
                }
            }

            1 -> {
                if (null == deliveryDetailsFragment) {
                    deliveryDetailsFragment = DeliveryDetailsFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("serviceHistoryContentBean", bean)
                    deliveryDetailsFragment!!.arguments = bundle

                    fragmentTransaction.add(binding.layoutContent.id, deliveryDetailsFragment!!, "deliveryDetailsFragment")
                } else {
                    deliveryDetailsFragment?.let {
                        fragmentTransaction.show(it)
                    }
                }
            }
        }

        // commit() schedules the hide, add and show steps to run together on the main thread, not
        // immediately.
        fragmentTransaction.commit()
    }
}
