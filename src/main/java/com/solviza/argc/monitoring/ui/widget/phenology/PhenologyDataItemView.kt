/*
 * Shows one phenology entry as a name and date tinted by the entry's status, plus a trend point
 * whose height is the entry's tempRain scaled into the min/max pair the parent passes in. initView
 * sets the point's dot size and text placement, and bindItemModel is called for each data update.
 * getPoint hands that point to the parent path layout in parent coordinates.
 */
package com.solviza.argc.monitoring.ui.widget.phenology

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet

import androidx.core.util.Pair

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.databinding.ItemPhenologyDataBinding2
import com.solviza.argc.weather.view.trend.ITrendPointProvider
import com.solviza.argcx.weather.widget.TrendPointView
import com.solviza.core.view.BaseCustomView

class PhenologyDataItemView : BaseCustomView<ItemPhenologyDataBinding2>, ITrendPointProvider,
    TrendPointView.OnPointTitleFormatter {

    constructor(context: Context, attrs: AttributeSet?) : super(
        R.layout.argclib_monitoring_view_item_phenologydata2,
        context,
        attrs
    )

    fun bindItemModel(item: PhenologyData.PhenologyDataChild, pair: Pair<Float, Float>) {
        //默认字体颜色
        var color = ColorUtils.getColor(R.color.argclib_monitoring_color_14151D)
        // current wins over before; when both are false the default color stays.
        if (item.current) {
            //当前选中颜色
            color = ColorUtils.getColor(R.color.argclib_monitoring_color_green)
        } else if (item.before) {
            //前面时间颜色
            color = ColorUtils.getColor(R.color.argclib_monitoring_color_c6cad3)
        }
        binding.bean = item
        binding.tvName.setTextColor(color)
        binding.tvDate.setTextColor(color)
        // Normalises tempRain into 0..1 over the shared range, e.g. pair (100, 500) and tempRain
        // 300 give 200 / 400 = 0.5; an equal min and max yields 0 instead of NaN.
        val limitValue = item.tempRain - pair.first
        val maxLimitValue = pair.second - pair.first
        val percent = if (maxLimitValue == 0f) 0f else limitValue / maxLimitValue * 1f
        binding.temp.pointValue = item.tempRain
        binding.temp.pointValuePercent = percent
        binding.temp.setHideTitle()
        binding.temp.refreshView()
    }

    override fun format(value: Float): String {
        return String.format(
            StringUtils.getString(com.solviza.argcx.weather.R.string.argcxlib_weather_accumulated_temp_patten_int),
            value
        )
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.temp.apply {
            setPointDotSize(SizeUtils.dp2px(8f))
            setTextUpOrBottom(false)
        }
    }

    /**
     * Only index 0 has a point; offsetting by this view's x and y turns the child's local position
     * into the container's coordinates.
     */
    override fun getPoint(index: Int): PointF? {
        if (index == 0) {
            val pointF: PointF = binding.temp.point
            pointF.offset(x, y)
            return pointF
        }
        return null
    }
}
