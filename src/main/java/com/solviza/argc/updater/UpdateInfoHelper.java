package com.solviza.argc.updater;

/**
 * IUpdateInfo 相关的辅助方法。<p>
 */
public final class UpdateInfoHelper {

    /**
     * 默认实现，不做任何处理。
     * @param info 更新信息
     */
    public static void markApkDamaged(IUpdateInfo info) {

    }

    /**
     * 获取默认的安装包大小。
     * @param info 更新信息
     * @return 安装包大小
     */
    public static Long getDefaultApkDownSize(IUpdateInfo info) {
        return (long) 0;
    }
}
