/*
 * Shows a searchable list of varieties for one crop, headed by a "no variety" entry, and reports
 * the one tapped. initData reads the crop code from the launching bundle and asks the view model
 * for that crop's varieties only when the code is not null. Each emission of varietyList appends
 * the placeholder and the results to list, which the adapter then shows. Typing filters list by
 * name or code, clearing the text shows list again, and a tap posts a SelectVarietiesEvent on the
 * default EventBus before finishing.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Variety
import com.solviza.argc.monitoring.databinding.SelectVarietiesBinding
import com.solviza.argc.monitoring.event.SelectVarietiesEvent
import com.solviza.argc.monitoring.ui.adapter.SelectVarietiesAdapter
import com.solviza.argc.monitoring.ui.widget.SearchView
import com.solviza.argc.monitoring.vm.SelectVarietiesViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.activity.BaseActivity
import org.greenrobot.eventbus.EventBus
import com.solviza.core.R as CoreR

class SelectVarietiesActivity :
    BaseActivity<SelectVarietiesBinding, SelectVarietiesViewModel>(
        R.layout.argclib_monitoring_activity_select_varieties, 0
    ),
    SearchView.SearchListener,
    OnItemClickListener {

    val adapter = SelectVarietiesAdapter<Variety>()

    val list = mutableListOf<Variety>()

    override fun statusBarIsDark(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        val cropCode = getStringFromBundle("extra_crop_code", "")
        // A null code means no request is made, so the list stays empty and only the empty layout
        // shows.
        if (cropCode != null) {
            viewModel.findVarietyCodeList(cropCode)
        }
        viewModel.varietyList.observe(this) {
            // Leading entry that stands for "no variety"
            val variety = Variety()
            // The id "-1" and the empty code set this entry apart from loaded varieties. Because
            // its code is empty, a non-empty keyword can only match it through its name.
            variety.id = "-1"
            variety.varietyName = "无品种"
            variety.code = ""
            list.add(variety)
            list.addAll(it)
            adapter.setNewInstance(list)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.searchView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.searchView.setSearchHint("品种名称")
        binding.searchView.addTextChangedListener()
        binding.searchView.registerSearchListener(this)
        binding.listView.adapter = adapter
        adapter.setEmptyView(CoreR.layout.core_layout_empty)
        adapter.setOnItemClickListener(this)
    }

    override fun onTextChanged(keyWork: String) {
        if (TextUtils.isEmpty(keyWork)) {
            // An empty keyword restores the whole list, placeholder included.
            adapter.setNewInstance(list)
            return
        }

        // Both checks are case-sensitive substring matches. For example, the keyword "12" keeps a
        // variety coded "A123" even if its name lacks "12".
        val filter = list.filter { it.varietyName.contains(keyWork) || it.code.contains(keyWork) }
        adapter.setNewInstance(filter.toMutableList())
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position refers to the currently shown, possibly filtered, data, so the cast item is the
        // one in the tapped row.
        EventBus.getDefault().post(
            SelectVarietiesEvent(this.adapter.data[position] as Variety)
        )
        finish()
    }
}
