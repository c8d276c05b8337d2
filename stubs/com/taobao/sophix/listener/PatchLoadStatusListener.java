/* Stand-in for the Sophix hot-fix SDK (com.aliyun.ams:alicloud-android-hotfix): patch load callback (not served by the registry). */
package com.taobao.sophix.listener;

/**
 * Told the outcome of each patch load or query made through SophixManager.
 */
public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
