/*
 * Shows a slider for a target yield bounded by the current crop's minimum and maximum yield, and
 * shows the fertilizer plans as pager tabs. The first emission of params sets up the slider range
 * and its starting value, taken from a cached destYield or else the minimum. Later emissions,
 * including those the slider's release handler posts, call setCache instead. Any emission that
 * gets past the crop lookup then asks the view model to recalculate plans. Each non-empty
 * fertilizerList rebuilds one child fragment and one tab per plan, while loadingStatus shows or
 * hides a loading dialog.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argc.http.Status
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.constant.Crop
import com.solviza.argc.monitoring.databinding.DiagnosisOfFatNeedsBinding
import com.solviza.argc.monitoring.ui.fragment.DiagnosisOfFatNeedsChildFragment
import com.solviza.argc.monitoring.ui.widget.seekbar.BubbleSeekBar
import com.solviza.argc.monitoring.vm.DiagnosisOfFatNeedsViewModel
import com.solviza.core.activity.BaseActivity
import com.solviza.core.binding.viewadapter.viewpager2.FragmentPagerAdapter

/**
 * @Desc:需肥诊断Activity
 */
class DiagnosisOfFatNeedsActivity: BaseActivity<DiagnosisOfFatNeedsBinding,DiagnosisOfFatNeedsViewModel>(
    R.layout.argclib_monitoring_activity_diagnosis_of_fat_needs,BR.viewModel
            ) {
    /**
     * True until the first params emission, so slider setup runs once and later emissions are
     * treated as user changes.
     */
    private var isInit = true

    /**
     * Builds spanned text of the number in a darker color, two spaces, then the unit string in a
     * lighter color, e.g. 400 gives "400  " followed by the unit.
     */
    private fun bindText(tv: TextView, progress: Int) {
        SpanUtils.with(tv)
            .append(progress.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.argclib_monitoring_color_6c768e))
            .append("  ")
            .append(getString(R.string.argclib_monitoring_unit_kg_mu))
            .setForegroundColor(ColorUtils.getColor(R.color.argclib_monitoring_color_c2c7d0))
            .create()
    }

    override fun initData() {
        super.initData()

        viewModel.params.observe(this, Observer {
            if (isInit) {
                isInit = false
                // 最低产量- 最高产量
                val crop = Crop.findCorp(viewModel.cropCode) ?: return@Observer
                val min = crop.minYield.toFloat()
                val max = crop.maxYield.toFloat()
                bindText(binding.tvMin, crop.minYield)
                bindText(binding.tvMax, crop.maxYield)
                // The cached value is a String parsed with toFloat, which throws
                // NumberFormatException on non-numeric text.
                it.destYield?.let { yield: String ->
                    // 有缓存的目标产量
                    val progress = yield.toFloat()
                    // A cached target is kept only inside the closed range [min, max]. Values
                    // outside it fall back to max, e.g. min 400, max 800, cached 900 gives
                    // 800.
                    val result = if (progress >= min && progress <= max) progress else max
                    setProgress(min, max, result)
                } ?: let {
                    // 无缓存的目标产量
                    setProgress(min, max, min)
                }
            } else {
                // Reached when the slider handler reassigns params with a new destYield.
                viewModel.setCache()
            }

            viewModel.calcPlanFertilizer()
        })
        viewModel.loadingStatus.observe(this, Observer {
            if (it.status == Status.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

        val fragmentList = mutableListOf<Fragment>()
        val tabList = mutableListOf<String>()
        // Both lists are captured once and reused across emissions, so they are cleared before
        // each rebuild.
        viewModel.fertilizerList.observe(this, Observer { list ->
            viewModel.notifyPropertyChanged(BR.fertilizerList)
            // notifyPropertyChanged has already run, but an empty list leaves the existing pager
            // and tabs unchanged.
            if (list.isEmpty()) {
                return@Observer
            }
            fragmentList.clear()
            tabList.clear()
            list.forEachIndexed { index, f ->
                val fragment = DiagnosisOfFatNeedsChildFragment()
                // Each child fragment receives its plan's position under extra_id.
                fragment.arguments = bundleOf("extra_id" to index)
                fragmentList.add(fragment)

                // Titles count from 1, e.g. three plans give 方案1, 方案2, 方案3.
                tabList.add("方案" + (index + 1))
            }
            // A new adapter is set on every non-empty emission.
            binding.viewPager.setAdapter(FragmentPagerAdapter(this,fragmentList))
            binding.tabTitle.setViewPager(binding.viewPager, tabList)
        })
    }


    /**
     * Writes yield as a Float string such as "400.0", then rebuilds the bar's config with the new
     * range and position.
     */
    private fun setProgress(min: Float, max: Float, progress: Float) {
        viewModel.yield.set(progress.toString())
        binding.bubbleSeekBar.configBuilder.min(min).max(max).progress(progress).build()
    }

    override fun onDestroy() {
        // Releases the seek bar before the activity's own teardown.
        binding.bubbleSeekBar.onDestroy()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.bubbleSeekBar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListenerAdapter() {
            // Runs only when the finger lifts, storing the integer progress such as "650".
            // Reassigning params makes its observer fire again, taking the setCache and
            // calcPlanFertilizer path. If params has no value yet, only yield is updated.
            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {
                viewModel.yield.set(progress.toString())
                // 把滑动的结果存在param里面
                val value = viewModel.params.value ?: return
                value.destYield = viewModel.yield.get()
                viewModel.params.value = value

            }
        })
    }

    override fun statusBarIsDark(): Boolean {
        return true
    }
}
