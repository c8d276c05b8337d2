/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): what to look for when decoding (not served by the registry). */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** Code types to look for: {@link HmsScanBase} flags, 0 for all. */
    public final int mode;
    /** A still photo rather than a camera frame: decoding tries harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int mode, boolean photoMode) {
        this.mode = mode;
        this.photoMode = photoMode;
    }

    public static class Creator {

        private int mode = HmsScanBase.ALL_SCAN_TYPE;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            int flags = type;
            for (int t : moreTypes) {
                flags |= t;
            }
            this.mode = flags;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode, photoMode);
        }
    }
}
