package com.solviza.widget.hn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A folding text led by a label: the text the layout gives the view (its hint, e.g. "解决方案：")
 * stays in front of the content.
 */
public class PrefixFolderTextView extends FolderTextView {

    private CharSequence mPrefix;

    public PrefixFolderTextView(Context context) {
        this(context, null);
    }

    public PrefixFolderTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPrefix = getHint() == null ? "" : getHint();
        setHint(null);
    }

    @Override
    protected CharSequence prefix() {
        return mPrefix == null ? "" : mPrefix;
    }
}
