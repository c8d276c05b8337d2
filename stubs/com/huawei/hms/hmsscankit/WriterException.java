/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): a code that cannot be drawn (not served by the registry). */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {

    private static final long serialVersionUID = 1L;

    public WriterException(String message) {
        super(message);
    }

    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
