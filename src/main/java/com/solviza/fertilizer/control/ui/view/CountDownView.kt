/*
 * Shows a seconds count as HH:MM:SS and counts it down through a coroutine job on the hosting
 * activity's lifecycleScope. Styled attributes read at construction set text size, colon gap,
 * colour, starting seconds, autoplay and style. onMeasure shrinks the text until it fits, and
 * onDraw re-formats mCountDownTime on every pass, drawing each digit group centred in fixed-width
 * cells. The view registers itself as a lifecycle observer, so onResume restarts a remaining count
 * and onStop stops it when mAutoStop is set. Detaching cancels the job and records whether a later
 * re-attach may resume it.
 */
package com.solviza.fertilizer.control.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.utils.countDownCoroutines
import kotlinx.coroutines.Job

class CountDownView : View, DefaultLifecycleObserver {
    private var mTextColor = Color.WHITE
    private var textSize: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F, getResources().getDisplayMetrics())

    private var mExecuting // 标识是否正在计时
            = false

    /**
     * When true, a lifecycle onStop stops the count; setAutoStop changes it.
     */
    private var mAutoStop: Boolean = true

    /**
     * The running countdown job; start, isStart and onDetachedFromWindow inspect whether it is
     * cancelled, completed or active.
     */
    private var mTaskJob: Job? = null

    /**
     * Read by onResume; it is cleared only after addObserver in onAttachedToWindow, so the
     * onResume replayed by that call still sees the value set on detach.
     */
    private var mSkipResume = false

    /**
     * Width of the widest digit at the current textSize; every digit takes a cell this wide, so
     * the text does not shift as digits change.
     */
    private var mLetterWidth = 0f

    private var textPaint: TextPaint? = null
    private var mCountDownTime = 0
    /**
     * Half the measured height, set in onMeasure and used as the vertical centre when drawing.
     */
    private var bgCenterY = 0f
    private var isAutoPlay = false
    private var textStyle = 0
    private var mCountTimeText: String = ""
    private var mSemicolonText = ":"
    /**
     * Width of each cell that holds a colon, between the digit groups.
     */
    private var mSemicolonWidth = SizeUtils.dp2px(5f)

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性设置
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 构造方法
     *
     * @param context      上下文
     * @param attrs        属性设置
     * @param defStyleAttr attrs中的样式
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Measures "0" to "9" with the paint and keeps the maximum; it must run again after any
     * textSize change, as onMeasure does while shrinking.
     */
    private fun calcLetterSize() {
        textPaint?.textSize = textSize
        mLetterWidth = listOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9"
        ).maxOf { Layout.getDesiredWidth(it, textPaint) }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ControlCountDownView
        )
        // The default is 16sp converted to pixels by the field initialiser.
        textSize = array.getDimensionPixelSize(
            R.styleable.ControlCountDownView_ctv_text_size,
            textSize.toInt()
        ).toFloat()
        mSemicolonWidth = array.getDimensionPixelSize(
            R.styleable.ControlCountDownView_ctv_interval_width,
            SizeUtils.dp2px(5f)
        )
        mTextColor = array.getColor(R.styleable.ControlCountDownView_ctv_text_color, mTextColor)
        mCountDownTime = array.getInt(R.styleable.ControlCountDownView_ctv_time, mCountDownTime)
        isAutoPlay = array.getBoolean(R.styleable.ControlCountDownView_ctv_auto_play, isAutoPlay)
        textStyle =
            array.getInteger(R.styleable.ControlCountDownView_android_textStyle, Typeface.NORMAL)
        array.recycle()
        setBackgroundColor(Color.TRANSPARENT)
        textPaint = TextPaint()
        textPaint?.color = mTextColor
        textPaint?.isAntiAlias = true
        textPaint?.textSize = textSize
        // Other textStyle values use the default face.
        when (textStyle) {
            Typeface.NORMAL -> textPaint?.setTypeface(Typeface.DEFAULT)
            Typeface.BOLD -> textPaint?.setTypeface(Typeface.DEFAULT_BOLD)
            Typeface.ITALIC -> textPaint?.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC))
            else -> textPaint?.setTypeface(Typeface.DEFAULT)
        }
        calcLetterSize()
        // Autoplay starts in the constructor, but createTask only builds a job when the context
        // resolves to an AppCompatActivity and mCountDownTime is above zero.
        if (isAutoPlay) {
            start()
        }
        requestLayout()
        // If the activity is already resumed, adding the observer replays onResume, which may call
        // start.
        ActivityUtils.getActivityByContext(context)?.let {
            (it as? FragmentActivity)?.lifecycle?.addObserver(this)
        }
    }

    /**
     * 默认显示时间是0秒
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Re-formatting on each draw keeps the text in step with the latest mCountDownTime after
        // each tick.
        mCountTimeText = formatTime(mCountDownTime)
        drawText(canvas)
        canvas.save()
    }

    private fun drawText(canvas: Canvas) {
        // Splitting on ":" gives the hour, minute and second groups; "--:--:--" splits into three
        // "--" groups the same way.
        val splitText = mCountTimeText.split(mSemicolonText.toRegex()).toTypedArray()
        // 整体尺寸宽减去阴影字宽和分割字宽，然后除以2获取起始点
        val sX = (width.toFloat() - (mCountTimeText.length - 2) * mLetterWidth - mSemicolonWidth * 2) / 2
        // 第一段文字所占宽度
        val firstWidth = splitText[0].length * mLetterWidth
        // 获取y坐标
        val fm = textPaint!!.fontMetrics
        // 获取文字的中央坐标
        val y = (fm.bottom - fm.top) / 2 - fm.bottom
        splitText.forEachIndexed { index, s ->
            val indexWidth = Layout.getDesiredWidth(s, textPaint)
            // The first group may have more than two hour digits, so its cell width comes from its
            // length; each group is centred in its cell by (cellWidth − textWidth) / 2.
            if (index < 1) {
                canvas.drawText(
                    s,
                    (firstWidth - indexWidth) / 2 + sX + 0,
                    bgCenterY + y,
                    textPaint!!
                )
                val nextIndexWith = Layout.getDesiredWidth(mSemicolonText, textPaint)
                canvas.drawText(
                    mSemicolonText,
                    sX + firstWidth + (mSemicolonWidth - nextIndexWith) / 2 + 0,
                    bgCenterY + y,
                    textPaint!!
                )
            } else {
                // Later groups take two digit cells each; for index 1 the x is start + gap, for
                // index 2 it is start + 2·letter + 2·gap, plus the centring offset.
                val w = indexWidth
                val startX = sX + firstWidth
                canvas.drawText(
                    s,
                    startX + mLetterWidth * 2 * (index - 1) + mSemicolonWidth * index + ((mLetterWidth * 2 - w) / 2),
                    bgCenterY + y,
                    textPaint!!
                )
                // Only the colon between minutes and seconds is drawn here; the first colon is
                // drawn with group 0.
                if (index < 2) {
                    val nextIndexWith = Layout.getDesiredWidth(mSemicolonText, textPaint)
                    canvas.drawText(
                        mSemicolonText,
                        startX + mLetterWidth * 2 * index + (index * mSemicolonWidth) + 0 + (mSemicolonWidth - nextIndexWith) / 2,
                        bgCenterY + y,
                        textPaint!!
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        if (mCountTimeText.isEmpty()) {
            mCountTimeText = formatTime(mCountDownTime)
        }
        // Width is 80dp unless the spec fixes or caps it, minus horizontal padding.
        val width = resolveSize(SizeUtils.dp2px(80f), widthMeasureSpec) - paddingLeft - paddingRight
        // Reduces textSize by one pixel and re-measures until the digit cells plus two gaps fit,
        // stopping at 1; for example six 40px cells plus two 5px gaps (250) exceed a 200px width.
        // The size is never raised again.
        while (textSize > 1f && ((mCountTimeText.length - 2) * mLetterWidth) + mSemicolonWidth * 2 > width) {
            textSize -= 1f
            calcLetterSize()
        }
        // Height defaults to 20dp, minus vertical padding; the measured size set below is these
        // padded-out values.
        val height = resolveSize(dip2px(20.toFloat()), heightMeasureSpec) - paddingTop - paddingBottom
        bgCenterY = height.toFloat() / 2
        setMeasuredDimension(width, height)
    }

    /**
     * 设置显示时间
     *
     * @param countDownTime 秒
     */
    fun setCountDownTime(countDownTime: Int) {
        setCountDownTime(countDownTime, false)
    }

    /**
     * 开始计时任务
     */
    @Synchronized
    fun start() {
        if (isStart()) {
            return
        }
        // Creates a job only when none is live and seconds remain, so a finished count at zero
        // does not restart.
        if ((mTaskJob == null || mTaskJob!!.isCompleted || mTaskJob!!.isCancelled) && mCountDownTime > 0) {
            createTask()
        }

    }

    /**
     * 停止任务
     */
    fun stop() {
        // Clearing the text makes onMeasure re-format it. mCountDownTime is kept, so a later start
        // continues from the remaining seconds.
        mCountTimeText = ""
        mTaskJob?.cancel()
    }

    private fun createTask() {
        // Cancelling first leaves at most one job updating the count.
        mTaskJob?.cancel()
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity !is AppCompatActivity) {
            return
        }
        mTaskJob = countDownCoroutines(
            Int.MAX_VALUE,
            1000L,
            activity.lifecycleScope,
            {
                // Going from 1 to 0 clamps at zero and stops the job. The view still redraws as
                // 00:00:00, and the listener gets onTick(0).
                mCountDownTime--
                if (mCountDownTime <= 0) {
                    mCountDownTime = 0
                    this.stop()
                }
                invalidate()
                onCallBackListener?.onTick(mCountDownTime)
            },
            {
                // The second and third lambdas set and clear mExecuting, which isStart combines
                // with the job's own state.
                mExecuting = true
            },
            {
                mExecuting = false
            }
        )
    }

    private var onCallBackListener: OnCallBackListener? = null

    /**
     * 设置倒计时回调
     *
     * @param onCallBackListener
     */
    fun setOnCallBackListener(onCallBackListener: OnCallBackListener?) {
        this.onCallBackListener = onCallBackListener
    }

    /**
     * 转化为 时:分:秒
     *
     */
    private fun formatTime(dt: Int): String {
        val sb = StringBuffer()
        // Example: 3725 gives hours 1 → "01:", minutes 125 / 60 = 2 → "02:", seconds 5 → "05", so
        // "01:02:05". Counts of 360000 or more give three hour digits.
        if (dt >= 3600) {
            val hours = dt / 3600
            sb.append(
                "${
                    if (hours < 10) {
                        "0"
                    } else {
                        ""
                    }
                }$hours:"
            )
        } else {
            sb.append("00:")
        }
        val minutes = dt % 3600 / 60
        changeSeconds(dt, minutes, sb)
        return sb.toString()
    }


    /**
     * 转化秒和分钟
     *
     * @param dt   总秒数
     * @param minutes 分钟
     * @param sb
     */
    private fun changeSeconds(
        dt: Int,
        minutes: Int,
        sb: StringBuffer
    ) {
        sb.append("${
            if (minutes < 10) {
                "0"
            } else {
                ""
            }
        }$minutes:")
        val seconds = dt % 3600 % 60
        sb.append("${
            if (seconds < 10) {
                "0"
            } else {
                ""
            }
        }$seconds")
        // This tests the field mCountDownTime, not dt, so any negative current count replaces the
        // whole text with "--:--:--".
        if (mCountDownTime < 0) {
            sb.delete(0, sb.length)
            sb.append("--:--:--")
        }
    }

    /**
     * Rounds half up: 20dp at density 2.625 gives 52.5 + 0.5 → 53px.
     */
    private fun dip2px(dpValue: Float): Int {
        val scale = screenDensity
        return (dpValue * scale + 0.5f).toInt()
    }

    private val screenDensity: Float
        get() = resources.displayMetrics.density

    interface OnCallBackListener {
        /**
         * 每秒计时回调
         *
         * @param countDownTime 剩余秒数
         */
        fun onTick(countDownTime: Int)
    }

    /**
     * 获取当前时间
     */
    fun getCountDownTime(): Int {
        return mCountDownTime
    }

    /**
     * 是否正在计时
     */
    fun isStart(): Boolean {
        // All four conditions are required; a cancelled or completed job counts as not running
        // even if mExecuting is still true.
        return mExecuting && mTaskJob != null && !mTaskJob!!.isCancelled && !mTaskJob!!.isCompleted
    }

    /**
     * 设置显示时间
     *
     * @param countDownTime 秒
     */
    fun setCountDownTime(countDownTime: Int, isStart: Boolean) {
        // Only a larger value is pre-formatted and re-laid out, since it may add hour digits and
        // need onMeasure to shrink the text.
        if (countDownTime > mCountDownTime) {
            // 重新执行刷新
            mCountTimeText = formatTime(countDownTime)
            requestLayout()
        }
        mCountDownTime = countDownTime
        // stop cancels the job, so the following start sees a cancelled job and creates a fresh
        // one.
        if (isStart) {
            stop()
            start()
        }
        // postInvalidate lets this setter be called off the UI thread.
        postInvalidate()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // The count restarts on resume only if seconds remain and the view was not detached while
        // idle.
        if (mCountDownTime > 0 && !mSkipResume) {
            start()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (!mAutoStop) {
            return
        }
        stop()
    }

    /**
     * 设置自动关闭
     *
     * @param autoStop
     */
    fun setAutoStop(autoStop: Boolean) {
        mAutoStop = autoStop
    }

    /**
     * 设置文字颜色
     *
     * @param color 颜色值
     */
    fun setTextColor(color: Int) {
        // Only the paint changes; mTextColor keeps the attribute value.
        textPaint?.color = color
        postInvalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (ActivityUtils.getActivityByContext(context) as? FragmentActivity)?.lifecycle?.addObserver(this)
        mSkipResume = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (ActivityUtils.getActivityByContext(context) as? FragmentActivity)?.lifecycle?.removeObserver(this)
        // Re-adding the observer on attach replays onResume; only a count that ran here restarts.
        mSkipResume = mTaskJob?.isActive != true
        // The job is cancelled on every detach; mSkipResume, set just before, decides whether
        // re-attach resumes it.
        mTaskJob?.cancel()
    }

    companion object {
        /**
         * @param size         size
         * @param measureSpec  measureSpec
         */
        fun resolveSize(size: Int, measureSpec: Int): Int {
            var result = size
            val specMode = MeasureSpec.getMode(measureSpec)
            val specSize = MeasureSpec.getSize(measureSpec)
            when (specMode) {
                MeasureSpec.UNSPECIFIED -> result = size
                MeasureSpec.AT_MOST -> result = Math.min(size, specSize)
                MeasureSpec.EXACTLY -> result = specSize
            }
            return result
        }
    }
}
