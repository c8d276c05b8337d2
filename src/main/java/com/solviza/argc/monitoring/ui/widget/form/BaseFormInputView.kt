/*
 * Base for labelled form input widgets: initView reads the ArgcMonitoring_FormInputView styleable
 * attributes into public mutable fields, and the IForm methods answer label, visibility, required
 * and select queries from those fields. Subclasses supply the layout id and binding type and
 * should read the fields only after super.initView has run. A value of -1 in the numeric fields
 * and null in the string fields means the attribute was not set.
 */
package com.solviza.argc.monitoring.ui.widget.form

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.map.common.ui.form.IForm
import com.solviza.argc.monitoring.R
import com.solviza.core.view.BaseCustomView

abstract class BaseFormInputView<T : ViewDataBinding> : BaseCustomView<T>, IForm {
    var required: Boolean = false
    var label: String? = null
    var enable: Boolean = true//是否可编辑，默认是可编辑
    var editHint: String? = null//输入框hint
    var maxLength: Int = -1
    var limitNum: String? = null
    var isSelect: Boolean = false//是否为选择项
    var maxLines: Int = -1
    var inputType = -1
    var unit: String? = null
    var icon = -1
    constructor(
        layoutId: Int,
        context: Context,
        attrs: AttributeSet? = null
    ) : super(layoutId, context, attrs)

    /**
     * Builds the prompt from the select flag and the label: a select field labelled X gives 请选择X,
     * any other gives 请输入X; editHint plays no part here.
     */
    open override fun hint(): String {
        return (if (isSelect) "请选择" else "请输入") + label
    }

    @SuppressLint("Recycle")
    open override fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ArgcMonitoring_FormInputView
        )
        required = typedArray.getBoolean(R.styleable.ArgcMonitoring_FormInputView_required, false)
        label = typedArray.getString(R.styleable.ArgcMonitoring_FormInputView_label)
        editHint = typedArray.getString(R.styleable.ArgcMonitoring_FormInputView_editHint)
        isSelect = typedArray.getBoolean(R.styleable.ArgcMonitoring_FormInputView_isSelect, false)
        // Read from android:enabled, so a field declared disabled in XML keeps the default of
        // enabled only when the attribute is absent.
        enable = typedArray.getBoolean(R.styleable.ArgcMonitoring_FormInputView_android_enabled, true)
        inputType = typedArray.getInt(R.styleable.ArgcMonitoring_FormInputView_android_inputType, -1)
        maxLength = typedArray.getInt(R.styleable.ArgcMonitoring_FormInputView_android_maxLength, -1)
        maxLines = typedArray.getInt(R.styleable.ArgcMonitoring_FormInputView_android_maxLines, -1)
        unit = typedArray.getString(R.styleable.ArgcMonitoring_FormInputView_unit)
        limitNum = typedArray.getString(R.styleable.ArgcMonitoring_FormInputView_limitNum)
        // getResourceId returns the -1 default when no icon is given, matching the unset value
        // that subclasses test for.
        icon = typedArray.getResourceId(R.styleable.ArgcMonitoring_FormInputView_icon,-1)

        // Recycled only after every read, because the TypedArray must not be touched once it is
        // returned.
        typedArray.recycle()
    }

    override fun getLabelName(): String? {
        return label
    }

    /**
     * Only View.GONE counts; an INVISIBLE field is still reported as present.
     */
    override fun isGone(): Boolean {
        return visibility == View.GONE
    }

    override fun isRequired(): Boolean {
        return required
    }

    override fun selected(): Boolean {
        return isSelect
    }
}
