package com.solviza.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class CircleBorderCrop(borderWidth: Float,borderColor:Int) : CircleCrop() {
    private val mBorderPaint: Paint
    var borderWidth = 1f
    init {
        mBorderPaint = Paint()
        this.borderWidth = borderWidth
        mBorderPaint.color = borderColor
        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.isAntiAlias = true
        mBorderPaint.strokeWidth = this.borderWidth
        mBorderPaint.isDither = true
    }

    private fun addBorder(source: Bitmap): Bitmap {
        // Width is used as the diameter because CircleCrop returns a square bitmap.
        val diameter = source.width
        // The border is drawn onto CircleCrop's result in place, and no extra bitmap is taken from
        // the pool.
        val canvas = Canvas(source)
        // The stroke is centred on the path, so the radius is inset by half the width. With
        // diameter 100 and border 4, the radius is 48 and the stroke spans 46–50, staying inside
        // the bitmap.
        val radius = diameter / 2.0f - borderWidth / 2
        val cx = diameter / 2.0f
        val cy = diameter / 2.0f
        canvas.drawCircle(cx, cy, radius, mBorderPaint)
        return source
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = super.transform(pool, toTransform, outWidth, outHeight)
        return addBorder(source)
    }
}
