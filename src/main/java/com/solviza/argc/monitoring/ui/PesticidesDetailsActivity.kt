/*
 * Shows a pesticide's details from a Pesticides parcelable passed as extra_data. Its active
 * ingredients become TitleTableView rows, and its crop guide map becomes one
 * PreventionAndControlApplicationView per entry. A scroll listener switches the status bar style
 * and shows the app bar once the content scrolls past the back button.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.pesticides.Pesticides
import com.solviza.argc.monitoring.databinding.PesticidesDetailsBinding
import com.solviza.argc.monitoring.ui.widget.PreventionAndControlApplicationView
import com.solviza.argc.monitoring.ui.widget.TitleTableView
import com.solviza.core.activity.BaseActivity
import com.solviza.core.utils.StatusBarUtils
import com.solviza.core.viewmodel.BaseViewModel

/**
 * 农药详情
 */
class PesticidesDetailsActivity : BaseActivity<PesticidesDetailsBinding, BaseViewModel>(R.layout.argclib_monitoring_activity_pesticides_details) {
    override fun initView(savedInstanceState: Bundle?) {
        // When extra_data is missing, bean is null and the row building below is skipped, but the
        // scroll listener is still installed.
        binding.bean = intent.extras?.getParcelable("extra_data")
        binding.back.setOnClickListener { finish() }

        binding.bean?.let { bean ->

            //有效成分信息
            binding.llActiveIngredientContent.removeAllViews()
            // The container was cleared first so a repeated call does not double the rows. For
            // three ingredients, only the row at index 2 hides its divider.
            bean.ingredientDTOS?.forEachIndexed { index, element ->
                (element as Pesticides.IngredientDTOSBean).apply {
                    val view = TitleTableView(this@PesticidesDetailsActivity, null)
                    view.setLabel(element.ingredientName)
                    view.setValue(element.content)
                    binding.llActiveIngredientContent.addView(view)
                    if (index == bean.ingredientDTOS.size - 1) {
                        //隐藏最后的线
                        view.hideLine()
                    }
                }
            }

            //防治对象及施药指南
            binding.preventionAndControlApplication.removeAllViews()
            // One view per map entry, in the map's iteration order, with its key and value handed
            // to bindingData.
            bean.cropPlaceGuideVOList.forEach {
                PreventionAndControlApplicationView(this@PesticidesDetailsActivity, null)
                    .apply {
                        bindingData(it.key, it.value)
                    }.run {
                        this@PesticidesDetailsActivity.binding.preventionAndControlApplication.addView(this)
                    }
            }
        }

        initOnScrollChangeListener()
    }

    /**
     * 滚动时切换状态栏样式及标题栏显示
     */
    private fun initOnScrollChangeListener() {
        binding.nsv.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > binding.back.y) {
                StatusBarUtils.statusBar(this, true)
                binding.appbar.visibility = View.VISIBLE
            } else {
                StatusBarUtils.statusBar(this, false)
                binding.appbar.visibility = View.GONE
            }
        }
    }

    override fun statusBarIsDark(): Boolean = false
}
