/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): switches the scanner's debug log (not served by the registry). */
package cn.bingoogolapple.qrcode.core;

import android.util.Log;

public final class BGAQRCodeUtil {

    private static volatile boolean debug;

    private BGAQRCodeUtil() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    static void d(String msg) {
        if (debug) {
            Log.d("BGAQRCode", msg);
        }
    }
}
