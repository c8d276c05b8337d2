/*
 * Draws one bitmap centered in the view and spins it a full turn about the view's center, either
 * once or repeatedly. The constructor reads a duration and a drawable from attributes, then a
 * posted task turns that drawable (or a fallback resource) into a bitmap stretched to the view
 * size. rotationAnim drives a linear 0-to-360 animator whose update listener stores the angle and
 * invalidates, so onDraw rebuilds its matrix every frame. The end listener restarts the animator
 * while mIsRotating stays true, and cancelRotationAnim clears that flag so spinning stops after
 * the current turn.
 */
package com.solviza.fertilizer.control.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.fertilizer.control.R

class RotateRefreshView : View {
    companion object {
        private const val DEFAULT_DURATION = 1000L
    }

    private var mRotationAnimator: ValueAnimator? = null
    private var mRotateBitmap: Bitmap? = null
    /**
     * Current angle in whole degrees from 0 to 360, written by the update listener and read only
     * by onDraw.
     */
    private var mDegrees = 0
    /**
     * True from rotationAnim until the turn ends or cancelRotationAnim runs; it both blocks a
     * second start and tells the end listener whether to loop.
     */
    private var mIsRotating = false

    /**
     * Reused on every draw; onDraw resets it after drawing, so translations and rotations never
     * pile up across frames.
     */
    private val mMatrix by lazy { Matrix() }
    private var mDuration: Long = 0L
    private var mImgResId: Int? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        mDuration = DEFAULT_DURATION
        mImgResId = R.drawable.control_dialog_loading
        initData(attrs)

    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        return try {
            // Non-opaque drawables need ARGB_8888 to keep their alpha; opaque ones render into the
            // smaller RGB_565 format.
            val bitmap = if (drawable.opacity != PixelFormat.OPAQUE) {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.RGB_565
                )
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            // A drawable with no intrinsic size makes createBitmap throw, so null is returned and
            // initData falls back to the mImgResId resource.
            null
        }

    }

    /**
     * 图片是否大了或者小了，调整大小和view的相一致
     */
    private fun getScaleBitmap(bm: Bitmap): Bitmap {
        val width = bm.width
        val height = bm.height
        if (this.width <= 0 || this.height <= 0) return bm
        // Each axis is scaled separately, so the aspect ratio follows the view: a 112x112 bitmap
        // in a 56x42 view gets factors 0.5 and 0.375 and becomes 56x42.
        val scaleWidth = this.width.toFloat() / width
        val scaleHeight = this.height.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    private fun initData(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ControlRotateRefreshView)
        /**
         * 动画时间
         */
        val anim = typedArray.getInt(R.styleable.ControlRotateRefreshView_duration, 1000).toLong()
        // A zero or negative attribute keeps the DEFAULT_DURATION set in the constructor.
        if (anim > 0) {
            mDuration = anim
        }
        val drawable = typedArray.getDrawable(R.styleable.ControlRotateRefreshView_rotateDrawable)
        // Posting defers decoding until the view is attached, so the measured size is normally
        // set; if width or height is still zero, getScaleBitmap returns the bitmap unscaled.
        `post` {
            mRotateBitmap = getBitmapFromDrawable(drawable) ?: ImageUtils.getBitmap(
                mImgResId!!, measuredWidth,
                measuredHeight
            )
            mRotateBitmap = getScaleBitmap(mRotateBitmap!!)
        }

        typedArray.recycle()
        // Created once here; rotationAnim only changes its duration and listeners, so every turn
        // reuses this instance.
        mRotationAnimator = ValueAnimator()
        mRotationAnimator!!.setIntValues(0, 360)
        mRotationAnimator!!.setInterpolator(LinearInterpolator())
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mRotateBitmap == null) return
        // Centering first and then rotating about the view's center spins the bitmap in place; for
        // a 50x50 bitmap in a 50x50 view the shift is 0 and the pivot is (25, 25).
        mMatrix.postTranslate(
            (width - mRotateBitmap!!.width) / 2f,
            (height - mRotateBitmap!!.height) / 2f
        )
        mMatrix.postRotate(mDegrees.toFloat(), width / 2f, height / 2f)
        canvas.drawBitmap(mRotateBitmap!!, mMatrix, null)
        mMatrix.reset()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        var size = MeasureSpec.getSize(widthMeasureSpec)
        // Unless the parent fixes the size, it defaults to 14dp, capped by an AT_MOST limit: with
        // 14dp at 42px and AT_MOST 100, the width is 42 plus left and right padding.
        if (mode != MeasureSpec.EXACTLY) {
            val defaultSize = SizeUtils.dp2px(14F)
            size = if (mode == MeasureSpec.AT_MOST) {
                Math.min(defaultSize, size)
            } else {
                defaultSize
            }
        }
        // Padding is added on top only for non-EXACTLY specs; an exact size already includes it.
        val widthSize = if (mode == MeasureSpec.EXACTLY) size else size + (paddingLeft + paddingRight)

        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Height follows the same rule as width, worked out independently.
        if (modeHeight != MeasureSpec.EXACTLY) {
            val defaultSize = SizeUtils.dp2px(14F)
            sizeHeight = if (modeHeight == MeasureSpec.AT_MOST) {
                Math.min(defaultSize, sizeHeight)
            } else {
                defaultSize
            }
        }
        val heightSize = if (modeHeight == MeasureSpec.EXACTLY) sizeHeight else sizeHeight + (paddingTop + paddingBottom)
        setMeasuredDimension(widthSize, heightSize)
    }

    private lateinit var mAnimatorUpdateListener: ValueAnimator.AnimatorUpdateListener

    private lateinit var mAnimatorListenerAdapter: AnimatorListenerAdapter

    init {
        mAnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
            mDegrees = animation.animatedValue as? Int ?: 0
            invalidate()
        }
        mAnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing the flag first lets rotationAnim pass its guard and start the next
                // turn; each later turn keeps the same duration.
                if (mIsRotating) {
                    mIsRotating = false
                    rotationAnim(animation.duration)
                }
            }
        }
    }

    /**
     * 执行旋转动画
     */
    fun rotationAnim(duration: Long = mDuration) {
        // Calls made while a turn is running are ignored, including any new duration they pass.
        if (mIsRotating) return
        mIsRotating = true
        mRotationAnimator!!.duration = duration
        // Clearing before adding keeps exactly one of each listener, since every restart from
        // onAnimationEnd passes through here again.
        mRotationAnimator!!.removeAllListeners()
        mRotationAnimator!!.removeAllUpdateListeners()
        mRotationAnimator!!.addUpdateListener(mAnimatorUpdateListener)
        mRotationAnimator!!.addListener(mAnimatorListenerAdapter)
        mRotationAnimator!!.start()
    }

    fun cancelRotationAnim() {
        // Only the flag changes; the running turn plays to its end, and the end listener then
        // declines to restart it.
        mIsRotating = false
    }

    fun setImage(@DrawableRes resId: Int) {
        mImgResId = resId
        // The new bitmap is decoded and scaled to the current view size, then replaces the old one
        // and redraws without touching the animation state.
        post {
            val bitmap = ImageUtils.getBitmap(mImgResId!!)
            mRotateBitmap = getScaleBitmap(bitmap)
            invalidate()
        }
    }
}
