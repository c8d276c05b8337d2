/*
 * Glide transformation that crops an image to a circle, then paints a stroked ring along its edge.
 * transform lets CircleCrop build the circular bitmap, and addBorder draws the ring onto that same
 * bitmap. equals, hashCode and updateDiskCacheKey all fold in the border width and color, so
 * Glide's caches keep differently bordered results apart.
 */
package com.solviza.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.nio.ByteBuffer
import java.security.MessageDigest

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
        val diameter = source.width
        val canvas = Canvas(source)
        // The stroke is centered on the path, so pulling the radius in by half the width keeps it
        // inside the bitmap: width 100 with border 4 gives radius 48, painting from 46 to 50.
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

    override fun equals(other: Any?): Boolean =
        other is CircleBorderCrop &&
            other.borderWidth == borderWidth &&
            other.mBorderPaint.color == mBorderPaint.color

    override fun hashCode(): Int =
        (ID.hashCode() * 31 + borderWidth.hashCode()) * 31 + mBorderPaint.color

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        // Four float bytes plus four int bytes fill the 8-byte buffer exactly.
        messageDigest.update(
            ByteBuffer.allocate(8).putFloat(borderWidth).putInt(mBorderPaint.color).array()
        )
    }

    private companion object {
        private const val ID = "com.solviza.core.utils.CircleBorderCrop"
    }
}
