/*
 * Binds each DisasterItemsDTO to a disease card with fallback texts, one forecast row per entry in
 * disasterForecasts, the explanation text and the dashboard image. Rows come from
 * AgriculturalGasDisastersAdapter.getDisasterForecastsView and are added to diagnosisLayout. When
 * isCotton is true, the rows act as a single-choice selector. clearStatus resets every date label,
 * createDrawable builds the highlight for the chosen one, and the remind view shows that
 * forecast's reminder through appendErrorUnscramble. The first row is selected on every bind.
 * Because convert reads isCotton, the flag must be set before data is bound.
 */
package com.solviza.argc.monitor.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.allViews
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.solviza.argc.monitor.R
import com.solviza.argc.monitor.data.service.response.DisasterItemsDTO
import com.solviza.argc.monitor.databinding.ItemDiseaseBinding
import com.solviza.argc.monitor.utils.appendErrorUnscramble
import com.solviza.argc.monitor.utils.appendUnscramble
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemChildClickListener
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

internal class DiseaseWarningAdapter :
    BaseQuickAdapter<DisasterItemsDTO, BaseDataBindingHolder<ItemDiseaseBinding>>(R.layout.monitor_item_disease),
    OnItemChildClickListener {

    /**
     * Read on every bind and again inside each row's click listener at click time. It controls row
     * selection, the remind text and whether line and remind are visible.
     */
    var isCotton = false

    init {
        setOnItemChildClickListener(this)
    }

    /**
     * allViews yields the layout and each of its descendants, so the same tv_date can be found
     * several times through its ancestors. Resetting it to no background and the monitor_routine
     * color is repeatable, so the repeats are harmless.
     */
    private fun LinearLayout.clearStatus() {
        allViews.forEach {
            it.findViewById<TextView>(R.id.tv_date)?.background = null
            it.findViewById<TextView>(R.id.tv_date)
                ?.setTextColor(ColorUtils.getColor(R.color.monitor_routine))
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed hex string. The 6dp corner
     * radius is converted to pixels for the current screen density.
     */
    fun createDrawable(color: String): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor(color))
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = SizeUtils.dp2px(6f).toFloat()
        return drawable
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDiseaseBinding>, item: DisasterItemsDTO) {
        holder.dataBinding?.apply {

            this.tvDescription.text = item.feature ?: "暂无描述内容"
            this.tvFactors.text = item.factor ?: "--"
            tvFrequentlyHappen.text = item.oftenHappendDate ?: "--"
            // Holders are recycled, so rows left from a previously bound item must be removed
            // before this item's forecasts are added.
            diagnosisLayout.removeAllViews()
            // The index is captured so that a click looks up its forecast in
            // item.disasterForecasts at click time.
            item.disasterForecasts?.forEachIndexed { index, disasterForecastsDTO ->
                diagnosisLayout.addView(
                    AgriculturalGasDisastersAdapter.getDisasterForecastsView(
                        context,
                        disasterForecastsDTO
                    ).root.apply {
                        // The listener is attached whatever isCotton is, and it checks the flag
                        // only when tapped.
                        setOnClickListener {
                            if (isCotton) {
                                // Every row is cleared first, so exactly one date label stays
                                // highlighted after a tap.
                                diagnosisLayout.clearStatus()
                                it.findViewById<TextView>(R.id.tv_date)?.background = createDrawable("#FF13C26B")
                                it.findViewById<TextView>(R.id.tv_date)
                                    ?.setTextColor(ColorUtils.getColor(R.color.white))
                                appendErrorUnscramble(remind, 
                                    item.disasterForecasts?.get(index)?.remind,
                                    item.disasterForecasts?.get(index)?.disasterLevel?.name
                                )
                            }
                        }
                    })
            }
            if (isCotton) {
                item.disasterForecasts?.firstOrNull()?.let { dto ->
                    diagnosisLayout.clearStatus()
                    // allViews yields diagnosisLayout itself first. findViewById therefore
                    // searches the whole layout and returns the first tv_date in tree order, which
                    // is the first row's label.
                    diagnosisLayout.allViews.firstOrNull()?.let {
                        it.findViewById<TextView>(R.id.tv_date)?.background = createDrawable("#FF13C26B")
                        it.findViewById<TextView>(R.id.tv_date)?.setTextColor(ColorUtils.getColor(R.color.white))
                        appendErrorUnscramble(remind, 
                            dto.remind,
                            dto.disasterLevel?.name
                        )
                    }

                }

            }

            appendUnscramble(collapsedTextView, item.disasterExplain)
            Glide.with(imageView4.context).load(item.dashboardImg).into(imageView4)
            // When isCotton is false, line and remind are hidden, so no reminder shows even if one
            // was set before.
            line.visibility = if (isCotton) View.VISIBLE else View.GONE
            remind.visibility = if (isCotton) View.VISIBLE else View.GONE

        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
