// Stand-in for the Fenvanex differential-correction native library (a vendor .so, not in the tree): every entry point answers -1 (no library) and does nothing.
package com.fenvanex.sdk.base;

import com.fenvanex.sdk.conf.SdkConf;

final class JNICall {

    private static final int NO_LIBRARY = -1;

    private JNICall() {
    }

    /** init */
    static int c(SdkConf conf) {
        return NO_LIBRARY;
    }

    /** start */
    static int b() {
        return NO_LIBRARY;
    }

    /** stop */
    static int e() {
        return NO_LIBRARY;
    }

    /** final */
    static int x() {
        return NO_LIBRARY;
    }

    /** GGA sentence */
    static int r(String gga) {
        return NO_LIBRARY;
    }

    /** position */
    static int f(double lat, double lon, double ghgt) {
        return NO_LIBRARY;
    }

    /** tick */
    static int k() {
        return NO_LIBRARY;
    }

    /** base station position */
    static int g(double lat, double lon, int stationTag) {
        return NO_LIBRARY;
    }
}
