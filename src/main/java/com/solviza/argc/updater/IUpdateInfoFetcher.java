/*
 * Fetches update info; Updater treats null as no update needed.
 */
package com.solviza.argc.updater;

public interface IUpdateInfoFetcher<T extends IUpdateInfo> {
    T fetch() throws Exception;

    void setShowTip(boolean showTip);

    void showTip();
}
