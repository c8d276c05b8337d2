/*
 * Base for labeled form fields: initView reads the FormInputView styleable attributes into public
 * fields, and subclasses read those fields afterward to configure their bindings. The IForm
 * overrides report label, required, select mode and visibility back to form-level code. Integer
 * settings use -1 to mean the attribute was not given, and subclasses test for -1 before applying
 * them.
 */
package com.solviza.center.widget.form

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.solviza.center.widget.R
import com.solviza.core.view.BaseCustomView

/**
 * Description: 表单控件基类
 */
abstract class BaseFormInputView<D, T : ViewDataBinding>(
    layoutId: Int,
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<T>(layoutId, context, attrs), IForm {

    var required = false
    var label: String? = null
    var editHint: String? = null
    var isSelect: Boolean = false  //是否可选择展示数据

    /**
     * Builds the placeholder from the mode and the label, e.g. isSelect true with label 日期 gives
     * 请选择日期; a null label is appended as the text null.
     */
    override fun hint(): String {
        return (if (isSelect) "请选择" else "请输入") + label
    }

    /**
     * 是否可编辑
     */
    var enable: Boolean = true
    /**
     * maxLength, maxLines, inputType and icon keep -1 when unset, and subclasses compare against
     * -1 to decide whether to apply them.
     */
    var maxLength: Int = -1
    var maxLines: Int = -1
    var inputType: Int = -1
    var unit: String? = null//单位
    var limitNum: String? = null//数值限制,交给 NumFilter 使用
    var icon: Int = -1

    @SuppressLint("Recycle")
    override fun initView(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ArgcMonitoring_FormInputView
        ).apply {
            // Each read falls back to the given default when the attribute is absent from the XML.
            required =
                getBoolean(
                    R.styleable
                        .ArgcMonitoring_FormInputView_required, false
                )

            label =
                getString(R.styleable.ArgcMonitoring_FormInputView_label)

            editHint =
                getString(R.styleable.ArgcMonitoring_FormInputView_editHint)

            isSelect =
                getBoolean(
                    R.styleable
                        .ArgcMonitoring_FormInputView_isSelect, false
                )

            // Read from android:enabled with a default of true, and stored in enable rather than
            // applied to this view.
            enable =
                getBoolean(
                    R.styleable
                        .ArgcMonitoring_FormInputView_android_enabled, true
                )

            inputType =
                getInt(
                    R.styleable
                        .ArgcMonitoring_FormInputView_android_inputType, -1
                )

            maxLength =
                getInt(
                    R.styleable
                        .ArgcMonitoring_FormInputView_android_maxLength, -1
                )

            maxLines =
                getInt(
                    R.styleable
                        .ArgcMonitoring_FormInputView_android_maxLines, -1
                )

            unit =
                getString(R.styleable.ArgcMonitoring_FormInputView_unit)

            limitNum = getString(R.styleable.ArgcMonitoring_FormInputView_limitNum)

            icon = getResourceId(R.styleable.ArgcMonitoring_FormInputView_icon, -1)

            // Whole numbers lose their trailing ".0": "21.0" becomes 21.0 == 21, so it is stored
            // as "21", while "21.5" is kept. A value that does not parse as a number throws
            // NumberFormatException here.
            limitNum = if (limitNum != null) {
                //如果是整数(如21.0) 转刚好有多余的一个0,去除
                if (limitNum!!.toFloat() == limitNum!!.toFloat().toInt().toFloat()) {
                    "${limitNum!!.toFloat().toInt()}"
                } else {
                    limitNum
                }
            } else null

            // Recycles the TypedArray only after every attribute has been read, including the
            // limitNum normalization, so it must not be accessed after this call.
            recycle()

        }


    }


    override fun getLabelName(): String? {
        return label
    }

    override fun isRequired(): Boolean {
        return required
    }

    override fun selected(): Boolean {
        return isSelect
    }

    /**
     * Only GONE counts; an INVISIBLE field still reports false.
     */
    override fun isGone(): Boolean {
        return visibility == View.GONE
    }
}
