/*
 * Presents a menu of monitoring tools and opens the matching screen when an entry is tapped.
 * onCreate inflates the layout into bindding, sets the status bar style and registers the activity
 * as the click listener on the entries. onClick then picks a launcher function by view id. Only
 * the protection-area warning entry passes data on, copied from the extras that started this
 * activity.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.ToolBoxBinding
import com.solviza.argc.monitoring.startAppleFloweringLateSpringCold
import com.solviza.argc.monitoring.startPesticidesList
import com.solviza.argc.monitoring.startPlantProtectionAreaWarning
import com.solviza.argc.monitoring.startSchemeQueryFragment
import com.solviza.argc.monitoring.startSearchKindList
import com.solviza.core.utils.StatusBarUtils

class ToolBoxActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var bindding: ToolBoxBinding

    override fun onClick(v: View) {
        when (v.id) {
            R.id.lv_search_kind -> {
                startSearchKindList()
            }
            R.id.lv_search_pesticides -> {
                startPesticidesList()
            }
            R.id.lv_plant_function -> {
                startSchemeQueryFragment()
            }

            R.id.lv_search_apple -> {
                startAppleFloweringLateSpringCold()
            }
            R.id.lv_plant_protection_area_warning -> {
                // Without extras the tap does nothing. With extras, a missing key gives a null
                // value in the map rather than no entry; for example, extras holding only userId
                // map belongsOrgId and belongsOrgName to null.
                intent.extras?.let {
                    val param = hashMapOf(
                            Pair("userId", it.getString("userId")),
                            Pair("belongsOrgId", it.getString("belongsOrgId")),
                            Pair("belongsOrgName", it.getString("belongsOrgName"))
                    )
                    startPlantProtectionAreaWarning(param)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindding = ToolBoxBinding.inflate(layoutInflater)
        // The binding root must become the content view so that the views wired below are the ones
        // on screen.
        setContentView(bindding.root)
        StatusBarUtils.statusBar(this, true)

        bindding.lvPlantFunction.setOnClickListener(this)
        bindding.lvSearchKind.setOnClickListener(this)
        bindding.lvSearchPesticides.setOnClickListener(this)
        bindding.lvSearchApple.setOnClickListener(this)
        bindding.lvSearchApple.setOnClickListener(this)
        bindding.lvPlantProtectionAreaWarning.setOnClickListener(this)
    }
}
