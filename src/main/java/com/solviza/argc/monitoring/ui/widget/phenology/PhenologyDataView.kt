/*
 * Builds a horizontally scrolling row of PhenologyDataItemView children, one per phenology entry
 * from MonitoringDetailsViewModel's phenologyData, inside a TrendPathLinearLayout that draws a
 * smoothed, open line with a fading fill through the children's points. On each update it finds
 * the tempRain min and max, writes five axis labels and gives every item the same min/max pair so
 * all points share one scale. Children are reused when the entry count is unchanged. Tapping an
 * item opens one shared popup with its phase start and accumulated temperature.
 */
package com.solviza.argc.monitoring.ui.widget.phenology

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.annimon.stream.Stream
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.databinding.PhenologyDataViewBinding
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argc.weather.view.trend.DefaultPathConfigurator
import com.solviza.argcx.weather.widget.TrendPathLinearLayout
import com.solviza.core.view.BaseCustomView

import java.util.Locale

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * 物候期View
 */
@Deprecated("废弃")
class PhenologyDataView : BaseCustomView<PhenologyDataViewBinding> {

    constructor(context: Context, attrs: AttributeSet?) : super(
        R.layout.argcxlib_weather_phenology_data_layout,
        context,
        attrs
    )

    /**
     * A null list leaves the previous labels and children untouched.
     */
    private fun setDataToView(data: List<PhenologyData.PhenologyDataChild>?) {
        data ?: return
        val mContainer: TrendPathLinearLayout = binding.container
        // Seeds are extremes so the first entry replaces both.
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE
        for (child in data) {
            max = max.coerceAtLeast(child.tempRain)
            min = min.coerceAtMost(child.tempRain)
        }
        // Splits the range into four equal steps, e.g. min 100 and max 500 give labels 100, 200,
        // 300, 400, 500; the top label uses ceil so a max of 499.2 shows 500.
        var perLevel = ((max - min) / 4)
        binding.tv1.text = min.roundToInt().toString()
        binding.tv2.text = (min + perLevel).roundToInt().toString()
        binding.tv3.text = (min + perLevel * 2).roundToInt().toString()
        binding.tv4.text = (min + perLevel * 3).roundToInt().toString()
        binding.tv5.text = (ceil(max.toDouble())).roundToInt().toString()
        val pair: Pair<Float, Float> = Pair.create(min, max)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Children are rebuilt only when the count changed; with an equal count, first is false
        // and each existing child is rebound by index, so the cast below relies on every child
        // being a PhenologyDataItemView.
        if (data.size != mContainer.childCount && mContainer.childCount > 0) {
            mContainer.removeAllViewsInLayout()
        }
        val first = mContainer.childCount == 0
        Stream.of(data).forEachIndexed { index, model ->
            model.init()
            val itemView = if (first) {
                val itemView = PhenologyDataItemView(context, null)
                mContainer.addView(itemView, params)
                itemView
            } else {
                mContainer.getChildAt(index) as PhenologyDataItemView
            }
            // The tag holds the entry's phenophaseStart.
            itemView.tag = model.phenophaseStart
            itemView.bindItemModel(model, pair)
            // The listener is replaced on every bind so a reused child opens the popup for its new
            // entry.
            itemView.setOnClickListener { showPop(model, itemView) }
            // Index 0 is already at the scroll start, so no scroll is posted for it; each current
            // entry posts its own scroll.
            if (model.current) {
                //找到标记为当前的数据项滚动位置
                if (index != 0) {
                    // The 200 ms delay lets layout give the children their x positions before they
                    // are read. Scrolling to the previous item's x keeps one item to the left of
                    // the current one visible.
                    binding.horizontalScrollView.postDelayed(
                        {
                            val view = mContainer.getChildAt(index - 1)
                            binding.horizontalScrollView.smoothScrollTo(view.x.toInt(), 0)
                        }, 200
                    )
                }
            }
        }
    }

    /**
     * Built once on first tap and shared by all items; NONE skips synchronisation, so access must
     * stay on one thread.
     */
    private val popupWindow: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        val inflate: View = LinearLayout.inflate(
            context,
            R.layout.argclib_monitoring_phenology_data_custom_marker_view,
            null
        )
        PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {

            // 设置PopupWindow可获得焦点
            isFocusable = true
            // 设置PopupWindow外部可触摸
            isOutsideTouchable = true
            // 调用measure
            inflate.measure(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
        }
    }

    /**
     * The date is set before showing and the temperature span after, so the span updates the
     * already visible popup.
     */
    private fun showPop(model: PhenologyData.PhenologyDataChild, item: PhenologyDataItemView) {
        val tv_date = popupWindow.contentView.findViewById<TextView>(R.id.tv_date)
        val tv_temp = popupWindow.contentView.findViewById<TextView>(R.id.tv_temp)
        tv_date.text = model.phenophaseStart
        // Anchored directly below the item's view with no offset.
        popupWindow.showAsDropDown(item.binding.view, 0, 0)
        SpanUtils.with(tv_temp)
            .append(StringUtils.getString(R.string.argclib_monitoring_accumulated_temperature))
            .setForegroundColor(
                ColorUtils.getColor(
                    com.solviza.argcx.weather.R.color.argcxlib_weather_color_6c768e
                )
            )
            .append("\t\t\t\t\t\t\t\t\t").append(
                (String.format(
                    Locale.CHINA,
                    "%.1f",
                    model.tempRain
                ) + "℃")
            ).setForegroundColor(
                ColorUtils.getColor(
                    com.solviza.argcx.weather.R.color.argcxlib_weather_color_1d2c51
                )
            )
            .create()
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        //初始化样式
        binding.container.setPathConfigurator(object : DefaultPathConfigurator() {
            private var mFirstPaint: Paint? = null
            override fun fillDrawable(pathIndex: Int): Drawable {
                // A new drawable is returned on every call.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientDrawable.colors = intArrayOf(
                    Color.parseColor("#FE930C"),
                    0
                )
                // 255 * 0.3 = 76.5, truncated to 76.
                gradientDrawable.alpha = (255 * 0.3).toInt()
                return gradientDrawable
            }

            override fun getPathPaint(pathIndex: Int): Paint {
                if (pathIndex == 0) {
                    // Path 0's paint is created once and reused; other indices fall back to the
                    // default configurator.
                    if (mFirstPaint == null) {
                        val tempPaint = Paint()
                        tempPaint.color = Color.parseColor("#FE930C")
                        tempPaint.isAntiAlias = true
                        tempPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
                        tempPaint.style = Paint.Style.STROKE
                        mFirstPaint = tempPaint
                    }
                    return mFirstPaint!!
                }
                return super.getPathPaint(pathIndex)
            }

            override fun getCubicIntensity(pathIndex: Int): Float {
                // The same low intensity is used for every path, giving gently curved segments.
                return 0.1f
            }

            override fun isDrawCubic(pathIndex: Int): Boolean {
                return true
            }

            override fun isPathClose(pathIndex: Int): Boolean {
                return false
            }
        })
        // The context must be a FragmentActivity or the cast throws; the ViewModel is
        // activity-scoped, so its data is shared with anything else in that activity, and the
        // observer follows the activity's lifecycle.
        ViewModelProvider(context as FragmentActivity).get(MonitoringDetailsViewModel::class.java).phenologyData.observe(
            context
        ) { data -> setDataToView(data.phenologyList) }
    }
}
