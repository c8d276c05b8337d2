/*
 * Shows a ChooseLocationView as the whole screen, builds its config from a JSON intent extra, and
 * passes each lifecycle callback on to the view. The anonymous view subclass overrides
 * setLocation. It splits a picked map location into a coarse province/city/district string and a
 * detail string, writes both into the config's input fields, and rebinds a clone of the config.
 * Locate results from an activity-scoped LocateViewModel go to a LocateAlerter that reacts only to
 * tasks tagged "request_my_location". onExit closes the screen, and onSave is empty, so a subclass
 * supplies saving.
 */
package com.solviza.activity.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.DisplayAddressNameHandler;
import com.solviza.argc.common.DisplayAddressNameHandlerHelper;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.map.bean.InputData;
import com.solviza.argc.map.callback.OnChooseLocationListener;
import com.solviza.argc.map.ui.ChooseLocationView;
import com.solviza.map.locate.interfaces.Task;

public class ChooseLocationActivityImpl extends AppCompatActivity implements OnChooseLocationListener {

  /**
   * Intent extra key for the JSON form of ChooseLocationView.Config; the subclass reads the same
   * key.
   */
  public static final String EXTRA_CONFIG_JSON = "extra_config";

  protected ChooseLocationView mChooseView;

  /**
   * Picks which form goes into the coarse field. For province and city both "北京市" and district
   * "朝阳区", true stores "北京市朝阳区" and false stores "北京市北京市朝阳区". In both cases the detail text has
   * "北京市朝阳区" removed.
   */
  public boolean isReplaceSame = false;

  protected void initChooseView() {
    Intent intent = getIntent();
    ChooseLocationView.Config cfg = JSON
      .parseObject(intent.getStringExtra(EXTRA_CONFIG_JSON), ChooseLocationView.Config.class);
    if (cfg != null) {
      mChooseView.init(cfg);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mChooseView = new ChooseLocationView(this) {
      @Override
      protected void setLocation(AMapLocation chosenLocation) {
        StringBuilder coarseAddress = new StringBuilder();
        StringBuilder coarseAddressOther = new StringBuilder();
        if (isReplaceSame) {
          // When province equals city, the province is left out so the name does not repeat.
          if (!TextUtils.isEmpty(chosenLocation.getProvince()) && chosenLocation.getProvince().equals(chosenLocation.getCity())) {
            //一般直辖市情况
            coarseAddress.append(chosenLocation.getCity());
            coarseAddress.append(chosenLocation.getDistrict());
          } else {
            coarseAddress.append(chosenLocation.getProvince());
            coarseAddress.append(chosenLocation.getCity());
            coarseAddress.append(chosenLocation.getDistrict());
          }
        } else {
          //地址处理
          if (!TextUtils.isEmpty(chosenLocation.getProvince()) && chosenLocation.getProvince().equals(chosenLocation.getCity())) {
            //一般直辖市情况
            coarseAddressOther.append(chosenLocation.getCity());
            coarseAddressOther.append(chosenLocation.getDistrict());
          } else {
            coarseAddressOther.append(chosenLocation.getProvince());
            coarseAddressOther.append(chosenLocation.getCity());
            coarseAddressOther.append(chosenLocation.getDistrict());
          }
          coarseAddress.append(chosenLocation.getProvince());
          coarseAddress.append(chosenLocation.getCity());
          coarseAddress.append(chosenLocation.getDistrict());
        }
        // replace removes every occurrence, not just a leading prefix. For example, "北京市朝阳区建国路1号"
        // becomes "建国路1号".
        String detailAddress = isReplaceSame ? chosenLocation.getAddress().replace(coarseAddress.toString(), "") :
          chosenLocation.getAddress().replace(coarseAddressOther.toString(), "");

        Config cfg = mView.getCfg();

        InputData coarseData = cfg.coarseAddress;
        if (coarseData != null) {
          coarseData.value = coarseAddress.toString();
        }
        // When a global name handler exists and accepts, the touch tip's address overrides the
        // stripped detail. mTouchTip is then cleared, so it is used only once.
        DisplayAddressNameHandler nameHandler = DisplayAddressNameHandlerHelper.NAME_HANDLER_IMPL;
        if (nameHandler != null && nameHandler.accept()) {
          if (mTouchTip != null) {
            detailAddress = mTouchTip.getAddress();
            mTouchTip = null;
          }
        }

        InputData detailData = cfg.detailAddress;
        if (detailData != null) {
          detailData.value = detailAddress;
        }
        cfg.chosenLocation = chosenLocation;
        // Edits go into the current config object, then a clone is set and executePendingBindings
        // pushes it to the UI right away.
        mView.setCfg(cfg.clone());
        mView.executePendingBindings();
      }
    };
    setContentView(mChooseView);

    ImmersionBar.with(this).keyboardEnable(true).init();

    // ViewModelProviders.of(this) ties the view model to this activity's lifetime.
    LocateViewModel mLocateViewModel = ViewModelProviders.of(this).get(LocateViewModel.class);
    mChooseView.setHasStatusBarInsets(true);
    mChooseView.setListener(this);
    LocateAlerter alerter = new LocateAlerter(this) {
      @Override
      public void onChanged(LocateResult res) {
        Task task = res.task;
        // Results from other tasks, or with no task, are dropped and never reach the alerter's
        // default handling.
        if (task != null && "request_my_location".equals(task.getTaskTag())) {
          super.onChanged(res);
        }
      }
    };
    alerter.setOnlyAlertGpsAndPermission(false);
    mLocateViewModel.locateResult.observe(this, alerter);

    // Runs after the listener is set and before the view's own onCreate, so the config is applied
    // before the view finishes creating itself; subclasses override this step.
    initChooseView();
    mChooseView.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mChooseView.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mChooseView.onLowMemory();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mChooseView.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mChooseView.onResume();
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    mChooseView.onSaveInstanceState(savedInstanceState);
  }


  @Override
  public void onExit() {
    finish();
  }

  /**
   * Empty here, so pressing save has no effect unless a subclass overrides it.
   */
  @Override
  public void onSave(ChooseLocationView.Config cfg) {

  }
}
