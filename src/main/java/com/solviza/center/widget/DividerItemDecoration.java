/*
 * Draws a drawable as a divider between the items of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets sets aside space on one side of each item, sized by the
 * drawable's intrinsic height for vertical lists or its width for horizontal ones. onDraw then
 * paints the drawable into that space, using drawVertical or drawHorizontal depending on
 * mOrientation. Position TOP or LEFT puts the divider before an item, and any other value,
 * including the default null, puts it after. The padding setters shorten the divider along the
 * cross axis, and the setters return this so they can be chained after the constructor.
 */
package com.solviza.center.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public enum Position {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    private final Context mContext;
    private Drawable mDivider;
    private int mOrientation;
    /**
     * Null until setPosition is called. Every check compares it only with TOP or LEFT, so null
     * acts as a trailing divider.
     */
    private Position mDividerPosition;

    private int mPaddingTop = 0;
    private int mPaddingLeft = 0;
    private int mPaddingRight = 0;
    private int mPaddingBottom = 0;

    /**
     * Uses the module's default spacing drawable and a vertical list.
     */
    public DividerItemDecoration(Context context) {
        this.mContext = context;
        this.mDivider = ContextCompat.getDrawable(mContext, R.drawable.widget_shape_space_10);
        setOrientation(LinearLayoutManager.VERTICAL);
    }

    public DividerItemDecoration(Context context, int orientation) {
        this.mContext = context;
        this.mDivider = ContextCompat.getDrawable(mContext, R.drawable.widget_shape_space_10);
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, @DrawableRes int drawable) {
        this.mContext = context;
        // The drawable is fetched once, and its intrinsic size is used for both the offsets and
        // the drawn bounds.
        this.mDivider = ContextCompat.getDrawable(mContext, drawable);
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // The last item gets no divider space when the divider trails the item
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1
                && mDividerPosition != Position.TOP
                && mDividerPosition != Position.LEFT) {
            // The trailing divider of the last adapter item is dropped, so no gap is left after
            // the end of the list.
            rect.set(0, 0, 0, 0);
            return;
        }

        // In a vertical list only TOP counts as leading; LEFT and RIGHT both give a bottom offset.
        // In a horizontal list only LEFT counts as leading.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            if (mDividerPosition == Position.TOP) {
                // For example, a drawable with an intrinsic height of 20px reserves 20px above
                // every item.
                rect.set(0, mDivider.getIntrinsicHeight(), 0, 0);
            } else {
                rect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            }
        } else {
            if (mDividerPosition == Position.LEFT) {
                rect.set(mDivider.getIntrinsicWidth(), 0, 0, 0);
            } else {
                rect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The divider spans the parent's height minus both the parent's padding and the extra
        // padding set here.
        final int top = parent.getPaddingTop() + mPaddingTop;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - mPaddingBottom;

        // Leading dividers are drawn for every visible child. Trailing ones skip the last visible
        // child, in line with the zero offset given to the last item.
        final int childCount = mDividerPosition == Position.LEFT ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left, right;
            if (mDividerPosition == Position.LEFT) {
                // Drawn just left of the child's left margin, inside the gap that getItemOffsets
                // reserved.
                right = child.getLeft() - params.leftMargin;
                left = right - mDivider.getIntrinsicWidth();
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + mDivider.getIntrinsicWidth();
            }

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // For example, with a width of 1080, no parent padding and 32 set on each side, the
        // divider runs from x=32 to x=1048.
        final int left = parent.getPaddingLeft() + mPaddingLeft;
        final int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;

        final int childCount = mDividerPosition == Position.TOP ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);
            RecyclerView table = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top, bottom;
            if (mDividerPosition == Position.TOP) {
                // Leading divider: its bottom edge meets the child's top margin, and it reaches up
                // by the intrinsic height.
                bottom = child.getTop() - params.topMargin;
                top = bottom - mDivider.getIntrinsicHeight();
            } else {
                // Trailing divider: for a child bottom of 300, no margin and a height of 20, the
                // divider covers y=300 to y=320.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + mDivider.getIntrinsicHeight();
            }

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted. Since every constructor calls
        // this method, a wrong orientation fails while the decoration is being created.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    public DividerItemDecoration setPosition(Position position) {
        this.mDividerPosition = position;
        return this;
    }

    public DividerItemDecoration setPaddingLeft(int paddingLeft) {
        this.mPaddingLeft = paddingLeft;
        return this;
    }

    public DividerItemDecoration setPaddingTop(int paddingTop) {
        this.mPaddingTop = paddingTop;
        return this;
    }

    public DividerItemDecoration setPaddingRight(int paddingRight) {
        this.mPaddingRight = paddingRight;
        return this;
    }

    public DividerItemDecoration setPaddingBottom(int paddingBottom) {
        this.mPaddingBottom = paddingBottom;
        return this;
    }
}
