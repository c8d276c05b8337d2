/*
 * setText keeps the raw text in mFullText and calls render. The fold-line, colour, listener and
 * fold setters call it too, so any change redraws at once. render lays the text out at the inner
 * width. When the text runs past mFoldLines, render writes back either a cut copy ending in the
 * ellipsis and "展开", or the whole text with " 收起". mSettingText lets that write pass through
 * setText. isFold holds the state. A tap on the link goes to the listener, or toggles the state
 * itself when there is no listener.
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
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A course summary that is folded to a few lines (two unless setFoldLine says otherwise) with a "展开"
 * link after it, or shown whole with a
 * "收起" link. A tap on the link goes to the listener given to
 * {@link #setClickableSpan(View.OnClickListener)}, which folds or unfolds it with
 * {@link #setClickableSpan(boolean)}.
 */
public class RelevanceTestTextViewCompat extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    /**
     * Kept at 1 or more by setFoldLine, since render reads the line at index mFoldLines - 1.
     */
    private int mFoldLines = 2;
    private int mEllipsisColor = 0;
    private int mLinkColor = 0xFF13C26B;

    /** Whether the summary is folded now. */
    public boolean isFold = true;
    /**
     * May hold null, which render treats as empty.
     */
    private CharSequence mFullText;
    @Nullable
    private View.OnClickListener mLinkListener;
    private boolean mSettingText;

    public RelevanceTestTextViewCompat(Context context) {
        this(context, null);
    }

    public RelevanceTestTextViewCompat(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RelevanceTestTextViewCompat(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (mSettingText) {
            super.setText(text, type);
            return;
        }
        // isFold is not reset, so new text keeps the previous fold state.
        mFullText = text;
        render();
    }

    /** Number of lines shown while folded. */
    public RelevanceTestTextViewCompat setFoldLine(int lines) {
        // Example: 0 or -3 become 1, which keeps getLineStart(mFoldLines - 1) at index 0 or above.
        mFoldLines = Math.max(1, lines);
        render();
        return this;
    }

    /** Colours of the "…" before the link (0 keeps the text colour) and of the link itself. */
    public RelevanceTestTextViewCompat setLinkColor(int ellipsisColor, int linkColor) {
        mEllipsisColor = ellipsisColor;
        mLinkColor = linkColor;
        render();
        return this;
    }

    /** The listener of taps on the fold/unfold link. */
    public void setClickableSpan(@Nullable View.OnClickListener listener) {
        mLinkListener = listener;
        render();
    }

    /** Folds (true) or unfolds (false) the summary. */
    public void setClickableSpan(boolean fold) {
        isFold = fold;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            render();
        }
    }

    private void render() {
        CharSequence content = mFullText == null ? "" : mFullText;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence shown = content;
        // Empty text, or a view with no width yet, shows the text as it is. onSizeChanged renders
        // again once there is a width.
        if (width > 0 && content.length() > 0) {
            Layout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
            if (layout.getLineCount() > mFoldLines) {
                if (isFold) {
                    TextPaint paint = getPaint();
                    String link = "展开";
                    int lineStart = layout.getLineStart(mFoldLines - 1);
                    int end = layout.getLineEnd(mFoldLines - 1);
                    // Only one trailing line break is dropped, and this happens before the width
                    // loop.
                    if (end > lineStart && content.charAt(end - 1) == '\n') {
                        end--;
                    }
                    // Example: width 300 with "…展开" measuring 40 cuts the last line's part to 260
                    // or less. It can shrink to nothing, leaving just the ellipsis and the link.
                    while (end > lineStart && paint.measureText(content, lineStart, end) + paint.measureText(ELLIPSIS + link) > width) {
                        end--;
                    }
                    SpannableStringBuilder folded = new SpannableStringBuilder(content.subSequence(0, end)).append(ELLIPSIS);
                    if (mEllipsisColor != 0) {
                        // The span covers only the ellipsis, from end to the new length.
                        folded.setSpan(new ForegroundColorSpan(mEllipsisColor), end, folded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    shown = withLink(folded, link);
                } else {
                    // The leading space is part of the link text, so it is coloured and tappable
                    // too.
                    shown = withLink(content, " 收起");
                }
            }
        }
        mSettingText = true;
        super.setText(shown, BufferType.SPANNABLE);
        mSettingText = false;
    }

    private CharSequence withLink(CharSequence content, String link) {
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        int start = sb.length();
        sb.append(link);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // With a listener set, the view leaves its fold state alone and the listener
                // decides.
                if (mLinkListener != null) {
                    mLinkListener.onClick(widget);
                } else {
                    setClickableSpan(!isFold);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour is read at draw time, so a later setLinkColor shows after the render
                // it triggers.
                ds.setColor(mLinkColor);
                ds.setUnderlineText(false);
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
}
