/*
 * Shows a searchable list of crops for the id passed as "extra_id" and returns the tapped crop to
 * its listener through an EventBus SelectCropEvent before finishing. initData requests the crops
 * and keeps a full copy in `list`. The adapter shows either that copy or a filtered one, and
 * clicks read the adapter's current data so that positions match what is on screen.
 */
package com.solviza.argc.monitoring.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.databinding.SelectVarietiesBinding
import com.solviza.argc.monitoring.event.SelectCropEvent
import com.solviza.argc.monitoring.ui.adapter.SelectVarietiesAdapter
import com.solviza.argc.monitoring.ui.widget.SearchView
import com.solviza.argc.monitoring.vm.SelectVarietiesViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.activity.BaseActivity
import org.greenrobot.eventbus.EventBus

class SelectCropActivity :
    BaseActivity<SelectVarietiesBinding, SelectVarietiesViewModel>(
        R.layout.argclib_monitoring_activity_select_varieties,
        0
    ),
    SearchView.SearchListener, OnItemClickListener {
    val adapter = SelectVarietiesAdapter<Crop>()
    /**
     * Unfiltered copy of the loaded crops; every search filters from it. Each emission of cropList
     * is appended here.
     */
    val list: MutableList<Crop> = mutableListOf()
    override fun initData() {
        super.initData()
        val id = getStringFromBundle("extra_id")
        viewModel.findCropList(id)
        viewModel.cropList.observe(this) {
            list.addAll(it)
            adapter.setNewInstance(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the search field clear of the status
        // bar.
        binding.searchView.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        binding.searchView.setSearchHint("作物名称")
        binding.searchView.addTextChangedListener()
        binding.searchView.registerSearchListener(this)
        binding.listView.adapter = adapter
        adapter.setEmptyView(com.solviza.core.R.layout.core_layout_empty)
        adapter.setOnItemClickListener(this)
    }

    /**
     * An empty keyword restores the full list. Otherwise the match is a case-sensitive substring
     * test on the name, and crops with a null name never match: "rice" matches "brown rice" but
     * not "Rice".
     */
    override fun onTextChanged(keyWork: String) {
        if (TextUtils.isEmpty(keyWork)) {
            adapter.setNewInstance(list)
        } else {
            val findList = list.filter {
                it.name?.contains(keyWork) == true
            }.toMutableList()
            adapter.setNewInstance(findList)
        }
    }

    override fun statusBarIsDark(): Boolean = true

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's data rather than `list`, because position indexes the possibly
        // filtered rows.
        EventBus.getDefault().post(SelectCropEvent(this.adapter.data[position]))
        finish()
    }
}
