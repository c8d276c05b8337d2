/*
 * Shared request and result codes plus the string keys for passing scan settings and the scanned
 * content.
 */
package com.solviza.constant;

/** * 使用范围广的常量 */
public class Constant {
    public static final int ACTIVITY_REQUEST_CODE = 10101;
    public static final int ACTIVITY_RESULT_CODE = 10102;
    public static final int REQUEST_IMAGE = 10;
    // 扫描传递码
    public static final String SCAN_CONFIG_DATA = "scan_config";
    public static final String RESULT_KEY = "code_content";
}
