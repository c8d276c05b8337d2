/*
 * A bridge WebView that can keep its layout height in step with its rendered content. startMonitor
 * posts resetHeightTask after TASK_DELAY milliseconds. Each run writes the vertical scroll range
 * into layoutParams.height and then reposts itself while monitoring is on and the view is
 * attached. stopMonitor clears the flag and removes pending runs, and destroy calls it before
 * blanking the page.
 */
package com.solviza.argc.monitoring.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.solviza.argc.webview.ArgcBridgeWebView

@SuppressLint("SetJavaScriptEnabled")
class WrapWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ArgcBridgeWebView(context, attrs, defStyleAttr) {
    private var isMonitoring = false
    private var webHeight = -1

    /**
     * 对外提供的测量内容的高度方法
     *
     * @return 内容高度
     */
    val measureContentHeight: Int
        get() = computeVerticalScrollRange()

    val measureContentWidth: Int
        get() = computeHorizontalScrollRange()

    /**
     * If layoutParams is null, this throws, and the task's catch block then retries on the next
     * tick.
     */
    private fun resetHeight(height: Int) {
        val layoutParams = layoutParams
        layoutParams.height = height
        setLayoutParams(layoutParams)
    }

    override fun destroy() {
        stopMonitor()
        val prevData = ""
        // Replaces the current content with an empty HTML document before the history is cleared
        // and the view is destroyed.
        loadDataWithBaseURL(null, prevData, "text/html", "utf-8", null)
        clearHistory()
        super.destroy()
    }

    /**
     * 开启监控webView高度
     */
    fun startMonitor() {
        isMonitoring = true
        postDelayed(resetHeightTask, TASK_DELAY)
    }

    /**
     * 停止监控webView高度
     */
    fun stopMonitor() {
        isMonitoring = false
        // removeCallbacks drops every pending post of this Runnable, including extra loops from
        // repeated startMonitor calls.
        removeCallbacks(resetHeightTask)
    }

    private val resetHeightTask: Runnable = object : Runnable {
        override fun run() {
            // When the flag is cleared or the view is detached, the run ends without reposting,
            // which stops the loop.
            if (isMonitoring && isAttachedToWindow) {
                try {
                    val measureContentHeight = measureContentHeight
                    resetHeight(measureContentHeight)
                    postDelayed(this, TASK_DELAY)
                } catch (ex: Exception) {
                    // A failed measurement still reschedules, so one exception does not end
                    // monitoring.
                    postDelayed(this, TASK_DELAY)
                }
            }
        }
    }

    companion object {
        // 任务间隔时间
        const val TASK_DELAY = 200L
    }
}
