/*
 * Line chart whose left-axis grid lines run from x = 0 instead of from the content area's left
 * edge. The renderer is swapped in init() after super.init(), because it needs the viewport
 * handler, axis and transformer that super.init() has already built.
 */
package com.solviza.argc.weather.view.weather;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public class PrecipLineChart extends LineChart {

  public PrecipLineChart(Context context) {
    super(context);
  }

  @Override
  protected void init() {
    super.init();

    // left axis grid lines start at the view's left edge instead of the content's left edge
    mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer){
      @Override
      public RectF getGridClippingRect() {
        mGridClippingRect.set(mViewPortHandler.getContentRect());
        // Only the left side moves to 0. The negative inset below grows the rect by one grid line
        // width at top and bottom, so lines lying on those edges are not clipped.
        mGridClippingRect.left = 0;
        mGridClippingRect.inset(0, -mAxis.getGridLineWidth());
        return mGridClippingRect;
      }
      @Override
      protected Path linePath(Path p, int i, float[] positions) {
        // positions holds x,y pairs, so i + 1 is this line's y, and x spans the clipping rect.
        p.moveTo(mGridClippingRect.left, positions[i + 1]);
        p.lineTo(mGridClippingRect.right, positions[i + 1]);
        return p;
      }
    };
  }

  public PrecipLineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PrecipLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
