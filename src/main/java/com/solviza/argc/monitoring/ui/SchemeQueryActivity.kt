/*
 * Lets the user choose a crop and a province/city/county location in a right-side drawer, then
 * requests and shows solutions grouped by growth stage. initData asks the view model for the
 * region tree, flattens it into the address picker's province, city and district lists, and only
 * then wires the drawer through initDrawerLayout. Crop choices come from the Crop enum into the
 * shared `list`, and onItemClick keeps at most one of them checked. The confirm button combines
 * that choice with the lon/lat from the picker and calls getSchemeQueryInfo, whose result switches
 * the screen from the content layout to an expandable result tree.
 */
package com.solviza.argc.monitoring.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.monitoring.BR
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.SolutionInfo
import com.solviza.argc.monitoring.bean.Variety
import com.solviza.argc.monitoring.bean.constant.Crop
import com.solviza.argc.monitoring.bean.tree.FirstNode
import com.solviza.argc.monitoring.bean.tree.SecondNode
import com.solviza.argc.monitoring.databinding.SchemeQueryBinding
import com.solviza.argc.monitoring.ui.adapter.NodeTreeAdapter
import com.solviza.argc.monitoring.ui.adapter.PlantTypeAdapter
import com.solviza.argc.monitoring.ui.widget.addresspickerlib.YwpAddressBean
import com.solviza.argc.monitoring.ui.widget.addresspickerlib.YwpAddressBean.AddressItemBean
import com.solviza.argc.monitoring.vm.SchemequeryViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.entity.node.BaseNode
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.activity.BaseActivity
import com.solviza.monitoring.widget.AppBarTitle

