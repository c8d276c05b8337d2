/*
 * Binds each PlantingServicesResponse row with its field name, selection state, formatted creation
 * time and a radar chart of soil readings. convert keeps only readings whose napeKey is one of
 * five known keys, swaps their names for display labels and sorts them into dataPart order. It
 * then passes the list to initRadar, which styles the chart, installs a renderer that adds a dot
 * at each vertex and loads one data set. List diffing compares rows only by id, and selection
 * calls are forwarded to SelectedHandle's default implementations.
 */
package com.solviza.argc.map.adapter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Color.parseColor
import android.graphics.Paint
import android.text.TextUtils
import androidx.core.view.isVisible
import com.annimon.stream.Stream
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solviza.argc.common.adapter.BaseDataBindingAdapter
import com.solviza.argc.common.adapter.DataBindingViewHolder
import com.solviza.argc.map.R
import com.solviza.argc.map.bean.PlantingServicesResponse
import com.solviza.argc.map.bean.SoilextractionNapeListBean
import com.solviza.argc.map.databinding.ArchiveSolidTestItemView
import com.solviza.util.DateUtil
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart
import com.solviza.monitoring.widget.radar_pkg.data.RadarData
import com.solviza.monitoring.widget.radar_pkg.data.RadarDataSet
import com.solviza.monitoring.widget.radar_pkg.data.RadarEntry
import com.solviza.monitoring.widget.radar_pkg.datasets.IRadarDataSet
import com.solviza.monitoring.widget.radar_pkg.renderer.RadarChartRenderer
import com.solviza.monitoring.widget.radar_pkg.utils.MPPointF
import com.solviza.monitoring.widget.radar_pkg.utils.Utils

