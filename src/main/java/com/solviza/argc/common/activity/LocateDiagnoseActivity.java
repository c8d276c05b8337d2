/*
 * Runs a location diagnosis screen: it checks location permission, GPS, Wi-Fi, cellular data and
 * network reachability, runs a three-second progress animation, and then either lists each unmet
 * requirement with a shortcut to its settings page or reports averaged location accuracy. Detected
 * problems accumulate as bits in mRequirements, which startDiagnose resets, the animation end
 * listener reads and onResume re-checks after the user returns from settings. Locating only starts
 * once every check passes, either from the network callback in startDiagnose or from onResume.
 * onLocate collects fixes and, after five, trims the extremes, grades the average accuracy and
 * ends the task.
 */
package com.solviza.argc.common.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.LocateDiagnoseView;
import com.solviza.argc.common.utils.PermissionCheckUtils;
import com.solviza.argc.common.view.InputItemView;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 定位诊断
 */
public class LocateDiagnoseActivity extends AppCompatActivity implements View.OnClickListener, ValueAnimator.AnimatorUpdateListener, OnLocateListener {

  /**
   * 权限要求标志
   */
  private static final int REQUIRE_PERMISSION = 0x1;

  /**
   * gps要求标志
   */
  private static final int REQUIRE_GPS = 0x02;

  /**
   * wifi要求标志
   */
  private static final int REQUIRE_WIFI = 0x04;

  /**
   * Bit flag for cellular data being off; opens the data roaming settings page when its row is
   * tapped.
   */
  private static final int REQUIRE_CELL_NETWORK = 0x08;

  /**
   * Bit flag for a connected network that the asynchronous reachability check reports as
   * unavailable.
   */
  private static final int REQUIRE_NETWORK = 0x10;

  /**
   * Bitwise OR of the REQUIRE_* flags found by the last diagnosis; zero means every check passed.
   * For example, denied permission plus GPS off gives 0x1 | 0x2 = 3.
   */
  private int mRequirements;

  /**
   * 当前定位任务
   */
  private Task mLocateTask;

  /**
   * 模拟诊断进度动画
   */
  private ObjectAnimator mAnimator;

  /**
   * 布局组件
   */
  private LocateDiagnoseView mView;

