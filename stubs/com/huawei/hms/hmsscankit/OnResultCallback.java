/* Stand-in for the Huawei HMS Scan Kit (com.huawei.hms:scan): scan result callback of the camera view (not served by the registry). */
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
