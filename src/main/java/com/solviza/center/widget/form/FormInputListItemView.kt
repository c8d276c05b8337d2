/*
 * Single-value form row built around an EditText. After the base class parses the attributes,
 * initViewStatus turns them into the label, the required marker, input filters, line limits and
 * disabled styling. resetRequired and setLabelName change the label state later and keep the field
 * and the view in step, and isNullOrEmpty judges the typed text.
 */
package com.solviza.center.widget.form

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.solviza.center.widget.R
import com.solviza.center.widget.databinding.FormInputListItem
import com.solviza.center.widget.form.data.IData

/**
 * Description: 表单输入布局
 */
class FormInputListItemView : BaseFormInputView<IData, FormInputListItem> {


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(R.layout.widget_view_input_list_item, context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewStatus() {

        binding.tvLabel.text = label

        binding.tvRequired.visibility =
            if (required) View.VISIBLE else View.INVISIBLE

        // When both limits are set, the field gets a length filter plus NumFilter; with neither
        // set, the EditText keeps the filters it already has.
        when {
            maxLength != -1 && limitNum != null -> {
                binding.etValue.filters =
                    arrayOf(InputFilter.LengthFilter(maxLength), NumFilter(limitNum))
            }
            maxLength != -1 -> {
                binding.etValue.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            limitNum != null -> {
                binding.etValue.filters =
                    arrayOf(NumFilter(limitNum))
            }
        }

        // An unset maxLines (-1) forces single-line input.
        if (maxLines != -1) {
            binding.etValue.maxLines = maxLines
        } else {
            binding.etValue.isSingleLine = true
        }

        if (!enable) {
            binding.etValue.isEnabled = false
            binding.etValue.keyListener = null
            // Returns this form view's own isEnabled, not the EditText's, so while the outer view
            // is enabled the touch is consumed before the EditText can handle it.
            binding.etValue.setOnTouchListener { _, _ ->
                return@setOnTouchListener isEnabled
            }
            // Select-mode fields get a trailing arrow, and plain disabled fields get grey text
            // instead.
            if (isSelect) {
                binding.etValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.widget_icon_more_right,
                    0
                )
            } else {
                binding.etValue.setTextColor(
                    ColorUtils.getColor(R.color.widget_color_c6cad3)
                )
            }

        }
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        super.initView(context, attrs)
        initViewStatus()
    }

    fun resetRequired(required: Boolean) {
        this.required = required
        binding.tvRequired.visibility =
            if (this.required) View.VISIBLE else View.INVISIBLE
    }

    fun setLabelName(label: String) {
        this.label = label
        this.binding.tvLabel.text = label
    }

    /**
     * Whitespace is trimmed, so a value of only spaces counts as empty.
     */
    override fun isNullOrEmpty(): Boolean {
        return binding.etValue.text.toString().trim().isEmpty()
    }
}
