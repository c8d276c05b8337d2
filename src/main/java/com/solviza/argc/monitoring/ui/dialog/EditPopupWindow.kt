/*
 * Wraps PopupWindow so a DismissMonitor is told about each show and dismiss. Each show override
 * calls the framework first and then notifies the monitor. dismiss notifies after the popup has
 * closed.
 */
package com.solviza.argc.monitoring.ui.dialog

import android.view.View
import android.widget.PopupWindow

class EditPopupWindow : PopupWindow {

    private var dismissMonitor: DismissMonitor? = null

    /**
     * This counts the showAsDropDown calls in progress. The framework's shorter forms call the
     * longer overloads, which are also overridden here. For showAsDropDown(v) the count goes 1, 2,
     * 3 and back down, and only the outermost call reaches 0 and notifies. So one show gives one
     * callback.
     */
    private var nestedShow = 0

    constructor(contentView: View?, width: Int, height: Int, focusable: Boolean) : super(contentView, width, height, focusable)

    override fun dismiss() {
        super.dismiss()
        dismissMonitor?.dismiss()
    }

    override fun showAsDropDown(anchor: View?) {
        nestedShow++
        try { super.showAsDropDown(anchor) } finally { nestedShow-- }
        if (nestedShow == 0) dismissMonitor?.showAsDropDown()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        dismissMonitor?.showAsDropDown()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        nestedShow++
        try { super.showAsDropDown(anchor, xoff, yoff, gravity) } finally { nestedShow-- }
        if (nestedShow == 0) dismissMonitor?.showAsDropDown()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        nestedShow++
        try { super.showAsDropDown(anchor, xoff, yoff) } finally { nestedShow-- }
        if (nestedShow == 0) dismissMonitor?.showAsDropDown()

    }

    fun setDismissMonitor(dismissMonitor: DismissMonitor) {
        this.dismissMonitor = dismissMonitor
    }

    interface DismissMonitor {
        fun dismiss()
        fun showAsDropDown()
    }
}
