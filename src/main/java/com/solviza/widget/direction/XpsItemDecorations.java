/*
 * Passes spacing and painting on to a pluggable DecorationDirection. getItemOffsets hands each
 * child to the strategy's apply, and onDraw hands it the canvas, the divider height and four
 * paints in left, right, top, bottom order. The paints start transparent, so the gaps show through
 * until color or a side setter is called, and each setter returns this for chaining.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.Debug;

public class XpsItemDecorations extends RecyclerView.ItemDecoration {
    /**
     * Divider thickness in pixels, passed unchanged to every apply and draw call.
     */
    public int mDividerHeight;
    /**
     * These four paints reach the strategy as paints[0] to paints[3], in the order left, right,
     * top, bottom.
     */
    public Paint mPaintLeft;
    public Paint mPaintRight;
    public Paint mPaintTop;
    public Paint mPaintBottom;
    /**
     * The strategy chosen at construction; it is public and not final, so it can be replaced
     * later.
     */
    public DecorationDirection mDecorationDirection;

    /**
     * Uses LinLeftRightTopBottomDecoration as the strategy.
     */
    public XpsItemDecorations(int dividerHeight) {
        mPaintLeft = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLeft.setStyle(Paint.Style.FILL);

        mPaintRight = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintRight.setStyle(Paint.Style.FILL);

        mPaintTop = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTop.setStyle(Paint.Style.FILL);

        mPaintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBottom.setStyle(Paint.Style.FILL);

        mDecorationDirection = new LinLeftRightTopBottomDecoration();

        if(Debug.debug()){
            mPaintLeft.setColor(Color.RED);
            mPaintRight.setColor(Color.BLUE);
            mPaintTop.setColor(Color.GREEN);
            mPaintBottom.setColor(Color.GRAY);

            mPaintLeft.setColor(Color.RED);
            mPaintRight.setColor(Color.RED);
            mPaintTop.setColor(Color.RED);
            mPaintBottom.setColor(Color.RED);

        }

        // These run after the debug branch, so construction always ends with all four paints
        // transparent.
        mPaintLeft.setColor(Color.TRANSPARENT);
        mPaintRight.setColor(Color.TRANSPARENT);
        mPaintTop.setColor(Color.TRANSPARENT);
        mPaintBottom.setColor(Color.TRANSPARENT);

        mDividerHeight = dividerHeight;
    }

    /**
     * The strategy passed in replaces the default set below; a null one makes onDraw and
     * getItemOffsets throw NullPointerException.
     */
    public XpsItemDecorations(int dividerHeight, DecorationDirection decorationDirection) {
        mPaintLeft = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLeft.setStyle(Paint.Style.FILL);

        mPaintRight = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintRight.setStyle(Paint.Style.FILL);

        mPaintTop = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintTop.setStyle(Paint.Style.FILL);

        mPaintBottom = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBottom.setStyle(Paint.Style.FILL);

        mDecorationDirection = new LinLeftRightTopBottomDecoration();

        if (Debug.debug()) {
            mPaintLeft.setColor(Color.RED);
            mPaintRight.setColor(Color.BLUE);
            mPaintTop.setColor(Color.GREEN);
            mPaintBottom.setColor(Color.GRAY);

            mPaintLeft.setColor(Color.RED);
            mPaintRight.setColor(Color.RED);
            mPaintTop.setColor(Color.RED);
            mPaintBottom.setColor(Color.RED);
        }
        mPaintLeft.setColor(Color.TRANSPARENT);
        mPaintRight.setColor(Color.TRANSPARENT);
        mPaintTop.setColor(Color.TRANSPARENT);
        mPaintBottom.setColor(Color.TRANSPARENT);

        mDecorationDirection = decorationDirection;

        mDividerHeight = dividerHeight;
    }

    /**
     * Sets all four sides at once; a side setter called later overrides just its own side, e.g.
     * color(GRAY).topColor(RED) draws a red top band and gray elsewhere.
     */
    public XpsItemDecorations color(@ColorInt int color) {
        mPaintTop.setColor(color);
        mPaintBottom.setColor(color);
        mPaintRight.setColor(color);
        mPaintLeft.setColor(color);
        return this;
    }

    public XpsItemDecorations leftColor(@ColorInt int color) {
        mPaintLeft.setColor(color);
        return this;
    }

    public XpsItemDecorations rightColor(@ColorInt int color) {
        mPaintRight.setColor(color);
        return this;
    }

    public XpsItemDecorations topColor(@ColorInt int color) {
        mPaintTop.setColor(color);
        return this;
    }

    public XpsItemDecorations bottomColor(@ColorInt int color) {
        mPaintBottom.setColor(color);
        return this;
    }


    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adds nothing over the children; every band is drawn in onDraw, beneath them.
        super.onDrawOver(c, parent, state);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Called before the children are drawn, so a child covers any band that overlaps it.
        mDecorationDirection.draw(c, parent, mDividerHeight, mPaintLeft, mPaintRight, mPaintTop, mPaintBottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect first, so the strategy starts from an empty Rect; the grid
        // strategies also reset the parent's side padding from here.
        super.getItemOffsets(outRect, view, parent, state);
        mDecorationDirection.apply(outRect, view, parent, mDividerHeight);
    }
}
