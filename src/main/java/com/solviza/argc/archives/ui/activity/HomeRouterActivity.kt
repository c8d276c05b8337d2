/*
 * Offers a set of buttons that each open one service screen, either as a fragment through
 * IntentManager or as an activity through ActivityUtils. Most routes pass fixed ids under the
 * extra_id key. The two patrol detail screens and the service history screen get no extras. No
 * state is kept between clicks, so each tap builds its own bundle.
 */
package com.solviza.argc.archives.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.archives.R
import com.solviza.argc.archives.databinding.HomeRouterBinding
import com.solviza.argc.archives.ui.fragment.ServiceArchivesFragment
import com.solviza.argc.archives.ui.fragment.StandardServiceFragment
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.utils.IntentManager
import com.solviza.core.viewmodel.BaseViewModel

class HomeRouterActivity : BaseActivityHilt<HomeRouterBinding, BaseViewModel>() {


    /**
     * Returns the layout whose views binding exposes below.
     */
    override fun layoutId(): Int {
        return R.layout.activity_home_router
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.plantingServices.setOnClickListener {
            // Fragment routes pass extra_id as a single string, while the activity routes below
            // pass it as a list.
            IntentManager.goFragment(
                this@HomeRouterActivity,
                StandardServiceFragment::class.java,
                bundleOf("extra_id" to "231826")
            )
        }
        binding.serviceConfirmation.setOnClickListener {
            ActivityUtils.startActivity(bundleOf(
                "extra_id" to mutableListOf("ff71c187bc103fcbf9c2291111510630"),) ,SpecialServiceConfirmationActivity::class.java)
        }
        binding.serviceConfirmation2.setOnClickListener {
            // Uses the same id list as the confirmation route above and adds extra_status 2, then
            // opens the receiving confirmation screen.
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_id" to mutableListOf("ff71c187bc103fcbf9c2291111510630"),
                    "extra_status" to 2,

                ), SpecialReceivingConfirmationActivity::class.java
            )
        }
        binding.tPlantingServices.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("extra_id" to mutableListOf("31ab4b98353fab852426059dbbd2aad1")),
                SpecialServiceTableActivity::class.java
            )
        }
        binding.serviceArchivesFragment.setOnClickListener {
            IntentManager.goFragment(
                this@HomeRouterActivity,ServiceArchivesFragment::class.java,bundleOf(
                "extra_id" to "9698"

            ))
        }
        // These three routes open their screens with no bundle. The patrol screens choose their
        // record id themselves.
        binding.serviceDetailsOfFieldPatrol.setOnClickListener {
            ActivityUtils.startActivity(DetailsOfFieldPatrolActivity::class.java)
        }
        binding.serviceDetailsOfFieldPatrolMapper.setOnClickListener {
            ActivityUtils.startActivity(DetailsOfFieldPatrolMapperActivity::class.java)
        }
        binding.btnServiceRecordDetails.setOnClickListener {
            ActivityUtils.startActivity(ServiceHistoryContentActivity::class.java)
        }

    }
}
