/*
 * A long-click listener set in the constructor copies the current text as plain text and shows a
 * short toast; its return value tells the view whether the long press was handled.
 */
package com.solviza.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;

/** A text view whose text is copied to the clipboard on a long press. */
public class TouchCopyTextView extends AppCompatTextView {

    public TouchCopyTextView(Context context) {
        this(context, null);
    }

    public TouchCopyTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle gives the view the theme's default text view style, as a plain
        // TextView gets.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TouchCopyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(v -> copy());
    }

    private boolean copy() {
        CharSequence text = getText();
        // Null or empty text, and a missing clipboard service, return false, so the long press is
        // not consumed and no toast appears.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showShort("已复制");
        return true;
    }
}
