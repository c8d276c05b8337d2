/*
 * Shows a searchable list of crop categories and reports the one the user taps. initData asks the
 * view model to load the categories and, on each emission of cropCategoryList, adds the items to
 * list and shows them. initView wires the search view, adapter and empty layout. Each text change
 * filters list again, so list is the unfiltered source. A tap posts the chosen item on the default
 * EventBus as a SelectCropCategoryEvent and closes the screen, so a caller only receives it if it
 * is registered with EventBus.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.CropCategory
import com.solviza.argc.monitoring.databinding.SelectVarietiesBinding
import com.solviza.argc.monitoring.event.SelectCropCategoryEvent
import com.solviza.argc.monitoring.ui.adapter.SelectVarietiesAdapter
import com.solviza.argc.monitoring.ui.widget.SearchView
import com.solviza.argc.monitoring.vm.SelectVarietiesViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.activity.BaseActivity
import org.greenrobot.eventbus.EventBus
import com.solviza.core.R as CoreR

class SelectCropCategoryActivity :
    BaseActivity<SelectVarietiesBinding, SelectVarietiesViewModel>(
        R.layout.argclib_monitoring_activity_select_varieties, 0
    ),
    SearchView.SearchListener,
    OnItemClickListener {

    val adapter = SelectVarietiesAdapter<CropCategory>()

    /**
     * Holds every loaded category without filtering. Search results are always rebuilt from this
     * list, never from the adapter's current data, so clearing the search can bring back the full
     * set.
     */
    val list = mutableListOf<CropCategory>()

    override fun statusBarIsDark(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        viewModel.findCropCategoryList()
        viewModel.cropCategoryList.observe(this) {
            list.addAll(it)
            adapter.setNewInstance(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.searchView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.searchView.setSearchHint("作物种类")
        binding.searchView.addTextChangedListener()
        binding.searchView.registerSearchListener(this)
        binding.listView.adapter = adapter
        adapter.setEmptyView(CoreR.layout.core_layout_empty)
        adapter.setOnItemClickListener(this)
    }

    override fun onTextChanged(keyWork: String) {
        if (TextUtils.isEmpty(keyWork)) {
            adapter.setNewInstance(list)
            return
        }

        // This is a case-sensitive substring match, and a category whose name is null never
        // matches. For example, with names "Apple" and null, the keyword "pp" keeps only "Apple".
        val filter = list.filter { it.name?.contains(keyWork) == true }
        adapter.setNewInstance(filter.toMutableList())
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, which may be filtered. That makes the
        // posted item the one shown in the tapped row, which is not necessarily list[position].
        EventBus.getDefault().post(
            SelectCropCategoryEvent(this.adapter.data[position] as CropCategory)
        )
        finish()
    }
}
