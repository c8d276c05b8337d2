/*
 * A TextView that keeps one text per subject code in three slots: "23" in slot 2, "30" in slot 1,
 * and any other code in slot 0. It shows the slot for a chosen code, and empty text is stored but
 * never replaces what is on screen.
 */
package com.solviza.argc.map.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;

@SuppressLint("AppCompatCustomView")
public class YearDisplay extends TextView {

    /**
     * Every slot starts null; selecting a null or empty slot keeps the current text.
     */
    public final String[] mContent = new String[3];


    public YearDisplay(Context context) {
        super(context);
    }

    public YearDisplay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YearDisplay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YearDisplay setupBySubCode(String subCode, String textContent) {
        // Stores the text even when it is null or empty, which clears that slot for later
        // setTextBySubCode calls.
        if ("23".equals(subCode)) {
            mContent[2] = textContent;
        } else if ("30".equals(subCode)) {
            mContent[1] = textContent;
        } else {
            mContent[0] = textContent;
        }
        if (ObjectUtils.isNotEmpty(textContent)) {
            this.setText(textContent);
        }
        return this;
    }

    /**
     * For example, setupBySubCode("30", "A") shows A, and setupBySubCode("23", "") empties slot 2
     * while A stays. setTextBySubCode("23") then keeps A, and so does setTextBySubCode("x") while
     * slot 0 is null.
     */
    public YearDisplay setTextBySubCode(String subCode) {
        String textContent;
        if ("23".equals(subCode)) {
            textContent = mContent[2];
        } else if ("30".equals(subCode)) {
            textContent = mContent[1];
        } else {
            textContent = mContent[0];
        }
        if (ObjectUtils.isNotEmpty(textContent)) {
            this.setText(textContent);
        }
        return this;
    }
}
