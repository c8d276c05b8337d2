/*
 * Form row that shows a label, a required marker and a vertical RecyclerView. Callers set the
 * adapter through getRecyclerView. The label and marker first come from XML attributes once the
 * base class has parsed them, and setData can later overwrite what they display with values from
 * an IData.
 */
package com.solviza.center.widget.form

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solviza.center.widget.R
import com.solviza.center.widget.databinding.WidgetViewInputChannelBinding
import com.solviza.center.widget.form.data.IData

/**
 * Description:Grad 输入布局
 */
class FormInputGradView : BaseFormInputView<IData, WidgetViewInputChannelBinding> {


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(R.layout.widget_view_input_channel, context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewStatus() {

        binding.tvLabel.text = label

        binding.tvRequired.visibility =
            if (required) View.VISIBLE else View.INVISIBLE

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    }

    /**
     * Always returns false, whatever the list holds.
     */
    override fun isNullOrEmpty(): Boolean {
        return false
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        super.initView(context, attrs)
        initViewStatus()
    }

    /**
     * Updates only the views, not label or required, so getLabelName and isRequired keep the XML
     * values. A null data clears the label and hides the marker, and each call installs a fresh
     * layout manager.
     */
    fun setData(data: IData?) {
        binding.tvLabel.text = data?.label

        binding.tvRequired.visibility =
            if (data?.required == true) View.VISIBLE else View.INVISIBLE

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

}
