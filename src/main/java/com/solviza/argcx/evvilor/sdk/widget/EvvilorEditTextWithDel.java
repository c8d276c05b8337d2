/*
 * An EditText that shows a clear icon at its right end while it holds text, and empties itself
 * when a touch is released over that icon. A TextWatcher refreshes the icon after every edit, and
 * onTouchEvent tests the release point against the icon's area.
 */
package com.solviza.argcx.evvilor.sdk.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ResourceUtils;
import com.solviza.argcx.evvilor.sdk.R;

public class EvvilorEditTextWithDel extends AppCompatEditText {
    private static final String TAG = "EditTextWithDel";
    /**
     * Loaded once in init(); onTouchEvent skips the hit test if it is null.
     */
    private Drawable mImgInable;

    public EvvilorEditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EvvilorEditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvvilorEditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    private void init() {
        mImgInable = ResourceUtils.getDrawable(R.mipmap.argcxlib_evvilor_close_pushcha);
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        // Text set from XML is applied by the super constructor before the watcher exists, so the
        // icon is refreshed once here.
        setDrawable();
    }

    private void setDrawable() {
        // An empty field clears all four compound drawables, not only the right one.
        if (length() < 1)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else
            setCompoundDrawablesWithIntrinsicBounds(null, null, mImgInable,
                null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mImgInable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                Log.e(TAG, "eventX = " + eventX + "; eventY = " + eventY);
                Rect rect = new Rect();
                // The hit area is the view's bounds trimmed by the right padding, as wide as the
                // icon's intrinsic width and as tall as the view. It is compared with the touch in
                // the view's own coordinates, wherever its window sits on the screen.
                rect.set(0, 0, getWidth(), getHeight());
                rect.right -= getPaddingRight();
                // With width 600, right padding 20 and an icon 48 wide, the area spans x 532 to
                // 580, where Rect includes the left edge and excludes the right.
                rect.left = rect.right - mImgInable.getIntrinsicWidth();
                Log.e(TAG, "onTouchEvent: rect is " + rect);
                if (rect.contains(eventX, eventY))
                    setText("");
            }
        }
        // Runs after the clear as well, so normal focus and cursor handling still happens.
        return super.onTouchEvent(event);
    }
}
