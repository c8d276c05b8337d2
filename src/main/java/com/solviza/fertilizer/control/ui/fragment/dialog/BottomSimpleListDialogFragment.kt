/*
 * Bottom sheet that lists IData items under a title, passes the tapped position to a single
 * callback, and then closes itself. The title and list come in through the constructor.
 * mHideTitle, mHideCancel and the callback are plain fields, and onViewCreated and onItemClick
 * only read them, so they must be set before the sheet is shown. By default the sheet shows the
 * close icon and no Cancel row. Closing by icon or Cancel never calls the callback.
 */
package com.solviza.fertilizer.control.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.listener.OnItemClickListener
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.center.widget.form.data.IData
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ControlDialogFragmentSimpleListBinding
import com.solviza.fertilizer.control.ui.adapter.SimpleListAdapter

class BottomSimpleListDialogFragment constructor(
    var mTitle: String, var mList: List<IData>
) : BottomSheetDialogFragment(), View.OnClickListener, OnItemClickListener {
    lateinit var binding: ControlDialogFragmentSimpleListBinding

    /**
     * The framework rebuilds a showing dialog with this after a rotation or a restore. Its list and
     * callback are gone then, so onCreate closes it.
     */
    constructor() : this("", emptyList())

    /**
     * Read only in onViewCreated, so changing it later has no effect. false swaps the close icon
     * for a Cancel row with a divider.
     */
    var mHideCancel = true
    var mHideTitle = false

    private lateinit var mAdapter: SimpleListAdapter

    /**
     * Stays null until callBack is called; a tap then only dismisses the sheet.
     */
    private var mResult: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A non-null state means the sheet was rebuilt through the no-argument constructor with an
        // empty list and no callback.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.control_dialog_fragment_simple_list,
            container,
            false
        )
        return binding.root
    }

    fun callBack(result: (Int) -> Unit) {
        mResult = result
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's list, which was filled from mList. For example,
        // tapping the third row passes 2.
        mResult?.invoke(position)
        // Runs after the callback, so the callback can still use this fragment's state before it
        // closes.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's data-binding variable; the layout itself places the text.
        binding.title = mTitle

        mAdapter = SimpleListAdapter()
        mAdapter.setList(mList)
        binding.listView.adapter = mAdapter

        binding.listView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                1,
                R.drawable.control_shape_space_1
            )
        )

        // Both layout tweaks run after the adapter is attached and depend only on the flags as
        // they are at this moment.
        if (mHideTitle) {
            hideTitle()
        }
        if (!mHideCancel) {
            showCancel()
        }

        binding.ivClose.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)

        mAdapter.setOnItemClickListener(this)
    }

    private fun hideTitle() {
        binding.clTitle.visibility = View.GONE
    }

    private fun showCancel() {
        binding.tvCancel.visibility = View.VISIBLE
        binding.viewDivider.visibility = View.VISIBLE
        binding.ivClose.visibility = View.GONE
        // Keeps the list at least 60 dp tall, converted to pixels for the screen density, so a
        // short or empty list still leaves room above the Cancel row.
        binding.listView.minimumHeight = SizeUtils.dp2px(60F)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both close paths dismiss without invoking mResult.
            R.id.iv_close, R.id.tvCancel -> dismiss()
            else -> {}
        }
    }


}
