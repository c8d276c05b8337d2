/*
 * Adapter for course catalog rows. It passes its layout, redType, id and data to
 * CourseCommentAdapterN and overrides only how each row's title is filled.
 */
package com.solviza.adapter.hn

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.solviza.argc.R
import com.solviza.bean.hn.resp.CourseDetailInfo
import com.solviza.util.hn.ConvertUtil

open class CatalogAdapt(data: MutableList<CourseDetailInfo>, redType: String, id: Int) :
    CourseCommentAdapterN(R.layout.item_course_catalog_func_layout, redType, id, data) {
    /**
     * The title is built from the course_info format string using two values: the 1-based position
     * passed through ConvertUtil.getChineseFromArabic, and the item name, or empty text when the
     * name is null. For example, row 0 uses 1.
     */
    override fun convert(helper: BaseViewHolder, item: CourseDetailInfo) {
        (helper.getView<View>(R.id.paly_title_tv) as TextView).text = StringUtils.getString(
            R.string.course_info,
            ConvertUtil.getChineseFromArabic(helper.layoutPosition + 1).toString(), item.name ?: ""
        )
    }
}
