package com.solviza.argcx.upload.config;

/**
 * 请求的来源，{@link UploadConfig#setRequestSource(int)} 根据不同来源决定 {@link UploadConfig#saveTo} 的取值
 */
public interface RequestSource {
    /**
     * 来自于助手的请求
     */
    int ZHUSHOU = 1;

    /**
     * 入口 ZN
     */
    int ZN = 2;

    /**
     * 入口 HN
     */
    int HN = 3;
}
