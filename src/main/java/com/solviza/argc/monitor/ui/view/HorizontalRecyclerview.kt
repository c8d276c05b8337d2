/*
 * Decides, gesture by gesture, whether ancestors may intercept touches. ACTION_DOWN records the
 * start point and blocks interception. Each ACTION_MOVE compares total horizontal and vertical
 * travel since that point and keeps the block only while horizontal travel is larger. ACTION_UP
 * and ACTION_CANCEL lift the block, and every event still reaches RecyclerView's own dispatch.
 */
package com.solviza.argc.monitor.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 放在纵向滚动布局里的横向列表：手指横向滑动为主时不让父布局拦截，列表自己横向滚动；纵向为主时交还给父布局。
 */
class HorizontalRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Equal travel, including 0 and 0 on a first move, keeps the previous request. For
                // example, dx 30 and dy 10 keeps the block, while dx 5 and dy 40 releases it to
                // the parent.
                if (dx != dy) {
                    parent?.requestDisallowInterceptTouchEvent(dx > dy)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
