package com.solviza.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.argcx.evvilor.sdk.widget.EvvilorEditTextWithDel;

/**
 * The shell's edit text with a clear icon at its right end while it holds text (the same widget
 * as {@link EvvilorEditTextWithDel}).
 */
public class EditTextWithDel extends EvvilorEditTextWithDel {

    public EditTextWithDel(Context context) {
        super(context);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
