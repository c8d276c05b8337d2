/*
 * Base for bottom sheets whose content is a data-binding layout. onCreateView inflates
 * initLayout() into binding, and onViewCreated then calls initView(). onStart applies the drag and
 * corner settings once the dialog exists. The two setters store their flag and apply it at once
 * when a dialog already exists; otherwise onStart picks the stored flag up.
 */
package com.solviza.argc.recognition.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹出的 DataBinding 面板：子类给出布局（initLayout）并在 initView 里初始化。
 * 可关闭拖动（setDragEnable(false)）与顶部圆角（setRadius(false)），在 show 之后调用也会生效。
 */
abstract class BaseBottomSheetFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * initView is the first point where it can be used.
     */
    lateinit var binding: VB

    private var dragEnable = true
    private var radius = true

    abstract fun initLayout(): Int

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment adds the returned root to its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Applied here because the dialog exists by now, so any flags set before it existed take
        // effect at this point.
        applySheetStyle()
    }

    /**
     * 是否允许拖动面板（含下拉关闭）
     */
    fun setDragEnable(enable: Boolean) {
        dragEnable = enable
        applySheetStyle()
    }

    /**
     * 面板顶部是否为圆角
     */
    fun setRadius(radius: Boolean) {
        this.radius = radius
        applySheetStyle()
    }

    private fun applySheetStyle() {
        // Before the dialog exists, or when it is not a BottomSheetDialog, nothing is applied and
        // the stored flags wait for onStart.
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        // Drag is set before the sheet view is looked up, so it still applies when that view is
        // not found.
        sheetDialog.behavior.isDraggable = dragEnable
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val corner = if (radius) SizeUtils.dp2px(12f).toFloat() else 0f
        sheet.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            // cornerRadii pairs run top-left, top-right, bottom-right, bottom-left, so only the
            // two top corners round: 12dp each when radius is on, 0 otherwise. The white fill
            // replaces the sheet's former background.
            cornerRadii = floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f)
        }
    }
}
