/*
 * A horizontal list of phenology entries that is deprecated. setNewInstance gives the adapter the
 * min and max tempRain across all entries before the data itself. It then hides the list when
 * there are no entries. Otherwise it scrolls the first entry marked current to the start edge.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.ui.adapter.PhenologyDataAdapter
import kotlin.math.max
import kotlin.math.min

/**
 * 生长期适宜度
 *
 * @Deprecated 过期,即将删除
 */
@Deprecated(message = "过期,即将删除")
class GrowthPeriodListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val linearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    private val phenologyDataAdapter: PhenologyDataAdapter = PhenologyDataAdapter()

    init {
        layoutManager = linearLayoutManager
        adapter = phenologyDataAdapter
    }

    /**
     * The min and max of tempRain across all items are handed to the adapter before the data. For
     * an empty list the pair stays at Float.MAX_VALUE and -Float.MAX_VALUE, and the view is hidden.
     */
    fun setNewInstance(list: List<PhenologyData.PhenologyDataChild>) {
        // Seeded with the extremes so the first element replaces both. For example, tempRain
        // values 3, 7, 5 give min 3 and max 7.
        var min: Float = Float.MAX_VALUE
        var max: Float = -Float.MAX_VALUE
        list.forEach {
            it.tempRain.let {
                max = max(it, max)
                min = min(it, min)
            }
        }
        val fMinMax = Pair.create(min, max)
        phenologyDataAdapter.setPair(fMinMax)
        phenologyDataAdapter.setNewInstance(list)
        visibility = if (CollectionUtils.isEmpty(list)) {
            View.GONE
        } else {
            // firstOrNull calls init() on each item in order until one reports current. Items
            // after the match are not initialised here.
            val current = list.firstOrNull {
                it.init()
                it.current
            }
            // When no item is current, this is -1 and the scroll position is left as it was.
            val indexOf = list.indexOf(current)
            if (indexOf != -1) {
                // An offset of 0 places the current item flush with the start of the list.
                linearLayoutManager.scrollToPositionWithOffset(indexOf, 0)
            }
            View.VISIBLE
        }
    }
}
