/*
 * Wraps a PopupWindow so that an optional DismissMonitor hears about each show and dismiss. Every
 * override calls the framework method first and notifies the monitor afterwards. A depth counter
 * stops drop-down overloads that call each other from notifying more than once per show.
 */
package com.solviza.fertilizer.control.ui.pop

import android.view.View
import android.widget.PopupWindow

@Suppress("unused")
class EditPopupWindow(
    contentView: View?,
    width: Int,
    height: Int,
    focusable: Boolean
) : PopupWindow(contentView, width, height, focusable) {

    /**
     * Null until setDismissMonitor is called; each later call replaces the previous monitor.
     */
    private var dismissMonitor: DismissMonitor? = null

    /**
     * Counts how many showAsDropDown overrides are running; only the outermost one, back at zero,
     * notifies.
     */
    private var nestedShow = 0

    override fun dismiss() {
        super.dismiss()
        // The monitor is notified on each dismiss() call, even when the popup was not showing.
        dismissMonitor?.dismiss()
    }

    override fun showAsDropDown(anchor: View?) {
        nestedShow++
        try { super.showAsDropDown(anchor) } finally { nestedShow-- }
        // If the framework one-argument overload forwards to another overridden overload, that
        // inner call sees a depth of 2→1 and stays quiet. Only this outer call, back at 0,
        // notifies. If super throws, finally still restores the count and the monitor is skipped.
        if (nestedShow == 0) dismissMonitor?.showAsDropDown()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Uses the same showAsDropDown callback as the drop-down paths, so the monitor cannot tell
        // the two kinds of show apart.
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
