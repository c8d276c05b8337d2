/*
 * An AppCompatImageView that passes the width measure spec as both dimensions, so its height is
 * measured under the width's constraint.
 */
package com.solviza.argcx.eyerecognition.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareImageView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // For example, an exact 300 px width spec also becomes the height spec, giving a 300x300 view.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
