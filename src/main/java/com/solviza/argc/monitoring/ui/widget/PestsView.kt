/*
 * Shows a list of pest predictions under a clickable title header and a divider footer, with an
 * empty layout when there are no entries. When the host is a FragmentActivity, it gets two
 * activity-scoped view models. The pest detail list fills the adapter, and the field task sets the
 * title and empty text, with disease-only wording for cotton. Tapping the header or a row opens
 * the pest programme web page built from the field task; a row tap also passes its pest code.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.disaster.PestDetail
import com.solviza.argc.monitoring.ui.adapter.PestsAdapter
import com.solviza.argc.monitoring.vm.DisasterViewModel
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.webview.getWebUrl
import com.solviza.monitoring.webview.jumpWeb
import com.solviza.monitoring.widget.LineView

class PestsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs), OnItemClickListener, View.OnClickListener {

    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val pestsAdapter = PestsAdapter()
    var titleView: TitleView
    var emptyView: TextView? = null
    /**
     * Set only when the context is a FragmentActivity, and both click paths read it, so they
     * depend on that host.
     */
    private lateinit var monitoringDetailsViewModel: MonitoringDetailsViewModel
    var title: String? = null
    private lateinit var disasterViewModel: DisasterViewModel

    init {
        layoutManager = linearLayoutManager
        adapter = pestsAdapter
        // These flags keep the title header and line footer on screen while the empty layout is
        // shown.
        pestsAdapter.headerWithEmptyEnable = true
        pestsAdapter.footerWithEmptyEnable = true
        titleView = TitleView(context, null)
        titleView.setDrawableLeft(
            ContextCompat.getDrawable(context, R.mipmap.icon_diseases_and_pests)
        )
        titleView.setOnClick(this)
        pestsAdapter.addHeaderView(titleView)
        pestsAdapter.addFooterView(LineView(context))
        pestsAdapter.onItemClickListener = this
        pestsAdapter.setEmptyView(R.layout.argclib_monitoring_view_layout_pest_empty)
        // This lookup runs after setEmptyView so the inflated empty layout can be searched; its
        // text is filled in later by the field task observer.
        emptyView = pestsAdapter.emptyLayout?.findViewById(R.id.tv_empty)

        if (context is FragmentActivity) {
            monitoringDetailsViewModel =
                ViewModelProvider(context).get(MonitoringDetailsViewModel::class.java)
            disasterViewModel = ViewModelProvider(context).get(DisasterViewModel::class.java)
            // The activity is the lifecycle owner, so list updates arrive only while it is active.
            disasterViewModel.cropPestDetailList.observe(context) {
                onCropPestProbabilityList(it)
            }

            monitoringDetailsViewModel.fieldTask.observe(context) {
                if (it.isCotton()) {
                    title = "病害预测"
                    emptyView?.text = "近期无病害发生"
                } else {
                    title = "病虫害预测"
                    emptyView?.text = "近期无病虫害发生"
                }
                titleView.setTitle(title)
            }
        }
    }

    private fun jumpPestProgrammeDetail(pestCode: String? = null) {
        // Until a field task has loaded, clicks do nothing.
        val fieldTask = monitoringDetailsViewModel.fieldTask.value ?: return
        val param = fieldTask.createParam()
        // A header click passes null and opens the general page, while a row click adds its pest
        // code so the page opens on that pest.
        if (pestCode != null) {
            param["pestCode"] = pestCode
        }
        val route = getWebUrl("prediction/pestProgramme")
        jumpWeb(appendWebUrl(route, param), true, title, true)
    }

    private fun onCropPestProbabilityList(list: List<PestDetail>) {
        // An empty list hides the "more" action and clears the adapter's data so the empty layout
        // shows; this view's visibility stays as it was.
        if (list.isEmpty()) {
            titleView.showMore(false)
            pestsAdapter.setNewInstance(list)
        } else {
            // Only non-empty data forces the view visible, so a view hidden elsewhere reappears
            // once entries arrive.
            visibility = View.VISIBLE
            titleView.showMore(true)
            pestsAdapter.setNewInstance(list)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        jumpPestProgrammeDetail()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pestCode = pestsAdapter.data[position].pestCode
        jumpPestProgrammeDetail(pestCode)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Lets ancestors intercept again and returns false, so this list never takes the gesture
        // for itself and leaves dragging to its parents.
        parent.requestDisallowInterceptTouchEvent(false)
        return false
    }
}
