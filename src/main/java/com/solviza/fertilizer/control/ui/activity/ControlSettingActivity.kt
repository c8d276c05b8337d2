/*
 * Settings screen that binds its layout, sets itself as the binding's click listener, and on a
 * click either opens one of two setting fragments or closes.
 */
package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.core.utils.IntentManager
import com.solviza.core.utils.StatusBarUtils
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlSettingBinding
import com.solviza.fertilizer.control.ui.fragment.RotationIrrigationGroupSettingFragment
import com.solviza.fertilizer.control.ui.fragment.StrategyListSettingFragment

class ControlSettingActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ControlSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.statusBar(this, false)
        // The binding only exists after setContentView, so the listener can be set just after this
        // line.
        binding = DataBindingUtil.setContentView(this, R.layout.control_activity_control_setting)
        binding.onClick = this
    }

    @SingleClick
    override fun onClick(v: View) {
        // The choice goes by view id, and an id not listed here does nothing.
        when (v.id) {
            R.id.rotationIrrigationGroup -> {
                // Opens the rotation irrigation group fragment through IntentManager with no
                // extras passed.
                IntentManager.goFragment(
                    this,
                    RotationIrrigationGroupSettingFragment::class.java,
                    null
                )
            }

            // Back simply finishes this activity.
            R.id.back -> {
                finish()
            }

            // Opens the strategy list fragment the same way, again with null extras.
            R.id.strategySetting -> {
                IntentManager.goFragment(
                    this,
                    StrategyListSettingFragment::class.java,
                    null
                )
            }
        }
    }
}
