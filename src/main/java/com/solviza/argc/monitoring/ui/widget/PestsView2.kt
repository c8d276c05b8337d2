/*
 * Shows a pest forecast as a grid of days above a list of predicted pest entries for the selected
 * day, with an optional block of reminder lines. setData must run first: it stores the forecast
 * and request parameters, builds one grid cell per dataOfDay entry, fills the reminders and then
 * selects the first day after a short delay. onSelect, reached from that delay or from a grid tap,
 * moves the highlight to the chosen cell and loads that day's entries into the lower list. Taps on
 * the proposal text or the title's more icon open the detail web page with the stored parameters.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.InsectSituationPrediction
import com.solviza.argc.monitoring.databinding.PestInfestationBinding
import com.solviza.argc.monitoring.ui.adapter.PestsDayAdapter
import com.solviza.argc.monitoring.ui.adapter.PestsDayItemAdapter
import com.solviza.argc.monitoring.utils.UMManager
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.core.view.BaseCustomView
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb
import com.solviza.monitoring.widget.databinding.EmptyView2Binding

class PestsView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<PestInfestationBinding>(
        R.layout.argclib_monitoring_view_layout_pest,
        context,
        attrs
    ), OnItemClickListener, View.OnClickListener {

    lateinit var pestsDayAdapter: PestsDayAdapter
    lateinit var pestsDayItemAdapter: PestsDayItemAdapter
    private lateinit var data: InsectSituationPrediction
    /**
     * Stays null until setData runs, and onClick does nothing while it is null.
     */
    private var param: HashMap<String, Any?>? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.tvProposal.setOnClickListener(this)
        // Seven cells per row, one cell per day entry.
        binding.dayList.layoutManager = GridLayoutManager(context, 7)
        pestsDayAdapter = PestsDayAdapter()
        binding.dayList.adapter = pestsDayAdapter
        pestsDayAdapter.setOnItemClickListener(this)
        binding.insectInfestationList.layoutManager = LinearLayoutManager(context)
        pestsDayItemAdapter = PestsDayItemAdapter()
        binding.insectInfestationList.adapter = pestsDayItemAdapter
    }

    fun setData(data: InsectSituationPrediction, param: HashMap<String, Any?>) {
        this.param = param
        visibility = View.VISIBLE
        this.data = data
        binding.tvTitle.showMore(data.isHasDetailData)
        binding.tvTitle.setOnClick(this)
        val list = ArrayList<InsectSituationPrediction.PestGrowthPeriod>()
        // Each map entry becomes one cell, in map order: the key becomes the cell's time, and the
        // cell takes the colour of that day's first entry, so a day with no entries leaves the
        // colour unset. A value that is not a PestGrowthPeriodRoot makes the cast throw.
        data.dataOfDay?.forEach {
            val pestGrowthPeriod = InsectSituationPrediction.PestGrowthPeriod()
            pestGrowthPeriod.time = it.key
            val root = it.value as InsectSituationPrediction.PestGrowthPeriodRoot
            if (!CollectionUtils.isEmpty(root.pestGrowthPeriod)) {
                val classify = root.pestGrowthPeriod[0]
                pestGrowthPeriod.color = classify?.color
            }
            list.add(pestGrowthPeriod)
        }
        pestsDayAdapter.setNewInstance(list)
        // 推荐文案数据处理
        val isRemindEmpty = CollectionUtils.isEmpty(data.remind)
        binding.e1.visibility = if (isRemindEmpty) View.GONE else View.VISIBLE
        binding.e2.visibility = if (isRemindEmpty) View.GONE else View.VISIBLE
        binding.e3.visibility = if (isRemindEmpty) View.GONE else View.VISIBLE
        binding.diagnosisLayout.visibility =
            if (isRemindEmpty) View.GONE else View.VISIBLE
        if (!isRemindEmpty) {
            // Clearing first keeps a repeated setData from stacking old reminder lines.
            binding.diagnosisLayout.removeAllViews()
            val remindList = data.remind
            remindList?.let {
                for (key in remindList) {
                    val textView = TextView(context)
                    textView.setTextColor(Color.parseColor("#FFED773B"))
                    // Each reminder becomes one line of its key and value separated by a space.
                    textView.text = "${key.key} ${key.value}"
                    textView.setPadding(0, 0, 0, 6)
                    binding.diagnosisLayout.addView(textView)
                }
            }
        }
        // The delay gives the grid time to lay out its cells; getViewByPosition returns null for a
        // cell that is not bound yet, and then only the lower list is filled, with no highlight.
        binding.root.postDelayed({ onSelect(0) }, 200)
    }

    /**
     * The day cell currently drawn as selected; its background and text colour are reset before
     * another cell is highlighted.
     */
    var selected: TextView? = null
    private fun onSelect(position: Int) {
        // An out-of-range position, such as 0 when there are no day entries, gives null, and no
        // day data is looked up.
        val pestGrowthPeriod = pestsDayAdapter.data.getOrNull(position)
        if (selected != null) {
            selected!!.background = null
            selected!!.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51))
        }
        val tvDay = pestsDayAdapter.getViewByPosition(position, R.id.day) as TextView?
        if (tvDay != null) {
            tvDay.setBackgroundResource(R.mipmap.argclib_monitoring_rectangle_day)
            tvDay.setTextColor(Color.WHITE)
            selected = tvDay
        }
        val root = pestGrowthPeriod?.let { data.dataOfDay?.get(it.time) }
        pestsDayItemAdapter.setNewInstance(root?.pestGrowthPeriod)

        // 空态显示
        val emptyViewBinding = EmptyView2Binding.inflate((context as FragmentActivity).layoutInflater)
        // The empty view and its text are set only on the first call, and later calls keep that
        // first text. The text says there are no predictions at all when both the day's list and
        // the reminders are empty, and that the selected date has none otherwise.
        if (!pestsDayItemAdapter.hasEmptyView()) {
            emptyViewBinding.tvEmpty.text = if (pestsDayItemAdapter.data.isEmpty() &&
                CollectionUtils.isEmpty(data.remind)
            ) {
                StringUtils.getString(R.string.argclib_monitoring_there_are_currently_no_predicted_results)
            } else {
                StringUtils.getString(R.string.argclib_monitoring_no_pest_prediction_results_for_the_selected_date)
            }
            pestsDayItemAdapter.setEmptyView(emptyViewBinding.root)
        }
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Other views that share this listener are ignored.
        if (view != binding.tvProposal && view != binding.tvTitle.moreImage) {
            return
        }
        if (param == null) {
            return
        }
        UMManager.onEvent("pestprediction_details_click")
        jumpWeb(
            url = appendWebUrl(
                getWebUrl("pestPrediction/detail"),
                param!!
            ),
            showAppBar = true,
            urlTitle = StringUtils.getString(R.string.argclib_monitoring_pest_control_plan)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onSelect(position)
    }
}
