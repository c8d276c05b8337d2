/*
 * Runs QR detection on the image's matrix, samples the three corner regions of the detected grid
 * for finder-pattern shapes, then tries to decode the grid. If decoding throws but enough corners
 * look like finder patterns, it returns a result holding only the detector's b() points and no
 * text. The two static helpers set entries of the shared array Bc.q, one from the source's size
 * and one from how much of a square source the result's first three points span.
 */
package com.huawei.hms.scankit.p;

import com.huawei.hms.scankit.aiscan.common.BarcodeFormat;

import java.util.Map;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public class yc implements com.huawei.hms.scankit.aiscan.common.t_2 {
    private final oc a_4 = new oc();

    /**
     * @param image image to decode
     * @param hints passed as a {@link java.util.Map} from {@link com.huawei.hms.scankit.aiscan.common.d}
     *              to arbitrary data. The
     *              meaning of the data depends upon the hint type.
     * @return {@link com.huawei.hms.scankit.aiscan.common.x} encapsulating results of decoding a barcode in the image
     */
    @Override
    public final com.huawei.hms.scankit.aiscan.common.x a(_a image, Map<com.huawei.hms.scankit.aiscan.common.d, ?> hints)
        throws com.huawei.hms.scankit.aiscan.common.a {
        Bc.f++;
        com.huawei.hms.scankit.aiscan.common.g detectorResult;
        try {
            detectorResult = new pc(image.b()).a(hints);
        } catch (com.huawei.hms.scankit.aiscan.common.a ex) {
            // The caught exception is dropped and a new one from the factory a() is thrown, so
            // callers see the same exception on every detection failure.
            throw com.huawei.hms.scankit.aiscan.common.a.a();
        }

        // Counting runs before decoding because the decode outcome needs it, and it also writes
        // Bc.e as a side effect; num is between 0 and 3.
        int num = a(detectorResult);
        boolean fileFound = num > 0;
        com.huawei.hms.scankit.aiscan.common.e_2 decoderResult = null;
        boolean failed = false;
        try {
            decoderResult = a_4.a(detectorResult.a(), hints);
        } catch (Exception e) {
            failed = true;
        }

        // 解码失败但检测到定位图案时，只返回位置信息
        if (Bc.c) {
            if (failed && num >= 2) {
                return new com.huawei.hms.scankit.aiscan.common.x(null, null, detectorResult.b(), BarcodeFormat.QR_CODE);
            }
        } else {
            if (failed && fileFound) {
                return new com.huawei.hms.scankit.aiscan.common.x(null, null, detectorResult.b(), BarcodeFormat.QR_CODE);
            }
        }

        // Decoding failed and too few corners matched, so the failure is reported as the same
        // exception as a detection failure.
        if (failed) {
            throw com.huawei.hms.scankit.aiscan.common.a.a();
        }
        // Reached only when decoding returned null without throwing.
        if (decoderResult == null) {
            return null;
        }
        com.huawei.hms.scankit.aiscan.common.z[] points = detectorResult.d();
        // Only when decoderResult.b() is an xc are the detector's d() points handed to it.
        if (decoderResult.b() instanceof xc) {
            ((xc) decoderResult.b()).a(points);
        }
        com.huawei.hms.scankit.aiscan.common.x result = new com.huawei.hms.scankit.aiscan.common.x(decoderResult.d(), decoderResult.c(), points,
            BarcodeFormat.QR_CODE);
        result.b(detectorResult.b());
        return result;
    }

    // Counts how many of the three finder pattern positions look like a finder pattern
    private int a(com.huawei.hms.scankit.aiscan.common.g result) {
        // Side effect: result.c() is stored in the shared Bc.e on every call.
        Bc.e = result.c();
        bb bitMatrix = result.a();
        int dimension = bitMatrix.d();
        // Probe centres sit 3 modules in from the top-left, top-right and bottom-left edges; for a
        // 21x21 matrix they are (3,3), (17,3) and (3,17).
        int positionX[] = new int[3];
        positionX[0] = 3;
        positionX[1] = dimension - 4;
        positionX[2] = 3;
        int positionY[] = new int[3];
        positionY[0] = 3;
        positionY[1] = 3;
        positionY[2] = bitMatrix.b() - 4;
        int qrCount = 0;
        for (int i = 0; i < 3; i++) {
            int xStart = positionX[i];
            int yStart = positionY[i];
            if (a(bitMatrix, xStart, yStart)) {
                qrCount++;
            }
        }
        return qrCount;
    }

    // Checks the dark/light modules around the given center along both axes
    private boolean a(bb bitMatrix, int xStart, int yStart) {
        if (bitMatrix == null) {
            return false;
        }
        // With at least 21 modules each way, every probe from the centres chosen above lands
        // within 0 to dimension-1.
        if (bitMatrix.b() < 21 || bitMatrix.d() < 21) {
            return false;
        }
        // Thirteen samples are taken: the centre and offsets 1 and 3 on each side of both axes
        // must be set, offsets 2 must be clear; more than 10 matches means at most two mismatches
        // are tolerated.
        int count = 0;
        if (bitMatrix.b(xStart, yStart)) {
            count++;
        }
        if (bitMatrix.b(xStart + 1, yStart)) {
            count++;
        }
        if (!bitMatrix.b(xStart + 2, yStart)) {
            count++;
        }
        if (bitMatrix.b(xStart + 3, yStart)) {
            count++;
        }

        if (bitMatrix.b(xStart - 1, yStart)) {
            count++;
        }
        if (!bitMatrix.b(xStart - 2, yStart)) {
            count++;
        }
        if (bitMatrix.b(xStart - 3, yStart)) {
            count++;
        }
        if (bitMatrix.b(xStart, yStart + 1)) {
            count++;
        }
        if (!bitMatrix.b(xStart, yStart + 2)) {
            count++;
        }
        if (bitMatrix.b(xStart, yStart + 3)) {
            count++;
        }

        if (bitMatrix.b(xStart, yStart - 1)) {
            count++;
        }
        if (!bitMatrix.b(xStart, yStart - 2)) {
            count++;
        }
        if (bitMatrix.b(xStart, yStart - 3)) {
            count++;
        }
        return count > 10;
    }

    public static void a(com.huawei.hms.scankit.aiscan.common.m source) {
        int width = source.a();
        int height = source.c();
        // Only a square source exactly 805 wide sets the flag.
        if (width == height && width == 805) {
            Bc.q[0] = true;
        }
    }

    public static void a(com.huawei.hms.scankit.aiscan.common.m source,
                         com.huawei.hms.scankit.aiscan.common.x rawResult) {
        int width = source.a();
        int height = source.c();
        boolean flag = false;
        // Values are popped from Bc.r until one is non-zero and divides the width; the rest stay
        // on the stack, and if none matches the stack ends empty.
        while (Bc.r.size() != 0) {
            int factor = Bc.r.pop();
            if (factor != 0 && width % factor == 0) {
                flag = true;
                break;
            }
        }

        // The divisor match counts only for square sources.
        flag = (width == height && flag);
        if (flag) {
            if (rawResult == null || rawResult.h() == null) {
                return;
            }
            // The bounding box uses the first three points of h(), so h() must hold at least
            // three.
            float minx = Math.min(Math.min(rawResult.h()[0].b(), rawResult.h()[1].b()), rawResult.h()[2].b());
            float maxx = Math.max(Math.max(rawResult.h()[0].b(), rawResult.h()[1].b()), rawResult.h()[2].b());
            float miny = Math.min(Math.min(rawResult.h()[0].c(), rawResult.h()[1].c()), rawResult.h()[2].c());
            float maxy = Math.max(Math.max(rawResult.h()[0].c(), rawResult.h()[1].c()), rawResult.h()[2].c());
            // For a 100x100 source the limit is 8000; a 95x90 box (8550) sets Bc.q[1].
            if ((maxx - minx) * (maxy - miny) > width * height * 0.8) {
                Bc.q[1] = true;
            }
        }

    }
}
