/*
 * Drives a progress bar from 0 up to 90 once per view instance. The first startLoading call, made
 * from initView, starts a java.util.Timer whose task raises the bar by one every 50 ms and cancels
 * the timer after reaching 90. Any later call skips the animation and sets the bar to 90. The
 * owner calls onDestroy to stop the timer if the view goes away early.
 */
package com.solviza.argc.monitoring.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import java.util.Timer
import java.util.TimerTask
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.AnalyseBeforeProgressBinding
import com.solviza.core.view.BaseCustomView

class AnalyseBeforeProgressView(context: Context, attrs: AttributeSet? = null) :
    BaseCustomView<AnalyseBeforeProgressBinding>(
        R.layout.argclib_monitoring_view_before_analyse_progress,
        context,
        attrs
    ) {

    /**
     * One-shot flag: only the first startLoading call animates.
     */
    private var needShowProgress = true
    private var timer: CountDownTimer? = null
    private var loadingTimer: Timer? = null

    /**
     * 开始加载动画
     */
    fun startLoading(){
        if(needShowProgress){
            needShowProgress = false
            // Shared with the task below. Ticks 1 to 90 set the progress, and tick 91 cancels, so
            // the fill takes about 90 × 50 ms = 4.5 s.
            var i = 0
            val t = Timer()
            // Kept in a field so onDestroy can cancel it.
            loadingTimer = t
            t.schedule(object :TimerTask(){
                override fun run() {
                    i++
                    if(i > 90){
                        t.cancel()
                        return
                    }
                    binding.progressBar.progress = i
                }
            },50L,50L)
        }else{
            binding.progressBar.progress = 90
        }
    }

    override fun initView(context: Context, attrs: AttributeSet?) {
       startLoading()
    }

    /**
     * Calling cancel on a timer that has already cancelled itself has no further effect, so this
     * may be called at any point.
     */
    fun onDestroy(){
        timer?.cancel()
        loadingTimer?.cancel()
    }
}
