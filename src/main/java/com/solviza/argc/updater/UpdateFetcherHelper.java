package com.solviza.argc.updater;

/**
 * Fetcher 助手，提供对 Fetcher 的一些操作。<p>
 *
 * @param <T> 类型
 */
public final class UpdateFetcherHelper<T extends IUpdateInfo> {

    /**
     * 默认实现，不做任何处理。<p>
     * @param fetcher Fetcher 的引用
     * @param showTip 是否展示提示
     */
    public static void setFetcherShowTip(IUpdateInfoFetcher fetcher, boolean showTip) {

    }

    /**
     * 默认实现，不做任何处理。<p>
     * @param fetcher Fetcher 的引用
     */
    public static void showFetcherTip(IUpdateInfoFetcher fetcher) {

    }
}
