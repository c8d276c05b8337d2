/*
 * Shows a soil evaluation summary: two label/value text pairs and a radar chart with one axis per
 * item, whose corners are marked with filled green dots. setChartItemDate rebuilds two parallel
 * lists, axis labels and scores, from Chartitem rows and passes them to the chart through
 * invalidateData. The x-axis formatter reads the label list each time the chart draws, so both
 * lists must stay the same length and order. sortData can put the six known elements into a fixed
 * order before the data is set. A null or empty list shows the no-data layout instead of the
 * chart.
 */
package com.solviza.monitoring.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.entity.Chartitem
import com.solviza.monitoring.entity.ComprehensiveBean
import com.solviza.monitoring.widget.databinding.ComprehensiveSoilFertilityViewBinding
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart
import com.solviza.monitoring.widget.radar_pkg.compoments.XAxis
import com.solviza.monitoring.widget.radar_pkg.compoments.YAxis
import com.solviza.monitoring.widget.radar_pkg.data.RadarData
import com.solviza.monitoring.widget.radar_pkg.data.RadarDataSet
import com.solviza.monitoring.widget.radar_pkg.data.RadarEntry
import com.solviza.monitoring.widget.radar_pkg.renderer.RadarChartRenderer
import com.solviza.monitoring.widget.radar_pkg.utils.MPPointF
import com.solviza.monitoring.widget.radar_pkg.utils.Utils

/**
 *名称:综合评价/基本信息条
 */