class SchemeQueryActivity :
    BaseActivity<SchemeQueryBinding, SchemequeryViewModel>(
        R.layout.scheme_plant_activity,
        BR.viewModel
    ), View.OnClickListener, AppBarTitle.ClickListener, OnItemClickListener {

    /**
     * Filled by the region observer and handed to the picker again on reset, so reset needs no new
     * request.
     */
    var adressList = YwpAddressBean()
    private val plantTypeList: Array<Crop> = Crop.values()
    val adapter: PlantTypeAdapter = PlantTypeAdapter()
    /**
     * Crop grid rows, filled by initDrawerLayout. After onItemClick at most one row is checked;
     * confirm reads its code and the result observer reads its name.
     */
    val list: MutableList<Variety> = mutableListOf()

    /**
     * Query inputs that confirm requires to be non-empty. lon and lat are set by the picker
     * callback, and reset clears all three.
     */
    var cropCode = ""
    var lon = ""
    var lat = ""

    override fun initData() {
        viewModel.schemeQueryInfoBody.observe(this) {
            // A null or empty solution list shows the content layout again and hides the result
            // layout.
            if (it.solutionInfoList == null || it.solutionInfoList.size < 1) {
                binding.contentLayout.lvContent.visibility = View.VISIBLE
                binding.resultLayout.clResult.visibility = View.GONE
                return@observe
            }
            binding.contentLayout.lvContent.visibility = View.GONE
            binding.resultLayout.clResult.visibility = View.VISIBLE
            // A fresh adapter is built for each result and sized by the number of solutions.
            val nodeTreeAdapter = NodeTreeAdapter(it.solutionInfoList.size)
            nodeTreeAdapter.setNewInstance(getEntity(it.solutionInfoList))
            binding.resultLayout.recyclerView.adapter = nodeTreeAdapter
            viewModel.notifyPropertyChanged(BR.solutionInfoList)
            // The checked variety's name labels the result; if no row is checked, the label keeps
            // its previous text.
            list.map { list ->
                if (list.checked) {
                    binding.resultLayout.tvKindName.text = list.varietyName
                }
            }
            // The location label copies the drawer's chosen address text rather than deriving it
            // from lon/lat.
            binding.resultLayout.tvKindAdress.text = binding.menuLayout.tvChoosePosition.text
        }

        viewModel.getProvinceCityCounty()
        viewModel.provinceCityCountyList.observe(this) {
            if (it != null) {
                // Null top-level entries are dropped and null child lists are skipped. Each bean's
                // p holds its parent's id, so cities point at their province and districts at
                // their city, while provinces get a fixed parent value.
                it.filterNotNull().map { item ->
                    val itemBean = AddressItemBean()
                    itemBean.i = item.id
                    itemBean.n = item.name
                    itemBean.p = "86000000"
                    itemBean.lon = item.lon
                    itemBean.lat = item.lat
                    adressList.province.add(itemBean)
                    if (item.districtChildren != null) {
                        item.districtChildren.map { cityItem ->
                            val cityItemBean = AddressItemBean()
                            cityItemBean.i = cityItem.id
                            cityItemBean.n = cityItem.name
                            cityItemBean.p = item.id
                            cityItemBean.lon = cityItem.lon
                            cityItemBean.lat = cityItem.lat
                            adressList.city.add(cityItemBean)
                            if (cityItem.districtChildren != null) {
                                cityItem.districtChildren.map { areaItem ->
                                    val areaItemBean = AddressItemBean()
                                    areaItemBean.i = areaItem.id
                                    areaItemBean.n = areaItem.name
                                    areaItemBean.p = cityItem.id
                                    areaItemBean.lon = areaItem.lon
                                    areaItemBean.lat = areaItem.lat
                                    adressList.district.add(areaItemBean)
                                }
                            }
                        }

                    }
                }
                // The drawer is wired only after the regions arrive, so the picker already has
                // data before it can be shown.
                binding.menuLayout.apvAddress.initData(adressList)
                initDrawerLayout()
            }
        }
    }

    /**
     * Builds one expandable first-level node per solution, keyed by growth stage and index, whose
     * single SecondNode child carries the whole SolutionInfo. For example, three solutions give
     * nodes with indexes 0, 1 and 2, and only node 0 starts expanded.
     */
    private fun getEntity(solutionList: List<SolutionInfo>): List<BaseNode> {
        val list: MutableList<BaseNode> = mutableListOf()
        solutionList.mapIndexed { index, item ->
            val children: MutableList<BaseNode> = mutableListOf()
            children.add(SecondNode(null, item))
            // only the first growth stage starts expanded
            FirstNode(children, item.growthStage, index).apply {
                isExpanded = index == 0
                list.add(this)
            }
        }
        return list
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.resultLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        // The app bar's right icon opens the drawer through onRightImgClick.
        binding.contentLayout.appbar.setRightSrc(R.mipmap.argclib_monitoring_screen_right)
        binding.contentLayout.appbar.setClickListener(this)
        binding.resultLayout.imgScrenn.setOnClickListener(this)
        binding.resultLayout.imgBack.setOnClickListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initDrawerLayout() {
        // Locked closed so that a swipe cannot open it; only explicit openDrawer calls do.
        binding.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.contentLayout.tvAdd.setOnClickListener {
            binding.homeDrawerLayout.openDrawer(Gravity.END, true)
        }
        // The picker stays hidden until the position text is tapped, and the sure callback hides
        // it again.
        binding.menuLayout.apvAddress.visibility = View.GONE
        binding.menuLayout.tvChoosePosition.setOnClickListener {
            binding.menuLayout.apvAddress.visibility = View.VISIBLE
        }
        binding.menuLayout.apvAddress.setOnAddressPickerSure { address, lon, lat ->
            binding.menuLayout.tvChoosePosition.text = address
            binding.menuLayout.tvChoosePosition
                .setBackgroundResource(R.drawable.argclib_monitoring_shape_green_r14)
            binding.menuLayout.apvAddress.visibility = View.GONE
            this.lon = lon
            this.lat = lat
        }
        // The code of the last checked row wins; onItemClick leaves one at most. If no row is
        // checked, cropCode keeps its earlier value, which is empty after a reset.
        binding.menuLayout.tvConfrm.setOnClickListener {
            list.map {
                if(it.checked){
                  cropCode  = it.code
                }
            }
            // If any input is missing, a toast is shown and the drawer stays open.
            if (cropCode.isEmpty() || lon.isEmpty() || lat.isEmpty()) {
                ToastUtils.showShort("请选择作物和省市县信息")
                return@setOnClickListener
            }
            closeDrawer()
            viewModel.getSchemeQueryInfo(cropCode, lon, lat)
        }
        // Reset clears the checks, coordinates and address text, redraws the grid and reloads the
        // picker from the already loaded regions.
        binding.menuLayout.tvReset.setOnClickListener {
            binding.menuLayout.tvChoosePosition
                .setBackgroundResource(R.drawable.argclib_monitoring_shape_gray_r14)
            binding.menuLayout.tvChoosePosition.text = ""
            binding.menuLayout.tvChoosePosition.hint =
                getString(R.string.argclib_monitoring_choose_province_city_county)
            list.map {
                it.checked = false
            }
            cropCode = ""
            lon = ""
            lat = ""
            adapter.notifyDataSetChanged()
            binding.menuLayout.apvAddress.initData(adressList)
        }
        // Each Crop constant becomes a Variety: its name is the id, its alias is the label and its
        // code is the value sent by the query.
        plantTypeList.map { value ->
            val kindBean = Variety()
            kindBean.id = value.name
            kindBean.varietyName = value.alias
            kindBean.code = value.code
            list.add(kindBean)
        }
        adapter.setNewInstance(list)
        // The grid has three columns and scrolls vertically.
        val layoutManager =
            GridLayoutManager(
                this,
                3,
                LinearLayoutManager.VERTICAL,
                false
            ).apply { orientation = RecyclerView.VERTICAL }
        binding.menuLayout.rclPlantType.layoutManager = layoutManager
        binding.menuLayout.rclPlantType.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    /**
     * Handles the result layout's buttons: the filter image reopens the drawer, and back finishes
     * the activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_screnn -> {
                binding.homeDrawerLayout.openDrawer(Gravity.END, true)
            }
            R.id.img_back -> finish()

        }
    }

    /**
     * Single selection: tapping the checked row does nothing. Otherwise every checked row is
     * unchecked and redrawn, then the tapped row is checked. For example, with row 1 checked,
     * tapping row 4 redraws row 1 as off and row 4 as on.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val kind = list[position]
        if (kind.checked) return
        list.indices.forEach {
            if (list[it].checked) {
                list[it].checked = false
                adapter.notifyItemChanged(it)
            }
        }
        list[position].checked = true
        adapter.notifyItemChanged(position)

    }

    private fun closeDrawer() {
        binding.homeDrawerLayout.closeDrawer(Gravity.END, true)
    }

    override fun onRightImgClick(v: View) {
        binding.homeDrawerLayout.openDrawer(Gravity.END, true)
    }
}