  /**
   * 定位结果
   */
  private List<AMapLocation> mLocateResults = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (ImmersionBar.isSupportStatusBarDarkFont()) {
      ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarDarkFont(true)
        .statusBarColorInt(Color.WHITE)
        .init();
    }
    mView = DataBindingUtil.setContentView(this, R.layout.argclib_common_activity_locate_diagnose);
    mView.setProgress(0);
    mView.setOnClickListener(this);
    // Drives the bound progress value from 0 to 100 over 3000 ms; each frame goes through
    // onAnimationUpdate into the layout.
    mAnimator = ObjectAnimator.ofFloat(mView.progress, "progress", 0f, 100f);
    mAnimator.setDuration(3000);
    mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    mAnimator.addUpdateListener(this);
    mAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation, boolean isReverse) {
        mView.tvInfo.setText("正在进行全面诊断，请稍候...");
        mView.btnConfirm.setText("取消");
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        ValueAnimator anim = (ValueAnimator) animation;
        // Cancelling also triggers onAnimationEnd, but the fraction is then below 1, so a
        // cancelled run neither shows requirements nor reports a normal environment.
        if (anim.getAnimatedFraction() == 1.0) {
          if (mRequirements != 0) {
            showRequirements();
          } else {
            mView.tvInfo.setText("环境正常，正在尝试获取位置信息...");
          }
        }
      }
    });
    startDiagnose();
  }

  /**
   * Stops both the animation and any running locate task, so a cancel tapped during either phase
   * leaves nothing running.
   */
  private void cancelDiagnose() {
    mAnimator.cancel();
    if (mLocateTask != null) {
      mLocateTask.cancel();
    }
    mView.tvInfo.setText("诊断已取消");
    mView.btnConfirm.setText("重新诊断");
  }

  /**
   * Starts continuous locating every 1000 ms with address lookup, a 10-second timeout and two
   * retries; results arrive in onLocate, which cancels the task after five fixes.
   */
  private void locate() {
    mLocateTask = Locate
      .with(this)
      .retryTimes(2)
      .timeout(10 * 1000)
      .listener(this)
      .toLocate()
      .useContinuous()
      .interval(1000)
      .addressNecessary(true)
      .types(Locate.TYPE_ALL)
      .setup()
      .submit();
  }

  /**
   * Adds one clickable row per set bit, in flag order, each tagged with its flag so onResume can
   * re-check it; startDiagnose clears the container first, so rows are not duplicated across runs.
   */
  private void showRequirements() {
    mView.btnConfirm.setText("重新诊断");
    mView.tvInfo.setText("诊断信息如下");
    mView.vgRequirements.setVisibility(View.VISIBLE);
    if ((mRequirements & REQUIRE_PERMISSION) != 0) {
      InputItemView itemPermission = new InputItemView(this);
      itemPermission.setLabelText("定位权限被拒绝了");
      itemPermission.setValueText("去允许");
      itemPermission.setTag(REQUIRE_PERMISSION);
      itemPermission.setValueIconVisible(true);
      itemPermission.setOnClickListener(v -> {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(getPackageName()));
      });
      mView.vgRequirements.addView(itemPermission);
    }
    if ((mRequirements & REQUIRE_GPS) != 0) {
      InputItemView itemGps = new InputItemView(this);
      itemGps.setLabelText("GPS 未打开");
      itemGps.setValueText("去打开");
      itemGps.setTag(REQUIRE_GPS);
      itemGps.setValueIconVisible(true);
      itemGps.setOnClickListener(v -> {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
      });
      mView.vgRequirements.addView(itemGps);
    }
    if ((mRequirements & REQUIRE_WIFI) != 0) {
      InputItemView itemWifi = new InputItemView(this);
      itemWifi.setLabelText("WIFI 未打开");
      itemWifi.setValueText("去打开");
      itemWifi.setValueIconVisible(true);
      itemWifi.setTag(REQUIRE_WIFI);
      itemWifi.setOnClickListener(v -> {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
      });
      mView.vgRequirements.addView(itemWifi);
    }
    if ((mRequirements & REQUIRE_CELL_NETWORK) != 0) {
      InputItemView itemCellular = new InputItemView(this);
      itemCellular.setLabelText("移动数据未打开");
      itemCellular.setValueText("去打开");
      itemCellular.setValueIconVisible(true);
      itemCellular.setTag(REQUIRE_CELL_NETWORK);
      itemCellular.setOnClickListener(v -> {
        startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
      });
      mView.vgRequirements.addView(itemCellular);
    }
    if ((mRequirements & REQUIRE_NETWORK) != 0) {
      InputItemView itemNetwork = new InputItemView(this);
      itemNetwork.setLabelText("当前网络不可用，请更换网络连接");
      // This row has no arrow and no fixed target: the tap opens Wi-Fi settings when Wi-Fi is
      // available and mobile network operator settings otherwise.
      itemNetwork.setValueIconVisible(false);
      itemNetwork.setTag(REQUIRE_NETWORK);
      itemNetwork.setOnClickListener(v -> {
        if (NetworkUtils.isWifiAvailable()) {
          startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else {
          startActivity(new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS));
        }
      });
      mView.vgRequirements.addView(itemNetwork);
    }
  }

  /**
   * Resets state and views, records each failed check as a bit, and starts the animation. When a
   * network is connected, the start waits for the asynchronous reachability result, and locating
   * begins only if no bit is set by then.
   */
  private void startDiagnose() {
    // 恢复初始化
    mRequirements = 0;
    mView.vgLocateResult.setVisibility(View.GONE);
    mView.tvResult.setVisibility(View.GONE);
    mView.vgRequirements.setVisibility(View.GONE);
    mView.vgRequirements.removeAllViews();
    // 检测定位要求
    boolean hasPermission = PermissionUtils.isGranted(Locate.LOCATE_PERMISSIONS)
      && PermissionCheckUtils.checkLocationsPermission(Locate.LOCATE_PERMISSIONS[0]);
    boolean gpsEnabled = LocateUtils.isGpsEnabled(Utils.getApp());
    boolean wifiEnabled = LocateUtils.isWifiEnabled(Utils.getApp());
    boolean cellularNetEnabled = LocateUtils.isCellEnabled(Utils.getApp());
    if (!hasPermission) {
      mRequirements |= REQUIRE_PERMISSION;
    }
    if (!gpsEnabled) {
      mRequirements |= REQUIRE_GPS;
    }
    if (!wifiEnabled) {
      mRequirements |= REQUIRE_WIFI;
    }
    if (!cellularNetEnabled) {
      mRequirements |= REQUIRE_CELL_NETWORK;
    }
    // The reachability check runs only when a connection exists; without one, REQUIRE_NETWORK is
    // never set and locate is not called from this method.
    if (NetworkUtils.isConnected()) {
      NetworkUtils.isAvailableAsync(isAvailable -> {
        // 检测网络可用性
        if (!isAvailable) {
          mRequirements |= REQUIRE_NETWORK;
        }
        if (mRequirements == 0) {
          locate();
        }
        // Starting here, after the flags are final, keeps onAnimationEnd from reading a mask that
        // is still missing the network bit.
        mAnimator.start();
      });
    } else {
      mAnimator.start();
    }
  }

  /**
   * Pushes the animated float into the binding as an int and forces immediate binding so the
   * progress view redraws on every frame.
   */
  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    Float value = (Float) animation.getAnimatedValue();
    mView.setProgress(value.intValue());
    mView.executePendingBindings();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.btn_back) {
      // 返回
      finish();
    } else if (id == R.id.btn_confirm) {
      // 确认
      boolean isProcessing = mAnimator.isRunning();
      // A locate task that is still running counts as processing even after the animation has
      // finished, so the button then cancels instead of restarting.
      if (mLocateTask != null && !mLocateTask.isDone()) {
        isProcessing = true;
      }
      if (isProcessing) {
        cancelDiagnose();
      } else {
        startDiagnose();
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mLocateTask != null) {
      mLocateTask.cancel();
    }
  }

  /**
   * Only states 5 and 4 change anything; every other state is ignored. Fixes accumulate in
   * mLocateResults until five have arrived.
   */
  @Override
  public void onLocate(Task task, int locateState, Object data) {
    // 定位成功
    if (locateState == 5) {
      AMapLocation location = (AMapLocation) data;
      mLocateResults.add(location);
      // 获取到一组成熟的定位后，结束定位
      if (mLocateResults.size() == 5) {
        // 丢掉最大和最小的误差值
        Collections.sort(mLocateResults, LocateDiagnoseActivity::compareByAccuracy);
        mLocateResults.remove(0);
        mLocateResults.remove(mLocateResults.size() - 1);
        // Cancelling stops the continuous task so no sixth fix arrives; the cleared list at the
        // end lets a new diagnosis start counting from zero.
        task.cancel();
        mView.btnConfirm.setText("重新诊断");
        // The address shown is taken from the fifth fix received, not from the trimmed set.
        String address = location.getAddress();
        // Example: accuracies 3, 8, 10, 12 and 40 m trim to 8, 10 and 12, averaging 10 m, which is
        // graded "优" because it is above 5 and at most 20.
        float accuracy = (float) Stream.of(mLocateResults)
          .mapToDouble(AMapLocation::getAccuracy)
          .average()
          .getAsDouble();
        String levelLabel;
        if (accuracy > 500) {
          levelLabel = "极差";
        } else if (accuracy > 200) {
          levelLabel = "较差";
        } else if (accuracy > 50) {
          levelLabel = "一般";
        } else if (accuracy > 20) {
          levelLabel = "良好";
        } else if (accuracy > 5) {
          levelLabel = "优";
        } else {
          levelLabel = "极好";
        }
        mView.tvLocation.setText(address);
        mView.tvAccuracy.setText(String.format(Locale.getDefault(), "%.2f米", accuracy));
        mView.tvAccuracyInfo.setText(levelLabel);
        mView.vgLocateResult.setVisibility(View.VISIBLE);
        mView.tvInfo.setText("");
        mView.tvResult.setVisibility(View.VISIBLE);
        // Success colour covers averages up to 200 m; from 20 m upward the offset warning is
        // shown, so exactly 20 m is labelled "优" but still gets the offset message.
        if (accuracy <= 200) {
          mView.tvResult.setTextColor(0xFF3FB33D);
          if (accuracy >= 20) {
            mView.tvResult.setText("诊断完成，当前定位可能有一些偏移，建议在地图上核对位置");
          } else {
            mView.tvResult.setText("诊断完成，当前定位正常");
          }
        } else {
          int accentColor = ResourcesCompat.getColor(getResources(), android.R.color.holo_red_light, getTheme());
          mView.tvResult.setTextColor(accentColor);
          String helpUrl = getHelpUrl();
          // The help link is appended only when the configured help URL is non-empty; otherwise
          // plain text is shown.
          if (TextUtils.isEmpty(helpUrl)) {
            mView.tvResult.setText("诊断完成，您当前位置的定位信号弱，" +
              "无法获取到较精准的定位结果。");
          } else {
            SpannableString text = new SpannableString("诊断完成，您当前位置的定位信号弱，" +
              "无法获取到较精准的定位结果。如何精准？");
            // The span covers the last five characters, exactly the trailing question "如何精准？", and
            // LinkMovementMethod is needed for it to receive taps.
            text.setSpan(new ClickForHelpSpan(), text.length() - 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mView.tvResult.setText(text);
            mView.tvResult.setMovementMethod(LinkMovementMethod.getInstance());
          }
        }
        // 清空当前结果
        mLocateResults.clear();
      }
    } else if (locateState == 4) {
      // Discards any partial fixes so the next attempt starts a fresh set of five.
      mLocateResults.clear();
      // 诊断失败
      mView.btnConfirm.setText("重新诊断");
      mView.tvInfo.setText("");
      mView.tvResult.setVisibility(View.VISIBLE);
      int accentColor = ResourcesCompat.getColor(getResources(), android.R.color.holo_red_light, getTheme());
      mView.tvResult.setTextColor(accentColor);
      String helpUrl = getHelpUrl();
      if (TextUtils.isEmpty(helpUrl)) {
        mView.tvResult.setText("当前定位异常，未诊断出结果，" +
          "建议重新诊断或重启应用。");
      } else {
        SpannableString text = new SpannableString("当前定位异常，未诊断出结果，" +
          "建议重新诊断或重启应用。寻求帮助？");
        text.setSpan(new ClickForHelpSpan(), text.length() - 5, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mView.tvResult.setText(text);
        mView.tvResult.setMovementMethod(LinkMovementMethod.getInstance());
      }
    }
  }

  /**
   * Re-checks each tagged requirement row after the user returns, for example from a settings
   * page, and removes the rows that are now satisfied. REQUIRE_NETWORK hits the default branch and
   * stays.
   */
  @Override
  protected void onResume() {
    super.onResume();
    for (int i = 0; i < mView.vgRequirements.getChildCount(); i++) {
      View child = mView.vgRequirements.getChildAt(i);
      if (child.getTag() instanceof Integer) {
        Integer requirement = (Integer) child.getTag();
        boolean isSatisfied = false;
        switch (requirement) {
          case REQUIRE_PERMISSION:
            // 检测权限
            isSatisfied = PermissionUtils.isGranted(Locate.LOCATE_PERMISSIONS)
              && PermissionCheckUtils.checkLocationsPermission(Locate.LOCATE_PERMISSIONS[0]);
            break;
          case REQUIRE_GPS:
            // 检测gps
            isSatisfied = LocateUtils.isGpsEnabled(Utils.getApp());
            break;
          case REQUIRE_WIFI:
            // 检测wifi
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Wi-Fi counts as satisfied while it is still enabling, not only once it is fully on.
            isSatisfied = wifiManager != null
              && (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING || wifiManager.isWifiEnabled());
            break;
          case REQUIRE_CELL_NETWORK:
            isSatisfied = LocateUtils.isCellEnabled(Utils.getApp());
            break;
          default:
            break;
        }
        if (isSatisfied) {
          // Decrementing the index keeps the loop from skipping the child that shifts into the
          // removed position.
          mView.vgRequirements.removeViewAt(i);
          i--;
        }
      }
    }
    // Fires only when the requirement list was on screen and is now empty, so it resumes locating
    // exactly once per emptied list.
    if (mView.vgRequirements.getVisibility() == View.VISIBLE && mView.vgRequirements.getChildCount() == 0) {
      mView.vgRequirements.setVisibility(View.GONE);
      mView.tvInfo.setText("环境正常，正在尝试获取位置信息...");
      locate();
      mView.btnConfirm.setText("取消");
    }
  }

  /**
   * Orders fixes by accuracy radius ascending, so smaller values, meaning more precise fixes, come
   * first.
   */
  public static int compareByAccuracy(AMapLocation loc1, AMapLocation loc2) {
    return Float.compare(loc1.getAccuracy(), loc2.getAccuracy());
  }

  /**
   * Opens the configured help URL, passed as the "url" extra, through an implicit intent action.
   */
  private static class ClickForHelpSpan extends ClickableSpan {

    @Override
    public void onClick(@NonNull View widget) {
      Intent intent = new Intent("com.solviza.activity.WebActivity");
      intent.putExtra("url", getHelpUrl());
      ActivityUtils.startActivity(intent);
    }

  }

  /**
   * Reads the locate help URL from the shared component configuration each time it is called; an
   * empty value disables the help link.
   */
  private static String getHelpUrl() {
    return AppConfigHolder.getComponentManager().getConfig().locateHelpUrl;
  }

}
