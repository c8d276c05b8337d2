/*
 * Vertical LinearLayout for stacking form rows, drawing the shared line drawable between rows.
 */
package com.solviza.argc.monitoring.ui.widget.form

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solviza.argc.monitoring.R

class FormLayout : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dividerDrawable = ContextCompat.getDrawable(context, R.drawable.argclib_monitoring_shape_line)
        // SHOW_DIVIDER_MIDDLE puts lines only between children, none above the first or below the
        // last.
        showDividers = SHOW_DIVIDER_MIDDLE
        orientation = VERTICAL
    }
}
