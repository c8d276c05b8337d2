/*
 * Shows a yield analysis: a pie chart of yield-level proportions plus three area lines and three
 * proportion lines. initView styles the chart. setData binds the LandAnalysis to the layout, feeds
 * overallInfo.yieldInfo to the pie, and fills desc1–3 and descx1–3 from list indexes 0 to 2. It
 * then widens desc1–3 to one measured width so the three lines line up. An index the list does not
 * have hides the matching text view as INVISIBLE, which keeps its space in the layout.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.argc.monitoring.databinding.LandAnalysisBinding
import com.solviza.argc.monitoring.extend.text
import com.solviza.core.view.BaseCustomView
import java.text.DecimalFormat

class LandAnalysisView(context: Context,attrs:AttributeSet?): BaseCustomView<LandAnalysisBinding>(R.layout.widegt_land_analysis_layout , context,attrs ) {




    /**
     * The chart is a full pie with no hole, legend or slice labels, shows values as percentages,
     * and shows no text when it has no data.
     */
    private fun setupPieChart() {
        with(binding.pieChart) {
            description.isEnabled = false //设置右下角描述信息
            setExtraOffsets(5f, 10f, 5f, 5f) //设置饼装图与四周的边距
            setNoDataText("")   //无数据时显示该信息
            setDragDecelerationFrictionCoef(0.95f)
            isDrawHoleEnabled = false   //是否绘制中间的洞
            setHoleColor(Color.WHITE)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            holeRadius = 0f //中心圆内的半径
            transparentCircleRadius = 0f    //透明圆的半径

            setDrawCenterText(false)
            rotationAngle = 0f
            isRotationEnabled = false
            isHighlightPerTapEnabled = true

            //图例
            with(legend) {
                isEnabled = false
            }

            //设置 XEntry 显示在饼装图中的样式，包括文字颜色，大小
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(10f)
            setDrawEntryLabels(false)
            setUsePercentValues(true)
        }
    }

    private fun setupPieData(yieList:List<LandAnalysis.HistoryInfoDTO.YieldInfoDTO>) {
        val chart = binding.pieChart
        // An empty list returns before anything is set, so the chart keeps whatever it showed
        // before.
        if (ObjectUtils.isEmpty(yieList)) return
        val list = arrayListOf<PieEntry>()

        val colors : ArrayList<Int> = ArrayList()
        for (dto in yieList!!) {
           list.add(PieEntry(dto.proportion))
            // Levels "1", "2" and "3" each get their own colour, and any other level adds nothing
            // here.
            when(dto.level){
                "1"->{
                    colors.add(ColorUtils.getColor(R.color.color_FF795F))
                }
                "2"->{
                    colors.add(ColorUtils.getColor(R.color.color_FDFF64))
                }
                "3"->{
                    colors.add(ColorUtils.getColor(R.color.color_8DFF8A))
                }
            }

            // The padding runs on every item, so after each one the colour count equals the entry
            // count. For example, a level "4" item gets a white slice instead of shifting the
            // later colours.
            while (list.size > colors.size){
                colors.add(Color.WHITE)
            }
        }





        val pieDataSet = PieDataSet(list, "")
        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 0f  //间距
        pieDataSet.selectionShift = 5f  //选中态多出的长度


        pieDataSet.colors = colors

        val pieData = PieData(pieDataSet)



        // In percent mode the formatter gets each slice's share of the total, not the raw
        // proportion. For example, proportions 20 and 60 display as "25%" and "75%", rounded to
        // whole numbers with grouping.
        pieData.setValueFormatter(object : PercentFormatter(chart) {

            val mFormatX = DecimalFormat("###,###,##0")

            override fun getPieLabel(value: Float, pieEntry: PieEntry): String {
                return mFormatX.format(value) + "%"
            }
        })

        pieData.setDrawValues(true)
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(ColorUtils.getColor(R.color.color_333333))
        chart.data = pieData

        // Clears any slice highlight left over from the previous data.
        chart.highlightValues(null)
        chart.invalidate() //刷新
    }

    fun setData(landAnalysis: LandAnalysis) {
        binding.bean = landAnalysis


        val yieldInfo =
            landAnalysis.overallInfo.yieldInfo
        //亩产
        setupPieData(
            yieldInfo
        )

        // Labels follow list position only (index 0 high, 1 middle, 2 low), not the level field.
        setupTextContent(
            binding.desc1,
            "高产区域：",
            yieldInfo,
            0
        )
        setupTextContent(
            binding.desc2,
            "中产区域：",
            yieldInfo,
            1
        )
        setupTextContent(
            binding.desc3,
            "低产区域：",
            yieldInfo,
            2
        )
        tryAdjustTvWidth(
            yieldInfo
        )


        setupDescContent(
            binding.descx1,
            ColorUtils.getColor(R.color.color_8DFF8A),
            yieldInfo,
            0
        )
        setupDescContent(
            binding.descx2,
            ColorUtils.getColor(R.color.color_FDB43D),
            yieldInfo,
            1
        )
        setupDescContent(
            binding.descx3,
            ColorUtils.getColor(R.color.color_FF795F),
            yieldInfo,
            2
        )


    }

    /**
     * Shows the proportion at index followed by "%". An index past the end throws, the catch hides
     * the view, and for a two-item list descx3 ends up INVISIBLE.
     */
    fun setupDescContent(
        target: TextView,
        i: Int,
        yieList: List<LandAnalysis.HistoryInfoDTO.YieldInfoDTO>,
        index: Int
    ) {
        try {
            val dto = yieList[index]


            target.visibility = View.VISIBLE
            text(
                target,
                "占比：",
                dto.proportion.toString() + "%",
                ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51),
                ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51),
                false,
                false)
        } catch (e: Exception) {
            target.visibility = View.INVISIBLE
        }


    }

    /**
     * Shows the area at index with the 亩 unit and a bold value, and hides the view when the index
     * is missing, in the same way as setupDescContent.
     */
    fun setupTextContent(
        target: TextView,
        hintKey1: String,
        newNdviDistributionList: List<LandAnalysis.HistoryInfoDTO.YieldInfoDTO>,
        index: Int
    ) {
        try {
            val dto = newNdviDistributionList[index]
            target.visibility = View.VISIBLE
            text(
                target,
                hintKey1,
                "${dto.area}亩",
                    ColorUtils.getColor(R.color.argclib_monitoring_color_6c768e),
                    ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51),
                false,
                key2IsBold = true)
        } catch (e: Exception) {
            target.visibility = View.INVISIBLE
        }


    }

    fun tryAdjustTvWidth(
        yieList: List<LandAnalysis.HistoryInfoDTO.YieldInfoDTO>
    ) {
        // An empty list leaves the widths as they are. The longest area text supplies the sample
        // text that is measured.
        val maxArea = yieList.maxByOrNull { "${it.area}".length }?.area ?: return
        //用占位文本测量宽度，再同步给各描述文本
        text(binding.shdowTv,
            "占高产区域：",
            "${maxArea}亩",
            ColorUtils.getColor(R.color.argclib_monitoring_color_6c768e),
            ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51),
            false,
            key2IsBold = true)

        // post defers the work until shdowTv has been measured with its new text; reading
        // measuredWidth right away could give the width for the old text.
        binding.shdowTv.post {
            val list = listOf<TextView>(binding.desc1, binding.desc2, binding.desc3)

            val measuredWidth = binding.shdowTv.measuredWidth
            for (view in list) {
                val layoutParams = view.layoutParams
                layoutParams.width = measuredWidth

                view.layoutParams = layoutParams
            }

        }

    }


    /**
     * Only the chart styling happens here, and data arrives later through setData.
     */
    override fun initView(context: Context, attrs: AttributeSet?) {

        setupPieChart()


    }
}
