/*
 * Row view with a title, a value text and a divider line, bound through the binding that
 * BaseCustomView inflates from the given layout. The value's right padding depends on showMore,
 * which is read only while setValue runs, so it must be set before the value. The data-binding
 * adapter fills the row from XML attributes and joins the unit onto the value.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.ItemTitleTableViewBinding
import com.solviza.core.view.BaseCustomView

class TitleTableView(context: Context, attrs: AttributeSet?) :
    BaseCustomView<ItemTitleTableViewBinding>(R.layout.argclib_monitoring_view_table_title, context, attrs) {
    var showMore: Boolean = false

    override fun initView(context: Context, attrs: AttributeSet?) {

    }

    fun setLabel(title: String?) {
        binding.title.text = title
    }

    fun setValue(value: String?) {
        binding.hint.text = value
        // A null or empty value leaves the current padding in place. Otherwise the right padding
        // becomes 35dp when showMore is true and 15dp when it is false.
        if (!TextUtils.isEmpty(value)){
            if (showMore) {
                binding.hint.setPadding(0, 0, SizeUtils.dp2px(35f), 0)
            } else {
                binding.hint.setPadding(0, 0, SizeUtils.dp2px(15f), 0)
            }
        }
    }

    fun hideLine() {
        binding.line.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["titleText", "hintText", "hideLine", "unit"], requireAll = false)
        fun setTitleText(itemView: TitleTableView,
                         label: String?,value: String?,
                         hideLine: Boolean?,
                         unit: String?) {
            // With requireAll = false any attribute may be absent, so every parameter can arrive
            // null, and a missing titleText clears the title.
            itemView.binding.title.text = label
            // hideLine only ever hides the line; false or null never makes it visible again.
            if (hideLine == true) {
                itemView.hideLine()
            }

            // The unit is appended only when both parts are non-empty. Value "12" with unit "cm"
            // shows "12cm", and value "12" with no unit shows "12". A missing value never shows
            // the unit alone.
            if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(unit)){
                itemView.setValue(value + unit)
            } else {
                itemView.setValue(value)
            }
        }
    }
}
