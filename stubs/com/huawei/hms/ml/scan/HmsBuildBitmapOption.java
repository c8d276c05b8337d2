/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): how to draw a code (not served by the registry). */
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {

    public enum ErrorCorrectionLevel {
        L, M, Q, H
    }

    /** QR error correction level. */
    public final ErrorCorrectionLevel qrErrorCorrection;
    /** Quiet zone around the code, in modules. */
    public final int bitmapMargin;

    private HmsBuildBitmapOption(ErrorCorrectionLevel qrErrorCorrection, int bitmapMargin) {
        this.qrErrorCorrection = qrErrorCorrection;
        this.bitmapMargin = bitmapMargin;
    }

    public static class Creator {

        private ErrorCorrectionLevel qrErrorCorrection = ErrorCorrectionLevel.M;
        private int bitmapMargin = 1;

        public Creator setQRErrorCorrection(ErrorCorrectionLevel level) {
            this.qrErrorCorrection = level;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.bitmapMargin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(qrErrorCorrection, bitmapMargin);
        }
    }
}
