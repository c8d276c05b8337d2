package com.pelralio.shadows

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil
import kotlin.math.max

/**
 * Draws the shadow of a [ShadowSpec] for its host view: the host forwards its draw, state and
 * size callbacks, and this fills the spec's rounded shape with a blurred shadow layer under the
 * host's children. The spec is read from the ShadowViews attributes.
 */
class ShadowAbilityImpl(private val view: View) : ShadowViewDelegate, ShadowAbility {

    override val shadowSpec = ShadowSpec()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val rect = RectF()

    /** The host's own padding, before any room for the shadow is added. */
    private var basePadding: IntArray? = null

    init {
        // A ViewGroup skips onDraw by default; the shadow is drawn from dispatchDraw, but the
        // flag also keeps the view from being optimised away when it has no background.
        view.setWillNotDraw(false)
        // Shadow layers on shapes are drawn by hardware only from Android P.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun initAttrs(attrs: AttributeSet?) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.ShadowViews)
        try {
            shadowSpec.shadowColor = a.getColor(R.styleable.ShadowViews_shadow_color, ShadowSpec.DEFAULT_SHADOW_COLOR)
            shadowSpec.shadowRadius = a.getDimension(R.styleable.ShadowViews_shadow_radius, 0f)
            shadowSpec.offsetX = a.getDimension(R.styleable.ShadowViews_shadow_dx, 0f)
            shadowSpec.offsetY = a.getDimension(R.styleable.ShadowViews_shadow_dy, 0f)
            val corner = a.getDimension(R.styleable.ShadowViews_shadow_corner, 0f)
            shadowSpec.cornerTopLeft = a.getDimension(R.styleable.ShadowViews_shadow_corner_tl, corner)
            shadowSpec.cornerTopRight = a.getDimension(R.styleable.ShadowViews_shadow_corner_tr, corner)
            shadowSpec.cornerBottomRight = a.getDimension(R.styleable.ShadowViews_shadow_corner_br, corner)
            shadowSpec.cornerBottomLeft = a.getDimension(R.styleable.ShadowViews_shadow_corner_bl, corner)
            shadowSpec.inset = a.getDimension(R.styleable.ShadowViews_shadow_inset, -1f)
            shadowSpec.background = a.getColorStateList(R.styleable.ShadowViews_shadow_background)
            shadowSpec.includeShadowPadding = a.getBoolean(R.styleable.ShadowViews_include_shadow_padding, false)
        } finally {
            a.recycle()
        }
        applyPadding()
    }

    override fun getView(): View = view

    override fun dispatchDraw(canvas: Canvas) {
        if (rect.isEmpty) {
            return
        }
        val spec = shadowSpec
        paint.color = currentBackground()
        if (spec.shadowRadius > 0f && Color.alpha(spec.shadowColor) > 0) {
            paint.setShadowLayer(spec.shadowRadius, spec.offsetX, spec.offsetY, spec.shadowColor)
        } else {
            paint.clearShadowLayer()
        }
        canvas.drawPath(path, paint)
    }

    override fun drawableStateChanged() {
        if (shadowSpec.background?.isStateful == true) {
            view.invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateShape(w, h)
    }

    override fun updateShadowCorners(radius: Float) {
        shadowSpec.setCorners(radius)
        refresh()
    }

    override fun updateShadowCorners(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        shadowSpec.cornerTopLeft = topLeft
        shadowSpec.cornerTopRight = topRight
        shadowSpec.cornerBottomRight = bottomRight
        shadowSpec.cornerBottomLeft = bottomLeft
        refresh()
    }

    override fun updateShadow(update: ShadowSpec.() -> Unit) {
        shadowSpec.update()
        applyPadding()
        refresh()
    }

    override fun updateShadowColor(shadowColor: Int) {
        shadowSpec.shadowColor = shadowColor
        view.invalidate()
    }

    override fun updateShadowOffset(dx: Float, dy: Float) {
        shadowSpec.offsetX = dx
        shadowSpec.offsetY = dy
        applyPadding()
        refresh()
    }

    override fun updateShadowOffsetX(offsetX: Float) {
        updateShadowOffset(offsetX, shadowSpec.offsetY)
    }

    override fun updateShadowOffsetY(offsetY: Float) {
        updateShadowOffset(shadowSpec.offsetX, offsetY)
    }

    override fun updateShadowRadius(radius: Float) {
        shadowSpec.shadowRadius = radius
        applyPadding()
        refresh()
    }

    private fun currentBackground(): Int {
        val background = shadowSpec.background ?: return Color.WHITE
        return background.getColorForState(view.drawableState, background.defaultColor)
    }

    /**
     * Room the shadow needs on each side: left, top, right, bottom.
     */
    private fun shadowRoom(): FloatArray {
        val spec = shadowSpec
        if (spec.inset >= 0f) {
            return floatArrayOf(spec.inset, spec.inset, spec.inset, spec.inset)
        }
        val r = spec.shadowRadius
        return floatArrayOf(
            max(0f, r - spec.offsetX),
            max(0f, r - spec.offsetY),
            max(0f, r + spec.offsetX),
            max(0f, r + spec.offsetY)
        )
    }

    private fun updateShape(w: Int, h: Int) {
        val room = shadowRoom()
        rect.set(room[0], room[1], w - room[2], h - room[3])
        path.reset()
        if (rect.width() > 0f && rect.height() > 0f) {
            path.addRoundRect(rect, shadowSpec.cornerRadii(), Path.Direction.CW)
        } else {
            rect.setEmpty()
        }
    }

    private fun refresh() {
        updateShape(view.width, view.height)
        view.invalidate()
    }

    /**
     * With include_shadow_padding the host's padding grows by the shadow's room, so its children
     * sit on the shape and not on the shadow.
     */
    private fun applyPadding() {
        if (!shadowSpec.includeShadowPadding) {
            basePadding?.let { view.setPadding(it[0], it[1], it[2], it[3]) }
            basePadding = null
            return
        }
        val base = basePadding ?: intArrayOf(
            view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
        ).also { basePadding = it }
        val room = shadowRoom()
        view.setPadding(
            base[0] + ceil(room[0]).toInt(),
            base[1] + ceil(room[1]).toInt(),
            base[2] + ceil(room[2]).toInt(),
            base[3] + ceil(room[3]).toInt()
        )
    }
}
