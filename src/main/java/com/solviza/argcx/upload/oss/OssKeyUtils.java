/*
 * Static helper that takes an OssKeyFilter and an object key and returns a key string.
 */
package com.solviza.argcx.upload.oss;

public final class OssKeyUtils {
    // 过滤器不参与处理，原样返回 key
    public static String applyKeyFilter(OssKeyFilter filter, String key) {
        return key;
    }
}
