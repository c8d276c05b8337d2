/*
 * An application class that brings up the Sophix hot-fix SDK before the app runs.
 * attachBaseContext installs MultiDex, configures and initializes SophixManager, and keeps the
 * application context in a static field. The nested stub's @SophixEntry names ArgcApplication as
 * the real application. A patch-load listener sends every load result to ReportTools and logs the
 * codes 1 and 12.
 */
package com.solviza.argc;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.solviza.ArgcApplication;
import com.solviza.Debug;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportEvent;
import com.solviza.report.model.ReportLevel;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
  public static final long DELAY_KILL_SELF_TASK_TIME = 1000L;
  private final String TAG = "SophixStubApplication";
  /**
   * Static and set only at the end of attachBaseContext, so getContext() returns null before then.
   */
  private static Context context;

  // 真正的 Application 入口
  @SophixEntry(ArgcApplication.class)
  @Keep
  static class RealApplicationStub {
  }

  /**
   * 这里是配置信息设置和 SDK 的一些初始化操作
   */
  private void initSophix() {

    // This default is kept if the package lookup throws.
    String appVersion = "1.0.0";
    try {
      appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
    } catch (Exception e) {
    }
    // The suffix reflects whether the device lists any 64-bit ABI. For example, version 2.1 on
    // such a device becomes "2.1.64", so 32-bit and 64-bit devices on the same release report
    // different app versions to Sophix.
    String is64bit = (Build.SUPPORTED_64_BIT_ABIS.length > 0) ? ".64" : ".32";
    appVersion = appVersion + is64bit;
    final SophixManager instance = SophixManager.getInstance();
    instance.setContext(this)
        .setAppVersion(appVersion)
        .setUsingEnhance(true)//开启性能模式
        .setSecretMetaData(null, null, null)
        .setEnableDebug(false)
        .setEnableFullLog()
        .setPatchLoadStatusStub(new PatchLoadStatusListener() {
          @Override
          public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {

            // Every callback, whatever its code, becomes an INFO-level report event tagged
            // "sophix" with the code.
            String strError = "查询热更新信息[" + "mode = " + mode +
                ", code = " + code + ", info = " + info + ", handlePatchVersion = " + handlePatchVersion + "]";
            final ReportEvent event = new ReportEvent();
            event.setTitle("【热修复接口】【" + strError + "】");
            event.setLevel(ReportLevel.INFO);
            event.addTag("sophix", "【" + code + "】【https://help.aliyun.com/document_detail/434886.html?spm=a2c4g.434885.0.0.fec61a2eHqJWGt】");
            ReportTools.reportEvent(event);

            // Adds a logcat copy only when Debug.debug() is true.
            if (Debug.debug()) {
              Log.i(TAG, "mode = " + mode + ", code = " + code + ", info = " + info + ", handlePatchVersion = " + handlePatchVersion);
            }
            // 补丁加载回调通知
            if (code == 1) {
              // 表明补丁加载成功
              Log.i(TAG, "sophix load patch success!");
            } else if (code == 12) {
              // Code 12 only logs: no restart is triggered here, so the preloaded patch waits
              // until the process starts again.
              Log.i(TAG, "sophix preload patch success. restart app to make effect.[不予重启!!!!]");
            }
          }
        }).initialize();
  }

  /**
   * override'attachBaseContext',and call Sophix init.
   *
   * @param base base context
   */
  @Override
  protected void attachBaseContext(final Context base) {
    // super runs first so the base context exists. MultiDex is installed before initSophix so that
    // classes in secondary dex files can be loaded during initialization.
    super.attachBaseContext(base);
    MultiDex.install(this);
    initSophix();
    // The context is stored only after Sophix has been initialized.
    SophixStubApplication.context = this.getApplicationContext();
  }

  public static Context getContext() {
    return context;
  }
}
