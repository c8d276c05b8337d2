/*
 * Adds nothing to AppCompatTextView: the three constructors only forward to the matching super
 * constructors, and onMeasure is not overridden, so it measures like a plain text view.
 */
package com.solviza.argcx.eyerecognition.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SquareWidget extends AppCompatTextView {
  public SquareWidget(Context context) {
    super(context);
  }

  public SquareWidget(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareWidget(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
