/*
 * setText stores the full text, resets it to folded and calls render. render lays out the prefix
 * plus the text at the inner width, then writes back one of three things: the text as it is, a cut
 * copy ending in the ellipsis and unfold link, or the whole text with the fold link. Until the
 * view has a width nothing is folded, so onSizeChanged renders again once it has one. A click on
 * the link flips mFolded and renders anew.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Long text folded to three lines with a "展开" link at the end; the link unfolds it and "收起"
 * folds it again. Text that fits is shown as it is.
 */
public class FolderTextView extends AppCompatTextView {

    /**
     * Both the line count that triggers folding and, minus one, the index of the last visible line
     * (2, the third line).
     */
    protected static final int FOLD_LINES = 3;
    private static final String UNFOLD_TEXT = "展开";
    private static final String FOLD_TEXT = "收起";
    private static final String ELLIPSIS = "…";

    /**
     * Holds the source text without prefix, ellipsis or link. Every render rebuilds the display
     * from it, so folding and unfolding never lose characters.
     */
    private CharSequence mFullText;
    private boolean mFolded = true;
    /**
     * Raised only while render writes, so setText passes the built text straight to the superclass
     * instead of storing it as new content.
     */
    private boolean mSettingText;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FolderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /** Text put in front of the content (subclasses); drawn as part of it. */
    protected CharSequence prefix() {
        return "";
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mSettingText) {
            super.setText(text, type);
            return;
        }
        mFullText = text == null ? "" : text;
        mFolded = true;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Line breaks depend only on width. This also covers the first layout, when the width goes
        // from 0 to its real value.
        if (w != oldw) {
            render();
        }
    }

    private void render() {
        CharSequence content = new SpannableStringBuilder(prefix()).append(mFullText == null ? "" : mFullText);
        // At zero or negative width, before layout, the text is shown whole and without a link.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence shown = content;
        if (width > 0) {
            Layout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
            // Text of three lines or fewer gets no link; folding needs a fourth line.
            if (layout.getLineCount() > FOLD_LINES) {
                shown = mFolded ? folded(content, layout, width) : withLink(content, FOLD_TEXT);
            }
        }
        mSettingText = true;
        super.setText(shown, BufferType.SPANNABLE);
        mSettingText = false;
    }

    private CharSequence folded(CharSequence content, Layout layout, int width) {
        int end = layout.getLineEnd(FOLD_LINES - 1);
        TextPaint paint = getPaint();
        float room = paint.measureText(ELLIPSIS + UNFOLD_TEXT);
        int lineStart = layout.getLineStart(FOLD_LINES - 1);
        // Shortens the last line until the ellipsis and the link fit behind it.
        while (end > lineStart && paint.measureText(content, lineStart, end) + room > width) {
            // Example: with width 320 and room 40, characters are dropped one by one until the
            // line's part measures 280 or less. If nothing fits, the third line holds only the
            // ellipsis and the link.
            end--;
        }
        // Trailing line breaks are removed so the ellipsis stays on the third line instead of
        // starting a fourth.
        while (end > lineStart && (content.charAt(end - 1) == '\n')) {
            end--;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(content.subSequence(0, end)).append(ELLIPSIS);
        return withLink(sb, UNFOLD_TEXT);
    }

    private CharSequence withLink(CharSequence content, String link) {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        int start = sb.length();
        sb.append(link);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // render reads mFullText again, so the shown text with its span is discarded and
                // rebuilt.
                mFolded = !mFolded;
                render();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF13C26B);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
