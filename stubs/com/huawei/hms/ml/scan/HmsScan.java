/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): one decoded code (not served by the registry). */
package com.huawei.hms.ml.scan;

/**
 * A decoded code: its type (an {@link HmsScanBase} constant), the form of its content and
 * the content itself.
 */
public class HmsScan extends HmsScanBase {

    public static final int PURE_TEXT_FORM = 1004;
    public static final int URL_FORM = 1006;

    private final int scanType;
    private final int scanTypeForm;
    private final String originalValue;

    public HmsScan(int scanType, int scanTypeForm, String originalValue) {
        this.scanType = scanType;
        this.scanTypeForm = scanTypeForm;
        this.originalValue = originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public int getScanTypeForm() {
        return scanTypeForm;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    /** The content as shown to the user: the text itself. */
    public String getShowResult() {
        return originalValue;
    }
}
