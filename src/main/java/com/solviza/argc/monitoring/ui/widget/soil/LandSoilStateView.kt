/*
 * Shows a soil fertility table for one location, fed by SoilViewModel. initFromActivity registers
 * an observer on landSoilFertility and then starts the query. Each result goes through
 * parseSoilDataRangeToView into a LandSoilDataRange per RangeKey. setSoilTableViewData then
 * rebuilds mBinding.dataTableRoot. When PH is present it adds a PH title, a PH row and a spacer.
 * It then adds a second title followed by rows for N, P, K and MATTER, each with a progress area
 * sized by the shared column weights.
 */
package com.solviza.argc.monitoring.ui.widget.soil

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.annimon.stream.Stream
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.LandSoilDataRange
import com.solviza.argc.monitoring.databinding.ViewLandSoilStateBinding
import com.solviza.argc.monitoring.vm.SoilViewModel

@Deprecated("即将删除")
class LandSoilStateView : FrameLayout {

    private lateinit var mBinding: ViewLandSoilStateBinding
    /**
     * Set only by initFromActivity.
     */
    private lateinit var mViewModel: SoilViewModel

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Adds one nutrient row with the name, then the value with a g/kg unit (a formatted value of
     * 12.3 shows as "12.3g/kg"), then a progress area drawn in the five nutrient colors.
     */
    private fun buildRangeDataView(container: LinearLayout, soilData: LandSoilDataRange, progressWeightSum: Float) {
        val viewItems = ArrayList<Pair<String, Float>>()
        viewItems.add(Pair.create(soilData.rangeKey.showName, TABLE_VIEW_WEIGHTS[0]))
        viewItems.add(Pair.create(String.format("%sg/kg", soilData.formatValue()), TABLE_VIEW_WEIGHTS[1]))

        val progressView = LandSoilDataProgressView(context)
                .bindDataItems(viewItems, progressWeightSum, soilData, PROGRESS_OTHER_COLORS)

        container.addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(TABLE_TITLE_HEIGHT)))
    }

    private fun init() {
        val inflateRoot = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(inflateRoot, R.layout.argclib_monitoring_view_land_soil_state, this, true)
    }

    private fun onLandSoilFertilityResult(listResource: List<JSONObject>) {
        // Only the first object is used; an empty or null list leaves the table unchanged.
        if (ObjectUtils.isNotEmpty(listResource)) {
            parseSoilDataRangeToView(listResource[0])
        }
    }

    private fun parseSoilDataRangeToView(jsonObject: JSONObject) {
        val mapData = HashMap<LandSoilDataRange.RangeKey, LandSoilDataRange>()
        LandSoilDataRange.RangeKey.all()
            .forEach {
                mapData[it] = LandSoilDataRange(it).parseValueFromJson(jsonObject)
            }

        setSoilTableViewData(mapData)
    }

    private fun setSoilTableViewData(mapData: Map<LandSoilDataRange.RangeKey, LandSoilDataRange>) {
        // An empty map returns before the container is cleared, so the previous rows stay.
        if (ObjectUtils.isEmpty(mapData)) {
            return
        }

        // The container is cleared first, so each call replaces the previous set of rows.
        val container = mBinding.dataTableRoot
        container.removeAllViews()
        // Adds the progress-column weights at indexes 2 to 6, 1+1+1+1+1 = 5, and each progress
        // view gets that total; the first two weights belong to the name and value columns.
        val viewWeightSum = //weights sum
            (2 until TABLE_VIEW_WEIGHTS.size).map { TABLE_VIEW_WEIGHTS[it] }
                .reduce { total, next -> total + next }

        val titleHeight = SizeUtils.dp2px(TABLE_TITLE_HEIGHT)

        //ph rows data
        mapData[LandSoilDataRange.RangeKey.PH]?.let { phData ->
            val phTitleLine = TABLE_PH_TITLES.mapIndexed { index, s -> Pair.create(s, TABLE_VIEW_WEIGHTS[index]) }.toList()
            container.addView(
                    LandSoilDataTitleView(context).bindDataList(phTitleLine),
                    LayoutParams(LayoutParams.MATCH_PARENT, titleHeight)
            )

            val viewItems = ArrayList<Pair<String, Float>>()
            viewItems.add(Pair.create(LandSoilDataRange.RangeKey.PH.showName, TABLE_VIEW_WEIGHTS[0]))
            viewItems.add(Pair.create(phData.formatValue(), TABLE_VIEW_WEIGHTS[1]))

            val phDataView = LandSoilDataProgressView(context)
                .bindDataItems(viewItems, viewWeightSum, phData, PROGRESS_PH_COLORS)
            container.addView(phDataView, LayoutParams(LayoutParams.MATCH_PARENT, titleHeight))

            //add blank view
            container.addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(10f)))
        }

        //other titles and data rows
        val otherTitles = TABLE_OTHER_TITLES.mapIndexed { index, s -> Pair.create(s, TABLE_VIEW_WEIGHTS[index]) }.toList()
        container.addView(
                LandSoilDataTitleView(context).bindDataList(otherTitles),
                LayoutParams(LayoutParams.MATCH_PARENT, titleHeight)
        )

        //add other data rows
        Stream.of(LandSoilDataRange.RangeKey.N, LandSoilDataRange.RangeKey.P, LandSoilDataRange.RangeKey.K,
            LandSoilDataRange.RangeKey.MATTER)
            .forEach {
                val data = mapData[it] ?: return@forEach
                buildRangeDataView(container, data, viewWeightSum)
            }
    }


    fun initFromActivity(activity: FragmentActivity, lat: String, lng: String) {
        // Scoped to the activity, so other views in that activity get the same SoilViewModel.
        mViewModel = ViewModelProvider(activity).get(SoilViewModel::class.java)
        // The observer follows the activity's lifecycle and is registered before the query starts,
        // so that query's result reaches onLandSoilFertilityResult.
        mViewModel.landSoilFertility.observe(activity) {
            this.onLandSoilFertilityResult(it)
        }
        mViewModel.querySoilFertilityByLocation(lat, lng)
    }

    companion object {

        /**
         * Height in dp of every title and data row, converted with SizeUtils.dp2px where it is
         * used.
         */
        private const val TABLE_TITLE_HEIGHT = 30.0f

        /**
         * Column weights: name, value, then five progress columns under the last five titles.
         */
        private val TABLE_VIEW_WEIGHTS = floatArrayOf(1.5f, 1.5f, 1f, 1f, 1f, 1f, 1f)

        private val TABLE_PH_TITLES = arrayOf(
            "PH标准", "数值", "强酸", "酸性",
            "适宜", "碱性", "强碱")
        private val PROGRESS_PH_COLORS = intArrayOf(0xff3FB33D.toInt(), 0xff3FB33D.toInt())

        private val TABLE_OTHER_TITLES = arrayOf(
            "养分", "数值", "极缺", "缺乏",
            "适宜", "丰富", "极高")
        private val PROGRESS_OTHER_COLORS = intArrayOf(0xfffe1c02.toInt(),
            0xfffc7000.toInt(),
            0xffffce06.toInt(),
            0xff35d610.toInt(),
            0xff00e0ff.toInt())
    }
}