class ComprehensiveSoilFertilityView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<ComprehensiveSoilFertilityViewBinding>(
        R.layout.widget_view_comprehensive_soil_fertility, context, attrs
    ) {

    /**
     * Axis labels, indexed the same way as the entries in mActivitieScore.
     */
    private val mActivities=ArrayList<String>()
    /**
     * One entry per item, in the same order as mActivities.
     */
    private val mActivitieScore=ArrayList<RadarEntry>()

    private fun initRadar(chartTemp: RadarChart) {
        //设置网格边的颜色
        chartTemp.webColorInner = Color.parseColor("#DCDCDC")
        //设置网格边的线宽
        chartTemp.webLineWidthInner = 0.6f
        //设置网格多变形边的颜色
        chartTemp.webColor = Color.parseColor("#91CC75")
        //设置网格多变形边的线宽
        chartTemp.webLineWidth = 1f
        //设置网格Alpha
        chartTemp.webAlpha = 100
        //是否开启触摸手势
        chartTemp.setTouchEnabled(false)
        //是否开启网格交错颜色
        chartTemp.setmOpenWebIntervalColor(true)
        //设置双数网格颜色
        chartTemp.setDoubleColor(Color.parseColor("#F6F8FC"))
        //设置单数网格颜色
        chartTemp.setOddNumColor(Color.parseColor("#FEFEFE"))
        // Draws the standard data first, then a dot of radius 8 on top at each vertex.
        chartTemp.renderer = object : RadarChartRenderer(
            chartTemp,
            chartTemp.animator,
            chartTemp.viewPortHandler
        ) {
            override fun drawData(c: Canvas?) {
                super.drawData(c)
                val radarData = mChart.data as RadarData
                for (set in radarData.dataSets) {
                    if (!set.isVisible) continue
                    val phaseX = mAnimator.phaseX
                    val phaseY = mAnimator.phaseY
                    val sliceangle = mChart.sliceAngle
                    // calculate the factor that is needed for transforming the value to
                    // pixels
                    val factor = mChart.factor
                    val center = mChart.centerOffsets
                    val pOut = MPPointF.getInstance(0f, 0f)
                    mDrawDataSetSurfacePathBuffer.reset()
                    for (j in 0 until set.entryCount) {
                        mRenderPaint.color = set.getColor(j)
                        val e: RadarEntry = set.getEntryForIndex(j) as RadarEntry
                        // Places vertex j at radius (y - yChartMin) * factor * phaseY, along the
                        // angle sliceAngle * j * phaseX + rotationAngle. With both phases at 1 and
                        // yChartMin 0, each dot sits on axis j at the entry's value.
                        Utils.getPosition(
                            center,
                            (e.y - mChart.yChartMin) * factor * phaseY,
                            sliceangle * j * phaseX + mChart.rotationAngle, pOut
                        )
                        // Each dot gets a copy of mWebPaint, switched to fill and set to the
                        // series green, so the web's own paint is left unchanged.
                        val fillPaint = Paint(mWebPaint)
                        fillPaint.style = Paint.Style.FILL
                        fillPaint.color = Color.parseColor("#13C26B")
                        c?.drawCircle(pOut.x, pOut.y, 8f, fillPaint)
                    }
                }
            }
        }

        val xAxis: XAxis = chartTemp.xAxis
        xAxis.setLabelCount(6, true)
        xAxis.axisMaximum = 4f
        xAxis.axisMinimum = 0f
        xAxis.textSize = 11f
        xAxis.setTextColor(Color.parseColor("#6C768E"))
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // Converts an axis value to a label by index modulo the label count. For example, with 6
        // labels the value 7 shows label 1.
        xAxis.setValueFormatter { value, _ ->
            val count=mActivities.size
            val position=value.toInt()%count
            mActivities.get(position)
        }

        val yAxis: YAxis = chartTemp.yAxis
        yAxis.setLabelCount(6, true)
        yAxis.axisMinimum = 0f
        // A fixed 0–100 range, so scores are drawn against a 100-point scale whatever the data
        // holds.
        yAxis.axisMaximum = 100f
        yAxis.setDrawTopYLabelEntry(false)
        // A text size of 0 hides the radial value labels.
        yAxis.textSize = 0f
        yAxis.textColor = Color.RED


        chartTemp.setDrawWeb(true)


        //不显示图表的描述
        chartTemp.description.isEnabled = false
        chartTemp.legend.isEnabled = false
    }




    private fun invalidateData() {
        // The dataset name never appears, because initRadar turns the legend off.
        val set1 = RadarDataSet( mActivitieScore, "Petterp")
        set1.setDrawValues(false)
        set1.fillAlpha = 40
        // No filled area is drawn, only the outline and the custom vertex dots.
        set1.setDrawFilled(false)
        set1.color = Color.parseColor("#13C26B")

        val data = RadarData(set1)
        binding.soilInfoRadar.setData(data)
        binding.soilInfoRadar.invalidate()
    }

    fun setBottomTipsVisibility(visibility: Int) {
        binding.vTipsLine.visibility = visibility
        binding.tvTips.visibility = visibility
    }

    /**
     * 设置雷达图数据
     */
    fun setChartItemDate(chartItems:ArrayList<Chartitem>?){
        // Clearing first means a null or empty call also drops the previous data, not just the
        // visible chart.
        mActivities.clear()
        mActivitieScore.clear()
        if(chartItems==null||chartItems.size==0) {
            binding.soilChartNoData.visibility=VISIBLE
            binding.soilChartHaveData.visibility=GONE
            return
        }else{
            var index = 0
            for (item in chartItems) {
                run {
                    val elementName = item.elementName
                    if(!elementName.isNullOrEmpty()){
                        mActivities.add(elementName)
                    }else{
                        // An unnamed item is labelled with its position; for example, the third
                        // item becomes "2".
                        mActivities.add("${index}")
                    }

                    if(!item.score.isNullOrEmpty()){
                        // A blank score is plotted as 0. A non-numeric score is also plotted as 0.
                        mActivitieScore.add(RadarEntry(item.score!!.toFloatOrNull() ?: 0f))
                    }else{
                        // A missing score still adds an entry, so each label keeps a matching
                        // value.
                        mActivitieScore.add(RadarEntry(0f))
                    }
                    index+=1
                }
            }
            invalidateData()
            // INVISIBLE keeps the no-data view's space in the layout, whereas GONE would remove
            // it.
            binding.soilChartNoData.visibility=INVISIBLE
            binding.soilChartHaveData.visibility=VISIBLE
        }

    }

    fun setComprehensiveDate(bean: ComprehensiveBean?){
        // A null bean clears both texts.
        binding.tvSoilLevel.text=bean?.grade
        binding.tvSoilScore.text=bean?.score
    }

    /**
     * 排序
     */
    fun sortData(chartItemList: List<Chartitem>):ArrayList<Chartitem>{
        // One slot per known element. The slot index sets the axis order: pH, 中微量元素, 碱解氮, 有机质,
        // 速效钾, 有效磷.
        var mChartItemList:Array<Chartitem?> = arrayOfNulls(6)
        for (item in chartItemList){
            var elementName=item.elementName
            if(elementName!=null){
                // Unknown names are dropped, and a later item with the same name overwrites an
                // earlier one.
                when(elementName){
                    "pH"->mChartItemList[0]=item
                    "有效磷"->mChartItemList[5]=item
                    "有机质"->mChartItemList[3]=item
                    "中微量元素"->mChartItemList[1]=item
                    "碱解氮"->mChartItemList[2]=item
                    "速效钾"->mChartItemList[4]=item
                }
            }
        }
        // Empty slots are removed, so later elements move up with no gaps. For example, with no pH
        // item, 中微量元素 becomes the first axis.
        return mChartItemList.filterNotNull().toCollection(ArrayList<Chartitem>())
    }

    fun getChart(): RadarChart {
        return binding.soilInfoRadar
    }

    /**
     * Sets up the chart style and the custom renderer here, once.
     */
    override fun initView(context: Context, attrs: AttributeSet?) {
        //初始化雷达图控件
        initRadar(binding.soilInfoRadar)
    }

    fun setLeftHintText(txt: CharSequence?) {
        binding.tv1.text=txt
    }

    /**
     * This writes the same view as setComprehensiveDate's grade, so whichever call runs last
     * decides the text.
     */
    fun setLeftHintValueText(txt: CharSequence?){
        binding.tvSoilLevel.text=txt
    }


    fun setRightHintText(txt: CharSequence?) {
        binding.tv2.text=txt
    }

    fun setRightHintValueText(txt: CharSequence?){
        // This writes the same view as setComprehensiveDate's score; the later call wins.
        binding.tvSoilScore.text=txt
    }

}
