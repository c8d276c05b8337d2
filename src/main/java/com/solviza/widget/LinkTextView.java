package com.solviza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view linked to a target view drawn after it (e.g. a farm's name and its "switch" label):
 * the target follows this view's pressed state, so both read as one control.
 */
public class LinkTextView extends AppCompatTextView {

    @Nullable
    private View mTarget;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTarget(@Nullable View target) {
        mTarget = target;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (mTarget != null) {
            mTarget.setPressed(pressed);
        }
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        if (mTarget != null) {
            mTarget.setPressed(pressed);
        }
    }
}
