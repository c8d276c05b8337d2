/*
 * Turns each location status it observes into a prompt: it resets a once-per-round flag, shows
 * failure and retry notices, checks GPS, Wi-Fi and accuracy when a result arrives, and asks for
 * the location permission or GPS. Retry, failure, weak-signal and Wi-Fi prompts are built lazily,
 * reused, and shown through showDialogCheckActivityState, which dismisses the previously shown one
 * and records the new one in lastShowDialog. GPS and permission prompts are LocateDisabledDialog
 * instances shown directly and never recorded there. Settings and help screens are started from
 * the fragment when one was given, otherwise from the activity, each with its own request code.
 * While onlyAlertGpsAndPermission is true, the default, only status 12 and status 6 produce a
 * dialog.
 */
package com.solviza.argc.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.activity.LocateDiagnoseActivity;
import com.solviza.argc.common.activity.LocateHelpActivity;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.map.locate.LocateUtils;

/**
 * 工具类，主要实现定位结果反馈的 UI 显示。
 */
public class LocateAlerter implements Observer<LocateResult> {
  /**
   * Passed to SwipeDismissDialog.show for every prompt that goes through
   * showDialogCheckActivityState.
   */
  public static final int ALERT_DURATION = 3000; // 单位：毫秒

  /**
   * The four request codes 241 to 244 are distinct, so an onActivityResult handler can tell which
   * settings or help screen returned.
   */
  public static final int REQUEST_ENABLE_GPS = 241;

  public static final int REQUEST_LOCATE_PERMISSION = 242;

  public static final int REQUEST_ENABLE_WIFI = 243;

  public static final int REQUEST_LOCATE_HELP = 244;

  /**
   * When true, onChanged skips the failure and retry notices and returns from status 5 before any
   * GPS, Wi-Fi or accuracy check.
   */
  protected boolean onlyAlertGpsAndPermission = true;

  /**
   * Lets status 5 be evaluated once per round: for the sequence 1, 5, 5 only the first 5 is
   * checked, until another status 1 clears the flag.
   */
  protected boolean mResultArrived;

  protected Activity activity;

  /**
   * Set only by the fragment constructor; when present, screens are started from it so their
   * results reach the fragment's onActivityResult.
   */
  protected Fragment fragment;

  protected SwipeDismissDialog failDialog, retryDialog, biasDialog, wifiDialog;

  protected LocateDisabledDialog gpsDialog, permissionDialog;

  /**
   * Compared with the location's getAccuracy(): 80 is above 50 and shows the weak-signal prompt,
   * while exactly 50 does not.
   */
  private float biasAccuracy = 50;

  /**
   * The prompt most recently shown by showDialogCheckActivityState, dismissed before a different
   * one is shown.
   */
  protected SwipeDismissDialog lastShowDialog;

  public LocateAlerter(Activity activity) {
    this.activity = activity;
  }

  /**
   * Builds the non-cancelable GPS prompt once: the negative button finishes the activity and the
   * positive one opens location settings with REQUEST_ENABLE_GPS.
   */
  public void alertGpsDisabled() {
    if (gpsDialog == null) {
      gpsDialog = new LocateDisabledDialog(activity);
      gpsDialog.setCancelable(false);
      gpsDialog.setOnClickListener(
          (dialog, which) -> {
            switch (which) {
              case DialogInterface.BUTTON_NEGATIVE:
                if (activity != null) {
                  activity.finish();
                }
                break;

              case DialogInterface.BUTTON_POSITIVE:
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                try {
                  // Falls back to the general settings screen when no activity handles location
                  // settings; if the check throws, the location settings intent is kept.
                  if (!IntentUtils.isIntentAvailable(intent)) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                  }
                } catch (Exception e) {
                  // ignore;
                }
                if (fragment != null) {
                  fragment.startActivityForResult(intent, REQUEST_ENABLE_GPS);
                } else {
                  activity.startActivityForResult(intent, REQUEST_ENABLE_GPS);
                }
                break;

              default:
            }
          }
      );
    }

