/*
 * A search bar that reports its text to one registered SearchListener, and only when tvSearch is
 * tapped, not on each keystroke. The close icon shows only while the field has text. Tapping it
 * clears the field without notifying the listener, and the text watcher then hides the icon again.
 * Hint, hint colour and background can be set from outside, and obtainEditText exposes the field
 * for further setup.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.MonitoringSearchViewBinding
import com.solviza.core.view.BaseCustomView

class MonitoringSearchView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<MonitoringSearchViewBinding>(R.layout.argclib_monitoring_view_search_header,
    context,
    attrs),
    View.OnClickListener {

    /**
     * There is only one slot, so registering again replaces the earlier listener. While it is
     * null, taps on tvSearch do nothing.
     */
    private var listener: SearchListener? = null

    override fun initView(context: Context, attrs: AttributeSet?) {
        binding.tvSearch.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        // The icon starts hidden because the field starts empty, and the watcher keeps it in step
        // after that.
        binding.ivClose.setVisibility(View.GONE)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(binding.etSearch.text)) {
                    binding.ivClose.setVisibility(View.GONE)
                } else {
                    binding.ivClose.setVisibility(View.VISIBLE)
                }
            }
        })
    }

    override fun onClick(p0: View?) {
        if (p0 == binding.tvSearch) {
            listener?.onTextChanged(binding.etSearch.text.toString())
        } else if (p0 == binding.ivClose) {
            binding.etSearch.setText("")
        }
    }

    fun setSearchHint(hint: String?) {
        binding.etSearch.hint = hint
    }

    fun setSearchHint(@StringRes resId :Int) {
        binding.etSearch.hint = StringUtils.getString(resId)
    }

    /**
     * Returns the live EditText rather than a copy, so callers can attach their own watchers or
     * change input settings directly.
     */
    fun obtainEditText(): EditText {
        return binding.etSearch
    }

    fun registerSearchListener(listener: SearchListener) {
        this.listener = listener
    }

    fun setBgColor(@DrawableRes resId :Int){
        binding.etSearch.setBackgroundResource(resId)
    }
    fun setSearchHintColor(@ColorInt hintColor:Int){
        binding.etSearch.setHintTextColor(hintColor)
    }

    fun unRegisterSearchListener() {
        this.listener = null
    }

    interface SearchListener {
        fun onTextChanged(keyWork: String)
    }
}
