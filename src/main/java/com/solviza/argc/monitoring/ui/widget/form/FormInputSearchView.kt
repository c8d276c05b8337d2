/*
 * Search-style form field: it lays out a label, required star, EditText, optional unit text,
 * optional icon and a search button, configured once from the base attributes during initView.
 * Data binding works both ways through the "inputText" attribute: the setter adapter pushes text
 * into the EditText, and a TextWatcher fires the inverse listener so the binding reads the text
 * back through getInputText. The search button's click handler is supplied either through the
 * "onClick" binding attribute or setSearchOnClick.
 */
package com.solviza.argc.monitoring.ui.widget.form

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.FormInputSearch
import com.map.common.ui.form.NumFilter

class FormInputSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFormInputView<FormInputSearch>(
    R.layout.argclib_monitoring_view_input_search, context, attrs
) {

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewStatus() {
        val binding = binding

        // Runs after super.initView, so label and the other fields already hold the XML values.
        binding.tvLabel.setText(label)
        binding.tvRequired.setVisibility(if (required) View.VISIBLE else View.INVISIBLE)
        //设置EditText的显示方式
        if (inputType != -1) {
            binding.etInput.setInputType(inputType)
        }
        // Both filters go in one array because setFilters replaces any earlier filters; e.g.
        // maxLength 10 with a limitNum keeps both the length cap and the NumFilter.
        if (maxLength != -1 && limitNum != null) {
            binding.etInput.setFilters(
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength), NumFilter(limitNum!!))
            )
        } else {
            // The two branches below are exclusive here, since at most one of maxLength and
            // limitNum is set on this path.
            if (maxLength != -1) {
                binding.etInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
            }
            //设置数字区间
            if (limitNum != null) {
                binding.etInput.setFilters(
                    arrayOf<InputFilter>(NumFilter(limitNum!!))
                )
            }
        }
        //设置EditText的行数否则单行
        if (maxLines != -1) {
            // With no maxLines attribute (-1) the field is forced to a single line.
            binding.etInput.setMaxLines(maxLines)
        } else {
            binding.etInput.setSingleLine(true)
        }
        //是否可以编辑
        if (!enable) {
            // Removing the key listener stops keyboard input even if the field is re-enabled
            // later.
            binding.etInput.setEnabled(false)
            binding.etInput.setKeyListener(null)
            // isEnabled here is this form view's state, so while the view is enabled the listener
            // returns true and consumes every touch before the EditText sees it.
            binding.etInput.setOnTouchListener { v, event -> isEnabled }
            if (isSelect) {
                // A disabled select field shows a right arrow at the end; a disabled plain field
                // is greyed instead.
                binding.etInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.mipmap.argclib_monitoring_icon_more_right, 0
                )
            } else {
                binding.etInput.setTextColor(ColorUtils.getColor(R.color.argclib_monitoring_color_c6cad3))
            }
        }

        binding.etInput.setHint(editHint)//hint属性
        // An empty or null unit hides the unit text entirely rather than leaving a blank gap.
        if (TextUtils.isEmpty(unit)) {
            binding.tvUnit.setVisibility(GONE)
        } else {
            binding.tvUnit.text = unit
            binding.tvUnit.setVisibility(VISIBLE)
        }
        if (icon != -1) {
            binding.ivIcon.visibility = VISIBLE
            binding.ivIcon.setBackgroundResource(icon)
            // The 7dp left padding separates the label from the icon shown beside it.
            binding.tvLabel.setPadding(SizeUtils.dp2px(7f), 0, 0, 0)
        } else {
            binding.ivIcon.visibility = GONE
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
        super.initView(context, attrs)
        // Order matters: the styled fields must be read before the views are configured from them.
        initViewStatus()
    }

    /**是否可编辑*/
    fun isEdit(isEdit: Boolean) {
        // Passing true changes nothing; this only ever disables input.
        if (!isEdit) {
            binding.etInput.setEnabled(false)
            binding.etInput.setKeyListener(null)
        }
    }

    fun resetRequired(required: Boolean) {
        this.required = required
        binding.tvRequired.setVisibility(if (required) View.VISIBLE else View.INVISIBLE)
    }

    fun setLabelName(label: String) {
        this.label = label
        binding.tvLabel.text = label
    }

    override fun isNullOrEmpty(): Boolean {
        // Trimming makes whitespace-only input count as empty, e.g. "  " gives true.
        return binding.etInput.getText().toString().trim().length == 0
    }

    override fun isRequired(): Boolean {
        // Reports required in every case, independent of the required field and resetRequired.
        return true
    }

    fun getInputView(): FormEditText {
        return binding.etInput
    }

    fun setSearchOnClick(onClick: View.OnClickListener) {
        binding.tvSearch.setOnClickListener(onClick)
    }

    companion object {
        @BindingAdapter(
            value = arrayOf("inputText", "onClick")
        )
        @JvmStatic
        fun setInputText(itemView: FormInputSearchView, inputText: String?=null, onClick: View.OnClickListener?=null) {
            // Skips setText when the text already matches, since setText would fire the watcher,
            // call the inverse listener and push the same value back.
            if (itemView.getInputView().text.toString() != inputText) {
                itemView.getInputView().setText(inputText)
            }
            if (onClick != null) {
                itemView.setSearchOnClick(onClick)
            }
        }

        @BindingAdapter("inputTextAttrChanged")
        @JvmStatic
        fun setInputTextChangeListener(
            view: FormInputSearchView,
            listener: InverseBindingListener?
        ) {
            // No inverse listener means one-way binding, so no watcher is added.
            if (listener == null) {
                return
            }
            // Each call adds a fresh watcher to the EditText.
            val watcher: TextWatcher = SearchTextWatcher(listener)
            view.getInputView().addTextChangedListener(watcher)
        }

        class SearchTextWatcher(private val mListener: InverseBindingListener) : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(it: Editable) {
                // Only the final text matters to the binding, so the before and during callbacks
                // do nothing.
                notifyInputChanged(mListener, it)
            }
        }

        fun notifyInputChanged(
            listener: InverseBindingListener,
            editable: Editable
        ) {
            // The editable is not used; onChange makes the binding pull the value through
            // getInputText.
            listener.onChange()
        }

        @JvmStatic
        @InverseBindingAdapter(attribute = "inputText", event = "inputTextAttrChanged")
        fun getInputText(itemView: FormInputSearchView): String {
            // Editable.toString never yields null, so an empty field binds back as an empty
            // string.
            return itemView.getInputView().text.toString()
        }
    }
}
