package com.solviza.fertilizer.control.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solviza.center.widget.form.data.IData
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.WheelGroupSelect
import com.solviza.fertilizer.control.ui.adapter.WheelGroupSelectAdapter

/**
 * Picks irrigation groups in order: the groups already selected (in the order given) are listed
 * on top, the others below. Tapping a pending group appends it to the selection, tapping a
 * selected one puts it back; confirm hands the selection, in picking order, to [callBack].
 */
class WheelGroupSelectDialogFragment(
    private val mTitle: String,
    list: List<IData>
) : BottomSheetDialogFragment() {

    private lateinit var binding: WheelGroupSelect
    private val selected = mutableListOf<IData>()
    private val pending = mutableListOf<IData>()
    private val selectedAdapter = WheelGroupSelectAdapter()
    private val pendingAdapter = WheelGroupSelectAdapter()
    private val showSelectedList = ObservableBoolean(false)
    private val showSelectList = ObservableBoolean(false)
    private var mResult: ((List<IData>) -> Unit)? = null

    /**
     * The framework rebuilds a showing dialog with this after a rotation or a restore. Its groups
     * and callback are gone then, so onCreate closes it.
     */
    constructor() : this("", emptyList())

    init {
        list.forEach { if (it.isSelect) selected.add(it) else pending.add(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WheelGroupSelect.inflate(inflater, container, false)
        return binding.root
    }

    fun callBack(result: (List<IData>) -> Unit) {
        mResult = result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title = mTitle
        binding.showSelectedList = showSelectedList
        binding.showSelectList = showSelectList
        binding.rvSelectedEquipment.adapter = selectedAdapter
        binding.rvPendingEquipment.adapter = pendingAdapter
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val item = selected.removeAt(position)
            item.isSelect = false
            pending.add(0, item)
            refresh()
        }
        pendingAdapter.setOnItemClickListener { _, _, position ->
            val item = pending.removeAt(position)
            item.isSelect = true
            selected.add(item)
            refresh()
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rightTextview.setOnClickListener {
            mResult?.invoke(selected.toList())
            dismiss()
        }
        refresh()
    }

    private fun refresh() {
        selectedAdapter.setList(selected)
        pendingAdapter.setList(pending)
        showSelectedList.set(selected.isNotEmpty())
        showSelectList.set(pending.isNotEmpty())
        binding.executePendingBindings()
    }
}
