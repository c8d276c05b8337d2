/*
 * Builds a QR code bitmap with HMS ScanUtil and can overlay a logo in its centre. create2DCode
 * renders the code at the highest error-correction level with no margin. It passes the result to
 * addLogo only when a logo is given, and addLogo draws both onto a new bitmap of the same size.
 */
package com.solviza.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

public class ZXingUtils {


    /**
     * 往二维码中间添加logo
     *
     * @param qrBitmap 二维码
     * @param logo     定制的logo
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logo) {
        Bitmap bitmap = null;
        // A null code gives null and a zero-sized code also gives null. A null or zero-sized logo
        // returns the code unchanged.
        if (qrBitmap == null) {
            return null;
        }
        if (logo == null) {
            return qrBitmap;
        }
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();

        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }
        //比例  logo占二维码的1/6
        int scaleWidth = (int) (qrWidth * 1.0f / 6);
        int scaleHeight = (int) (qrHeight * 1.0f / 6);

        bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);

            // The whole logo is stretched into the centre rect without keeping its aspect ratio.
            // For example, a 600 px wide code gives a scaleWidth of 100, so the logo spans x from
            // 250 to 350.
            canvas.drawBitmap(logo, new Rect(0, 0, logoWidth, logoHeight), new Rect((int) ((qrWidth - scaleWidth) / (float) 2 ), (int) ((qrHeight - scaleHeight) / (float) 2), (int)((qrWidth + scaleWidth) / 2.0f), (int) ((qrHeight + scaleHeight) / 2.0f)), null);
            // 保存
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure makes the method return null rather than a partial image.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成二维码要转换的地址
     */
    public static Bitmap create2DCode(String codeContent, int width, int height, Bitmap logo) {
        HmsBuildBitmapOption options = null;
        Bitmap qrBitmap = null;
        try {
            options = new HmsBuildBitmapOption.Creator().setQRErrorCorrection(HmsBuildBitmapOption.ErrorCorrectionLevel.H).setBitmapMargin(0).create();
            qrBitmap = ScanUtil.buildBitmap(codeContent, HmsScanBase.QRCODE_SCAN_TYPE, width, height, options);
            return logo != null ? addLogo(qrBitmap, logo) : qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
