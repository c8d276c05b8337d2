/*
 * Binds each planting-service record into a list row. It shows or hides optional sections by which
 * fields are present, fills a three-column image grid, picks a title and draws a soil radar chart.
 * convert binds the row, then narrows the record's nape list to five known soil keys, relabels
 * those beans and orders them by that key list. It passes the result to initRadar, which styles
 * the chart, installs a renderer that adds a dot per point, and draws only when at least three
 * entries remain.
 */
package com.solviza.argc.archives.ui.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.annimon.stream.Stream
import com.solviza.argc.archives.NONGSHIRENWU
import com.solviza.argc.archives.R
import com.solviza.argc.archives.SHENGYUQIDIAOCHA
import com.solviza.argc.archives.data.service.response.PlantingServicesResponse
import com.solviza.argc.archives.databinding.ItemSpecialPlantingServiceBinding
import com.solviza.argc.archives.entity.SoilextractionNapeListBean
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart
import com.solviza.monitoring.widget.radar_pkg.data.RadarData
import com.solviza.monitoring.widget.radar_pkg.data.RadarDataSet
import com.solviza.monitoring.widget.radar_pkg.data.RadarEntry
import com.solviza.monitoring.widget.radar_pkg.datasets.IRadarDataSet
import com.solviza.monitoring.widget.radar_pkg.renderer.RadarChartRenderer
import com.solviza.monitoring.widget.radar_pkg.utils.MPPointF
import com.solviza.monitoring.widget.radar_pkg.utils.Utils

/**
 * Rows are recycled, so convert sets every visibility it touches on each bind instead of relying
 * on what an earlier bind left behind.
 */
