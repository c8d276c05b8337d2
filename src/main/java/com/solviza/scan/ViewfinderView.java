/*
 * Draws a scanning overlay: a translucent mask around a frame centred on the display, a hint line
 * below the frame and a laser line across its middle whose alpha pulses. The frame is recomputed
 * on each draw from the display size, not the view's own size, through getFramingRect and
 * findDesiredDimensionInRange. Each onDraw advances the pulse and schedules a redraw of just the
 * frame area after ANIMATION_DELAY, so the animation keeps itself going once drawn.
 */
package com.solviza.scan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;

/**
 * 扫描框
 */
public final class ViewfinderView extends View
{
    /**
     * 刷新界面的时间  这里设置80
     */
    private static final long ANIMATION_DELAY = 80;

    /**
     * Laser alpha for successive redraws, rising to opaque and falling back; at one step per 80 ms
     * redraw a full pulse takes 640 ms.
     */
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};

    /**
     * 最大帧宽度
     */
    private static final int MAX_FRAME_WIDTH = 1200;
    /**
     * 最大帧高度
     */
    private static final int MAX_FRAME_HEIGHT = 675;
    /**
     * 最小帧高度
     */
    private static final int MIN_FRAME_HEIGHT = 240;
    private static final int MIN_FRAME_WIDTH  = 240;
    private static final int POINT_SIZE       = 6;
    /**
     * 画笔对象
     */
    private final        Paint paint;
    /**
     * 扫描线透明度在 SCANNER_ALPHA 中的下标
     */
    private              int   scannerAlpha;
    /**
     * 遮罩的颜色
     */
    private final        int   maskColor;


    private final int laserColor;
    /**
     * 提示用户扫描二维码的文字
     */
    private String DRAW_TEXT = "将二维码放入框内，即可自动扫描";

    public ViewfinderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        scannerAlpha = 0;

    }


    /**
     * 计算扫描框的大小
     *
     * @param resolution   分辨率
     * @param hardMin      最小宽、高
     * @param hardMax      最大宽、高
     */
    private int findDesiredDimensionInRange(int resolution, int hardMin, int hardMax)
    {
        // Takes 5/8 of the side with integer division, then clamps it to hardMin..hardMax. For
        // example 1080 gives 675, 2340 gives 1462 which is capped to 675, and 320 gives 200 which
        // is raised to 240.
        int dim = 5 * resolution / 8; // Target 5/8 of each dimension

        if (dim < hardMin) {
            return hardMin;
        }

        return Math.min(dim, hardMax);
    }

    /**
     * 获取扫描框的矩形
     */
    private Rect getFramingRect()
    {
        Point screenResolution = getScreenResolution();

        int width = findDesiredDimensionInRange(screenResolution.x, MIN_FRAME_WIDTH,
                MAX_FRAME_WIDTH);
        int height = findDesiredDimensionInRange(screenResolution.y, MIN_FRAME_HEIGHT,
                MAX_FRAME_HEIGHT);

        // Centres the frame; on a 1080 x 2340 display the 675 x 675 frame spans left 202 to 877
        // and top 832 to 1507.
        int leftOffset = (screenResolution.x - width) / 2;
        int topOffset = (screenResolution.y - height) / 2;

        return new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
    }

    /**
     * 获取屏幕宽高
     */
    private Point getScreenResolution()
    {

        WindowManager mWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display       mDisplay       = mWindowManager.getDefaultDisplay();
        Point         screenSize     = new Point();
        mDisplay.getSize(screenSize);
        return screenSize;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas)
    {
        Rect  frame         = getFramingRect();
        int   width         = getWidth();
        int   height        = getHeight();
        Paint textPaint     = new Paint();
        // 扫描框以外的地方外灰色的透明的背景
        paint.setColor(maskColor);
        // Four bands cover everything outside the frame: full width above and below it, and strips
        // to its left and right. The +1 keeps the frame's right column and bottom row unmasked,
        // since drawRect excludes its own right and bottom edges.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // 在扫描框底部绘制提示文字
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textSize = SizeUtils.sp2px(14);
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        /*
         * we need calculate the offset of y,caz descent is a positive,so we must decrease a offset
         *
         * 获取字体中心线为baseline的偏移
         */
        float offsetBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // offsetBaseline shifts the baseline so the text is vertically centred on its y. centerY
        // plus half the height is the frame's bottom, so the hint is centred 20 dp below the
        // frame.
        float textY          = frame.centerY() + offsetBaseline + frame.height() / 2 + SizeUtils.dp2px(20);
        textPaint.setColor(getResources().getColor(android.R.color.white));
        canvas.drawText(DRAW_TEXT, frame.centerX(), textY, textPaint);


        paint.setColor(laserColor);
        paint.setAlpha(SCANNER_ALPHA[scannerAlpha]);
        // Advances the pulse index, wrapping to the first value after the last of the eight.
        scannerAlpha = (scannerAlpha + 1) % SCANNER_ALPHA.length;
        int middle = frame.height() / 2 + frame.top;
        // The laser is a 3 px band at the frame's vertical middle, running from middle - 1 to
        // middle + 2.
        canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);

        // Request another update at the animation interval, but only repaint the laser line,
        // not the entire viewfinder mask.
        // 只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(ANIMATION_DELAY,
                frame.left - POINT_SIZE,
                frame.top - POINT_SIZE,
                frame.right + POINT_SIZE,
                frame.bottom + POINT_SIZE);


    }
}
