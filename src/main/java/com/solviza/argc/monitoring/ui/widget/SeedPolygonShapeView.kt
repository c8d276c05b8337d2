/*
 * Draws a faint filled circle behind the polygons that the PolygonShapeView superclass paints,
 * tinted with the stroke color of the first style passed to setPolygons. setPolygons sets up the
 * shared paint before it hands the map to the superclass. onDraw uses that paint only while
 * openBkg is true, and it paints the circle before calling super so the polygons sit on top.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import com.solviza.map.polygon.PolygonShapeView

class SeedPolygonShapeView : PolygonShapeView {
    var paint: Paint = Paint()
    var openBkg: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        // The circle fits the shorter side and is centred in the view. A 200x120 view gives minVal
        // 120, radius 60 (integer division) and centre (100, 60).
        val minVal = width.coerceAtMost(height)
        val radius = minVal / 2
        if (openBkg) {
            canvas.drawCircle(width / 2f, height / 2f, radius.toFloat(), paint)
        }
        super.onDraw(canvas)
    }

    override fun setPolygons(posMap: MutableMap<MutableList<Point>, ShapeStyle>?) {
        posMap?.values?.let {
            if (it.isNotEmpty()) {
                // Only the first style in the map's iteration order colours the circle, and the
                // other styles are ignored. A null or empty map leaves the paint as it was.
                val shapeStyle = it.first()
                val strokeColor = shapeStyle.strokeColor
                paint.color = strokeColor
                paint.isAntiAlias = true
                // Alpha is set after color because Paint.setColor also replaces the alpha with the
                // color's own. Here 30 out of 255 keeps the tint faint.
                paint.alpha = 30
            }
        }
        super.setPolygons(posMap)
    }

}