class SpecialPlantingServiceAdapter :
    BaseQuickAdapter<PlantingServicesResponse, BaseDataBindingHolder<ItemSpecialPlantingServiceBinding>>(R.layout.item_special_planting_service) {

    /**
     * Labels and entries are built in the list's order, so entry j sits on spoke j and the x-axis
     * formatter maps spoke j back to labels[j]; callers must pass the list already in display
     * order.
     */
    fun initRadar(chartTemp:RadarChart,list: MutableList<SoilextractionNapeListBean>){
        // Fewer than three spokes cannot form an area, so the chart is hidden and left
        // unconfigured; the VISIBLE branch undoes a hide from an earlier bind of the same recycled
        // view.
        if (list.size<3){
            chartTemp.visibility = View.GONE
            return
        }else{
            chartTemp.visibility = View.VISIBLE
        }
        val labels = ArrayList<String>()
        val values = ArrayList<RadarEntry>()
        list.forEach {
            labels.add(it.napeName)
            // A blank level is plotted as 0. A "%" sign is stripped first, so "35%" plots as 35;
            // any other non-numeric text is plotted as 0.
            values.add(RadarEntry(
                if (TextUtils.isEmpty(it.napeValueLevel))
                    0f
                else
                    it.napeValueLevel.replace("%", "").toFloatOrNull() ?: 0f))
        }

        // Web color / width
        chartTemp.webColorInner = Color.parseColor("#DCDCDC")
        chartTemp.webLineWidthInner    = .6f

        chartTemp.webColor = Color.parseColor("#E9FCFF")
        chartTemp.webLineWidth    = 1f
        // Transparency is between 0-255
        chartTemp.webAlpha = 100
        //禁止点击
        chartTemp.setTouchEnabled(false)
        chartTemp.setmOpenWebIntervalColor(true)
        chartTemp.doubleColor = Color.parseColor("#E9FCFF")
        chartTemp.oddNumColor = Color.parseColor("#E9FCFF")
        chartTemp.setNoDataText("暂无数据")
        chartTemp.setNoDataTextColor(Color.parseColor("#6C768E"))

        val animator = chartTemp.animator
        val viewPortHandler = chartTemp.viewPortHandler
        // draws a filled dot on each data point on top of the default rendering
        val renderer = object: RadarChartRenderer(chartTemp, animator, viewPortHandler) {
            // The default shape is drawn first, so the dots painted here land on top of it.
            override fun drawData(c: Canvas) {
                super.drawData(c)
                val radarData = mChart.data
                for (set in radarData.dataSets) {
                    val dataSet = set as IRadarDataSet
                    if (dataSet.isVisible) {
                        val phaseX = mAnimator.phaseX

                        val phaseY = mAnimator.phaseY

                        val sliceangle = mChart.sliceAngle

                        // calculate the factor that is needed for transforming the value to
                        // pixels
                        val factor = mChart.factor

                        val center = mChart.centerOffsets
                        // One point object serves every entry, because Utils.getPosition
                        // overwrites its x and y each time.
                        val pOut = MPPointF.getInstance(0f, 0f)
                        mDrawDataSetSurfacePathBuffer.reset()

                        val entryCount = dataSet.entryCount

                        for (j in 0..entryCount - 1) {

                            mRenderPaint.color = dataSet.getColor(j)

                            val entry = dataSet.getEntryForIndex(j)

                            // The distance from the center is the entry's height above yChartMin
                            // times factor, scaled by the vertical animation phase. The angle is
                            // spoke j's angle, scaled by the horizontal phase, plus the chart
                            // rotation. With yChartMin 0 and both phases at 1, a value of 35 on
                            // spoke 2 sits 35 times factor pixels out, at 2 times sliceangle plus
                            // the rotation.
                            Utils.getPosition(
                                center,
                                (entry.y - mChart
                                    .yChartMin) * factor * phaseY,
                                sliceangle * j * phaseX + mChart
                                    .rotationAngle,
                                pOut
                            )
                            // Each dot gets a fresh Paint copied from the web paint, so changing
                            // it to fill and the dot color leaves mWebPaint's own settings
                            // unchanged for drawing the web.
                            val paint = Paint(mWebPaint)
                            paint.style = Paint.Style.FILL
                            paint.color = Color.parseColor("#23C9EF")

                            c.drawCircle(pOut.x,pOut.y,4f,paint)
                        }

                    }
                }
            }
        }
        // The renderer is set before the data is assigned and the chart invalidated at the end, so
        // the first redraw already uses it.
        chartTemp.renderer = renderer
        val xAxis = chartTemp.xAxis
        xAxis.setLabelCount(6, true)        //具体标签个数
        xAxis.axisMaximum = 4f
        xAxis.axisMinimum = 0f
        xAxis.textSize = 7f
        xAxis.textColor = Color.parseColor("#6C768E")
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // Spoke positions arrive as floats, and the modulo wraps any index past the end back into
        // the list. With five labels, 6 maps to labels[1], so non-negative values always stay in
        // bounds.
        xAxis.setValueFormatter { value, axis ->
            labels[(value % labels.size).toInt()]
        }

        // vertical range of the value axis
        val yAxis = chartTemp.yAxis
        yAxis.setLabelCount(6, true)        //具体标签个数
        yAxis.axisMinimum = 0f
        // The scale is fixed at 0 to 100 whatever the data, so the same level sits at the same
        // radius on every row.
        yAxis.axisMaximum = 100f
        yAxis.setDrawTopYLabelEntry(false)
        // A text size of 0 keeps the value-axis numbers from showing while the web rings are still
        // drawn.
        yAxis.textSize = 0f
        yAxis.textColor = Color.RED

        chartTemp.setDrawWeb(true)

        val description = chartTemp.description
        description.isEnabled = false

        val legend = chartTemp.legend
        legend.isEnabled = false
        val radarDataSet = RadarDataSet(values, "暂无数据")
        radarDataSet.setDrawValues(false)
        radarDataSet.fillAlpha = 40
        radarDataSet.setDrawFilled(true)
        radarDataSet.color = Color.parseColor("#23C9EF")

        val radarData = RadarData(radarDataSet)
        // Assigning the data and then invalidating redraws the chart with all the settings above.
        chartTemp.data = radarData
        chartTemp.invalidate()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSpecialPlantingServiceBinding>,
        item: PlantingServicesResponse
    ) {
        // If the holder has no binding, the whole bind is skipped; because apply is inline, a
        // return inside it leaves convert itself.
        holder.dataBinding?.apply {
            bean = item
            llCropName.isVisible = !item.cropName.isNullOrEmpty()
            llAbnormalType.isVisible = !item.exceptionTypeList.isNullOrEmpty()
            tvAbnormalType.text = item.exceptionTypeList?.joinToString("、")
            tvDesc.isVisible = !TextUtils.isEmpty(item.remark)
            llPeopleName.isVisible = !TextUtils.isEmpty(item.createName)
            ivLocationLabel.setImageResource(item.iconRes)
            // The grid and its adapter are created once per recycled view; later binds only pass a
            // new image list to the existing adapter.
            if (imageList.adapter == null) {
                imageList.layoutManager = GridLayoutManager(context, 3)
                imageList.adapter = ImageAdapter()
            }
            (imageList.adapter as ImageAdapter).setNewInstance(item.fileUrl?.toMutableList())
            // For the two types named by these constants the title shows subdivideName, and for
            // every other type it shows typeName.
            tvTitle.text = if (NONGSHIRENWU== item.type|| SHENGYUQIDIAOCHA == item.type)
                item.subdivideName
            else item.typeName
            // This is reset from the raw list on every bind; the filtering below and initRadar may
            // still hide the chart.
            radarView.isVisible = !item.napeDetailDtoList.isNullOrEmpty()
            // napeData fixes both which soil keys are charted and the order of the spokes;
            // labelMap gives each key its display label.
            val napeData = listOf("alkalineN", "availableK", "ph", "conductivity", "availableP")
            val labelMap = mapOf( "alkalineN" to "碱解氮",
                "availableK" to "速效钾",
                "ph" to "PH",
                "conductivity" to "EC",
                "availableP" to "有效磷")
            if (!item.napeDetailDtoList.isNullOrEmpty()) {
                fun inQueryNameList(soilextractionNapeListBean:SoilextractionNapeListBean):Boolean{
                    return Stream.ofNullable(napeData)
                        .filter { it == soilextractionNapeListBean.napeKey }
                        .findFirst().isPresent
                }
                val napes = Stream.ofNullable(item.napeDetailDtoList)
                    .filter {  inQueryNameList( it) }
                    .toList()
                // This count is taken before duplicate keys are dropped, so three beans sharing
                // two keys pass here and are then hidden by initRadar's own check. The return
                // leaves convert, but nothing else follows the radar.
                if (napes.size < 3) {
                    radarView.visibility = View.GONE
                    return
                }
                // This writes the label into the item's own bean, so the change persists on the
                // data object across later binds; a key with no label keeps its old name.
                fun napeNameMap(soilextractionNapeListBean: SoilextractionNapeListBean) {
                    val findKeyOptional = Stream.ofNullable(napeData)
                        .filter { it == soilextractionNapeListBean.napeKey }
                        .findFirst()
                    if (findKeyOptional.isPresent) {
                        val findNameOptional = labelMap.get(findKeyOptional.get())
                        soilextractionNapeListBean.napeName =
                            findNameOptional ?: soilextractionNapeListBean.napeName
                    }
                }
                // peek renames each bean as it passes, and toList forces the stream so that every
                // bean is renamed.
                val tempList = Stream.ofNullable(napes)
                    .peek {
                        napeNameMap(it)
                    }
                    .toList()
                val resultList = ArrayList<SoilextractionNapeListBean>()
                // Keys are walked in napeData order and the first bean for each key is taken, so
                // resultList holds at most five beans, one per key. For example, input ordered ph
                // then alkalineN comes out as alkalineN then ph.
                napeData.forEach { key ->
                    val optionalSoilextractionNapeListBean = Stream.ofNullable(tempList)
                        .filter { it.napeKey == key }
                        .findFirst()
                    if (optionalSoilextractionNapeListBean.isPresent) {
                        resultList.add(optionalSoilextractionNapeListBean.get())
                    }
                }
                initRadar(radarView,resultList)
            }

        }

    }
}
