/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): reads and draws codes with zxing core (not served by the registry). */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.net.URI;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Decodes a code in a picture and draws a code as a picture, with zxing core.
 */
public class ScanUtil {

    private static final int[] TYPES = {
            HmsScanBase.QRCODE_SCAN_TYPE, HmsScanBase.AZTEC_SCAN_TYPE, HmsScanBase.DATAMATRIX_SCAN_TYPE,
            HmsScanBase.PDF417_SCAN_TYPE, HmsScanBase.CODE39_SCAN_TYPE, HmsScanBase.CODE93_SCAN_TYPE,
            HmsScanBase.CODE128_SCAN_TYPE, HmsScanBase.EAN13_SCAN_TYPE, HmsScanBase.EAN8_SCAN_TYPE,
            HmsScanBase.ITF14_SCAN_TYPE, HmsScanBase.UPCCODE_A_SCAN_TYPE, HmsScanBase.UPCCODE_E_SCAN_TYPE,
            HmsScanBase.CODABAR_SCAN_TYPE};
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.PDF_417, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODABAR};

    /**
     * Finds the code in the bitmap. Returns one result, or an empty array when the bitmap is
     * null or holds no code of the asked types.
     */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int mode = options == null ? HmsScanBase.ALL_SCAN_TYPE : options.mode;
        boolean photoMode = options != null && options.photoMode;

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formatsFor(mode));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        if (photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        Result result = decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        if (result == null) {
            result = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
        }
        if (result == null || result.getText() == null) {
            return new HmsScan[0];
        }
        String text = result.getText();
        return new HmsScan[]{new HmsScan(typeOf(result.getBarcodeFormat()), formOf(text), text)};
    }

    /**
     * Draws content as a code of the given type, width x height pixels, black on white.
     */
    public static Bitmap buildBitmap(String content, int type, int width, int height, HmsBuildBitmapOption options)
            throws WriterException {
        if (content == null || content.isEmpty()) {
            throw new WriterException("Nothing to encode");
        }
        if (width <= 0 || height <= 0) {
            throw new WriterException("Bad size " + width + "x" + height);
        }
        BarcodeFormat format = formatOf(type);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        int margin = options == null ? 1 : options.bitmapMargin;
        hints.put(EncodeHintType.MARGIN, margin);
        if (format == BarcodeFormat.QR_CODE) {
            HmsBuildBitmapOption.ErrorCorrectionLevel level =
                    options == null ? HmsBuildBitmapOption.ErrorCorrectionLevel.M : options.qrErrorCorrection;
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(level.name()));
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException("Cannot encode as " + format + ": " + e.getMessage(), e);
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static Result decode(BinaryBitmap image, Map<DecodeHintType, Object> hints) {
        try {
            return new MultiFormatReader().decode(image, hints);
        } catch (ReaderException e) {
            return null;
        }
    }

    private static List<BarcodeFormat> formatsFor(int mode) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            if (mode == HmsScanBase.ALL_SCAN_TYPE || (mode & TYPES[i]) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        return formats;
    }

    private static int typeOf(BarcodeFormat format) {
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == format) {
                return TYPES[i];
            }
        }
        return HmsScanBase.ALL_SCAN_TYPE;
    }

    private static BarcodeFormat formatOf(int type) throws WriterException {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return FORMATS[i];
            }
        }
        throw new WriterException("Unknown code type " + type);
    }

    /** A web address (http or https with a host) or, for anything else, plain text. */
    private static int formOf(String text) {
        // Only web addresses and plain text are told apart in this stub, while the Scan Kit also
        // sorts results into further forms, such as phone numbers, e-mail or Wi-Fi details.
        String trimmed = text.trim();
        try {
            URI uri = new URI(trimmed);
            String scheme = uri.getScheme();
            if (scheme != null && uri.getHost() != null) {
                String s = scheme.toLowerCase(Locale.ROOT);
                if (s.equals("http") || s.equals("https")) {
                    return HmsScan.URL_FORM;
                }
            }
        } catch (java.net.URISyntaxException e) {
            // not a web address
        }
        return HmsScan.PURE_TEXT_FORM;
    }
}
