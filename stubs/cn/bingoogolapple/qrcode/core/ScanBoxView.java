/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): the scan frame drawn over the camera picture, with its tip text (not served by the registry). */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens everything outside a centred square, marks its corners, sweeps a line down it and writes
 * the tip text (which may hold several lines) below it.
 */
public class ScanBoxView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect framingRect = new Rect();
    private final float density;
    private String tipText = "将二维码/条码放入框内，即可自动扫描";
    private float scanLineTop = -1;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The box size and offset, the colours, the corner size and the scan-line step are all
        // fixed in this stub, and attrs goes no further than View. In BGAQRCode, the qrcv_ XML
        // attributes on the scanner view set these.
        density = context.getResources().getDisplayMetrics().density;
        tipPaint.setColor(0xFFFFFFFF);
        tipPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        postInvalidate();
    }

    /** The box in view coordinates. */
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) Math.min(w * 0.7f, 250 * density);
        int left = (w - size) / 2;
        int top = (int) Math.max(0, (h - size) / 2f - 40 * density);
        framingRect.set(left, top, left + size, top + size);
        scanLineTop = top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        Rect r = framingRect;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x33000000);
        canvas.drawRect(0, 0, w, r.top, paint);
        canvas.drawRect(0, r.top, r.left, r.bottom, paint);
        canvas.drawRect(r.right, r.top, w, r.bottom, paint);
        canvas.drawRect(0, r.bottom, w, h, paint);

        paint.setColor(0xFF13C26B);
        float corner = 20 * density;
        float thick = 3 * density;
        canvas.drawRect(r.left, r.top, r.left + corner, r.top + thick, paint);
        canvas.drawRect(r.left, r.top, r.left + thick, r.top + corner, paint);
        canvas.drawRect(r.right - corner, r.top, r.right, r.top + thick, paint);
        canvas.drawRect(r.right - thick, r.top, r.right, r.top + corner, paint);
        canvas.drawRect(r.left, r.bottom - thick, r.left + corner, r.bottom, paint);
        canvas.drawRect(r.left, r.bottom - corner, r.left + thick, r.bottom, paint);
        canvas.drawRect(r.right - corner, r.bottom - thick, r.right, r.bottom, paint);
        canvas.drawRect(r.right - thick, r.bottom - corner, r.right, r.bottom, paint);

        if (r.height() > 0) {
            canvas.drawRect(r.left + thick, scanLineTop, r.right - thick, scanLineTop + 2 * density, paint);
            scanLineTop += 2 * density;
            if (scanLineTop > r.bottom - 2 * density) {
                scanLineTop = r.top;
            }
            postInvalidateDelayed(16, r.left, r.top, r.right, r.bottom);
        }

        if (tipText != null && !tipText.isEmpty() && r.width() > 0) {
            StaticLayout layout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, w)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(0, r.bottom + 16 * density);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
