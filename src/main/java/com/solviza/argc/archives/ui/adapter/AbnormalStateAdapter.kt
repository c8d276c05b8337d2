/*
 * Fills each row of the exception-handling list with one record's exception type, handling method,
 * handler and remark.
 */
package com.solviza.argc.archives.ui.adapter

import android.widget.TextView
import com.solviza.argc.archives.R
import com.solviza.argc.archives.data.service.response.PfFieldTourSolve
import com.solviza.argc.archives.databinding.ItemAbnormalStateBinding
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder

/**
 * 巡田记录的异常处理进度：每行一条处理（异常类型、处理方式、处理人、备注）。
 */
class AbnormalStateAdapter :
    BaseQuickAdapter<PfFieldTourSolve, BaseDataBindingHolder<ItemAbnormalStateBinding>>(R.layout.item_plant_temporary_farming) {

    /**
     * Each view is looked up by id and set only if it exists. A layout that lacks one of the four
     * ids leaves that field out instead of crashing.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAbnormalStateBinding>, item: PfFieldTourSolve) {
        holder.getViewOrNull<TextView>(R.id.tv_title)?.text = item.exceptionTypeName
        holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.solveTypeName
        holder.getViewOrNull<TextView>(R.id.tv_user_name)?.text = item.mapper
        holder.getViewOrNull<TextView>(R.id.tv_remark)?.text = item.remark
    }
}
