/*
 * Lets the user draw freehand strokes over a picture loaded from a file and save the result as a
 * PNG. setImage must run first, because it decodes and rescales the picture and creates the paint
 * and the stroke list that touch handling and drawing use. Touch events record each stroke as a
 * smoothed Path and move a current point. onDraw then calls HandWriting, which draws a straight
 * segment to that point directly into the working bitmap. Undo and clear switch to a fresh bitmap
 * made from the original, and undo also replays the remaining recorded paths onto it.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GraffitiView extends AppCompatImageView {
    private Paint paint = null;
    private Bitmap originalBitmap = null;
    /**
     * Strokes are drawn into this bitmap until the first clear or undo. After that new2Bitmap,
     * rebuilt from originalBitmap, takes over, because isClear stays true.
     */
    private Bitmap new1Bitmap = null;
    private Bitmap new2Bitmap = null;
    private Context mContext;
    /**
     * Minimum movement in pixels along either axis before a move extends the recorded path.
     */
    private static final float TOUCH_TOLERANCE = 4;
    /**
     * Held per view; each setImage call starts a new empty list.
     */
    private List<DrawPath> savePath;
    // 当前触摸点的坐标
    private float clickX = 0;
    private float clickY = 0;
    // 横坐标
    private float startX = 0;
    // 纵坐标
    private float startY = 0;
    // 是否手动绘画中
    private boolean isMove = true;
    // 是否以清除
    private boolean isClear = false;
    // 默认画笔为红色
    private int color = Color.RED;
    // 默认画笔线条粗细
    private float strokeWidth = 4F;
    // 是否执行回退逻辑
    private boolean isUndo = false;
    private Path mPath;
    private DrawPath dp;

    /**
     * Last point accepted into the current path; quadTo uses it as the control point.
     */
    private float mX, mY;

    public GraffitiView(Context context, AttributeSet attrs) {

        super(context, attrs);

        mContext = context;


    }

    public void setImage(String path) {
        Bitmap image = BitmapFactory.decodeFile(path);
        // The decoded picture is copied to an ARGB_8888 mutable bitmap and then scaled to 80% of
        // its width and 75% of its height, so 1000x800 becomes 800x600.
        originalBitmap = image.copy(Bitmap.Config.ARGB_8888, true);
        originalBitmap = Bitmap.createScaledBitmap(originalBitmap, (int) (originalBitmap.getWidth() * 0.8),
                (int) (originalBitmap.getHeight() * 0.75), true);
        new1Bitmap = Bitmap.createBitmap(originalBitmap);
        // 设置画笔，非填充
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        savePath = new ArrayList<DrawPath>();
    }

    private void touch_start(float x, float y) {
        mPath = new Path();
        //每一次记录的路径对象是不一样的
        dp = new DrawPath();
        dp.path = mPath;
        // Each recorded path keeps the Paint that was current when it began.
        dp.paint = paint;
        mPath.moveTo(x, y);
        mX = x;
        mY = y;

    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(mY - y);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Each accepted move curves through the previous point to the midpoint between it and
            // the new point, which smooths the recorded stroke; smaller moves are skipped and
            // leave mX and mY unchanged.
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }


    private void touch_up() {
        // Finishes the path at the last accepted point and pushes the stroke; touch_start must
        // have run for this gesture.
        mPath.lineTo(mX, mY);
        savePath.add(dp);
        // 将一条完整的路径保存下来(相当于入栈操作)
        mPath = null;// 重新置空
    }

    /**
     * 绘图逻辑
     */
    public Bitmap HandWriting(Bitmap tempBitmap, boolean isClear) {
        Canvas canvas;
        if (isClear) {
            canvas = new Canvas(new2Bitmap);
        } else {
            canvas = new Canvas(tempBitmap);
        }
        // The segment runs from the end of the previous segment to the latest touch point. On
        // screen a stroke is therefore made of straight pieces, while undo replays the
        // quadTo-smoothed paths instead.
        if (isMove) {
            // 初次滑动时,起始点的位置重合于终点的位置,不然会有一条线段
            canvas.drawLine(startX, startY, clickX, clickY, paint);
        }
        if (isUndo) {
            // 在撤回数据大于0时才进行擦除操作
            if (savePath != null && savePath.size() > 0) {
                // 移除上一次记录的路径，重绘其余路径
                savePath.remove(savePath.size() - 1);
                for (DrawPath bean : savePath) {
                    canvas.drawPath(bean.path, bean.paint);
                }
            }
            isUndo = false;
        }
        Log.d("sssssss", "mmmmm isClear:" + isClear + ",isMove:" + isMove + ",isUndo:" + isUndo);

        // 执行完绘画逻辑后,起始坐标与终点坐标相同
        startX = clickX;
        startY = clickY;

        if (isClear) {
            return new2Bitmap;
        } else {
            return tempBitmap;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(HandWriting(new1Bitmap, isClear), 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        clickX = event.getX();
        clickY = event.getY();
        // 按下事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isUndo = false;
            // With isMove false, the next draw does not join the new stroke to the end of the
            // previous one; that draw only moves startX and startY to the touch point.
            isMove = false;
            touch_start(clickX, clickY);
            invalidate();
            return true;

        }
        // 点击后移动事件
        else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            isMove = true;
            touch_move(clickX, clickY);
            invalidate();
            return true;

        }
        // 抬起事件
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Lift-off only records the stroke; no redraw is requested here, and the event falls
            // through to the superclass.
            touch_up();
        }
        return super.onTouchEvent(event);
    }

    private class DrawPath {
        public Path path;
        public Paint paint;

    }


    public String saveTuya() {
        String tuyaPath;
        // The file name is the current time in milliseconds, placed under the app's external cache
        // directory; the path is returned whether or not the write succeeded.
        tuyaPath = mContext.getExternalCacheDir() + "/" + System.currentTimeMillis() + ".png";
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(new File(tuyaPath), false);
            // After any clear or undo the saved image is new2Bitmap, which matches what onDraw
            // shows.
            if (isClear) {
                new2Bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } else {
                new1Bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tuyaPath;

    }

    /**
     * 清除画布
     */
    public void clear() {
        isClear = true;
        // The recorded strokes are dropped, so a later undo has nothing to remove and leaves the
        // fresh bitmap unchanged.
        savePath.clear();
        new2Bitmap = Bitmap.createBitmap(originalBitmap);
        invalidate();
    }

    /**
     * 撤回上一次绘画
     */
    public void undo() {
        isClear = true;
        new2Bitmap = Bitmap.createBitmap(originalBitmap);
        invalidate();
        // Both flags are set before the redraw runs, so the single pass in HandWriting removes the
        // newest stroke and replays the rest onto the fresh bitmap; the invalidate calls only
        // schedule that pass.
        isMove = false;
        isUndo = true;
        invalidate();
    }

    /**
     * 设置画笔颜色
     */
    public void setColor(int color) {
        // Later strokes take the new colour; recorded strokes keep their own Paint.
        this.color = color;
        if (paint != null) {
            // A copy is needed because each DrawPath already holds the old instance and must keep
            // its colour.
            paint = new Paint(paint);
            paint.setColor(color);
        }
    }

    /**
     * 设置画笔粗细
     */
    public void setstyle(float strokeWidth) {
        // Same as setColor: later strokes take the new width.
        this.strokeWidth = strokeWidth;
        if (paint != null) {
            paint = new Paint(paint);
            paint.setStrokeWidth(strokeWidth);
        }
    }

}
