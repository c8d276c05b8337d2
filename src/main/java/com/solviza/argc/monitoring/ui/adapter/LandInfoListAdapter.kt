/*
 * Fills a list of monitored land plots. For each row, convert draws the plot outline, shows or
 * hides the "监测中" label, writes an area/crop/variety line, and rebuilds up to six coloured tag
 * chips. The outline colour and the label both depend on the monitor field, where 1 means the plot
 * is being monitored.
 */
package com.solviza.argc.monitoring.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.monitorinfo.MonitorDiagnosisLandInfo
import com.solviza.argc.monitoring.databinding.LandInfoItemBinding
import com.solviza.argc.monitoring.ui.widget.SeedPolygonShapeView
import com.solviza.argc.monitoring.utils.drawSeedGraphColor
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.core.utils.toStringNotNull

/**
 * 监测信息列表
 */
class LandInfoListAdapter :
    BaseQuickAdapter<MonitorDiagnosisLandInfo, BaseDataBindingHolder<LandInfoItemBinding>>(
        R.layout.argclib_monitoring_fragment_land_list_item
    ) {

    /**
     * Hides the outline view when there are no coordinates. INVISIBLE keeps its space, so rows
     * stay aligned. Otherwise it draws the polygon with a solid stroke colour and a translucent
     * fill colour.
     */
    private fun drowCoordinates(item: MonitorDiagnosisLandInfo, imgItemLeft: SeedPolygonShapeView) {

        if (item.coordinates == null || item.coordinates.isEmpty()) {
            imgItemLeft.visibility = View.INVISIBLE
            return
        }
        imgItemLeft.visibility = View.VISIBLE
        var color: String = "#13C26B"//绿色
        var colorTransparent: String = "#3013C26B"//绿色，带透明度
        // A null or empty monitor keeps the green colours. Only a present value other than 1
        // switches to grey.
        if (ObjectUtils.isNotEmpty(item.monitor) && item.monitor != 1) {//不是监测中的
            color = "#A2A2A2"//灰色
            colorTransparent = "#30A2A2A2"//灰色，带透明度
        }
        drawSeedGraphColor((item.coordinates), imgItemLeft, Color.parseColor(color), Color.parseColor(colorTransparent))
    }

    override fun convert(holder: BaseDataBindingHolder<LandInfoItemBinding>, item: MonitorDiagnosisLandInfo) {
        val binding: LandInfoItemBinding = holder.dataBinding ?: return

        // Any exception thrown while drawing is swallowed, so the text and tags below still bind
        // for this row.
        try {
            val imgItemLeft = binding.imgItemLeft
            drowCoordinates(item, imgItemLeft)
        } catch (e: Exception) {
        }

        binding.tvLandName.text = item.fieldName
        // Both branches set text and visibility, because a recycled holder may still carry the
        // previous row's label.
        if (item.monitor == 1) {
            binding.tvLandListItemTopRight.text = "监测中"
            binding.tvLandListItemTopRight.visibility = View.VISIBLE
        } else {
            binding.tvLandListItemTopRight.text = ""
            binding.tvLandListItemTopRight.visibility = View.INVISIBLE
        }

        val area = item.fieldArea.toStringNotNull(2, "0", "亩")
        // An empty crop or variety name shows "--". For example, area "3.5亩", crop "水稻" and no
        // variety give "3.5亩/水稻/--".
        val cropName = if (ObjectUtils.isNotEmpty(item.cropName)){
            item.cropName
        }else {
            "--"
        }
        val varietypName = if (ObjectUtils.isNotEmpty(item.varietypName)){
            item.varietypName
        }else {
            "--"
        }
        binding.tvDes.text = "$area/$cropName/$varietypName"

        // With no tags the container is only hidden, not cleared. Its old chips stay inside until
        // a row with tags rebuilds it.
        if (item.tag == null || item.tag.isEmpty()) {
            binding.flyItemTag.visibility = View.INVISIBLE
        } else {
            // Clears chips from a previous binding of this recycled holder before adding new ones.
            binding.flyItemTag.removeAllViews()
            binding.flyItemTag.visibility = View.VISIBLE
            // Shows at most the first six tags. Each chip is a TextView wrapped in a padded
            // LinearLayout, which spaces the chips apart.
            item.tag.take(6).forEach { tag ->
                val gradient = GradientDrawable()
                gradient.shape = GradientDrawable.RECTANGLE

                val linearLayout = LinearLayout(context)
                linearLayout.setPadding(3, 3, 9, 9)

                val textView = TextView(context)
                textView.setPadding(20, 12, 20, 12)
                textView.textSize = 10f
                linearLayout.addView(textView)

                if (!tag.color.isNullOrEmpty()) {
                    // Strips the leading '#' and prefixes alpha 10. For example, "#FF5500" gives
                    // the fill "#10FF5500": the same hue, nearly transparent, with an opaque
                    // stroke and text in the original colour.
                    val code = tag.color.substring(1, tag.color.length)
                    gradient.setColor(Color.parseColor("#10$code"))
                    gradient.setStroke(1, Color.parseColor(tag.color))
                    textView.setTextColor(Color.parseColor(tag.color))
                }
                gradient.cornerRadius = 10f

                textView.background = gradient
                // An empty tag colour or content leaves the default background colour or text in
                // place.
                if (!tag.content.isNullOrEmpty()) {
                    textView.text = tag.content
                }
                binding.flyItemTag.addView(linearLayout)
            }
        }

    }
}