open class ArchiveSolidTestAdapter :
    BaseDataBindingAdapter<PlantingServicesResponse, ArchiveSolidTestItemView>(R.layout.argclib_map_item_archive_solid_test),
    SelectedHandle {

    override fun convert(
        helper: DataBindingViewHolder<ArchiveSolidTestItemView>,
        item: PlantingServicesResponse
    ) {
        with(helper.binding) {
            this.tvFieldName.text = item.fieldName
            this.llItem.isSelected = item.isSelected
            this.tvOpreateTime.text = DateUtil.NYDHMS_TO_NYDHM(item.createTime)
            // Shown whenever any readings exist; later steps hide it again if too few readings
            // match or the list is empty, so each bind resets the recycled view.
            this.radarView.isVisible = !item.napeDetailDtoList.isNullOrEmpty()
            // This list decides both which readings are kept and the order of the chart's axes.
            val dataPart = listOf(
                "alkalineN",
                "availableK",
                "ph",
                "conductivity",
                "availableP",
            )
            val dataName = mapOf(
                "alkalineN" to "碱解氮",
                "availableK" to "速效钾",
                "ph" to "PH",
                "conductivity" to "EC",
                "availableP" to "有效磷",
            )
            // tempData is null when the list is null or empty, or when fewer than three readings
            // match; otherwise it holds the matched readings in dataPart order.
            val tempData = if (!item.napeDetailDtoList.isNullOrEmpty()) {
                Stream.ofNullable(item.napeDetailDtoList)
                    .filter {
                        // Keeps a reading only if its napeKey equals one of the five keys; for
                        // example, keys ph, om and availableK keep two readings.
                        Stream.ofNullable(dataPart).filter { its -> its == it.napeKey }
                            .findFirst().isPresent
                    }
                    .toList()
                    .takeIf {
                        // A radar needs at least three axes, so fewer matches hide the chart and
                        // return null from takeIf, which skips the let below. For example, two
                        // matches leave tempData null.
                        if (it.size<3){
                            radarView.isVisible = false
                            false
                        }else{
                            true
                        }
                    }
                    ?.let { originList ->
                        Stream.ofNullable(originList)
                            .peek {
                                val value=Stream.ofNullable(dataPart).filter { its -> its == it.napeKey }
                                    .findFirst()
                                if (value.isPresent) {
                                    // This renames the bean that item itself holds, not a copy, so
                                    // the label replaces napeName on the row's data and stays
                                    // there on later binds.
                                    it.apply {
                                        napeName = dataName[value.get()] ?: napeName
                                    }
                                }
                            }
                            .toList()
                            .let {tempList->
                                // order the entries as listed in dataPart
                                val data=mutableListOf<SoilextractionNapeListBean>()
                                // Takes the first reading for each key in dataPart order, so later
                                // duplicates are dropped. For example, readings ph, alkalineN,
                                // availableP become alkalineN, ph, availableP.
                                dataPart.forEach { part->
                                    val find = Stream.ofNullable(tempList).filter { its -> its.napeKey == part }.findFirst()
                                    if (find.isPresent){
                                        data.add(find.get())
                                    }
                                }
                                data
                            }
                    }
            } else {
                radarView.isVisible = false
                null
            }

            // On the null path the chart was already hidden above, so only a usable list reaches
            // initRadar.
            if (tempData.isNullOrEmpty().not()) {
                initRadar(this.radarView, tempData!!)
            }
        }
    }


    /**
     * Builds axis labels and values in list order, so the caller's ordering fixes where each
     * reading sits on the web. It checks the three-point minimum again because callers can reach
     * it directly.
     */
    fun initRadar(chartTemp: RadarChart, list: List<SoilextractionNapeListBean>) {

        if (list.size < 3) {
            chartTemp.isVisible = false
            return
        } else {
            chartTemp.isVisible = true
        }

        val xName = mutableListOf<String>()
        val yValue = mutableListOf<RadarEntry>()

        list.forEach {
            // napeName must be non-null here or this throws; convert's renaming guarantees that
            // for the five known keys.
            xName.add(it.napeName!!)
            yValue.add(
                RadarEntry(
                    if (TextUtils.isEmpty(it.napeValueLevel)) {
                        // A null or empty level is plotted at the centre as zero.
                        0F
                    } else {
                        // Strips a percent sign before parsing, so "45.5%" becomes 45.5. Text that
                        // is not a number is drawn as 0.
                        it.napeValueLevel!!.replace("%", "").toFloatOrNull() ?: 0F
                    }
                )
            )
        }

        chartTemp.webColorInner = parseColor("#DCDCDC")// 内权线颜色
        chartTemp.webLineWidthInner = 0.6F// 内权线宽度
        chartTemp.webColor = parseColor("#E9FCFF")// 外权线颜色
        chartTemp.webLineWidth = 1F // 外圈线宽度
        chartTemp.webAlpha = 100

        chartTemp.setTouchEnabled(false)
        chartTemp.setmOpenWebIntervalColor(true)
        chartTemp.setDoubleColor(parseColor("#E9FCFF"))
        chartTemp.setOddNumColor(parseColor("#E9FCFF"))
        chartTemp.setNoDataText("暂无数据")
        chartTemp.setNoDataTextColor(parseColor("#6C768E"))
        // The subclass keeps the default filled polygon by calling super first, then draws a solid
        // dot on each vertex of every visible set.
        val mRenderer: RadarChartRenderer = object : RadarChartRenderer(
            chartTemp, chartTemp.animator,
            chartTemp.viewPortHandler
        ) {
            override fun drawData(c: Canvas) {
                super.drawData(c)
                val radarData = mChart.data

                for (set in radarData.dataSets) {
                    if (!set.isVisible) {
                        continue
                    }

                    val phaseX = mAnimator.phaseX
                    val phaseY = mAnimator.phaseY
                    val sliceAngle = mChart.sliceAngle

                    val factor = mChart.factor

                    val center = mChart.centerOffsets
                    val pOut = MPPointF.getInstance(0f, 0f)
                    mDrawDataSetSurfacePathBuffer.reset()

                    // draw a filled dot on every data point
                    for (j in 0 until set.entryCount) {
                        mRenderPaint.color = set.getColor(j)

                        // Each dot uses the same placement as the polygon: the radius is (value
                        // minus the chart minimum) times factor times phaseY, and the angle is
                        // sliceAngle times the index times phaseX plus the rotation. For example,
                        // a value of 50 with a minimum of 0 sits at 50 times factor.
                        Utils.getPosition(
                            center,
                            ((set.getEntryForIndex(j) as RadarEntry).y - mChart.getYChartMin()) *
                                    factor * phaseY,
                            sliceAngle * j * phaseX + mChart.getRotationAngle(), pOut
                        )
                        // The dot is drawn with a copy so that the fill style and colour do not
                        // leak into the shared web paint used for the grid lines.
                        val mWebLineTemp = Paint(mWebPaint)
                        mWebLineTemp.style = Paint.Style.FILL
                        mWebLineTemp.color = parseColor("#23C9EF")
                        c.drawCircle(pOut.x, pOut.y, 4F, mWebLineTemp)
                    }
                }
            }
        }
        // The renderer is replaced before data is set, so the first draw already uses the dotted
        // style.
        chartTemp.renderer = mRenderer


        val xAxis = chartTemp.xAxis
        xAxis.setLabelCount(6, true)//六个点
        xAxis.axisMaximum = 4F
        xAxis.axisMinimum = 0F
        xAxis.textSize = 7F
        xAxis.textColor = parseColor("#6C768E")
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // Wraps the axis value around the label list and truncates it. For example, with five
        // names a value of 6 gives index 1, the second label.
        xAxis.setValueFormatter { value, axis ->
            xName[(value % xName.size).toInt()]
        }

        val yAxis = chartTemp.yAxis
        yAxis.setLabelCount(6, true) //六个点
        yAxis.axisMinimum = 0F
        // Values are plotted against a fixed range of 0 to 100, not against the data's own spread.
        yAxis.axisMaximum = 100F
        yAxis.setDrawTopYLabelEntry(false)
        yAxis.textSize = 0F
        yAxis.textColor = Color.RED

        chartTemp.setDrawWeb(true)
        // 图标说明设置
        val description = chartTemp.description
        description.isEnabled = false
        val legend = chartTemp.legend
        legend.isEnabled = false
        // A single filled set with its value text turned off; fillAlpha 40 out of 255 keeps the
        // web visible under the fill.
        val set1 = RadarDataSet(yValue, "暂无数据")
        set1.setDrawValues(false)
        set1.fillAlpha = 40
        set1.setDrawFilled(true)
        set1.color = parseColor("#23C9EF")
        val sets = arrayOf<IRadarDataSet>(set1)
        val data = RadarData(*sets)
        chartTemp.data = data
        // Requests a redraw with the new data and renderer.
        chartTemp.invalidate() //刷新
    }

    override fun areItemsTheSame(
        oldItem: PlantingServicesResponse?,
        newItem: PlantingServicesResponse?
    ): Boolean {
        // ObjectUtils.equals treats two null ids as equal, so two rows without ids count as the
        // same item.
        return ObjectUtils.equals(oldItem?.id, newItem?.id)
    }

    override fun areContentsTheSame(
        oldItem: PlantingServicesResponse?,
        newItem: PlantingServicesResponse?
    ): Boolean {
        // Contents are also compared only by id, so changes to other fields of a row with the same
        // id are reported as unchanged.
        return ObjectUtils.equals(oldItem?.id, newItem?.id)
    }

    override fun getClusterType(): Int {
        return 128
    }

    override fun getDataSource(): List<PlantingServicesResponse> {
        // Returns the adapter's live backing list, not a snapshot.
        return data
    }

    override fun setNewData(data: MutableList<PlantingServicesResponse>?) {
        super.setNewData(data)
    }

    override fun updateSelected(
        selected: Selected,
        adapter: BaseQuickAdapter<*, *>
    ) {
        // The qualified super call picks SelectedHandle's implementation.
        super<SelectedHandle>.updateSelected(selected, adapter)
    }

    override fun clearSelected(adapter: BaseQuickAdapter<*, *>) {
        super<SelectedHandle>.clearSelected(adapter)
    }

}
