/*
 * A vertical RecyclerView that lists disaster predictions under a title header and above a line
 * footer. When it is hosted in a FragmentActivity, it takes the activity-scoped DisasterViewModel
 * and replaces the adapter data on each emission of disasterPrediction. Tapping an item posts that
 * item as a sticky EventBus event and then opens AgrogasDisasterProgrammeActivity.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction
import com.solviza.argc.monitoring.ui.AgrogasDisasterProgrammeActivity
import com.solviza.argc.monitoring.ui.adapter.DisasterPredictionAdapter
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.monitoring.widget.LineView
import org.greenrobot.eventbus.EventBus

class DisasterPredictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), OnItemClickListener {
    private val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val disasterPredictionAdapter: DisasterPredictionAdapter = DisasterPredictionAdapter()
    /**
     * Assigned only when the context is a FragmentActivity. With any other context it stays
     * uninitialised, and data must arrive through setNewInstance.
     */
    private lateinit var disasterViewModel: DisasterViewModel

    init {
        layoutManager = linearLayoutManager
        adapter = disasterPredictionAdapter
        // These two flags keep the header and footer shown alongside the empty layout when the
        // list has no items.
        disasterPredictionAdapter.headerWithEmptyEnable = true
        disasterPredictionAdapter.footerWithEmptyEnable = true

        val titleView = TitleView(context, null)
        titleView.setTitle(StringUtils.getString(R.string.argclib_monitoring_agricultural_and_gas_disaster_prediction))
        disasterPredictionAdapter.addHeaderView(titleView)
        disasterPredictionAdapter.addFooterView(LineView(context))

        disasterPredictionAdapter.setOnItemClickListener(this)

        disasterPredictionAdapter.setEmptyView(R.layout.argclib_monitoring_view_layout_disaster_empty)

        if (context is FragmentActivity) {
            // Scoped to the activity, so every view or fragment in that activity that asks for
            // DisasterViewModel gets this same instance.
            disasterViewModel = ViewModelProvider(context,
            ).get(DisasterViewModel::class.java)

            // Uses the activity as lifecycle owner: updates are delivered only while it is at
            // least started, and the observer is removed when it is destroyed.
            disasterViewModel.disasterPrediction.observe(
                context
            ) { disasterPrediction ->
                disasterPrediction(disasterPrediction)
            }
        }
    }

    private fun disasterPrediction(disasterPredictionList: List<DisasterPrediction>) {
        setNewInstance(disasterPredictionList)
    }

    /**
     * The item is posted sticky before the activity starts, so subscribers that register after the
     * post still receive it.
     */
    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 绑定参数,传递给下个页面
        EventBus.getDefault().postSticky(disasterPredictionAdapter.data[position])
        ActivityUtils.startActivity(AgrogasDisasterProgrammeActivity::class.java)
    }

    /**
     * Public entry point for pushing data, also used by the observer. It replaces whatever list
     * the adapter held before.
     */
    fun setNewInstance(list: List<DisasterPrediction>) {
        disasterPredictionAdapter.setNewInstance(list)
    }
}
