/*
 * Declares three void hooks a caller implements to share a land listing and to share or download
 * land evaluation results.
 */
package com.solviza.monitoring.common.call;

import android.content.Context;

public interface ArgcClientCall {
    /**
     * 土地详情分享接口
     */
    void share(Context context, String fullTitle, String sellerName);

    /**
     * 土地测定结果分享
     */
    void landEvaluationShare();

    /**
     * 土地测定结果下载
     */
    void landEvaluationDownload();

}
