/*
 * Binds identification history records. createTime is split into a date label and a time label,
 * and each row also shows the location and a thumbnail with rounded corners. When createTime is
 * null, the time label is removed from the layout.
 */
package com.solviza.argc.recognition.ui.adapter

import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean
import com.solviza.argc.recognition.databinding.ItemHistoryBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

class HistoryAdapter : BaseQuickAdapter<IdentificationResultsBean, BaseDataBindingHolder<ItemHistoryBinding>>(R.layout.ai_recognition_history_recycle_item) {

    /**
     * Converted to pixels once per adapter, so the corner radius scales with screen density.
     */
    private val dp4 = SizeUtils.dp2px(4f)

    private val patternYear = "yyyy-MM-dd"
    private val patternMinute = "HH:mm"

    override fun convert(holder: BaseDataBindingHolder<ItemHistoryBinding>, item: IdentificationResultsBean) {
        holder.dataBinding?.run {
            // The string is parsed with TimeUtils' default pattern and then formatted twice, once
            // with each pattern, into the two labels.
            if (item.createTime != null) {
                val date = TimeUtils.string2Date(item.createTime)
                tvDate.text = TimeUtils.date2String(date, patternYear)
                tvTime.text = TimeUtils.date2String(date, patternMinute)
                tvTime.visibility = View.VISIBLE
            } else {
                // With no createTime, the date text is cleared and the time view is set to GONE.
                // Because both branches set the visibility, a recycled row does not keep a stale
                // state.
                tvDate.text = item.createTime
                tvTime.visibility = View.GONE
            }

            tvAdress.text = item.location

            val options = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(dp4))
            Glide.with(context)
                .load(item.thumbnail)
                .placeholder(R.mipmap.icon_image_loading)
                .apply(options)
                .into(ivResult)
        }
    }
}
