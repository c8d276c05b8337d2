/*
 * Wraps a search field that reports its text to a single registered SearchListener, and a close
 * button that finishes the top activity. Reporting is opt-in: keyboardSearch reports on the
 * keyboard's search action, addTextChangedListener reports on every edit, and clearing the field
 * reports an empty string.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.SearchViewBinding
import com.solviza.core.view.BaseCustomView

class SearchView(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<SearchViewBinding>(R.layout.argclib_monitoring_view_search, context, attrs) {

    private var listener: SearchListener? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.etSearch.setClearTextListener { listener?.onTextChanged("") }
        // This finishes whichever activity is on top, which need not be the one that hosts this
        // view.
        binding.ivClose.setOnClickListener { ActivityUtils.getTopActivity().finish() }
    }

    fun keyboardSearch() {
        val editText = obtainEditText()
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.onTextChanged(editText.text.toString())
                KeyboardUtils.hideSoftInput(this)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    fun setSearchHint(hint: String?) {
        binding.etSearch.hint = hint
    }

    /**
     * Watchers and the editor action stay attached, but they find no listener, so nothing is
     * reported after this call.
     */
    fun unRegisterSearchListener() {
        listener = null
        binding.etSearch.setClearTextListener(null)
    }

    fun setSearchHint(resId: Int) {
        binding.etSearch.hint = StringUtils.getString(resId)
    }

    fun addTextChangedListener() {
        // Each call adds another watcher, so calling it twice reports every change twice.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s.toString())
            }

        })
    }

    fun obtainEditText() = binding.etSearch

    /**
     * Only one listener is held at a time, and registering a new one replaces the previous one.
     */
    fun registerSearchListener(listener: SearchListener) {
        this.listener = listener
    }

    interface SearchListener {
        fun onTextChanged(keyWork: String)
    }

    fun setBgColor(resId: Int) {
        binding.etSearch.setBackgroundResource(resId)
    }

    fun setSearchHintColor(hintColor: Int) {
        binding.etSearch.setHintTextColor(hintColor)
    }
}
