/*
 * Shows a vertical list of soil texture rows between a title header and a footer that holds a
 * data-source line and a divider, all fed by MonitoringDetailsViewModel. The view model comes from
 * the hosting FragmentActivity, so this list shares state with other views in that activity. Its
 * soilTextureList pair supplies both the rows and the source text, and an empty list hides the
 * whole view. A tap on the header goes through this view's onClick to the view model.
 */
package com.solviza.argc.monitoring.ui.widget.soil

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.ui.adapter.SoilTextureAdapter
import com.solviza.argc.monitoring.ui.widget.TitleView
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel
import com.solviza.monitoring.widget.LineView

/**
 * 土壤质地脂肪需求表视图
 */
class SoilTextureListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs), View.OnClickListener {

    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val soilTextureAdapter = SoilTextureAdapter()
    /**
     * Assigned only when the context is a FragmentActivity; onClick reads it, so clicks need that
     * host.
     */
    private lateinit var viewModel: MonitoringDetailsViewModel


    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = linearLayoutManager

        // Created before the footer so that the observer below can update this same instance.
        val textView: TextView = initTextView()
        val rowView = TitleView(context, null).apply {
            showMore(true)
            setTitle(StringUtils.getString(R.string.argclib_monitoring_diagnosis_of_fat_needs))
            setHintText(StringUtils.getString(R.string.argclib_monitoring_program))
            setPadding(0, 0, 0, SizeUtils.dp2px(11f))
            // The qualified this passes the list view as the listener, because a plain this inside
            // apply is the TitleView.
            setOnClick(this@SoilTextureListView)
            showMore(true)
        }

        soilTextureAdapter.addHeaderView(rowView)

        // Stacks the source text above a LineView; END gravity right-aligns the wrap-content text.
        val footerView = LinearLayout(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
            addView(textView)
            addView(LineView(context))
            layoutParams = params
        }

        soilTextureAdapter.addFooterView(footerView)
        adapter = soilTextureAdapter

        if (context is FragmentActivity) {
            viewModel = ViewModelProvider(context).get(MonitoringDetailsViewModel::class.java)

            // Observing with the activity as owner ties updates to its lifecycle. Each emission
            // replaces all rows, and an empty first list sets GONE, which hides the header and
            // footer as well.
            viewModel.soilTextureList.observe(context) { pair ->
                textView.text =
                    StringUtils.getString(R.string.argclib_monitoring_data_sources, pair.second)
                soilTextureAdapter.setNewInstance(pair.first)
                visibility = if (pair.first.isEmpty()) GONE else VISIBLE
            }
        }
    }

    private fun initTextView(): TextView =
        TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val padding = SizeUtils.dp2px(12f)
            setPadding(0, padding, padding, padding)
            textSize = 11f
            setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_6c768e))
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; if the drawable is missing, the text shows without an icon.
            ResourcesCompat.getDrawable(resources, R.mipmap.argclib_monitoring_icon_hint,null)
                ?.let { drawable ->
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(drawable, null, null, null)
                }
            compoundDrawablePadding = SizeUtils.dp2px(2f)
            includeFontPadding = true
            gravity = Gravity.CENTER_VERTICAL or Gravity.END
        }


    @SingleClick
    override fun onClick(v: View?) {
        viewModel.startDiagnosisOfFatNeedsActivity()
    }

}
