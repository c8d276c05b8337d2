/*
 * Edits which modules an analysis report shows and the report's overall-analysis text. Loading
 * runs in a chain: the farm detail is fetched first, its land count decides whether the map module
 * may be turned on, and only then is the report detail requested and bound. Each switch writes 1
 * or 0 into the module config of the view model's detailBean. Save copies the text into detailBean
 * and then asks the view model to save.
 */
package com.solviza.argc.monitoring.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean
import com.solviza.argc.monitoring.databinding.AnalyseReportEditBinding
import com.solviza.argc.monitoring.vm.AnalyseReportEditViewModel
import com.solviza.core.activity.BaseActivity

class AnalyseReportEditActivity : BaseActivity<AnalyseReportEditBinding, AnalyseReportEditViewModel>(
    R.layout.argclib_monitoring_activity_edit_analyse_report, BR.viewModel),
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    var reportId: String? = null

    var farmId: String? = null

    /**
     * Stays null until the farm detail arrives. In farmMapChecked, null and false both refuse the
     * map, and only the toast shown differs.
     */
    var canOpenMap: Boolean? = null

    override fun initParam() {
        super.initParam()
        reportId = getStringFromBundle("reportId")
        farmId = getStringFromBundle("farmId")
    }

    override fun initData() {
        super.initData()
        viewModel.reportDetailLiveData.observe(this) {
            resertUI(it)
        }

        viewModel.farmDetailLiveData.observe(this) {
            canOpenMap = it.landcount > 0
            // The report request waits for the farm result, so canOpenMap is already set when the
            // report detail is bound. With no farmId, neither request is made.
            reportId?.let { viewModel.getReportDetail(it) }
        }

        farmId?.let { viewModel.getFarmdetail(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500, so 12 characters give "12/500". This
                // watcher does not cap the input.
                binding.tvCount.text = "${binding.etContent.text.length}/500"
            }
        })

        // The map switch is not registered here. resertUI attaches its listener once the report
        // detail has been bound.
        binding.swAccumulatedTemperature.setOnCheckedChangeListener(this)
        binding.swExtremeWeather.setOnCheckedChangeListener(this)
        binding.swOverallAnalysis.setOnCheckedChangeListener(this)
        binding.swSoilTest.setOnCheckedChangeListener(this)
        binding.swRainfallEt0.setOnCheckedChangeListener(this)
        binding.swTemperatureAnalysis.setOnCheckedChangeListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        val entity = viewModel.detailBean
        // Toggles made before the report detail has loaded, or when it has no moduleConfig, change
        // nothing in the model.
        entity ?: return
        entity.moduleConfig?.let {
            when (view.id) {
                R.id.sw_map -> {
                    farmMapChecked(view, it)
                }
                R.id.sw_soil_test -> {
                    it.soilTest = checkStatus(view)
                }
                R.id.sw_temperature_analysis -> {
                    it.temperatureAnalysis = checkStatus(view)
                }
                R.id.sw_accumulated_temperature -> {
                    it.accumulatedTemperature = checkStatus(view) }
                R.id.sw_rainfall_et0 -> {
                    it.rainfallEt0 = checkStatus(view)
                }
                R.id.sw_extreme_weather -> {
                    it.extremeWeather = checkStatus(view)
                }
                R.id.sw_overall_analysis -> {
                    switchOverallAnalysis(view, it)
                }

            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.tvSave) {
            // The trimmed text is stored first so that saveReport works on what is currently
            // typed. If detailBean is null, the save is still requested.
            viewModel.detailBean?.let { it.overallAnalysis = binding.etContent.text.toString().trim() }
            viewModel.saveReport()
        }
    }

    fun farmMapChecked(view: CompoundButton, config: EditDetailConfigBean.ModuleConfig) {
        if (view.isChecked) {
            if (canOpenMap != null) {
                if (canOpenMap!!) {
                    config.farmMap = 1
                } else {
                    ToastUtils.showShort("未创建农场地块，无法展示此类目")
                    // Unchecking the switch fires onCheckedChanged again with isChecked false.
                    // That call lands in the else branch below and writes farmMap = 0.
                    binding.swMap.isChecked = false
                }
            } else {
                ToastUtils.showShort("未查询到农场信息")
                binding.swMap.isChecked = false
            }
        } else {
            config.farmMap = 0
        }
    }

    /**
     * Besides setting the flag, this shows or hides the text box and its title, so the editor only
     * appears while the module is enabled.
     */
    fun switchOverallAnalysis(view: CompoundButton, config: EditDetailConfigBean.ModuleConfig) {
        if (view.isChecked) {
            config.overallAnalysis = 1
            binding.llOverall.visibility = View.VISIBLE
            binding.tvOverallTitle.visibility = View.VISIBLE
        } else {
            config.overallAnalysis = 0
            binding.llOverall.visibility = View.GONE
            binding.tvOverallTitle.visibility = View.GONE
        }
    }

    private fun checkStatus(view: CompoundButton):Int {
        return if (view.isChecked) 1 else 0
    }

    private fun resertUI(entity: EditDetailConfigBean) {
        entity.moduleConfig?.let {
            binding.bean = it
            binding.etContent.setText(entity.overallAnalysis)
        }
        binding.swMap.setOnCheckedChangeListener(this)
    }
}
