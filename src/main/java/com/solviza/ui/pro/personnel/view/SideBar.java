/*
 * Draws 27 index labels in equal rows and maps each touch's y position to a row.
 * dispatchTouchEvent keeps mChoose, the highlighted row, and calls the listener and updates the
 * bound text view only when the row changes; lifting or cancelling clears the highlight and hides
 * that view. onDraw reads mChoose to colour and embolden the chosen row.
 */
package com.solviza.ui.pro.personnel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The letter index at the side of the people list: A to Z and "#", one under the other. Touching
 * or sliding over it reports the letter under the finger (once per letter), highlights it and
 * shows it large in the bound text view until the finger lifts.
 */
public class SideBar extends View {

    /**
     * The order sets both the drawing order and the index a touch maps to; changing the count
     * changes every row's height.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final int COLOR_NORMAL = 0xFF666666;
    private static final int COLOR_SELECTED = 0xFF13C26B;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter large (hidden while nothing is touched).
     */
    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the space between top and bottom padding is split into rows.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // A 540px inner height gives 27 rows of 20px each.
        float singleHeight = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Centres each letter in its row: with a 20px row, fm.top of -12 and fm.bottom of 3, the
        // baseline sits (20 - 3 + 12) / 2 = 14.5px below the row's top.
        float baselineOffset = (singleHeight - fm.bottom - fm.top) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            // Colour and typeface are set for every letter because one paint is shared by all
            // rows.
            boolean selected = i == mChoose;
            mPaint.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            mPaint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(LETTERS[i], x, getPaddingTop() + singleHeight * i + baselineOffset, mPaint);
        }
    }

    /**
     * Overriding dispatchTouchEvent and returning true for every event claims the whole gesture; a
     * view with no inner height falls back to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return super.dispatchTouchEvent(event);
        }
        // y 100 in a 540px height maps to 100 / 540 * 27 = 5, the "F" row. The cast truncates
        // toward zero, so a touch up to one row above the top still maps to 0 ("A"); rows below
        // the end give 27 or more and are ignored.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            // The listener isn't called on lift or cancel; only the highlight and the large letter
            // are cleared.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                mChoose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Every down or move event tints the background, even when the finger is outside
                // the letter rows.
                setBackgroundColor(0x1A000000);
                // Reporting only on a new row means sliding within one letter fires the listener
                // once.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    // Stored after the callbacks, so onDraw then highlights the new letter.
                    mChoose = index;
                    invalidate();
                }
                break;
        }
        return true;
    }
}
