/*
 * Draws the scanner overlay on every draw pass. The framing square comes from CameraManager when
 * one exists; otherwise it is a centred square. Around the square the view paints a mask. It then
 * paints an optional two-pixel border, corner bars, a laser line through the middle and a text
 * label below. setScanConfig copies only the config colours that differ from UNSET, so each other
 * colour keeps its default. Each onDraw schedules a redraw of just the square 80 ms later, which
 * makes the laser blink by stepping through SCANNER_ALPHA.
 */
package com.solviza.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.solviza.camera.CameraManager;
import com.solviza.config.ScanConfig;

/**
 * The scanner's overlay: a dim mask around the framing square, its corners, a blinking laser line
 * across it and a hint below, in the colours the ScanConfig sets (-10001 keeps the default).
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 80L;
    /**
     * One step per draw: eight steps at 80 ms each give a blink cycle of about 640 ms, fading up
     * to opaque and back.
     */
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192, 128, 64};
    /**
     * A config value equal to this is treated as not set.
     */
    private static final int UNSET = -10001;
    private static final String DEFAULT_LABEL = "将二维码放入框内，即可自动扫描";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mScannerAlpha;
    private int mMaskColor = 0x60000000;
    private int mCornerColor = 0xFF13C26B;
    private int mFrameColor = 0x80FFFFFF;
    private int mLaserColor = 0xFF13C26B;
    /**
     * Stays false until a config supplies a frame colour, so by default no border is drawn.
     */
    private boolean mShowFrame;
    private boolean mShowLabel = true;
    private String mLabel = DEFAULT_LABEL;
    @Nullable
    private ScanConfig mScanConfig;

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setScanConfig(ScanConfig config) {
        mScanConfig = config;
        // A null config is stored, but the colours and label keep their current values and no
        // redraw is requested.
        if (config == null) {
            return;
        }
        if (config.getMaskColor() != UNSET) {
            mMaskColor = config.getMaskColor();
        }
        if (config.getCornerColor() != UNSET) {
            mCornerColor = config.getCornerColor();
        }
        if (config.getFrameColor() != UNSET) {
            mFrameColor = config.getFrameColor();
            mShowFrame = true;
        }
        if (config.getLaserColor() != UNSET) {
            mLaserColor = config.getLaserColor();
        }
        if (config.getLabelTextColor() != UNSET) {
            mTextPaint.setColor(config.getLabelTextColor());
        }
        if (config.getLabelText() != null) {
            mLabel = config.getLabelText();
        }
        // The label shows when the config flag is set or the config brings its own text. A config
        // with neither hides the default label.
        mShowLabel = config.getShow_label_text() || config.getLabelText() != null;
        invalidate();
    }

    /** Redraws the overlay, e.g. when a new scan starts. */
    public void drawViewfinder() {
        invalidate();
    }

    private Rect frame() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            return manager.getFramingRect();
        }
        // Example: in a 1080×1920 view, side = 1080*5/8 = 675, left = (1080-675)/2 = 202 and top =
        // (1920-675)/2 = 622.
        int side = Math.min(getWidth(), getHeight()) * 5 / 8;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = frame();
        // Returning here also skips the delayed redraw at the end, so the blinking stops until
        // something else invalidates the view.
        if (frame.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        mPaint.setColor(mMaskColor);
        // The four mask bands sit above, left, right and below the frame. The +1 offsets treat
        // frame.right and frame.bottom as inside the frame, so the mask starts one pixel past
        // them.
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, mPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, mPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, mPaint);

        if (mShowFrame) {
            mPaint.setColor(mFrameColor);
            // Top, left, right and bottom edges, each two pixels thick.
            canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, mPaint);
            canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, mPaint);
            canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, mPaint);
            canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, mPaint);
        }

        // Corners: two bars of a fixed length at each corner.
        int length = Math.max(1, frame.width() / 12);
        // Example: a 600 px wide frame gives length = 50 and thick = 10. The max() calls keep the
        // bars visible for very small frames.
        int thick = Math.max(2, length / 5);
        mPaint.setColor(mCornerColor);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, mPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, mPaint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, mPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, mPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, mPaint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, mPaint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, mPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, mPaint);

        mPaint.setColor(mLaserColor);
        // setColor has just put the laser colour's own alpha on the shared paint; this overrides
        // it with the current blink step.
        mPaint.setAlpha(SCANNER_ALPHA[mScannerAlpha]);
        // The index advances once per draw and wraps to 0 after the last entry.
        mScannerAlpha = (mScannerAlpha + 1) % SCANNER_ALPHA.length;
        int middle = frame.height() / 2 + frame.top;
        // The laser is a 3-pixel-tall bar centred on the frame's middle row and inset from its
        // left and right edges.
        canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, mPaint);
        mPaint.setAlpha(255);

        if (mShowLabel) {
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // The baseline sits one and a half text line heights below the frame's bottom edge.
            // The text is centred on the frame because the paint is centre-aligned.
            float y = frame.bottom + (metrics.bottom - metrics.top) * 1.5f;
            canvas.drawText(mLabel, frame.centerX(), y, mTextPaint);
        }

        // Only the framing square is redrawn for the laser's blinking.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
