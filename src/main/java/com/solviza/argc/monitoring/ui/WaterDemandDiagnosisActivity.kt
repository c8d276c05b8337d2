/*
 * Shows a water demand diagnosis screen where the user picks a plant type with two radio buttons.
 * Checking rb1 writes plantType "1" into viewModel.params. Checking rb2 opens
 * IrrigationEquipmentDialog, and only its commit writes plantType "0". Every emission of params
 * asks the view model for waterDemand, and the returned waterDemandList fills
 * irrigationSchemeView. A hint popup is built on first use and dropped below the tapped icon.
 */
package com.solviza.argc.monitoring.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam
import com.solviza.argc.monitoring.databinding.WaterDemandDiagnosisBinding
import com.solviza.argc.monitoring.ui.dialog.IrrigationEquipmentDialog
import com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel
import com.solviza.core.activity.BaseActivity

class WaterDemandDiagnosisActivity :
    BaseActivity<WaterDemandDiagnosisBinding, WaterDemandDiagnosisViewModel>(
        R.layout.argclib_monitoring_activity_water_demand_diagnosis,
        BR.viewModel
    ),
    View.OnClickListener,
    IrrigationEquipmentDialog.OnClickListener {

    /**
     * Stays true until the first params emission, so the first value only sets the radio buttons
     * and is not cached.
     */
    private var isInit = true

    @SuppressLint("InflateParams", "CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        binding.setOnClick(this)
        binding.ivHint.setOnClickListener {
            showHint(it)
        }
    }

    /**
     * An empty plantType or "1" checks rb1, and any other value checks rb2. For example, "0" from
     * a dialog commit checks rb2.
     */
    private fun initStatus(param: IrrigationEquipmentDialogParam) {
        if (!TextUtils.isEmpty(param.plantType) && !TextUtils.equals(param.plantType, "1")) {
            binding.rb2.isChecked = true
        } else {
            binding.rb1.isChecked = true
        }
    }

    @SuppressLint("InflateParams", "CheckResult")
    private fun showHint(v: View) {
        // The same -8dp offset is used for x and y, pulling the popup up and left of the anchor's
        // bottom-left corner.
        val offsetY = -SizeUtils.dp2px(8f)
        popupWindow.showAsDropDown(v, offsetY, offsetY, Gravity.LEFT)
    }

    /**
     * Built once, on the first hint tap, without lazy synchronization; hint taps come from click
     * callbacks on the main thread.
     */
    private val popupWindow by lazy(LazyThreadSafetyMode.NONE) {
        val layout =
            LinearLayout.inflate(
                this,
                R.layout.argclib_monitoring_pop_irrigation_scheme_give_typical_examples,
                null
            )
        val pop =
            PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                // Focusable plus outside-touchable lets a tap outside the popup or the back key
                // dismiss it.
                isFocusable = true
                isOutsideTouchable = true
                layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            }
        pop
    }


    /**
     * Created once and reused, with this activity as listener, so onCommit and dismiss come back
     * here.
     */
    private val dialog by lazy(LazyThreadSafetyMode.NONE) {
        IrrigationEquipmentDialog(this).apply {
            setOnClickListener(this@WaterDemandDiagnosisActivity)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_hint -> {
                showHint(v)
            }
            R.id.iv_close -> {
                dialog.dismiss()
            }
            R.id.rb1 -> {
                viewModel.params.apply {
                    value?.plantType = "1"
                    // Assigning the value to itself makes the LiveData emit again, so the observer
                    // caches and recalculates after an in-place field change.
                    value = value
                }
            }
            R.id.rb2 -> {
                // This tap leaves plantType as it is. Only onCommit changes it, so a cancelled
                // dialog is undone in dismiss.
                dialog.show(viewModel.params.value)
            }
        }
    }

    override fun onCommit(param: IrrigationEquipmentDialogParam) {
        param.plantType = "0"
        viewModel.params.value = param
    }

    /**
     * If the dialog closes without a commit, plantType is still "1", so rb1 is checked again and
     * the rb2 tap is undone.
     */
    override fun dismiss() {
        val param = viewModel.params.value
        if (param?.plantType == "1") {
            binding.rb1.isChecked = true
        }
    }

    override fun initData() {
        super.initData()
        viewModel.params.observe(this) {
            if (isInit) {
                isInit = false
                initStatus(it)
            } else {
                // Caching is skipped only on the first emission, which came from the view model
                // rather than from user input.
                viewModel.setCache()
            }
            viewModel.waterDemand()
        }
        viewModel.waterDemandList.observe(this) {
            binding.irrigationSchemeView.setNewInstance(it)
            // Tells data binding that waterDemandList changed, so layout expressions that read it
            // are re-evaluated.
            viewModel.notifyPropertyChanged(BR.waterDemandList)
        }
    }

    override fun statusBarIsDark() = true
}
