/*
 * Single-method hook that maps an upload object key to another key string.
 */
package com.solviza.argcx.upload.oss;

/**
 * 上传路径过滤器
 */
public interface OssKeyFilter {
    String ossKey(String key);
}
