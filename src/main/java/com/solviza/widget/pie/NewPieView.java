/*
 * Draws a pie chart from a list of NewPieEntry values, with optional tap-to-select and a bound
 * shadow view. setData stores the list, and initData turns each value into a percentage, a sweep
 * angle and an empty Path. onDraw then shapes each wedge around the view centre and places its
 * label inside the wedge or, when it does not fit, outside with a leader line drawn by calCoor.
 * onTouchEvent hit-tests the same Paths to toggle mTouchIndex, and onDraw draws that selected
 * wedge at full radius.
 */
package com.solviza.widget.pie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.mikephil.charting.utils.Utils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.bean.AppRemoteImageBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NewPieView extends View {

  /**
   * Leader-line geometry for calCoor: a diagonal segment mOffsetX across and mOffsetY up or down
   * from the wedge edge, then a horizontal segment of mOffset, with mOffsetText between the line
   * end and the text.
   */
  public  float mOffsetX = 10;
  public  float mOffsetY = 5;
  public  float mOffset  = 10;    // 横线开始坐标偏移量
  public  float mOffsetText  = 1;    // 文字与横线的间距;
  public Paint mPaint;

  public int w;
  public int height;
  // 文字最小显示的间隔
  public int   minTextValueShow
                     =
    10;
  /**
   * Inset applied to mRectF when touch is enabled; initPaint replaces the 10 with 2dp. The
   * selected wedge is drawn in mMaxRectF, which skips this inset, so it stands out by that amount.
   */
  public int   mShift = 10;   // 偏移像素值
  public int   mToShift = SizeUtils.dp2px(12);   // 偏移像素值
  public boolean mToShiftEnabled = true;//另一种选中效果
  public RectF mRectF;
  public RectF mMaxRectF;    // 最大值矩形
  public ArrayList<NewPieEntry>  mViewDatas; // 扇形数据
  public Paint mDebugPaint;  // 调试Paint
  public int   mTextColor
    = ColorUtils.getColor(R.color.c_1D2C51);   // 饼图文字颜色
  /**
   * Second pie that receives the same data from setData and the same selection on ACTION_UP.
   */
  public NewPieView mShadow; // 阴影视图
  public boolean isTouchEnabled = false;  // 触摸是否启用
  public int     mTouchIndex = -1; // 选择标记
  public int     mMargin    = 6;
  public Paint     mTxtPaint;
  /**
   * When true, each unselected wedge is inset by its order times remain, so lower-ranked slices
   * draw with a smaller radius.
   */
  public boolean          isOrder    = false;

  /**
   * Computes each entry's share and sweep. For example, values 30, 50 and 20 sum to 100, giving
   * percentages 0.3, 0.5 and 0.2 and angles of 108, 180 and 72 degrees. It also rebuilds mPaths
   * with one Path per entry, so their indexes match mViewDatas; a null or empty list leaves both
   * untouched.
   */
  private void initData() {
    if (mViewDatas == null || mViewDatas.size() == 0)
      return;
    mPaths.clear();

    float sumValue  = 0;
    for (int i   = 0; i < mViewDatas.size(); i++) {
      sumValue += mViewDatas.get(i).value;
    }

    for (NewPieEntry itemData : mViewDatas) {
      itemData.percentage = (itemData.value / sumValue);
      itemData.angle = 360 * itemData.percentage;
      mPaths.add(new Path());
    }
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    this.w = w;
    height = h;
  }

  @Override protected void onDraw(Canvas canvas) {
    try {
      //将0点置为画布中心
      canvas.translate(w / 2, height / 2);

      // Integer division: a 301 by 200 view gives a radius of 100. Both rectangles start as the
      // full circle around the translated origin.
      float radius = Math.min(w, height) / 2;
      mRectF.set(-radius, -radius, radius, radius);
      mMaxRectF.set(-radius, -radius, radius, radius);

      int size   = mViewDatas.size()/*得到扇形的个数*/;
      // With touch on, a 600px-wide view with 3 slices gives 600 / 3 / 3 = 200; with touch off the
      // value is replaced by mMargin in dp. An empty list throws here and a null list throws on
      // size(), and the final catch swallows both, so nothing is drawn.
      int remain = w / size / 3;
      if (Debug.debug()) {
        Log.e("饼图", "remain处理前:" + remain);
      }

      if (mToShiftEnabled) {
        mRectF.inset(mToShift, mToShift);
      }
      if (isTouchEnabled) {
        mRectF.inset(mShift, mShift);   // 缩小内容量
      } else {
        remain = SizeUtils.dp2px(mMargin);
      }
      if (Debug.debug()) {
        Log.e("饼图", "remain处理后:" + remain);
      }

      float currAngle = 0;

      // Half the width of mRectF after the insets, so labels follow the shrunken pie rather than
      // the full view.
      float radiuu = mRectF.width() / 2;
      // 画扇形
      for (int i         = 0; i < mViewDatas.size(); i++) {
        NewPieEntry itemData = mViewDatas.get(i);
        mPaint.setColor(itemData.color);

        Path path = mPaths.get(i);
        RectF rectF = new RectF();
        int   shift = 0;
        if (isTouchEnabled && mTouchIndex == i) {
          rectF.set(mMaxRectF);
        } else {
          rectF.set(mRectF);
          if (isOrder) {
            shift = itemData.order * remain;
            rectF.inset(shift, shift);
          }
        }

        // Each wedge is an arc starting at currAngle (0 degrees points right and angles grow
        // clockwise on screen) plus a line back to the centre; onTouchEvent later hit-tests this
        // same Path.
        path.reset();
        path.addArc(rectF, currAngle, itemData.angle);
        path.lineTo(0, 0);
        path.close();

        canvas.drawPath(path, mPaint);

        // 文字在扇形中心位置
          float angleCenter = currAngle + itemData.angle / 2;
          float length      = (radiuu-shift) / 2;

          mPaint.setColor(mTextColor);
          float textX =(float)(length*Math.cos(angleCenter*Math.PI/180));
          float textY = (float)(length*Math.sin(angleCenter*Math.PI/180));

          int tWidth =  Utils.calcTextWidth(mPaint,itemData.name);
          int tHeight =  Utils.calcTextHeight(mPaint,itemData.name);
          Rect rect = new Rect((int)(textX - tWidth/2),(int)(textY - tHeight/2),
                  (int)(textX + tWidth/2),(int)(textY + tHeight/2));
          Region tempRegion = thePathToRegion(path);
          // 文字矩形向内缩小后再判断是否完全落在扇形内
          rect.inset(mTextRectInsetOffest,mTextRectInsetOffest);

          // The text box, shrunk by mTextRectInsetOffest on each side, must have all four corners
          // inside the wedge region; otherwise calCoor draws the label outside with a leader line.
          if (!(tempRegion.contains(rect.left, rect.top) && tempRegion.contains(rect.left, rect.bottom) &&
                tempRegion.contains(rect.right, rect.top) && tempRegion.contains(rect.right, rect.bottom))){
            calCoor(canvas,radiuu,0.0f, itemData.angle, currAngle, itemData.color,itemData.name);
          }else {
            // Adds half the height because drawText positions text by its baseline.
            canvas.drawText(itemData.name, textX - tWidth/2, textY + tHeight/2, mPaint);

          }

        currAngle += itemData.angle;
      }
    } catch (Exception e) {
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    if (isTouchEnabled) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // Shifts the touch point into the centre-based coordinates that onDraw built the Paths
          // in.
          float xDown = event.getX() - w / 2;
          float yDown = event.getY() - height / 2;
          int   k     = 0;
          for (Path path : mPaths) {
            Region sCanvasClipRegion2 = thePathToRegion(path);
            // 如果该区域包含了MotionEvent中的点击区域
            if (sCanvasClipRegion2.contains((int) xDown, (int) yDown)) {
              // Tapping the selected wedge again clears the selection, and tapping another wedge
              // selects it. The loop does not stop at a hit, so if a point lies in two regions the
              // later index wins.
              if (mTouchIndex == k) {
                mTouchIndex = -1;
              } else {
                mTouchIndex = k;
              }
            }
            k++;
          }
          return true;
        // Returning true on ACTION_DOWN makes this ACTION_UP arrive; the selection is redrawn, and
        // copied to the shadow, only on release.
        case MotionEvent.ACTION_UP: {
          if (mShadow != null) {
            mShadow.mTouchIndex = mTouchIndex;
            mShadow.invalidate();
          }
          invalidate();
        }
      }
    }
    return super.onTouchEvent(event);
  }

  public void setTouchEnabled(boolean touchEnabled) {
    isTouchEnabled = touchEnabled;
  }

  /**
   * 将dp转为像素
   * @param value
   * @return
   */
  public static int dp2px(float value) {
    return SizeUtils.dp2px(value);
  }

  /**
   * 绑定阴影视图
   * @param shadow
   * @return
   */
  public NewPieView bind(NewPieView shadow) {
    mShadow = shadow;
    return this;
  }

  public NewPieView setMargin(int margin) {
    mMargin = margin;
    return this;
  }

  public NewPieView setTextColor(int color) {
    mTextColor = color;
    return this;
  }

  public NewPieView setToShift(boolean shift) {
    mToShiftEnabled = shift;
    return this;
  }

  public NewPieView(Context context) {
    super(context);
    initPaint();
  }

  public NewPieView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
  }

  public NewPieView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  /**
   * Ranks entries by value, largest first, and stores each rank in order for isOrder drawing. The
   * ranking sits inside the Debug.debug() check, so order is assigned only when that returns true.
   */
  public void runOrder(ArrayList<NewPieEntry> arrayList) {// 按value降序排序，result为排序后的数据
    if (Debug.debug()) {
List<NewPieEntry> result = Stream.ofNullable(arrayList) .sorted(new Comparator<NewPieEntry>() {
                @Override public int compare(NewPieEntry o1, NewPieEntry o2) {
                  // The difference is truncated to int, so values less than 1 apart, such as 30.6
                  // and 30.2, compare as equal.
                  return (int) (o2.value - o1.value);
                }
              }).toList();
              Stream.ofNullable(arrayList).forEach((v) -> { Log.e("饼图", "排序前:" + v.name + "|" + v.order); });
              for (int     index = 0; index < arrayList.size(); index++) {
                NewPieEntry info = arrayList.get(index);
                for (int    indexR = 0; indexR < result.size(); indexR++) {
                  NewPieEntry infoR = result.get(indexR);
                  // Matches by reference rather than equals, so entries with identical fields
                  // still get distinct ranks.
                  if (infoR == info) {
                    info.order = indexR;
                    break;
                  }
                }
              }
              Stream.ofNullable(arrayList).forEach((v) -> { Log.e("饼图", "排序后:" + v.name + "|" + v.order); });
            }
  }





  /**
   * Keeps the caller's list, and initData writes percentage and angle into those entries; the
   * shadow then repeats this on the same list.
   */
  public void setData(ArrayList<NewPieEntry> datas) {
    this.mViewDatas = datas;
    initData();
    invalidate();
    if (mShadow != null) {
      mShadow.setData(datas);
    }
  }



  /*生成饼图数据*/
  public void setupPieData(List<AppRemoteImageBean.NdviDistributionListBean> datavalues) {
    if (ObjectUtils.isEmpty(datavalues)) {
      return;
    }

    ArrayList<NewPieEntry> pdata = new ArrayList<>();
    for (AppRemoteImageBean.NdviDistributionListBean item :
      datavalues) {
      // The rounded proportion becomes both value and label, so 25 becomes "25%"; levels other
      // than 1, 2 and 3 keep NewPieEntry's default colour.
      long value = item.getProportionToLong();
      NewPieEntry entry = new NewPieEntry(value, value + "%");
      if (Debug.debug()) {
        Log.e("地块评价", "进度四舍五入:" + item.getProportionToLong() + "|" + item.getLevel());
      }

      switch (item.getLevel()) {
        case "1":
          entry.color = ColorUtils.getColor(R.color.color_FF795F);
          break;
        case "2":
          entry.color = ColorUtils.getColor(R.color.color_FDFF64);
          break;
        case "3":
          entry.color = ColorUtils.getColor(R.color.color_8DFF8A);
          break;
      }

      // Zero-valued items are dropped, so they produce no wedge and no label.
      if (value == 0) {
        if (Debug.debug()) {
          Log.e("地块评价", "数据为0,跳过");
        }
      } else {
        pdata.add(entry);
      }

    }

    setData(pdata);

  }
  /**
   * Region.setPath needs a clip region, here the path's bounds truncated to int; the result is the
   * path area inside those bounds.
   */
  public Region thePathToRegion(Path localPath) {
    // 记得设置Region的边界值
    Region localRegion = new Region();
    RectF localRectF   = new RectF();
    localPath.computeBounds(localRectF, true);
    localRegion.setPath(localPath,
      new Region((int) localRectF.left, (int) localRectF.top, (int) localRectF.right, (int) localRectF.bottom));
    return localRegion;
  }

  public final List<Path> mPaths   = new ArrayList<>();
  /**
   * Draws a two-segment leader line from the wedge edge at its centre angle, then the label beyond
   * it in the wedge's colour. angle offsets the start coordinates, and onDraw passes 0.
   */
  public void calCoor(Canvas canvas,float radiu,float angle, float sweep,float startAngle, int color, String name) {// 在扇形外侧画指示线和文字，angle为线起点的坐标偏移

    if (mTxtPaint == null) return;
    float x ,y, x1, y1, x2, y2 ,fontY ,fontX ;
    // Centre angle in degrees; for example, start 90 and sweep 60 give 120, which lies lower-left
    // of the centre on screen (x < 0, y > 0).
    float ang = (sweep / 2) + startAngle;
    double angle4 = (ang * 2 * Math.PI) / 360;    // 取出中心点角度
    x = (float) (radiu * Math.cos(angle4));
    y = (float) (radiu * Math.sin(angle4));
    // Wedges filled with color_FDFF64 get their line and label in color_FDB43D instead.
    if (color == ColorUtils.getColor(R.color.color_FDFF64)){
      color = ColorUtils.getColor(R.color.color_FDB43D);
    }
    mTxtPaint.setColor(color);
    float fontWidth = mTxtPaint.measureText(name, 0, name.length());
    float fontHeight = Utils.calcTextHeight(mTxtPaint,name);

    // Each quadrant branch moves outward diagonally, then horizontally. On the left half the text
    // x also subtracts fontWidth, so the text ends next to the line.
    if(x>0.0f&&y<0.0f){
      x = angle + Math.abs(x);
      y = angle - Math.abs(y);
      x1 = x + mOffsetX;
      y1 = y - mOffsetY;
      x2 = x1 + mOffset;
      y2 = y1;
      fontX = x2+mOffsetText;
      fontY = y2;
    }else if (x<0.0f&&y<0.0f){
      x = angle - Math.abs(x);
      y = angle - Math.abs(y);
      x1 = x - mOffsetX;
      y1 = y - mOffsetY;
      x2 = x1 - mOffset;
      y2 = y1;
      fontX = x2-mOffsetText-fontWidth;
      fontY = y2;
    }else if(x<0.0f&&y>0.0f){
      x = angle - Math.abs(x);
      y = angle + Math.abs(y);
      x1 = x - mOffsetX;
      y1 = y + mOffsetY;
      x2 = x1 - mOffset;
      y2 = y1;
      fontX = x2-mOffsetText-fontWidth;
      fontY = y2;
    } else if(x>0.0f&&y>0.0f){
      x = angle + Math.abs(x);
      y = angle + Math.abs(y);
      x1 = x + mOffsetX;
      y1 = y + mOffsetY;
      x2 = x1 + mOffset;
      y2 = y1;
      fontX = x2+mOffsetText;
      fontY = y2;
    }else{
      // Reached when x or y is exactly 0; every point collapses to the centre, so the label is
      // drawn at the origin.
      x = 0.0f;
      y = 0.0f;
      x1 = 0.0f;
      y1 = 0.0f;
      x2 = 0.0f;
      y2 = 0.0f;
      fontX = 0.0f;
      fontY = 0.0f;
    }
    //画线
    canvas.drawLine(x, y, x1, y1, mTxtPaint);
    canvas.drawLine(x1, y1, x2, y2, mTxtPaint);

    // 加上文字高度的一半，使文字与横线在Y轴上对齐
    canvas.drawText(name, fontX, fontHeight/2 + fontY, mTxtPaint);
  }
  /**
   * Pixels trimmed from each side of a label box before onDraw's fit test, so a label that touches
   * the wedge edge can still count as inside.
   */
  public int mTextRectInsetOffest = SizeUtils.dp2px(1);// 外接矩形向里缩小多少像素

  /**
   * Called by every constructor. Sets mShift to 2dp and creates the wedge and label paint (12dp
   * text), the debug outline paint, and the leader-line paint (10dp text, 1dp stroke).
   */
  public void initPaint() {
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setColor(Color.WHITE);
    mPaint.setStyle(Paint.Style.FILL);
    mPaint.setTextSize(dp2px(12));

    mRectF = new RectF();
    mMaxRectF = new RectF();
    mShift = dp2px(2);

    mDebugPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mDebugPaint.setStyle(Paint.Style.STROKE);
    mDebugPaint.setColor(Color.GREEN);
    mDebugPaint.setStrokeWidth(dp2px(1));

    mTxtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mTxtPaint.setStyle(Paint.Style.FILL);
    mTxtPaint.setStrokeWidth(SizeUtils.dp2px(1));
    mTxtPaint.setStrokeCap(Paint.Cap.ROUND);
    mTxtPaint.setTextSize(dp2px(10));

  }
  //调试用
  public void debug(Canvas canvas, float maxRadius, int remain) {

    // Outlines mRectF, mMaxRectF, each wedge's rectangle and each label box, and marks each label
    // anchor, repeating onDraw's geometry with the maxRadius and remain supplied by the caller.
    if (Debug.debug()) {


      canvas.drawRect(mRectF, mDebugPaint);
      canvas.drawRect(mMaxRectF, mDebugPaint);

      float currentXO = 0;
      // 画扇形
      for (int  i     = 0; i < mViewDatas.size(); i++) {
        NewPieEntry item = mViewDatas.get(i);
        mPaint.setColor(item.color);

        RectF rectF = new RectF();
        int shift = 0;
        if (isTouchEnabled && mTouchIndex == i) {
          rectF.set(mMaxRectF);
        } else {
          rectF.set(mRectF);
          if (isOrder) {
            shift = item.order * remain;
            rectF.inset(shift, shift);
          }
        }
        canvas.drawRect(rectF, mDebugPaint);
        //画出角度中心点位置
        float  angle          = currentXO + item.angle / 2;
        float r             = (maxRadius - shift) / 2;
        float polerX        = (float) ((r)*Math.cos(angle * Math.PI / 180));
        float polerY        = (float) ((r)*Math.sin(angle * Math.PI / 180));
        canvas.drawPoint(polerX,polerY,mDebugPaint);  //画出点所在的位置

        int tWidth =  Utils.calcTextWidth(mPaint,item.name);
        int tHeight =  Utils.calcTextHeight(mPaint,item.name);
        Rect rect = new Rect((int)(polerX - tWidth/2),(int)(polerY - tHeight/2),
                (int)(polerX + tWidth/2),(int)(polerY + tHeight/2));
        canvas.drawRect(rect, mDebugPaint);

        currentXO += item.angle;
      }
    }
  }

}
