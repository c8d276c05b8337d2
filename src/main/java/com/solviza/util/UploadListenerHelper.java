/*
 * Default upload-listener callbacks. Start and success only write debug logs, while finish reports
 * the list back and warns about a failed item.
 */
package com.solviza.util;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;

import java.util.List;

public final class UploadListenerHelper {

    public static void onUploadStart(UploadFileTask.OnUploadListener _this) {
        if (Debug.debug()) {
            Log.e("批量上传", "开始请求");
        }
    }

    public static void onUploadFinished(UploadFileTask.OnUploadListener _this, List arrayList, String failUploadNo) {
        // success runs before the toast, so the list is delivered even when failUploadNo is set.
        _this.success(arrayList);
        if (ObjectUtils.isNotEmpty(failUploadNo)) {
            // failUploadNo is shown as the position of the item that failed.
            ToastUtils.showShort("第" + failUploadNo + "个多媒体上传失败");
        }
    }

    public static void onUploadSucceeded(UploadFileTask.OnUploadListener _this, List arrayList) {
        if (Debug.debug()) {
            Log.e("批量上传", "success[" + JSON.toJSONString(arrayList) + "]");
        }
    }
}