    // Shown directly rather than through showDialogCheckActivityState, so lastShowDialog is not
    // changed and a later tracked prompt does not dismiss it.
    if (!gpsDialog.isShowing()) {
      // For a lifecycle-owning activity, showing waits on ActivityUtils reporting the activity
      // alive; otherwise any exception from show() is swallowed.
      if (activity instanceof LifecycleOwner) {
        Lifecycle.State currentState =
            ((LifecycleOwner) activity).getLifecycle().getCurrentState();
        currentState.isAtLeast(Lifecycle.State.STARTED);
        if (ActivityUtils.isActivityAlive(activity)) {
          gpsDialog.show();
        }
      } else {
        try {
          gpsDialog.show();
        } catch (Exception e) {
          // ignore;
        }
      }
    }
  }

  public void alertLocateFail() {
    if (failDialog == null) {
      failDialog = new SwipeDismissDialog(activity)
          .setTitle("提示")
          .setMessage("定位失败")
          .setCancelable(true)
          .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
          .setButton(DialogInterface.BUTTON_NEGATIVE, "诊断问题")
          .setOnClickListener((dialog, which) -> {
            if (which == DialogInterface.BUTTON_NEGATIVE) {
              ActivityUtils.startActivity(LocateDiagnoseActivity.class);
            }
          })
          .setCanceledOnTouchOutside(false);
    }
    showDialogCheckActivityState(failDialog);
  }

  /**
   * The message is rebuilt on every call, so count 2 gives "定位重试，第 2 次..." even when the dialog
   * object is reused.
   */
  public void alertLocateRetry(int count) {
    if (retryDialog == null) {
      retryDialog = new SwipeDismissDialog(activity)
          .setTitle("提示")
          .setCancelable(true)
          .setCanceledOnTouchOutside(false);
    }
    retryDialog.setMessage("定位重试，第 " + count + " 次...");

    showDialogCheckActivityState(retryDialog);
  }

  public void alertLocationBias() {
    if (biasDialog == null) {
      biasDialog = new SwipeDismissDialog(activity)
          .setTitle("提示")
          .setMessage("当前定位信号弱，可能会不准")
          .setCancelable(true)
          .setCanceledOnTouchOutside(false);
      // The config is read only when the dialog is first built, so the help button exists only if
      // locateHelpUrl was non-null at that moment.
      InitConfig initConfig = AppConfigHolder.getInstance().getConfig();
      if (initConfig.locateHelpUrl != null) {
        biasDialog.setButton(DialogInterface.BUTTON_POSITIVE, "如何精准？")
            .setOnClickListener(
                (dialog, which) -> {
                  if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(activity, LocateHelpActivity.class);
                    // LocateHelpActivity gets the help URL under the extra key "extra_url".
                    intent.putExtra("extra_url", initConfig.locateHelpUrl);
                    if (fragment != null) {
                      fragment.startActivityForResult(intent, REQUEST_LOCATE_HELP);
                    } else {
                      activity.startActivityForResult(intent, REQUEST_LOCATE_HELP);
                    }
                  }
                }
            );
      }
    }

    showDialogCheckActivityState(biasDialog);
  }

  /**
   * Builds the non-cancelable permission prompt once: the negative button finishes the activity
   * and the positive one opens this app's details page in system settings.
   */
  public void alertNoPermission() {
    if (permissionDialog == null) {
      permissionDialog = new LocateDisabledDialog(activity);
      permissionDialog.setCancelable(false);
      permissionDialog.setOnClickListener(
          (dialog, which) -> {
            switch (which) {
              case DialogInterface.BUTTON_NEGATIVE:
                if (activity != null) {
                  activity.finish();
                }
                break;
              case DialogInterface.BUTTON_POSITIVE:
                Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                );
                // The "package:" URI names this application, so settings opens its own details
                // page rather than a list of apps.
                intent.setData(Uri.parse("package:" + Utils.getApp().getPackageName()));
                if (fragment != null) {
                  fragment.startActivityForResult(intent, REQUEST_LOCATE_PERMISSION);
                } else if (activity != null) {
                  activity.startActivityForResult(intent, REQUEST_LOCATE_PERMISSION);
                }
                break;

              default:
            }
          }
      );
    }

    if (!permissionDialog.isShowing()) {
      if (activity instanceof LifecycleOwner) {
        Lifecycle.State currentState =
            ((LifecycleOwner) activity).getLifecycle().getCurrentState();
        currentState.isAtLeast(Lifecycle.State.STARTED);
        if (ActivityUtils.isActivityAlive(activity)) {
          permissionDialog.show();
        }
      } else {
        try {
          permissionDialog.show();
        } catch (Exception e) {
          // ignore;
        }
      }
    }
  }

  /**
   * The positive button opens Wi-Fi settings with REQUEST_ENABLE_WIFI; cancel and outside-touch
   * behave like the other tracked prompts.
   */
  public void alertWifiDisabled() {
    if (wifiDialog == null) {
      wifiDialog = new SwipeDismissDialog(activity)
          .setTitle("提示")
          .setMessage("打开 Wi-Fi 开关，不用连接上，就可修正当前位置")
          .setButton(DialogInterface.BUTTON_POSITIVE, "去打开")
          .setOnClickListener((dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
              if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_ENABLE_WIFI);
              } else {
                activity.startActivityForResult(intent, REQUEST_ENABLE_WIFI);
              }
            }
          })
          .setCancelable(true)
          .setCanceledOnTouchOutside(false);
    }

    showDialogCheckActivityState(wifiDialog);
  }

  /**
   * 在每次 show dialog 时候，判断下 dialog ，如果上一个Dialog也在show ,应该先将其 dismiss ，然后再 show 当前的Dialog ，也同时修改 dialog 的持有引用
   * 避免后续更新dialog 时，持有引用不是当前展示的dialog ,导致 dialog 无法被disminss ,
   *
   * @param dialog 要显示的 dialog
   */
  public void showDialogCheckActivityState(SwipeDismissDialog dialog) {
    // Showing the same dialog again is a no-op and leaves lastShowDialog unchanged.
    if (dialog.isShowing()) {
      return;
    }
    if (activity instanceof LifecycleOwner) {
      Lifecycle.State currentState = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
      currentState.isAtLeast(Lifecycle.State.STARTED);
      if (ActivityUtils.isActivityAlive(activity)) {
        // Dismissing the previous prompt first keeps at most one tracked prompt on screen and
        // lastShowDialog pointing at the visible one.
        if (lastShowDialog != null && lastShowDialog.isShowing()) {
          lastShowDialog.dismiss();
        }
        dialog.show(ALERT_DURATION);
        lastShowDialog = dialog;
      }
    } else {
      try {
        if (lastShowDialog != null && lastShowDialog.isShowing()) {
          lastShowDialog.dismiss();
        }

        // If show throws here, the catch skips the assignment below, so lastShowDialog keeps its
        // old value.
        dialog.show(ALERT_DURATION);
        lastShowDialog = dialog;
      } catch (Exception e) {
        // ignore;
      }
    }
  }

  @Override
  public void onChanged(LocateResult rxResult) {
    switch (rxResult.status) {
      // 重置结果到达标记
      case 1:
        mResultArrived = false;
        break;

      // 定位失败
      case 4:
        if (!onlyAlertGpsAndPermission) {
          alertLocateFail();
        }
        break;

      // 定位重试
      case 3:
        if (!onlyAlertGpsAndPermission) {
          // For status 3 the payload is the retry count as an Integer; for status 5 it is the
          // location object.
          alertLocateRetry((Integer) rxResult.obj);
        }
        break;

      // 定位结果返回
      case 5:
        if (mResultArrived) {
          return;
        }
        mResultArrived = true;
        // 不需要额外提示
        if (onlyAlertGpsAndPermission) {
          return;
        }
        // 检查 gps 提示
        if (!LocateUtils.isGpsEnabled(Utils.getApp())) {
          alertGpsDisabled();
          break;
        }

        // 检查 Wi-Fi 提示
        if (!LocateUtils.isWifiEnabled(Utils.getApp())) {
          alertWifiDisabled();
          break;
        }
        AMapLocation aMapLocation = (AMapLocation) rxResult.obj;
        // A null location skips the accuracy check, so no weak-signal prompt appears.
        if (aMapLocation != null && aMapLocation.getAccuracy() > biasAccuracy) {
          alertLocationBias();
        }
        break;

      case 12:
        // 需检查权限
        alertNoPermission();
        break;

      case 6:
        alertGpsDisabled();
        break;

      default:
        break;

    }
  }

  /**
   * Needs a fragment that is attached; a detached fragment has no activity and the constructor
   * throws.
   */
  public LocateAlerter(Fragment fragment) {
    this.fragment = fragment;
    this.activity = fragment.getActivity();
    if (activity == null) {
      throw new RuntimeException("Can not create LocateAlerter from detached fragment!");
    }
  }

  public void setBiasAccuracy(int accuracy) {
    biasAccuracy = accuracy;
  }

  public void setOnlyAlertGpsAndPermission(boolean onlyAlertGpsAndPermission) {
    this.onlyAlertGpsAndPermission = onlyAlertGpsAndPermission;
  }
}
