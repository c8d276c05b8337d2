/*
 * A plain View used as a separator strip: outside the layout editor it gets a 10dp minimum height
 * and a solid colour background taken from a colour resource.
 */
package com.solviza.monitoring.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

class LineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    init {
        // In the layout editor preview, no minimum height or background is applied.
        if (!isInEditMode()) {
            setMinimumHeight(SizeUtils.dp2px(10f))
            setBackground(
                ColorDrawable(
                    ColorUtils.getColor(
                        R.color.argclib_monitoring_color_f7f7f7
                    )
                )
            );
        }
    }
}
